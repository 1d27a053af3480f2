/*
 * Coordinates gem offers for a game room: it claims a free blue-diamond reward through a service
 * call, shows a countdown dialog or a full-screen offer dialog, and opens the recharge page when
 * the paid path is chosen. Two launchers, both in LaunchMode.IgnoreNew, run the claim and the
 * normal-gem path, each with its own job reference and mutex. Each GemActionListener callback is
 * passed on to the wrapped listener, so errors and gem selections reach the caller through it. The
 * rewardClaimed flag is state shared across runs that stops further claim requests once set.
 */
package app.elralin

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import app.dialog.click.CallbackClickListener
import app.dialog.click.DismissClickListener
import codec.StringCodec
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.wire.publish.NetException
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import app.live.room5.AudioFileProvider
import app.live.feature.TaggedEntry
import game.FreeBlueDiamondScene
import game.GetFreeBlueDiamondRsp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import app.internal.c4
import app.coroutine3.LaunchMode
import app.coroutine3.LifecycleModeLauncher
import kotlinx.coroutines.sync.Mutex
import app.log.Reporter
import app.lookup.SquareServiceHolder
import app.live.model.EventSceneInfo
import app.liveroom2.RechargeRewardHolder.RechargeDialogHelper
import app.net.result.Failure
import app.net.result.Success
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.ui4.getString2
import app.ui4.ToastUtil

class GemPurchaseController(
    private val activity: FragmentActivity,
    private val rewardCount: Int,
    private val roomIdProvider: () -> String,
    private val inviteCode: String?,
    private val listener: GemActionListener,
    scope: LifecycleCoroutineScope
) : GemActionListener {
    /**
     * Set on any successful response, whether or not it carries an amount, and on a NetException
     * with code 2001; once true, claimGems returns false without calling the service.
     */
    private var rewardClaimed = false
    /**
     * Public flag that no method in this class reads or writes.
     */
    var isLoading = false

    /** Set by the game page (RoomGameJsImp.loadSuccess) once the game has loaded. */
    var gameLoaded = false


    /**
     * Runs claimGems() for the free-gem path; the launcher drops its Boolean result.
     */
    val freeGemFlow = LifecycleModeLauncher(
        LaunchMode.IgnoreNew,
        Ref.ObjectRef<Job?>(),
        scope,
        { claimGems() },
        lazy { Mutex() }
    )



    /**
     * Runs the normal-gem path: it reports the current room id through onError and yields true,
     * with no network call, unlike claimGems.
     */
    val normalGemFlow = LifecycleModeLauncher(
        LaunchMode.IgnoreNew,
        Ref.ObjectRef<Job?>(),
        scope,
        {
            onError(roomIdProvider())
            true
        },
        lazy { Mutex() }
    )






    // Requests the free blue diamond reward once; returns true when the countdown was shown.
    private suspend fun claimGems(): Boolean {
        if (rewardClaimed) return false
        val service = SquareServiceHolder.getService()
        val res = service.fetch(
            inviteCode.orEmpty(),
            FreeBlueDiamondScene.GET_BLUE_DIAMOND_SCENE_CLOSE_GAME,""
        )
        when (res) {
            is Success<*> -> {
                // Assumes the success value is a GetFreeBlueDiamondRsp; a value of another type
                // makes the cast throw.
                val response = res.value as GetFreeBlueDiamondRsp
                rewardClaimed = true
                // An amount of zero or less leaves rewardClaimed true but falls through to return
                // false, so no countdown appears and no later run asks again.
                if (response.amount > 0) {
                    // The room id goes out through onError before the countdown dialog is shown;
                    // the countdown's callback later selects FreeGem, which reaches the listener.
                    onError(roomIdProvider())
                    AudioFileProvider.showSafely(
                        c4.showCountdownDialog(activity, response.amount) {
                            onGemTypeSelected(GemType.FreeGem)
                        },
                        null
                    )

                    return true
                }
            }

            is Failure<*> -> {
                if (res.throwable is NetException) {
                    // Only this error code marks the reward as claimed; any other failure leaves
                    // the flag false, so a later run sends the request again.
                    if (res.throwable.code == 2001) {
                        rewardClaimed = true
                    }
                }
            }
        }
        return false
    }

    fun openRechargeWeb() {
        AppLog.logDebug(
            StringCodec.decode("DUICOG"),
            StringCodec.decode("igv icogTgejctig")
        )
        // Anchor users get a toast and never reach the payment page.
        if (UserSessionManager.isAnchorUser()) {
            ToastUtil.showShortToast(
                getString2(R.string.he8)
            )
            return
        }
        val eventScene = EventScene.Web
        // When tryShowPay returns false, event 4116 is logged with the Web scene.
        if (!RechargeDialogHelper.tryShowPay(activity, eventScene)) {
            Reporter.log(
                TaggedEntry(4116, EventSceneInfo(eventScene, StringCodec.decode("")))
            )
        }
    }

    fun showGemDialog(t: GemType, alternate: Boolean) {
        // Handed to the Get Now button's listener; a false result falls back to selecting
        // NormalGem through the listener.
        val onResult: (Boolean) -> Unit = { claimed ->
            if (!claimed) {
                onGemTypeSelected(GemType.NormalGem)
            }
        }
        // Only NormalGem and FreeGem act; any other GemType does nothing.
        when (t) {
            GemType.NormalGem -> {
                openRechargeWeb()
            }

            GemType.FreeGem -> {
                val layout =
                    InflaterProvider.from(activity)
                        .inflate(R.layout.df8, null, false)
                val tvContent = layout.findViewById<TextView>(R.id.kk0)
                // alternate picks the message text and is also passed to the Get Now listener.
                if (alternate) {
                    tvContent?.setText(
                        R.string.h96
                    )
                } else {
                    tvContent?.setText(
                        R.string.h91
                    )
                }
                val dialog = Dialog(activity, R.style.qn6)
                dialog.setContentView(layout)
                // Centered gravity and MATCH_PARENT size make the dialog cover the screen; this is
                // skipped when the dialog has no window.
                dialog.window?.let { window ->
                    window.setGravity(Gravity.CENTER)
                    window.setBackgroundDrawableResource(R.color.al6)
                    val lp = window.attributes
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT
                    window.attributes = lp
                }
                // Back presses and outside taps dismiss the dialog without going through onResult.
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                val ivCancel = layout.findViewById<View>(R.id.jdh)
                ivCancel?.setOnClickListener(DismissClickListener(ivCancel, dialog))
                val getNow = layout.findViewById<View>(R.id.iln)
                getNow?.setOnClickListener(
                    CallbackClickListener(
                        getNow,
                        onResult,
                        alternate,
                        dialog
                    )
                )
                dialog.show()
            }

            else -> {}
        }
    }

    /**
     * Each override passes its call unchanged to the wrapped listener; this controller adds no
     * handling of its own.
     */
    override fun onOpen() {
        listener.onOpen()
    }

    override fun onError(info: String) {
        listener.onError(info)
    }

    override fun onGemTypeSelected(t: GemType) {
        listener.onGemTypeSelected(t)
    }

    override fun onClose() {
        listener.onClose()
    }
}
