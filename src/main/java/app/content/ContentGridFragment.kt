/*
 * Shows up to eight video items in a four-column grid with 8dp spacing, with a footer entry,
 * marked isFooter, kept at index 0 while fewer than eight items are shown. The view model's paged
 * contents rebuild the list from scratch, onContentLoaded adds a single item, and deletions arrive
 * from the view model's tag list or from the event bus, both passing through removeContentsByIds.
 * onViewReady must run before the other methods, since it creates the lateinit adapter they all
 * use. LimitAction checks two size limits before asking the state holder to load the given ids.
 */
package app.content

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventReporter2
import app.call.model.BusEvent
import app.call.model.ContentListChangedEvent
import app.call.model.TextListWrapper
import app.chat.MessageHelper
import app.chat.list.VideoCardAdapter
import app.chat8.VideoUploadPanel
import app.crypto.MediaHelper
import app.dispatch.CallbackDispatcher
import app.dispatch.ClickDispatcher
import app.log.Reporter
import app.log.Untracked
import app.telemetry3.UiUtils
import app.ui4.AppLog
import app.ui4.DensityUtil
import app.ui4.ToastUtil
import app.upload.ViewStyles
import utils.CommonUtils
import app.decoration.SpaceItemDecoration as GridSpacingItemDecoration
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.ContentData
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.ThreadMode

