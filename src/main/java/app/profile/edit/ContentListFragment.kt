/*
 * Presents content items in a four-column grid that starts with a single footer item, and keeps
 * that list in step with two view models and EventBus events. Paged results and freshly uploaded
 * items are inserted at adapter index 1, and tag lists remove every item whose itemId matches. A
 * status value from the view model drives the adapter's load-more state. The observers dereference
 * the view models with !!, so initViews must assign both view models before onSetupListeners runs.
 */
package app.profile.edit

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.SpaceItemDecoration as GridSpacingDecoration
import app.chat.ClickDispatcher as ActionClickListener
import app.analytics.EventReporter2
import app.call.model.ContentListChangedEvent
import app.call.model.ContentPostChangedEvent
import app.call.model.TextListWrapper
import app.chat.list.ContentAdapter
import app.chat10.ContentViewModel
import app.chat10.MediaUploadViewModel
import app.dialogs.DialogButtonClickListener
import app.dispatch.CallbackDispatcher
import app.dispatch.ClickDispatcher
import app.dispatch.ListenerDispatcher2
import app.log.Reporter
import app.log.Untracked
import app.ui.base.BaseActivity
import app.ui4.ToastUtil
import app.ui4.DensityUtil
import app.ui4.DialogFactory
import utils.CommonUtils
import app.compat.Drawables as BatchGetCommentResponse
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.ContentData
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 图片列表页面，图片管理主页面
 */
@Untracked
class ContentListFragment : BaseActivity() {

    /**
     * The adapter is built by AdapterFactory on first access through the adapter getter, so any
     * early access creates the same single instance.
     */
    private val adapterLazy = lazy(AdapterFactory)


    var viewModel: ContentViewModel? = null
    var loadingDialog: Dialog? = null
    var uploadViewModel: MediaUploadViewModel? = null

    /**
     * Starts at 1 and grows by one for each paged result delivered, even when that page is not
     * inserted.
     */
    var pageNumber = 1
    private var titleView: TextView? = null
    private var deleteButton: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var actionButton: ImageView? = null

    override fun initViews() {
        loadingDialog = CommonUtils.createLoadingDialog(this, false, 62)
        uploadViewModel =
            ViewModelProvider(this).get(MediaUploadViewModel::class.java)
        viewModel = ViewModelProvider(this).get(ContentViewModel::class.java)

        titleView = findViewById(R.id.kjq)
        deleteButton = findViewById(R.id.kjx)
        recyclerView = findViewById(R.id.k1s)
        actionButton = findViewById(R.id.jde)
    }


    override fun onSetupListeners() {


        // A page is inserted only when the adapter already holds data, such as the footer from
        // onPostSetup; with an empty adapter or a null list the page is dropped, but pageNumber
        // still advances.
        viewModel!!.pagedContents.observe(this) { pagedList ->
            val list = pagedList as List<ContentData>?
            if (adapter.data.size > 0 && list != null) {
                adapter.addData(1, list)
            }
            pageNumber++;
        }


        // A value of -1 shows an error toast and stops further loading, 0 stops loading quietly,
        // and any other value ends the current load so another can be requested.
        viewModel!!.liveData.observe(this) { value ->
            when (value) {
                -1 -> {
                    ToastUtil.showShortToastResource(R.string.hlp)
                    adapter.loadMoreEnd(false)
                }

                0 -> {
                    adapter.loadMoreEnd(false)
                }

                else -> {


                    adapter.loadMoreComplete()
                }
            }
        }

        // The loading dialog is dismissed and the upload event is reported before the new item
        // reaches the list.
        uploadViewModel!!.imageLiveData.observe(this) { newItem ->
            loadingDialog?.dismiss()
            EventReporter2.sendDefault(
                EventReporter2("pro_upload"),
                false, 3
            )

            val item: ContentData? = newItem as ContentData?

            applyContentUpdate(item)
        }

        // Tag lists from the view model go through the same removal path as delUpdate.
        viewModel!!
            .tagList.observe(this) { tagList ->
                removeItems(tagList as List<String>)
            }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun delUpdate(imageTagData: TextListWrapper) {
        removeItems(imageTagData.texts)
        Reporter.log(ContentListChangedEvent())
    }

    /**
     * 删除图片
     */
    fun removeItems(tagList: List<String>) {

        // The event is reported even when no item matches or the list is empty.
        EventReporter2.sendDefault(EventReporter2("pro_delet"), false, 3)

        // Each tag scans the whole data list, so the cost is tags times items; removing through
        // the iterator avoids modifying the list mid-iteration, and every duplicate with that id
        // is dropped.
        for (tag in tagList) {
            val iterator = adapter.data.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().itemId == tag) {
                    iterator.remove()
                }
            }
        }
        // A full refresh is used because the removed positions are not recorded.
        adapter.notifyDataSetChanged()
    }


    /**
     * 上传完成
     */
    private fun applyContentUpdate(item: ContentData?) {
        // The confirmation dialog is shown before the item is inserted; its button is wired to
        // close that dialog.
        var view =
            InflaterProvider.getInflater(this).inflate(R.layout.dhl, null)
        var dialog = DialogFactory.createCenteredDialog(this, view = view)
        view.findViewById<View>(R.id.kip).setOnClickListener(DialogButtonClickListener(dialog, 3))
        dialog.show()


        // Same rule as paged results: insertion at index 1 happens only when the adapter already
        // has data.
        if (adapter.data.size > 0)
            adapter.addData(1, item)

        Reporter.log(ContentListChangedEvent())
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun privateUpdate(event: ContentPostChangedEvent) {

        throw NullPointerException()
    }


    override fun getLayoutRes(): Int {
        return R.layout.db5
    }

    override fun onPostSetup() {
        titleView?.setText(R.string.h93)

        val drawable1 =
            BatchGetCommentResponse.getDrawable(this, R.mipmap.nsk)
        if (drawable1 != null) {
            deleteButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, null, null)
        }

        // The span count of 4 is repeated in the spacing decoration, which puts 8dp gaps between
        // items.
        recyclerView?.layoutManager = GridLayoutManager(this, 4)
        recyclerView?.addItemDecoration(
            GridSpacingDecoration(
                4,
                DensityUtil.dpToPx(this, 8f), false
            )
        )
        recyclerView?.adapter = adapter

        // The footer becomes entry 0, so later inserts at index 1 land right after it.
        val footItem = ContentData()
        footItem.isFooter = true
        adapter.addData(footItem)

    }

    override fun onInitViews() {
        actionButton?.setOnClickListener(ActionClickListener(this, 1))
        deleteButton?.setOnClickListener(ClickDispatcher(this, 0))

        adapter.setOnLoadMoreListener(CallbackDispatcher(this, 0), recyclerView)
        adapter.onItemClickListener = ListenerDispatcher2(this, 1)
    }
    val adapter: ContentAdapter
        get() {
            return adapterLazy.value
        }

    companion object {

        const val INITIAL_PAGE = 0
    }

}


/**
 * Asks the fragment's view model to load contents for the given ids; it fails if viewModel has not
 * been assigned.
 */
class ListUpdateAction(private val fragment: ContentListFragment, private val list: ArrayList<String>) : Function0<Unit> {
    override fun invoke() { fragment.viewModel!!.loadContents(list) }
}

private object AdapterFactory : Function0<ContentAdapter> {
    override fun invoke(): ContentAdapter = ContentAdapter()
}
