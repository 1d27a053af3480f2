/*
 * Shows one square feed moment built from an inflated SquareItemFullBinding. The binding receives
 * the view itself as squareItem and the context as lifecycle owner. bind() stores the moment in
 * itemLive, stores from/fromDetail/position/listener, and picks single-card or grid image layout,
 * badge, text limits and live badge. Click handlers use that stored state. Avatar, content and
 * badge go to handleItemClick, the media card to showPreview, and share/more/time to the listener.
 * Until bind succeeds, itemLive is null and handleItemClick and showPreview return early. Both of
 * those get LiveRoomController from AppJoint and dispatch a report.
 */
package com.meldedor.videocall.square.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.SquareItemFullBinding
import app.square.ui.SquareItemCommentAction
import app.crypto.MediaHelper
import app.live.ui.LiveRoomController
import app.livedata.ObservableLiveData
import app.livegame.ClickDispatcher
import app.moment.adapter.MomentImageAdapter2
import app.square.ui.SquareItemListener
import app.ui4.AppLog
import app.ui4.ScreenMetrics
import app.ui4.getColor
import app.ui4.setSafeClickListener
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.MomentData
import com.meldedor.videocall.data.model.moment.MomentExtendData
import com.meldedor.videocall.lib_commons.model.PreviewMediaData
import app.common.ErrorMessages
import app.dialog.callback.ViewUtils.dpToPx
import app.telemetry3.dpToPxInt
import app.dialog.callback.setVisibleOrGone
import app.internal.c4
import yJ.BaseAdapter
import report.dispatchReport
import report.reportDownload
import proto.UserSceneStatus
import unnamed.ImageCaptureHelper
import app.dialog.callback.hide
import app.dialog.callback.ViewUtils.setViewSize
import app.dialog.callback.show

/**
 * 广场Item的View，通过Binding实现。
 */
class SquareItemView : FrameLayoutWrapper {
    lateinit var binding: SquareItemFullBinding
    var clickListener: SquareItemListener? = null
    var position = 0
    /**
     * Set by bind and read by handleItemClick and showPreview to pick navigation and report calls.
     */
    var from: String
    var fromDetail: String
    /**
     * Holds the bound moment; adjustCount changes the held object in place without setting a new
     * value.
     */
    val itemLive = ObservableLiveData<MomentData?>(null)

    val playIcon: ImageView
        get() = binding.playIcon

    val squareCoverIcon: ImageView
        get() = binding.playerIcon

