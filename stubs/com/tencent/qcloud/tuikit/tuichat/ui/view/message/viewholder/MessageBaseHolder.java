// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * Base of every message row. The message list makes each holder through its (View) constructor
 * with an empty FrameLayout as itemView. A direct subclass shows a whole-width row (tips,
 * notifications): its getVariableLayout() is inflated into itemView when the holder is made, and
 * layoutViews binds a message (call super first). MessageContentHolder adds avatars and a bubble.
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "MessageBaseHolder";

    /** The message bound last. */
    protected TUIMessageBean messageBean;
    /** Its position in the list. */
    protected int messagePosition = -1;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        if (!(this instanceof MessageContentHolder) && itemView instanceof ViewGroup) {
            inflateVariableLayout((ViewGroup) itemView);
        }
    }

    /** A layout resource inflated into the row (into the bubble for MessageContentHolder); 0 for none. */
    public int getVariableLayout() { return 0; }

    /** Inflates getVariableLayout() into parent (attached). A missing layout is logged, the row stays empty. */
    protected final void inflateVariableLayout(ViewGroup parent) {
        int layout = getVariableLayout();
        if (layout == 0 || parent == null) return;
        try {
            LayoutInflater.from(parent.getContext()).inflate(layout, parent, true);
        } catch (RuntimeException e) {
            TUIChatLog.e(TAG, getClass().getName() + ": cannot inflate layout " + layout + ": " + e);
        }
    }

    /** Binds msg at position. */
    public void layoutViews(TUIMessageBean msg, int position) {
        this.messageBean = msg;
        this.messagePosition = position;
    }

    public TUIMessageBean getMessageBean() { return messageBean; }
}
