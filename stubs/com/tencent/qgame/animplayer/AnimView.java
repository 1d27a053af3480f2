// Stand-in for VAP's AnimView (alpha-video player view): reads the video's size and length and reports start, end and errors; frames are not rendered.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

public class AnimView extends FrameLayout {
    /** The player state of this view. */
    public final AnimPlayer i = new AnimPlayer();
    private final Handler main = new Handler(Looper.getMainLooper());
    private bdR.i animListener;
    private bdR.n fetchResource;
    private bej.K scaleType = bej.K.FIT_CENTER;
    private int loop = 1;
    private int videoMode;
    private boolean mute;

    public AnimView(Context context) {
        this(context, null, 0);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(bdR.i listener) {
        this.animListener = listener;
    }

    public void setFetchResource(bdR.n fetchResource) {
        this.fetchResource = fetchResource;
    }

    public void setScaleType(bej.K scaleType) {
        this.scaleType = scaleType;
    }

    public bej.K getScaleType() {
        return scaleType;
    }

    /** Number of passes; 0 or less plays forever. */
    public void setLoop(int loop) {
        this.loop = loop;
    }

    /** Where the alpha channel lies in the frame (the layout code of the video). */
    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public int getVideoMode() {
        return videoMode;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isRunning() {
        return i.isRunning();
    }

    /** Plays {@code file}; the outcome reaches the listener on the main thread. */
    public void ba(File file) {
        stopPlay();
        AnimPlayer.Decoder decoder = new AnimPlayer.Decoder();
        AnimPlayer.AudioPlayer audio = mute ? null : new AnimPlayer.AudioPlayer();
        i.n = decoder;
        i.E = audio;
        bdR.i listener = animListener;
        if (file == null || !file.isFile() || !file.canRead()) {
            decoder.az = true;
            if (listener != null) {
                listener.onFailed(AnimPlayer.ERROR_TYPE_FILE_ERROR, "cannot read " + file);
            }
            return;
        }
        Thread worker = new Thread(() -> {
            bd6.i config = new bd6.i();
            long durationMillis;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                config.width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                config.height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                config.totalFrames = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT));
                durationMillis = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                if (durationMillis > 0 && config.totalFrames > 0) {
                    config.fps = (int) Math.round(config.totalFrames * 1000.0 / durationMillis);
                }
            } catch (RuntimeException e) {
                main.post(() -> {
                    decoder.az = true;
                    if (listener != null) {
                        listener.onFailed(AnimPlayer.ERROR_TYPE_PARSE_CONFIG, "cannot read video " + file + ": " + e);
                    }
                });
                return;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            long total = loop <= 0 ? Long.MAX_VALUE : durationMillis * loop;
            main.post(() -> start(listener, decoder, audio, config, total));
        }, "AnimView-config");
        worker.setDaemon(true);
        worker.start();
    }

    private void start(bdR.i listener, AnimPlayer.Decoder decoder, AnimPlayer.AudioPlayer audio, bd6.i config, long totalMillis) {
        if (decoder.az || i.n != decoder) {
            return;
        }
        if (listener != null && !listener.z(config)) {
            finish(listener, decoder, false);
            return;
        }
        decoder.running = true;
        if (listener != null) {
            listener.aG();
        }
        if (totalMillis != Long.MAX_VALUE) {
            main.postDelayed(() -> finish(listener, decoder, true), totalMillis);
        }
    }

    private void finish(bdR.i listener, AnimPlayer.Decoder decoder, boolean reachedEnd) {
        boolean stopped = decoder.az;
        decoder.running = false;
        decoder.az = true;
        if (i.n != decoder || listener == null) {
            return;
        }
        if (reachedEnd && !stopped) {
            listener.E();
        }
        listener.ae();
    }

    /** Stops the current video; the listener is told it was released. */
    public void stopPlay() {
        AnimPlayer.Decoder decoder = i.n;
        if (decoder != null && !decoder.az) {
            decoder.az = true;
            if (i.E != null) {
                i.E.ae = true;
            }
            if (decoder.running && animListener != null) {
                decoder.running = false;
                animListener.ae();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
