/*
 * Shows a Camera2 preview on an AutoFitSurfaceView and records it through a VideoRecorder. Camera
 * work runs on one handler thread: suspend helpers wrap the device-open and session-configure
 * callbacks in cancellable continuations resumed on that thread. cameraDevice, captureSession and
 * recorder are shared between the methods. startPreview opens the device only when none is held.
 * recordVideo swaps the preview-only session for one that also feeds the recorder's surface.
 * stopRecording undoes that, and releaseResources calls it before closing the session and device.
 * isRecording makes start and stop pair up, so a second start or an extra stop returns at once.
 */
package app.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.SurfaceView
import app.crypto.MediaHelper
import app.ui4.AppLog
import com.meldedor.videocall.internal.widget.AutoFitSurfaceView
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Camera2 helper of the record screen ("xhs/CameraHelper"): shows the preview on a surface view
 * and records it through a [VideoRecorder]. Camera work runs on [cameraHandler]'s thread.
 */
class CameraThread(val activity: Activity) {

    @JvmField val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * The thread is started here so that its looper already exists when cameraHandler is built on
     * the next line.
     */
    @JvmField val handlerThread = HandlerThread(TAG).apply { start() }
    @JvmField val cameraHandler = Handler(handlerThread.looper)
    /**
     * Lets startPreview's coroutine run on the camera thread, the same thread the camera callbacks
     * use.
     */
    @JvmField val cameraDispatcher = cameraHandler.asCoroutineDispatcher()
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /** Set while the recorder is being released. */
    @JvmField val busy = AtomicBoolean(false)
    @JvmField val isRecording = AtomicBoolean(false)
    @JvmField var useFrontCamera = true
    /**
     * Empty until openCamera picks an id. recordVideo reads it for the sensor orientation, so a
     * device must have been opened first, either by that call or by an earlier one.
     */
    @JvmField var cameraId: String = ""
    /**
     * Sizes the recording through the CameraConfig built in recordVideo.
     */
    @JvmField var previewSize: Size = RecordingDefaults.defaultSize.size
    @JvmField var cameraDevice: CameraDevice? = null
    @JvmField var captureSession: CameraCaptureSession? = null
    @JvmField var recorder: VideoRecorder? = null
    @JvmField var listener: CompletionListener? = null
    private var previewView: AutoFitSurfaceView? = null

    fun startPreview(view: SurfaceView) {
        val surfaceView = view as AutoFitSurfaceView
        // The surface callback is added only when a different view is given, so calling again with
        // the same view adds no duplicate callback.
        if (previewView !== surfaceView) {
            previewView = surfaceView
            surfaceView.holder.addCallback(PreviewSurfaceCallback(this, surfaceView))
        }
        CoroutineScope(cameraDispatcher).launch {
            try {
                // An open device is reused. switchCamera clears it, so the next call opens the
                // other lens.
                val device = cameraDevice ?: openCamera()
                val surface = surfaceView.holder.surface
                val session = createSession(device, listOf(surface))
                captureSession = session
                val request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                request.addTarget(surface)
                session.setRepeatingRequest(request.build(), null, cameraHandler)
            } catch (error: Exception) {
                AppLog.logError(TAG, "start preview error " + error.message)
            }
        }
    }

    /** Stops the preview on the camera thread (TaskRunnable kind 28). */
    fun stopPreview() {
        cameraHandler.post(app.notify.TaskRunnable(this, 28))
    }

    /** Takes the other lens; the next [startPreview] opens it. */
    fun switchCamera() {
        useFrontCamera = !useFrontCamera
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
    }

    suspend fun recordVideo(view: SurfaceView, callback: (Boolean, String?) -> Unit) {
        // A call made while a recording runs returns at once and never invokes the callback.
        if (!isRecording.compareAndSet(false, true)) return
        val device = cameraDevice ?: openCamera()
        // getExternalFilesDir returns null when external storage is unavailable; the app's
        // internal files dir is used then.
        val dir = activity.getExternalFilesDir(null) ?: activity.filesDir
        val outputPath = File(dir, "record_" + System.currentTimeMillis() + ".mp4").absolutePath
        // Falls back to 0 when the characteristic is absent.
        val orientation = cameraManager.getCameraCharacteristics(cameraId)
            .get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        // The 30 fills CameraConfig's rotation field, which that class treats as the frame rate.
        val videoRecorder = VideoRecorder(CameraConfig(previewSize, 30), orientation, outputPath,
            RecordingStateListener(this, outputPath, callback))
        recorder = videoRecorder
        val recorderSurface = videoRecorder.surfaceHolder.value as Surface
        // prepare runs before the session that targets the recorder's surface is built, and start
        // runs only after the repeating request feeds that surface.
        videoRecorder.mediaRecorder.prepare()
        val previewSurface = view.holder.surface
        // A session's outputs are fixed when it is created, so the preview-only session is closed
        // and replaced by one that has both surfaces.
        captureSession?.close()
        val session = createSession(device, listOf(previewSurface, recorderSurface))
        captureSession = session
        val request = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
        request.addTarget(previewSurface)
        request.addTarget(recorderSurface)
        session.setRepeatingRequest(request.build(), null, cameraHandler)
        videoRecorder.mediaRecorder.start()
        // RecordingStateListener posts (true, outputPath) to the main thread.
        videoRecorder.resultCallback.invoke(true)
    }

    fun stopRecording() {
        // Only the caller that flips the flag from true goes on. When nothing is recording, no
        // onComplete is posted.
        if (!isRecording.compareAndSet(true, false)) return
        val videoRecorder = recorder ?: return
        busy.set(true)
        try {
            // Repeating capture stops first, so no frames go to the recorder's surface while it is
            // released.
            captureSession?.stopRepeating()
            RecorderReleaser(videoRecorder, videoRecorder.surfaceHolder.value as Surface).release2()
            videoRecorder.mediaRecorder.release()
        } catch (error: Exception) {
            AppLog.logError(TAG, "stop record error " + error.message)
        } finally {
            // The recorder is cleared even if the release threw.
            recorder = null
            busy.set(false)
        }
        // onComplete is posted on the main thread after the release, also when the release only
        // logged an error.
        mainHandler.post { listener?.onComplete() }
    }

    /** Releases the recorder, session and device. */
    fun releaseResources() {
        // The recorder is released before the session and device it draws from are closed.
        stopRecording()
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
    }

    @SuppressLint("MissingPermission")
    private suspend fun openCamera(): CameraDevice {
        val facing = if (useFrontCamera) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
        val ids = cameraManager.cameraIdList
        cameraId = ids.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing
        } ?: ids.first()
        // Suspends until the continuation handed to CameraStateCallback is resumed on
        // cameraHandler's thread.
        return suspendCancellableCoroutine { continuation ->
            cameraManager.openCamera(cameraId, CameraStateCallback(this, continuation), cameraHandler)
        }
    }

    private suspend fun createSession(device: CameraDevice, targets: List<Surface>): CameraCaptureSession =
        suspendCancellableCoroutine { continuation ->
            device.createCaptureSession(targets, object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    continuation.resume(session)
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    // A failed configuration ends the suspended caller with a RuntimeException
                    // that names the device id.
                    continuation.resumeWithException(RuntimeException("Camera " + device.id + " session configuration failed"))
                }
            }, cameraHandler)
        }

    companion object {
        /**
         * Names the handler thread and tags this class's log lines.
         */
        val TAG: String = MediaHelper.decodeText("zju/EcogtcJgnrgt")
    }
}
