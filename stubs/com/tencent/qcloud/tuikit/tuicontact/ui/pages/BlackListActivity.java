// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.util.TUIViews;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView;

import java.util.Collections;

/** The user's black list (from the IM stand-in). Tapping a row asks to take the user off the list. */
public class BlackListActivity extends Activity {
    private ContactListView listView;
    private ContactPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("黑名单");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        int pad = TUIViews.dp(this, 12);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        listView = new ContactListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        presenter = new ContactPresenter();
        presenter.setContactListView(listView);
        presenter.setFriendListListener();
        listView.setPresenter(presenter);
        listView.setOnItemClickListener((position, contact) -> confirmRemove(contact));
    }

    @Override
    protected void onResume() {
        super.onResume();
        listView.loadDataSource(ContactListView.DataSource.BLACK_LIST);
    }

    @Override
    protected void onDestroy() {
        presenter.removeFriendListListener();
        super.onDestroy();
    }

    private void confirmRemove(final ContactItemBean contact) {
        new AlertDialog.Builder(this)
                .setMessage("将 " + contact.getDisplayName() + " 移出黑名单？")
                .setPositiveButton(android.R.string.ok, (d, w) -> new ContactProvider().deleteFromBlackList(
                        Collections.singletonList(contact.getId()), new IUIKitCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                listView.loadDataSource(ContactListView.DataSource.BLACK_LIST);
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                ToastUtil.toastShortMessage(errCode + " " + errMsg);
                            }
                        }))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
