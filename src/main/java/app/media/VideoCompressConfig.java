/*
 * Holds the settings for one transcode job, built by VideoTranscoder.startTranscode and passed to
 * the PlaybackSession. The fields are fixed at construction, and the PreviewHost getters return
 * them or constant values.
 */
package app.media;

import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.bC;

import app.media.clock.Timestamp;
import app.preview.PreviewHost;
import app.preview.Resolution;

public final class VideoCompressConfig implements PreviewHost {
    public final Context context;
    public final String uri;
    public final String outputPath;
    public final int targetBitrate;

    public VideoCompressConfig(int bitrate, Context context2, String uri, String outputPath) {
        this.context = context2;
        this.uri = uri;
        this.outputPath = outputPath;
        this.targetBitrate = bitrate;
    }

    @Override
    public final Uri getUri() {
        return Uri.parse(uri);
    }

    @Override
    public final int getWidth() {
        // Returns the bitrate constructor argument; VideoTranscoder passes its quality percentage,
        // clamped to the range 4 to 100.
        return targetBitrate;
    }

    @Override
    public final int getHeight() {
        return 20;
    }

    @Override
    public final bC getTopBar() {
        // The range starts at zero seconds. VideoTranscoder rejects a start that is negative or
        // later than the end.
        return new bC(Timestamp.fromSeconds(0L));
    }

    @Override
    public final bC getBottomBar() {
        // Built from Long.MAX_VALUE; VideoTranscoder caps the end at the session's duration.
        return new bC(new Timestamp(Long.MAX_VALUE));
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final String getName() {
        // Returns the output path, which VideoTranscoder fills with its cacheDir.
        return outputPath;
    }

    @Override
    public final Resolution getResolution() {
        return new Resolution(720, 1280);
    }

}
