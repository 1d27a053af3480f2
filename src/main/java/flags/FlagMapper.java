package flags;

import android.media.MediaExtractor;

import media.frame.FrameFlags;

/** The frame kind of a demuxed sample from its MediaExtractor SAMPLE_FLAG_* flags (Demuxer.getSampleFlags). */
public final class FlagMapper {
    private FlagMapper() {
    }

    /** A sync sample is a key frame; any other sample is an ordinary frame. */
    public static FrameFlags toFrameFlags(int sampleFlags) {
        return (sampleFlags & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? FrameFlags.KEY_FRAME : FrameFlags.NONE;
    }
}
