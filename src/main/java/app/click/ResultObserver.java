/*
 * One observer serving four unrelated screens, chosen by kind: it hands a decoded barcode to a
 * scanner, filters a group member list by keyword, routes the user after a successful
 * authorization, or forwards a search keyword to the discover-users fragment. The target must be
 * the type its kind expects, because each branch casts it without a check and a mismatch throws
 * ClassCastException.
 */
package app.click;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.OooO00o_2;
import com.king.zxing.OooO0O0_2;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.zaldevan.yeyu.newgen.ui.groupsettings.GroupLimitGrabREActivity;
import com.zaldevan.yeyu.ui.authorize.AuthorizeActivity;
import com.zaldevan.yeyu.ui.authorize.AuthorizedActivity;
import com.zaldevan.yeyu.ui.friends.DiscoverUserFragment;
import com.zaldevan.yeyu.ui.wallet.WalletPasscodeActivity;

import java.util.ArrayList;

import app.sensor.BeepVibrator;

public final class ResultObserver implements Observer {
    /**
     * 0 selects the scan result branch, 1 the member filter, 2 the authorization result, and any
     * other value the discover search.
     */
    public final int kind;
    public final Object target;

    public ResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        o00O0O0O.OooOO0O_2 unit = null;
        switch (this.kind) {
            case 0:
                OooO0O0_2 cameraScan = (OooO0O0_2) this.target;
                Result result = (Result) obj;
                if (result != null) {
                    synchronized (cameraScan) {
                        // Handles a result only while OooO is set and OooOO0 is not; raising
                        // OooOO0 under the scanner's lock means a second result, even from another
                        // thread, is ignored while that flag stays set.
                        if (!cameraScan.OooOO0 && cameraScan.OooO) {
                            cameraScan.OooOO0 = true;
                            BeepVibrator beepVibrator = cameraScan.OooOOO0;
                            if (beepVibrator != null) {
                                // Only takes and releases the vibrator's lock.
                                synchronized (beepVibrator) {
                                }
                            }
                            BarcodeFormat barcodeFormat = result.getBarcodeFormat();
                            BarcodeFormat aztecFormat = BarcodeFormat.AZTEC;
                            cameraScan.OooO0OO(result);
                            return;
                        }
                        return;
                    }
                }
                // A null result means nothing was decoded; the OooOO0o callback, if one is set, is
                // told through OooO0OO.
                OooO00o_2.OooO00o_3 callback = cameraScan.OooOO0o;
                if (callback != null) {
                    callback.OooO0OO();
                    return;
                }
                return;
            case 1:
                GroupLimitGrabREActivity groupActivity = (GroupLimitGrabREActivity) this.target;
                String keyword = (String) obj;
                ArrayList members = groupActivity.members;
                ArrayList filtered = new ArrayList<>();
                for (Object element : members) {
                    V2TIMGroupMemberFullInfo member = (V2TIMGroupMemberFullInfo) element;
                    String nickName = member.getNickName();
                    // Matching is case-sensitive, and an empty keyword keeps every member because
                    // String.contains("") is true; the keyword "ann" keeps a member nicknamed
                    // "Joanna".
                    if (nickName.contains(keyword) || member.getFriendRemark().contains(keyword)) {
                        filtered.add(element);
                    }
                }
                ListAdapter pagingAdapter = groupActivity.pagingAdapter;
                pagingAdapter.submitList(filtered);
                return;
            case 2:
                AuthorizeActivity authorizeActivity = (AuthorizeActivity) this.target;
                Boolean authorized = (Boolean) obj;
                if (authorized.booleanValue()) {
                    // The extra defaults to false; when true the passcode screen opens and unit is
                    // set, otherwise unit stays null and the authorized screen opens, so exactly
                    // one of the two starts before the activity finishes.
                    Boolean requireSetPass = authorizeActivity.getIntent().getBooleanExtra("extra_req_set_pass", false);
                    if (!requireSetPass) {
                        requireSetPass = null;
                    }
                    if (requireSetPass != null) {
                        requireSetPass.booleanValue();
                        authorizeActivity.startActivity(new Intent(authorizeActivity, WalletPasscodeActivity.class));
                        unit = o00O0O0O.OooOO0O_2.OooO00o;
                    }
                    if (unit == null) {
                        authorizeActivity.startActivity(new Intent(authorizeActivity, AuthorizedActivity.class));
                    }
                    authorizeActivity.finishAfterTransition();
                    return;
                }
                // A false value leaves the activity open with nothing started.
                return;
            default:
                DiscoverUserFragment.onSearchChanged((DiscoverUserFragment) this.target, (String) obj);
                return;
        }
    }
}
