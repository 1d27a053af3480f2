/*
 * Shows a floating highlights window over the app when a LiveHighlightsCmd arrives for the current
 * room, and removes it when the live ends or the controller detaches. The window is registered in
 * TaskRegistry under one decoded tag, and that tag is the single-instance check: a repeat command
 * makes the existing window's drag view visible instead of building another. switchViewModel is
 * lateinit, so observeLiveData throws if it runs before onViewBound assigns it.
 */
package app.live.ui2

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.analytics.TrackEvent
import app.core2.App
import app.crypto.StringTable
import app.floating.Task
import app.floating.config.FloatWindow
import app.floating.window.FloatWindowTask
import app.geometry.AnimationMode
import app.geometry.PopupPosition
import app.geometry.ShowType
import app.liveroom.LiveRoomActivity
import live.room.base.BaseRoomController
import app.live3.LiveStats
import app.liveroom.sync.SwitchViewModel
import app.log.Untracked
import app.task3.TaskRegistry
import app.text.TextJoin
import app.telemetry3.UiUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.msg.nimsdk.customcmd.LiveHighlightsCmd
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Untracked
class LiveHighlightsHandler(view: View, lifecycleOwner: LifecycleOwner) :
    BaseRoomController(view, lifecycleOwner, true) {
    /**
     * Set when the live ends and never reset, so every later highlights command is ignored by this
     * controller.
     */
    private var dismissed: Boolean = false
    private lateinit var switchViewModel: SwitchViewModel
    override fun bindView(view: View) {
    }

    override fun observeLiveData() {
        super.observeLiveData()
        switchViewModel.liveEnd.observe(owner) { _: LiveStats ->
            //不再接收推送了
            dismissed = true
            // The registry is checked first, so only an existing task is looked up and cancelled.
            if (TaskRegistry.tasks[StringTable.MediaHelper.decodeText("vciankxgajkij")] != null) {
                TaskRegistry.findTask(StringTable.MediaHelper.decodeText("vciankxgajkij"))?.cancel()
            }
        }
    }

    override fun onViewBound() {
        // Activity scope shares one SwitchViewModel instance across the activity's components;
        // activity!! throws if the controller is unattached.
        switchViewModel = ViewModelProvider(activity!!).get(SwitchViewModel::class.java)
    }


    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveHighlights(cmd: LiveHighlightsCmd) {
        if (dismissed) return
        // Commands for other rooms are ignored; roomViewModel!! throws if it is absent.
        if (cmd.liveId == roomViewModel!!.getRoomId()) {
            val hasTask = TaskRegistry.tasks[StringTable.MediaHelper.decodeText("vciankxgajkij")] != null
            if (!hasTask) {
                val builder = FloatWindow.Builder()
                val width = UiUtils.dpToPxFloat(-2)
                val height = UiUtils.dpToPxFloat(131)
                builder.width = width
                builder.height = height
                builder.showType = ShowType.APP
                val context = App.Provider.getInstance()
                // Uses the provider instance directly when it is an Application, otherwise casts
                // its applicationContext.
                builder.context = if (context is Application) context else context.applicationContext as Application
                builder.layoutView = null
                builder.layoutId = R.layout.nd6
                builder.useDefaultLayout = false
                // The window is not shown over LiveRoomActivity.
                builder.excludedActivities.addAll(listOf(LiveRoomActivity::class.java))
                builder.hasEffect = true
                builder.sidePattern = PopupPosition.RIGHT_OR_TOP
                builder.matchParentWidth()
                builder.autoDelay = true
                builder.animationMode = AnimationMode.Normal
                builder.applyGravity()
                // This tag must match the registry lookups so the duplicate check, the live-end
                // cancel and the onDetach cancel all find this window.
                builder.setTag(StringTable.MediaHelper.decodeText("vciankxgajkij"))
                builder.dragEnable = true
                // Clicking the dragged view cancels the window.
                builder.dragViewClickListener = { task: Task, _: View ->
                    task.cancel()
                }
                builder.animDuration = 100L
                builder.limitDragBounds = false
                val firstValue = StringTable.MediaHelper.decodeText("ujqy")
                val secondValue = StringTable.MediaHelper.decodeText("cpejqt")
                // A tracking event with two decoded key/value pairs is sent each time a new window
                // is built, just before it is started and shown.
                val event = TrackEvent(StringTable.MediaHelper.decodeText("oqogpvankxgajkijnkijv"))
                TextJoin.putPair("gxgpvacevkqp", event, firstValue, "tqng", secondValue)
                event.send()
                (TaskRegistry.startTask(builder.build()) as FloatWindowTask).show()
            } else {
                // For an existing window the R.id.d4n view is made visible again; nothing happens
                // if the task or the view is missing.
                val task = TaskRegistry.findTask(StringTable.MediaHelper.decodeText("vciankxgajkij"))
                val dragView = task?.view?.findViewById<View>(R.id.d4n)
                if (dragView != null) {
                    UiUtils.setVisibleOrGone(dragView, true)
                }
            }
        }
    }


    /**
     * Cancels the window here so it does not outlive the controller.
     */
    override fun onDetach() {
        if (TaskRegistry.tasks[StringTable.MediaHelper.decodeText("vciankxgajkij")] != null) {
            TaskRegistry.findTask(StringTable.MediaHelper.decodeText("vciankxgajkij"))?.cancel()
        }
    }
}
