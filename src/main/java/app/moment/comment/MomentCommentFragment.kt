/*
 * Shows a dialog that lists the comments loaded for one selected moment comment, with that comment
 * in a header row and an input field for posting. Launcher adds the fragment, or reattaches an
 * existing one, with the comment stored in its arguments. getBinding creates the view model and
 * the main binding, which the setup methods, listeners and event handlers then dereference with
 * !!. Loading, posting and removing go through MomentCommentViewModel, whose live data drives the
 * list, the empty view, the refresh spinner and the send button. Bus events on the main thread
 * remove deleted comments, adjust the header's reply count, and dismiss or reload on profile
 * events.
 */
package app.moment.comment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentCommentBinding
import app.binding.MomentDetailBinding
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.call.model.BusEvent
import app.codec.StringCodec
import app.dialog6.BottomListDialogFragment
import app.util.AppUtils as InputHelper
import app.live.ui.LiveRoomController
import app.livedata.ObservableLiveData
import app.livedata.StringLiveData
import app.log.Untracked
import app.login.HelperFunctions
import app.moment.adapter.MomentCommentDiffCallback
import app.moment2.MomentCommentViewModel
import app.moment2.PublishComment
import app.moment2.loadComments
import app.moment2.removeComment
import androidx.databinding.DataBindingUtil
import app.state2.ItemKey
import app.state2.MomentEvent
import app.state2.CommentChangeEvent
import app.status2.AppConfig
import app.telemetry3.ActivityStateHelper
import app.text.StringConcat
import app.ui.base.BaseDialogFragment
import app.ui.base.HeaderFooterAdapter
import app.ui4.AppLog
import app.ui4.ResourceUtilsKt
import app.ui4.ViewClickUtilsKt
import app.dialog.callback.ViewUtils
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.MomentComment
import com.meldedor.videocall.lib_commons.model.dialog.BottomListAction
import com.meldedor.videocall.square.activity.MomentActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharShift

@Untracked
class MomentCommentFragment : BaseDialogFragment() {

    /**
     * Reads the comment that Launcher.show stored under the same decoded key. It yields null when
     * the arguments are missing or hold another type, and every use of selectedCommentValue then
     * falls back to 0L ids or an empty nickname.
     */
    private val commentLazy = lazy {
        arguments?.getParcelable<Parcelable>(decodeKey("fcvc")) as? MomentComment
    }
    /**
     * Built on first use with requireActivity, so it must first be read while the fragment is
     * attached. Clicks on list items go to ConfirmDeleteAction with the clicked comment.
     */
    private val adapterLazy = lazy {
        MomentCommentDiffCallback(requireActivity(), true).apply {
            onCommentClickListener = ConfirmDeleteAction(this@MomentCommentFragment)
        }
    }
    /**
     * The header view is inflated once and reused as the header row of the recycler.
     */
    private val bindingLazy = lazy { FragmentCommentBinding.inflate(this.layoutInflater) }
    /**
     * The main dialog binding is assigned only in getBinding, and every later access dereferences
     * it with !!.
     */
    private var binding: MomentDetailBinding? = null
    private var viewModel: MomentCommentViewModel? = null
    private val cancelable = true
    /**
     * Holds the last visible adapter position, written by scrollListener.onScrolled and compared
     * against itemCount when scrolling stops.
     */
    private var lastVisiblePosition = 0
    /**
     * Holds the header comment for the layout. It starts as null, is filled in onContentReady, and
     * is changed in place by onMomentEvent.
     */
    val selectedComment = ObservableLiveData<MomentComment>(null)
    val page = StringLiveData(0)

    private val headerBinding: FragmentCommentBinding
        get() = bindingLazy.value

    private val selectedCommentValue: MomentComment?
        get() = commentLazy.value

    private val adapter: MomentCommentDiffCallback
        get() = adapterLazy.value

    val currentViewModel: MomentCommentViewModel?
        get() = viewModel

