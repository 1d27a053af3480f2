// Stand-in for the NetEase IM SDK: maps each service interface to its in-process implementation.
package com.netease.nimlib.core;

import com.netease.nimlib.chatroom.ChatRooms;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import java.util.HashMap;
import java.util.Map;

public final class Services {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        ObserveServices observers = new ObserveServices();
        SERVICES.put(AuthService.class, new AuthServiceImpl());
        SERVICES.put(AuthServiceObserver.class, observers);
        SERVICES.put(MsgService.class, new MsgServiceImpl());
        SERVICES.put(MsgServiceObserve.class, observers);
        SERVICES.put(ChatRoomService.class, ChatRooms.SERVICE);
        SERVICES.put(ChatRoomServiceObserver.class, ChatRooms.SERVICE);
        SERVICES.put(MixPushService.class, new MixPushService() {
        });
    }

    private Services() {
    }

    /** The implementation of the service interface; null for a class that is not a service. */
    public static <T> T get(Class<T> type) {
        Object service = SERVICES.get(type);
        return type.isInstance(service) ? type.cast(service) : null;
    }
}
