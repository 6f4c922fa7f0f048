/*
 * Robolectric tests for the "me" side of the app and the screens reached from it: friend pages,
 * moment search, the poster, benefits, help center, customer service, privacy switches, settings
 * export, orders and the cart. Each test creates users and data through the inherited helpers
 * (newPhone, registerUser, signIn, post, tokenOf), then taps through the main screen. It reopens
 * whatever activity the app started with `open` and asserts on views, toasts, the clipboard,
 * backend replies or IM state. Loading is asynchronous, so checks poll with waitUntil. FakeStore
 * stands in for the gallery and the picked export folder, so the files the app writes can be read
 * back.
 */
package com.zaldevan.yeyu

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.newgen.circle.CircleSearchActivity
import com.zaldevan.yeyu.newgen.ui.FriendPageNewActivity
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.cart.CartFragment
import com.zaldevan.yeyu.ui.home.MerchandiseDetailActivity
import com.zaldevan.yeyu.ui.orders.VOrderActivity
import com.zaldevan.yeyu.ui.profile.AffActivity
import com.zaldevan.yeyu.ui.profile.VipActivity
import com.zaldevan.yeyu.ui.settings.AboutActivity
import com.zaldevan.yeyu.ui.settings.DebugToolsActivity
import com.zaldevan.yeyu.ui.settings.PrivacyActivity
import com.zaldevan.yeyu.ui.support.SupportActivity
import com.zaldevan.yeyu.ui.support.SupportAnswerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MeJobsTest : AppTest() {

    /**
     * An empty Compose rule queries Compose content inside activities that Robolectric builds,
     * rather than ones the rule launches; only the debug-tools test uses it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Reads the token stored in Settings. Call it only after a sign-in, because the cast to String
     * throws when no token is stored.
     */
    private fun myToken(): String = instance<Settings>().token.get() as String

    /**
     * setup() runs the activity through create, start and resume before returning it. Callers pass
     * the intent the app actually started so its extras reach the activity; the default intent
     * carries none.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun row(list: RecyclerView, pos: Int, id: Int): TextView {
        // The RecyclerView creates no view holders until it has been measured and laid out, so a
        // fixed 1080x4000 box is forced first. A position outside that box still has no holder,
        // and the !! then throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    /**
     * Collects text depth-first in child order, including that of TextView subclasses such as
     * buttons and edit fields. Views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> {
        if (v is TextView) return listOf(v.text.toString())
        if (v is android.view.ViewGroup) return (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        return emptyList()
    }

    /**
     * Posts a moment as the user of that phone, with the power value sent as given. Content goes
     * into the JSON unescaped, so it must not contain quotes or backslashes.
     */
    private fun postMoment(phone: String, content: String, power: Int = 0) =
        post("/api/circle-friends/add", """{"content":"$content","imgUrl":[],"power":$power}""", tokenOf(phone))

    /** A friend's page lists that friend's moments I may see (not theirs kept private, not mine). */
    @Test
    fun friendPageListsTheirMoments() {
        val friendPhone = newPhone()
        val friend = registerUser(friendPhone).toString()
        // Two posts by the friend: the power 3 one must stay off my view of their page.
        postMoment(friendPhone, "周末去爬山")
        postMoment(friendPhone, "只给自己看", power = 3)
        val me = signIn()
        // A post of my own, which the friend's page must also leave out.
        post("/api/circle-friends/add", """{"content":"我自己的动态","imgUrl":[],"power":0}""", myToken())
        V2TIMManager.makeFriends(me, friend)
        // The friend shares their card in our chat; its tap opens their page.
        V2TIMManager.deliverCustomFromPeer(friend, me,
            """{"businessID":"custom_visitingCard_message","uid":"$friend","name":"用户$friendPhone","avatar":""}""", "[名片]")
        // The page is opened from the card bubble that carries the friend's display name.
        val page = cardPage("用户$friendPhone")
        var list: RecyclerView? = null
        // The circle layout and its list are filled in after loading, so both lookups are
        // null-safe until the adapter has rows.
        waitUntil {
            list = page.findViewById<View>(R.id.layout_circle)?.findViewById(R.id.rv_circle)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // Exactly one of the three posts shows, so both the power filter and the author filter
        // hold.
        assertEquals(1, list!!.adapter!!.itemCount)
        assertEquals("周末去爬山", row(list!!, 0, R.id.tv_content).text.toString())
    }

    /** 发现 tab → its search button: the moments search screen. */
    private fun momentSearch(): CircleSearchActivity {
        val main = mainTab(R.id.navigation_contact)
        // The tab's page is attached asynchronously, so the button may not exist at first.
        waitUntil { main.findViewById<View>(R.id.btn_search) != null }
        main.findViewById<View>(R.id.btn_search).performClick()
        // started() supplies the intent the tap launched, and open builds the search screen from
        // it.
        return open(CircleSearchActivity::class.java, started(CircleSearchActivity::class.java))
    }

    /** The moments tab's search finds a post by a word of its text. */
    @Test
    fun searchMomentsByKeyword() {
        val posterPhone = newPhone()
        registerUser(posterPhone)
        postMoment(posterPhone, "今天去西湖划船")
        // This second post lacks the keyword, so a search that returned everything would fail the
        // count below.
        postMoment(posterPhone, "晚饭吃面")
        signIn()
        val search = momentSearch()
        search.findViewById<EditText>(R.id.et_keyword).setText("西湖")
        search.findViewById<View>(R.id.btn_search).performClick()
        val list = search.findViewById<RecyclerView>(R.id.rv_circle)
        // The adapter is attached only once results arrive, so its presence marks the end of the
        // search.
        waitUntil { list.adapter != null }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("今天去西湖划船", row(list, 0, R.id.tv_content).text.toString())
    }

    /** An empty keyword is refused without a search. */
    @Test
    fun searchMomentsNeedsKeyword() {
        signIn()
        val search = momentSearch()
        // Only blanks: the keyword is judged empty after trimming.
        search.findViewById<EditText>(R.id.et_keyword).setText("  ")
        search.findViewById<View>(R.id.btn_search).performClick()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        // A still-null adapter shows that no search ran, since results are what set it.
        assertEquals(null, search.findViewById<RecyclerView>(R.id.rv_circle).adapter)
    }

    /** 我的 → "推广海报" copies the download link and saves its QR code to the gallery. */
    @Test
    fun posterCopiesLinkAndSaves() {
        signIn()
        // Registered under MediaStore's authority, so the app's gallery insert and write land in
        // this provider's files map.
        val gallery = Robolectric.setupContentProvider(FakeStore::class.java, MediaStore.AUTHORITY)
        meTab().findViewById<View>(R.id.btn_aff).performClick()
        val poster = open(AffActivity::class.java, started(AffActivity::class.java))
        // The QR image is drawn asynchronously.
        waitUntil { poster.findViewById<ImageView>(R.id.iv_qr).drawable != null }   // the code shows
        poster.findViewById<View>(R.id.btn_cp).performClick()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.startsWith("https://"))
        // The first tap asks for storage permission; the user allows it and taps again.
        poster.findViewById<View>(R.id.btn_save).performClick()
        // Without the permission the save is refused with this toast, and nothing is written.
        assertEquals("未获取权限,请重新获取", ShadowToast.getTextOfLatestToast())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        poster.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // single() requires exactly one saved file and throws on zero or several.
        val (name, file) = gallery.files.entries.single().toPair()
        assertTrue(name, name.startsWith("qrcode_") && name.endsWith(".png"))
        // The saved picture scans to the copied link.
        val saved = android.graphics.BitmapFactory.decodeFile(file.path)
        // The PNG is read back as ARGB pixels and decoded with ZXing's QR reader, so the test
        // checks the picture's content and not just that a file exists.
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        val source = com.google.zxing.RGBLuminanceSource(saved.width, saved.height, pixels)
        assertEquals(clip, com.google.zxing.qrcode.QRCodeReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source))).text)
    }

    /** 我的 → "我的权益" opens its page, which says there are no benefits yet. */
    @Test
    fun benefitsPage() {
        signIn()
        meTab().findViewById<View>(R.id.btn_vip).performClick()
        val vip = open(VipActivity::class.java, started(VipActivity::class.java))
        val shown = texts(vip.window.decorView)
        // The texts of every view in the window are searched, so the title and the empty-state
        // string may sit anywhere in the layout.
        assertTrue(shown.toString(), shown.contains("我的权益"))
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.me_vip_empty)))
    }

    /** 我的 → 设置 → "帮助中心" lists questions; a category and a question show its answer. */
    @Test
    fun helpCenterShowsAnswer() {
        signIn()
        settingsScreen().findViewById<View>(R.id.btn_support).performClick()
        val help = open(SupportActivity::class.java, started(SupportActivity::class.java))
        val list = help.findViewById<RecyclerView>(R.id.rv_support)
        // The category row comes first, then the questions.
        waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        assertEquals("帮助中心", help.findViewById<TextView>(R.id.tv_title).text.toString())
        // Layout is forced again so the holders exist for the lookup below.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Question rows are bare TextViews, so the item view itself is cast.
        assertEquals("如何修改登录密码？", (list.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString())
        // Tapping the category narrows the list: the title becomes the category name, leaving its
        // row plus one question.
        row(list, 0, R.id.tv4).performClick()
        waitUntil { help.findViewById<TextView>(R.id.tv_title).text.toString() == "红包功能" }
        assertEquals(2, list.adapter!!.itemCount)
        // The list changed, so it is laid out again before the second row is fetched.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val answer = open(SupportAnswerActivity::class.java, started(SupportAnswerActivity::class.java))
        assertEquals("红包多久过期？", answer.findViewById<TextView>(R.id.tv_q).text.toString())
        assertEquals("24小时内未领取的红包金额将退回零钱。", answer.findViewById<TextView>(R.id.tv_a).text.toString())
    }

    /** The me tab's customer-service row opens a chat with the service account; a message reaches it. */
    @Test
    fun customerServiceChat() {
        val me = signIn()
        val main = meTab()
        waitUntil { main.findViewById<View>(R.id.rl_kefu) != null }
        main.findViewById<View>(R.id.rl_kefu).performClick()
        val chat = started(TUIC2CChatActivity::class.java)
        // The chat is opened for the service account's id, 10000000.
        assertEquals("10000000", chat.getStringExtra("chatId"))
        open(TUIC2CChatActivity::class.java, chat)
        // chatView is a static on the chat fragment and is set once the chat activity has been set
        // up.
        val view = com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment.chatView
        view.inputText.setText("转账没到账")
        view.sendButton.performClick()
        // The message is looked up from the service account's side, in its conversation with me.
        waitUntil { V2TIMManager.peerMessages("10000000", "c2c_$me").any { it.textElem?.text == "转账没到账" } }
    }

    /**
     * The me tab's privacy screen shows what the server holds (card and QR adds on, requests need verification);
     * "可通过手机号搜索到我" off hides me from a phone search, "可通过二维码添加我" off refuses my QR code,
     * "可通过名片添加我" off reaches the profile others' apps read and "拒绝任何人" refuses friend requests.
     */
    @Test
    fun privacySettingsAreShownAndObeyed() {
        val phone = newPhone()
        val me = signIn(phone)
        val otherPhone = newPhone()
        val other = registerUser(otherPhone).toString()
        val main = meTab()
        waitUntil { main.findViewById<View>(R.id.btn_private) != null }
        main.findViewById<View>(R.id.btn_private).performClick()
        // The spinner reports its selection as on a device (with the selected row's view).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            val privacy = open(PrivacyActivity::class.java, started(PrivacyActivity::class.java))
            val fragment = privacy.supportFragmentManager.findFragmentById(R.id.privacy_fragment)
                as androidx.preference.PreferenceFragmentCompat
            val phoneSwitch = fragment.findPreference<androidx.preference.SwitchPreferenceCompat>("phone_searchable")!!
            // The switch turns on only once the server's settings have been loaded into the
            // fragment.
            waitUntil { phoneSwitch.isChecked }
            assertTrue(fragment.findPreference<androidx.preference.SwitchPreferenceCompat>("privacy_add_by_carte")!!.isChecked)
            assertTrue(fragment.findPreference<androidx.preference.SwitchPreferenceCompat>("privacy_add_by_qrcode")!!.isChecked)
            val list = fragment.listView
            // The preference list is a RecyclerView, so it is laid out before any rows are looked
            // up.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            val addable = fragment.findPreference<com.zaldevan.yeyu.ui.settings.CustomDropDownPreference>("privacy_addable")!!.spinner!!
            // The drop-down starts on the server's value, 需要验证.
            waitUntil { addable.selectedItem == "需要验证" }
            fun rowOf(title: String): View {
                // Layout is forced again on each call because a tap may rebind rows. first()
                // throws if no laid-out row shows the title.
                list.measure(0, 0); list.layout(0, 0, 1080, 4000)
                return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                    .first { texts(it).contains(title) }
            }
            // Fetches my current privacy settings from the server on each call, so waitUntil sees
            // the saved values.
            fun auth() = post("/api/user/currentAuth", "{}", myToken())["data"].asJsonObject
            rowOf("可通过手机号搜索到我").performClick()
            assertFalse(phoneSwitch.isChecked)
            // The switch writes asynchronously, so the server value is polled until telSearch
            // reads 0.
            waitUntil { auth()["telSearch"].asInt == 0 }
            // The other user searches my phone number and gets the not-found message.
            val found = post("/api/user/search", """{"field":"$phone"}""", tokenOf(otherPhone))
            assertEquals("未找到该用户", found["message"].asString)

            rowOf("可通过二维码添加我").performClick()
            waitUntil { auth()["codeAdd"].asString == "Off" }
            // The other user decodes my QR parameter and is refused with the closed-QR message.
            val scanned = post("/api/user/decodingQrcode", """{"parameter":"app://user/$me"}""", tokenOf(otherPhone))
            assertEquals("对方已关闭二维码添加", scanned["message"].asString)
            // The card switch is read by the other user's app from my IM profile.
            rowOf("可通过名片添加我").performClick()
            // The card setting is stored as bytes in my IM profile's custom info, not read back
            // through the server.
            waitUntil { V2TIMManager.getPeerProfile(me)!!.customInfo["cardAdd"]?.let { String(it) } == "Off" }

            // Position 0 is the refuse-everyone choice, which the server records as
            // addFriendApprove 0.
            addable.setSelection(0)
            waitUntil { auth()["addFriendApprove"].asInt == 0 }
            // With that choice, the other user's friend request returns the result code asserted
            // here.
            assertEquals(30516, V2TIMManager.peerAddFriend(other, me, "你好", "ID"))
            // "加我为好友时": picking 需要验证 stores its value, 2.
            addable.setSelection((0 until addable.count).first { addable.getItemAtPosition(it) == "需要验证" })
            waitUntil { auth()["addFriendApprove"].asInt == 2 }
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    /** 我的 → 关于我们 → "开发者工具" → "导出设置" writes the app's settings files into the folder the user picks. */
    @Test
    fun debugToolsExportSettings() {
        signIn()
        // The same provider class, registered under the test authority, receives the export's
        // createDocument calls.
        val folder = Robolectric.setupContentProvider(FakeStore::class.java, "test.folder")
        meTab().findViewById<View>(R.id.btn_profile_staff).performClick()
        val about = open(AboutActivity::class.java, started(AboutActivity::class.java))
        about.findViewById<View>(R.id.btn_debug_tools).performClick()
        val tools = open(DebugToolsActivity::class.java, started(DebugToolsActivity::class.java))
        compose.onNodeWithText("导出设置").performClick()
        // The export starts a folder picker for a result instead of writing at once.
        val picker = shadowOf(tools).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        val tree = DocumentsContract.buildTreeDocumentUri("test.folder", "exports")
        // Returning a tree URI under the test authority sends the app's file creation through
        // FakeStore.call and its writes through openFile.
        shadowOf(tools).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        waitUntil { ShadowToast.getTextOfLatestToast() == "导出成功." }
        // At least one exported file must contain my token, so real settings content was written.
        assertTrue(folder.files.keys.toString(), folder.files.values.any { it.readText().contains(myToken()) })
    }

    /** The order page (no caller in the app) opens with the id its code reads and stays open, empty. */
    @Test
    fun orderPageOpens() {
        signIn()
        // webview.id is the extra this page reads.
        val order = open(VOrderActivity::class.java, Intent(app, VOrderActivity::class.java).putExtra("webview.id", "1"))
        assertFalse(order.isFinishing)
        // An empty list means no text view is shown anywhere in the content area.
        assertEquals(emptyList<String>(), texts(order.findViewById(android.R.id.content)))
    }

    /** The cart (no host in the app) lists each shop's products and the total; the product page opens. */
    @Test
    fun cartAndProductDetail() {
        signIn()
        // A bare AppCompatActivity hosts the fragment.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment's views at once, so the list can be read right away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CartFragment()).commitNow()
        val stores = host.findViewById<RecyclerView>(R.id.rv_merchandises)
        assertEquals(2, stores.adapter!!.itemCount)
        // Row 1 is the second shop, whose check box shows the shop's name.
        assertEquals("五芳斋", row(stores, 1, R.id.check_box).text.toString())
        // A shop is ticked when all its products are.
        assertTrue((row(stores, 0, R.id.check_box) as android.widget.CheckBox).isChecked)
        assertFalse((row(stores, 1, R.id.check_box) as android.widget.CheckBox).isChecked)
        // Each shop row holds its own nested RecyclerView of products.
        val products = stores.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("五芳斋汤圆", row(products, 1, R.id.tv_name).text.toString())
        assertEquals("￥65.9", row(products, 1, R.id.tv_price).text.toString())
        assertEquals("合计：￥38", host.findViewById<TextView>(R.id.cb_all).text.toString())
        // The product page (no caller either) opens on its description list, which the code leaves empty.
        val detail = open(MerchandiseDetailActivity::class.java)
        assertFalse(detail.isFinishing)
        assertEquals(0, detail.findViewById<RecyclerView>(R.id.rv_description).adapter!!.itemCount)
    }

    /**
     * The phone's side of a save or an export: the gallery (MediaStore insert) or the folder the user
     * picked (a documents tree's createDocument), keeping what the app writes in files by name.
     */
    class FakeStore : ContentProvider() {
        /**
         * Maps each display name to its file, in insertion order. Writing a name that is already
         * present replaces its entry.
         */
        val files = LinkedHashMap<String, File>()
        /**
         * createTempFile reserves a unique name, and delete plus mkdirs turn that name into a
         * directory.
         */
        private val dir by lazy { File.createTempFile("store", "").also { it.delete(); it.mkdirs() } }

        private fun add(name: String): String {
            files[name] = File(dir, name)
            return name
        }

        /**
         * The gallery path: the name comes from DISPLAY_NAME and is appended to the URI, so
         * openFile can find it by the last segment. values must not be null.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, add(values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)))

        /**
         * The documents path: createDocument reaches the provider through call(), with the parent
         * URI and display name in the extras. The method name is not checked. The reply is a
         * document URI under the tree whose last segment is the name.
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
            val parent = extras!!.getParcelable(DocumentsContract.EXTRA_URI, Uri::class.java)!!
            val name = add(extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)!!)
            return Bundle().apply { putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent, name)) }
        }

        /**
         * getValue throws for a name that was never added. parseMode turns a mode string such as
         * "w" into flags that let the write create the file.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files.getValue(uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))

        /**
         * Only insert, call and openFile take part in the tests; the other operations return null
         * or zero.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
