package app.chat10

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.FeedbackService
import app.net3.ServiceFactory
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.ContentData
import kotlinx.coroutines.launch

/**
 * State of the feedback screen (FeedbackActivity): the attachments MediaUploader uploads and the
 * result of sending the feedback.
 */
class ChatUploadViewModel : ViewModel() {
    /** One uploaded attachment (MediaUploader); the screen adds it to its image list. */
    val contentResult = MutableLiveData<ContentData>()

    /** Result of [uploadContent]: true when the feedback was sent. */
    val busy = MutableLiveData<Boolean>()

    /** An attachment upload ended without a result (MediaUploader posts false). */
    val loading = MutableLiveData<Boolean>()

    /** Sends the feedback text, its attachment/scene JSON and the contact id (FeedbackService.addFeedback). */
    fun uploadContent(msg: String, extContent: String, whatsappId: String) {
        viewModelScope.launch {
            val sent = try {
                ServiceFactory.createService(FeedbackService::class.java, true, true)
                    .addFeedback(msg, extContent, whatsappId).isSuccess()
            } catch (e: Exception) {
                AppLog.log("ChatUploadViewModel", "addFeedback: $e")
                false
            }
            busy.postValue(sent)
        }
    }
}
