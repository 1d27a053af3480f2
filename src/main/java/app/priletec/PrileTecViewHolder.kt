package app.priletec

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.anchor.AnchorInfoDialog
import app.anchor.PkDialog
import app.anchor.CountdownTextUpdater
import app.anchor.DialogCallbackClickListener
import app.anchor.DialogCloseClickListener
import app.anchor.DismissDialogAction
import app.anchor.CountdownDialog
import app.anchor.PkEntryDialog
import app.browse.AnchorInfoViewModel
import app.browse.CountdownController
import app.browse.DetailModel
import app.crypto.StringTable
import app.ui4.DialogFactory
import app.bus.model.CodeEvent as PkStatusEvent
import app.live3.CommandMessage
import app.live3.LiveRoomInfo2
import app.liveroom.sync.SwitchViewModel
import app.log.Reporter
import app.log.Untracked
import app.pk.PkMatchCmd
import app.ui4.AppLog
import app.ui4.CountdownFlows
import com.airbnb.lottie.LottieAnimationView
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.lifecycleScope

/**
 * Controller for three PK entry views (the top image and two Lottie animations) that keeps exactly
 * one of them visible according to the room's pkStatus, and opens PK dialogs or fragments from
 * them. It reacts to LiveData observed in onViewBound and to EventBus events delivered on the main
 * thread, and the click listeners read the pkStatus those handlers store.
 */
