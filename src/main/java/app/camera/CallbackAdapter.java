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
        AuthorizeLivingFragment.Companion.handleCertifyResult(
                (AuthorizeLivingFragment) first, (String) second, response);
        // Always reports the response as handled, whatever handleCertifyResult does.
        return true;
    }

    @Override
    public void onRefresh() {
        ((FriendNewActivity) first).refreshRequests((ActivityFriendNewBinding) second);
    }

    @Override
    public boolean onOptionMatched(final Config.Option option) {
        // Copies each matched option from the config into the builder and keeps matching.
        @SuppressWarnings("unchecked")
        Config.Option<Object> matched = (Config.Option<Object>) option;
        ((CaptureRequestOptions.Builder) first).getMutableConfig()
                .insertOption(matched, ((Config) second).retrieveOption(matched));
        return true;
    }
}
