/*
 * Applies the results of activity launches back to the screens that started them. Each launcher
 * builds an ActivityResultHandler with its screen as target and a kind number. onActivityResult
 * switches on that number, casts target and result to the types that kind expects, and updates
 * that screen. Results arrive as an ActivityResult, or as a Uri for content pickers. Requests run
 * in the screen's lifecycle scope, with APIs looked up in the screen's Kodein container by the
 * private helpers, and throwables that leave a case are rethrown unchanged.
 */
package com.zaldevan.yeyu.extensions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;

import app.dialog2.RechargeItem;
import app.services.ServiceApi;
import app.ui.ImageUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.zaldevan.yeyu.ExtensionsKt;
import com.zaldevan.yeyu.databinding.ActivityRedEnvelopBinding;
import com.zaldevan.yeyu.entities.RespBoundCard;
import com.zaldevan.yeyu.entities.RespSandCard;
import com.zaldevan.yeyu.ui.ContactAwareFragment;
import com.zaldevan.yeyu.ui.SplashActivity;
import com.zaldevan.yeyu.ui.account.AccountActivity;
import com.zaldevan.yeyu.ui.chat.redEnvelop.SendRedEnvelopActivity;
import com.zaldevan.yeyu.ui.friends.FriendNewActivity;
import com.zaldevan.yeyu.ui.groupSettings.GroupAdminsActivity;
import com.zaldevan.yeyu.ui.groupSettings.GroupManagementActivity;
import com.zaldevan.yeyu.entities.ReqGroupRole;
import com.zaldevan.yeyu.entities.ScanResult;
import com.zaldevan.yeyu.ui.wallet.AlipayWithhdrawLauncherResult;
import app.services.GroupApi;
import com.zaldevan.yeyu.ui.profile.EditProfileActivity;
import com.zaldevan.yeyu.ui.profile.FeedbackActivity;
import com.zaldevan.yeyu.ui.settings.DebugToolsActivity;
import com.zaldevan.yeyu.ui.settings.SecurityActivity;
import com.zaldevan.yeyu.ui.support.ReportActivity;
import com.zaldevan.yeyu.ui.wallet.AlipayWithhdrawActivity;
import com.zaldevan.yeyu.ui.wallet.CardsActivity;
import com.zaldevan.yeyu.ui.wallet.RechargeActivity;
import com.zaldevan.yeyu.ui.wallet.RechargeItemType;
import com.zaldevan.yeyu.ui.wallet.WithdrawActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.kodein.di.DIAwareKt;
import org.kodein.di.DIAware;
import org.kodein.type.GenericJVMTypeTokenDelegate;
import org.kodein.type.JVMTypeToken;
import org.kodein.type.TypeReference;
import org.kodein.type.TypeTokensJVMKt;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

