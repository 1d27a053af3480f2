/*
 * Shows a series of guide dialogs over a FragmentActivity: a live guide, a game invitation, a
 * permission prompt, free-card reward dialogs, a daily greeting and an overlay permission dialog.
 * Each show method is a suspend function. It loads data on the IO dispatcher where needed, shows a
 * dialog and suspends until a callback resumes it with true or false; early exits resume or return
 * false. The class shares the activity, the dialogs on screen and one background job as mutable
 * state. setFreeCardInfo and enqueueGuide replace that job by launching new work in the activity's
 * lifecycle scope. Stored text goes through the private decode helpers before it is logged or used
 * as a key.
 */
package app.dialogs

import actions.ActionClickHandler
import analytics.AnalyticsCounter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import app.chat.event.ChatEvent
import app.crypto.StringTable
import app.live.service.LoadLiveInfo
import app.live.service.LoadRoomInfo
import app.net3.Result2
import app.net3.ResultKt as Results
import app.events.AppEventBus as EventBus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.dialog.freecard.GuideFreeCardInfo
import com.meldedor.videocall.lib_commons.model.GreetingData
import com.meldedor.videocall.lib_commons.model.GuideData
import com.meldedor.videocall.lib_commons.model.live.GetGameInfoRsp
import app.ui4.AppLog
import app.ui4.AppOpsPermission
import app.ui4.NotificationPermissionChecker
import app.ui4.PermissionState
import app.ui4.SameDayChecker as DateUtils
import app.ui4.DialogFactory
import app.ui4.OverlayPermission
import app.log.Logger
import databinding.OverlayDialogBinding
import databinding.RewardDialogBinding
import events.ClickAction
import app.events.EventParams
import freecard.FreeCardServices
import freecard.FreeCardListRsp
import freecard.FreeCardType
import game.GameCloseClickListener
import game.GameConfirmClickListener
import app.account4.GreetingLoader
import login.ActivityFragmentHolder
import app.render.rounded.RoundedCornerTransform
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import listeners.DismissForwarder
import logging.CharLog
import app.upload.ImageLoader as AvatarLoader
import media.ResourcePreloader
import notice.GreetingShownEvent
import overlay.OverlayClickHandler
import permission.PermissionHelper
import app.prefs2.PrefsAccess
import app.crypto.MediaHelper
import app.telemetry2.ReportSender
import app.analytics.EventReporter2
import ui.ActivityChecks
import ui.Dimens
import unnamed.CharShift
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

