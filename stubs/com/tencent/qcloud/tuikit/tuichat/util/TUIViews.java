// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** Small helpers for the stand-in's views, which are built in code (no resources). */
public final class TUIViews {
    private TUIViews() {}

    public static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static GradientDrawable rounded(Context context, int color, float radiusDp) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(context, radiusDp));
        return d;
    }

    /** A square avatar showing the first character of name. */
    public static TextView avatar(Context context, int sizeDp) {
        TextView v = new TextView(context);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeDp * 0.4f);
        v.setBackground(rounded(context, Color.parseColor("#7A8FB8"), 4));
        int px = dp(context, sizeDp);
        v.setWidth(px);
        v.setHeight(px);
        v.setMinimumWidth(px);
        v.setMinimumHeight(px);
        return v;
    }

    public static void setAvatarName(TextView avatar, String name) {
        avatar.setText(name == null || name.isEmpty() ? "?" : name.substring(0, name.offsetByCodePoints(0, 1)));
    }
}
