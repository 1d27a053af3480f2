package app.registry2;

import app.chat.dispatcher.ChatDispatcher;

import app.coroutine.CoroutineContextHolder;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.ArrayList;

public final class MessageRegistry {
    public static final MainCoroutineDispatcher settings;
    /**
     * Shared raw-typed list; any element type can be added, so callers must cast on read.
     */
    public static final ArrayList entries = new ArrayList<>();
    static {
        // Reading the holder makes sure CoroutineDispatchers is initialized before the context is created.
        CoroutineContextHolder holder = Dispatchers.getDefault();
        settings = ChatDispatcher.INSTANCE.createContext();
    }
}
