// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TipsMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.List;

/** The chat's message list, oldest first. Each bean's holder class comes from ChatMessageParser. */
public class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
    private static final String TAG = "MessageAdapter";
    private final List<TUIMessageBean> data = new ArrayList<>();
    private final List<Class<? extends MessageBaseHolder>> viewTypes = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        Class<? extends MessageBaseHolder> cls = ChatMessageParser.getHolderClass(data.get(position));
        int type = viewTypes.indexOf(cls);
        if (type < 0) {
            viewTypes.add(cls);
            type = viewTypes.size() - 1;
        }
        return type;
    }

    @Override
    public MessageBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class<? extends MessageBaseHolder> cls = viewType >= 0 && viewType < viewTypes.size() ? viewTypes.get(viewType) : TipsMessageHolder.class;
        try {
            return cls.getConstructor(View.class).newInstance(newItemView(parent));
        } catch (Exception e) {
            TUIChatLog.e(TAG, "cannot create " + cls.getName() + ": " + e);
            return new TipsMessageHolder(newItemView(parent));
        }
    }

    private static FrameLayout newItemView(ViewGroup parent) {
        FrameLayout item = new FrameLayout(parent.getContext());
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    @Override
    public void onBindViewHolder(MessageBaseHolder holder, int position) {
        try {
            holder.layoutViews(data.get(position), position);
        } catch (RuntimeException e) {
            TUIChatLog.e(TAG, holder.getClass().getName() + " failed on " + data.get(position) + ": " + e);
        }
    }

    @Override
    public int getItemCount() { return data.size(); }

    public List<TUIMessageBean> getData() { return data; }

    public TUIMessageBean getItem(int position) { return position >= 0 && position < data.size() ? data.get(position) : null; }

    public void setData(List<TUIMessageBean> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void addMessage(TUIMessageBean bean) {
        if (bean == null) return;
        data.add(bean);
        notifyItemInserted(data.size() - 1);
    }

    /** Position of the message with this ID, or -1. */
    public int indexOf(String msgId) {
        if (msgId == null) return -1;
        for (int i = data.size() - 1; i >= 0; i--) {
            if (msgId.equals(data.get(i).getId())) return i;
        }
        return -1;
    }

    public void notifyMessageChanged(TUIMessageBean bean) {
        int i = data.indexOf(bean);
        if (i >= 0) notifyItemChanged(i);
    }
}
