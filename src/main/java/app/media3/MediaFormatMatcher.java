/*
 * Compares two stream formats field by field and reports the first difference found as a
 * MatchResult; matchAnyFormat runs that comparison against a list of supported formats and stops
 * at the first full match. PCM audio is compared on channel count, encoding and sample rate,
 * texture and surface video on width and height, and every other sub type on major and sub type
 * alone.
 */
package app.media3;

import config.ConfigListener;

import java.util.Vector;

public final class MediaFormatMatcher implements ConfigListener {

    /**
     * Checks run in a fixed order and return on the first mismatch, so only one difference is
     * named: two PCM formats with equal channels and encoding but 44100 versus 48000 sample rate
     * give MEDIA_FORMAT_SAMPLE_RATE_NOT_MATCHED. The branch is chosen by f0's sub type, which
     * equals f1's by this point.
     */
    public static MatchResult matchFormat(StreamFormat f0, StreamFormat f1) {
        if (f0.majorType != f1.majorType) {
            return MatchResult.MEDIA_FORMAT_MAJOR_TYPE_NOT_MATCHED;
        }
        if (f0.subType != f1.subType) {
            return MatchResult.MEDIA_FORMAT_SUB_TYPE_NOT_MATCHED;
        }
        if (f0.subType == StreamFormat.MediaSubType.PCM_DATA) {
            if (null == f0.audioFormat || null == f1.audioFormat) {
                return MatchResult.MEDIA_FORMAT_FORMAT_TYPE_NOT_SPECIFIC;
            }
            if (f0.audioFormat.channelCount != f1.audioFormat.channelCount) {
                return MatchResult.MEDIA_FORMAT_CHANNEL_NOT_MATCHED;
            }
            if (f0.audioFormat.encoding != f1.audioFormat.encoding) {
                return MatchResult.MEDIA_FORMAT_BIT_WIDTH_NOT_MATCHED;
            }
            if (f0.audioFormat.sampleRate != f1.audioFormat.sampleRate) {
                return MatchResult.MEDIA_FORMAT_SAMPLE_RATE_NOT_MATCHED;
            }
        } else if (f0.subType == StreamFormat.MediaSubType.TEXTURE_EXTERNAL
                || f0.subType == StreamFormat.MediaSubType.TEXTURE_FBO
                || f0.subType == StreamFormat.MediaSubType.TEXTURE_NORMAL
                || f0.subType == StreamFormat.MediaSubType.SURFACE_WINDOW) {
            if (null == f0.videoFormat || null == f1.videoFormat) {
                return MatchResult.MEDIA_FORMAT_FORMAT_TYPE_NOT_SPECIFIC;
            }
            // Rotation is not compared, so a 1280x720 format matches another 1280x720 format with
            // a different rotation.
            if (f0.videoFormat.width != f1.videoFormat.width
                    || f0.videoFormat.height != f1.videoFormat.height) {
                return MatchResult.MEDIA_FORMAT_RANGE_INVALIDATE;
            }
        }
        return MatchResult.MEDIA_FORMAT_MATCHED;
    }

    public static MatchResult matchAnyFormat(StreamFormat format, Vector<StreamFormat> supportedFormat) {
        // A null list and an empty list both give MEDIA_FORMAT_MATCHED_FAILED, since the loop
        // never runs for either.
        MatchResult ret = MatchResult.MEDIA_FORMAT_MATCHED_FAILED;
        if (null == supportedFormat) {
            return ret;
        }
        for (StreamFormat f : supportedFormat) {
            // ret is overwritten on each pass, so when nothing matches the result is the mismatch
            // reason from the last entry in the list.
            ret = matchFormat(format, f);
            if (ret == MatchResult.MEDIA_FORMAT_MATCHED) {
                break;
            }
        }
        return ret;
    }

    public enum MatchResult {
        MEDIA_FORMAT_MATCHED,
        MEDIA_FORMAT_CHANNEL_NOT_MATCHED,
        MEDIA_FORMAT_BIT_WIDTH_NOT_MATCHED,
        MEDIA_FORMAT_SAMPLE_RATE_NOT_MATCHED,
        MEDIA_FORMAT_RANGE_INVALIDATE,
        MEDIA_FORMAT_MAJOR_TYPE_NOT_MATCHED,
        MEDIA_FORMAT_SUB_TYPE_NOT_MATCHED,
        MEDIA_FORMAT_FORMAT_TYPE_NOT_SPECIFIC,
        MEDIA_FORMAT_MATCHED_FAILED
    }
}
