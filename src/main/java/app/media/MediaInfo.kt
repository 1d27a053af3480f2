package app.media

import androidx.lifecycle.MutableLiveData

/**
 * The media of a post as the profile detail layout observes it: a live text (its subtitle). The
 * layout registers it as LiveData and shows [getText] after each change.
 */
class MediaInfo : MutableLiveData<String?>() {
    fun getText(): String? = value
}
