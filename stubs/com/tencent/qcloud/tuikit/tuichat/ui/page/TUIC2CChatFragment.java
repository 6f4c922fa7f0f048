// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

/** A one-to-one chat's fragment (a TUIBaseChatFragment; give it the ChatInfo as the "chatInfo" argument). */
public class TUIC2CChatFragment extends TUIBaseChatFragment {
}