@Untracked
class PrileTecViewHolder(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    /**
     * Activity-scoped controller assigned in onViewBound; its countdown value decides whether a
     * type 2 match command shows the countdown dialog.
     */
    private lateinit var pkStatusViewModel: CountdownController

    /**
     * Views are lateinit and assigned in bindView, so bindView must run before any observer, event
     * or listener touches them.
     */
    private lateinit var pkLottieView: LottieAnimationView

    private lateinit var pkLottieSecond: LottieAnimationView

    private lateinit var topImageView: ImageView

    private lateinit var liveViewModel: DetailModel

    private lateinit var eventViewModel: SwitchViewModel

    private lateinit var anchorInfoViewModel: AnchorInfoViewModel

    /**
     * Set from info.liveId on each room info change, falling back to an empty string when liveId
     * is null.
     */
    var roomId2: String = ""

    /**
     * Each listener receives both its view and this holder, so it can change the view's
     * clickability and reach hostActivity() and the shared ViewModels.
     */
    override fun bindView(view: View) {
        topImageView = view.findViewById(R.id.ja5)
        pkLottieView = view.findViewById(R.id.js8)
        pkLottieSecond = view.findViewById(R.id.js9)

        topImageView.setOnClickListener(ActionClickListener(topImageView, this))

        pkLottieView.setOnClickListener(PkClickListener(pkLottieView, this))

        pkLottieSecond.setOnClickListener(StartFragmentClickListener(pkLottieSecond, this))
    }

    /**
     * ViewModelProvider is keyed on hostActivity(), so every controller in the same activity gets
     * the same ViewModel instances and shares their state.
     */
    override fun onViewBound() {
        liveViewModel = ViewModelProvider(hostActivity()).get<DetailModel>(
            DetailModel::class.java
        )
        eventViewModel = ViewModelProvider(hostActivity()).get<SwitchViewModel>(SwitchViewModel::class.java)
        pkStatusViewModel =
            ViewModelProvider(hostActivity()).get<CountdownController>(CountdownController::class.java)
        anchorInfoViewModel = ViewModelProvider(hostActivity()).get<AnchorInfoViewModel>(
            AnchorInfoViewModel::class.java
        )
        // A null value leaves visibility unchanged. Otherwise isCanPK alone decides whether the
        // top image is shown or hidden.
        eventViewModel.gameInfoData.observe(owner, Observer { roomStatus: LiveRoomInfo2? ->
            if (roomStatus != null) {

                if (roomStatus.isCanPK) {
                    DialogFactory.show(topImageView)
                } else {
                    DialogFactory.hide(topImageView)
                }
            }
        })
    }

    /**
     * Runs on every room info update, and it refreshes roomId2 even when no PK state is reported.
     */
    override fun onRoomInfoChanged(info: LiveRoomInfo) {
        roomId2 = info.liveId ?: ""

        // A state is reported only for a PK live room that is running or settling. Running takes
        // priority, so isPkRunning = true with isSettling = true gives 4, and settling alone gives
        // 3.
        if (info.isPkLive && (info.pkInfo?.isPkRunning == true || info.pkInfo?.isSettling == true)) {
            val pkState: Int

            if (info.pkInfo?.isPkRunning == true) {
                pkState = 4
            } else {
                pkState = 3
            }

            // Uses the same code that onPKRoomEvent handles as a status change, with 4 or 3 as the
            // payload.
            Reporter.logEvent(CommandMessage(69633, pkState))
        }
    }


    /**
     * Called by EventBus on the main thread, so the view and LiveData updates below are allowed
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: PkStatusEvent) {
        if (event.code == 4099) {
            // Acts only while pkStatus is 2 or 5, the two states that show pkLottieView. A null
            // status is skipped before the casts run.
            if (roomViewModel!!.pkStatus.value != null && (roomViewModel!!.pkStatus.value as Int == 2 || roomViewModel!!.pkStatus.value as Int == 5)) {
                liveViewModel.onViewBound()
                // Reports status 1, the state that brings the top image back.
                Reporter.logEvent(CommandMessage(69633, 1))
            }
        }
    }

    /**
     * The type of data depends on code: an Int for 69633 and a PkMatchCmd for 69635. A payload of
     * any other type throws ClassCastException at the cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(k: CommandMessage) {
        val data = k.data
        when (k.code) {
            // PK status changed
            69633 -> {
                val value = data as Int

                AppLog.logInfo(
                    StringTable.decodeText("TqqoRMDvpEqpvtqnngt"),
                    StringTable.decodeText("ejgemRMUvcvwu uvcvwu?") + value
                )

                // The status is stored before the views are switched, so the click listeners and
                // showPkFragment later read this value.
                roomViewModel!!.pkStatus.value = value

                // Each handled value shows one view and hides the other two, for example 5 shows
                // pkLottieView. Values outside 1 to 5 store the status but leave visibility as it
                // was.
                when (value) {
                    1 -> {
                        DialogFactory.show(topImageView)
                        DialogFactory.hide(pkLottieView)
                        DialogFactory.hide(pkLottieSecond)
                    }

                    5, 2 -> {
                        DialogFactory.hide(topImageView)
                        DialogFactory.show(pkLottieView)
                        DialogFactory.hide(pkLottieSecond)
                    }

                    3, 4 -> {
                        DialogFactory.hide(topImageView)
                        DialogFactory.hide(pkLottieView)
                        DialogFactory.show(pkLottieSecond)
                    }
                }
            }

            // PK match command
            69635 -> {
                val cmd = data as PkMatchCmd

                when (cmd.type) {
                    1 -> {
                        val info = cmd.anchorInfo

                        // A command without anchorInfo is ignored.
                        if (info != null) {
                            val status = roomViewModel!!.pkStatus.value
                            // Status 3 suppresses the dialog, while a missing status (null) still
                            // allows it.
                            if (status == null || status != 3) {
                                val roomId = roomViewModel!!.getRoomId()
                                val activity = hostActivity()
                                // Skips the transaction when the activity is finishing or
                                // destroyed, so nothing is committed to a dying activity.
                                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                                    val fragmentManager = activity.supportFragmentManager
                                    val transaction = fragmentManager.beginTransaction()
                                    // Looks the dialog up by tag so a repeated command shows the
                                    // existing instance instead of adding a second one.
                                    val fragment = fragmentManager.findFragmentByTag(
                                        StringTable.decodeText("RMTqqoKpxkvgFkcnqi")
                                    )
                                    if (fragment != null) {
                                        transaction.show(fragment)
                                    } else {
                                        val dialogFragment = AnchorInfoDialog()
                                        val bundle = Bundle()
                                        bundle.putSerializable(StringTable.decodeText("mg{akpxkvgawugt"), info)
                                        bundle.putString(StringTable.decodeText("mg{ankxgakf"), roomId)
                                        dialogFragment.arguments = bundle
                                        transaction.add(dialogFragment, StringTable.decodeText("RMTqqoKpxkvgFkcnqi"))
                                    }
                                    // Commits even if the activity state has already been saved,
                                    // accepting that this change may be lost on restore.
                                    transaction.commitAllowingStateLoss()
                                }
                            }
                        }
                    }

                    2 -> {
                        // The dialog appears only when the countdown controller holds a value.
                        val countdown = pkStatusViewModel.countdown.value

                        if (countdown != null) {
                            val context: Context = hostActivity()
                            val onAccept = LoadRoomLambda(this)
                            val onCountdownClick = PkRoomLaunchLambda(this)
                            val dialogView = InflaterProvider.from(context).inflate(R.layout.dg3, null)
                            val dialog = DialogFactory.createDialog(context, dialogView, cancelable = true)
                            // The dialog can still be cancelled with Back, because cancelable is
                            // true, but touches outside it do not close it.
                            dialog.setCanceledOnTouchOutside(false)
                            val acceptView = dialogView.findViewById<TextView>(R.id.ks2)
                            val countdownView = dialogView.findViewById<TextView>(R.id.kh1)

                            // Unwrap the context until a lifecycle owner is found
                            var lifecycleOwner: LifecycleOwner? = null
                            var current: Context = context
                            while (true) {
                                if (current is LifecycleOwner) {
                                    lifecycleOwner = current
                                    break
                                }
                                if (current !is ContextWrapper) {
                                    break
                                }
                                current = current.baseContext
                            }

                            // The countdown runs in the lifecycle scope of the owner found above,
                            // and the !! throws if the context chain contains no LifecycleOwner.
                            // The updater writes into countdownView, and the dismiss action is
                            // bound to this dialog.
                            val countdownJob = CountdownFlows.launchCountdown(
                                countdown,
                                app.internal.c4.getLifecycleScope(lifecycleOwner!!.lifecycle),
                                CountdownTextUpdater(countdownView),
                                DismissDialogAction(dialog),
                                8
                            )
                            // The accept view closes the dialog and runs LoadRoomLambda, while the
                            // countdown view runs PkRoomLaunchLambda through its own listener.
                            acceptView.setOnClickListener(DialogCloseClickListener(dialog, acceptView, onAccept))
                            countdownView.setOnClickListener(
                                DialogCallbackClickListener(dialog, countdownView, onCountdownClick)
                            )
                            // Cancelling on any dismissal stops the countdown from updating the
                            // view after the dialog has closed, whichever way it was dismissed.
                            dialog.setOnDismissListener { countdownJob.cancel(null) }
                            dialog.show()
                        }
                    }
                }
            }
        }
    }

    override fun onDetach() {}

    /**
     * The constructor property view shadows onClick's parameter, so this.view is the bound image
     * and not the clicked view passed in.
     */
    internal class ActionClickListener(private val view: ImageView, private val host: PrileTecViewHolder) :
        View.OnClickListener {

        override fun onClick(view: View) {
            // Disabling the view absorbs repeated taps until EnableClickRunnable restores it 600
            // ms later.
            this.view.isClickable = false

            PkEntryDialog.show(host.hostActivity())
            this.view.postDelayed(EnableClickRunnable(this.view), 600)
        }

        internal class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Clicks on the second Lottie view open the countdown dialog through showPkFragment, with the
     * same 600 ms guard against repeated taps.
     */
    internal class StartFragmentClickListener(private val view: LottieAnimationView, private val host: PrileTecViewHolder) :
        View.OnClickListener {

        override fun onClick(view: View?) {

            this.view.isClickable = false

            showPkFragment(host)

            this.view.postDelayed(EnableClickRunnable(this.view), 600)
        }

        internal class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    companion object {
        /**
         * The dialog mode is the current pkStatus, or 1 when it is null; status 4 gives mode 4.
         * The mode and the nickname are written to CountdownDialog's shared fields before the
         * transaction, so a new or reused dialog reads these values.
         */
        fun showPkFragment(host: PrileTecViewHolder) {
            val activity = host.hostActivity()
            val status = host.roomViewModel!!.pkStatus.value

            var dialogMode: Int = 1
            if (status != null) {
                dialogMode = status
            }

            // A null nickname becomes an empty suffix below.
            val roomName = host.anchorInfoViewModel.getNickname()

            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                CountdownDialog.dialogMode = dialogMode
                CountdownDialog.suffixText = roomName ?: ""
                val fragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // Reuses the dialog found under this tag, so only one instance is attached.
                val fragment = fragmentManager.findFragmentByTag(StringTable.decodeText("RMTqqoCickpFkcnqi"))
                if (fragment != null) {
                    transaction.show(fragment)
                } else {
                    transaction.add(CountdownDialog(), StringTable.decodeText("RMTqqoCickpFkcnqi"))
                }
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Clicks on the first Lottie view, which is visible for status 2 or 5, choose their target
     * from the current pkStatus.
     */
    internal class PkClickListener(private val view: LottieAnimationView, private val host: PrileTecViewHolder) :
        View.OnClickListener {
        override fun onClick(view: View) {

            this.view.isClickable = false

            // Only status 5 opens the PK fragment. Any other status, including null, goes to
            // PkDialog with 0.
            if (host.roomViewModel!!.pkStatus.value == null || host.roomViewModel!!.pkStatus.value != 5) {
                PkDialog.show(host.hostActivity(), 0)
            } else {
                showPkFragment(host)
            }

            // Clickability is restored after the delay whichever branch ran above.
            this.view.postDelayed(EnableClickRunnable(this.view), 600)
        }

        internal class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

}
