/*
 * Drives an in-room panel of earn tasks that is loaded through LiveApi and then refreshed by
 * event-bus commands. bindView wires the views, the adapter and the click handlers. onViewBound
 * fetches the activity-scoped EarnTaskViewModel, whose scope runs the list request in
 * observeLiveData, so onViewBound must run first. Each TaskListCmd is compared with the adapter's
 * current items to animate a reward badge, and then it replaces the adapter data. Recording and
 * room events show or hide the panels, but only while the adapter holds tasks.
 */
package app.liveroom2

import androidx.lifecycle.viewModelScope
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.EarnTaskProvider
import app.browse.EarnTaskViewModel
import app.call.model.RecordingEvent
import app.crypto.StringTable
import app.dialog.callback.ViewUtils
import app.dialog.callback.clearListener
import app.analytics.EventReporter2
import app.analytics.EventSender
import kotlinx.coroutines.CoroutineStart
import app.http.FormBodies
import app.live.cmd.TaskListCmd
import app.live.room4.LiveApi
import app.live3.EventMessage
import app.log.Logger
import app.log.Untracked
import app.net3.ServiceFactory
import app.flow.toFlowWrapper
import androidx.core.content.ContextCompat
import app.telemetry3.UiUtils
import app.ui4.setSafeClickListener
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.live.LiveAnchorEarnTaskInfo
import com.meldedor.videocall.lib_commons.model.live.LiveEarnTaskInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import unnamed.IntMath

/**
 * bindView assigns every lateinit field below except viewModel, which onViewBound assigns, so none
 * of them may be read before those calls.
 */
