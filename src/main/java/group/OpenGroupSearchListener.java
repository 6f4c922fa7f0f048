/*
 * Opens the search page registered under the name SearchMainActivity through TUICore with an empty
 * Bundle, whatever view was clicked.
 */
package group;

import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tuicore.TUICore;
import com.zaldevan.yeyu.ui.groupSettings.GroupSettingsActivity;


public final class OpenGroupSearchListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TUICore.startActivity("SearchMainActivity", new Bundle());
    }
}
