// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tuikit.*, not shipped here): only what the app's code uses, built on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ImageMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TipsMessageHolder;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns V2TIMMessages into TUIMessageBeans and picks each bean's view holder. Custom messages are
 * JSON with a "businessID" key; each business ID maps to a bean class and a holder class. The
 * app's five payloads are registered by class name (so a missing class is just skipped); more can
 * be added with registerCustomMessage.
 */
public final class ChatMessageParser {
    private static final String TAG = "ChatMessageParser";
    private static final String BEAN_PKG = "com.tencent.qcloud.tuikit.tuichat.bean.message.";
    private static final String HOLDER_PKG = "com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.";
    private static final String[][] APP_MESSAGES = {
            {"custom_visitingCard_message", "Carte", "CarteHolder"},
            {"custom_tips_message", "CustomTips", "CustomTipsHolder"},
            {"custom_redPacket_message", "Envelop", "EnvelopHolder"},
            {"custom_grabRedPacket_message", "Notification", "NotificationHolder"},
            {"custom_transfer_message", "Transfer", "TransferHolder"},
    };

    private static final Map<String, Class<? extends TUIMessageBean>> BEANS = new HashMap<>();
    private static final Map<Class<?>, Class<? extends MessageBaseHolder>> HOLDERS = new HashMap<>();
    private static boolean defaultsLoaded;

    private ChatMessageParser() {}

    public static synchronized void registerCustomMessage(String businessId, Class<? extends TUIMessageBean> beanClass,
                                                          Class<? extends MessageBaseHolder> holderClass) {
        loadDefaults();
        if (businessId != null && beanClass != null) BEANS.put(businessId, beanClass);
        if (beanClass != null && holderClass != null) HOLDERS.put(beanClass, holderClass);
    }

    @SuppressWarnings("unchecked")
    private static synchronized void loadDefaults() {
        if (defaultsLoaded) return;
        defaultsLoaded = true;
        HOLDERS.put(TextMessageBean.class, TextMessageHolder.class);
        HOLDERS.put(ImageMessageBean.class, ImageMessageHolder.class);
        for (String[] m : APP_MESSAGES) {
            try {
                Class<?> bean = Class.forName(BEAN_PKG + m[1]);
                Class<?> holder = Class.forName(HOLDER_PKG + m[2]);
                if (TUIMessageBean.class.isAssignableFrom(bean) && MessageBaseHolder.class.isAssignableFrom(holder)) {
                    BEANS.put(m[0], (Class<? extends TUIMessageBean>) bean);
                    HOLDERS.put(bean, (Class<? extends MessageBaseHolder>) holder);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                TUIChatLog.w(TAG, "custom message " + m[0] + " not available: " + e);
            }
        }
    }

    /** The "businessID" of a custom message's JSON data, or null. */
    public static String getBusinessId(V2TIMMessage message) {
        if (message == null || message.getCustomElem() == null || message.getCustomElem().getData() == null) return null;
        try {
            JSONObject json = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
            String id = json.optString("businessID", null);
            return id != null ? id : json.optString("businessId", null);
        } catch (Exception e) {
            return null;
        }
    }

    /** A bean of the message's kind with the message attached (onProcessMessage has run), or null for null. */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message == null) return null;
        loadDefaults();
        TUIMessageBean bean = null;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                bean = new TextMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM: {
                Class<? extends TUIMessageBean> cls;
                synchronized (ChatMessageParser.class) {
                    cls = BEANS.get(getBusinessId(message));
                }
                if (cls != null) {
                    try {
                        bean = cls.getDeclaredConstructor().newInstance();
                    } catch (Exception e) {
                        TUIChatLog.e(TAG, "cannot create " + cls.getName() + ": " + e);
                    }
                }
                if (bean == null) {
                    bean = new TUIMessageBean();
                    String desc = message.getCustomElem().getDescription();
                    bean.setExtra(desc == null || desc.isEmpty() ? "[自定义消息]" : desc);
                }
                break;
            }
            // Sound, video, file, face, merged and other element types all get a plain bean with
            // this fixed text in this stub, whereas TUIKit's parser builds a bean class of its own
            // for each of those kinds.
            default:
                bean = new TUIMessageBean();
                bean.setExtra("[不支持的消息]");
        }
        try {
            bean.setV2TIMMessage(message);
        } catch (RuntimeException e) {
            TUIChatLog.e(TAG, "onProcessMessage failed for " + message + ": " + e);
        }
        return bean;
    }

    /** Parses each message, keeping the order. */
    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> messages) {
        List<TUIMessageBean> list = new ArrayList<>();
        if (messages == null) return list;
        for (V2TIMMessage m : messages) {
            TUIMessageBean b = parseMessage(m);
            if (b != null) list.add(b);
        }
        return list;
    }

    /** The holder class for bean (looked up along its superclasses); TipsMessageHolder for unknown kinds. */
    public static synchronized Class<? extends MessageBaseHolder> getHolderClass(TUIMessageBean bean) {
        loadDefaults();
        for (Class<?> c = bean == null ? null : bean.getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MessageBaseHolder> h = HOLDERS.get(c);
            if (h != null) return h;
        }
        return TipsMessageHolder.class;
    }
}