@Untracked
class LiveEarnTaskPanel(view: View, owner: LifecycleOwner) :
    BaseRoomController(view, owner) {
    lateinit var closeButton: ImageView
    lateinit var claimButton: TextView
    lateinit var earnPanel: ConstraintLayout
    lateinit var taskList: RecyclerView
    lateinit var taskAdapter: EarnTaskProvider
    lateinit var tipsPanel: ConstraintLayout

    lateinit var rewardBadge: TextView
    lateinit var viewModel: EarnTaskViewModel
    override fun bindView(view: View) {
        closeButton = view.findViewById(R.id.jhr)
        claimButton = view.findViewById(R.id.km7)
        earnPanel = view.findViewById(R.id.iis)
        taskList = view.findViewById(R.id.k8l)
        tipsPanel = view.findViewById(R.id.k57)
        rewardBadge = view.findViewById(R.id.ksc)
        taskAdapter = EarnTaskProvider()
        // An activity must be attached when views are bound, because the layout manager is built
        // from activity!!.
        taskList.layoutManager = LinearLayoutManager(activity!!)
        taskList.adapter = taskAdapter

        closeButton.setSafeClickListener {
            // Toggles the panel. The state label is chosen after the toggle, so it describes the
            // new visibility.
            UiUtils.setVisibleOrGone(
                earnPanel,
                !UiUtils.isVisible(earnPanel)
            )
            val state = if (UiUtils.isVisible(earnPanel)) shiftText("ujqy") else shiftText("tgvtcev")
            // Both buttons report through EventSender with the same decoded label, and only the
            // state string differs.
            val param = EventReporter2(StringTable.MediaHelper.decodeText("kpvkoce{ankxgatgyctf"))
            EventSender.putAndReport("gxgpvacevkqp", param, state, param, false, 3)

        }

        claimButton.setSafeClickListener {
            // Unlike the close button, this only hides the panel, so repeated taps report the same
            // hidden state.
            ViewUtils.hide(earnPanel)
            val state = shiftText("tgvtcev")
            val param = EventReporter2(StringTable.MediaHelper.decodeText("kpvkoce{ankxgatgyctf"))
            EventSender.putAndReport("gxgpvacevkqp", param, state, param, false, 3)

        }

        // The third slot is the end drawable. setCompoundDrawablesRelative does not size drawables
        // itself, so 16 dp bounds are set first. A null drawable leaves that slot empty.
        rewardBadge.setCompoundDrawablesRelative(
            null,
            null,
            ContextCompat.getDrawable(rewardBadge.context, R.mipmap.o3p)?.apply {
                setBounds(
                    0,
                    0,
                    UiUtils.dpToPxInt(16),
                    UiUtils.dpToPxInt(16)
                )
            },
            null
        )
        // 拦截点击，防止事件穿透到下层
        earnPanel.setSafeClickListener {  }

    }

    // 对可打印 ASCII 字符做循环移位
    private fun shiftText(text: String): String {
        // Characters outside 33..127 are copied unchanged. Others are rebased so code 33 is 0,
        // passed through IntMath.sumMod with -2 and modulus 94, lifted by 94 if negative, then
        // offset by 33 again.
        val chars = CharArray(text.length)
        for (index in text.indices) {
            var code = text[index].code
            if (code <= 127 && code >= 33) {
                var shifted = IntMath.sumMod(code, -33, -2, 94)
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
     * Room info changes do not affect this panel.
     */
    override fun onRoomInfoChanged(info: LiveRoomInfo) {}

    /**
     * viewModel must already be set by onViewBound, or the lateinit access throws.
     */
    override fun observeLiveData() {
        super.observeLiveData()
        // Each call builds a new request. Its handler runs in viewModelScope, so it is cancelled
        // when the ViewModel is cleared rather than with this controller.
        val flowHandler =
            ServiceFactory.createService(LiveApi::class.java, true, true)
                .getLiveEarnTaskListGroup(FormBodies.formBody())
                .toFlowWrapper()
        flowHandler.observeWithoutOwner(
            viewModel.viewModelScope,
            CoroutineStart.DEFAULT
        )
        clearListener(flowHandler)
        flowHandler.dataObserver.observe(owner) { info: LiveAnchorEarnTaskInfo? ->
            if (info != null) {
                if (info.list == null || info.list.isEmpty()) {
                    ViewUtils.hide(tipsPanel)
                } else {
                    ViewUtils.show(tipsPanel)
                    taskAdapter.setNewData(info.list)
                }
            }

        }
        // Any event from the handler hides the tips panel without clearing the adapter.
        flowHandler.eventObserver.observe(null) {
            ViewUtils.hide(tipsPanel)
        }
    }

    /**
     * ViewModelProvider on the activity returns the instance shared within that activity, not one
     * owned by this panel.
     */
    override fun onViewBound() {
        viewModel = run {
            val target = activity!!
            val factory = ViewModelProvider(target)
            factory.get(EarnTaskViewModel::class.java)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEarnTaskRefresh(earnTaskCmd: TaskListCmd) {
        var currentEarn: Int
        val rewardList = arrayListOf<Int?>()
        earnTaskCmd.taskList?.let {
            // For each incoming task already in the adapter, this adds one badge entry per whole
            // reward gained. For example, old currentRewards 20, new 50 and reward 10 give
            // (50-20)/10 = 3 entries of 10. A task with no match, no gain or a loss adds nothing.
            for (newTask in it) {
                try {
                    // The adapter is read before it is replaced at the end of this method, so the
                    // comparison uses the previous command's values.
                    var oldTask = taskAdapter.data.find { (it as LiveEarnTaskInfo).code == newTask.code } as LiveEarnTaskInfo?
                    if (oldTask != null) {
                        currentEarn =
                            (newTask.currentRewards - oldTask.currentRewards) / newTask.reward
                        for (i in 0 until currentEarn) {
                            rewardList.add(newTask.reward)
                        }
                    }
                } catch (t: Exception) {
                    // A zero reward in the integer division, or an adapter item of another type,
                    // throws. The error is logged, the remaining tasks are skipped, and entries
                    // already collected are kept.
                    Logger.logError(
                        "fs/ugewtkv{HqtGcej gttqt ",
                        StringBuilder(),
                        t,
                        StringTable.MediaHelper.decodeText("zju/nqi")
                    )
                    break
                }
            }
        }
        Log.d(
            StringTable.MediaHelper.decodeText("TqqoCpejqtGctpVcumEqpvtqnngt"),
            StringTable.MediaHelper.decodeText("qpGctpVcumTghtguj< cpko vkogu ? ") + rewardList.size
        )
        // The badge is shown only if at least one reward was counted, but the animation below
        // starts either way.
        UiUtils.setVisibleOrGone(rewardBadge, !rewardList.isEmpty())
        val translationAnim = ObjectAnimator.ofFloat(
            rewardBadge,
            StringTable.MediaHelper.decodeText("vtcpuncvkqp["),
            *floatArrayOf(0.0f, -UiUtils.dpToPxFloat(50))
        )
        val alphaAnim = ObjectAnimator.ofFloat(
            rewardBadge,
            StringTable.MediaHelper.decodeText("cnrjc"),
            *floatArrayOf(1.0f, 0.0f)
        )
        // Both animators run together for 1600 ms. AnimatorChainListener receives the reward list,
        // this panel and the set itself.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationAnim, alphaAnim)
        animatorSet.duration = 1600L
        animatorSet.addListener(AnimatorChainListener(rewardList, this, animatorSet))
        animatorSet.start()
        // This is stored last so the next command is compared against these values.
        taskAdapter.setNewData(earnTaskCmd.taskList)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onMediaRecordStatus(recordingEvent: RecordingEvent) {
        Log.d(
            StringTable.MediaHelper.decodeText("TqqoCpejqtGctpVcumEqpvtqnngt"),
            StringTable.MediaHelper.decodeText("qpOgfkcTgeqtfUvcvwu kuUvctvTgeqtf< ") + recordingEvent.isRecording
        )
        // With no tasks loaded, recording changes leave the panels as they are. Otherwise both
        // panels are visible only while not recording.
        if (taskAdapter.data.isNotEmpty()) {
            val hide = !recordingEvent.isRecording
            UiUtils.setVisibleOrGone(tipsPanel, hide)
            UiUtils.setVisibleOrGone(earnPanel, hide)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(egdRoomEvent: EventMessage) {
        if (egdRoomEvent.type == 0x200E) {
            // The value must be a Boolean, or the cast throws. True hides both panels and false
            // shows them, but only when tasks are loaded.
            val value = egdRoomEvent.value as Boolean
            val visible = if (!value) View.VISIBLE else View.GONE
            if (taskAdapter.data.isNotEmpty()) {
                tipsPanel.visibility = visible
                earnPanel.visibility = visible
            }
        }
    }
}
