/*
 * Each instance serves one launcher. The constructor stores an integer route and the owning screen
 * or fragment, and onActivityResult casts both to the types that route expects, so a launcher
 * registered with a mismatched pair fails with a ClassCastException. Most routes receive an
 * ActivityResult, route 1 receives a List, and routes 7 and 9 receive a Uri. Several routes start
 * server calls through ExtensionsKt.launchRequest on the owner's lifecycle scope, resolving
 * GroupApi, ServiceApi or Settings from the owner's Kodein container through instance. Routes 0
 * and 6 read the scanned text that route 7 writes under "SCAN_RESULT", and any throwable that
 * escapes a route is rethrown by sneakyThrow.
 */
package com.zaldevan.yeyu.extensions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.zaldevan.yeyu.ExtensionsKt;
import com.zaldevan.yeyu.databinding.ActivityWithdrawBinding;
import com.zaldevan.yeyu.entities.ReqGroupRole;
import com.zaldevan.yeyu.entities.RespSandCard;
import com.zaldevan.yeyu.entities.RespUser;
import com.zaldevan.yeyu.entities.ScanResult;
import com.zaldevan.yeyu.data.Settings;
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity;
import com.zaldevan.yeyu.ui.friends.AddGroupActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import app.ui.ImageUtils;
import app.services.GroupApi;
import com.zaldevan.yeyu.newgen.circle.CircleDraftActivity;
import com.zaldevan.yeyu.newgen.ui.groupsettings.GroupREBansActivity;
import com.zaldevan.yeyu.ui.account.AccountActivity;
import com.zaldevan.yeyu.ui.friends.FindFriendActivity;
import com.zaldevan.yeyu.ui.groupSettings.GroupAdminsActivity;
import com.zaldevan.yeyu.ui.groupSettings.GroupMembersActivity;
import com.zaldevan.yeyu.ui.profile.ProfileNewFragment;
import com.zaldevan.yeyu.ui.profile.ProfileRCFragment;
import com.zaldevan.yeyu.ui.qr.ScanActivity;
import com.zaldevan.yeyu.ui.settings.SettingsActivity;
import com.zaldevan.yeyu.ui.support.ReportActivity;
import com.zaldevan.yeyu.ui.wallet.RechargeActivity;
import com.zaldevan.yeyu.ui.wallet.WalletActivity;
import com.zaldevan.yeyu.ui.wallet.WithdrawActivity;

import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.kodein.di.DIAware;
import org.kodein.di.DIAwareKt;
import org.kodein.type.GenericJVMTypeTokenDelegate;
import org.kodein.type.JVMTypeToken;
import org.kodein.type.TypeReference;
import org.kodein.type.TypeTokensJVMKt;

import app.click.ScanHints;

import app.services.ServiceApi;

// Dispatches activity results to the screen selected by routeId.
public final class ResultRouter implements ActivityResultCallback {
    /**
     * Picks the switch case. Values 0 to 11 have their own handling, and every other value,
     * negative ones included, falls to the withdraw-card case.
     */
    public final int routeId;
    /**
     * The screen or fragment the result belongs to. Each route casts it to its own type, so it
     * must match routeId.
     */
    public final Object target;

