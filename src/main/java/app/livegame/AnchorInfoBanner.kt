/*
 * Shows an anchor's specie amount in a room banner and opens a bottom detail dialog when the
 * banner is tapped. bindView shows the banner only in the current room, and only when a stored
 * flag for the room type is true. onRoomInfoChanged requests the anchor's specie, and
 * RatingCallback keeps the answer in infoList and writes its amount to the text. Pushed
 * AnchorSpecieEvent amounts also update the text. InfoClickListener builds the dialog from
 * infoList, so a tap before the answer arrives shows nothing.
 */
package app.livegame

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import app.browse.RoomViewModel2
import app.call.model.AnchorSpecieEvent
import app.crypto.MediaHelper
import app.coroutine.ScopeHelper
import format.Formats
import kotlinx.coroutines.CoroutineStart
import app.live.model.SpecieInfo
import app.live.room4.LiveApi
import app.log.Untracked
import app.observe.ApiCall
import app.net3.ServiceFactory
import app.status2.UserSessionManager
import app.telemetry3.PrefsStore
import app.dialog.callback.setVisibleOrGone
import app.ui4.AppLog
import app.ui4.DialogFactory
import app.util6.CommonUtils
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import unnamed.IntMath

/**
 * 主播资产展示，点击弹出详情
 */
@Untracked
class AnchorInfoBanner(view: View, lifecycleOwner: LifecycleOwner) :
    BaseRoomController(view, lifecycleOwner) {

    private var specieText: TextView? = null
    private var contentLayout: ConstraintLayout? = null
    /**
     * Set in onRoomInfoChanged and used only to supply the coroutine scope the specie request runs
     * in.
     */
    lateinit var viewModel: RoomViewModel2
    /**
     * Stays null until RatingCallback runs, and is overwritten with null if the answer is null.
     */
    var infoList: SpecieInfo? = null
    /**
     * Holds the last dialog shown, so the next click can dismiss it first; it is null when nothing
     * was shown.
     */
    private var dialog: Dialog? = null

    override fun bindView(view: View) {
        specieText = view.findViewById(R.id.keo)
        contentLayout = view.findViewById(R.id.k61)
        // Each room type reads its own stored flag; a null roomParams or any other room type gives
        // false.
        val type2Enable = roomParams?.run {
            when {
                isRoomType2() -> PrefsStore.getBooleanOrFalse(decodeShifted("rctv{atqqoaujqyaoqpg{alct"))
                isRoomType1() -> PrefsStore.getBooleanOrFalse(decodeShifted("icogatqqoaujqyaoqpg{alct"))
                else -> false
            }
        } ?:false
        // Hidden, not just invisible, unless this is the current room and the flag is set.
        contentLayout?.setVisibleOrGone(isCurrentRoom && type2Enable)
        // The !! throws if the layout has no view with this id.
        contentLayout?.setOnClickListener(InfoClickListener(contentLayout!!, this))
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
        // Fetched only once; activity!! requires the controller to be attached to an activity.
        if(!this::viewModel.isInitialized) {
            viewModel = ViewModelProvider(activity!!).get(RoomViewModel2::class.java)
        }
        // The request is made for an anchor user, or in the current room when
        // c4.isAnchorOrInterviewee() is false; otherwise the banner keeps its old text.
        if (UserSessionManager.isAnchorUser() ||
            (isCurrentRoom && !c4.isAnchorOrInterviewee())
        ) {
            // anchorId is null when the room has no anchorInfo, and it is passed on as null.
            val anchorId = info.anchorInfo?.anchorUid
            val request = CommonUtils.toFlowWrapper(
                ServiceFactory.createService(LiveApi::class.java, true, true).getAnchorSpecie(anchorId)
            )
            // The request runs in the viewModel's scope, while its data is delivered through the
            // observer added below on this controller's owner.
            request.observeWithoutOwner(ScopeHelper.scopeOf(viewModel), CoroutineStart.DEFAULT)
            @Suppress("UNCHECKED_CAST")
            (request as ApiCall<SpecieInfo>).addDataObserver(owner, RatingCallback(this))
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAnchorSpecie(event: AnchorSpecieEvent) {
        // Pushed amounts use formatNumber, while RatingCallback uses formatCount.
        specieText?.text = Formats.formatNumber(event.amount)
    }

    override fun onDetach() {
    }

    /**
     * Takes the anchor's specie answer: keeps it for the detail dialog (infoList) and shows its
     * amount, as onRefreshAnchorSpecie does for a pushed amount.
     */
    class RatingCallback(private val banner: AnchorInfoBanner) : (SpecieInfo?) -> Unit {
        override fun invoke(info: SpecieInfo?) {
            banner.infoList = info
            if (info != null) {
                banner.specieText?.text = Formats.formatCount(info.specie)
            }
        }
    }

    /**
     * 点击详情
     */
    class InfoClickListener(private val layout: ConstraintLayout, private val binding: AnchorInfoBanner) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // Clicks stay off until ClickEnableRunnable runs 600 ms later, even if no dialog is
            // shown, so fast taps cannot stack dialogs.
            layout.isClickable = false
            binding.dialog?.dismiss()
            binding.infoList?.run {
                instruction?.let {
                    val context = binding.context!!
                    val contentView = InflaterProvider.from(context)
                        .inflate(R.layout.df9, null)
                    val dialog = DialogFactory.createDefaultBottomDialog(
                        context,
                        contentView,
                        cancelable = false
                    ).apply {
                        // Besides the dismiss on the next click, tapping outside the dialog closes
                        // it.
                        setCanceledOnTouchOutside(true)
                    }
                    val titleText = contentView.findViewById<TextView>(R.id.kmx)
                    val firstText = contentView.findViewById<TextView>(R.id.kk4)
                    val secondText = contentView.findViewById<TextView>(R.id.kk5)
                    val thirdText = contentView.findViewById<TextView>(R.id.kk6)
                    val fourthText = contentView.findViewById<TextView>(R.id.kk1)
                    // 内容不是 5 条时只记录日志，不弹窗
                    val shownDialog = (if (it.size == 5) it else null)?.run {
                        // Item 0 is the title and items 1 to 4 fill the four lines in order.
                        titleText.text = get(0)
                        firstText.text = get(1)
                        secondText.text = get(2)
                        thirdText.text = get(3)
                        fourthText.text = get(4)
                        dialog
                    } ?: kotlin.run {
                        // The whole list is logged so its wrong size can be seen.
                        AppLog.logInfo(MediaHelper.decodeText("HtwkvRctv{UrgekgFkcnqi"), MediaHelper.decodeText("eqpvgpv ? ") + it)
                        null
                    }
                    // Stores null when the list was not shown.
                    binding.dialog = shownDialog
                    shownDialog?.show()
                }
            }
            layout.postDelayed(ClickEnableRunnable(layout), 600)
        }

        /**
         * Posted on the banner's own view, so it runs on that view's handler after the delay.
         */
        private class ClickEnableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }

        }
    }
}

/**
 * 在可见字符范围内逐字符循环位移还原字符串
 */
private fun decodeShifted(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33 to 127 are shifted; every other char is copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = IntMath.offsetRemainder(code, -33, -2, 94)
            // A negative remainder is moved up by one full span of 94 before the offset of 33 is
            // added back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