@Untracked
class ContentGridFragment(
    container: ConstraintLayout,
    lifecycleOwner: LifecycleOwner,
) : VideoUploadPanel(container, lifecycleOwner) {

    lateinit var adapter: VideoCardAdapter

    override fun onViewReady(root: View) {
        UiUtils.setVisibleOrGone(root, true)
        val ivStart = root.findViewById<ImageView>(R.id.jjw)
        val recyclerView = root.findViewById<RecyclerView>(R.id.k8s)

        adapter = VideoCardAdapter()
        // getContextOrNull()!! throws when it returns null, so this must only run while the panel
        // has a context.
        recyclerView.layoutManager = GridLayoutManager(this.getContextOrNull()!!, 4)
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtil.dpToPx(this.getContextOrNull()!!, 8F),
                false,
            )
        )
        recyclerView.adapter = adapter
        // The grid starts with a footer entry at index 0; later single inserts go to index 1 so it
        // stays first.
        val data = ContentData()
        data.isFooter = true
        adapter.addData(data)
        adapter.itemClickListener = CallbackDispatcher(this,13)

        CommonUtils.postToParent(ivStart)

        ivStart.setOnClickListener(ClickDispatcher(this,10))
    }

    override fun onContentLoaded(contentData: ContentData?) {
        val key = EventReporter2(MediaHelper.crypt("wrnqcfaxkfgq"))
        MessageHelper.putAndSetFlag("wrnqcfauweeguu", key, MediaHelper.crypt("v{rg"), key, false, 3)
        adapter.let {
            // items.size counts the footer too. With eight or more items and a footer, the new
            // content replaces slot 0 instead of growing the list; with eight or more and no
            // footer nothing is added; below eight it goes to index 1, after the footer.
            if (it.items.size >= 8) {
                if (it.hasFooter()) {
                    it.items[0] = contentData
                    // headerLayoutCount shifts the data index to the adapter position.
                    it.notifyItemChanged(0 + it.headerLayoutCount)
                }
            } else {
                it.addFooter()
                it.addData(1, contentData)
            }
            Reporter.log(ContentListChangedEvent())
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // stateHolder must be set before observeViewModel runs; each !! here throws otherwise.
        val errorStatusLiveData = stateHolder!!.liveData

        stateHolder!!.pagedContents.observe(lifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                val list = mutableListOf<ContentData>()
                for (data in it) {
                    // Only video attachments are kept, duplicates by ContentData equality are
                    // skipped, and collection stops at eight.
                    if (data.attachmentType != "video" || list.contains(data)) continue
                    if (list.size >= 8) break
                    list.add(data)
                }

                // The list is rebuilt from scratch: cleared, then seeded with a fresh footer, so
                // items.size is 1 at the branch below.
                this.adapter.items.clear()
                val data = ContentData()
                data.isFooter = true
                this.adapter.addData(data)
                adapter.apply {
                    if (list.isEmpty()) {
                        this.addFooter()
                    } else {
                        // With the footer as the only item, this holds for up to seven videos:
                        // five videos give 1 + 5 = 6, so the footer stays at 0 and they fill 1 to
                        // 5; eight videos give 9, so the footer is removed and they fill slots 0
                        // to 7.
                        if (items.size + list.size <= 8) {
                            this.apply {
                                addFooter()
                                insertItems(1, list)
                            }
                        } else {
                            if (hasFooter()) {
                                // The footer is removed and its adapter position notified, then
                                // the rows from that position to the end are marked changed before
                                // the videos go in at 0.
                                items.removeAt(0)
                                notifyItemRemoved(0 + headerLayoutCount)
                                clearSlot(0)
                                notifyItemRangeChanged(
                                    0 + headerLayoutCount,
                                    items.size - (0 + headerLayoutCount)
                                )
                                insertItems(0, list)
                            } else {
                                insertItems(0, list)
                            }
                        }
                    }
                }
                AppLog.logInfo(
                    MediaHelper.crypt("fs/XkfgqWrnqcfEqpvtqnngt"),
                    MediaHelper.crypt("xkfgq uk|g?") + list.size
                )
            }
        }

        errorStatusLiveData.observe(lifecycleOwner) { status ->
            if (status != null) {
                // Only a status of -1 shows the error toast; null and other values are ignored.
                if (status == -1) {
                    ToastUtil.showShortToastResource(R.string.hlp)
                }
            }
        }

        val deleteData = stateHolder!!.tagList
        deleteData.observe(lifecycleOwner) {
            val key = EventReporter2(MediaHelper.crypt("wrnqcfaxkfgq"))
            MessageHelper.putAndSetFlag("fgngvgauweeguu", key, MediaHelper.crypt("v{rg"), key, false, 3)
            // A null list throws here.
            removeContentsByIds(it!!)
        }
    }

    /**
     * Each id removes every item whose itemId matches; filter builds a separate list first, so
     * removing from items does not disturb the iteration, and ids with no match are skipped. Under
     * eight remaining items the footer is restored, and notifyDataSetChanged refreshes everything
     * because the removals were not notified one by one.
     */
    fun removeContentsByIds(list: List<String>) {
        for (id in list) {
            adapter.items.filter { it.itemId == id }.forEach {
                adapter.items.remove(it)
            }
        }
        if (adapter.items.size < 8) {
            adapter.addFooter()
        }
        adapter.notifyDataSetChanged()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: BusEvent) {
        if (event.code == 12289) {
            uploadSelectedMedia()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun delUpdate(update: TextListWrapper) {
        removeContentsByIds(update.texts)
    }

    /**
     * The sizes are held in Ref.IntRef, so invoke reads the values they hold when it runs, not
     * when the action was built.
     */
    class LimitAction(
        private val limitSizeInBytes: Ref.IntRef,
        private val totalSize: Ref.IntRef,
        private val partSizeInBytes: Ref.IntRef,
        private val totalPartSize: Ref.IntRef,
        private val owner: ContentGridFragment,
        private val ids: ArrayList<String>
    ) : Function0<Unit> {
        override fun invoke() {
            // A limit of zero or less skips its check. With a positive limit the action stops with
            // a toast when the total does not exceed it: limit 100 and total 100 give 0, below 1,
            // so it stops; total 101 gives 1 and passes.
            if (limitSizeInBytes.element > 0) {
                if (totalSize.element - limitSizeInBytes.element < 1) {
                    ToastUtil.showShortToast(ViewStyles.getString3(R.string.q6c))
                    return
                }
            }
            // The part-size pair is checked the same way, after the size check, with its own
            // message.
            if (partSizeInBytes.element > 0) {
                if (totalPartSize.element - partSizeInBytes.element < 1) {
                    ToastUtil.showShortToast(ViewStyles.getString3(R.string.q4i))
                    return
                }
            }
            // Reached only when neither check returned; stateHolder must be set here.
            owner.stateHolder!!.loadContents(ids)
        }
    }

}
