/*
 * Shows the room anchor's avatar, name and level with a follow button, and reports stat events for
 * follow taps and the follow-guide animation. bindView finds the views and wires the click
 * listeners; then onViewBound and onRoomInfoChanged both call refresh, which reads the anchor from
 * roomParams, restarts a one-second AnchorTimerTask for non-owner rooms and redraws. showFollow is
 * shared state: refresh, the animation end and the UserStatusRecord subscriber set it, and
 * updateLayout then shows or hides the button and resizes the main content. onDetach cancels the
 * task and the timer, and a later refresh creates a new timer.
 */
package app.liveroom2

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.AvatarImageView
import com.meldedor.videocall.live.data.RoomAnchorInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import app.analytics.StatEvent
import app.dialog3.FollowerTabsSheet
import app.eventfill.ThreeParamFiller
import app.image.loader.ImageLoader
import app.image.loader.ImageSource
import app.live.feature.TaggedEntry
import app.log.Reporter
import app.log.Untracked
import app.statsfill.FourParamFiller
import strings.StringCodec
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import unnamed.CharShift
import app.ui4.AppLog
import app.ui4.DensityUtil
import app.ui4.LevelIcons
import app.ui4.setSafeClickListener
import app.call.model.CountValue
import app.call.model.UserStatusRecord
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlinx.coroutines.launch
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.util.Timer

@Untracked
class AnchorInfoPanel(mRoot: ConstraintLayout, owner: androidx.lifecycle.LifecycleOwner) : BaseRoomController(mRoot, owner) {

    private lateinit var mAvatarView: AvatarImageView
    internal lateinit var mRankImg: ImageView
    private lateinit var mNameText: TextView
    /**
     * Set from roomParams in refresh and null until then; the stat handlers fall back to a decoded
     * default uid while it is null.
     */
    private var anchorInfo: RoomAnchorInfo? = null
    private lateinit var mFollowBtn: ImageView
    private lateinit var levelIv: ImageView
    private lateinit var animationView: LottieAnimationView
    /**
     * Starts as !isOwnerRoom in bindView; refresh narrows it with the anchor's isFollow flag.
     */
    private var showFollow = false
    private var timeTV: Int = 0 //开播时长（秒）

