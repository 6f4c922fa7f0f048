// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact.component.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A vertical letter index. setSourceDatas gives each row without a tag its index tag (see
 * ContactItemBean.getSuspensionTag; rows are not reordered). Touching a letter shows it in the
 * pressed-hint TextView and scrolls the layout manager to the first row with that tag.
 */
public class IndexBar extends View {
    private static final List<String> ALL = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexes = new ArrayList<>(ALL);
    private List<? extends ContactItemBean> sourceDatas = new ArrayList<>();
    private TextView pressedShowTextView;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private int headerViewCount;

    public IndexBar(Context context) { this(context, null); }

    public IndexBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public IndexBar setSourceDatas(List<? extends ContactItemBean> datas) {
        sourceDatas = datas == null ? new ArrayList<ContactItemBean>() : datas;
        for (ContactItemBean b : sourceDatas) {
            // Each tag here comes from the display name's first character alone, so a name that
            // starts with a Chinese character is filed under "#"; TUIKit's IndexBar converts names
            // to pinyin first and also sorts the rows by it, which this stub does not do.
            if (b.getBaseIndexTag().isEmpty()) b.setBaseIndexTag(b.getSuspensionTag());
        }
        if (needRealIndex) {
            List<String> real = new ArrayList<>();
            for (ContactItemBean b : sourceDatas) if (!real.contains(b.getSuspensionTag())) real.add(b.getSuspensionTag());
            indexes = real;
        }
        requestLayout();
        return this;
    }

    public IndexBar setPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        if (textView != null) textView.setVisibility(GONE);
        return this;
    }

    /** true: only the tags present in the data; false: A–Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        if (!needRealIndex) indexes = new ArrayList<>(ALL);
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Rows before the data rows in the adapter. */
    public IndexBar setHeaderViewCount(int count) {
        headerViewCount = count;
        return this;
    }

    public List<String> getIndexes() { return indexes; }

    private float cellHeight() {
        return indexes.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexes.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float text = paint.getFontSpacing();
        int w = (int) (text * 1.8f) + getPaddingLeft() + getPaddingRight();
        int h = (int) (text * indexes.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexes.size(); i++) {
            float y = getPaddingTop() + cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(indexes.get(i), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                float cell = cellHeight();
                if (cell <= 0) return true;
                int i = (int) ((event.getY() - getPaddingTop()) / cell);
                i = Math.max(0, Math.min(indexes.size() - 1, i));
                String tag = indexes.get(i);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setText(tag);
                    pressedShowTextView.setVisibility(VISIBLE);
                }
                scrollTo(tag);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedShowTextView != null) pressedShowTextView.setVisibility(GONE);
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    /** Scrolls to the first row tagged tag; does nothing when there is none. */
    public void scrollTo(String tag) {
        if (layoutManager == null || tag == null) return;
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (tag.equals(sourceDatas.get(i).getSuspensionTag())) {
                layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                return;
            }
        }
    }
}
