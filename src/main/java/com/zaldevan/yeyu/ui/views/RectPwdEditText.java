/*
 * Number-only edit text drawn as a row of square-cornered boxes, with a dot in each filled box for
 * up to maxLength digits. Border and fill share one colour value, and no focus colouring is
 * applied. init sets pixel sizes through dpToPx, onSizeChanged resets the box width, and onDraw
 * rebuilds rectFS from them. onTextChanged keeps password within maxLength so the dot loop stays
 * inside rectFS.
 */
package com.zaldevan.yeyu.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

public class RectPwdEditText extends AppCompatEditText {
    public Paint borderPaint;
    public Paint fillPaint;
    public Paint dotPaint;
    public int marginHorizontal;
    public int marginVertical;
    public int boxSize;
    public int fillColor;
    public int borderColor;
    public int dotColor;
    public String password;
    public ArrayList<RectF> rectFS;
    public int maxLength;
    public Context context;

    public RectPwdEditText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the cast; 4 dp at density 1.5 gives 6.5,
     * then 6.
     */
    public final int dpToPx(float f) {
        return (int) ((f * this.context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final void init() {
        setTextColor(16777215);
        setInputType(2);
        this.marginHorizontal = dpToPx(4.0f);
        this.marginVertical = dpToPx(4.0f);
        this.boxSize = dpToPx(36.0f);
        System.out.println("" + this.boxSize);
        this.borderColor = -855310;
        this.fillColor = -855310;
        this.dotColor = -12434878;
        this.borderPaint = new Paint();
        this.fillPaint = new Paint();
        this.dotPaint = new Paint();
        this.rectFS = new ArrayList<>();
        this.password = "";
        this.maxLength = 6;
        setBackgroundDrawable(null);
        setLongClickable(false);
        setTextIsSelectable(false);
        setCursorVisible(false);
    }

    @Override // android.widget.TextView, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStrokeWidth(3.0f);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(this.borderColor);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(this.fillColor);
        this.dotPaint.setTextSize(18.0f);
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.dotPaint.setColor(this.dotColor);
        int i = 0;
        this.rectFS.clear();
        for (int i2 = 0; i2 < this.maxLength; i2++) {
            // Reset for each box, so every border uses the same colour.
            this.borderPaint.setColor(this.borderColor);
            int size = this.boxSize;
            int margin = this.marginHorizontal;
            // With boxSize 90 and both margins 6, box 1 spans x 96 to 174 and y 6 to 84.
            RectF rectF = new RectF((i2 * size) + margin, this.marginVertical, ((i2 * size) + size) - margin, size - this.marginVertical);
            canvas.drawRect(rectF, this.fillPaint);
            canvas.drawRect(rectF, this.borderPaint);
            this.rectFS.add(rectF);
        }
        while (i < this.password.length()) {
            // Only the first password.length() boxes get a dot, centred in the rect built this
            // frame.
            canvas.drawCircle(this.rectFS.get(i).centerX(), this.rectFS.get(i).centerY(), dpToPx(5.0f), this.dotPaint);
            i++;
        }
    }

    @Override // android.widget.TextView, android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int mode = View.MeasureSpec.getMode(i2);
        int size = View.MeasureSpec.getSize(i2);
        int size2 = View.MeasureSpec.getSize(i);
        // An AT_MOST height becomes width divided by maxLength, giving square cells, e.g. 480 wide
        // gives 80; EXACTLY and UNSPECIFIED keep the spec's height.
        if (mode != Integer.MIN_VALUE) {
            if (mode == 1073741824) {
                size = View.MeasureSpec.getSize(i2);
            }
        } else {
            size = size2 / this.maxLength;
        }
        setMeasuredDimension(size2, size);
    }

    @Override // android.widget.TextView, android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Each box takes a sixth of the new width, e.g. 480 px gives 80.
        this.boxSize = (int) (i / 6.0f);
    }

    /**
     * monitor the change of the input,prevent the input is over the limit
     */
    @Override // android.widget.TextView
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
        String str = this.password;
        // Null only while the TextView constructor runs, before init has set password, so those
        // early callbacks are ignored.
        if (str == null) {
            return;
        }
        if (charSequence.toString().length() <= this.maxLength) {
            this.password = charSequence.toString();
            return;
        }
        // Over-long input is reverted to the last accepted text; that setText re-enters this
        // method with a length within maxLength, which stops the recursion.
        setText(this.password);
        // Moves the cursor to the end of the restored text.
        setSelection(getText().toString().length());
        setInputType(2);
    }

    public void setOnTextChangeListeven(OnTextChangeListener onTextChangeListener) {
    }

    public interface OnTextChangeListener {
        void onTextChange();
    }

    public RectPwdEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init();
    }

    public RectPwdEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        init();
    }
}