    /**
     * The owner comes first and the route second, the reverse of the field order.
     */
    public ResultRouter(Object obj, int i) {
        this.routeId = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The outer try passes every throwable to sneakyThrow, so checked exceptions, such as an
        // IOException from the stream in route 7, propagate unchanged even though the method
        // declares none.
        try {
            switch (this.routeId) {
                case 0:
                    {
                        FindFriendActivity activity = (FindFriendActivity) this.target;
                        ActivityResult result = (ActivityResult) obj;
                        Intrinsics.checkNotNullParameter(activity, "$this_scanLauncher2");
                        try {
                            Intent data = result.getData();
                            String scanned;
                            // A result with no Intent gives a null scanned text, and the check
                            // below treats that the same as an empty string.
                            if (data == null) {
                                scanned = null;
                            } else {
                                scanned = data.getStringExtra("SCAN_RESULT");
                            }
                            System.out.println((Object) scanned);
                            // Code 0 is Activity.RESULT_CANCELED. It is tested first, so a
                            // cancelled scan shows the cancel toast even if text came back with
                            // it.
                            if (result.getResultCode() == 0) {
                                ImageUtils.INSTANCE.showToastWithDuration(activity, 0, "\u5df2\u53d6\u6d88");
                            } else if (scanned == null || scanned.length() == 0) {
                                ImageUtils.INSTANCE.showToastWithDuration(activity, 0, "\u672a\u626b\u63cf\u5230\u5185\u5bb9");
                            } else {
                                // Service resolved lazily through Kodein
                                Lazy<ServiceApi> service = serviceApi(activity);
                                // An effectively final copy so the request lambda can capture the
                                // text.
                                final String content = scanned;
                                // launchRequest sends the text to decodeScanQr and passes the
                                // decoded ScanResult to handleFindResult on success; the
                                // ServiceApi lookup happens only when decodeScanQr reads the Lazy.
                                ExtensionsKt.launchRequest(LifecycleOwnerKt.getLifecycleScope(activity), activity,
                                        continuation -> ContextExtensionKt.decodeScanQr(content, service, continuation),
                                        (ScanResult found, Continuation<? super Unit> continuation) -> {
                                            ContextExtensionKt.handleFindResult(activity, found);
                                            return Unit.INSTANCE;
                                        });
                            }
                        } catch (Throwable e) {
                            // Anything thrown while reading the result or starting the request
                            // is shown as a toast instead of leaving the callback.
                            ImageUtils.INSTANCE.showToastWithDuration(activity, 0, e.getMessage());
                        }
                        return;
                    }
                // This route's result is a List rather than an ActivityResult, so its launcher
                // must deliver a list, which goes straight to uploadImg.
                case 1:
                    ((CircleDraftActivity) this.target).uploadImg((List) obj);
                    return;
                case 2:
                    ((GroupREBansActivity) this.target).handleDeleteResult((ActivityResult) obj);
                    return;
                case 3:
                    {
                        // Demotes the picked admins back to plain members, as the screen's own
                        // picker result does.
                        GroupAdminsActivity activity = (GroupAdminsActivity) this.target;
                        ActivityResult result = (ActivityResult) obj;
                        // Only RESULT_OK (-1) together with an Intent goes on; a cancel or a
                        // missing Intent leaves the admins unchanged.
                        if (result.getResultCode() != -1 || result.getData() == null) {
                            return;
                        }
                        // A missing "result" list also ends here without a request.
                        List<String> accounts = result.getData().getStringArrayListExtra("result");
                        if (accounts == null) {
                            return;
                        }
                        // The picked accounts become one comma-separated string, e.g. ["a","b"]
                        // gives "a,b". An empty list gives "", and that request is still sent.
                        String members = String.join(",", accounts);
                        GroupApi groupApi = instance(activity, new TypeReference<GroupApi>() {}, GroupApi.class);
                        // The group id is read once and captured, so the success step reloads the
                        // same group the request changed.
                        String gid = activity.getGroupId();
                        ExtensionsKt.launchRequest(LifecycleOwnerKt.getLifecycleScope(activity), activity,
                                continuation -> groupApi.setGroupRole(new ReqGroupRole(gid, members, "Member"), continuation),
                                (Boolean ok, Continuation<? super Unit> continuation) -> {
                                    // Reloads the group's info only after the role change
                                    // succeeds, so the screen shows the server's new state.
                                    activity.getGroupViewModel().initGroupInfo(gid);
                                    return Unit.INSTANCE;
                                });
                        return;
                    }
                case 4:
                    // The companion handles every result code itself, including cancellations.
                    GroupMembersActivity.Companion.onKickOffResult((GroupMembersActivity) this.target, (ActivityResult) obj);
                    return;
                case 5:
                    {
                        Fragment fragment = (ProfileNewFragment) this.target;
                        ActivityResult result = (ActivityResult) obj;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        // Any other code, or a result with no data,
                        // leaves the profile screen as it is.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                String action = data.getStringExtra("extra_action");
                                // The hash test is followed by equals, so only the exact string
                                // action_logout matches. Any other action, or none, is ignored.
                                if (action != null && action.hashCode() == 1334725555
                                        && action.equals("action_logout")) {
                                    // AccountActivity is started before the hosting activity
                                    // finishes, so the user lands on the account screen and the
                                    // profile host closes behind it.
                                    Context context = fragment.requireActivity();
                                    Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
                                    context.startActivity(new Intent(context, AccountActivity.class));
                                    fragment.requireActivity().finishAfterTransition();
                                }
                            }
                        }
                        return;
                    }
                case 6:
                    {
                        // The profile's scan: the scanned code is decoded by the server and opens
                        // the user's or the group's page.
                        ProfileRCFragment fragment = (ProfileRCFragment) this.target;
                        ActivityResult result = (ActivityResult) obj;
                        Intent data = result.getData();
                        // Reads the same "SCAN_RESULT" extra as route 0 but has no inner try, so a
                        // failure here reaches the outer rethrow instead of a toast.
                        String scanned = data == null ? null : data.getStringExtra("SCAN_RESULT");
                        // As in route 0, RESULT_CANCELED is checked before the text.
                        if (result.getResultCode() == 0) {
                            ImageUtils.INSTANCE.showToastWithDuration(fragment.requireContext(), 0, "\u5df2\u53d6\u6d88");
                        } else if (scanned == null || scanned.length() == 0) {
                            ImageUtils.INSTANCE.showToastWithDuration(fragment.requireContext(), 0, "\u672a\u626b\u63cf\u5230\u5185\u5bb9");
                        } else {
                            Lazy<ServiceApi> service = serviceApi(fragment);
                            final String content = scanned;
                            // requireContext is called again inside the success callback, where it
                            // throws IllegalStateException if the fragment has detached by the
                            // time the response arrives.
                            ExtensionsKt.launchRequest(LifecycleOwnerKt.getLifecycleScope(fragment), fragment.requireContext(),
                                    continuation -> ContextExtensionKt.decodeScanQr(content, service, continuation),
                                    (ScanResult found, Continuation<? super Unit> continuation) -> {
                                        openScanResult(fragment.requireContext(), found);
                                        return Unit.INSTANCE;
                                    });
                        }
                        return;
                    }
                case 7:
                    {
                        ScanActivity activity = (ScanActivity) this.target;
                        // The Uri comes from a content picker and is null when nothing was picked,
                        // which leaves the scanner open.
                        Uri uri = (Uri) obj;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        if (uri != null) {
                            Bitmap bitmap;
                            // try-with-resources closes the stream even when decoding fails. A
                            // FileNotFoundException from openInputStream is rethrown by the outer
                            // catch.
                            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                                bitmap = BitmapFactory.decodeStream(in);
                            }
                            // An undecodable file leaves the scanner open, like a null Uri.
                            if (bitmap == null) {
                                return;
                            }
                            EnumMap hints = ScanHints.allFormatHints;
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // One ARGB int per pixel, e.g. a 400x300 image needs 120000 ints.
                            // getPixels fills them row by row with a stride equal to the width.
                            int[] pixels = new int[width * height];
                            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                            // Turns the ARGB pixels into the luminance values that zxing reads.
                            LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                            MultiFormatReader reader = new MultiFormatReader();
                            com.google.zxing.Result result = null;
                            try {
                                // The hints are set once on the reader, and each decodeWithState
                                // attempt below reuses them.
                                reader.setHints(hints);
                                // Try as is, then inverted, then rotated
                                result = decode(reader, source);
                                if (result == null) {
                                    // The inverted source lets the reader find codes printed light
                                    // on dark.
                                    result = decode(reader, source.invert());
                                }
                                if (result == null && source.isRotateSupported()) {
                                    result = decode(reader, source.rotateCounterClockwise());
                                }
                            } catch (Exception e) {
                                // A failure is logged under the tag ScanActivity, and result stays
                                // null, so the scanner stays open.
                                String message = e.getMessage();
                                Log.w("ScanActivity", String.valueOf(message));
                            } finally {
                                reader.reset();
                            }
                            String text;
                            if (result != null) {
                                text = result.getText();
                            } else {
                                text = null;
                            }
                            // Only decoded text closes the scanner. It returns RESULT_OK with
                            // the text under "SCAN_RESULT", the same key route 0 reads back.
                            if (text != null) {
                                Intent intent = new Intent();
                                intent.putExtra("SCAN_RESULT", text);
                                Unit unit = Unit.INSTANCE;
                                // setResult must come before finishAfterTransition for the
                                // launcher to receive the text.
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.finishAfterTransition();
                            }
                        }
                        return;
                    }
                case 8:
                    {
                        // The security screen's logout: the caller is told to log out, the stored
                        // token is dropped and the IM SDK logs out before the screen closes.
                        SettingsActivity activity = (SettingsActivity) this.target;
                        ActivityResult result = (ActivityResult) obj;
                        // Only RESULT_OK from the security screen logs out; any other code leaves
                        // the settings open.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = new Intent();
                            intent.putExtra("quit", true);
                            // The same extra and value that route 5 matches before opening
                            // AccountActivity.
                            intent.putExtra("extra_action", "action_logout");
                            // The result is set before the screen finishes so the caller receives
                            // it.
                            activity.setResult(Activity.RESULT_OK, intent);
                            Settings settings = instance(activity, new TypeReference<Settings>() {}, Settings.class);
                            // Under SharedPreferences, putString with null removes the token
                            // entry, so the saved login is gone after apply.
                            settings.getPreferences().edit().putString(settings.getToken().key(), null).apply();
                            // The logout runs asynchronously. The activity finishes below without
                            // waiting, so either callback may run after the screen has begun
                            // closing.
                            TUILogin.logout(new V2TIMCallback() {
                                @Override
                                public void onError(int code, String desc) {
                                    // Shows the SDK's description, or a fixed fallback message
                                    // when it is null.
                                    ImageUtils.INSTANCE.showToast(activity, desc != null ? desc : "\u9000\u51fa\u767b\u5f55\u5931\u8d25");
                                }

                                @Override
                                public void onSuccess() {
                                    // Observers of userFlow see a logged-out user.
                                    activity.getGlobalViewModel().getUserFlow().tryEmit(new RespUser(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", Collections.emptyList(), ""));
                                }
                            });
                            activity.finishAfterTransition();
                        }
                        return;
                    }
                case 9:
                    {
                        ReportActivity activity = (ReportActivity) this.target;
                        Uri uri = (Uri) obj;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        if (uri != null) {
                            // The picked image is shown in ivFront through Coil and uploaded at
                            // the same time.
                            AppCompatImageView view = activity.getBinding().ivFront;
                            Intrinsics.checkNotNullExpressionValue(view, "binding.ivFront");
                            Context context = view.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
                            ImageLoader loader = Coil.imageLoader(context);
                            Context builderContext = view.getContext();
                            Intrinsics.checkNotNullExpressionValue(builderContext, "context");
                            ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
                            builder.data(uri);
                            builder.target(view);
                            // enqueue returns at once, so the upload below starts without waiting
                            // for the preview to load.
                            loader.enqueue(builder.build());
                            activity.uploadImg(uri, 0);
                        }
                        return;
                    }
                case 10:
                    {
                        RechargeActivity activity = (RechargeActivity) this.target;
                        ActivityResult result = (ActivityResult) obj;
                        // The result is cast but never used: the recharge screen's own launcher
                        // does nothing with it either.
                        return;
                    }
                case 11:
                    {
                        // After a successful real-name authorization, a user without payAuth is
                        // sent straight to passcode setup, as the wallet's own launcher does.
                        WalletActivity activity = (WalletActivity) this.target;
                        ActivityResult result = (ActivityResult) obj;
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // If no user is loaded yet, nothing opens.
                            RespUser user = activity.getGlobalViewModel().getUser();
                            // Only an explicit TRUE payAuth skips passcode setup; null and false
                            // both open it.
                            if (user != null && !Boolean.TRUE.equals(user.getPayAuth())) {
                                activity.startActivity(new Intent(activity, com.zaldevan.yeyu.ui.wallet.WalletPasscodeActivity.class));
                            }
                        }
                        return;
                    }
                default:
                    {
                        // Handles routeId 12 and any other unmatched value.
                        WithdrawActivity activity = (WithdrawActivity) this.target;
                        ActivityResult result = (ActivityResult) obj;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        Intent data = result.getData();
                        // The "result" extra holds a serialized RespSandCard. Missing data or a
                        // missing extra sets the account card to null, clearing any earlier
                        // choice.
                        RespSandCard card = (RespSandCard) (data == null ? null : data.getSerializableExtra("result"));
                        activity.setAccountCard(card);
                        ActivityWithdrawBinding binding = activity.binding;
                        // Reading binding before it is set throws
                        // UninitializedPropertyAccessException, so this route needs the view
                        // already inflated.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView view = binding.tvAccount;
                        String cardNo;
                        // With no card, or a card without a number, the label falls back to its
                        // fixed placeholder text.
                        if (card == null || (cardNo = card.getCardNo()) == null) {
                            cardNo = "\u9009\u62e9\u8d26\u6237";
                        }
                        view.setText(cardNo);
                        // Runs after the card is stored so the button reflects the new selection.
                        activity.updateConfirmButton();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // One decoding attempt; null when the source holds no readable code.
    private static com.google.zxing.Result decode(MultiFormatReader reader, LuminanceSource source) {
        try {
            // HybridBinarizer converts the luminance to black and white. Any exception, including
            // the one zxing throws when no code is found, becomes null, so the caller can try the
            // next variant.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            return null;
        } finally {
            // Clears the reader's state after every attempt so the next attempt starts fresh.
            reader.reset();
        }
    }

    // Opens the user's page or the group's join page for a decoded code; other types do nothing.
    private static void openScanResult(Context context, ScanResult result) {
        // A missing result or type opens nothing.
        if (result == null || result.getType() == null) {
            return;
        }
        // The type is compared exactly and case-sensitively. "user" opens FriendInfoActivity with
        // the object id as chatId and source 2, and "group" opens AddGroupActivity with it as gid.
        if (result.getType().equals("user")) {
            Intent intent = new Intent(context, FriendInfoActivity.class);
            intent.putExtra("chatId", result.getObjectId());
            intent.putExtra("source", 2);
            context.startActivity(intent);
        } else if (result.getType().equals("group")) {
            Intent intent = new Intent(context, AddGroupActivity.class);
            intent.putExtra("gid", result.getObjectId());
            context.startActivity(intent);
        }
    }

    // The ServiceApi of a screen's DI container, looked up on first use.
    private static Lazy<ServiceApi> serviceApi(DIAware aware) {
        // The container is queried only on the Lazy's first read, which decodeScanQr performs.
        return LazyKt.lazy(() -> instance(aware, new TypeReference<ServiceApi>() {}, ServiceApi.class));
    }

    // One binding of a screen's DI container, by its type.
    @SuppressWarnings("unchecked")
    private static <T> T instance(DIAware aware, TypeReference<T> reference, Class<T> type) {
        // The anonymous TypeReference subclass keeps the full generic type through getSuperType.
        // Together with the Class, it forms the delegate Kodein uses for a direct lookup. The null
        // tag selects the untagged binding.
        JVMTypeToken<T> token = (JVMTypeToken<T>) TypeTokensJVMKt.typeToken(reference.getSuperType());
        return DIAwareKt.getDirect(aware).Instance(new GenericJVMTypeTokenDelegate<>(token, type), null);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the throwable leaves as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
