// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.util.TUIViews;

/**
 * A one-line text entry page. startTextSelection's bundle: "title", "init_content" (the starting
 * text) and "limit" (maximum length, 0 or absent: none). "确定" passes the text to the listener
 * (onReturn) and closes the page.
 */
public class SelectionActivity extends Activity {
    public interface OnResultReturnListener {
        void onReturn(Object result);
    }

    private static OnResultReturnListener pendingListener;
    private OnResultReturnListener listener;
    private EditText input;

    /** context may be the application context (the page is then started in a new task). */
    public static void startTextSelection(Context context, Bundle bundle, OnResultReturnListener listener) {
        pendingListener = listener;
        Intent intent = new Intent(context, SelectionActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pendingListener;
        pendingListener = null;
        Intent intent = getIntent();
        int pad = TUIViews.dp(this, 16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        String t = intent.getStringExtra("title");
        title.setText(t == null ? "" : t);
        input = new EditText(this);
        input.setSingleLine(true);
        int limit = intent.getIntExtra("limit", 0);
        if (limit > 0) input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        String init = intent.getStringExtra("init_content");
        if (init != null) {
            input.setText(limit > 0 && init.length() > limit ? init.substring(0, limit) : init);
            input.setSelection(input.getText().length());
        }
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (listener != null) listener.onReturn(input.getText().toString());
            finish();
        });
        root.addView(title);
        root.addView(input);
        root.addView(ok);
        setContentView(root);
    }

    public EditText getInput() { return input; }
}
