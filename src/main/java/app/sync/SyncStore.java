/*
 * Storage and messaging contract, set up through configure with a Context, an enabled flag, a
 * DnsResolver and a timeout, and ended with release. storeRecord writes synchronously. fetchRecord
 * and loadRecord follow the Kotlin suspending-call convention, taking a Continuation and returning
 * a result or a suspension marker. getState returns an untyped Enum per key, and onResult and
 * handleMessage register listeners.
 */
package app.sync;

import app.callback4.PacketHandler;
import app.net2.ContentType;
import app.net2.DnsResolver;
import app.net2.MessageListener;

import android.content.Context;

import kotlin.coroutines.Continuation;

import java.io.IOException;

public interface SyncStore {
    void handleMessage(PacketHandler message);

    Enum getState(String key);

    void storeRecord(String key, String name, ContentType contentType, byte[] data, byte[] meta);

    Object fetchRecord(String key, String name, ContentType contentType, byte[] data, byte[] meta, byte[] extra, Continuation continuation) throws IOException;

    void configure(Context context, boolean enabled, DnsResolver dnsResolver, long timeout);

    void release();

    void onResult(String key, MessageListener listener);

    /**
     * Unlike fetchRecord, this declares no checked IOException.
     */
    Object loadRecord(String key, ContentType contentType, byte[] data, byte[] meta, Continuation continuation);
}
