/*
 * Shows a horizontal pager of media items passed through the intent and can add a header driven by
 * a user's info. The companion start() packs the list and flags into extras. initViews() reads
 * them back, and onInitViews() launches LiveUserInfoLoader for the uid and wires the divider's
 * click. onSetupListeners() updates the header whenever the view model's UserInfo changes, and
 * onPostSetup() builds the pager and its page counter. viewModel is a lateinit set only in
 * initViews(), so the other hooks that read it must run after it. In upload mode, a back press
 * opens a confirmation dialog instead of closing the screen.
 */
package app.moment.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.call.model.CallEndEvent
import app.chat.list.PreviewPagerAdapter
import app.chat10.ContentViewModel
import app.chat10.LiveUserInfoLoader
import app.dialog6.MessageDialog
import app.log.Reporter
import app.log.Untracked
import app.login.HelperFunctions
import app.live.feature.TaggedEntry
import app.core3.OnlineStatus
import app.dispatch.ClickDispatcher
import app.telemetry3.PrefsStore
import app.telemetry3.UiUtils
import app.ui.base.BaseActivity
import app.ui.binding.SvgaPagerBinding
import app.ui4.AppLog
import app.ui7.AlbumPreviewPageListener
import app.ui7.ClickResetRunnable
import app.status2.UserSessionManager
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PreviewMediaData
import com.meldedor.videocall.lib_commons.model.UserInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper

/** 媒体内容预览 */
@Untracked
class MediaPreviewActivity : BaseActivity() {
    /**
     * Set from the intent; it is passed to the adapter, hides the page counter and routes back
     * presses to showExitDialog().
     */
    internal var isUpload: Boolean = false
    private lateinit var adapter: PreviewPagerAdapter
    @JvmField
    internal var currentPosition: Int = 0
    internal var useFreeCard: Boolean = false
    @JvmField
    internal var mediaList: ArrayList<PreviewMediaData> = ArrayList()
    /**
     * Stays true unless the intent says otherwise; when false the "current/total" counter is
     * hidden.
     */
    private var showCurrentPage: Boolean = true
    private var hasRelation: Boolean = true

    @JvmField
    internal var fromSource: String = ""
    private lateinit var viewModel: ContentViewModel

    /**
     * Posted 300 ms after each resume and removed on pause, so it never runs while the activity is
     * paused.
     */
    private val clickResetTask = ClickResetRunnable(0)

    /**
     * No layout resource is used; the view hierarchy comes from binding through createRootView().
     */
    override fun getLayoutRes(): Int = 0

    override fun applyBackground() {}

