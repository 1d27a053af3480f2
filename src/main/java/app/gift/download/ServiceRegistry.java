/*
 * Holds one shared, thread-safe map from string keys to coroutine scopes.
 */
package app.gift.download;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry {
   public static final ConcurrentHashMap<String, CoroutineScope> registry = new ConcurrentHashMap<>();
}
