/*
 * Shows a centered popup for a user's daily task, with layout and wording picked by the task's
 * status (1, 2 or 3); touches outside it do not cancel it. onCreate inflates the data-bound
 * layout, fills the list adapter and text views, and sends a show event tagged with the status and
 * source. For statuses 1 and 3 it also starts a countdown coroutine on the activity's lifecycle
 * scope. dismiss sends a matching close event, cancels that coroutine and releases the binding. A
 * lifecycle observer registered at construction dismisses the dialog when the activity is
 * destroyed, and a companion field tracks the dialog currently on screen.
 */
package app.dialogs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.events.EventParams
import app.helpers.AppHelper
import kotlinx.coroutines.Job
import app.liveroom.LiveRoomActivity
import app.ui.base.LifecycleListener
import app.ui.binding.ListItemBaseBinding
import app.upload.ViewStyles
import app.util6.CommonUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserDailyTaskModel
import app.internal.c4
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.launch

class DailyTaskDialog(val activity: FragmentActivity, val task: UserDailyTaskModel, val source: String) : Dialog(activity) {

    /**
     * Null until onCreate inflates the layout and again after dismiss, which is why every access
     * goes through safe calls.
     */
    var binding: ListItemBaseBinding? = null
    /**
     * Handle of the countdown coroutine started for statuses 1 and 3; dismiss cancels it so it no
     * longer runs against released views.
     */
    var refreshJob: Job? = null

    companion object {
        var shownFlag: Boolean = false
        /**
         * Shared across instances; dismiss clears it only while it still points at this dialog, so
         * a newer dialog stored here is not lost.
         */
        var currentDialog: Dialog? = null
    }

