/*
 * Describes one media stream by its major type and subtype, plus its own AudioFormat and
 * VideoFormat instances and an extra format object kept by reference. Each usable constructor
 * creates fresh audio and video objects and fills them from its arguments, using AudioFormat.copy
 * for audio and the rotation, width and height fields for video. equals compares only what matters
 * for the subtype: encoding, channel count and sample rate for PCM_DATA, size and rotation for
 * H264 and HEVC, and type and subtype alone for the rest. toString renders the whole description
 * as JSON.
 */
package app.media3;

import android.media.MediaFormat;

import sound.AudioFormat;
import config.ConfigListener;
import video.VideoFormat;

import org.json.JSONException;
import org.json.JSONObject;

public final class StreamFormat implements ConfigListener {
    public final MediaType majorType;
    public final MediaSubType subType;
    /**
     * Never null on a built instance: every constructor that returns creates both objects even
     * when the argument is null, so equals reads them without checks.
     */
    public final AudioFormat audioFormat;
    public final VideoFormat videoFormat;
    /**
     * Stored as given, without a copy, and never compared in equals.
     */
    public final Object extraFormat;

    /**
     * This form takes no video argument, so videoFormat keeps the defaults of a new VideoFormat.
     */
    public StreamFormat(MediaType majorType, MediaSubType subType, AudioFormat audioFormat, Object extraFormat) {
        this.audioFormat = new AudioFormat();
        this.videoFormat = new VideoFormat();
        this.majorType = majorType;
        this.subType = subType;

        if (null != audioFormat) {
            AudioFormat.copy(this.audioFormat, audioFormat);
        }
        this.extraFormat = extraFormat;
    }

    /**
     * Only rotation, width and height are taken from videoFormat; the MediaFormat is stored as a
     * plain Object.
     */
    public StreamFormat(MediaType majorType,
                        MediaSubType subType,
                        AudioFormat audioFormat,
                        VideoFormat videoFormat,
                        MediaFormat extraFormat) {
        this.audioFormat = new AudioFormat();
        this.videoFormat = new VideoFormat();
        this.majorType = majorType;
        this.subType = subType;

        if (null != videoFormat) {
            this.videoFormat.rotation = videoFormat.rotation;
            this.videoFormat.width = videoFormat.width;
            this.videoFormat.height = videoFormat.height;
        }

        if (null != audioFormat) {
            AudioFormat.copy(this.audioFormat, audioFormat);
        }
        this.extraFormat = extraFormat;
    }

    public StreamFormat(StreamFormat f0) {
        this.audioFormat = new AudioFormat();
        this.videoFormat = new VideoFormat();
        this.majorType = f0.majorType;
        this.subType = f0.subType;

        if (null != f0.audioFormat) {
            AudioFormat.copy(this.audioFormat, f0.audioFormat);
        }

        if (null != f0.videoFormat) {
            this.videoFormat.rotation = f0.videoFormat.rotation;
            this.videoFormat.width = f0.videoFormat.width;
            this.videoFormat.height = f0.videoFormat.height;
        }
        this.extraFormat = f0.extraFormat;
    }

    // not supported: always throws
    public StreamFormat() {
        throw null;
    }

    @Override
    public boolean equals(Object that) {
        if (null == that) {
            return false;
        }

        if (StreamFormat.class != that.getClass()) {
            return false;
        }

        final StreamFormat other = (StreamFormat) that;

        if (other.majorType != majorType || other.subType != subType) {
            return false;
        }

        // Video fields are ignored here, e.g. two PCM_DATA formats with the same encoding, 2
        // channels and 48000 Hz are equal even if their video sizes differ.
        if (other.subType == MediaSubType.PCM_DATA) {
            return other.audioFormat.encoding == audioFormat.encoding
                    && other.audioFormat.channelCount == audioFormat.channelCount
                    && other.audioFormat.sampleRate == audioFormat.sampleRate;
        }
        // Width and height are compared separately, so 1920x1080 and 1080x1920 at the same
        // rotation are not equal.
        if (other.subType == MediaSubType.HEVC || other.subType == MediaSubType.H264) {
            return other.videoFormat.height == videoFormat.height
                    && other.videoFormat.width == videoFormat.width
                    && other.videoFormat.rotation == videoFormat.rotation;
        }
        // Texture, surface and binary subtypes are equal once type and subtype match.
        return true;
    }

    public enum MediaType {
        VIDEO(0),
        AUDIO(1);

        private final int mType;

        MediaType(int t) {
            mType = t;
        }

        @Override
        public String toString() {
            return name();
        }
    }

    /**
     * pcm data, texture or bitstream (h264, hevc)
     */
    public enum MediaSubType {
        /**
         * AudioFormat
         */
        PCM_DATA(0),

        /**
         * VideoFormat
         */
        H264(1),
        HEVC(2),

        BINARY_DATA(3),

        /**
         * VideoFormat
         */
        TEXTURE_NORMAL(4),
        TEXTURE_EXTERNAL(5),
        TEXTURE_FBO(6),

        /**
         * VideoFormat
         */
        SURFACE_WINDOW(7),

        TEXTURE_NORMAL_BY_LIVE_STREAM(8),

        TEXTURE_EXTERNAL_BY_LIVE_STREAM(9);

        private final int mType;

        MediaSubType(int t) {
            mType = t;
        }

        @Override
        public String toString() {
            return name();
        }
    }

    @Override
    public String toString(){
        // Stays empty if building the JSON throws.
        String res="";
        try {
            // The audio and video objects go to JSONObject.put as they are, so how they appear in
            // the output depends on those classes; a null extraFormat leaves out the
            // "extra_format" key.
            final JSONObject o=new JSONObject()
                    .put("major_format",majorType.name())
                    .put("sub_format",subType.name())
                    .put("audio_format",audioFormat)
                    .put("video_format",videoFormat)
                    .put("extra_format",extraFormat);
            res=o.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }
}