// Restores stored text character by character.
private inline fun decodeWith(encoded: String, shift: (Int) -> Int): CharArray {
    // The output keeps the input length. Only characters with codes 33 through 127 are remapped;
    // all others, such as spaces, are copied unchanged.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = shift(code)
            // A negative result from shift is wrapped by adding 94, so results down to -94 become
            // non-negative before 33 is added below.
            if (shifted < 0) {
                shifted += 94
            }
            // Adding 33 moves the shifted value back into the range that the check above selected.
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

/**
 * Passes -33, -2 and 94 to CharShift.apply for each eligible character. The tag, the prefs keys
 * and several log lines use this helper.
 */
private fun decodeWithCharShift(encoded: String): CharArray =
    decodeWith(encoded) { code -> CharShift.apply(code, -33, -2, 94) }

/**
 * Runs the same loop as decodeWithCharShift, but hands each character to CharShift.shift with 2 in
 * place of -2.
 */
private fun decodeWithStringHelpers(encoded: String): CharArray =
    decodeWith(encoded) { code -> CharShift.shift(code, -33, 2, 94) }

/**
 * Implements PermissionHelper.Callback, so the permission dialog opened in showLoading reports
 * back through onPermissionsGranted and onPermissionsDenied. activity is re-read inside each
 * coroutine block, and a null activity ends each show path with false.
 */
class FreeCardGuide(
    var activity: FragmentActivity?,
    val condition: () -> Boolean,
    val checker: suspend () -> Boolean
) : PermissionHelper.Callback {
    /**
     * showOverlayDialog builds a new holder only when this holder's dialog is not showing, and
     * DismissCallback clears it again.
     */
    var dialogHolder: OverlayDialogHolder? = null
    /**
     * Holds the permission dialog opened by showLoading. A later showLoading call dismisses it
     * once permissions are present.
     */
    var dialog: Dialog? = null
    /**
     * Set after the fake-video reward dialog has finished. This turns that branch of
     * checkAndShowFreeCard off for the rest of this object's life.
     */
    var rewardClaimed = false
    /**
     * Gates setFreeCardInfo: new info triggers a checkAndShowFreeCard run only while this is true.
     */
    var started = false
    /**
     * The setter gets another JVM name because the explicit setFreeCardInfo function below would
     * otherwise have the same JVM signature.
     */
    @set:JvmName("setFreeCardInfoValue")
    var freeCardInfo: GuideFreeCardInfo? = null
    /**
     * The single tracked background job. Each replacement cancels the previous job only after the
     * new one has been launched.
     */
    var job: Job? = null
    /**
     * Holds the continuation of the pending showLoading call while the permission dialog is open.
     */
    var continuation: CancellableContinuation<Boolean>? = null
    /**
     * enqueueGuide appends chat events here before deciding whether to restart processing.
     */
    val pending = ArrayList<ChatEvent>()
    val guideState = GuideState()

    companion object {
        // The tag name is built once from the stored string and shared by every log call in this
        // file.
        val TAG = Logger.Tag(String(decodeWithCharShift("IwkfgFkcnqi")))
    }

    /**
     * Loads live info for the event key on the IO dispatcher, then suspends until the live guide
     * dialog's callback resumes with its result.
     */
    suspend fun fetchGuideData(message: ChatEvent.CancelEvent): Boolean {
        CharLog.logChars(decodeWithStringHelpers("ejgemCpfUjqyTgeqoogpfNkxgFkcnqi uvctv"), TAG.name)
        // The activity is captured before the network call, so the dialog uses this reference even
        // if the field changes in the meantime.
        val activity = activity ?: return false
        val resultData: Result2<*> = withContext(Dispatchers.IO, LoadLiveInfo(message.key, null))
        if (resultData is Result2.Success) {
            CharLog.logChars(decodeWithStringHelpers("igvTgecnnTgeqNkxg uweeguu"), TAG.name)
        }
        if (resultData is Result2.Failure) {
            AppLog.info(TAG.name, String(decodeWithStringHelpers("igvTgecnnTgeqNkxg hcknwtg ")) + resultData.exception)
        }
        // A failed load or a null result returns false without showing anything.
        val guideData = Results.getOrNull(resultData) as GuideData? ?: return false
        // If show returns null, no dialog appeared and nothing else would resume the continuation,
        // so it is resumed here with false.
        return suspendCancellableCoroutine { cont ->
            if (LiveGuideDialogs.show(activity, guideData, LiveGuideResultCallback(cont)) == null) {
                cont.resume(false)
            }
        }
    }

    /**
     * Resumes with false unless it opens the permission dialog. In that case the continuation is
     * kept in continuation and handed to the cancel listener, so the result arrives later.
     */
    suspend fun showLoading(): Boolean = suspendCancellableCoroutine { cont ->
        val activity = activity
        if (activity != null && !PermissionDialogs.hasRequiredPermissions()) {
            continuation = cont
            // The permission callbacks compare against the same value, 1365, so they act only on
            // results from this dialog.
            dialog = PermissionDialogs.showPermissionDialog(activity, 1365)
            AnalyticsCounter.reportCount(20)
            dialog?.setOnCancelListener(PermissionDialogCancelListener(this, cont))
            dialog?.setOnDismissListener(DialogDismissListener(this))
            ReportSender.reportRecording(String(decodeWithCharShift("UvctvWr")))
        } else {
            // This branch runs when permissions are present or there is no activity. A dialog left
            // open from an earlier call is closed only in the first case.
            if (PermissionDialogs.hasRequiredPermissions()) {
                dialog?.dismiss()
            }
            // Skips resuming when the continuation is no longer active, for example after
            // cancellation.
            if (cont.isActive) {
                cont.resume(false)
            }
        }
    }

    /**
     * Loads room info for the event's extra on the IO dispatcher and shows a game invitation
     * dialog built from it; the dialog's callbacks supply the result.
     */
    suspend fun showGameDialog(child: ChatEvent.TextEvent): Boolean {
        CharLog.logChars(decodeWithStringHelpers("ejgemCpfUjqyTgeqoogpfIcogFkcnqi uvctv"), TAG.name)
        val activity = activity ?: return false
        val resp: Result2<*> = withContext(Dispatchers.IO, LoadRoomInfo(child.extra, null))
        if (resp is Result2.Success) {
            CharLog.logChars(decodeWithCharShift("igvIcogKphq uweeguu"), TAG.name)
        }
        if (resp is Result2.Failure) {
            AppLog.info(TAG.name, String(decodeWithCharShift("igvIcogKphq hcknwtg ")) + resp.exception)
        }
        // A failed load leaves rsp null. After that, the url and the four game fields that follow
        // must all be present, and any missing one returns false before a dialog is built.
        val rsp = Results.getOrNull(resp) as GetGameInfoRsp?
        val gameUrl = rsp?.gameInfo?.gameUrl ?: return false
        val type = rsp.gameInfo?.type ?: return false
        val gameName = rsp.gameInfo?.gameName ?: return false
        val gameId = rsp.gameInfo?.gameId ?: return false
        val gameCoverUrl = rsp.gameInfo?.gameCoverUrl ?: return false
        return suspendCancellableCoroutine { cont ->
            val title = child.id
            // The event's id becomes the dialog title, and the launch action captures the game
            // fields for the confirm button.
            val action = GameLaunchAction(activity, gameUrl, type, gameName, gameId)
            val callback = GameDialogResultCallback(cont)
            val gameDialog: Dialog?
            if (ActivityChecks.isUnavailable(activity)) {
                gameDialog = null
            } else {
                // Each view lookup is null-checked, so a layout without one of the ids just skips
                // that part of the dialog.
                val view = InflaterProvider.from(activity).inflate(R.layout.dgv, null)
                val shown = DialogFactory.create(activity, view, fullWidth = true)
                val coverView = view.findViewById<ImageView>(R.id.j7i)
                if (coverView != null) {
                    // The cover is requested at 110 dp square, center-cropped, then passed through
                    // RoundedCornerTransform with the 16 dp and 2 dp values below.
                    val size = Dimens.dpToPx(110)
                    val radius = Dimens.dpToPxF(16.0f)
                    val stroke = Dimens.dpToPxF(2.0f)
                    val inset = Dimens.dpToPx(4)
                    Glide.with(activity).load(gameCoverUrl).override(size, size)
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCornerTransform(radius, stroke, -1)
                            )
                        )
                        .into(coverView)
                }
                val titleView = view.findViewById<TextView>(R.id.kk0)
                if (titleView != null) {
                    titleView.text = title
                }
                val confirmView = view.findViewById<TextView>(R.id.kai)
                if (confirmView != null) {
                    confirmView.setOnClickListener(GameConfirmClickListener(shown, confirmView, action))
                }
                val closeView = view.findViewById<View>(R.id.jdh)
                if (closeView != null) {
                    closeView.setOnClickListener(GameCloseClickListener(closeView, shown))
                }
                // The dismiss and cancel listeners both receive the same callback, which wraps the
                // suspended continuation.
                shown.setOnDismissListener(DismissForwarder(callback, 3))
                shown.setOnCancelListener(DialogCancelAction(1, callback))
                shown.show()
                gameDialog = shown
            }
            // When the activity is unavailable no dialog exists, so the continuation is resumed
            // with false at once.
            if (gameDialog == null) {
                cont.resume(false)
            }
        }
    }

    /**
     * Only one reward branch is considered. The fake-video branch runs when showFakeVideo is true;
     * otherwise the total-card branch runs when the info asks for it. If the chosen branch shows
     * nothing, the greeting path runs.
     */
    suspend fun checkAndShowFreeCard(): Boolean {
        AppLog.info(TAG.name, StringTable.decode("ejgemCpfUjqyWugtItggvkpiFkcnqi uvctv"))
        val conditionMet = condition()
        // The fake-video reward needs the condition to hold, no earlier claim in this object, and
        // MediaHelper.hidden to be false.
        val showFakeVideo = conditionMet && !rewardClaimed && !MediaHelper.hidden
        val info = freeCardInfo
        AppLog.info(
            TAG.name,
            StringTable.decode("ejgemCpfUjqyWugtItggvkpiFkcnqi ") + conditionMet + " " + showFakeVideo + " " + info
        )
        var cardList: FreeCardListRsp? = null
        // Free cards are loaded only when one of the two reward branches below can use them.
        if (showFakeVideo || info?.checkFreeCardInfo == true) {
            val outcome = FreeCardServices.serviceLazy.value.loadFreeCards()
            if (outcome is Result2.Success) {
                CharLog.logChars(
                    decodeWithCharShift("ejgemCpfUjqyWugtItggvkpiFkcnqi igvHtggEctfKphq uweeguu"),
                    TAG.name
                )
            }
            if (outcome is Result2.Failure) {
                val error = outcome.exception
                // A cancelled load is not logged as a warning. In both failure cases cardList ends
                // up null.
                if (error !is CancellationException) {
                    AppLog.warn(
                        TAG.name,
                        String(decodeWithCharShift("ejgemCpfUjqyWugtItggvkpiFkcnqi igvHtggEctfKphq hckn ")) + error
                    )
                }
            }
            // Any outcome other than success leaves cardList null, which makes both reward
            // branches fall through.
            cardList = (if (outcome is Result2.Success) outcome.value else null) as FreeCardListRsp?
        }
        if (showFakeVideo) {
            // Only the first card of the fake-video type counts, and only if its count is above
            // zero. Otherwise control drops to the greeting path, not to the total-card branch.
            val card = cardList?.cards?.firstOrNull { it.type == FreeCardType.FREE_CARD_TYPE_FAKE_VIDEO }
            if (card != null) {
                val count = card.count
                if (count > 0L) {
                    val activity = activity ?: return false
                    val urls = ArrayList<String>()
                    for (resource in card.resources) {
                        val url = resource.url
                        if (url != null) {
                            urls.add(url)
                        }
                    }
                    if (urls.isNotEmpty()) {
                        // Resource urls are preloaded before the dialog opens. Resources without a
                        // url are skipped, and an empty list skips the preload.
                        ResourcePreloader.preload(urls)
                    }
                    // The card's count is passed as the freeCardGoodsId argument. rewardClaimed is
                    // set once the dialog finishes, whatever it returned.
                    val shown = showRewardDialog(activity, count.toInt(), null, null)
                    rewardClaimed = true
                    return shown
                }
            }
        } else if (info?.checkFreeCardInfo == true) {
            // Sums the counts of all returned cards, whatever their type. For counts 2 and 3 the
            // total is 5, and that number goes into the reward dialog.
            var total = 0L
            val cards = cardList?.cards
            if (cards != null) {
                for (card in cards) {
                    total += card.count
                }
            }
            AppLog.info(TAG.name, String(decodeWithCharShift("vqvcn htgg ectf coqwpv ")) + total)
            if (total > 0L) {
                val activity = activity ?: return false
                // When present, the custom content and title from the info replace the default
                // strings in showRewardDialog.
                val msg = info.customDisplayInfo?.content
                val order = info.customDisplayInfo?.title
                return showRewardDialog(activity, total.toInt(), msg, order)
            }
        }
        // Reads the last stored greeting time; a value of 0 means none is stored.
        val lastGreeting = PrefsAccess.store().getLong(String(decodeWithCharShift("itggvkpiavkog")), 0L)
        val shownRecently = if (lastGreeting > 0L) {
            val now = System.currentTimeMillis()
            // The greeting is skipped if the stored time is on the same day, or is not before now,
            // as after a clock change. A stored time from yesterday lets it proceed.
            DateUtils.isSameDay(now, lastGreeting) || now <= lastGreeting
        } else {
            false
        }
        if (shownRecently) {
            return false
        }
        // Without greeting data the call returns false. recordGreetingShown is called before the
        // dialog is attempted, so it runs even when the steps below end with false.
        val data = GreetingLoader.fetchGreeting() ?: return false
        PrefsAccess.recordGreetingShown()
        // suspendCoroutine is not cancellable, so the caller waits until the greeting dialog is
        // dismissed or one of the false branches resumes it.
        return suspendCoroutine { cont ->
            val activity = activity
            if (activity == null) {
                cont.resume(false)
            } else if (!app.internal.c4.isAnchorOrInterviewee()) {
                val view = InflaterProvider.from(activity).inflate(R.layout.dfc, null)
                val greetDialog = DialogFactory.create(activity, view)
                // The greeting cannot be closed by back press or by touching outside; only its own
                // controls close it.
                greetDialog.setCancelable(false)
                greetDialog.setCanceledOnTouchOutside(false)
                val set = AnimatorSet()
                // The job reference starts empty and is filled further down, after the dismiss
                // listener that holds this Ref has been created.
                val animationJob = Ref.ObjectRef<Job>()
                val users = data.users
                // The user block and the event's user ids need at least three users, since they
                // read entries 0 to 2.
                val hasThreeUsers = users != null && users.size >= 3
                if (hasThreeUsers) {
                    val firstAvatar = view.findViewById<ImageView>(R.id.k56)
                    val secondAvatar = view.findViewById<ImageView>(R.id.k51)
                    val thirdAvatar = view.findViewById<ImageView>(R.id.k58)
                    val firstName = view.findViewById<TextView>(R.id.jwy)
                    val secondName = view.findViewById<TextView>(R.id.jx2)
                    val thirdName = view.findViewById<TextView>(R.id.jx0)
                    if (firstAvatar != null && secondAvatar != null && thirdAvatar != null) {
                        AvatarLoader.load(activity, firstAvatar, data.users!![0].getAvatarUrl(), 12.0f)
                        AvatarLoader.load(activity, secondAvatar, data.users!![1].getAvatarUrl(), 12.0f)
                        AvatarLoader.load(activity, thirdAvatar, data.users!![2].getAvatarUrl(), 12.0f)
                    }
                    if (firstName != null && secondName != null && thirdName != null) {
                        firstName.text = data.users!![0].getNickName()
                        secondName.text = data.users!![1].getNickName()
                        thirdName.text = data.users!![2].getNickName()
                    }
                    val pulseView = view.findViewById<View>(R.id.k_4)
                    if (pulseView != null) {
                        // The two scale animators run together with an alpha animator for 1000 ms
                        // with linear timing. The first scales from 1.0 to 1.07, the second from
                        // 1.0 to 1.26.
                        val firstPulse = ObjectAnimator.ofFloat(pulseView, StringTable.decode("uecngZ"), 1.0f, 1.07f)
                        val secondPulse = ObjectAnimator.ofFloat(pulseView, StringTable.decode("uecng["), 1.0f, 1.26f)
                        set.playTogether(AlphaAnimators.create(pulseView, 1.0f, 0.6f, 1000L), firstPulse, secondPulse)
                        set.setInterpolator(LinearInterpolator())
                        set.setDuration(1000L)
                        set.start()
                    }
                    val greetButton = view.findViewById<TextView>(R.id.ksy)
                    val greetProgress = view.findViewById<View>(R.id.kt0)
                    if (greetButton != null) {
                        // The click listener receives the dialog, the views and the animator set,
                        // so it can work with all of them.
                        greetButton.setOnClickListener(
                            GreetingClickListener(greetProgress, data, greetButton, view, set, pulseView, greetDialog)
                        )
                    }
                }
                val greetEvent = EventReporter2(StringTable.decode("itggvaujqy"))
                // The event is always sent. The three user ids, comma-separated in list order, are
                // attached only when there are at least three users.
                if (hasThreeUsers) {
                    greetEvent.putParam(
                        StringTable.decode("EQPVGPV"),
                        "${data.users!![0].getUid()},${data.users!![1].getUid()},${data.users!![2].getUid()}"
                    )
                }
                greetEvent.send()
                // If the activity is closing, the dialog is not shown and the caller gets false,
                // but the event bus post below still runs.
                if (!ActivityChecks.isClosing(activity)) {
                    greetDialog.show()
                    AnalyticsCounter.reportCount(16)
                    val animationDismiss = GreetingDismissListener(0, set, animationJob)
                    val resumeDismiss = GreetingDialogDismissListener(cont)
                    // A single listener runs both handlers: first the one given the animator set
                    // and job, then the one that resumes the caller.
                    greetDialog.setOnDismissListener { d ->
                        animationDismiss.onDismiss(d)
                        resumeDismiss.onDismiss(d)
                    }
                    // The pulse loop runs in MainScope, not in the activity's lifecycle scope. Its
                    // job is stored in animationJob, which the dismiss listener above was given.
                    animationJob.element = MainScope().launch(block = PulseAnimationLoop(set, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                } else {
                    cont.resume(false)
                }
                EventBus.post(GreetingShownEvent())
            } else {
                // When the check above fails, the greeting is never built and the caller gets
                // false.
                cont.resume(false)
            }
        }
    }

    /**
     * Stores the info and, once started is true, launches checkAndShowFreeCard in the activity's
     * lifecycle scope. Null info never triggers a run.
     */
    fun setFreeCardInfo(info: GuideFreeCardInfo?) {
        freeCardInfo = info
        if (started && info != null) {
            val owner = activity
            val newJob = owner?.lifecycle?.coroutineScope?.launch { checkAndShowFreeCard() }
            // With no activity, newJob is null; the old job is still cancelled and job becomes
            // null.
            job?.cancel()
            job = newJob
        }
    }

    /**
     * Shows a reward dialog and suspends until its dismiss or cancel callbacks resume the
     * continuation. The end is logged whatever the result.
     */
    suspend fun showRewardDialog(activity: FragmentActivity, freeCardGoodsId: Int, msg: String?, order: String?): Boolean {
        CharLog.logChars(decodeWithStringHelpers("ujqyTgegkxgHcmgXkfgqHtggEctfFkcnqi uvctv"), TAG.name)
        val result = suspendCancellableCoroutine<Boolean> { cont ->
            val action = RewardConfirmAction
            val callback = RewardDialogResultCallback(cont)
            var rewardDialog: Dialog? = null
            if (!ActivityChecks.isUnavailable(activity)) {
                val inflater = InflaterProvider.from(activity)
                val binding = RewardDialogBinding.inflate(inflater)
                val shown = DialogFactory.create(activity, binding.root)
                rewardDialog = shown
                // When order is null, the title is a formatted resource string with the number
                // inserted as text; a value of 5 appears as "5".
                binding.titleText.text = order ?: activity.getString(R.string.h44, freeCardGoodsId.toString())
                binding.messageText.text = msg ?: activity.getString(R.string.h45)
                val confirmButton = binding.confirmButton
                // RewardConfirmAction is passed as an object reference, not constructed per
                // dialog.
                confirmButton.setOnClickListener(RewardClickListener(shown, confirmButton, action))
                shown.show()
                // The show event is sent right after the dialog appears and carries one action
                // parameter.
                val eventAction = String(decodeWithStringHelpers("ujqy"))
                val event = EventReporter2(StringTable.decode("htggaecnnahcmgaxkfgq"))
                event.putParam(StringTable.decode("gxgpvacevkqp"), eventAction)
                event.send()
                shown.setOnCancelListener(DialogCancelAction(1, callback))
                shown.setOnDismissListener(MultiDismissListener(callback, 2))
            }
            // When the activity is unavailable there is no dialog, and the caller gets false at
            // once.
            if (rewardDialog == null) {
                cont.resume(false)
            }
        }
        AppLog.info(TAG.name, String(decodeWithStringHelpers("ujqyTgegkxgHcmgXkfgqHtggEctfFkcnqi gpf")))
        return result
    }

    /**
     * Returns false at once when checker reports true. Otherwise it suspends until the overlay
     * dialog is dismissed, and DismissCallback resumes it with true.
     */
    suspend fun showOverlayDialog(): Boolean {
        if (checker()) {
            CharLog.logChars(
                decodeWithStringHelpers("Pqv ujqykpi qxgtnc{ rgtokuukqp fkcnqi kp xkfgq wrnqcf xgt0"),
                TAG.name
            )
            return false
        }
        return suspendCoroutine { cont ->
            val activity = activity
            // Both an activity and a true result from hasOverlayPermission are required before
            // anything else happens.
            if (activity != null && OverlayPermission.hasOverlayPermission()) {
                // If the current holder's dialog is already showing, no second one is built and
                // the caller gets false.
                if (dialogHolder?.dialog?.isShowing != true) {
                    // The current time is stored under a prefs key before the new holder is
                    // created.
                    PrefsAccess.store().putLong(System.currentTimeMillis(), String(decodeWithCharShift("qxgtnc{avkog")))
                    val holder = OverlayDialogHolder()
                    dialogHolder = holder
                    if (holder.dialog?.isShowing != true) {
                        if (ActivityChecks.isUnavailable(activity)) {
                            AppLog.info(
                                StringTable.decode("Qxgtnc{Fkcnqi"),
                                StringTable.decode("ujqyQxgtnc{Fkcnqi eqpvgzv knngicn0")
                            )
                            cont.resume(false)
                        } else {
                            AppLog.info(StringTable.decode("Qxgtnc{Fkcnqi"), StringTable.decode("ujqyQxgtnc{Fkcnqi"))
                            val binding = OverlayDialogBinding.inflate(InflaterProvider.from(activity))
                            holder.binding = binding
                            // The holder owns both the binding and the dialog. Every button
                            // handler receives the holder rather than the dialog.
                            holder.dialog = DialogFactory.create(activity, binding.root)
                            binding.primaryButton.setOnClickListener(OverlayClickHandler(4, activity, holder))
                            holder.dialog?.setOnDismissListener(DismissForwarder(holder, 2))
                            // updateState runs after the dismiss listener is set and before the
                            // dialog is shown.
                            holder.updateState()
                            binding.secondaryButton.setOnClickListener(ActionClickHandler(2, holder, activity))
                            binding.dismissButton.setOnClickListener(ClickAction(holder, 11))
                            holder.dialog?.show()
                            // Three permission checks are turned into "true" or "false" strings
                            // and sent in one event right after the dialog shows.
                            val lockState = (NotificationPermissionChecker.checkNotificationPermission() == PermissionState.Allowed).toString()
                            val backgroundState = (AppOpsPermission.checkAppOpStatus() == PermissionState.Allowed).toString()
                            val windowState = OverlayPermission.hasOverlayPermission().toString()
                            val event = EventReporter2(StringTable.decode("rgtokuukqpavwtpqpaujqy"))
                            EventParams.putThreeParams("nqem", event, lockState, "dcemitqwpf", backgroundState, "ykpfqy", windowState)
                            event.send()
                        }
                    }
                    AnalyticsCounter.reportCount(19)
                    // The callback goes on whichever holder is current. DismissCallback resumes
                    // with true and clears dialogHolder.
                    dialogHolder?.onDismissListener = DismissCallback(this, cont)
                } else {
                    cont.resume(false)
                }
            } else {
                cont.resume(false)
            }
        }
    }

    /**
     * Appends the event and, when the previous job has completed, launches a queue drain on the
     * main dispatcher.
     */
    fun enqueueGuide(event: ChatEvent) {
        pending.add(event)
        // When job is null, nothing is launched here, and the event just waits in pending.
        val current = job
        // Processing is only restarted after the previous job has finished.
        if (current != null && current.isCompleted) {
            val owner = activity
            // The drain coroutine receives this instance, so it has access to the same pending
            // list and fields.
            val newJob = owner?.lifecycle?.coroutineScope?.launch {
                withContext(Dispatchers.Main, QueueDrainCoroutine(this@FreeCardGuide, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)
            }
            job?.cancel()
            job = newJob
        }
    }

    /**
     * Only results carrying 1365, the value showLoading used when it opened its dialog, are logged
     * and reported.
     */
    override fun onPermissionsGranted(i: Int, list: ArrayList<*>) {
        if (1365 == i) {
            val s = StringTable.decode("qpRgtokuukqpuFgpkgf<") + i + StringTable.decode(". rgtou<") + list
            Logger.info(TAG, s)
            ReportSender.reportResult(StringTable.decode("UvctvWr"), StringTable.decode("Itcpvgf"))
        }
    }

    override fun onPermissionsDenied(i: Int, list: List<String>) {
        if (1365 == i) {
            val s = StringTable.decode("qpRgtokuukqpuFgpkgf<") + i + StringTable.decode(". rgtou<") + list
            Logger.info(TAG, s)
            ReportSender.reportResult(StringTable.decode("UvctvWr"), StringTable.decode("Fgpkgf"))
            // On denial, when isWideLayout is true, showLoading runs again in the lifecycle scope.
            // Its result is dropped, and it reopens the dialog only while permissions are still
            // missing.
            if (PermissionDialogs.isWideLayout()) {
                val owner = activity
                if (owner != null) {
                    owner.lifecycle.coroutineScope.launch { showLoading() }
                }
            }
        }
    }

    /**
     * Only logs the code with a stored prefix; nothing in this file calls it.
     */
    fun onRationale(i: Int) {
        val s = ActivityFragmentHolder.charsAppendInt(decodeWithCharShift("qpTcvkqpcngFgpkgf<"), StringBuilder(), i)
        Logger.info(TAG, s)
    }

    /**
     * Follows the same pattern as onRationale with a different stored prefix.
     */
    fun onCancelled(i: Int) {
        val s = ActivityFragmentHolder.charsAppendInt(decodeWithCharShift("qpTcvkqpcngCeegrvgf<"), StringBuilder(), i)
        Logger.info(TAG, s)
    }
}

/**
 * When the overlay dialog closes, resumes the suspended showOverlayDialog with true and drops the
 * guide's reference to its holder, so the next call builds a fresh one.
 */
class DismissCallback(
    private val outer: FreeCardGuide,
    private val cont: Continuation<Boolean>
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // Resuming a continuation a second time throws, so this listener must fire only once per
        // suspended call.
        cont.resume(true)
        outer.dialogHolder = null
    }

}
