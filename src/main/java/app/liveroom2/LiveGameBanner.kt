/*
 * Shows a floating game panel in a live room and drives it from event bus messages. Index 4183
 * carries a GameInfo: it shows the panel with a waiting text and the matching game icon, stores
 * the game for later clicks and sends a report. Index 4184 carries a JSON status: a final status
 * stops the countdown and shows a result text, and two running statuses restart it. Game assets
 * come from a stored JSON list that onViewBound loads and that 4183 searches by gameId. A
 * StateFlags event hides the panel and clears currentGameId, and pendingTask holds the one running
 * countdown.
 */
package app.liveroom2

import activity.CommonHelper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.analytics.EventReporter2
import app.chat.Diagnostics
import app.crypto.StringTable
import app.helpers.AppHelper
import app.image.loader.ImageLoader
import app.live.feature.TaggedEntry
import app.live.model.ApiResponse
import app.live.model2.StateFlags
import app.log.Reporter
import app.log.Untracked
import app.prefs.JsonUtils
import app.status2.AppConfig
import app.telemetry3.ViewUtils
import app.ui4.CountdownFlows
import app.ui4.getString2
import app.ui4.setSafeClickListener
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.GameResources
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class LiveGameBanner(target: View, owner: LifecycleOwner) : BaseRoomController(target, owner) {

    private lateinit var icon: ImageView
    private lateinit var statusText: TextView
    private lateinit var panelLayout: ConstraintLayout
    /**
     * Cancelled before a new countdown starts, on a final 4184 status and on close, so an old
     * countdown does not keep changing statusText.
     */
    private var pendingTask: Job? = null
    /**
     * Null until the first 4183 event; the click handlers read its name for their reports.
     */
    private var gameInfo: GameInfo? = null

    /**
     * Stays null until onViewBound runs; the 4183 handler looks up the panel icon here by gameId.
     */
    private var resources: ArrayList<GameResources>? = null
    /**
     * The lateinit views must be set here before any event handler or click uses them.
     */
    override fun bindView(target: View) {
        icon = target.findViewById(R.id.j7r)
        statusText = target.findViewById(R.id.kep)
        panelLayout = target.findViewById(R.id.ii8)
        target.findViewById<ImageView>(R.id.j7m).setSafeClickListener {
            onCloseClick()
        }
        panelLayout.setSafeClickListener {//点击气泡
            onBannerClick()
        }
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
    }

    /**
     * An empty stored value or a parse exception both give an empty list, so later icon lookups
     * find no match.
     */
    override fun onViewBound() {
        val loaded: Collection<GameResources> = try {
            if (AppHelper.getStoredValue(StringTable.decode("icogaokpkok|gatguqwteg")).toString().isNotEmpty()) {
                JsonUtils.fromJsonList(
                    GameResources::class.java,
                    AppHelper.getStoredValue(StringTable.decode("icogaokpkok|gatguqwteg")).toString()
                )
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        // A null or empty list is replaced by a new one; a non-empty list is kept and the loaded
        // entries are added after it.
        if (resources.isNullOrEmpty()) resources = ArrayList()
        resources?.addAll(loaded)
    }

    /**
     * Cancelling first means only one countdown ever writes to statusText.
     */
    fun startTimer(time: Int, status: String?) {
        pendingTask?.cancel()
        pendingTask =
            CountdownFlows.launchCountdown(
                time, app.internal.c4.getLifecycleScope(owner.lifecycle), CountdownTextSetter(this, status), null, 16
            )
    }

    /** One countdown tick: the status and the seconds left, as the 4184 event first shows them. */
    fun showCountdown(status: String?, seconds: Int) {
        // For example, a status of go with 5 seconds left shows "go 5s".
        statusText.text = "$status ${seconds}s"
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: StateFlags) {
        // The panel hides on a ready event or an inactive one; an active event that is not ready
        // leaves it as it is.
        if (event.isReady || !event.isActive) hidePanel()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        when (event.index) {
            // Only a GameInfo buffer is handled; any other type is skipped by the safe cast.
            4183 -> {
                (event.buffer as? GameInfo)?.let {
                    gameInfo = it
                    // Set here and reset to an empty string by hidePanel.
                    roomViewModel!!.currentGameId.value = it.gameId
                    ViewUtils.show(panelLayout)
                    // Null when resources is unset or has no entry for this gameId; the icon load
                    // then receives a null icon.
                    val resource = resources?.firstOrNull { res -> res.gameId == it.gameId }
                    statusText.text = getString2(R.string.h97)
                    ImageLoader.loadWithListenerDefaults(
                        context!!, icon,
                        resource?.gameMinimizeIcon
                    )
                    val gameName = it.gameName ?: ""
                    // The role is picked by whether the current user is an anchor, and the theme
                    // is read only in a PK room, falling back to an empty string.
                    val role = if (AppConfig.UserSessionManager.isAnchorUser()) StringTable.decode("cpejqt")
                    else StringTable.decode("wugt")
                    val roomMode = roomViewModel!!.modeData.value.toString()
                    val theme = (if (isPkRoom) roomViewModel!!.roomInfo.value?.profileInfo?.themeId else null) ?: ""
                    val report = EventReporter2(StringTable.decode("okpkok|gaenkem"))
                    CommonHelper.putFourParams(
                        "icogapcog",
                        report,
                        gameName,
                        "tqng",
                        role,
                        "tqqoav{rg",
                        roomMode,
                        "tqqoavjgog",
                        theme
                    )
                    report.send()
                }
            }

            // The buffer must be a JSON string; unparsable JSON or a null result returns from the
            // handler without touching the view.
            4184 -> {
                (event.buffer as? String)?.let {
                    val data = try {
                        JsonUtils.fromJson(ApiResponse::class.java, it)
                    } catch (e: Exception) {
                        null
                    }
                    if (data == null)
                        return
                    // A status that matches none of the three branches is ignored.
                    when (data.status) {
                        StringTable.decode("tguwnv") -> {
                            pendingTask?.cancel()
                            // Result 0 and result 1 each have their own text; every other value
                            // shares a third.
                            when (data.result) {
                                0 -> {
                                    statusText.text = getString2(R.string.h9d)
                                }
                                1 -> {
                                    statusText.text = getString2(R.string.h9g)
                                }
                                else -> {
                                    statusText.text = getString2(R.string.h9f)
                                }
                            }
                        }
                        StringTable.decode("dgvvkpi"), StringTable.decode("rnc{kpi") ->{
                            // For example, a status with time 30 shows "<status> 30s" at once, and
                            // startTimer then replaces any old countdown with one that starts from
                            // 30.
                            statusText.text = "${data.status} ${data.time}s"
                            startTimer(data.time, data.status)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops the countdown and sends a report; the panel is not hidden in this method.
     */
    private fun onCloseClick() {
        Reporter.log(StateFlags(false, false))
        pendingTask?.cancel()
        val action = StringTable.decode("enqug")
        val gameName = gameInfo?.gameName ?: StringTable.decode("")
        val role = StringTable.decode(if (AppConfig.UserSessionManager.isAnchorUser()) "cpejqt" else "wugt")
        val roomMode = roomViewModel!!.modeData.value.toString()
        val theme = (if (isPkRoom) roomViewModel!!.roomInfo.value?.profileInfo?.themeId else null)
            ?: StringTable.decode("")
        val report = EventReporter2(StringTable.decode("okpkok|garcig"))
        CommonHelper.putFourParams(
            "gxgpvacevkqp",
            report,
            action,
            "icogapcog",
            gameName,
            "tqng",
            role,
            "tqqoav{rg",
            roomMode
        )
        Diagnostics.putAndSend("tqqoavjgog", report, theme, report, false, 3)
    }

    /**
     * Clearing currentGameId undoes the value that the 4183 event set.
     */
    private fun hidePanel() {
        ViewUtils.hide(panelLayout)
        roomViewModel!!.currentGameId.value = ""
    }

    /**
     * Builds the same report as onCloseClick with a different action value and logs
     * StateFlags(true, true); unlike close, it leaves the countdown running.
     */
    private fun onBannerClick() {
        Reporter.log(StateFlags(true, true))
        val action = StringTable.decode("qrgp")
        val gameName = gameInfo?.gameName ?: StringTable.decode("")
        val role = StringTable.decode(if (AppConfig.UserSessionManager.isAnchorUser()) "cpejqt" else "wugt")
        val roomMode = roomViewModel!!.modeData.value.toString()
        val theme = (if (isPkRoom) roomViewModel!!.roomInfo.value?.profileInfo?.themeId else null)
            ?: StringTable.decode("")
        val report = EventReporter2(StringTable.decode("okpkok|garcig"))
        CommonHelper.putFourParams(
            "gxgpvacevkqp",
            report,
            action,
            "icogapcog",
            gameName,
            "tqng",
            role,
            "tqqoav{rg",
            roomMode
        )
        Diagnostics.putAndSend("tqqoavjgog", report, theme, report, false, 3)
    }

    override fun onDetach() {
    }
}