    override fun getGravity(): Int = 80

    override fun getWidth(): Int = -1

    override fun getHeight(): Int = -1

    override fun getDimAmount(): Float = 0.6f

    override fun isCancelableOnTouchOutside(): Boolean = cancelable

    /**
     * Creates the fragment-scoped view model and the main binding together, so currentViewModel
     * and binding are both non-null from here on. The view model reaches the layout through the
     * binding's variable.
     */
    override fun getBinding(): ViewDataBinding? {
        viewModel = ViewModelProvider(this).get(MomentCommentViewModel::class.java)
        binding = DataBindingUtil.inflate<MomentDetailBinding>(layoutInflater, R.layout.dfv, null, false)
        binding!!.lifecycleOwner = this
        binding!!.viewModel = currentViewModel
        return binding
    }

    override fun setupViews() {
        // The send button starts disabled and is enabled only by the commentText observer once the
        // trimmed input is non-blank.
        binding!!.cover.isEnabled = false
        headerBinding.lifecycleOwner = this
        // The header layout binds to the fragment itself, reading selectedComment and page.
        headerBinding.user = this

        binding!!.recycler.itemAnimator = null

        // Wraps the comment adapter so the header is row 0 and every comment position shifts up by
        // one.
        val headerAdapter = HeaderFooterAdapter(adapter).apply {
            addHeaderView(headerBinding.root)
        }
        binding!!.recycler.adapter = headerAdapter
    }

    override fun setupData() {
        // Each new state stops the pull-to-refresh spinner, which also unblocks the load-more
        // check in scrollListener, and hands the list to the diffing adapter.
        currentViewModel!!.commentsState.observe(this) { commentsState ->
            binding!!.refresh.isRefreshing = false
            adapter.submitList(commentsState.list)

            if (commentsState.isRefreshing && adapter.itemCount == 0) {
                ViewUtils.show(binding!!.emptyView)
            } else {
                ViewUtils.hide(binding!!.emptyView)
            }
        }

        // On a true value the field is cleared. That runs afterTextChanged, which sets commentText
        // to empty and so disables the send button again.
        currentViewModel!!.refreshPage.observe(this) { hasUpdate ->
            if (hasUpdate) {
                binding!!.inputField.setText("")
                binding!!.recycler.scrollToPosition(0)
                InputHelper.setKeyboardVisible(false, requireActivity(), binding!!.inputField)
            }
        }

        currentViewModel!!.commentText.observe(this) { text ->
            binding!!.cover.isEnabled = !text.isBlank()
        }

        // Any emission closes the dialog that ConfirmDeleteAction and OwnCommentAction show before
        // they launch their coroutines.
        currentViewModel!!.replyPageIndex.observe(this) {
            lazyDialog?.dismiss()
        }
    }

    /**
     * Gives the header its comment and formatted text before the first load, which runs with
     * refresh set to true.
     */
    override fun onContentReady() {
        selectedComment.value = selectedCommentValue
        // With no comment or no user info the name is empty, and the formatted string is still
        // built.
        val nickname = selectedCommentValue?.commentExtend?.userInfo?.nickname ?: ""
        val str = ResourceUtilsKt.getFormattedString(R.string.hxa, nickname)
        page.value = str

        loadComments(true)
    }

