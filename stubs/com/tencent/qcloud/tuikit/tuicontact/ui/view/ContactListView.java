// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuichat.util.TUIViews;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.suspension.SuspensionDecoration;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of contacts (RecyclerView + ContactAdapter, with letter headers for person lists and an
 * empty-list text). loadDataSource(source) loads through the presenter set with setPresenter.
 */
public class ContactListView extends LinearLayout {
    public static final class DataSource {
        public static final int UNKNOWN = -1;
        public static final int FRIEND_LIST = 1;
        public static final int BLACK_LIST = 2;
        public static final int GROUP_LIST = 3;

        private DataSource() {}
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    private final RecyclerView recyclerView;
    private final ContactAdapter adapter = new ContactAdapter();
    private final SuspensionDecoration decoration;
    private final TextView emptyText;
    private ContactPresenter presenter;
    private int dataSource = DataSource.UNKNOWN;

    public ContactListView(Context context) { this(context, null); }

    public ContactListView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ContactListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        emptyText = new TextView(context);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setTextColor(Color.GRAY);
        int pad = TUIViews.dp(context, 16);
        emptyText.setPadding(pad, pad, pad, pad);
        emptyText.setText("暂无数据");
        emptyText.setVisibility(GONE);
        addView(emptyText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        decoration = new SuspensionDecoration(context, new ArrayList<ContactItemBean>());
        recyclerView.addItemDecoration(decoration);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Replaces the presenter (the old one stops listening for friend changes). */
    public void setPresenter(ContactPresenter presenter) {
        if (this.presenter != null && this.presenter != presenter) this.presenter.removeFriendListListener();
        this.presenter = presenter;
    }

    public ContactPresenter getPresenter() { return presenter; }

    /** DataSource.FRIEND_LIST, BLACK_LIST or GROUP_LIST. */
    public void loadDataSource(int dataSource) {
        this.dataSource = dataSource;
        if (presenter == null) {
            presenter = new ContactPresenter();
            presenter.setContactListView(this);
        }
        presenter.loadDataSource(dataSource);
    }

    public int getDataSource() { return dataSource; }

    /** Shows list (null: empty). */
    public void onDataSourceChanged(List<ContactItemBean> list) {
        List<ContactItemBean> data = list == null ? new ArrayList<ContactItemBean>() : list;
        decoration.setDatas(dataSource == DataSource.GROUP_LIST ? new ArrayList<ContactItemBean>() : data);
        adapter.setDataSource(data);
        emptyText.setVisibility(data.isEmpty() ? VISIBLE : GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) { adapter.setOnItemClickListener(listener); }

    public ContactAdapter getAdapter() { return adapter; }

    public RecyclerView getRecyclerView() { return recyclerView; }
}
