package app.chat10

import androidx.lifecycle.MutableLiveData
import app.api.MeetMatchService
import app.net3.ServiceFactory
import app.ui.base.BaseViewModel
import com.meldedor.videocall.lib_commons.model.MeetMatchAnchorData

/**
 * Meet-match anchor lookup for CallMatchFragment: loadAnchor asks the server for an anchor by tag
 * and posts it to [anchorData], or the server message to [anchorError].
 */
class MeetMatchViewModel : BaseViewModel<Boolean>() {

    /** The anchor found for the tag; the screen starts the call with it. */
    val anchorData = MutableLiveData<MeetMatchAnchorData>()

    /** Server message of a failed lookup; the screen toasts it and closes. */
    val anchorError = MutableLiveData<String>()

    companion object {
        /** One getAnchorByTag request; an exception is printed and dropped, as RandomMatchFetchJob does. */
        @JvmStatic
        suspend fun loadAnchor(owner: MeetMatchViewModel, tag: String?) {
            try {
                val response = ServiceFactory.createService(MeetMatchService::class.java, true, true)
                    .getAnchorByTag(tag)
                if (response.isSuccess) {
                    owner.anchorData.postValue(response.data)
                } else {
                    owner.anchorError.postValue(response.msg)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
