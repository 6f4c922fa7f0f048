// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIViews;

/**
 * A message row with the sender's avatar (left for others, right for the user's own), the
 * sender's name (others, in groups), a status mark (sending / failed) and msgContentFrame, the
 * bubble. getVariableLayout() is inflated into msgContentFrame when the holder is made;
 * layoutViews lays out the row, gives the bubble a default background and then calls
 * layoutVariableViews, where a subclass fills its own views (found in itemView).
 */
public abstract class MessageContentHolder extends MessageBaseHolder {
    /** The whole row: leftUserIcon, the name/bubble column, rightUserIcon. */
    public LinearLayout msgArea;
    public TextView leftUserIcon;
    public TextView rightUserIcon;
    public TextView usernameText;
    /** "…" while sending, a red "!" when sending failed, hidden otherwise. */
    public TextView statusText;
    /** The bubble; holds the variable layout. */
    public FrameLayout msgContentFrame;
    /** statusText and msgContentFrame side by side. */
    public LinearLayout msgContentLinear;

    public MessageContentHolder(View itemView) {
        super(itemView);
        Context c = itemView.getContext();
        int pad = TUIViews.dp(c, 8);

        msgArea = new LinearLayout(c);
        msgArea.setOrientation(LinearLayout.HORIZONTAL);
        msgArea.setPadding(pad, pad / 2, pad, pad / 2);

        leftUserIcon = TUIViews.avatar(c, 40);
        rightUserIcon = TUIViews.avatar(c, 40);

        LinearLayout column = new LinearLayout(c);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, 0, pad, 0);

        usernameText = new TextView(c);
        usernameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        usernameText.setTextColor(Color.GRAY);
        column.addView(usernameText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        msgContentLinear = new LinearLayout(c);
        msgContentLinear.setOrientation(LinearLayout.HORIZONTAL);
        msgContentLinear.setGravity(Gravity.CENTER_VERTICAL);
        statusText = new TextView(c);
        statusText.setPadding(0, 0, pad, 0);
        msgContentFrame = new FrameLayout(c);
        msgContentFrame.setPadding(pad, pad, pad, pad);
        msgContentLinear.addView(statusText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        msgContentLinear.addView(msgContentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(msgContentLinear, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        msgArea.addView(leftUserIcon);
        msgArea.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        msgArea.addView(rightUserIcon);

        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).addView(msgArea, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        inflateVariableLayout(msgContentFrame);
    }

    /** Fills the subclass's own views for msg. */
    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        Context c = itemView.getContext();
        boolean self = msg.isSelf();
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        TUIViews.setAvatarName(self ? rightUserIcon : leftUserIcon, msg.getUserDisplayName());

        LinearLayout column = (LinearLayout) msgContentLinear.getParent();
        column.setGravity(self ? Gravity.END : Gravity.START);
        boolean showName = !self && msg.isGroup();
        usernameText.setVisibility(showName ? View.VISIBLE : View.GONE);
        usernameText.setText(showName ? msg.getUserDisplayName() : "");

        int status = msg.getStatus();
        if (self && status == TUIMessageBean.MSG_STATUS_SEND_FAIL) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setTextColor(Color.RED);
            statusText.setText("!");
        } else if (self && status == TUIMessageBean.MSG_STATUS_SENDING) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setTextColor(Color.GRAY);
            statusText.setText("…");
        } else {
            statusText.setVisibility(View.GONE);
        }

        msgContentFrame.setBackground(TUIViews.rounded(c, self ? Color.parseColor("#95EC69") : Color.WHITE, 6));
        msgContentFrame.setOnClickListener(null);
        msgContentFrame.setClickable(false);
        layoutVariableViews(msg, position);
    }
}
