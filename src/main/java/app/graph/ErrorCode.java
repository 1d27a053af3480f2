/*
 * Names the numeric error values produced by the capture, renderer, camera, encoder and image
 * modules, and pairs each with a message. It also maps a raw value back to its constant, and any
 * value that matches no constant resolves to OTHERS.
 */
package app.graph;

import app.media.extract.CameraErrors;
import app.media.extract.ExtractErrors;
import app.media.extract.TailorErrors;
import app.render.NullRenderer;

import engine.EncoderErrors;

/**
 * 错误码
 * <p>
 */
public enum ErrorCode {

    AUDIO_CAPTURE_UNAVAILABLE("audio capture unavailable!", ExtractErrors.Audio.Capture.code),
    FILE_WRITING("file writing error!", NullRenderer.RuntimeError.RUNTIME.code),
    VIDEO_CAMERA_OPEN("open camera error!", CameraErrors.Open.OPEN_FAILED.code),
    ENCODER_PREPARE_FAILED("video encoder prepare failed!", EncoderErrors.Encoder.Prepare.code),
    TAILOR_LOAD_IMAGE_FAILED("load image failed!", TailorErrors.Image.LOAD_FAILED.code),
    TAILOR_VERSION_NOT_SUPPORTED("version not supported!", TailorErrors.Image.VERSION.code),

    OTHERS("", 0),
    SUCCESS("success", Long.MAX_VALUE);

    private final long mValue;
    private final String mMessage;

    ErrorCode(String message, long value) {
        mValue = value;
        mMessage = message;
    }

    /**
     * Scans the constants in declaration order and stops at the first one whose value matches. If
     * two constants share a value, the earlier one is returned, and a value that matches none
     * gives OTHERS.
     */
    public static ErrorCode fromValue(long value) {
        ErrorCode product = OTHERS;
        for (ErrorCode error : values()) {
            if (error.mValue == value) {
                product = error;
                break;
            }
        }
        return (product);
    }

    public final long getValue() {
        return (mValue);
    }

}
