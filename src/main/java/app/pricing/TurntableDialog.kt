package app.pricing

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account4.PrefCache
import app.chat10.PayTurntableViewModel
import app.crypto.decode
import app.http.FormBodies
import app.net.result.Success
import app.ui.base.BaseDialogFragment
import app.ui4.setSafeClickListener
import utils.CommonUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.dialog.recharge.playTurntableCoroutine
import com.meldedor.videocall.internal.widget.recharge.RechargeTurntableView
import com.meldedor.videocall.internal.widget.recharge.TurntableItemView
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.model.turntable.PayTurntableConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The pay turntable: shows the prizes of the config held by PayTurntableViewModel and, on play,
 * spins to the won prize (playTurntableCoroutine). Opened through [autoPopHelper].
 */
class TurntableDialog : BaseDialogFragment() {

    val viewModel: Lazy<PayTurntableViewModel> = lazy { ViewModelProvider(this)[PayTurntableViewModel::class.java] }

    /** The loading view shown while a play is in flight; null when there was no context. */
    val configLazy: Lazy<Dialog?> = lazy { context?.let { CommonUtils.createLoadingDialog(it, false, 54) } }

    /** Where the turntable was opened from, as the play event reports it. */
    val source: String?
        get() = arguments?.getString(KEY_SOURCE)

    var turntableView: RechargeTurntableView? = null

    override fun getLayoutRes(): Int = R.layout.dialog_pay_turntable

    override fun setupViews() {
        turntableShow = true
        view?.apply {
            turntableView = findViewById(R.id.turntable_view)
            findViewById<View>(R.id.turntable_close)?.setOnClickListener {
                dismiss()
            }
            findViewById<View>(R.id.turntable_play)?.setSafeClickListener {
                play()
            }
        }
    }

    override fun setupData() {
        observeTurntableConfig()
    }

    /** Hands the prizes of each config the view model holds to the turntable. */
    fun observeTurntableConfig() {
        lifecycleScope.launch {
            viewModel.value.configFlow.collect { config ->
                // The image prefers img, then icon, as the reward dialog does.
                val prizes = config?.rewards?.map { TurntableItemView.Prize(it.getLabel(), it.img ?: it.icon) }
                turntableView?.setData(prizes ?: emptyList())
            }
        }
    }

    fun play() {
        val onError = DismissDialogOnError(this)
        lifecycleScope.launch(CoroutineExceptionHandler { _, error -> onError(error) }) {
            playTurntableCoroutine(this@TurntableDialog)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        turntableShow = false
        super.onDismiss(dialog)
    }

    /** Opens the turntable. */
    object AutoPopHelper {
        /**
         * Shows a turntable opened from [source] in [scene]; [autoPop] marks a show nobody tapped
         * for. [limit] is taken as the callers pass it (its meaning is not in the tree).
         */
        @JvmStatic
        fun show(manager: FragmentManager, source: String, scene: EventScene?, autoPop: Boolean, limit: Int) {
            if (autoPop) {
                autoPopShown = true
            }
            val held = PrefCache.turntableConfig
            if (held != null) {
                open(manager, source, scene, held)
                return
            }
            // No config held yet: it is loaded (payturntable/config) first; the turntable opens either way.
            MainScope().launch {
                val loaded = runCatching { PrefCache.service.getPayTurntableConfig(FormBodies.create()) }.getOrNull()
                val config = (loaded as? Success<PayTurntableConfig>)?.value
                config?.let { PrefCache.saveTurntableConfig(it) }
                if (!manager.isStateSaved && !manager.isDestroyed) {
                    open(manager, source, scene, config)
                }
            }
        }

        /** Shows the turntable with [config] under the key PayTurntableViewModel reads it from. */
        private fun open(manager: FragmentManager, source: String, scene: EventScene?, config: PayTurntableConfig?) {
            TurntableDialog().apply {
                arguments = bundleOf(KEY_SOURCE to source, KEY_SCENE to scene, decode("eqphki") to config)
                show(manager, TAG)
            }
        }
    }

    companion object {
        const val TAG = "TurntableDialog"
        private const val KEY_SOURCE = "source"
        private const val KEY_SCENE = "scene"

        /** The tag the turntable's file log lines are written under. */
        @JvmField
        val logger: String = TAG

        @JvmField
        val autoPopHelper = AutoPopHelper

        /** True once a turntable was shown without a tap. */
        @JvmField
        var autoPopShown: Boolean = false

        /** True while a turntable is showing. */
        @JvmField
        var turntableShow: Boolean = false

        @JvmField
        var turntableShowLimit: Boolean = false

        /** Profiles counted this process (each uid once). */
        @JvmField
        val clientUserIds: MutableSet<String> = HashSet()

        @JvmField
        var turntableCount: Int = 0

        @JvmField
        var lastShowInfo: String? = null

        /**
         * Called after a greeting is sent from a profile. The rule that would open the turntable
         * from here is not in the tree, so nothing opens.
         */
        @JvmStatic
        fun onGreet(activity: FragmentActivity, uid: String) {
        }
    }
}
