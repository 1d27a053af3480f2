/*
 * Runs a swipeable wall of live rooms inside a room screen. bindView must run first, because it
 * sets every lateinit view field and installs the wall's scrollAction callback. That callback asks
 * the user-list service for more entries, switches rooms, or only logs, and every action hides the
 * first-run placeholder. A lifecycle coroutine fills the wall once, either from the service's
 * selected items or by resolving uids through Navigator. Event-bus handlers on the main thread
 * hide loading, step to a neighbour entry by replaying the room-switch action, or copy the wall's
 * uids into the current room.
 */
package app.liveroom.ui

import activity.CommonHelper
import app.live.room5.LiveRoomManager
import activity.MiscUtils
import activity.StringHelper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import app.adapter3.ViewTaskRunner
import app.contracts.UserListViewModel
import app.crypto.MediaHelper
import app.dispatch.DelayedTask
import app.live.feature.TaggedEntry
import app.live.room2.UiTaskRunnable
import app.live3.CommandMessage
import app.log.Reporter
import app.log.Untracked
import app.nav.Navigator
import app.telemetry3.PrefsStore
import app.ui4.AppLog
import kotlin.Pair
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.view.BlurFrameLayout
import com.opensource.svgaplayer.SVGAImageView
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlinx.coroutines.launch
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharCodeMath

/**
 * Any handler that reaches a lateinit view before bindView has set it throws
 * UninitializedPropertyAccessException.
 */
