/*
 * Drives the call button in a live or random room. It shows a free-card SVGA animation and an
 * experience-call icon from anchor flags, and starts a call or a recharge prompt on tap. Normal
 * rooms take the flags from room info, random rooms from UserInfoHolder events, and both paths end
 * in refreshFreeCardView. That method picks the static image or one of two animations from
 * liveStatus and showFreeCardTag. Event-bus messages with index 4140 update liveStatus for the
 * matching room and anchor. A call end clears the experience flag here and in the view model's
 * room info.
 */
package app.liveroom.ui

import analytics3.SessionTracker
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.call.model.CallEndEvent
import app.call.model.FreshFreeCardEvent
import app.core3.CallScene
import app.crypto.MediaHelper
import app.live.feature.TaggedEntry
import app.model2.UserInfoHolder
import app.live.ui.LiveRoomController
import app.liveroom2.RechargeRewardHolder.RechargeDialogHelper
import app.log.Untracked
import app.login.logBoolean
import app.dialog.callback.setVisibleOrGone
import app.text3.EmptyHolder
import app.ui4.AppLogs
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper

@Untracked
class FreeCardView(itemView: View, lifecycleOwner: LifecycleOwner): BaseRoomController(itemView, lifecycleOwner) {
    /**
     * Chooses which SVGA asset plays and whether the free-card container is visible.
     */
    var showFreeCardTag: Boolean = false
    /**
     * Passed to startCall and mirrored by experienceIcon. onCallEndEvent sets it to false.
     */
    var canExperienceCall: Boolean = false
    /**
     * Copied from roomInfo.callAbility or from a 4140 event. Any value other than 1 shows the
     * static image unless the room is random.
     */
    var liveStatus: Int = 0
    var freeCardContainer: View? = null
    var svgaImage: SVGAImageView? = null
    var experienceIcon: ImageView? = null

    override fun bindView(itemView: View) {
        val callAnchorView = itemView.findViewById<View>(R.id.im5)
        callAnchorView.setVisibleOrGone(true)
        freeCardContainer = itemView.findViewById(R.id.jd8)
        svgaImage = itemView.findViewById(R.id.jhx)
        experienceIcon = itemView.findViewById(R.id.j7l)
        // The listener holds this controller and reads room state at tap time, not at bind time.
        callAnchorView.setOnClickListener(CallClickListener(callAnchorView, this))
    }

    /**
     * Disables the button for each tap and re-enables it 600 ms later through ReenableClickTask,
     * so repeated taps inside that window are ignored.
     */
    class CallClickListener(private val view: View, private val freeCardView: FreeCardView): View.OnClickListener {
        class ReenableClickTask(private val view: View): Runnable {
            override fun run() {
                this.view.isClickable = true
            }
        }

