// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact.component.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

/** Draws a letter header above the first row of each index tag (ContactItemBean.getSuspensionTag). */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends ContactItemBean> datas;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textLeft;
    private int headerViewCount;

    public SuspensionDecoration(Context context, List<? extends ContactItemBean> datas) {
        this.datas = datas == null ? new ArrayList<ContactItemBean>() : datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (28 * density);
        textLeft = (int) (16 * density);
        bgPaint.setColor(Color.parseColor("#F0F0F0"));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setDatas(List<? extends ContactItemBean> datas) {
        this.datas = datas == null ? new ArrayList<ContactItemBean>() : datas;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int count) {
        headerViewCount = count;
        return this;
    }

    private String headerAt(int adapterPosition) {
        int pos = adapterPosition - headerViewCount;
        if (pos < 0 || pos >= datas.size()) return null;
        ContactItemBean bean = datas.get(pos);
        if (bean == null) return null;
        String tag = bean.getSuspensionTag();
        if (pos == 0) return tag;
        ContactItemBean prev = datas.get(pos - 1);
        return prev != null && tag.equals(prev.getSuspensionTag()) ? null : tag;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, headerAt(parent.getChildAdapterPosition(view)) != null ? titleHeight : 0, 0, 0);
    }

    /**
     * Headers are drawn only inline above their first row, and there is no onDrawOver, so unlike
     * TUIKit's decoration no header stays pinned at the top while the list scrolls.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String tag = headerAt(parent.getChildAdapterPosition(child));
            if (tag == null) continue;
            int bottom = child.getTop();
            int top = bottom - titleHeight;
            c.drawRect(left, top, right, bottom, bgPaint);
            c.drawText(tag, left + textLeft, top + titleHeight / 2f - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
