/*
 * Routes clicks for many screens through one View.OnClickListener: each instance pairs a target
 * object with a case number, and onClick casts the target to the type that case expects and runs
 * that case's action. Most cases close the target screen or go back from it. The two
 * list-selection cases gather the chosen item ids and, when there are any, show a confirmation
 * dialog whose action receives those ids. Other cases guard a task with CrashGuard, advance a
 * dim-overlay guide, or restart playback after an error, and a case number with no branch does
 * nothing.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.history.HistoryActivity
import app.main.feature.history.ui.HistoryDetailActivity
import app.main.feature.history.ui.RecordActivity
import app.history.RecordDetailFragment
import app.profile.edit.ContentListFragment
import app.profile.edit.ListUpdateAction
import app.profile.edit.TagSelectActivity
import app.main.feature.profile.ui.page.GuidePageActivity
import app.moment.preview.MediaPreviewActivity
import app.log.Reporter
import com.meldedor.videocall.R
import app.ui4.AppLog
import app.ui4.TabKind
import app.content.ContentGridFragment
import app.dialog6.MessageDialog
import event.GuideTimerEvent
import app.call.model.TabSwitchEvent as SwitchTabEvent
import guard.CrashGuard
import arr.DimOverlayHost
import kotlin.jvm.internal.Ref
import app.internal.c4
import app.chat8.RecoVideoHolder
import report.ReportKeys
import app.upload.ViewStyles
import app.account4.FreeCardGuideManager
import store.Prefs
import app.crypto.MediaHelper
import task.GuardedTask
import app.crypto.Tracker
import app.livelist.RecoVideoFragment

/** Routes a view click to the handler selected by [caseId]. */
class ClickDispatcher(private val target: Any, private val caseId: Int) : View.OnClickListener {
    /**
     * Each branch casts without checking, so a target that does not match its caseId throws
     * ClassCastException; whoever builds an instance must keep the two in agreement.
     */
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val target = target as ContentListFragment
                val selectedIds = ArrayList<String>()
                // Only items flagged isSelect count, and a selected item whose itemId is null is
                // skipped, so the id list can be shorter than the selection.
                for (item in target.adapter.data) {
                    if (item.isSelect) {
                        item.itemId?.let { selectedIds.add(it) }
                    }
                }
                // With nothing selected the click is ignored and no dialog opens; otherwise
                // ListUpdateAction is handed the fragment and the collected ids.
                if (selectedIds.isNotEmpty()) {
                    val textColor = target.getColor(R.color.ae0)
                    MessageDialog.showMessage(
                        target,
                        ViewStyles.getString3(R.string.h0i),
                        null,
                        ListUpdateAction(target, selectedIds),
                        textColor,
                        null,
                        null,
                        992
                    )
                }
            }
            1 -> {
                val target = target as TagSelectActivity
                target.onBackPressed()
            }
            2 -> {
                val target = target as MediaPreviewActivity
                // While isUpload is set, the exit dialog is shown instead of closing the activity
                // at once.
                if (target.isUpload) target.showExitDialog() else target.finish()
            }
            3 -> {
                val target = target as HistoryActivity
                target.onBackPressed()
            }
            4 -> {
                val target = target as RecordDetailFragment
                target.onBackPressed()
            }
            5 -> {
                val target = target as RecordActivity
                target.finish()
            }
            6 -> {
                val target = target as HistoryDetailActivity
                target.onBackPressed()
            }
            9 -> {
                val target = target as GuardedTask
                // If CrashGuard reports GuardedTask as crashing, the click is dropped; otherwise
                // any Throwable from execute goes to CrashGuard.handle instead of escaping
                // onClick.
                if (!CrashGuard.isCrashing(GuardedTask::class.java)) {
                    try {
                        target.execute()
                    } catch (e: Throwable) {
                        CrashGuard.handle(GuardedTask::class.java, e)
                    }
                }
            }
            10 -> {
                val target = target as ContentGridFragment
                val selectedIds = ArrayList<String>()
                val items = target.adapter.items
                // The counters are Ref.IntRef holders, and LimitAction below receives these same
                // objects rather than copies of their numbers.
                val approvedCount = Ref.IntRef()
                val popularVideoCount = Ref.IntRef()
                val selectedPopularCount = Ref.IntRef()
                val selectedApprovedCount = Ref.IntRef()
                for (item in items) {
                    val popularVideo = item.isPopularVideo()
                    if (popularVideo) popularVideoCount.element++
                    val approved = item.reviewStatus == "1"
                    if (approved) approvedCount.element++
                    if (item.isSelect) {
                        if (approved) selectedApprovedCount.element++
                        if (popularVideo) selectedPopularCount.element++
                        item.itemId?.let { selectedIds.add(it) }
                    }
                }
                // Logs the approved and popular totals under a tag and prefix that MediaHelper
                // decodes at run time.
                AppLog.debug(MediaHelper.decodeText("fs/XkfgqWrnqcfEqpvtqnngt"), MediaHelper.decodeText("RcuugfXkfgq?") + "${approvedCount.element}.rqrwnct?${popularVideoCount.element}")
                if (selectedIds.isNotEmpty()) {
                    // requireActivity throws if the fragment is not attached, so this path expects
                    // an attached fragment.
                    val textColor = target.requireActivity().getColor(R.color.ae0)
                    MessageDialog.showMessage(
                        target.requireActivity(),
                        ViewStyles.getString3(R.string.h0i),
                        null,
                        ContentGridFragment.LimitAction(selectedPopularCount, popularVideoCount, selectedApprovedCount, approvedCount, target, selectedIds),
                        textColor,
                        null,
                        null,
                        992
                    )
                }
            }
            11 -> {
                val target = target as RecoVideoHolder
                // Closes the whole hosting activity, not just the holder.
                target.requireActivity().finish()
            }
            12 -> {
                val target = target as DimOverlayHost
                val step = target.step()
                // Only Step2 and Step3 react; any other step value makes the click do nothing.
                when (step.value) {
                    // Step2 posts a switch to the Me tab and a guide timer event through Reporter,
                    // then sets the step to Step3 so the next click takes the Step3 path.
                    DimOverlayHost.Step.Step2 -> {
                        Reporter.log(SwitchTabEvent(TabKind.Me))
                        Reporter.log(GuideTimerEvent())
                        step.value = DimOverlayHost.Step.Step3
                    }
                    DimOverlayHost.Step.Step3 -> {
                        // With no target rectangle there is nothing for the guide to point at, so
                        // the overlay is hidden and no page opens; a null overlayView ends the
                        // click with no change.
                        if (FreeCardGuideManager.GuideController.targetRect.value == null) {
                            val view = target.overlayView ?: return
                            view.visibility = View.GONE
                            return
                        }
                        // The bundle carries one string extra and one boolean extra set to true,
                        // and MediaHelper decodes the keys and the string value.
                        val bundle = Bundle().also {
                            it.putString(MediaHelper.decodeText("vcumahtqo"), MediaHelper.decodeText("rgtuqpcnaegpvgt"))
                            it.putBoolean(MediaHelper.decodeText("ujqyahtggaectfaiwkfg"), true)
                        }
                        c4.startActivity(target.hostActivity, GuidePageActivity::class.java, bundle)
                        // After the guide page is started the overlay is hidden, but the step
                        // value stays Step3.
                        val view2 = target.overlayView ?: return
                        view2.visibility = View.GONE
                    }
                    else -> return
                }
            }
            13 -> {
                val target = target as RecoVideoFragment
                // The flag is cleared before playback restarts, so later clicks do nothing until
                // hasError is set again.
                if (target.hasError) {
                    target.hasError = false
                    target.startPlayback()
                }
            }
        }
    }
}
