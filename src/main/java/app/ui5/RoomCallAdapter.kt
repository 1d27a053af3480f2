/*
 * Shows call feed items in a binding-backed list, where each item's itemType picks a layout and
 * bindItem pushes the adapter and a typed item into the binding. Inserts go through addData, which
 * copies the current list and submits the copy, so the shown list is replaced rather than changed
 * in place. callInfo must be set before resolveIconFor runs. That method compares a uid with the
 * caller to choose which user's gender flag goes to iconForFlag.
 */
package app.ui5

import activity.StringHelper
import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.crypto.MediaHelper
import app.feed.FooterFeedItem
import app.feed.ImageFeedItem
import app.feed.LinkFeedItem
import app.feed.NumberedTitleFeedItem
import app.feed.ToggleFeedItem
import app.feed.VideoFeedItem
import app.status2.UserSessionManager
import app.ui.base.BindingListAdapter
import app.ui4.AppLog
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo
import app.list.FeedItem
import app.internal.c4
import unnamed.ImageCaptureHelper

class RoomCallAdapter(activity: FragmentActivity) :
    BindingListAdapter<Any?>(null) {
    var onItemAction: ((ToggleFeedItem, Int) -> Unit)? = null

    var callInfo: PrivateRoomCallInfo? = null
    val context: Context = activity
    val isLandscape = c4.isAnchorOrInterviewee()
    val placeholderRes = R.mipmap.nqc
    val deviceId = UserSessionManager.getStoredId()
	val itemCache = LinkedHashMap<Any, Any>()

    /** Inserts [item] at [index] of the shown list (submitted as a new list). */
    fun addData(index: Int, item: Any?) {
        // Copying keeps the submitted list separate from the old one. An index larger than the
        // size throws IndexOutOfBoundsException.
        val list = ArrayList(items.orEmpty())
        list.add(index, item)
        submitList(list)
    }

    /** Appends [item] to the shown list. */
    fun addItem(item: Any?) = addData(items?.size ?: 0, item)

    override fun getItemViewType(position: Int): Int {
        // Positions past the end and null items give view type 0, and an item that is not a
        // FeedItem throws ClassCastException.
        val item = items?.getOrNull(position) as FeedItem?
        return item?.itemType ?: 0
    }

	fun resolveIconFor(uid: Long): Int {
		// Any uid other than the caller's is treated as the callee, and missing user info counts
		// as false.
		val isCaller = uid == callInfo?.callerInfo?.userInfo?.uid
		val isFemale = if (isCaller) {
			callInfo?.callerInfo?.userInfo?.isFemale()
		} else {
			callInfo?.calleeInfo?.userInfo?.isFemale()
		} ?: false
		return iconForFlag(isFemale)
	}

	override fun getLayoutId(viewType: Int): Int {
        // Types 1 and 6 and every unknown type share n30, while types 3 and 101 share n32.
        return when (viewType) {
            1 -> R.layout.n30 // image
            2 -> R.layout.n_u // link
            3 -> R.layout.n32 // video
			6 -> R.layout.n30
            35 -> R.layout.n_y // toggle
            36 -> R.layout.n3g // title
            101 -> R.layout.n32 // footer
            else -> R.layout.n30
        }
    }

    override fun bindItem(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ) {
        val feedItem = item as FeedItem?
        val tag = MediaHelper.decodeText("RtkxcvgTqqoEjcvCfcrvgt")
        val builder = StringBuilder()
        ImageCaptureHelper.appendResolvedPair("qpDkpfDkpfkpi xkgyV{rg?", builder, position, " rqu?")
        AppLog.d(
            tag,
            builder.append(lastPosition).append(MediaHelper.decodeText(" kvgo?")).append(feedItem).toString()
        )
        binding.setVariable(1, this)
        // The branch is chosen by position, not by view type, and any other position binds only
        // the adapter as variable 1.
        when (position) {
            1 -> {
				binding.setVariable(10, feedItem as ImageFeedItem?)
            }

            2 -> {
				binding.setVariable(10, feedItem as LinkFeedItem?)
            }

            3 -> {
                // This cast is non-null, so a null or differently typed item at this position
                // throws.
                binding.setVariable(10, (feedItem as VideoFeedItem).videoUrl)
            }

            35 -> {
				binding.setVariable(10, feedItem as ToggleFeedItem?)
				binding.setVariable(21, lastPosition)
            }

            36 -> {
				binding.setVariable(10, feedItem as NumberedTitleFeedItem?)
				binding.setVariable(21, lastPosition)
            }

            101 -> {
                binding.setVariable(10, (feedItem as FooterFeedItem).footer)
            }
        }
    }

	override fun areItemsTheSame(
		oldData: Any?,
		oldPosition: Int,
		newPosition: Int,
		newData: Any?
	): Boolean {
		// Both checks use the same equals, so any item that is not equal is treated as a different
		// item rather than an updated one. Null data throws here.
		return (oldData as FeedItem) == (newData as FeedItem)
	}

	override fun areContentsTheSame(oldData: Any?, newData: Any?): Boolean {
		return (oldData as FeedItem) == (newData as FeedItem)
    }

	companion object {
		@JvmStatic
		fun iconForFlag(conditionFlag: Boolean): Int {
			val tag = MediaHelper.decodeText("RtkxcvgTqqoEjcvCfcrvgt")
			StringHelper.logFlag("igvCxcvct kuHgocng?", StringBuilder(), conditionFlag, tag)
			// A true flag gives nls and a false flag gives nli.
			return if (conditionFlag) R.mipmap.nls else R.mipmap.nli
		}
	}
}
