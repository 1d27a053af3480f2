package app.registry2;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.CoroutineDispatcher;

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
        CoroutineDispatcher holder = Dispatchers.getDefault();
        settings = MainDispatcherLoader.dispatcher;
    }
}