        override fun onClick(v: View?) {
            view.isClickable = false
            val activity = freeCardView.activity
            val roomInfo = freeCardView.roomViewModel!!.roomInfo.value
            val anchorAvatar = roomInfo?.anchorInfo?.avatarUrl
            // Only one branch runs per tap. The c4.showLowPriceRechargeIfNeeded check comes first,
            // then the pay prompt. The call path runs only when neither applies.
            if (c4.showLowPriceRechargeIfNeeded(activity, anchorAvatar)) {
                AppLogs.logInfo(
                    MediaHelper.decode("fs/TqqoEcnnDvpEqpvtqnngt"),
                    MediaHelper.decode("ujqyNqyRtkegFkcnqi")
                )
            } else if (RechargeDialogHelper.canShowPay(activity!!)) {
                AppLogs.logInfo(
                    MediaHelper.decode("fs/TqqoEcnnDvpEqpvtqnngt"),
                    MediaHelper.decode("ujqyTgejctigFkcnqi")
                )
            } else {
                val fin = if (freeCardView.isRandomRoom) {
                    ""
                } else {
                    // shift every printable ASCII char within the 94-char range starting at '!'
                    val chars = CharArray(8)
                    for (index in 0 until 8) {
                        var code = "NkxgTqqo"[index].code
                        // Characters outside 33..127 are copied unchanged.
                        if (code <= 127 && code >= 33) {
                            var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
                            // A negative remainder is wrapped back into 0..93, so the rebuilt
                            // character stays between '!' and '~'.
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    String(chars)
                }
                // EmptyHolder.text is set before startCall runs, and is an empty string for random
                // rooms.
                EmptyHolder.text = fin
                // Random rooms call the peer's uid, and other rooms use the room id. Either one
                // falls back to an empty string when missing.
                val livingId = if (freeCardView.isRandomRoom) {
                    freeCardView.selveRenInfo?.getRobotOrPeerInfo(false)?.userInfo?.getUidString() ?: ""
                } else {
                    freeCardView.roomViewModel!!.getRoomId() ?: ""
                }
                // A missing LiveRoomController implementation throws IllegalStateException here.
                val liveRoomController = (AppJoint.get().service(LiveRoomController::class.java)
                    ?: throw IllegalStateException("Need impl ${LiveRoomController::class.java.name} interface")) as LiveRoomController
                // Random rooms use the private 1v1 scene pair and pass the room call id. Live
                // rooms use the live scenes and an empty call id.
                liveRoomController.startCall(
                    activity,
                    livingId,
                    if (freeCardView.isRandomRoom) EventScene.PrivateRoomCall1V1 else EventScene.LiveRoomVideo,
                    if (freeCardView.isRandomRoom) CallScene.SelveRen else CallScene.LiveCall,
                    freeCardView.canExperienceCall,
                    if (freeCardView.isRandomRoom) {
                        freeCardView.selveRenInfo?.roomCallId ?: ""
                    } else {
                        ""
                    }
                )


                // Sent only when a call was started, not when one of the recharge branches handled
                // the tap.
                SessionTracker.sendEvent(MediaHelper.decode("nkxgatqqo"), MediaHelper.decode("ecnn"))
            }
            // Posted after whichever branch ran. For example, a tap at 0 ms makes the button
            // clickable again at 600 ms.
            view.postDelayed(ReenableClickTask(view), 600)
        }
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
        // Rooms where isRoomType3 is true skip all state updates, so the views keep their bound
        // state.
        if (roomParams?.isRoomType3() == true) return
        showFreeCardTag = roomInfo.anchorInfo?.showFreeCardTag ?: false
        canExperienceCall = roomInfo.anchorInfo?.canExperienceCall ?: false
        liveStatus = roomInfo.callAbility
        experienceIcon.setVisibleOrGone(canExperienceCall)
        refreshFreeCardView()
    }

    fun refreshFreeCardView() {
        // For example, liveStatus 0 in a normal room stops the animation, shows the static image
        // and leaves the container's visibility as it was. Random rooms always go on to the
        // animation.
        if (liveStatus != 1 && !isRandomRoom) {
            svgaImage?.let {
                it.X(false)
                it.bf?.onPause()
            }
            svgaImage?.setImageResource(R.mipmap.ntx)
            return
        }
        // The container is hidden whenever showFreeCardTag is false, even while an animation
        // plays.
        freeCardContainer?.setVisibleOrGone(showFreeCardTag)
        val tag = MediaHelper.decode("fs/TqqoEcnnDvpEqpvtqnngt")
        logBoolean(StringBuilder().append(MediaHelper.decode("jcuHtggEcnn?")), showFreeCardTag, tag)
        // A new SVGAParser decodes the chosen asset on each refresh. SvgaCallback receives the
        // result together with the image view and this controller.
        svgaImage?.let {
            if (showFreeCardTag) {
                SVGAParser(context).decodeFromAssets(
                    MediaHelper.decode("uxic1nkxgatqqoahtggaecnn0uxic"),
                    SvgaCallback(it, this)
                )
            } else {
                SVGAParser(context).decodeFromAssets(
                    MediaHelper.decode("uxic1nkxgatqqoaecnn0uxic"),
                    SvgaCallback(it, this)
                )
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(baseEvent: TaggedEntry) {
        // Only messages with index 4140 whose buffer is a HashMap are handled; all others return
        // here.
        if (baseEvent.index != 4140) return
        val obj = baseEvent.buffer
        if (obj !is HashMap<*, *>) return
        // A missing key yields the string "null" from toString. It then fails the id comparisons
        // instead of throwing.
        val liveId = obj[MediaHelper.decode("nkxgakf")].toString()
        val hostUid = obj[MediaHelper.decode("cpejqtawkf")].toString()
        val newStatus = obj[MediaHelper.decode("ecnnacdknkv{")].toString()
        // toInt throws NumberFormatException on a non-numeric status. The catch prints it, and
        // liveStatus keeps its old value.
        try {
            if (newStatus.isNotEmpty()) {
                // Both the live id and the anchor uid must match the current room before
                // liveStatus changes.
                if (liveId == roomParams?.liveId) {
                    if (hostUid == roomParams?.anchorUid) {
                        liveStatus = newStatus.toInt()
                        refreshFreeCardView()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onFreshFreeCardEvent(event: FreshFreeCardEvent) {
        throw NullPointerException()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        experienceIcon.setVisibleOrGone(false)
        canExperienceCall = false
        // Also cleared on the room info held by the view model, so anything reading it there sees
        // the flag as off.
        roomViewModel!!.roomInfo.value?.anchorInfo?.canExperienceCall = false
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateRoomAnchorInfoEvent(event: UserInfoHolder) {
        // Only random rooms take anchor flags from this event; normal rooms get them from
        // onRoomInfoChanged.
        if (isRandomRoom.not()) return
        this.showFreeCardTag = event.userInfo?.showFreeCardTag ?: false
        this.canExperienceCall = event.userInfo?.canExperienceCall ?: false
        experienceIcon.setVisibleOrGone(canExperienceCall)
        refreshFreeCardView()
    }

    override fun onViewBound() {}

    override fun onStopped() {}
}
