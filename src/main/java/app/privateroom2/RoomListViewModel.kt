package app.privateroom2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.FooterFeedItem
import app.feed.NumberedTitleFeedItem
import app.feed.ToggleFeedItem

/**
 * Feed state of the guess game in a private room, shared through the activity (RoomViewHolder).
 * PrivateRoomEventHandler and DispatchTask emit into it: footer hints, the invite toggle and the
 * result entries.
 */
class RoomListViewModel : ViewModel() {

    /** Footer hints of the game feed. */
    val roomsState = FeedState<FooterFeedItem>()

    /** The invite item the invited side answers. */
    val themeState = FeedState<ToggleFeedItem>()

    /** The result entries, own entry first. */
    val pagesState = FeedState<List<NumberedTitleFeedItem>>()

    /** Holds the last item emitted; emit may be called from any thread. */
    class FeedState<T> {
        private val data = MutableLiveData<T>()

        val value: LiveData<T> get() = data

        fun emit(item: T) {
            data.postValue(item)
        }
    }
}
