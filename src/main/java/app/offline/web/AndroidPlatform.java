/*
 * Static wrappers that each make one platform call. They remove list elements by predicate, fetch
 * the system hand pointer icon and start a drag. They also set a seekable channel's position,
 * complete a future and read an AudioRecord timestamp.
 */
package app.offline.web;

import android.content.Context;
import android.media.AudioRecord;
import android.media.AudioTimestamp;
import android.view.PointerIcon;
import android.view.View;

import app.moment2.PredicateAdapter;

import java.io.IOException;
import java.nio.channels.SeekableByteChannel;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

public final class AndroidPlatform {
    public static void removeWhere(ArrayList arrayList, PredicateAdapter filter) {
        // PredicateAdapter is passed straight to removeIf, so every element it matches is removed
        // in place.
        arrayList.removeIf(filter);
    }

    public static PointerIcon systemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }

    public static boolean startDrag(View view, View.DragShadowBuilder dragShadowBuilder) {
        // Clip data and local state are null and the flags are 0, so the drag carries only the
        // shadow from the builder.
        return view.startDragAndDrop(null, dragShadowBuilder, null, 0);
    }

    public static void setChannelPosition(SeekableByteChannel seekableByteChannel, long position) throws IOException {
        seekableByteChannel.position(position);
    }

    public static void completeFuture(CompletableFuture completableFuture, Object value) {
        completableFuture.complete(value);
    }

    public static int getAudioTimestamp(AudioRecord audioRecord, AudioTimestamp audioTimestamp) {
        // Timebase 0 is AudioTimestamp.TIMEBASE_MONOTONIC; the int result is AudioRecord's status
        // code for the read.
        return audioRecord.getTimestamp(audioTimestamp, 0);
    }
}
