// Stand-in for the in-house media SDK's Bento4 MP4 muxer (com.sns.Infrastructure.media): writes MP4 through android.media.MediaMuxer.
package com.sns.Infrastructure.media.core.engine.media.muxer;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import app.mux.PrepareResult;

import java.nio.ByteBuffer;

public class Bento4MediaMuxer extends BaseMuxer {
    static final String TAG = "Bento4MediaMuxer";
    /** prepare's error codes. */
    static final short ERROR_STATE = 1;
    static final short ERROR_OPEN = 2;

    private MediaMuxer muxer;

    @Override
    public synchronized PrepareResult prepare(String outputPath, String workPath, int orientationHint) {
        if (state != MuxerState.IDLE) {
            return new PrepareResult(ERROR_STATE);
        }
        try {
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxer.setOrientationHint(orientationHint);
        } catch (Exception e) {
            Log.e(TAG, "prepare " + outputPath + " failed", e);
            muxer = null;
            return new PrepareResult(ERROR_OPEN);
        }
        state = MuxerState.PREPARED;
        return new PrepareResult(PrepareResult.OK);
    }

    @Override
    public synchronized int addTrack(MediaFormat format) {
        if (state != MuxerState.PREPARED) {
            return -1;
        }
        try {
            return muxer.addTrack(format);
        } catch (Exception e) {
            Log.e(TAG, "addTrack failed", e);
            return -1;
        }
    }

    @Override
    public synchronized boolean start() {
        if (state != MuxerState.PREPARED) {
            return false;
        }
        try {
            muxer.start();
        } catch (Exception e) {
            Log.e(TAG, "start failed", e);
            return false;
        }
        state = MuxerState.STARTED;
        return true;
    }

    @Override
    public synchronized boolean writeTrackData(int trackIndex, long timestampNs, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if (state != MuxerState.STARTED) {
            return false;
        }
        try {
            muxer.writeSampleData(trackIndex, buffer, info);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "writeSampleData failed", e);
            return false;
        }
    }

    @Override
    public synchronized boolean stop() {
        if (state == MuxerState.PREPARED) {
            // Nothing was written, so there is nothing to finish.
            state = MuxerState.STOPPED;
            return true;
        }
        if (state != MuxerState.STARTED) {
            return false;
        }
        state = MuxerState.STOPPED;
        try {
            muxer.stop();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "stop failed", e);
            return false;
        }
    }

    @Override
    public synchronized void release() {
        if (muxer != null) {
            try {
                muxer.release();
            } catch (Exception e) {
                Log.e(TAG, "release failed", e);
            }
            muxer = null;
        }
        // A released muxer counts as stopped.
        state = MuxerState.STOPPED;
    }
}
