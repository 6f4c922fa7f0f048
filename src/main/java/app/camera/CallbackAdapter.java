package app.camera;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.identity.platform.api.IdentityCallback;
import com.aliyun.identity.platform.api.IdentityResponse;
import com.zaldevan.yeyu.databinding.ActivityFriendNewBinding;
import com.zaldevan.yeyu.ui.authorize.AuthorizeLivingFragment;
import com.zaldevan.yeyu.ui.friends.FriendNewActivity;

/**
 * Forwards an identity response, a refresh or an option match to a static handler,
 * passing along the two captured objects.
 */
public final class CallbackAdapter implements
        IdentityCallback, SwipeRefreshLayout.OnRefreshListener, Config.OptionMatcher {
    public final Object first;
    public final Object second;

    /**
     * What first and second mean depends on which interface method is called; each method casts
     * them, and a wrong pairing throws ClassCastException.
     */
    public CallbackAdapter(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean response(final IdentityResponse response) {
        AuthorizeLivingFragment.handleCertifyResult(
                (AuthorizeLivingFragment) first, (String) second, response);
        // Always reports the response as handled, whatever handleCertifyResult does.
        return true;
    }

    @Override
    public void onRefresh() {
        FriendNewActivity.refreshRequests(
                (FriendNewActivity) first, (ActivityFriendNewBinding) second);
    }

    @Override
    public boolean onOptionMatched(final Config.Option option) {
        // The boolean comes straight from OooO00o and is returned unchanged.
        return CaptureRequestOptions.Builder.OooO00o(
                (CaptureRequestOptions.Builder) first, (androidx.camera.core.impl.Config) second, option);
    }
}