    override fun setupListeners() {
        binding!!.recycler.addOnScrollListener(scrollListener)

        // A pull passes false, unlike the initial load in onContentReady, which passes true.
        binding!!.refresh.setOnRefreshListener {
            loadComments(false)
        }

        ViewClickUtilsKt.setSafeClickListener(binding!!.avatar) {
            dismiss()
        }

        // Launches PublishComment on the view model's scope with the selected comment and its
        // moment id, or 0L when there is none. The button can only be clicked while commentText is
        // non-blank.
        ViewClickUtilsKt.setSafeClickListener(binding!!.cover) {
            val model = currentViewModel!!
            val momentId = selectedCommentValue?.momentId ?: 0L
            val comment = selectedCommentValue
            model.viewModelScope.launch(block = PublishComment(model, momentId, comment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }

        binding!!.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Stores the trimmed text, so whitespace-only input counts as empty; for example, "
            // hi " becomes "hi".
            override fun afterTextChanged(s: Editable) {
                currentViewModel!!.commentText.value = binding!!.inputField.text.toString().trim()
            }
        })

        // The menu gets exactly one entry. It is OwnCommentAction when the header comment's uid
        // matches AppConfig.userId, and OtherCommentAction otherwise; a comment without user info
        // counts as someone else's.
        ViewClickUtilsKt.setSafeClickListener(headerBinding.moreButton) { view ->
            val isOwnComment =
                selectedComment.value?.userInfo?.let { HelperFunctions.matches(AppConfig.userId, it.uid.toString()) } == true

            // Stops without building any actions when no dialog instance is returned.
            val instance = BottomListDialogFragment.show(activity) ?: return@setSafeClickListener

            val actions = ArrayList<BottomListAction>()

            if (isOwnComment) {
                actions.add(
                    BottomListAction(
                        text = ResourceUtilsKt.getString2(R.string.hxh),
                        canClick = ObservableLiveData(true),
                        action = OwnCommentAction(this@MomentCommentFragment)
                    )
                )
            } else {
                actions.add(
                    BottomListAction(
                        text = ResourceUtilsKt.getString2(R.string.hv8),
                        canClick = ObservableLiveData(true),
                        action = OtherCommentAction(this@MomentCommentFragment)
                    )
                )
            }

            instance.actions = actions
            // Closing the list dialog is handed to DismissPopupAction for this instance.
            instance.onCloseListener = DismissPopupAction(instance)
        }

        ViewClickUtilsKt.setSafeClickListener(headerBinding.replyButton2) { view ->
            reportComment()
        }

        ViewClickUtilsKt.setSafeClickListener(headerBinding.reportButton) { view ->
            reportComment()
        }
    }

    /**
     * Reports the header comment's user through the LiveRoomController service, passing an empty
     * uid when there is no comment or user info. It returns silently when the fragment is
     * detached, but throws IllegalStateException if no implementation is registered.
     */
    private fun reportComment() {
        val activity = activity ?: return
        val service = AppJoint.instance.service(LiveRoomController::class.java)
            ?: throw IllegalStateException(
                StringConcat.join(LiveRoomController::class.java, StringBuilder("Need impl "), " interface")
            )
        (service as LiveRoomController)
            .report(activity, selectedComment.value?.userInfo?.getUidString() ?: "")
    }

    /**
     * Both ids fall back to 0L when no comment was passed in; a null argument loads with moment 0
     * and comment 0.
     */
    fun loadComments(refresh: Boolean) {
        currentViewModel!!.loadComments(
            selectedCommentValue?.momentId ?: 0L,
            selectedCommentValue?.commentId ?: 0L,
            refresh
        )
    }