    /**
     * LazyThreadSafetyMode.NONE skips locking, so binding must only be touched from the main
     * thread.
     */
    val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        SvgaPagerBinding.inflate(
            layoutInflater
        )
    }

    override fun createRootView(): View = binding.getRoot()

    override fun onInitViews() {

        binding.avatarImage.setOnClickListener(ClickDispatcher(this, 2))

        val uid = intent.getStringExtra("key_uid")
        // Nothing runs here when the uid extra is missing or
        // HelperFunctions.matchesConstant(UserSessionManager, uid) holds; the divider then has no
        // click listener.
        if (uid != null && !HelperFunctions.matchesConstant(UserSessionManager, uid)) {
            val model = viewModel
            // Reads viewModel, which throws if initViews() has not assigned it yet.
            c4.getViewModelScope(model).launch(block = LiveUserInfoLoader(uid, model, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

            val divider = binding.divider
            divider.setOnClickListener(
                AlbumCallClickListener(
                    divider,
                    this,
                    uid,
                )
            )
        }
    }

    override fun shouldUseLightNav(): Boolean = false

    override fun initViews() {
        viewModel = ViewModelProvider(this).get(ContentViewModel::class.java)
        val contentList = intent.getSerializableExtra(EXTRA_CONTENT_LIST)
        isUpload = intent.getBooleanExtra(EXTRA_IS_UPLOAD, false)
        // The unchecked cast trusts the sender to put only PreviewMediaData in the list; a missing
        // extra leaves the empty default.
        if (contentList != null && contentList is java.util.ArrayList<*>) {
            this.mediaList = contentList as ArrayList<PreviewMediaData>
        }
        // With no media the remaining flags keep their field defaults: counter shown, no free
        // card, relation true, empty source.
        if (mediaList.isEmpty()) {
            return
        }
        showCurrentPage = intent.getBooleanExtra(EXTRA_IS_SHOW_CUR_PAGE, true)
        useFreeCard = intent.getBooleanExtra(EXTRA_KEY_USE_FREE_CARD, false)
        hasRelation = intent.getBooleanExtra(EXTRA_KEY_HAS_RELATION, true)

        // A null source from start() becomes an empty string here.
        fromSource = intent.getStringExtra(EXTRA_KEY_FROM) ?: ""
    }

    fun showExitDialog() {
        AppLog.logDebug("dq-back", "mIsUpload=" + this.isUpload)
        val color = getColor(R.color.ae0)
        // Only the dialog's confirm action closes the activity; dismissing it keeps the upload
        // screen open.
        val listener = { this.finish() }
        MessageDialog.showMessage(
            this,
            getString(R.string.q4n),
            null,
            listener,
            color,
            null,
            null,
            992
        )
    }

    override fun onSetupListeners() {
        // Runs on every new UserInfo while this activity is at least started, so each branch must
        // set every view it touches.
        viewModel.userInfo.observe(this, { userInfo: UserInfo ->
            val userStatus = userInfo.getUserOnlineStatus()
            // Shown whenever hasRelation is true. Otherwise shown only when neither c4.isAnchorOrInterviewee() nor
            // userInfo.isUser() holds.
            val showCallNotice = hasRelation || !(c4.isAnchorOrInterviewee() || userInfo.isUser())
            // Badge, animation and divider always share one visibility.
            UiUtils.setVisibleOrGone(binding.badgeText, showCallNotice)
            UiUtils.setVisibleOrGone(binding.svgaView, showCallNotice)
            val divider = binding.divider
            UiUtils.setVisibleOrGone(divider, showCallNotice)
            var rateText = ""
            val logoImage = binding.logoImage
            val titleText = binding.titleText
            if (showCallNotice) {
                // When c4.isAnchorOrInterviewee() is true, the title and logo keep their previous visibility and
                // text.
                if (!c4.isAnchorOrInterviewee()) {
                    // Title and logo are mutually exclusive: useFreeCard true shows only the logo,
                    // false shows only the title.
                    UiUtils.setVisibleOrGone(titleText, !useFreeCard)
                    UiUtils.setVisibleOrGone(logoImage, useFreeCard)
                    // Preference key is stored shifted and restored character by character
                    val keyChars = CharArray(24)
                    for (index in 0 until 24) {
                        var code = "hktuvatgxkgyaukpega5a2a3"[index].code
                        // Only printable characters in 33..127 are remapped; the result is wrapped
                        // into 0..93 and moved back up by 33.
                        if (code <= 127 && code >= 33) {
                            var shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        keyChars[index] = code.toChar()
                    }
                    // An absent key counts as true.
                    val prefFlag = PrefsStore.getBoolean(String(keyChars), true)
                    // When the flag is true the title shows "0" instead of the user's validRate.
                    rateText = if (prefFlag) "0" else userInfo.validRate.toString()
                    titleText.text = this.getString(R.string.oz3, rateText)
                }

            } else {
                // Without a call notice the title is also cleared, so stale rate text cannot
                // reappear.
                UiUtils.setVisibleOrGone(titleText, false)
                UiUtils.setVisibleOrGone(logoImage, false)
                titleText.text = ""
            }
            // Applied in both branches: offline users get one drawable, every other status gets
            // the other.
            divider.setBackgroundResource(if (userStatus == OnlineStatus.Offline) R.drawable.eko else R.drawable.eo1)
        })
    }

    override fun onPostSetup() {
        adapter = PreviewPagerAdapter(this, mediaList, isUpload)
        binding.pager.setAdapter(adapter)
        val pager = binding.pager
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)

        val index = intent.getIntExtra(EXTRA_CONTENT_INDEX, DEFAULT_INDEX)
        val pagerAdapter = adapter
        // An out-of-range index is ignored and the pager stays on the first page; for example,
        // index 5 with 3 items shows item 0.
        if (pagerAdapter.getItemCount() > index) {
            pager.setCurrentItem(index, false)
        }
        // 8 is View.GONE and 0 is View.VISIBLE.
        val visible = if (isUpload || !showCurrentPage) 8 else 0
        binding.subtitleText.setVisibility(visible)
        if (visible == 0) {
            // One-based counter; with index 2 of 5 items it reads "3/5".
            binding.subtitleText.setText((pager.currentItem + 1).toString() + "/" + this.mediaList.size)
        }
        pager.registerOnPageChangeCallback(AlbumPreviewPageListener(this, binding))
    }

    override fun onBackPressed() {
        if (isUpload) {
            this.showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        UiUtils.setVisibleOrGone(binding.logoImage, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate(), so the screen stays on as soon as the window
        // exists.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the post in onResume() so the task does not fire after the activity has
        // paused.
        handler.removeCallbacks(this.clickResetTask)
        (Reporter).logEvent(TaggedEntry(4153, false))
    }

    override fun onResume() {
        super.onResume()
        (Reporter).logEvent(TaggedEntry(4153, true))
        handler.postDelayed(this.clickResetTask, 300)
    }

    companion object {

        private const val EXTRA_CONTENT_INDEX = "content_index"
        private const val EXTRA_CONTENT_LIST = "content_list"
        private const val EXTRA_IS_UPLOAD = "is_upload"
        private const val EXTRA_IS_SHOW_CUR_PAGE = "is_show_cur_page"
        private const val EXTRA_KEY_UID = "key_uid"
        private const val EXTRA_KEY_USE_FREE_CARD = "key_use_free_card"
        private const val EXTRA_KEY_HAS_RELATION = "key_has_relation"
        private const val EXTRA_KEY_FROM = "key_from"

        const val DEFAULT_INDEX = 0

        /**
         * Every argument is written to the intent, even when null; readers fall back to their
         * defaults for null values.
         */
        fun start(
            context: Context,
            contentIndex: Int? = null,
            contentList: ArrayList<PreviewMediaData> = arrayListOf(),
            isUpload: Boolean = false,
            isShowCurPage: Boolean = true,
            uid: String? = null,
            isCallShowVisible: Boolean? = false,
            hasRelation: Boolean = true,
            fromSource: String? = null
        ) {
            val intent = Intent(context, MediaPreviewActivity::class.java)
            // When contentIndex is omitted, DEFAULT_INDEX (0) is used on the reading side.
            if (contentIndex != null) {
                intent.putExtra(EXTRA_CONTENT_INDEX, contentIndex)
            }
            intent.putExtra(EXTRA_CONTENT_LIST, contentList)
            intent.putExtra(EXTRA_IS_UPLOAD, isUpload)
            intent.putExtra(EXTRA_IS_SHOW_CUR_PAGE, isShowCurPage)
            intent.putExtra(EXTRA_KEY_UID, uid)
            // isCallShowVisible is stored under the free-card key; if it is null, getBooleanExtra
            // falls back to false.
            intent.putExtra(EXTRA_KEY_USE_FREE_CARD, isCallShowVisible)
            intent.putExtra(EXTRA_KEY_HAS_RELATION, hasRelation)
            intent.putExtra(EXTRA_KEY_FROM, fromSource)
            context.startActivity(intent)
        }
    }
}
