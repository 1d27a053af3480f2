/*
 * Shows an anchor's avatar, a status label and a loading animation in a layout inflated from a
 * ViewStub, and keeps them in step with the room. The private connected flag is the shared state.
 * Room info, room-state strings, event-bus entries and resume all set or read it, and hideLoading
 * uses it to decide whether the avatar stays visible. bindView must run first, since it fills the
 * lateinit views. observeLiveData then wires LiveData updates, while onLiveRoomEvent handles bus
 * entries on the main thread.
 */
package app.liveroom.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.crypto.StringTable
import app.dialog.callback.setVisibleOrGone
import app.image.loader.ImageLoader
import app.live.feature.TaggedEntry
import app.log.Untracked
import app.pk.PkAnchorStatusCmd
import app.dialog.callback.startLinearAnimation
import app.ui4.AppLog
import app.ui4.getString2 as getString
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.live.AnchorInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class LiveRoomAnchorView(
    view: View,
    lifecycleOwner: LifecycleOwner,
    private val stubId: Int
) : BaseRoomController(view, lifecycleOwner, false){

    private lateinit var loadingView: View
    private lateinit var avatarView: ImageView
    private lateinit var statusText: TextView
    private var inflatedView: View? = null
    /**
     * True while the anchor is treated as present. Buffering brings back the loading view only
     * while this is false.
     */
    private var connected = false


    override fun bindView(view: View) {
        // The stub is inflated only once. Later calls reuse inflatedView and only restart the
        // loading animation.
        if(inflatedView==null) {
            inflatedView = (view.findViewById<View>(stubId) as? ViewStub)
              ?.inflate()
              ?.also {
                 loadingView =  it.findViewById(R.id.id_live_anchor_loading_view)
                 avatarView =  it.findViewById(R.id.id_live_anchor_avatar)
                 statusText =  it.findViewById(R.id.id_anchor_status)
                  // the PK variant fills its parent with larger text
                  if(stubId==R.id.id_pk_anchor_view2){
                       with(statusText){
                           setBackgroundResource(0)
                           setPadding(0,0,0,0)
                           textSize = 18f
                           // The cast requires the status text to sit in a LinearLayout and throws
                           // otherwise. Reassigning layoutParams makes the view lay out again with
                           // the new size.
                           val layoutParams=this.layoutParams as LinearLayout.LayoutParams
                           layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT
                           layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT
                           this.layoutParams = layoutParams
                       }
                  }
              }
        }
        showLoading()
    }

    override fun onViewBound() {
         // Prefers the URL from roomParams and falls back to the view model's current room info.
         val avatarUrl:String? = roomParams?.anchorInfo?.avatarUrl
           ?: roomViewModel!!.roomInfo.value?.anchorInfo?.avatarUrl
         // Logs only whether a URL was found, not the URL itself.
         AppLog.logDebug(StringTable.decodeText("fs/TqqoIcogNqcfkpiEqpvtqnngt"), StringTable.decodeText("cxcvctWtn ") + (avatarUrl!=null))
         ImageLoader.loadIfChanged(avatarView, avatarUrl, R.mipmap.ic_avatar_placeholder)
    }

    override fun observeLiveData() {
        super.observeLiveData()

        roomViewModel!!.loading.observe(owner) {
            if(it) showLoading() else hideLoading()
        }

        roomViewModel!!.roomState.observe(owner) {
            // showLoading makes the avatar visible, so the next line hides it again. That leaves
            // only the loading view while buffering and not connected.
            if(it=="live_Buffering"){
                if(!connected){
                    showLoading()
                    avatarView.setVisibleOrGone(false)
                }
            }else if(it=="live_playing"){
                hideLoading()
            }
        }

        roomViewModel!!.roomInfo.observe(owner) {

            val avatarUrl = it.anchorInfo?.avatarUrl

            ImageLoader.loadIfChanged(avatarView, avatarUrl, R.mipmap.ic_avatar_placeholder)
        }


    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
        val anchorInfo:AnchorInfo? = roomInfo.anchorInfo
        // Recomputed on every room-info update; a null anchorInfo counts as not connected.
        connected =anchorInfo?.isBusyStatus()==true
        // In PK live the views are hidden whatever connected says. Outside PK, a non-connected
        // anchor leaves the views unchanged.
        if(roomInfo.isPkLive){
            setViewsVisible(false)
            AppLog.logDebug(StringTable.decodeText("fs/TqqoIcogNqcfkpiEqpvtqnngt"), StringTable.decodeText("qpTqqoKphqEjcpigf jkfg d{ rm oqfg"))
        }else {
            if (connected) {
                setViewsVisible(connected)
                hideLoading()
                AppLog.logInfo(StringTable.decodeText("fs/TqqoIcogNqcfkpiEqpvtqnngt"), StringTable.decodeText("qpTqqoKphqEjcpigf kuCpejqtNgcxg"))
            }
        }
    }


    fun showLoading() {
         AppLog.logDebug(StringTable.decodeText("fs/TqqoIcogNqcfkpiEqpvtqnngt"), StringTable.decodeText("ujqyNqcfkpi kuUjqyEqxgt"))
        avatarView.setVisibleOrGone(true)
        loadingView.setVisibleOrGone(true)
        loadingView.startLinearAnimation()
    }

    fun hideLoading() {
        loadingView.clearAnimation()
        loadingView.setVisibleOrGone(false)
        // The avatar stays only when connected, so hiding the loader while disconnected leaves
        // neither of them visible.
        avatarView.setVisibleOrGone(connected)
        AppLog.logDebug(StringTable.decodeText("fs/TqqoIcogNqcfkpiEqpvtqnngt"), StringTable.decodeText("jkfgNqcfkpi"))
    }

    /**
     * A connected anchor gets its loading animation stopped and hidden again. Nothing changes when
     * not connected.
     */
    override fun onResumed() {
        if (connected) {
            loadingView.clearAnimation()
            loadingView.setVisibleOrGone(false)
        }
    }

    fun setViewsVisible(visible: Boolean) {
        avatarView.setVisibleOrGone(visible)
        statusText.setVisibleOrGone(visible)
        // The text is set even when hiding, so the label already holds this variant's status
        // string the next time it is shown.
        val text = getString(if(stubId==R.id.id_pk_anchor_view2) {
            R.string.anchor_status_pk
        }else{
            R.string.anchor_status_default
        })
        AppLog.logDebug(StringTable.decodeText("fs/TqqoIcogNqcfkpiEqpvtqnngt"), StringTable.decodeText("ujqyCpejqtNgcxgWK?") + visible + StringTable.decodeText(".ngcxgUvt?") + text)
        statusText.text = text
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        // Only the 4114 and 4134 branches can set connected to true, and 4112 and 4124 clear it.
        when (event.index) {
            4098 ->{
                if(!connected){
                    setViewsVisible(false)
                }
            }
            4112 ->{
                if(connected){
                    setViewsVisible(false)
                }
                // The check above reads the old value, so the flag is cleared only after the views
                // are handled.
                connected=false
            }
            4124->{
                   // Only the flag changes here. The visible views stay as they are until another
                   // update arrives.
                   connected=false
            }
            4114->{
                // The buffer must hold a Boolean; the cast throws for anything else, null
                // included.
                connected = event.buffer as Boolean
                if (connected) {
                    hideLoading()
                }
                AppLog.logDebug(StringTable.decodeText("fs/TqqoIcogNqcfkpiEqpvtqnngt"), StringTable.decodeText("GXGPVaCPEJQTaNGCXG ") + connected)
                setViewsVisible(connected)
            }
            4100->{
                hideLoading()
                setViewsVisible(true)
                // Runs after setViewsVisible, so this connecting text replaces the default status
                // text that call just set.
                statusText.text = getString(R.string.anchor_status_pk_connecting)
            }
            4134->{
                val pkAnchorStatusCmd = event.buffer as? PkAnchorStatusCmd
                pkAnchorStatusCmd?.apply {
                    // The value is turned into a string to compare with anchorUid; a null value
                    // becomes the text null.
                    val isCurrentAnchor = pkAnchorStatusCmd.anchorUid == roomViewModel!!.roomIdLive.value.toString()
                    AppLog.logInfo(StringTable.decodeText("fs/TqqoIcogNqcfkpiEqpvtqnngt"), StringTable.decodeText("GXGPVaTQQOaCPEJQTaUVCVWUaEJCPIG cpejqtWkf?") + pkAnchorStatusCmd.anchorUid + StringTable.decodeText(" kuNgcxg?") + pkAnchorStatusCmd.isStatusActive() + StringTable.decodeText(" kuUcogCpejqt?") + isCurrentAnchor)
                    if (isStatusActive()) {
                        // the PK view only follows the anchor of the current room
                        if(stubId==R.id.id_pk_anchor_view2 && !isCurrentAnchor) {
                            AppLog.logInfo(StringTable.decodeText("fs/TqqoIcogNqcfkpiEqpvtqnngt"), StringTable.decodeText("pqv ewttgpv cpejqt tqqo"))
                            // Because apply is inline, this return leaves onLiveRoomEvent itself,
                            // so connected and the views stay unchanged.
                            return
                        }
                        connected = true
                        hideLoading()
                        setViewsVisible(true)
                    }
                    else if (isStatusEnded()) {
                        // An ended status resets state only for the current room's anchor. Ends
                        // reported for other anchors are ignored.
                        if(isCurrentAnchor) {
                            connected = false
                            setViewsVisible(false)
                        }
                    }
                }
            }
        }
    }

    override fun onDetach() {

    }
}
