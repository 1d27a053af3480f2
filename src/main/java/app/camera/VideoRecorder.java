/*
 * Builds and configures a MediaRecorder in the constructor; it takes video from a surface and
 * writes to a file path. The surface comes from a LazyValue wrapping a PersistentSurfaceFactory
 * and is read once so it can be set as the recorder's input during configuration. Frame rate and
 * size come from the stored CameraConfig. Recorder errors go to a RecorderErrorListener that
 * receives this object.
 */
package app.camera;

import android.media.MediaRecorder;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import kotlin.jvm.functions.Function1;

import app.crypto.MediaHelper;

import app.util6.LazyValue;
import kotlin.Unit;

public final class VideoRecorder {

    public final MediaRecorder mediaRecorder;
    public final CameraConfig settings;
    public final int orientation;
    public final String outputPath;
    public final Function1<Boolean, Unit> resultCallback;
    public final LazyValue surfaceHolder;
    /**
     * Returns a configured recorder without calling prepare. The sources are set before the output
     * format and the encoders after it, which is the order MediaRecorder requires.
     */
    public final MediaRecorder createRecorder(Surface surface) {
        MediaRecorder mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(1);
        // Video source 2 is the surface source, which setInputSurface below needs.
        mediaRecorder.setVideoSource(2);
        mediaRecorder.setOutputFormat(2);
        mediaRecorder.setOutputFile(this.outputPath);
        mediaRecorder.setVideoEncodingBitRate(10000000);
         // The config's rotation field is used as the frame rate; zero or a negative value leaves
         // the recorder's default rate.
         int fps = this.settings.rotation;
        if (fps > 0) {
            mediaRecorder.setVideoFrameRate(fps);
        }
         Size previewResolution = this.settings.size;
        mediaRecorder.setVideoSize(previewResolution.getWidth(), previewResolution.getHeight());
        mediaRecorder.setVideoEncoder(2);
        mediaRecorder.setAudioEncoder(3);
        // 16 times 44100 gives 705600 bits per second.
        mediaRecorder.setAudioEncodingBitRate(16 * 44100);
        mediaRecorder.setAudioSamplingRate(44100);
        mediaRecorder.setInputSurface(surface);
        mediaRecorder.setOrientationHint(this.orientation);
        mediaRecorder.setOnErrorListener(new RecorderErrorListener(this));
         StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("tgeqtf y?"));
        sb.append(previewResolution.getWidth());
        sb.append(MediaHelper.decodeText(".j?"));
        sb.append(previewResolution.getHeight());
        Log.d(MediaHelper.decodeText("zju/GpeqfgtYtcrrgt"), sb.toString());
        return mediaRecorder;
    }

    public VideoRecorder(CameraConfig cameraConfig, int cameraId, String outputPath, RecordingStateListener recordingStateListener) {
        this.settings = cameraConfig;
        this.orientation = cameraId;
        this.outputPath = outputPath;
        this.resultCallback = recordingStateListener;
        // This must be assigned before the next line reads it. createRecorder also reads settings,
        // orientation and outputPath, so those assignments have to come first as well.
        this.surfaceHolder = new LazyValue<>(new PersistentSurfaceFactory(this));
        this.mediaRecorder = createRecorder((Surface) this.surfaceHolder.getValue());
    }
}
