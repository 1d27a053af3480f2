package app.liveroom2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.adapter2.RecordListAdapter
import app.adapter2.ScoreListAdapter
import app.live.model.GiftSenderInfo
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The wanted-gift records of a room: the finished rounds ([recordAdapter]; tapping one loads its
 * senders through SignalHandler) and the senders of the chosen round ([senderAdapter]; tapping
 * one opens that user's page through UserProfileOpener). Nothing in the tree builds it or gives
 * its layout, so it only holds the lists and the loading state.
 */
internal class GiftListView(val activity: FragmentActivity?) {

    /** Where the round loads run: the main thread, so the lists are updated there. */
    val scopeContext: CoroutineContext = Dispatchers.Main

    /** True while a round's senders load. */
    val loading = MutableLiveData<Boolean>()

    val recordAdapter = RecordListAdapter(activity, SignalHandler(this))

    val senderAdapter = ScoreListAdapter(activity, UserProfileOpener(this))

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    /** Shows [senders] as the chosen round's senders. */
    fun showSenders(senders: List<GiftSenderInfo>) {
        senderAdapter.items.clear()
        senderAdapter.items.addAll(senders)
        senderAdapter.notifyDataSetChanged()
    }
}
