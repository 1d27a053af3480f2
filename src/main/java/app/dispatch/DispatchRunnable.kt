/*
 * Runs one of many unrelated deferred actions, chosen by the integer type given at construction,
 * against the single target object it was built with. Each branch of run() casts target to the
 * type that branch expects, so the caller must pair each type code with a matching object. A
 * mismatched target throws at the cast, and so does a null target, except in branch 28, which
 * accepts null. The actions range from UI updates on activities, fragments and dialogs to
 * cancelling a future, writing an install profile, flushing a batch scheduler and logging out. Any
 * code not listed, including the gaps 4, 8, 11, 16, 18 and 19, falls to the camera shutdown
 * branch.
 */
package app.dispatch

import app.account4.AccountState
import app.account4.LogoutManager
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.callback.Refreshable
import app.camera.CameraResource
import app.game.web.SplashActivity
import app.profile.edit.BlockListActivity
import app.moment.preview.UserInfoActivity
import app.history.WithdrawTaskActivity
import app.core.view.wallet.ui.WithdrawTaskDialog
import app.dialogs.PartyDialogs
import app.ext.Extensions
import app.chat8.EvroNexPresenter
import kotlinx.coroutines.CoroutineStart
import app.guide.LiveWallFragment
import app.service.ServiceLocator
import app.chat9.TabsFragment
import app.coin.pay.BaseCoinPayDialog
import app.call8.UploadStatusLogger as CallRecordErrorHandler
import app.call8.CallRecordFragment
import app.record.CallRecordObserver
import app.camera.CameraThread
import app.http.FormBodies
import app.flow.toFlowWrapper
import app.sync.BatchScheduler
import app.tabs.AnimatedTabHolder
import profile.UserInfoTab as TabType
import app.util.WorkQueue

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.Toolbar
import androidx.profileinstaller.ProfileInstaller

import com.airbnb.lottie.LottieAnimationView
import com.facebook.GraphRequest
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.google.common.util.concurrent.ListenableFuture
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.VipCardActivity
import com.meldedor.videocall.lib_commons.model.GuideData
import com.meldedor.videocall.lib_commons.model.MonthlyCardList
import com.meldedor.videocall.lib_commons.model.ScheduleGetList
import com.meldedor.videocall.lib_commons.model.TotalGet
import com.netease.nim.uikit.api.NimUIKit