    val styledPlayerView: StyledPlayerView
        get() = binding.videoView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        from = MediaHelper.decodeText("")
        fromDetail = MediaHelper.decodeText("")
        val inflater = InflaterProvider.getInflater(context)
        binding = SquareItemFullBinding.inflate(inflater, this, true)
        // Stays null when the context is not a LifecycleOwner.
        binding.setLifecycleOwner(context as? LifecycleOwner)
        binding.setSquareItem(this)
        binding.avatarImage.setSafeClickListener { v: View? ->
            handleItemClick(
                this
            )
        }
        binding.contentText.setSafeClickListener { v: View? ->
            handleItemClick(
                this
            )
        }
        // These three rely on bind having set a non-null listener; the !! throws otherwise.
        binding.shareIcon.setSafeClickListener { v: View? -> clickListener!!.onClick(this) }
        binding.badgeLayout.setSafeClickListener { v: View? ->
            handleItemClick(
                this
            )
        }
        // Type -1 is forwarded unchanged to openMediaPreview.
        binding.mediaCard.setSafeClickListener { v: View? -> showPreview(-1) }
        binding.moreIcon.setSafeClickListener { v: View? -> clickListener!!.onClick(this) }
        binding.timeLabel.setSafeClickListener { v: View? -> clickListener!!.onClick(this) }
        // The comment count opens the moment's comments (nothing happens on the moment page itself).
        binding.commentCountText.setSafeClickListener(SquareItemCommentAction(this))
    }

    /**
     * 更新直播/派对状态标识
     */
    private fun setLiveStatus(momentExtendData: MomentExtendData?) {
        // Both a non-null liveStatus and isLiveOrParty are needed; otherwise the animation is
        // hidden. Party uses a 45x22 dp size with R.raw.or1, live uses 35x14 dp with R.raw.or5.
        if (momentExtendData?.liveStatus != null && momentExtendData.isLiveOrParty) {
            if (momentExtendData.liveStatus === UserSceneStatus.USER_SCENE_STATUS_PARTY) {
                setViewSize(
                    binding.lottieView,
                    dpToPx(45).toInt(), dpToPx(22).toInt()
                )
                binding.lottieView.setAnimation(R.raw.or1)
            } else if (momentExtendData.liveStatus === UserSceneStatus.USER_SCENE_STATUS_LIVE) {
                setViewSize(
                    binding.lottieView,
                    dpToPx(35).toInt(), dpToPx(14).toInt()
                )
                binding.lottieView.setAnimation(R.raw.or5)
            }
            binding.lottieView.playAnimation()
            binding.lottieView.show()
        } else {
            binding.lottieView.hide()
        }
    }

    fun bind(
        d: MomentData?,
        p: Int,
        from: String,
        fromDetail: String,
        listener: SquareItemListener?
    ) {
        // A null moment leaves every field and view as the previous bind left it.
        if (d == null) return
        AppLog.logDebug(
            MediaHelper.decodeText("UswctgKvgoXkgy"),
            MediaHelper.decodeText("ugvFcvc rqu?") + p + MediaHelper.decodeText(".htqo?") + from + MediaHelper.decodeText(".kvgo?") + d
        )
        this.from = from
        this.fromDetail = fromDetail
        position = p
        itemLive.setValue(d)
        clickListener = listener
        // Starts from single-card mode on every bind, whatever an earlier bind set, before the
        // image count decides.
        binding.playIcon.setVisibleOrGone(d.hasVideo)
        binding.playerIcon.show()
        binding.mediaCard.show()
        binding.recyclerView.hide()
        val attachmentsProto = d.attachments
        val imagesProto = attachmentsProto?.images
        // Zero or one image keeps the single card; two or more switch to the grid.
        if (imagesProto.isNullOrEmpty() || imagesProto.size == 1) {
            // 单张 / 无图：单图展示模式
            binding.recyclerView.hide()
            binding.mediaCard.show()
        } else {
            // 多张图片：网格展示
            binding.recyclerView.show()
            binding.mediaCard.hide()
            val adapter: BaseAdapter = MomentImageAdapter2()
            var layoutWidth = -1
            var layoutColumn = 3

            // For 2 or 4 images, two columns are used. For example, if 26 dp is 78 px on a 1080 px
            // screen, (1080 − 78) / 3 * 2 = 668 px. Other counts keep three columns at width −1,
            // which is MATCH_PARENT.
            if (imagesProto.size == 2 || imagesProto.size == 4) {
                layoutColumn = 2
                // 两列时宽度取三列宽度的两倍
                layoutWidth = (ScreenMetrics.screenWidth - dpToPxInt(26)) / 3 * 2
            }

            // 宽度调整
            val params = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
            params.width = layoutWidth
            binding.recyclerView.layoutParams = params

            binding.recyclerView.layoutManager = GridLayoutManager(context, layoutColumn)
            binding.recyclerView.adapter = adapter
            adapter.setNewData(imagesProto)
            // Grid image taps go to a ClickDispatcher built with this view.
            adapter.itemClickListener = ClickDispatcher(this, 2)
        }

        // 用户Vip标识
        binding.badgeLayout.setVisibleOrGone(
            !c4.isAnchorOrInterviewee() &&
                    itemLive.getValue()?.userInfo?.isVipType() == true &&
                    from != "from_user_info"
        )

        // 内容展示样式
        binding.likeCountText.setMaxLines(if (from == "from_moment_details" || from == "from_user_info") 100 else 2)
        if (19 in intArrayOf(17, 16, 4, 31) && from == "from_user_main") {
            binding.contentText.setTextColor(getColor(R.color.ae0))
            binding.likeCountText.setTextColor(getColor(R.color.ae0))
            binding.commentCountText.setTextColor(getColor(R.color.ae0))
            binding.timeLabel.setTextColor(getColor(R.color.ae0))
            binding.dividerA.setBackgroundColor(getColor(R.color.clr))
            binding.shareIcon.setImageResource(R.mipmap.ona)
        }
        // Runs last, so the live/party badge reflects this moment's extend data.
        setLiveStatus(d.momentExtend?.extendData)
    }

    fun adjustCount(value: Long, isIncrease: Boolean) {
        // Example: count 3, decrease by 5 gives max(−2, 0) = 0.
        val item = itemLive.getValue() ?: return
        // 更新评论数，防止为负
        item.commentCount = Math.max(
            if (isIncrease) item.commentCount + value else item.commentCount - value,
            0L
        )
    }

    fun showPreview(type: Int) {
        val item = itemLive.getValue() ?: return
        // 如果包含视频，则展示视频（只包含视频）
        val previewList: ArrayList<PreviewMediaData> = ArrayList()
        // A video moment gives one preview entry: its type depends on whether a first video or
        // first image exists. Missing URLs become empty strings.
        if (item.hasVideo) {
            val mediaType: String
            if (item.firstVideo != null) {
                mediaType = decodeShifted("xkfgq")
            } else if (item.firstImage != null) {
                mediaType = decodeShifted("rkevwtg")
            } else {
                mediaType = ""
            }
            previewList.add(
                PreviewMediaData(
                    "",
                    mediaType,
                    item.firstVideo?.url.orEmpty(),
                    item.firstImage?.url.orEmpty()
                )
            )
        } else {
            // Image moments get one entry per image, with the same URL in both URL fields; missing
            // images give an empty list.
            val itemAttachments = item.attachments
            val imagesProto = itemAttachments?.images
            if (imagesProto != null) {
                for (image in imagesProto) {
                    previewList.add(
                        PreviewMediaData(
                            MediaHelper.decodeText(""),
                            MediaHelper.decodeText("rkevwtg"),
                            image.url.orEmpty(), image.url.orEmpty()
                        )
                    )
                }
            }
        }
        // A missing LiveRoomController implementation throws instead of silently skipping the
        // preview.
        val controller = AppJoint.instance.service(LiveRoomController::class.java)
            ?: throw IllegalStateException(
                ErrorMessages.withClassName(LiveRoomController::class.java, StringBuilder("Need impl "), " interface")
            )
        // The type argument is passed unchanged. The VIP flag is true only for VIP users when
        // c4.isAnchorOrInterviewee() is false.
        controller.openMediaPreview(
            context,
            type,
            previewList,
            false,
            item.userInfo?.getUidString(),
            false,
            (item.userInfo?.isVipType() == true) && !c4.isAnchorOrInterviewee(),
            MediaHelper.decodeText("htqoaoqogpv")
        )
        // The details page uses reportDownload; every other source uses dispatchReport, with a
        // type chosen by hasVideo.
        if (from == "from_moment_details") {
            reportDownload(
                item.momentId,
                fromDetail,
                MediaHelper.decodeText("enkem"),
                item.uid
            )
        } else {
            dispatchReport(
                from,
                item.momentId,
                item.uid,
                fromDetail,
                if (item.hasVideo) MediaHelper.decodeText("xkfgq") else MediaHelper.decodeText("rkevwtg")
            )
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun handleItemClick(item: SquareItemView) {
            // Needs a FragmentActivity context and a bound moment; otherwise the click is ignored.
            val activity = item.context as? FragmentActivity ?: return
            val momentData = item.itemLive.getValue() ?: return
            // Live moments open their deeplink, or an empty link if none is present.
            if (momentData.isLive) {
                val controller = AppJoint.instance.service(LiveRoomController::class.java)
                    ?: throw IllegalStateException(
                        ErrorMessages.withClassName(LiveRoomController::class.java, StringBuilder("Need impl "), " interface")
                    )
                controller.openLink(
                    activity, momentData.momentExtend?.extendData?.deeplink ?: ""
                )
            } else {
                // On the user-info page a non-live tap does nothing and sends no report.
                if (item.from == "from_user_info") {
                    return
                }
                val controller = AppJoint.instance.service(LiveRoomController::class.java)
                    ?: throw IllegalStateException(
                        ErrorMessages.withClassName(LiveRoomController::class.java, StringBuilder("Need impl "), " interface")
                    )
                controller.showGuide(
                    activity,
                    momentData.userInfo?.getUidString() ?: ""
                )
            }
            // Sent after either branch finishes; the early returns above skip it.
            dispatchReport(
                item.from,
                momentData.momentId,
                momentData.uid,
                item.fromDetail,
                decodeShifted("cxcvct")
            )
        }
    }
}

/**
 * 逐字符解码按偏移编码的字符串（仅处理可见 ASCII 字符）。
 */
private fun decodeShifted(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
