// Stand-in for BadgeView (q.rorbin:badgeview, not served by any registry here): only the members the app calls.
package q.rorbin.badgeview;

import android.view.View;

/** A number badge drawn over a target view. */
public interface Badge {
    Badge bindTarget(View targetView);

    View getTargetView();

    /** 0 hides the badge; a negative number shows a plain dot. */
    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();

    Badge setBadgeGravity(int gravity);

    Badge setShowShadow(boolean showShadow);
}
