// Stand-in for the NetEase IM UI kit: the registry of row view holders by attachment class.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MsgViewHolderFactory {
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> VIEW_HOLDERS = new ConcurrentHashMap<>();
    private static volatile Class<? extends MsgViewHolderBase> tipMsgViewHolder;

    private MsgViewHolderFactory() {
    }

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        VIEW_HOLDERS.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    /**
     * Text messages use MsgViewHolderText and tips the tip holder. Otherwise the attachment's own
     * class decides, then its superclasses, then the interfaces it implements; anything
     * unregistered gets MsgViewHolderUnknown.
     */
    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message == null) {
            return MsgViewHolderUnknown.class;
        }
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        if (message.getMsgType() == MsgTypeEnum.tip && tipMsgViewHolder != null) {
            return tipMsgViewHolder;
        }
        MsgAttachment attachment = message.getAttachment();
        if (attachment == null) {
            return MsgViewHolderUnknown.class;
        }
        for (Class<?> type = attachment.getClass(); type != null; type = type.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = VIEW_HOLDERS.get(type);
            if (holder != null) {
                return holder;
            }
        }
        Deque<Class<?>> interfaces = new ArrayDeque<>();
        for (Class<?> type = attachment.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> implemented : type.getInterfaces()) {
                interfaces.add(implemented);
            }
        }
        while (!interfaces.isEmpty()) {
            Class<?> type = interfaces.poll();
            Class<? extends MsgViewHolderBase> holder = VIEW_HOLDERS.get(type);
            if (holder != null) {
                return holder;
            }
            for (Class<?> parent : type.getInterfaces()) {
                interfaces.add(parent);
            }
        }
        return MsgViewHolderUnknown.class;
    }
}
