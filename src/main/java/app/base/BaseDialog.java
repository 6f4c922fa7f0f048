package app.base;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.cdzanni.xyhw.R;

/**
 * Subclasses supply the layout id through getLayoutId and bind their views in initViews.
 */
public abstract class BaseDialog extends Dialog {
    public WindowManager.LayoutParams layoutParams;
    public Context mContext;
    public View mView;

    public abstract void initViews();

    public abstract int getLayoutId();

    public View getContentView() {
        return this.mView;
    }

    /**
     * Binds the views again, as the constructor did.
     */
    public final void initView() {
        initViews();
    }

    public BaseDialog(@NonNull Context context) {
        // getLayoutId and initViews run inside this constructor, before subclass fields are
        // initialized, so they must not depend on those fields.
        super(context, R.style.DefDialogStyle);
        this.mContext = context;
        Log.e("dana", "dialog init");
        this.mView = LayoutInflater.from(this.mContext).inflate(getLayoutId(), null);
        setContentView(this.mView);
        initViews();
    }

    public final void setWindow() {
        if (this.layoutParams == null) {
            this.layoutParams = getWindow().getAttributes();
        }
        // 17 is Gravity.CENTER.
        this.layoutParams.gravity = 17;
        getWindow().setAttributes(this.layoutParams);
        getWindow().setWindowAnimations(R.style.dialog_animation_tr);
        Window window = getWindow();
        if (this.layoutParams == null) {
            this.layoutParams = getWindow().getAttributes();
        }
        window.setAttributes(this.layoutParams);
        // -2 is WRAP_CONTENT for both width and height. The transparent background lets the
        // layout's own shape show.
        window.setLayout(-2, -2);
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    public final void setFullWidth() {
        if (this.layoutParams == null) {
            this.layoutParams = getWindow().getAttributes();
        }
        // -1 is MATCH_PARENT. Call this after setWindow, because setWindow's setLayout resets the
        // width to wrap content.
        this.layoutParams.width = -1;
        getWindow().setAttributes(this.layoutParams);
    }

    @Override // android.app.Dialog
    public final void show() {
        super.show();
    }
}
