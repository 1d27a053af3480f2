/*
 * Thin static wrappers that pass one call each to Android audio, notification and
 * CompletableFuture APIs.
 */
package app.file;

import android.app.Notification;
import android.media.AudioRecord;
import android.media.AudioRouting;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public final class CompatHelper {
    public static void addRoutingListener(AudioRecord audioRecord, AudioRouting.OnRoutingChangedListener listener) {
        audioRecord.addOnRoutingChangedListener(listener, null);
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allow) {
        builder.setAllowGeneratedReplies(allow);
    }

    /**
     * Threads blocked in get on this future then receive an ExecutionException whose cause is the
     * HttpException.
     */
    public static void completeExceptionally(CompletableFuture completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }
}