@Untracked
class LiveWallPresenter(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    lateinit var wallLayout: BlurFrameLayout
    /**
     * Incremented once per load-more action and passed to startCall as its count; nothing here
     * resets it.
     */
    var loadCount = 0
    lateinit var loadingAnim: SVGAImageView
    lateinit var emptyView: View
    var isActive = true
    var lastEventTime: Long = System.currentTimeMillis()

    /**
     * Resolved during construction, so building the presenter fails with IllegalStateException
     * when no UserListViewModel implementation is registered.
     */
    val roomService: UserListViewModel = AppJoint.instance.getService(UserListViewModel::class.java) as UserListViewModel?
        ?: throw IllegalStateException(StringHelper.appendClassName(UserListViewModel::class.java, StringBuilder("Need impl "), " interface"))

    /**
     * scheduleRefresh posts this same runnable and onDetach removes it, so every pending post can
     * be cancelled together.
     */
    val refreshTask = UiTaskRunnable(this, 2)

    companion object {
        @JvmField
        val TAG: String = MediaHelper.decodeText("zju/") + LiveWallPresenter::class.java.simpleName

        // Lives in the companion, so all presenters share it and it outlives any one of them;
        // load-more fills it only while it is null or empty.
        @JvmField
        var currentLiveId: String? = MediaHelper.decodeText("")

        @JvmStatic
        fun hidePlaceholder(presenter: LiveWallPresenter) {
            // The visibility guard makes repeat calls do nothing, so the preference is written
            // once per showing of the placeholder.
            if (presenter.emptyView.visibility == View.VISIBLE) {
                presenter.emptyView.visibility = View.GONE
                presenter.loadingAnim.visibility = View.GONE
                PrefsStore.putBoolean(String(rotateChars("mg{aeqxgtankuvaiwkfg")), false)
            }
        }

        /** Rotates every printable ASCII character of [encoded] within the 94-character range. */
        private fun rotateChars(encoded: String): CharArray {
            // The output has the same length; characters outside 33..127 are copied unchanged.
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharCodeMath.shiftMod(code, -33, -2, 94)
                    // If shiftMod yields a negative value, 94 is added once before the offset 33
                    // is restored.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return chars
        }
    }

    override fun bindView(root: View) {
        AppLog.logDebug(TAG, MediaHelper.decodeText("kpkvXkgy"))

        emptyView = root.findViewById(R.id.d5g)
        loadingAnim = root.findViewById(R.id.kd_)
        wallLayout = root.findViewById(R.id.j6h)
        // Whatever the action, the callback ends by calling hidePlaceholder, so any wall
        // interaction dismisses the overlay.
        wallLayout.scrollAction = { action ->
            when (action) {
                MediaHelper.decodeText("nqcfaoqtg") -> {
                    loadCount = loadCount + 1
                    MiscUtils.appendAndLogInfo(StringBuilder().append(MediaHelper.decodeText("nqcf oqtg ")).append(loadCount).append(' '), currentLiveId, TAG)
                    // The id is chosen only once: first the wall's first entry's liveId, then
                    // roomParams.liveId if that is empty; later loads reuse the stored id.
                    if (currentLiveId.isNullOrEmpty()) {
                        var liveIdToUse = wallLayout.getFirst()?.liveId ?: MediaHelper.decodeText("")
                        if (liveIdToUse.isEmpty()) {
                            liveIdToUse = roomParams?.liveId ?: MediaHelper.decodeText("")
                        }
                        currentLiveId = liveIdToUse
                    }
                    // The count is captured before the call, and the result is handled by a
                    // RefreshResultHandler bound to this presenter.
                    val count = loadCount
                    val scope = app.internal.c4.getLifecycleScope(owner.lifecycle)
                    val refer = roomParams?.enterFrom ?: MediaHelper.decodeText("")
                    roomService.startCall(count, scope, currentLiveId, refer, RefreshResultHandler(this))
                }
                MediaHelper.decodeText("htguj") -> {
                    AppLog.logDebug(TAG, MediaHelper.decodeText("htguj"))
                }
                MediaHelper.decodeText("ugngev") -> {
                    val currentModel = wallLayout.getCurModel()
                    val uid = currentModel?.getUid() ?: MediaHelper.decodeText("")
                    // A switch is posted only when the model's uid differs from the viewer's id
                    // and its liveId differs from the current room id; otherwise loading is
                    // stopped and an error is logged.
                    if (uid != roomViewModel!!.userId.getValue() && roomViewModel!!.getRoomId() != currentModel?.liveId) {
                        AppLog.logDebug(TAG, MediaHelper.decodeText("pgzv tqqo ") + uid)
                        if (uid.isNotEmpty()) {
                            // An empty uid is logged but posts nothing.
                            handler.post(DelayedTask(this, 23))
                        }
                    } else {
                        wallLayout.setLoadingVisible(false)
                        AppLog.logError(TAG, MediaHelper.decodeText("wkf eqooqp ") + uid + MediaHelper.decodeText("\uff0ckipqtgf ejcpig tqqo"))
                    }
                }
            }
            hidePlaceholder(this)
        }

        // Defaults to true, so the placeholder shows until false has been stored.
        val shouldShowPlaceholder = PrefsStore.getBoolean(MediaHelper.decodeText("mg{aeqxgtankuvaiwkfg"), true)
        if (shouldShowPlaceholder) {
            loadingAnim.visibility = View.VISIBLE
            emptyView.visibility = View.VISIBLE
            loadingAnim.ae()
        }

        emptyView.setOnClickListener {
            val target = it
            // Clicks are disabled for 600 ms to absorb rapid repeat taps, then re-enabled; each
            // accepted tap reports event 4123.
            target.isClickable = false
            hidePlaceholder(this)
            Reporter.log(TaggedEntry(4123))
            target.postDelayed({
                target.isClickable = true
            }, 600L)
        }

        // Only these two failure states stop the loading indicator; every other status is ignored.
        roomViewModel!!.roomStatusLive.observe(owner, Observer { state ->
            if (state == "pull_stream_failed" || state == "enter_room_failed") {
                wallLayout.setLoadingVisible(false)
            }
        })

        // Tied to the owner's lifecycle, so loading is cancelled if the lifecycle is destroyed
        // first.
        owner.lifecycle.coroutineScope.launch {
            val list = ArrayList<UserInfo>()
            // The follow path takes the service's selected items and uses its page count as the
            // start position, then returns before any uid resolution.
            if (roomParams?.from == "from_live_wall_follow") {
                MiscUtils.logCharArrayInfo(rotateChars("igv hqnnqy fcvc"), TAG)
                list.addAll(roomService.getSelectedItems() as Collection<UserInfo>)
                wallLayout.replaceData(list)
                wallLayout.setCurrentPos(roomService.getPageCount())
                return@launch
            }
            // Navigator is looked up for each uid and throws if missing; uids that resolve to null
            // are dropped, so three uids with the middle one unresolved give two entries.
            roomParams?.uids?.forEach { uid ->
                val navigator = AppJoint.instance.getService(Navigator::class.java) as Navigator?
                    ?: throw IllegalStateException(StringHelper.appendClassName(Navigator::class.java, StringBuilder("Need impl "), " interface"))
                val user = navigator.resolveValue(uid) as UserInfo?
                if (user != null) {
                    list.add(user)
                }
            }
            AppLog.logDebug(TAG, MediaHelper.decodeText("wkf uk|g?") + list.size + MediaHelper.decodeText("  ") + roomParams?.uids?.size)
            // Start at the first entry that belongs to the anchor, else at the top
            var initialPos = 0
            // Counts indices; with the anchor at index 2 the start is 2, no match keeps 0, and on
            // duplicates the first match wins.
            var j = 0
            for (item in list) {
                if (item.getUid() == roomParams?.anchorUid) {
                    initialPos = j
                    break
                }
                j = j + 1
            }
            wallLayout.replaceData(list)
            wallLayout.setCurrentPos(initialPos)
        }
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
        val layout = wallLayout
        // The forbidScroll guard keeps repeated info changes from stacking more than one pending
        // ViewTaskRunner.
        layout.slideAndNotify("", true)
        if (!layout.forbidScroll) {
            layout.forbidScroll = true
            layout.handler?.postDelayed(ViewTaskRunner(layout, 10), 50L)
        }
    }

    override fun onDetach() {
        // Removes every pending post of refreshTask so none runs after detach.
        handler.removeCallbacks(refreshTask)
    }

    fun scheduleRefresh(delay: Long) {
        // Each call adds another post; only onDetach removes them.
        handler.postDelayed(refreshTask, delay)
        val value = StringBuilder().append(String(rotateChars("fgnc{Nqcf "))).append(delay).toString()
        AppLog.logDebug(TAG, value)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        when (event.index) {
            // These two events only stop the wall's loading indicator.
            4114, 4122 -> wallLayout.setLoadingVisible(false)
            // Moves to the neighbouring entry and replays the room-switch action so the room
            // follows the new position.
            4138 -> {
                val payload = event.buffer
                val pair = payload as? Pair<*, *>
                // The pair is inspected only when there is no next entry.
                val hasPair = payload is Pair<*, *>
                // With no next entry, a 4073 payload is forwarded as 4136 instead of moving on
                if (wallLayout.itemCount <= 1 || wallLayout.curPos + 1 >= wallLayout.data.size) {
                    if (hasPair && pair != null && pair.first == 4073) {
                        Reporter.logEvent(TaggedEntry(4136, pair.second))
                        return
                    }
                }

                val currentLayout = wallLayout
                val nextPos = currentLayout.curPos + 1
                // With 5 entries and curPos 4, nextPos 5 is out of range, so curPos becomes 3;
                // from curPos 1 the fallback gives 0; from curPos 0 it would give -1, which is
                // rejected, so the position stays 0.
                if (nextPos < currentLayout.data.size) {
                    currentLayout.curPos = nextPos
                } else {
                    val previousPos = currentLayout.curPos - 1
                    if (previousPos >= 0) {
                        currentLayout.curPos = previousPos
                    }
                }

                val logInfo = MediaHelper.decodeText("zju/DnwtHtcogNc{qwv")
                CommonHelper.logIntAppend(StringBuilder().append(MediaHelper.decodeText("vq pgzv rqu?")), currentLayout.curPos, logInfo)
                // Runs the callback's room-switch branch for the new position, which also calls
                // hidePlaceholder.
                currentLayout.scrollAction?.invoke(MediaHelper.decodeText("ugngev"))
            }
            // Copies the wall's uids and the shared currentLiveId into the current room; an empty
            // wall leaves the room untouched.
            4145, 4146, 4147, 4154, 4157 -> {
                val layout = wallLayout
                if (layout.itemCount <= 0) {
                    return
                }
                // A null uid becomes an empty string, so the list keeps one entry per data item.
                val uidList = layout.data.map { it.getUid().orEmpty() }
                val liveIdValue = currentLiveId
                // When no float room is held, both assignments are skipped.
                LiveRoomManager.currentRoom?.userIds = uidList
                LiveRoomManager.currentRoom?.title = liveIdValue.orEmpty()
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CommandMessage) {
        // Only code 8204 is handled; it stops the wall's loading indicator.
        if (event.code == 8204) {
            wallLayout.setLoadingVisible(false)
        }
    }
}