// Activity result callback shared by several screens; resultKind selects the handler.
public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Picks the branch in onActivityResult: 0 to 14 each have their own case, and any other value
     * falls to the WithdrawActivity branch.
     */
    public final int resultKind;
    /**
     * The screen or fragment the result belongs to; its runtime type must match what resultKind
     * casts it to, or the cast throws ClassCastException, which the outer catch passes on.
     */
    public final Object target;

    /**
     * Stores both values unchanged, with no check that target fits the kind; a mismatch only shows
     * when a result arrives.
     */
    public ActivityResultHandler(Object target, int i) {
        this.resultKind = i;
        this.target = target;
    }

    /**
     * Each case casts result itself, so the declared Object type carries either an ActivityResult
     * or a Uri, depending on the contract the launcher was registered with.
     */
    @Override
    public final void onActivityResult(Object result) {
        // Wraps the whole switch so any throwable, checked ones included, is rethrown as is
        // through rethrow.
        try {
            switch (resultKind) {
                case 0:
                    ContactAwareFragment contactAwareFragment = (ContactAwareFragment) target;
                    ActivityResult scanResult = (ActivityResult) result;
                    // Fails fast with a NullPointerException if the fragment is null, before any
                    // UI call uses it.
                    Intrinsics.checkNotNullParameter(contactAwareFragment, "$this_scanLauncher");
                    try {
                        Intent data = scanResult.getData();
                        // The scanned text travels as the SCAN_RESULT string extra; with no data
                        // intent it stays null and the empty-content branch handles it.
                        String stringExtra = data != null ? data.getStringExtra("SCAN_RESULT") : null;
                        PrintStream printStream = System.out;
                        // Writes the raw scanned text, or "null", to standard output before any
                        // branch runs.
                        printStream.println(stringExtra);
                        // A result code of 0 is Activity.RESULT_CANCELED, so a backed-out scan
                        // only shows a toast and sends no request.
                        if (scanResult.getResultCode() == 0) {
                            Context requireContext = contactAwareFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            ImageUtils.INSTANCE.showToastWithDuration(requireContext, 0, "已取消");
                        } else if (stringExtra != null && stringExtra.length() != 0) {
                            // A null extra and an empty string both count as "nothing scanned".
                            // The ServiceApi comes from the fragment's DI container and is only
                            // obtained when there is content to send.
                            Lazy<ServiceApi> serviceApi = serviceApi(contactAwareFragment);
                            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(contactAwareFragment);
                            Context requireContext2 = contactAwareFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                            final String content = stringExtra;
                            // launchRequest runs decodeScanQr in the fragment's lifecycle scope
                            // with the scanned text and the lazy ServiceApi, and hands the decoded
                            // ScanResult to handleScanResult on the same fragment.
                            ExtensionsKt.launchRequest(lifecycleScope, requireContext2,
                                    continuation -> ContextExtensionKt.decodeScanQr(content, serviceApi, continuation),
                                    (ScanResult scanned, kotlin.coroutines.Continuation<? super Unit> continuation) -> {
                                        ContextExtensionKt.handleScanResult(contactAwareFragment, scanned);
                                        return Unit.INSTANCE;
                                    });
                        } else {
                            Context requireContext3 = contactAwareFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                            ImageUtils.INSTANCE.showToastWithDuration(requireContext3, 0, "未扫描到内容");
                        }
                    } catch (Throwable th) {
                        // Failures in this block are toasted instead of escaping to the outer
                        // catch.
                        Context requireContext4 = contactAwareFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                        ImageUtils.INSTANCE.showToastWithDuration(requireContext4, 0, th.getMessage());
                    }
                    return;
                case 1:
                    SplashActivity splashActivity = (SplashActivity) target;
                    ActivityResult activityResult = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                    // getSystemService returns null when no power service is available, which the
                    // check below guards.
                    PowerManager powerManager = (PowerManager) splashActivity.getSystemService("power");
                    // isIgnoringBatteryOptimizations exists only from API 23, so older devices
                    // skip the call.
                    if (Build.VERSION.SDK_INT >= 23 && powerManager != null) {
                        powerManager.isIgnoringBatteryOptimizations(splashActivity.getPackageName());
                        return;
                    }
                    return;
                case 2:
                    SendRedEnvelopActivity sendRedEnvelopActivity = (SendRedEnvelopActivity) target;
                    ActivityResult envelopResult = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(sendRedEnvelopActivity, "this$0");
                    // As the screen's own picker result: only RESULT_OK takes the picked
                    // member and avatar; the button state is refreshed in every case.
                    if (envelopResult.getResultCode() == Activity.RESULT_OK) {
                        Intent envelopData = envelopResult.getData();
                        // The picker returns lists; only the first entry of result is taken as the
                        // exclusive user, and an empty or missing list sets it to null.
                        ArrayList<String> users = envelopData != null ? envelopData.getStringArrayListExtra("result") : null;
                        sendRedEnvelopActivity.setExclusiveUser(users != null ? (String) CollectionsKt.firstOrNull(users) : null);
                        ArrayList<String> avatars = envelopData != null ? envelopData.getStringArrayListExtra("result_avatar") : null;
                        String avatar = avatars != null ? (String) CollectionsKt.firstOrNull(avatars) : null;
                        ShapeableImageView shapeableImageView = sendRedEnvelopActivity.binding.tvUser;
                        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.tvUser");
                        // The first avatar is loaded into tvUser through Coil's shared loader,
                        // asynchronously, with the view as request target.
                        ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(shapeableImageView.getContext());
                        requestBuilder.data(avatar);
                        requestBuilder.target(shapeableImageView);
                        imageLoader.enqueue(requestBuilder.build());
                    }
                    // Runs for every result code, so a cancelled pick still refreshes the send
                    // button.
                    sendRedEnvelopActivity.updateSendButtonState();
                    return;
                case 3:
                    FriendNewActivity friendNewActivity = (FriendNewActivity) target;
                    ActivityResult activityResult2 = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(friendNewActivity, "this$0");
                    // Other codes leave the list untouched.
                    if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                        Intent data2 = activityResult2.getData();
                        // The id extra holds the user ID of the application that was handled on
                        // the opened screen.
                        String stringExtra2 = data2 != null ? data2.getStringExtra("id") : null;
                        if (stringExtra2 != null) {
                            List<V2TIMFriendApplication> list = friendNewActivity.getFriendApplications();
                            Iterator<V2TIMFriendApplication> it = list.iterator();
                            Object match = null;
                            // Linear search for the first application whose user ID equals the
                            // returned id.
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (Intrinsics.areEqual((Object) ((V2TIMFriendApplication) next).getUserID(), (Object) stringExtra2)) {
                                    match = next;
                                    break;
                                }
                            }
                            // With no match, match stays null and remove(null) removes nothing
                            // unless the list holds a null entry; updateList then redraws it
                            // either way.
                            list.remove(match);
                            friendNewActivity.updateList();
                            return;
                        }
                        return;
                    }
                    return;
                case 4:
                    {
                        // Promotes the picked members to group admins, as the screen's own picker
                        // result does.
                        GroupAdminsActivity groupAdminsActivity = (GroupAdminsActivity) target;
                        ActivityResult adminsResult = (ActivityResult) result;
                        // -1 is Activity.RESULT_OK; a cancelled pick or a result with no data
                        // sends nothing.
                        if (adminsResult.getResultCode() != -1 || adminsResult.getData() == null) {
                            return;
                        }
                        ArrayList<String> accounts = adminsResult.getData().getStringArrayListExtra("result");
                        if (accounts == null) {
                            return;
                        }
                        // The picked accounts are sent as one comma-joined string, e.g.
                        // ["u1","u2"] becomes "u1,u2"; an empty list still sends a request with an
                        // empty member string.
                        String members = String.join(",", accounts);
                        // The GroupApi is resolved at once from the activity's DI container, not
                        // lazily as for the scan case.
                        GroupApi groupApi = instance(groupAdminsActivity, new TypeReference<GroupApi>() {}, GroupApi.class);
                        String gid = groupAdminsActivity.getGroupId();
                        // After setGroupRole returns, the group info is reloaded for the same
                        // group ID to show the new admins.
                        ExtensionsKt.launchRequest(LifecycleOwnerKt.getLifecycleScope(groupAdminsActivity), groupAdminsActivity,
                                continuation -> groupApi.setGroupRole(new ReqGroupRole(gid, members, "Admin"), continuation),
                                (Boolean ok, kotlin.coroutines.Continuation<? super Unit> continuation) -> {
                                    groupAdminsActivity.getGroupViewModel().initGroupInfo(gid);
                                    return Unit.INSTANCE;
                                });
                        return;
                    }
                case 5:
                    GroupManagementActivity groupManagementActivity = (GroupManagementActivity) target;
                    ActivityResult activityResult3 = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(groupManagementActivity, "this$0");
                    // Only RESULT_OK closes the management screen; any other code leaves it open.
                    if (activityResult3.getResultCode() == Activity.RESULT_OK) {
                        groupManagementActivity.finishAfterTransition();
                        return;
                    }
                    return;
                case 6:
                    EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                    ActivityResult activityResult4 = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                    // This branch does not check the result code; any result that carries a result
                    // string updates the tags.
                    if (activityResult4 != null) {
                        String stringExtra3 = activityResult4.getData() != null ? activityResult4.getData().getStringExtra("result") : null;
                        if (stringExtra3 != null) {
                            // Splits on single spaces with no limit (0), keeping empty pieces:
                            // "music  games" gives ["music", "", "games"].
                            List list2 = StringsKt.split(stringExtra3, new String[]{" "}, false, 0);
                            editProfileActivity.getReqUser().setInterestTagList(list2);
                            // etTags shows the raw joined string, not the split list.
                            editProfileActivity.getBinding().etTags.setText(stringExtra3);
                            return;
                        }
                        return;
                    }
                    return;
                case 7:
                    {
                        // As the screen's own picker: a picked image is added to the list, which
                        // is reassigned so its observers are notified.
                        FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                        Uri picked = (Uri) result;
                        if (picked != null) {
                            // The list is changed in place and then set back on the LiveData,
                            // since adding to the same list alone does not notify observers.
                            List<Uri> images = feedbackActivity.getSelectedImages().getValue();
                            if (images != null) {
                                images.add(picked);
                            }
                            // If the current value is null, the picked image is dropped and null
                            // is set again.
                            feedbackActivity.getSelectedImages().setValue(images);
                        }
                        return;
                    }
                case 8:
                    // Any profile fragment (ProfileNewFragment, ProfileRCFragment ...) fits here.
                    Fragment profile3Fragment = (Fragment) target;
                    ActivityResult activityResult5 = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(profile3Fragment, "this$0");
                    // Only RESULT_OK with an extra_action equal to action_logout leads anywhere;
                    // any other action is ignored.
                    if (activityResult5.getResultCode() == Activity.RESULT_OK) {
                        Intent data3 = activityResult5.getData();
                        String stringExtra4 = data3 != null ? data3.getStringExtra("extra_action") : null;
                        // The hash comparison only short-circuits; equals decides the match.
                        if (stringExtra4 != null && stringExtra4.hashCode() == 1334725555 && stringExtra4.equals("action_logout")) {
                            Context requireContext5 = profile3Fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireContext5, "requireActivity()");
                            // Opens the account screen first, then finishes the hosting activity,
                            // so the user lands there and cannot go back.
                            requireContext5.startActivity(new Intent(requireContext5, AccountActivity.class));
                            profile3Fragment.requireActivity().finishAfterTransition();
                            return;
                        }
                        return;
                    }
                    return;
                case 9:
                    DebugToolsActivity debugToolsActivity = (DebugToolsActivity) target;
                    Uri uri = (Uri) result;
                    Intrinsics.checkNotNullParameter(debugToolsActivity, "this$0");
                    if (uri != null) {
                        // The Uri is a document tree picked by the user; fromTreeUri returns null
                        // if it cannot be wrapped.
                        DocumentFile fromTreeUri = DocumentFile.fromTreeUri(debugToolsActivity, uri);
                        if (fromTreeUri != null) {
                            ImageUtils.INSTANCE.showToastWithDuration(debugToolsActivity, 0, "正在导出.");
                            // The settings are the files of shared_prefs under the data
                            // directory (the data directory itself holds only directories).
                            // listFiles returns null if the directory cannot be read, and then no
                            // file is written.
                            File[] listFiles = new File(debugToolsActivity.getDataDir(), "shared_prefs").listFiles();
                            if (listFiles != null) {
                                int length = listFiles.length;
                                int index = 0;
                                while (true) {
                                    if (index >= length) {
                                        break;
                                    }
                                    File file = listFiles[index];
                                    index++;
                                    // Each file becomes a new text/plain document with the same
                                    // name; if the provider refuses to create it, that file is
                                    // skipped and the loop goes on.
                                    DocumentFile createFile = fromTreeUri.createFile("text/plain", file.getName());
                                    if (createFile != null) {
                                        OutputStream openOutputStream = debugToolsActivity.getContentResolver().openOutputStream(createFile.getUri());
                                        if (openOutputStream != null) {
                                            // try-with-resources closes both streams after each
                                            // file, even when the copy throws, which then leaves
                                            // the loop and reaches the outer catch.
                                            try (OutputStream out = openOutputStream; FileInputStream in = new FileInputStream(file)) {
                                                // Copies the whole file with an 8192-byte buffer.
                                                ByteStreamsKt.copyTo(in, out, 8192);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Shown for any non-null tree Uri once the loop ends, whether or not
                        // fromTreeUri or listFiles produced anything.
                        ImageUtils.INSTANCE.showToastWithDuration(debugToolsActivity, 0, "导出成功.");
                        return;
                    }
                    return;
                case 10:
                    SecurityActivity securityActivity = (SecurityActivity) target;
                    ActivityResult activityResult6 = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(securityActivity, "this$0");
                    // On RESULT_OK the screen passes RESULT_OK on to its own caller and closes;
                    // other codes leave it open.
                    if (activityResult6.getResultCode() == Activity.RESULT_OK) {
                        securityActivity.setResult(Activity.RESULT_OK);
                        securityActivity.finishAfterTransition();
                        return;
                    }
                    return;
                case 11:
                    ReportActivity reportActivity = (ReportActivity) target;
                    Uri uri2 = (Uri) result;
                    Intrinsics.checkNotNullParameter(reportActivity, "this$0");
                    if (uri2 != null) {
                        AppCompatImageView appCompatImageView = reportActivity.getBinding().ivHeld;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivHeld");
                        Context context4 = appCompatImageView.getContext();
                        // Only a non-null check of the view's context; the message text is just
                        // the failure message.
                        Intrinsics.checkNotNullExpressionValue(context4, "fun ImageView.load(\n    …ri, imageLoader, builder)");
                        ImageLoader reportLoader = Coil.imageLoader(context4);
                        Context context5 = appCompatImageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context5, "context");
                        ImageRequest.Builder reportBuilder = new ImageRequest.Builder(context5);
                        reportBuilder.data(uri2);
                        reportBuilder.target(appCompatImageView);
                        // Scale.FILL makes the picked image fill ivHeld instead of fitting inside
                        // it.
                        reportBuilder.scale(Scale.FILL);
                        reportLoader.enqueue(reportBuilder.build());
                        // The preview load is queued before the upload starts, and the two run
                        // independently; 2 is passed on to uploadImg as given.
                        reportActivity.uploadImg(uri2, 2);
                        return;
                    }
                    return;
                case 12:
                    {
                        // As the screen's own launcher: the result is handled in its lifecycle
                        // scope.
                        AlipayWithhdrawActivity alipayActivity = (AlipayWithhdrawActivity) target;
                        ActivityResult alipayResult = (ActivityResult) result;
                        // launch with EmptyCoroutineContext and CoroutineStart.DEFAULT starts the
                        // coroutine at once in the activity's scope, so it is cancelled when the
                        // activity is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(alipayActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new AlipayWithhdrawLauncherResult(alipayActivity, alipayResult).handle(continuation));
                        return;
                    }
                case 13:
                    CardsActivity cardsActivity = (CardsActivity) target;
                    ActivityResult activityResult7 = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(cardsActivity, "this$0");
                    // RESULT_OK reloads the card list from scratch, since the opened screen gives
                    // back no data.
                    if (activityResult7.getResultCode() == Activity.RESULT_OK) {
                        cardsActivity.loadData();
                        return;
                    }
                    return;
                case 14:
                    RechargeActivity rechargeActivity = (RechargeActivity) target;
                    ActivityResult activityResult8 = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(rechargeActivity, "this$0");
                    if (activityResult8.getResultCode() == Activity.RESULT_OK) {
                        Intent data4 = activityResult8.getData();
                        // The result extra carries the bound card as a Serializable and is cast to
                        // RespBoundCard below.
                        Serializable serializableExtra = data4 != null ? data4.getSerializableExtra("result") : null;
                        if (serializableExtra != null) {
                            List list3 = rechargeActivity.getPendingItems();
                            Iterator it2 = list3.iterator();
                            Object selectedItem = null;
                            // Finds the first item flagged as selected, the pay type shown as
                            // chosen.
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                if (((RechargeItem) next2).isSelect()) {
                                    selectedItem = next2;
                                    break;
                                }
                            }
                            RechargeItem rechargeItem = (RechargeItem) selectedItem;
                            // Replaces that item at the same index with a new selected pay-type
                            // item built from the returned card, so the list keeps its size and
                            // order.
                            list3.set(list3.indexOf(rechargeItem), new RechargeItem(RechargeItemType.RECHARGE_PAY_TYPE, (RespBoundCard) serializableExtra, true));
                            RecyclerView.Adapter adapter = rechargeActivity.payTypeAdapter;
                            // payTypeAdapter behaves like a Kotlin lateinit property: if it is
                            // still null, UninitializedPropertyAccessException is thrown, and the
                            // throw null after it only ends the branch.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                // The adapter is refreshed before the confirm button is updated
                                // from the new selection.
                                rechargeActivity.updateConfirmButton();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("payTypeAdapter");
                            throw null;
                        }
                        return;
                    }
                    return;
                default:
                    // Reached for kind 15 and for any other number outside 0 to 14, so a wrong
                    // kind shows up here as a failed cast.
                    WithdrawActivity withdrawActivity = (WithdrawActivity) target;
                    ActivityResult activityResult9 = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(withdrawActivity, "this$0");
                    if (activityResult9.getResultCode() == Activity.RESULT_OK) {
                        Intent data5 = activityResult9.getData();
                        // Same flow as the recharge case, except the returned card is a
                        // RespSandCard and the list comes from getPayTypes.
                        Serializable serializableExtra2 = data5 != null ? data5.getSerializableExtra("result") : null;
                        if (serializableExtra2 != null) {
                            List list4 = withdrawActivity.getPayTypes();
                            Iterator it3 = list4.iterator();
                            Object selectedPayType = null;
                            while (it3.hasNext()) {
                                Object next3 = it3.next();
                                if (((RechargeItem) next3).isSelect()) {
                                    selectedPayType = next3;
                                    break;
                                }
                            }
                            RechargeItem rechargeItem2 = (RechargeItem) selectedPayType;
                            // The selected entry is replaced in place by a selected pay-type item
                            // for the returned card, leaving the other entries unchanged.
                            list4.set(list4.indexOf(rechargeItem2), new RechargeItem(RechargeItemType.RECHARGE_PAY_TYPE, (RespSandCard) serializableExtra2, true));
                            RecyclerView.Adapter adapter2 = withdrawActivity.payTypeAdapter;
                            if (adapter2 != null) {
                                adapter2.notifyDataSetChanged();
                                withdrawActivity.updateConfirmButton();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("payTypeAdapter");
                            throw null;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword here only ends the method for
            // Java's flow rules.
            throw rethrow(thrown);
        }
    }

    // The ServiceApi of a screen's DI container, looked up on first use.
    private static Lazy<ServiceApi> serviceApi(DIAware aware) {
        // The lookup runs on the first value read, so a result that never uses the API never
        // touches the container.
        return LazyKt.lazy(() -> instance(aware, new TypeReference<ServiceApi>() {}, ServiceApi.class));
    }

    // One binding of a screen's DI container, by its type.
    @SuppressWarnings("unchecked")
    private static <T> T instance(DIAware aware, TypeReference<T> reference, Class<T> type) {
        // The anonymous TypeReference subclass records its type argument as its generic
        // superclass, which becomes a full type token, so generic bindings can be matched as well
        // as plain classes.
        JVMTypeToken<T> token = (JVMTypeToken<T>) TypeTokensJVMKt.typeToken(reference.getSuperType());
        // Resolves through the direct DI view of the screen's container, asking for the untagged
        // binding (tag null).
        return DIAwareKt.getDirect(aware).Instance(new GenericJVMTypeTokenDelegate<>(token, type), null);
    }

    // Rethrows checked exceptions (e.g. from file streams) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the original throwable, checked or
        // not, is thrown as is, without being wrapped.
        throw (T) thrown;
    }
}
