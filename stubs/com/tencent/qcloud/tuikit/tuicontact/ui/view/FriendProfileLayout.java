// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.util.TUIViews;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.Collections;
import java.util.List;

/** A user's profile (name and ID) with a "发消息" button that opens the one-to-one chat. */
public class FriendProfileLayout extends LinearLayout {
    private final TextView nameText;
    private final TextView idText;
    private final Button chatButton;
    private String userId;
    private String displayName = "";

    public FriendProfileLayout(Context context) { this(context, null); }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = TUIViews.dp(context, 16);
        setPadding(pad, pad, pad, pad);
        nameText = new TextView(context);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        nameText.setTextColor(Color.BLACK);
        idText = new TextView(context);
        idText.setTextColor(Color.GRAY);
        chatButton = new Button(context);
        chatButton.setText("发消息");
        chatButton.setOnClickListener(FriendProfileLayout::onProfileActionClick);
        addView(nameText);
        addView(idText);
        addView(chatButton);
    }

    /** Shows userId's profile (read from the IM stand-in). */
    public void initData(String userId) {
        this.userId = userId;
        displayName = userId == null ? "" : userId;
        nameText.setText(displayName);
        idText.setText("ID: " + (userId == null ? "" : userId));
        if (userId == null) return;
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (infos == null || infos.isEmpty()) return;
                String nick = infos.get(0).getNickName();
                if (nick != null && !nick.isEmpty()) {
                    displayName = nick;
                    nameText.setText(nick);
                }
            }

            @Override
            public void onError(int code, String desc) {}
        });
    }

    public String getUserId() { return userId; }

    public Button getChatButton() { return chatButton; }

    /** The profile action of the FriendProfileLayout view is in: opens the one-to-one chat with its user. */
    public static void onProfileActionClick(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FriendProfileLayout) {
                FriendProfileLayout p = (FriendProfileLayout) v;
                if (p.userId != null) ContactUtils.startChatActivity(p.userId, V2TIMConversation.V2TIM_C2C, p.displayName, "");
                return;
            }
        }
    }
}