    /**
     * One Timer is kept across refreshes, while the task is cancelled and replaced each time.
     */
    private var timer : Timer? = null
    private var timerTask : AnchorTimerTask? = null
    private lateinit var mainContent : ConstraintLayout
    private lateinit var btnDel : ImageView

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
        refresh()
    }

    override fun bindView(view: View) {
        mNameText = view.findViewById(R.id.khl)
        mFollowBtn = view.findViewById(R.id.jc0)
        mRankImg = view.findViewById(R.id.jbu)
        mAvatarView = view.findViewById(R.id.jby)
        mainContent = view.findViewById(R.id.k5r)
        levelIv = view.findViewById(R.id.jfz)
        btnDel = view.findViewById(R.id.jak)
        // The button never shows in the owner's own room.
        showFollow = !isOwnerRoom
        AppLog._Log(
            StringCodec.decode("fs/CpejqtKphqEqpvtqnngt"),
            StringCodec.decode("kuUjqyHqnnqy3?") + showFollow
        )
        resetView()

        mFollowBtn.setSafeClickListener {
            // roomViewModel!! throws if the view model is not set when the button is tapped.
            launchRequest(roomViewModel!!.getRoomId(),false)
            val eventValue = StringCodec.decode("enkem")
            val anchorUid = anchorInfo?.uid ?: StringCodec.decode("")
            val entryValue = StringCodec.decode("2")
            val roomTypeValue = roomParams?.roomType.toString()
            val statEvent = StatEvent(StringCodec.decode("nkxgankmg"))
            // Builds the event from the anchor uid, an entry value and the room type; the
            // animation tap below differs only in its entry value and in passing true to
            // launchRequest.
            FourParamFiller.fill("gxgpvacevkqp", statEvent, eventValue, "cpejqtawkf", anchorUid, "htqo", entryValue, "tqqoV{rg", roomTypeValue)
            statEvent.report()
        }

        mainContent.setSafeClickListener {
            // Only viewers log TaggedEntry 4110 with the room id; a tap in the owner's room does
            // nothing.
            if(!isOwnerRoom){
                Reporter.log(TaggedEntry(4110, roomViewModel!!.getRoomId()))
            }
        }

        animationView = view.findViewById<LottieAnimationView>(R.id.js0).apply {
            setSafeClickListener {
                // Clickability is turned off at once so further taps cannot start more requests;
                // nothing in this class turns it back on.
                animationView.isClickable = false
                launchRequest(roomViewModel!!.getRoomId(),true)
                val eventValue = StringCodec.decode("enkem")
                val anchorUid = anchorInfo?.uid ?: StringCodec.decode("")
                val entryValue = StringCodec.decode("3")
                val roomTypeValue = roomParams?.roomType.toString()
                val statEvent = StatEvent(StringCodec.decode("nkxgankmg"))
                FourParamFiller.fill("gxgpvacevkqp", statEvent, eventValue, "cpejqtawkf", anchorUid, "htqo", entryValue, "tqqoV{rg", roomTypeValue)
                statEvent.report()
            }

            // Start and end each report their own StatEvent through ThreeParamFiller; cancel and
            // repeat do nothing.
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    val eventValue = StringCodec.decode("ujqy")
                    val anchorUid = anchorInfo?.uid ?: StringCodec.decode("")
                    val roomTypeValue = roomParams?.roomType.toString()
                    val statEvent = StatEvent(StringCodec.decode("nkxgankmgaujqy"))
                    ThreeParamFiller.fill("gxgpvacevkqp", statEvent, eventValue, "cpejqtawkf", anchorUid, "tqqoV{rg", roomTypeValue)
                    statEvent.report()
                }

                override fun onAnimationEnd(animation: Animator) {
                    UiUtils.setVisibleOrGone(animationView,false)
                    animationView.clearAnimation()

                    val eventValue = StringCodec.decode("fkuokuu")
                    val anchorUid = anchorInfo?.uid ?: StringCodec.decode("")
                    val roomTypeValue = roomParams?.roomType.toString()
                    val statEvent = StatEvent(StringCodec.decode("nkxgankmgafkuokuu"))
                    ThreeParamFiller.fill("gxgpvacevkqp", statEvent, eventValue, "cpejqtawkf", anchorUid, "tqqoV{rg", roomTypeValue)
                    statEvent.report()
                    // Runs after the view is hidden, so the follow button and content width follow
                    // the current showFollow value.
                    updateLayout(showFollow)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        btnDel.setSafeClickListener {
            showDialog()
        }
    }

    override fun onDetach() {
        animationView.clearAnimation()

        // Both are set to null so that refresh builds a fresh Timer if it is called again.
        if(timerTask != null){
            timerTask!!.cancel()
            timerTask = null
        }
        if(timer != null){
            timer!!.cancel()
            timer = null
        }
    }

    /**
     * Resource 0 clears the rank image; used at bind time and on event 4121.
     */
    private fun resetView() {
        mNameText.text = ""
        mRankImg.setImageResource(0)
        updateLayout(showFollow)
    }

    open fun refresh() {
        anchorInfo = roomParams?.anchorInfo
        timeTV = 0

        // The timer work runs before the anchor null check, so a viewer gets the ticking task even
        // when no anchor is known yet.
        if(timer == null){
            timer = Timer()
        }
        if(!isOwnerRoom){
            if(timerTask!= null){
                timerTask!!.cancel()
                timerTask = null
            }
            // Delay 0 and period 1000 ms, so the first tick runs at once and then every second.
            timerTask = AnchorTimerTask(this).also { timer?.schedule(it,0,1000)}
        }

        val anchorInfo = anchorInfo
        if (null == anchorInfo) return
        if (animationView.isAnimating()) {
            animationView.cancelAnimation()
        }
        // Example: a viewer in a room whose anchor has isFollow false gets true; an owner, or a
        // viewer who already follows, gets false.
        showFollow = !(isOwnerRoom || anchorInfo.isFollow)
        updateLayout(showFollow)
        // A null nickname falls back to a fixed decodeShifted text.
        mNameText.text = anchorInfo.nickname ?: decodeShifted("pkem")

        //主播头像框
        val avatar = anchorInfo.avatarUrl
        val frame = anchorInfo.avatarFrame
        // With a frame, the AvatarImageView is shown and loads the avatar together with the frame.
        // Without one it is hidden, and the plain avatar goes into mRankImg: ResetBadgeAction is
        // the extra callback, and the trailing lambda sets the drawable it receives.
        UiUtils.setVisibleOrGone(mAvatarView,frame != null)
        if(frame != null){
            mAvatarView.loadAvatar(avatar, frame.rscUrl, frame.rscType, placeholder = ImageSource(R.mipmap.nlp))
        }else{
            ImageLoader.loadWithCallbacksSimple(
                context!!,
                mRankImg,
                avatar, ResetBadgeAction(this)){
                mRankImg.setImageDrawable(it)
            }
        }

        AppLog._Log(
            StringCodec.decode("fs/CpejqtKphqEqpvtqnngt"),
            StringCodec.decode("fs/nkxg kuUjqyHqnnqy?") + showFollow + StringCodec.decode(" qypgtTqng?") + anchorInfo.ownerRole
        )
        // This call passes anchorInfo.isOwner, while onAnchorLevelUpdate passes the
        // isAnchorOrInterviewee result instead.
        LevelIcons.loadLevelIcon(
            anchorInfo.level,
            levelIv,
            anchorInfo.isOwner
        )
    }

    private fun updateLayout(showFollow: Boolean){
        // The parameter shadows the field. Example: a viewer not yet following, with
        // isAnchorOrInterviewee false, sees the button and gets a 161 dp content width; in every
        // other case the button is gone and the content wraps.
        UiUtils.setVisibleOrGone(mFollowBtn,showFollow && !app.internal.c4.isAnchorOrInterviewee())
        val lp = mainContent.layoutParams
        if(showFollow && !app.internal.c4.isAnchorOrInterviewee()){
            lp.width = DensityUtil.dpToPx(context!!, 161f)
        }else{
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Assigning the params back makes the view request a layout with the new width.
        mainContent.layoutParams = lp
    }

    /**
     * Held weakly so the panel does not keep the sheet alive; event 4109 uses it to dismiss the
     * sheet only while its dialog is showing.
     */
    private var dialogRef : WeakReference<FollowerTabsSheet>? = null


    private fun showDialog() {
        // Returns early when the activity is unavailable or the room has no liveId.
        if(ActivityStateHelper.isUnavailable(activity)){
            return
        }
        val roomId = roomViewModel!!.roomInfo.value?.liveId ?: return
        // The role text is chosen in order: owner first, then manager, then the default; a missing
        // roomType is sent as -1.
        val sheet = FollowerTabsSheet.show(
            activity!!.supportFragmentManager,
            roomId,
            if(roomViewModel!!.isRoomOwner) decodeShifted("qypgt")
            else {
                if (roomViewModel!!.isManager) decodeShifted("ocpcigt") else decodeShifted("cwfkgpeg")
            }
            ,
            roomViewModel!!.roomInfo.value?.roomType ?: -1
        )

        dialogRef = WeakReference(sheet)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: TaggedEntry) {
        // 4121 resets the view, 4109 dismisses the follower sheet and 4172 opens it; other indexes
        // are ignored.
        when (event.index) {
            4121 -> {
                resetView()
            }
            4163 ->{
                if(event.buffer != null && event.buffer is String){
                    val anchorUid = event.buffer as String
                }
            }
            4109 ->{
                val sheet = dialogRef?.get()
                if(sheet?.dialog?.isShowing == true){
                    sheet?.dismissNow()
                }
            }
            4172 -> {
                showDialog()
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(userStatusRecord: UserStatusRecord) {
        // Example: a viewer whose hasLoadedUserInfo is false gets the button; once that is true,
        // or in the owner's room, it is hidden.
        showFollow = !userStatusRecord.hasLoadedUserInfo && !isOwnerRoom
        updateLayout(showFollow)
    }

    override fun onViewBound() {
        refresh()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    open fun onAnchorLevelUpdate(data: CountValue) {
        LevelIcons.loadLevelIcon(
            data.value,
            levelIv,
            app.internal.c4.isAnchorOrInterviewee()
        )
    }

    private fun launchRequest(roomId : String?,isClickCtv : Boolean){
        // Null or empty room ids start no request.
        if (roomId.isNullOrEmpty()) {
            return
        }
        app.internal.c4.getViewModelScope(roomViewModel).launch {
            // Waits one second in the scope returned for roomViewModel before fetching the
            // follow-guide info.
            kotlinx.coroutines.delay(1000)

            FollowProvider.getFollowGuideInfo(roomId).apply {
                // A null result ends the coroutine; otherwise isClickFollowRole records which
                // control was tapped and the info object is logged.
                if(this == null){
                    return@launch
                }
                isClickFollowRole = isClickCtv
                Reporter.log(this)
            }
        }
    }

    // Decodes a string kept with its printable characters rotated
    private fun decodeShifted(encoded: String): String {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only codes 33 to 127 are remapped; other characters, such as spaces, are copied
            // unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.offset(code, -33, -2, 94)
                // A negative result is wrapped up by one period of 94 before the 33 offset is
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
}
