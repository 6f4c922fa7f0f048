// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIViews;

/** A centred grey line with the message's display string; used for kinds without a holder of their own. */
public class TipsMessageHolder extends MessageBaseHolder {
    public final TextView tipsText;

    public TipsMessageHolder(View itemView) {
        super(itemView);
        tipsText = new TextView(itemView.getContext());
        tipsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tipsText.setTextColor(Color.GRAY);
        tipsText.setGravity(Gravity.CENTER);
        int pad = TUIViews.dp(itemView.getContext(), 6);
        tipsText.setPadding(pad, pad, pad, pad);
        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).addView(tipsText, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        tipsText.setText(msg.getExtra());
    }
}
