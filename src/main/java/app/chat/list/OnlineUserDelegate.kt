/*
 * Binds one UserInfo per row of an online-user list: avatar, greeting icon, online-status
 * animations, a live video preview, location, language, age with a gender icon and a real-person
 * badge. The adapter recycles rows, so convert sets each of these views on every bind; a view left
 * untouched would keep the previous user's state. Clicks on the gift image and on the video
 * preview go to listener objects built fresh on each bind from that row's UserInfo.
 * openVideoPlayer is a static entry point that starts VideoPlayerActivity with a one-item video
 * list built from two UserInfo values.
 */
package app.chat.list

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.customlayout.EvroNexView
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import app.feature.video.player.ui.activity.VideoPlayerActivity
import app.status2.UserSessionManager
import app.upload.ImageLoader
import app.upload.ViewStyles
import app.core3.OnlineStatus
import app.dialog.callback.ViewUtils
import unnamed.ImageCaptureHelper
import kotlin.jvm.internal.Ref
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * OnlineUserDelegate - リスト表示用のアダプター
 */
class OnlineUserDelegate :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.n9y, null) {

    val logTag: String = decodeText("RqrwnctYcnnCfcrvgt")

    // Decodes text stored with its printable characters shifted.
    private fun decodeText(encoded: String): String {
        // Codes outside 33..127 are copied unchanged. A negative result from shift is wrapped by
        // adding 94, and then 33 is added back, so a shift result from -94 to 93 lands in the
        // printable range 33..126.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    /**
     * Returns at once for a null item, but a null helper throws at the first getView call through
     * the non-null assertion.
     */
    override fun convert(helper: BaseViewHolder?, item: UserInfo?) {
        val info = item ?: return

        val avatar = helper!!.getView<ImageView>(R.id.jkx)
        val greeting = helper.getView<ImageView>(R.id.jex)
        val name = helper.getView<TextView>(R.id.kzd)
        val giftImg = helper.getView<SVGAImageView>(R.id.kdh)
        val svgaImageView = helper.getView<SVGAImageView>(R.id.kcs)
        val status: TextView = helper.getView(R.id.kzl)
        val address = helper.getView<TextView>(R.id.kqy)
        val littleFlag = helper.getView<TextView>(R.id.kqz)
        val age = helper.getView<TextView>(R.id.kx0)
        val evroNexView = helper.getView<EvroNexView>(R.id.j61)
        val vipFlag = helper.getView<ImageView>(R.id.j3r)
        val realFlag = helper.getView<ImageView>(R.id.jha)
        val state_follow_innerstate = helper.getView<LottieAnimationView>(R.id.js4)
        val state_follow_innerstate2 = helper.getView<LottieAnimationView>(R.id.js_)

        // With BaseQuickAdapter, this routes taps on the greeting icon to the adapter's item-child
        // click listener, which receives the row position.
        helper.addOnClickListener(R.id.jex)
        // While c4.isAnchorOrInterviewee() holds, the greeting icon is always o42. Otherwise statuses 0 and 2 show
        // o40, 1 shows o42, and any other value depends on the session flag.
        if (!app.internal.c4.isAnchorOrInterviewee()) {
            Log.i(logTag, decodeText("wrfcvgEjcv <") + info.greetingStatus.toString())
            when (info.greetingStatus) {
                0 -> {
                    greeting.setImageResource(R.mipmap.o40)
                }

                1 -> {
                    greeting.setImageResource(R.mipmap.o42)
                }

                2 -> {
                    greeting.setImageResource(R.mipmap.o40)
                }

                else -> {
                    if (UserSessionManager.getFlagValue()) {
                        greeting.setImageResource(R.mipmap.o42)
                    } else {
                        greeting.setImageResource(R.mipmap.o40)
                    }
                }
            }
        } else {
            greeting.setImageResource(R.mipmap.o42)
        }
        evroNexView.type = decodeText("rqrwnct")
        giftImg.apply {
            // A new listener bound to this row's info replaces any listener left from an earlier
            // bind of the recycled view.
            setOnClickListener(CallButtonClickListener(this, this@OnlineUserDelegate, info))
        }
        // SVGAParser 初始化
        val svgaParser = SVGAParser(context)
        // The VIP flag is hidden for every row, whatever the user data holds.
        vipFlag.visibility = View.GONE
        svgaParser.decodeFromAssets(
            decodeText("cpko1ockpankxgadv0uxic"),
            SvgaGiftCallback(giftImg)
        )
        ImageLoader.loadRounded(
            context,
            avatar, info.getAvatarUrl(), 12f
        )
        // Live shows and plays the first Lottie view, and Party shows and plays the second. Any
        // other status hides both. The hidden view's animation is cancelled so a recycled row does
        // not keep playing it.
        when (info.getUserOnlineStatus()) {
            OnlineStatus.Live -> {
                state_follow_innerstate.apply {
                    visibility = View.VISIBLE
                    playAnimation()
                }
                state_follow_innerstate2.apply {
                    visibility = View.GONE
                    cancelAnimation()
                }
            }

            OnlineStatus.Party -> {
                state_follow_innerstate2.apply {
                    visibility = View.VISIBLE
                }
                state_follow_innerstate.apply {
                    visibility = View.GONE
                    cancelAnimation()
                }
                state_follow_innerstate2.playAnimation()
            }

            else -> {
                state_follow_innerstate2.apply {
                    visibility = View.GONE
                }
                state_follow_innerstate.apply {
                    visibility = View.GONE
                    cancelAnimation()
                }
                state_follow_innerstate2.cancelAnimation()
            }
        }

        ViewStyles.setStatusLabel(status, info.getUserOnlineStatus())
        status.text = ViewStyles.getStatusText(info.getUserOnlineStatus())

        var videoEnabled = false

        // A preview is shown only when at least one URL is non-empty and the status is not Party.
        // For example, an empty HLS URL, a non-empty MP4 URL and status Live set videoEnabled to
        // true and play the MP4.
        if (!TextUtils.isEmpty(info.livePlayUrl?.getHlsUrl()) || !TextUtils.isEmpty(info.livePlayUrl?.getMp4Url())) {
            if (info.getUserOnlineStatus() == OnlineStatus.Party) {
                evroNexView.shouldShow = false
                evroNexView.visibility = View.GONE
            } else {
                videoEnabled = true
                evroNexView.visibility = View.VISIBLE

                // video播放
                // 优先使用hls播放直播流，hls为空且有mp4播放资源时使用mp4播放
                if (!TextUtils.isEmpty(info.livePlayUrl?.getHlsUrl())) {
                    // HLS wins whenever it is non-empty. The cover falls back to the avatar only
                    // when the cover URL is null, not when it is an empty string.
                    evroNexView.play(
                        info.livePlayUrl?.getHlsUrl(),
                        info.livePlayUrl?.getMp4CoverImgUrl() ?: info.getAvatarUrl()
                    )
                } else if (!TextUtils.isEmpty(info.livePlayUrl?.getMp4Url())) {
                    evroNexView.play(
                        info.livePlayUrl?.getMp4Url(),
                        info.livePlayUrl?.getMp4CoverImgUrl() ?: info.getAvatarUrl()
                    )
                }
            }
        } else {
            evroNexView.shouldShow = false
            evroNexView.visibility = View.GONE
        }

        // The close and free-card child views are hidden on every bind, whether or not the preview
        // is shown.
        evroNexView.closeView?.let { view ->
            ViewUtils.makeInvisible(view)
        }
        evroNexView.freeCardView?.let {
            ViewUtils.makeInvisible(it)
        }
        // 设置FloatVideoView内的点击事件监听器。
        val videoEnabledFinal = videoEnabled
        // The flag is copied into a BooleanRef box so the handler holds its own mutable value for
        // this bind.
        evroNexView.childClickListener =
            VideoClickHandler(
                info,
                Ref.BooleanRef().apply { element = videoEnabledFinal },
                evroNexView, this, info
            )
        // The playback callback is given the greeting view, so SVGA playback events on this row
        // can act on that icon.
        svgaImageView.setCallback(SvgaPlaybackCallback(svgaImageView, greeting))
        // Setting the text is a side effect of the non-empty branch only. An empty address hides
        // the view and leaves its old text in place.
        address.visibility =
            if (info.addressNew.isNullOrEmpty()) View.GONE else {
                address.text = info.addressNew
                View.VISIBLE
            }
        if (info.language.isNullOrEmpty()) {
            littleFlag.visibility = View.GONE
        } else {
            // Only the first comma-separated entry is shown. For example, a language of "en,fr"
            // displays "en".
            littleFlag.text =
                if (info.language?.contains(',') == true) info.language?.split(',')?.get(0) else
                    info.language
            littleFlag.visibility = View.VISIBLE
        }
        name.text = info.getNickName()
        // An age of 0 or less hides the age view. The gender drawable below is still applied to
        // the hidden view.
        if (info.getAge() > 0) {
            age.text = "${info.getAge()}"
            age.visibility = View.VISIBLE
        } else {
            age.visibility = View.GONE
        }
        if (info.isMale()) {
            ViewStyles.getDrawable(R.mipmap.nwc)?.let {
                age.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null,null,null)
            }
        } else if (info.isFemale()) {
            ViewStyles.getDrawable(R.mipmap.nwb)?.let {
                age.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null,null,null)
            }
        } else {
            age.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,null,null)
        }
        // isReal alone decides the badge, so recycled rows are reset every time.
        realFlag.visibility = if (info.isReal) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun openVideoPlayer(
            adapter: OnlineUserDelegate,
            videoUrl: String?,
            videoInfo: UserInfo,
            info: UserInfo
        ) {
            val context = adapter.context
            // The player is always opened at index 0 because the list below holds a single entry.
            val videoIndex: Int? = 0
            // Null income level, species level and price all default to 0. The cover comes from
            // videoInfo, while the avatar, levels, name, uid and price come from info.
            val videoList = arrayListOf(
                RecoVideoEntity(
                    videoUrl,
                    videoInfo.recoCover?.url, info.getAvatarUrl(),
                    info.getIncomeLevel()?.toInt() ?: 0,
                    info.getSpecieLevel()?.toInt() ?: 0, info.getNickName(), info.getUid(),
                    info.getDisplayVideoCallPrice()?.toInt() ?: 0
                )
            )
            // The key_uid extra uses videoInfo's uid, which can differ from the uid inside the
            // list entry when the two UserInfo arguments differ.
            val uid = videoInfo.getUid()
            val intent = Intent(context, VideoPlayerActivity::class.java)
            if (videoIndex != null) {
                intent.putExtra("video_index", videoIndex)
            }
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("video_list", videoList)
            intent.putExtra("key_uid", uid)
            context.startActivity(intent)
        }
    }
}
