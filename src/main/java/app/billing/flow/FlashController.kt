/*
 * Keeps track of whether a camera has a flash, and completes a waiting future once a capture
 * result shows the flash mode it was waiting for. The constructor reads FLASH_INFO_AVAILABLE,
 * starts flashState at 0, and adds a filter to the capture holder's listener list. Other code sets
 * expectFlashOn and pendingCompleter. On each capture result the filter checks them, and it
 * completes and clears the completer at most once. setLiveValue updates LiveData from any thread.
 */
package app.billing.flow

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

import androidx.lifecycle.MutableLiveData

import app.internal.c4

import androidx.concurrent.futures.CallbackToFutureAdapter

import java.util.concurrent.Executor

class FlashController(camera: CameraCaptureHolder, characteristics: CameraCharacteristics, executor: Executor) {
    @JvmField
    var pendingCompleter: CallbackToFutureAdapter.Completer<Void>? = null
    @JvmField
    var expectFlashOn: Boolean = false
    @JvmField
    var ready: Boolean = false
    @JvmField
    val camera: CameraCaptureHolder
    @JvmField
    val executor: Executor
    @JvmField
    val flashAvailable: Boolean
    @JvmField
    val flashState: MutableLiveData<Int?>

    init {
        this.camera = camera
        this.executor = executor
        val fInfoAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
        // get returns null if the camera leaves out this key. Comparing with true turns that null
        // into false.
        this.flashAvailable = fInfoAvailable == true
        val liveData = MutableLiveData<Int?>(0)
        this.flashState = liveData
        camera.captureCallback.listeners.add(object : CameraCaptureHolder.CaptureFilter {
            // Completes the pending request once the reported flash mode matches the expected one
            override fun onCaptureResult(totalCaptureResult: TotalCaptureResult): Boolean {
                if (pendingCompleter != null) {
                    val integer = totalCaptureResult.request.get(CaptureRequest.FLASH_MODE)
                    // For example, with expectFlashOn true, mode 2 gives true == true and
                    // completes. With mode null it gives false, which does not match, so it keeps
                    // waiting. With expectFlashOn false, mode 0 completes.
                    if ((integer != null && integer == 2) == expectFlashOn) {
                        pendingCompleter?.set(null)
                        pendingCompleter = null
                    }
                }
                return false
            }
        })
    }

    companion object {
        @JvmStatic
        fun setLiveValue(liveData: MutableLiveData<Int?>, value: Int?) {
            // setValue is allowed only on the main thread. postValue hands the value to the main
            // thread later, and several posts made before it runs collapse into the last one.
            if (c4.isMainThread()) {
                liveData.setValue(value)
            } else {
                liveData.postValue(value)
            }
        }
    }
}
