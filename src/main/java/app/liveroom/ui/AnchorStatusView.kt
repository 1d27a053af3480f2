/*
 * Drives the anchor avatar, a loading indicator and a busy-status text in a live room, switching
 * them as room info, room state LiveData, PK state and EventBus events arrive. One isBusy flag is
 * shared by every handler. Most paths call resetView, which hides the loader and keeps the avatar
 * only when busy, then updateStatus, which shows the text and avatar when busy and hides the
 * avatar otherwise. bindView schedules a short delayed avatar refresh that onRoomInfoChanged can
 * cancel or suppress.
 */
package app.liveroom.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.anim.ViewAnims
import app.crypto.StringTable
import app.debug.LogFlush
import app.helpers.AppHelper
import app.image.loader.ImageLoader
import app.live.feature.TaggedEntry
import app.live.model.PkRoomState
import app.log.Untracked
import activity.DebugLogger
import app.logs.LogBuilders
import app.logs.LogWriter
import app.pk.PkAnchorStatusCmd
import app.text.BuilderUtils
import app.telemetry3.ViewUtils
import app.ui4.AppLogs
import app.ui4.getString2
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper

/**
 * 主播状态视图（忙碌 / 空闲）+ 头像显示
 */
@Untracked
class AnchorStatusView(
    rootView: View,
    owner: LifecycleOwner
) : BaseRoomController(rootView, owner) {

    companion object {
        /**
         * The tag is the decodeChars result for a fixed prefix, followed by the class simple name.
         */
        private val logTag = String(decodeChars("fs/")) + AnchorStatusView::class.java.simpleName
        private val placeholderRes = R.mipmap.nea

        /** 解码混淆字符串：33..127 范围内的字符做循环位移 */
        private fun decodeChars(encoded: String): CharArray {
            // Builds a same-length char array, mapping each character on its own.
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                // Only codes 33..127 are transformed; any other character is copied unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                    // A negative addMod result is raised by 94 before 33 is added back.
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

    /**
     * These views are set in bindView; resetView and updateStatus dereference them with !!, so
     * they must not run before binding.
     */
    private var avatarView: ImageView? = null
    private var loadingView: View? = null
    private var statusText: TextView? = null

    /**
     * Holds the delayed refresh started in bindView so onRoomInfoChanged can cancel it.
     */
    private var pendingJob: Job? = null

    /**
     * Set from room info, from the 4114 payload and from 4134 commands; read by resume, PK and
     * event handlers.
     */
    private var isBusy = false
    /**
     * Set once room info arrives and cleared only in onDetach; while true, the delayed refresh in
     * bindView does nothing.
     */
    private var isUpdating = false   // 防止重复刷新

    override fun bindView(view: View) {
        loadingView = view.findViewById(R.id.jg4)
        avatarView = view.findViewById(R.id.jc2)
        statusText = view.findViewById(R.id.khk)

        // Only room type 0 preloads the avatar and schedules the refresh.
        if (roomParams?.isRoomType0 == true) {
            loadAvatar(avatarUrl)

            pendingJob = owner.lifecycleScope
                .launch {
                    // The 10 ms wait gives onRoomInfoChanged a chance to cancel this job or set
                    // isUpdating first.
                    delay(10L)
                    if (!isUpdating) {
                        refreshAvatar()
                    }
                }
        }
    }

    override fun onViewBound() {
        val url = avatarUrl
        val builder = StringBuilder()
        LogBuilders.appendChars(decodeChars("cxcvctWtn "), builder)
        // Logs only whether a URL exists, not the URL.
        AppLogs.d(logTag, builder.append(url != null).toString())
        loadAvatar(url)
    }

    override fun observeLiveData() {
        super.observeLiveData()

        roomViewModel!!.stateLiveData.observe(owner) {
            // The value is cast to Boolean, so any other type throws; true shows the avatar with
            // the spinning loader, false resets only outside PK.
            val roomType = it as Boolean
            if (roomType) {
                refreshAvatar()
            } else if (!pkLive) {
                resetView()
            }
        }
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
        // 标记更新中
        isUpdating = true

        // 取消未完成任务
        pendingJob?.cancel()
        pendingJob = null

        if (info.isRoomTypeZero) {
            val anchor = info.anchorInfo
            // A missing anchorInfo counts as not busy.
            isBusy = anchor?.isBusyStatus() == true

            // In PK the status text and avatar are hidden whatever isBusy is.
            if (info.isPkLive) {
                resetView()
                updateStatus(false)
                DebugLogger.logChars(decodeChars("qpTqqoKphqEjcpigf jkfg d{ rm oqfg"), logTag)
            } else {
                // When not busy and not in PK, the views are left as they were.
                if (isBusy) {
                    resetView()
                    updateStatus(isBusy)
                    LogWriter.writeChars(decodeChars("qpTqqoKphqEjcpigf kuCpejqtNgcxg"), logTag)
                }
            }
        } else {
            // Any room type other than zero hides the loader and avatar.
            resetView()
            showPlaceholder()
        }
    }

    /** 隐藏主播头像  */
    private fun showPlaceholder()
    {
        ViewUtils.setVisibleOrGone(avatarView, false)
        AppLogs.i(logTag, String(decodeChars("jkfgCpejqtEqxgt")))
    }

    /** 重置所有视图状态  */
    private fun resetView() {
        // Clears the animation before hiding so the loader does not keep spinning.
        loadingView!!.clearAnimation()

        ViewUtils.setVisibleOrGone(loadingView, false)
        // Avatar stays visible only while busy.
        ViewUtils.setVisibleOrGone(avatarView, isBusy)
        val builder = StringBuilder()
        LogBuilders.appendChars(decodeChars("jkfgNqcfkpi kuCpejqtNgcxg?"), builder)
        AppLogs.i(logTag, builder.append(isBusy).toString())
    }

    override fun onDetach() {
        isUpdating = false
    }

    override fun onResumed() {
        // The loader is stopped on resume only when busy.
        if (isBusy) {
            loadingView!!.clearAnimation()
            ViewUtils.setVisibleOrGone(loadingView, false)
        }
    }

    override fun onPkStateChanged(state: PkRoomState?) {
        val builder = StringBuilder()
        builder.append(StringTable.decode("qpUykvejTqqoOqfg kuCpejqtRm?"))
        BuilderUtils.appendFlag(builder, pkLive, ".kuCpejqtNgcxg?")
        AppLogs.i(logTag, builder.append(isBusy).toString())

        // PK hides everything; otherwise the view follows the stored busy flag.
        if (pkLive) resetView() else updateStatus(isBusy)
    }

    private fun showAvatar(){
        ViewUtils.setVisibleOrGone(avatarView, true)
        val builder = StringBuilder()
        LogBuilders.appendChars(decodeChars("ujqyCpejqtEqxgt4?"), builder)
        AppLogs.i(logTag, builder.append(isBusy).toString())
    }

    private fun updateStatus(isBusy:Boolean)
    {
        // Text visibility follows the argument, not the field; callers may pass false while isBusy
        // is true.
        ViewUtils.setVisibleOrGone(statusText, isBusy)
        if (isBusy) {
            showAvatar()
            loadAvatar(this@AnchorStatusView.avatarUrl)
            val sBusy = getString2(R.string.q1g)
            AppLogs.i(
                logTag,
                StringTable.decode("ujqyCpejqtNgcxgWK?") + isBusy + StringTable.decode(".ngcxgUvt?") + sBusy
            )
            // The text is set only on the busy path.
            statusText!!.text = sBusy
        }
        else {
            showPlaceholder()
        }
    }

    private fun loadAvatar(url: String?) {
        // Multi-guest rooms skip loading and logging.
        if(isMultiGuest) return //多人

        AppLogs.i(logTag, StringBuilder().append(String(decodeChars("nqcfEqxgtKocig "))).append(url).toString())

        // A null avatarView returns without loading; placeholderRes is used as the placeholder.
        ImageLoader.loadIfChanged(
            avatarView ?: return,
            url,
            placeholderRes
        )
    }

    private fun refreshAvatar() {
        AppLogs.i(logTag, String(decodeChars("ujqyNqcfkpi kuUjqyEqxgt")))

        loadAvatar(avatarUrl)
        showAvatar()

        // The loader is shown and animated together with the avatar.
        ViewUtils.setVisibleOrGone(loadingView, true)
        ViewAnims.startLinearAnimation(loadingView)
    }

    /**
     * Prefers the URL from roomParams, then the view model's room info; roomViewModel!! throws if
     * the first lookup yields null and the model is absent.
     */
    private val avatarUrl: String?
        get() = roomParams?.anchorInfo?.avatarUrl
            ?: roomViewModel!!.roomInfo.value?.anchorInfo?.avatarUrl

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        // Events are ignored outside video rooms.
        if (!isVideoRoom) return

        when (event.index) {

            // Hides text and avatar only when not busy.
            4098 ->
                if (!isBusy) updateStatus(false)

            4112 -> {
                // Views are updated only if busy was set; the flag is cleared either way.
                if (isBusy) updateStatus(false)
                isBusy = false

                val builder = StringBuilder()
                builder.append(StringTable.decode("kuCpejqtNgcxg5?"))
                BuilderUtils.appendFlag(builder, isBusy, ".kuCpejqtRm?")
                LogFlush.appendAndLog(builder, pkLive, logTag)
            }

            4114 -> {
                // Unchecked cast; isBusy changes even in PK, before the early return.
                val value = event.buffer as Boolean
                isBusy = value

                if (pkLive) return

                if (isBusy) resetView()

                val builder = StringBuilder()
                LogBuilders.appendChars(decodeChars("GXGPVaCPEJQTaNGCXG "), builder)
                LogFlush.appendAndLog(builder, isBusy, logTag)

                updateStatus(isBusy)
            }

            4134 -> {
                // Other payload types end handling here.
                val payload2 = event.buffer as? PkAnchorStatusCmd ?: return
                // Compares anchorUid with the string form of roomIdLive's value, so a null value
                // becomes "null".
                val isBusyAnchor = payload2.anchorUid == roomViewModel!!.roomIdLive.value.toString()

                AppLogs.d(logTag, StringTable.decode("kuUcogCpejqt?") + isBusyAnchor)

                // Active status makes busy mean "this anchor"; ended status clears busy only when
                // it is this anchor.
                if (payload2.isStatusActive()) {
                    isBusy = isBusyAnchor
                    val builder = StringBuilder()
                    builder.append(StringTable.decode("kuCpejqtNgcxg?"))
                    BuilderUtils.appendFlag(builder, isBusy, ".kuCpejqtRm?")
                    LogFlush.appendAndLog(builder, pkLive, logTag)

                    // In PK this returns before the closing log below.
                    if (pkLive) return
                    resetView()
                    updateStatus(isBusy)

                } else if (payload2.isStatusEnded() && isBusyAnchor) {
                    isBusy = false
                    updateStatus(false)
                }

                // Runs for ended or other statuses and for active statuses outside PK.
                val builder = StringBuilder()
                builder.append(StringTable.decode("kuCpejqtNgcxg4?"))
                BuilderUtils.appendFlag(builder, isBusy, ".kuCpejqtRm?")
                LogFlush.appendAndLog(builder, pkLive, logTag)
            }
        }
    }

}
