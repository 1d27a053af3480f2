/*
 * Builds and shows a centered dialog for a PopularizeModel, and does nothing when the model or the
 * activity is null. The model's content fills two text views, one of them drawn as a stroked
 * outline. A PlayerManager bound to the dialog's player view starts paused and, if the model has
 * an image, is loaded by a background IO job. The job reference and the player are shared with the
 * dismiss path and with the invalid-activity branch, and both release them.
 */
package app.notify

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.dialogs.GiftPopupToggleAction
import app.dialogs.MultiDismissListener
import app.dialogs.PlayerCacheLoader
import app.dialogs.PopularizeLinkAction
import app.player.PlayerManager
import tracking.EventTracker as StatsTracker
import app.telemetry3.ActivityStateHelper
import app.telemetry3.PrefsStore
import app.ui4.DialogFactory
import app.ui4.setSafeClickListener
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PopularizeModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implemented as a function type so that an instance can be passed wherever a (PopularizeModel?)
 * -> Unit callback is expected.
 */
class PopularizeDialog(private val activity: FragmentActivity?) : (PopularizeModel?) -> Unit {
    override fun invoke(model: PopularizeModel?) {
        if (model == null) return
        val activity = this.activity ?: return
        val view: View = InflaterProvider.from(activity).inflate(R.layout.dgg, null)
        val dialog = DialogFactory.createCenteredDialog(activity, view)
        dialog.setCanceledOnTouchOutside(false)
        val textView = view.findViewById<TextView>(R.id.kkk)
        val styledPlayerView = view.findViewById<StyledPlayerView>(R.id.iju)
        val stView = view.findViewById<TextView>(R.id.kke)
        val playerManager = PlayerManager()
        playerManager.attachView(styledPlayerView)
        playerManager.player?.setVolume(100f)
        playerManager.player?.pause()

        textView.text = model.content
        stView.text = model.content
        // 设置文字描边
        stView.paint.style = Paint.Style.STROKE
        stView.setTextColor(Color.parseColor(MediaHelper.decodeText("%CE43E8")))
        stView.paint.strokeWidth = 10f

        // A mutable box shared with GiftPopupToggleAction, so the click action and this dialog see
        // one flag that starts as true.
        val showAnim = Ref.BooleanRef()
        showAnim.element = true

        view.findViewById<View>(R.id.jdh).setSafeClickListener(
            GiftPopupToggleAction(showAnim, activity, dialog)
        )

        view.findViewById<View>(R.id.jah).setSafeClickListener(PopularizeLinkAction(model))

        // Boxed so the dismiss listener and the invalid-activity branch share one reference; it
        // stays null when the image is empty.
        val loadJob = Ref.ObjectRef<Job?>()
        val image = model.image
        if (image.isNotEmpty()) {
            loadJob.element = GlobalScope.launch(
                Dispatchers.IO,
                block = PlayerCacheLoader(image, styledPlayerView, playerManager)
            )
        }
        val dismissListener = MultiDismissListener(loadJob, 0)
        dialog.setOnDismissListener {
            dismissListener.onDismiss(it)
            playerManager.player?.onDestroy(true)
        }

        // The timestamp is stored and the event is tracked only when the dialog is actually shown.
        if (!ActivityStateHelper.isInvalid(activity)) {
            PrefsStore.putValue(System.currentTimeMillis(), MediaHelper.decodeText("mg{arqrwnctk|gavkog"))
            dialog.show()
            val action = MediaHelper.decodeText("ujqy")
            val reporter = EventReporter2(MediaHelper.decodeText("viaitqwrarqrwr"))
            StatsTracker.track("gxgpvacevkqp", reporter, action, reporter, false, 3)
        } else {
            // The dialog was never shown, so its dismiss listener will not run, and the job and
            // the player are released here instead.
            loadJob.element?.cancel()
            playerManager.player?.onDestroy(true)
        }
    }
}