/** Runs one of the app's posted tasks on [target], chosen by [type]. */
class DispatchRunnable(val target: Any?, val type: Int) : Runnable {
    /**
     * Dispatches only on type and keeps no state of its own, so running the same instance again
     * repeats the same action on the same target.
     */
    override fun run() {
        when (type) {
            0 -> {
                val blockListActivity = target as BlockListActivity
                blockListActivity.binding.swipeRefresh.setRefreshing(true)
                // The refresh spinner is switched on before the view model is asked to reload the
                // block list.
                blockListActivity.viewModel.refreshBlockList(true, true)
            }
            1 -> {
                val userInfoActivity = target as UserInfoActivity
                val tabType = userInfoActivity.tabType
                tabType?.let {
                    AppLog.i("UserInfoAct", "initUserInfoTab: $it")
                    // Maps the tab type to its title string resource and looks that id up in
                    // tabNameResIds; for example, Moment maps to R.string.hhd, and if that id sits
                    // at index 1 the second tab is selected.
                    val indexOf = userInfoActivity.tabNameResIds.indexOf(
                        when (it) {
                            TabType.Information -> R.string.q3y
                            TabType.Moment -> R.string.hhd
                        }
                    )
                    // indexOf gives -1 when the title id is absent, and then no tab is selected.
                    if (indexOf >= 0) {
                        userInfoActivity.binding.tabs.getTabAt(indexOf)?.select()
                    }
                }
            }
            2 -> (target as WithdrawTaskActivity).loadingDialog.dismiss()
            3 -> (target as WithdrawTaskDialog).loadingDialog.dismiss()
            5 -> (target as Toolbar).collapseActionView()
            6 -> CameraResource.close(target as CameraResource)
            7 -> (target as Refreshable).refresh()
            // Passing true asks the future to interrupt its task if that task is already running.
            9 -> (target as ListenableFuture<*>).cancel(true)
            10 -> {
                val view = target as View
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
            }
            12 -> ProfileInstaller.writeProfile(target as Context)
            13 -> {
                val scheduler = target as BatchScheduler
                // Clearing the flag and dispatching happen under the same lock, so no other holder
                // of that lock sees scheduled as false before dispatch has run.
                synchronized(scheduler.lock) {
                    scheduler.scheduled = false
                    scheduler.dispatcher.dispatch()
                }
            }
            // Throws NullPointerException out of run() without reading target.
            14 -> throw NullPointerException()
            // The Conversions API gateway hand-off of a Graph request (facebook-core's own task).
            15 -> AppEventsConversionsAPITransformerWebRequests.transformGraphRequestAndSendToCAPIGEndPoint(target as GraphRequest)
            17 -> (target as WorkQueue.Job).execute()
            20 -> {
                val animationView: LottieAnimationView? = (target as AnimatedTabHolder).animationView
                // Pauses only a running animation, then rewinds to frame 0 either way; a null view
                // skips both steps.
                if (animationView != null && animationView.isAnimating()) {
                    animationView.pauseAnimation()
                }
                animationView?.setFrame(0)
                AppLog.i(Extensions.decode("OckpXREqorqpgpv"), Extensions.decode("ugngevgfNkuvgpgtVcd qpVcdWpugngevgf &") + animationView)
            }
            21 -> {
                val vipCardActivity = target as VipCardActivity
                vipCardActivity.cardAdapter?.let { bannerAdapter ->
                    val card: MonthlyCardList? = bannerAdapter.getCardAt(vipCardActivity.binding.banner.currentItem)
                    // The card used is the one at the banner's current page; with no card there,
                    // both lists keep their old contents.
                    if (card != null) {
                        val scheduleAdapter = vipCardActivity.scheduleAdapter
                        val scheduleGetList: List<ScheduleGetList>? = card.scheduleGetList
                        // A null schedule list leaves the previous schedule rows in place, while
                        // the benefit list below is always replaced.
                        if (scheduleGetList != null) {
                            val scheduleList = scheduleAdapter.items
                            scheduleList.clear()
                            scheduleList.addAll(scheduleGetList)
                            scheduleAdapter.notifyDataSetChanged()
                        }
                        vipCardActivity.benefitAdapter.items.clear()
                        // Entries whose type is coin are dropped: totals of types coin, gift and
                        // frame would show only gift and frame.
                        vipCardActivity.benefitAdapter.items.addAll(card.totalGet.filter { item: TotalGet ->
                            item.itemType != "coin"
                        })
                        vipCardActivity.benefitAdapter.notifyDataSetChanged()
                    }
                }
            }
            22 -> (target as EvroNexPresenter).refresh()
            23 -> PartyDialogs.showGuide(target as GuideData)
            24 -> (target as LiveWallFragment).joinFirstVisibleLive()
            25 -> (target as TabsFragment).viewPager?.adapter = null
            26 -> {
                val baseCoinPayDialog = target as BaseCoinPayDialog
                val dialog = baseCoinPayDialog.dialog
                if (dialog != null) {
                    val window = dialog.window
                    if (window != null) {
                        val attributes = window.attributes
                        attributes.gravity = baseCoinPayDialog.getGravity()
                        attributes.width = baseCoinPayDialog.getWidth()
                        attributes.height = baseCoinPayDialog.getHeight()
                        // Window animations are set only for a positive resource id; 0 or below
                        // leaves the dialog's current animations.
                        if (baseCoinPayDialog.getThemeResId() > 0) {
                            window.setWindowAnimations(baseCoinPayDialog.getThemeResId())
                        }
                    }
                }
            }
            27 -> {
                val callRecordFragment = target as CallRecordFragment
                val viewModel = callRecordFragment.viewModel
                // Requests the video upload status with a form body and wraps the call so its
                // results can be observed.
                val concurrentTask = ServiceLocator.getService().getVideoUploadStatus(FormBodies.formBody()).toFlowWrapper()
                // The request runs in the view model's scope, while the data and event observers
                // below are tied to the fragment.
                concurrentTask.observeWithoutOwner(Extensions.scopeOf(viewModel), CoroutineStart.DEFAULT)
                val observer = CallRecordObserver(callRecordFragment)
                concurrentTask.dataObserver.observe(callRecordFragment, observer)
                concurrentTask.eventObserver.observe(callRecordFragment, CallRecordErrorHandler)
            }
            28 -> {
                val accountState = target as AccountState?
                NimUIKit.logout()
                AppLog.d(Extensions.decode("CwvjTgrqukvqt{"), Extensions.decode("fs/nqiqwv ujqyNqikp"))
                // Yields the count only for a Flagged state with flagged set; for example, flagged
                // true with count 3 gives 3, while flagged false or a null state gives -1.
                val flagged = when (accountState) {
                    is AccountState.Flagged -> if (accountState.flagged) accountState.count else -1
                    null -> -1
                }
                // This is read before finishAll(), so it records whether the app was in the
                // foreground when logout started.
                val isAppInBackground = !ActivityStack.foreground
                ActivityStack.finishAll()
                AppLog.d(
                    Extensions.decode("CwvjTgrqukvqt{"),
                    Extensions.decode("fs/nqiqwv ujqyNqikp.") + flagged + Extensions.decode("\uff0cdcemitqwpf?") + isAppInBackground
                )
                // The splash screen is launched with the flagged value only from the foreground;
                // in the background, activities are finished and nothing is reopened.
                if (!isAppInBackground) {
                    SplashActivity.Launcher.launch(flagged, DatingApplication.instance)
                }
                // This is set last, after the activity stack is cleared and any relaunch has been
                // requested.
                LogoutManager.loggedOut = true
            }
            else -> {
                // Stops recording before closing the camera device; a null recorder, media
                // recorder or device is skipped.
                val cameraThread = target as CameraThread
                cameraThread.recorder?.mediaRecorder?.stop()
                cameraThread.cameraDevice?.close()
            }
        }
    }
}
