package app.record

import app.call8.CallRecordFragment
import com.meldedor.videocall.lib_commons.model.VideoUploadStatus

/** Hands each upload-status result of a call-record query to [fragment]. */
class CallRecordObserver(private val fragment: CallRecordFragment) : (VideoUploadStatus?) -> Unit {
    override fun invoke(status: VideoUploadStatus?) {
        fragment.onUploadStatus(status)
    }
}
