/*
 * Shows a moment's media items in a horizontal pager, with the poster's nickname and text and
 * buttons to start a video call with the poster or report them. initViews copies the launching
 * intent's extras into the activity's public fields, and onPostSetup builds the pager adapter from
 * the mediaList filled there, so it depends on initViews having run first. The nested click
 * listeners and the report callback hold only the activity and read targetUid, momentId and the
 * pager's current page when they fire. An event-bus subscriber closes the screen when a matching
 * event names the previewed user.
 */
package app.moment.preview

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventReporter2
import app.app.dialogs.ReportDialogHelper
import app.call.model.BusEvent
import app.call.session2.CallManager
import app.chat.list.PreviewPagerAdapter
import app.chat10.ContentViewModel
import app.core2.Callback2
import app.core3.CallType
import app.dispatch.SwitchClickListener
import app.log.Untracked
import app.ui.base.BaseActivity
import app.ui.binding.GiftPanelBaseBinding
import app.ui7.PageIndicatorListener
import com.meldedor.videocall.lib_commons.model.PreviewMediaData
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.opensource.svgaplayer.SVGAImageView
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode

@Untracked
class MediaPreviewActivity : BaseActivity() {

    var mediaAdapter: PreviewPagerAdapter? = null
    var mediaList: ArrayList<PreviewMediaData> = arrayListOf()
    var selectedIndex = DEFAULT_INDEX
    var contentNickname = ""
    var contentText = ""
    var targetUid: String = ""
    /**
     * Stays -1 when the intent has no content_moment_id, and that -1 is then passed to the call
     * and sent as "-1" in report events.
     */
    var momentId = -1L

    /**
     * Inflated on first access without synchronization; createRootView and every view lookup share
     * this one instance.
     */
    private val bindingHolder by lazy(LazyThreadSafetyMode.NONE) {
        GiftPanelBaseBinding.inflate(layoutInflater)
    }

    override fun getLayoutRes(): Int = 0

    val binding: GiftPanelBaseBinding
        get() = bindingHolder

    override fun createRootView(): View = bindingHolder.root

    override fun initViews() {
        ViewModelProvider(this).get(ContentViewModel::class.java)

        // Absent extras become empty strings rather than null, so a launch without
        // content_target_uid reaches the call and report actions with an empty uid.
        contentNickname = intent.getStringExtra("content_nickname") ?: ""
        contentText = intent.getStringExtra("content_text") ?: ""
        targetUid = intent.getStringExtra("content_target_uid") ?: ""
        momentId = intent.getLongExtra("content_moment_id", -1L)

        // The extra replaces mediaList only when it is an ArrayList; an absent extra or any other
        // type leaves the empty default, which gives an adapter with no pages.
        intent.getSerializableExtra("content_list")?.let { data ->
            if (data is ArrayList<*>) {
                mediaList = data as ArrayList<PreviewMediaData>
            }
        }

        if (mediaList.isEmpty()) {

        }
    }

    override fun onSetupListeners() {

    }

    override fun onPostSetup() {
        mediaAdapter = PreviewPagerAdapter(this, mediaList, false)
        binding.viewPager.adapter =mediaAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // The requested start page is applied only if it is below itemCount: with 3 items, index 2
        // opens the third page while index 5 leaves the pager on page 0. Passing false jumps
        // without a scroll animation.
        var index = intent.getIntExtra("content_index", DEFAULT_INDEX)
        mediaAdapter?.let {
            if (it.itemCount > index) {
                binding.viewPager.setCurrentItem(index, false)
            }
        }

        // An empty mediaList hides the counter. Only the first item's type decides whether the
        // counter is shown.
        if (mediaList.firstOrNull()?.mediaType == "picture") {
            binding.textViewC.visibility = View.VISIBLE
            // The position is read after the jump and shown 1-based, so opening index 2 of 5
            // pictures shows "3/5".
            binding.textViewC.text = "${binding.viewPager.currentItem + 1}/${mediaList.size}"
        } else {
            binding.textViewC.visibility = View.GONE
        }

        binding.viewPager.registerOnPageChangeCallback(PageIndicatorListener(this))

        binding.textView.text = contentNickname
        binding.textViewB.text = contentText
    }

    override fun onInitViews() {
        binding.imageView.setOnClickListener(SwitchClickListener(this,2))

        binding.svgaView.setOnClickListener(VideoCallClickListener(binding.svgaView, this))

        binding.imageViewB.setOnClickListener(ReportClickListener(binding.imageViewB, this))
    }

    // Closes the preview when an event of type 12290 or 12291 concerns the previewed user.
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: BusEvent) {
        val eventType = event.type
        if ((eventType == 12290 || eventType == 12291) && targetUid == event.uid) {
            finish()
        }
    }

    /**
     * Makes the button non-clickable, opens the report dialog for targetUid and makes it clickable
     * again 600 ms later, so taps in between are not treated as clicks.
     */
    private class ReportClickListener(private val target: ImageView, private val activity: MediaPreviewActivity) : View.OnClickListener {

        override fun onClick(v: View?) {
            target.isClickable = false

            ReportDialogHelper.show(activity, activity.targetUid, ReportCallback(activity))

            target.postDelayed(EnableClickRunnable(target), 600)
        }

        private class EnableClickRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }

    /**
     * Sends "user_pro_report_blocked" from onResult and "user_pro_report_reported" from onError,
     * each with the target uid, the moment id and the pager page read at the moment the callback
     * runs.
     */
    private class ReportCallback(private val activity: MediaPreviewActivity) : Callback2 {
        override fun onResult() {
            val eventReporter = EventReporter2("user_pro_report_blocked").apply {
            putParam("target_uid", activity.targetUid)
            putParam("moment_id", activity.momentId.toString())
            putParam("moment_content_index", activity.binding.viewPager.currentItem.toString())
            }
            EventReporter2.sendDefault(eventReporter, false, 3)
        }

        override fun onError() {
            val eventReporter = EventReporter2("user_pro_report_reported").apply {
            putParam("target_uid", activity.targetUid)
            putParam("moment_id", activity.momentId.toString())
            putParam("moment_content_index", activity.binding.viewPager.currentItem.toString())
            }
            EventReporter2.sendDefault(eventReporter, false, 3)
        }
    }

    /**
     * Starts a video call to targetUid with the DynamicPreCallVideo scene and momentId, using the
     * same 600 ms non-clickable window as the report button so quick repeat taps are not treated
     * as clicks.
     */
    private class VideoCallClickListener(private val target: SVGAImageView, private val activity: MediaPreviewActivity) : View.OnClickListener {

        override fun onClick(v: View?) {
            target.isClickable = false

            CallManager.startCall(
                activity,
                targetUid = activity.targetUid,
                callType = CallType.VIDEO,
                scene = EventScene.DynamicPreCallVideo,
                momentId = activity.momentId
            )

            target.postDelayed(EnableClickRunnable(target), 600)
        }

        private class EnableClickRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }

    companion object {
        /**
         * Start page used when the intent has no content_index, and the initial selectedIndex.
         */
        const val DEFAULT_INDEX = 0
    }
}