    init {
        // Dismissing on activity destroy keeps the dialog from staying attached to a window whose
        // activity is gone.
        c4.addLifecycleObserver(activity.lifecycle, object : LifecycleListener {
            override fun onCreate() {}
            override fun onDestroy(owner: LifecycleOwner) {
                if (isShowing) {
                    dismiss()
                }
            }
            override fun onPause() {}
            override fun onResume() {}
            override fun onStart() {}
            override fun onStop() {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If inflation yields no ListItemBaseBinding, all the setup below is skipped and the
        // dialog has no content view.
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.d7o, null, false, null) as ListItemBaseBinding?
        binding = inflated
        if (inflated != null) {
            setContentView(inflated.root)
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(0))
            window?.setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
            binding?.avatarView?.setOnClickListener(CancelClickListener(binding!!.avatarView, this))
            val adapter = DailyTaskAdapter(task, activity)
            binding?.itemList?.setAdapter(adapter)
            val taskStatus = task.status
            val detailText = binding?.detailText
            val countdownText = binding?.timeText
            val titleText = binding?.nameText
            val labelText = binding?.roleText
            val actionButton = binding?.statusText
            // Status values other than 1, 2 or 3 match no branch, so texts keep their layout
            // defaults and no show event is sent.
            when (taskStatus) {
                1 -> {
                    val show = MediaHelper.decodeText("ujqy")
                    val state = MediaHelper.decodeText("wphkpkujgf")
                    val reporter = EventReporter2(MediaHelper.decodeText("vcumarqrawr"))
                    // Show event: the raw keys are paired with the show action, the
                    // status-specific state and the source given to the constructor.
                    EventParams.putThreeParams("v{rg", reporter, show, "uvcvg", state, "htqo", source)
                    EventReporter2.sendDefault(reporter, false, 3)
                    labelText?.setVisibility(View.GONE)
                    titleText?.setText(ViewStyles.getString3(R.string.h42))
                    // refreshSecond is rendered once here as the starting countdown value, and
                    // giftTimes fills the detail template below.
                    countdownText?.setText(CommonUtils.formatDuration(task.refreshSecond))
                    detailText?.setText(String.format(ViewStyles.getString3(R.string.h0y), task.giftTimes))
                    actionButton?.setOnClickListener(PurchaseClickListener(actionButton, this))
                    val scope = AppHelper.getLifecycleScope(activity)
                    val coroutineObj = CountdownCoroutine(this, null)
                    // The job is kept in refreshJob so dismiss can cancel it.
                    refreshJob = scope.launch(block = coroutineObj as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                }
                2 -> {
                    val show = MediaHelper.decodeText("ujqy")
                    val state = MediaHelper.decodeText("pqvawugf")
                    val reporter = EventReporter2(MediaHelper.decodeText("vcumarqrawr"))
                    EventParams.putThreeParams("v{rg", reporter, show, "uvcvg", state, "htqo", source)
                    EventReporter2.sendDefault(reporter, false, 3)
                    labelText?.setVisibility(View.VISIBLE)
                    titleText?.setText(ViewStyles.getString3(R.string.q_i))
                    countdownText?.setVisibility(View.GONE)
                    actionButton?.setText(ViewStyles.getString3(R.string.q_p))
                    actionButton?.setBackgroundResource(R.drawable.ekq)
                    actionButton?.setOnClickListener(OpenActivityClickListener(actionButton, this))
                    // Inside LiveRoomActivity the action button is hidden and a different detail
                    // template is used; elsewhere the badge is shown instead.
                    if (activity is LiveRoomActivity) {
                        actionButton?.setVisibility(View.GONE)
                        detailText?.setText(String.format(ViewStyles.getString3(R.string.q_r), task.giftTimes))
                    } else {
                        binding?.badgeView?.setVisibility(View.VISIBLE)
                        detailText?.setText(String.format(ViewStyles.getString3(R.string.q_s), task.giftTimes))
                    }
                }
                3 -> {
                    val show = MediaHelper.decodeText("ujqy")
                    val state = MediaHelper.decodeText("eqogadcemavqoqttqy")
                    val reporter = EventReporter2(MediaHelper.decodeText("vcumarqrawr"))
                    EventParams.putThreeParams("v{rg", reporter, show, "uvcvg", state, "htqo", source)
                    EventReporter2.sendDefault(reporter, false, 3)
                    // Status 3 swaps the thumbnail and hides the action button, leaving the
                    // countdown and detail text as the dynamic parts.
                    binding?.thumbView?.setImageResource(R.mipmap.nvv)
                    labelText?.setVisibility(View.GONE)
                    titleText?.setText(ViewStyles.getString3(R.string.h0u))
                    countdownText?.setText(CommonUtils.formatDuration(task.refreshSecond))
                    actionButton?.setVisibility(View.GONE)
                    detailText?.setText(String.format(ViewStyles.getString3(R.string.h0z), task.giftTimes))
                    val scope = AppHelper.getLifecycleScope(activity)
                    val coroutineObj = CountdownCoroutine(this, null)
                    refreshJob = scope.launch(block = coroutineObj as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
                }
            }
        }
    }

    override fun dismiss() {
        // The close event is sent after the window is dismissed; its state value mirrors the one
        // chosen for the show event in onCreate.
        super.dismiss()
        val code = MediaHelper.decodeText("enqug")
        val state = when (task.status) {
            1 -> MediaHelper.decodeText("wphkpkujgf")
            2 -> MediaHelper.decodeText("pqvawugf")
            3 -> MediaHelper.decodeText("eqogadcemavqoqttqy")
            else -> MediaHelper.decodeText("")
        }
        val reporter = EventReporter2(MediaHelper.decodeText("vcumarqrawr"))
        reporter.putParam(MediaHelper.decodeText("v{rg"), code)
        reporter.putParam(MediaHelper.decodeText("uvcvg"), state)
        reporter.putParam(MediaHelper.decodeText("htqo"), source)
        EventReporter2.sendDefault(reporter, false, 3)
        if (currentDialog == this) {
            currentDialog = null
        }
        // Cancelling before unbinding keeps the countdown from writing to views whose binding has
        // been released.
        refreshJob?.cancel(null)
        refreshJob = null
        // Nulling the binding turns any later safe-call access into a no-op.
        binding?.unbind()
        binding = null
    }
}