    /**
     * Implements load-more: onScrolled keeps the last visible position, and a stop on the final
     * row triggers another load.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = rv.layoutManager as LinearLayoutManager
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            this@MomentCommentFragment.lastVisiblePosition = lastVisibleItem
        }

        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return

            // Positions count the header at 0. With 10 comments, the last one sits at 10, equal to
            // adapter.itemCount. Skipped while a refresh runs, to avoid overlapping loads.
            val shouldLoadMore = lastVisiblePosition == adapter.itemCount && !binding!!.refresh.isRefreshing
            if (!shouldLoadMore) return

            loadComments(false)
            // Set by hand after the load starts, so a second idle stop cannot start another load
            // until the commentsState observer clears it.
            binding!!.refresh.isRefreshing = true
        }
    }

    /**
     * Always removes the deleted comment from the list. The dialog closes only when the deleted id
     * is the header comment's and the event's enabled flag is false; with no header comment,
     * handling stops after the removal.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteCommentEvent(idHandler: ItemKey) {
        val commentId = idHandler.itemId
        currentViewModel!!.removeComment(commentId)

        val commentIdFromSelected = selectedComment.value?.commentId ?: return

        if (commentId == commentIdFromSelected && !idHandler.enabled) {
            dismiss()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onMomentEvent(response: MomentEvent) {
        if (response.index != 90115) return

        // Only code 90115 reaches this cast, and its key must be a CommentChangeEvent.
        val keyHolder = response.buffer as CommentChangeEvent
        val keyNameParams = keyHolder.commentType

        // Both "add" and "delete" pass the check below. "add" calls adjustReplies with true,
        // "delete" with false, and any other type returns with nothing changed.
        val isAddKey = keyNameParams == "add"
        val isDeleteKey = keyNameParams == "delete" || isAddKey

        if (!isDeleteKey) return

        val comment = selectedComment.value ?: return
        // Changes the existing header object in place with the event's count, then sets the same
        // object back into selectedComment.
        comment.adjustReplies(keyHolder.commentCount, "add" == keyNameParams)

        selectedComment.value = comment
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: BusEvent) {
        // Only codes 12290 and 12291 are handled. The String param is compared with the header
        // comment's uid as text, which is "null" when there is no comment. A match closes the
        // dialog; anything else, including a non-String param, reloads with refresh set to true.
        when (event.code) {
            12290,
            12291 -> {
                val profilePageUrl = event.param as? String
                val userId = selectedCommentValue?.uid

                if (profilePageUrl == userId.toString()) {
                    AppLog.d(
                        StringCodec.decode("OqogpvEqoogpvFkcnqi"),
                        StringCodec.decode("qpRtqhkngGxgpv wkf?") + profilePageUrl +
                            StringCodec.decode(" gxgpvEqfg?") + event.code
                    )
                    dismiss()
                } else {
                    AppLog.d(
                        StringCodec.decode("OqogpvEqoogpvFkcnqi"),
                        StringCodec.decode("qpRtqhkngGxgpv tghtgujFcvc wkf?") + profilePageUrl +
                            StringCodec.decode(" gxgpvEqfg?") + event.code
                    )
                    loadComments(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes lazyDialog so it does not stay open after the fragment is destroyed.
        lazyDialog?.dismiss()
    }

    /**
     * Opens the dialog on the given activity unless ActivityStateHelper reports the activity as
     * unavailable.
     */
    object Launcher {

        @JvmStatic
        fun show(activity: MomentActivity, comment: MomentComment?) {
            if (ActivityStateHelper.isUnavailable(activity)) return

            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Looks up the fragment by the same decoded tag that add uses below, so a later call
            // finds the fragment this method added.
            val fragment = fragmentManager.findFragmentByTag(decodeKey("OqogpvEqoogpvFkcnqi"))

            val existingFragment = fragment as? MomentCommentFragment

            if (existingFragment != null) {
                // A fragment that is found is reattached as it is and keeps its original
                // arguments, so the comment passed to this call is not used.
                transaction.attach(existingFragment)
            } else {
                val targetFragment = MomentCommentFragment().apply {
                    // The comment may be null, in which case commentLazy returns null.
                    arguments = Bundle().apply { putParcelable(decodeKey("fcvc"), comment) }
                }
                transaction.add(targetFragment, decodeKey("OqogpvEqoogpvFkcnqi"))
            }

            transaction.commit()
        }
    }

    companion object {
        const val NO_FLAG = 0
    }
}

// Undoes the printable-range character shift applied to stored keys.
private fun decodeKey(raw: String): String {
    // Produces one output char per input char, so the output has the same length as the input.
    // Codes from 33 to 127 are moved by CharShift.offset with the given bounds, a negative result
    // is wrapped by adding 94, and 33 is added back; all other codes are copied unchanged.
    val chars = CharArray(raw.length)
    for (index in raw.indices) {
        var code = raw[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.offset(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
