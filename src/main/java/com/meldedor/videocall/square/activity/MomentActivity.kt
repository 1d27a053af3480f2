package com.meldedor.videocall.square.activity

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch.ListenerDispatcher2
import app.ext.lazyNone
import app.log.Untracked
import app.moment.adapter.MomentCommentDiffCallback
import app.moment2.MomentCommentViewModel
import app.moment2.PublishComment
import app.moment2.loadComments
import app.moment2.removeComment
import app.state2.ItemKey
import app.ui.base.BaseActivity
import app.ui.base.HeaderFooterAdapter
import app.ui4.setSafeClickListener
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.MomentData
import com.meldedor.videocall.square.view.SquareItemView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.CommonUtils

/**
 * The moment screen: one moment (the square item, from the moment details) over its comments, and
 * the input that comments on it. Opened by [start]; the refresh dispatcher and the comment sender
 * (the own-comment delete of a row's menu) drive it through [refreshMoments], [viewModel] and
 * [loadingDialog].
 */
@Untracked
class MomentActivity : BaseActivity() {

    val viewModel: MomentCommentViewModel by lazyNone {
        ViewModelProvider(this).get(MomentCommentViewModel::class.java)
    }
    val loadingDialog by lazy {
        CommonUtils.createLoadingDialog(this, false, 62)
    }

    /** The moment shown, from the extras of [start]. */
    val moment: MomentData? by lazyNone { intent.getParcelableExtra<MomentData>(KEY_DATA) }

    private val adapter by lazyNone {
        MomentCommentDiffCallback(this, true).apply { onCommentClickListener = CommentSender(this@MomentActivity) }
    }
    private var refreshLayout: SwipeRefreshLayout? = null
    private var input: EditText? = null

    override fun getLayoutRes(): Int = R.layout.activity_moment

    override fun initViews() {
        refreshLayout = findViewById(R.id.momentRefresh)
        input = findViewById(R.id.momentInput)
        val header = SquareItemView(this, null)
        header.bind(moment, 0, "from_moment_details", intent.getStringExtra(KEY_FROM) ?: "", null)
        val list = findViewById<RecyclerView>(R.id.momentComments)
        list.layoutManager = LinearLayoutManager(this)
        list.itemAnimator = null
        list.adapter = HeaderFooterAdapter(adapter).apply { addHeaderView(header) }
    }

    override fun initListeners() {
        refreshLayout?.setOnRefreshListener(ListenerDispatcher2(this, 0))
        findViewById<TextView>(R.id.momentSend).setSafeClickListener { send() }
    }

    override fun initObservers() {
        viewModel.commentsState.observe(this) { state ->
            refreshLayout?.isRefreshing = false
            adapter.submitList(state.list)
        }
        // A published comment: the input is cleared (PublishComment already put it on top).
        viewModel.refreshPage.observe(this) { published ->
            loadingDialog.dismiss()
            if (published) input?.setText("")
        }
        // The end of a delete that CommentSender started.
        viewModel.replyPageIndex.observe(this) { loadingDialog.dismiss() }
    }

    override fun initData() {
        refreshMoments(true)
    }

    /** Loads the moment's comments: from the first page when [refresh], else the next page. */
    fun refreshMoments(refresh: Boolean) {
        viewModel.loadComments(moment?.momentId ?: 0L, 0L, refresh)
    }

    /** Publishes the input's text as a comment on the moment. */
    private fun send() {
        val text = input?.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        viewModel.commentText.value = text
        loadingDialog.show()
        viewModel.viewModelScope.launch(block = PublishComment(viewModel, moment?.momentId ?: 0L, null, null)
            as suspend CoroutineScope.() -> Unit)
    }

    /** A comment deleted (PostCommentCoroutine's report): it leaves the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteCommentEvent(key: ItemKey) {
        viewModel.removeComment(key.itemId)
    }

    companion object {
        // Keys of the extras, in ProfileLauncher's "extra_" form; only this screen reads them.
        const val KEY_DATA = "extra_moment"
        const val KEY_FROM = "extra_from"
        const val KEY_FROM_SQUARE = "extra_from_square"

        @JvmStatic
        fun start(activity: FragmentActivity, data: MomentData, from: String, fromSquare: Boolean) {
            val intent = Intent(activity, MomentActivity::class.java)
            intent.putExtra(KEY_DATA, data)
            intent.putExtra(KEY_FROM, from)
            intent.putExtra(KEY_FROM_SQUARE, fromSquare)
            activity.startActivity(intent)
        }
    }
}
