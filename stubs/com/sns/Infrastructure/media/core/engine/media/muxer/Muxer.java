// Stand-in for the in-house media SDK's muxer interface (com.sns.Infrastructure.media): writes encoded tracks into one file.
package com.sns.Infrastructure.media.core.engine.media.muxer;

import android.media.MediaCodec;
import android.media.MediaFormat;

import app.mux.PrepareResult;

import java.nio.ByteBuffer;

public interface Muxer {
    BaseMuxer.MuxerState getState();

    /** Opens outputPath for writing; workPath is a scratch directory, orientationHint the rotation in degrees. */
    PrepareResult prepare(String outputPath, String workPath, int orientationHint);

    /** The new track's index, or a negative value on failure. */
    int addTrack(MediaFormat format);

    boolean start();

    boolean writeTrackData(int trackIndex, long timestampNs, ByteBuffer buffer, MediaCodec.BufferInfo info);

    boolean stop();

    void release();
}
