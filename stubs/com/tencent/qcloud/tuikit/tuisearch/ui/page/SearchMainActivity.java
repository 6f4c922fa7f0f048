// Stand-in for Tencent's TUISearch page (not shipped here), which the app opens by name through
// TUICore: one box that searches friends, groups and chat history in the IM stand-in; a tap on a
// result opens that chat.
package com.tencent.qcloud.tuikit.tuisearch.ui.page;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchMainActivity extends Activity {
    /** One row: what it shows and the chat it opens. */
    static final class Hit {
        final String label, chatId, name;
        final int chatType;

        Hit(String label, String chatId, int chatType, String name) {
            this.label = label;
            this.chatId = chatId;
            this.chatType = chatType;
            this.name = name;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    private final List<Hit> hits = new ArrayList<>();
    private ArrayAdapter<Hit> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("搜索");
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, hits);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Hit hit = hits.get(position);
            ContactUtils.startChatActivity(hit.chatId, hit.chatType, hit.name, null);
        });
        root.addView(input);
        root.addView(list);
        setContentView(root);
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { search(s.toString().trim()); }
        });
    }

    private static boolean has(String text, String key) {
        return text != null && text.contains(key);
    }

    void search(String key) {
        hits.clear();
        adapter.notifyDataSetChanged();
        if (key.isEmpty()) return;
        V2TIMManager.getFriendshipManager().getFriendList(new Callback<List<V2TIMFriendInfo>>() {
            @Override public void onSuccess(List<V2TIMFriendInfo> friends) {
                for (V2TIMFriendInfo f : friends) {
                    String nick = f.getUserProfile() == null ? null : f.getUserProfile().getNickName();
                    if (has(f.getUserID(), key) || has(nick, key) || has(f.getFriendRemark(), key)) {
                        String name = f.getFriendRemark() != null && !f.getFriendRemark().isEmpty() ? f.getFriendRemark() : nick;
                        add(new Hit("联系人：" + name, f.getUserID(), V2TIMConversation.V2TIM_C2C, name));
                    }
                }
            }
        });
        V2TIMManager.getGroupManager().getJoinedGroupList(new Callback<List<V2TIMGroupInfo>>() {
            @Override public void onSuccess(List<V2TIMGroupInfo> groups) {
                for (V2TIMGroupInfo g : groups) {
                    if (has(g.getGroupName(), key) || has(g.getGroupID(), key)) {
                        add(new Hit("群聊：" + g.getGroupName(), g.getGroupID(), V2TIMConversation.V2TIM_GROUP, g.getGroupName()));
                    }
                }
            }
        });
        V2TIMManager.getConversationManager().getConversationList(0, 100, new Callback<V2TIMConversationResult>() {
            @Override public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation c : result.getConversationList()) {
                    boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
                    Callback<List<V2TIMMessage>> history = new Callback<List<V2TIMMessage>>() {
                        @Override public void onSuccess(List<V2TIMMessage> messages) {
                            for (V2TIMMessage m : messages) {
                                if (m.getTextElem() != null && has(m.getTextElem().getText(), key)) {
                                    add(new Hit("聊天记录：" + m.getTextElem().getText(),
                                            group ? c.getGroupID() : c.getUserID(), c.getType(), c.getShowName()));
                                }
                            }
                        }
                    };
                    if (group) {
                        V2TIMManager.getMessageManager().getGroupHistoryMessageList(c.getGroupID(), 100, null, history);
                    } else {
                        V2TIMManager.getMessageManager().getC2CHistoryMessageList(c.getUserID(), 100, null, history);
                    }
                }
            }
        });
    }

    private void add(Hit hit) {
        runOnUiThread(() -> {
            hits.add(hit);
            adapter.notifyDataSetChanged();
        });
    }

    private abstract static class Callback<T> implements V2TIMValueCallback<T> {
        @Override
        public void onError(int code, String desc) {
        }
    }
}
