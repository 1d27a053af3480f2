package media.frame;

import android.media.MediaCodec;

/** What a frame buffer holds (graph.core.FrameBuffer): an ordinary frame, a key frame, the codec header, or the end of the stream. */
public enum FrameFlags {
    NONE,
    KEY_FRAME,
    MEDIA_HEADER,
    MEDIA_END_OF_STREAM;

    /** The kind of a MediaCodec output buffer from its BUFFER_FLAG_* flags; the end of the stream wins over the others. */
    public static FrameFlags fromCodecFlags(int flags) {
        if ((flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            return MEDIA_END_OF_STREAM;
        }
        if ((flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            return MEDIA_HEADER;
        }
        if ((flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
            return KEY_FRAME;
        }
        return NONE;
    }
}
