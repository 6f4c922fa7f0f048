// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.util.TUIViews;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact rows: an avatar with the first character of the name, and the name (remark, else
 * nickname, else ID). Beans marked isTop() are shown with HeaderHolder (bold, no avatar). A tap
 * on any row calls the OnItemClickListener with the row's position and bean.
 */
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final List<ContactItemBean> data = new ArrayList<>();
    private ContactListView.OnItemClickListener onItemClickListener;

    public ContactAdapter() {}

    public ContactAdapter(List<ContactItemBean> list) { setDataSource(list); }

    public void setDataSource(List<ContactItemBean> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public List<ContactItemBean> getDataSource() { return data; }

    public ContactItemBean getItem(int position) { return position >= 0 && position < data.size() ? data.get(position) : null; }

    public void setOnItemClickListener(ContactListView.OnItemClickListener l) { this.onItemClickListener = l; }

    @Override
    public int getItemViewType(int position) { return data.get(position).isTop() ? TYPE_HEADER : TYPE_ITEM; }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        LinearLayout row = new LinearLayout(c);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = TUIViews.dp(c, 12);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setBackgroundColor(Color.WHITE);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(c);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        name.setTextColor(Color.BLACK);
        name.setPadding(pad, 0, 0, 0);
        if (viewType == TYPE_HEADER) {
            name.getPaint().setFakeBoldText(true);
            row.addView(name);
            return new HeaderHolder(this, row, name);
        }
        TextView avatar = TUIViews.avatar(c, 40);
        row.addView(avatar);
        row.addView(name);
        return new ContactItemHolder(this, row, avatar, name);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactItemBean bean = data.get(position);
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).name.setText(bean.getDisplayName());
        } else {
            ContactItemHolder h = (ContactItemHolder) holder;
            h.name.setText(bean.getDisplayName());
            TUIViews.setAvatarName(h.avatar, bean.getDisplayName());
        }
    }

    @Override
    public int getItemCount() { return data.size(); }

    void dispatchClick(RecyclerView.ViewHolder holder) {
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION || pos >= data.size()) return;
        if (onItemClickListener != null) onItemClickListener.onItemClick(pos, data.get(pos));
    }

    public static class ContactItemHolder extends RecyclerView.ViewHolder {
        public final TextView avatar;
        public final TextView name;

        ContactItemHolder(ContactAdapter adapter, View itemView, TextView avatar, TextView name) {
            super(itemView);
            this.avatar = avatar;
            this.name = name;
            itemView.setOnClickListener(v -> adapter.dispatchClick(this));
        }
    }

    /** A top row. The static on*HeaderClick(view) methods act as a tap on the header row view belongs to. */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        private final ContactAdapter adapter;

        HeaderHolder(ContactAdapter adapter, View itemView, TextView name) {
            super(itemView);
            this.adapter = adapter;
            this.name = name;
            itemView.setTag(this);
            itemView.setOnClickListener(HeaderHolder::onActionHeaderClick);
        }

        public static void onActionHeaderClick(View view) { click(view); }

        /** A tap on holder's row. */
        public static void onHeaderClick(HeaderHolder holder, View view) { holder.adapter.dispatchClick(holder); }

        public static void onOptionHeaderClick(View view) { click(view); }

        public static void onShortcutHeaderClick(View view) { click(view); }

        private static void click(View view) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.getTag() instanceof HeaderHolder) {
                    HeaderHolder h = (HeaderHolder) v.getTag();
                    h.adapter.dispatchClick(h);
                    return;
                }
            }
        }
    }
}
