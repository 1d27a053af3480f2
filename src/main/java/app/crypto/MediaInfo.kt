package app.crypto

import androidx.databinding.BaseObservable

/**
 * The media shown by a detail screen ([app.browse.DetailModel.mediaInfo]). DetailBinding observes
 * it and shows [title]; setting the title notifies the binding.
 */
class MediaInfo : BaseObservable() {

    var title: String? = null
        set(value) {
            field = value
            notifyChange()
        }
}
