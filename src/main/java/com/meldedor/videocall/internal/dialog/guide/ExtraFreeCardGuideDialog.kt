/*
 * Shows a full-screen guide dialog for an extra free card, built from Params read out of the
 * fragment arguments. setupViews fills the title, icon and subtitle from those Params and logs a
 * show event through EventTracker. A hook chained onto onDismissCallback logs a second event when
 * the dialog closes. Tapping spinnerView hands the Params' DailyTask to a lazily created
 * DefaultTaskController inside the view lifecycle scope, logs a third event and dismisses; without
 * a task it only dismisses.
 */
package com.meldedor.videocall.internal.dialog.guide

import androidx.databinding.DataBindingUtil
import tracking.EventTracker
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseDialogFragment
import app.dialog.callback.ChainedAction
import charcodec.CharCodec
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.task.DailyTask
import app.crypto.StringTable
import delivery.TaskDeliveryProvider
import app.analytics.EventReporter2
import app.image.loader.ImageLoader
import kotlinx.coroutines.launch
import taskcontrol.DefaultTaskController
import app.ui.binding.ContentBinding6

internal class ExtraFreeCardGuideDialog : BaseDialogFragment() {

    internal data class Params(
        val amount: Int,
        val icon: String?,
        val content: String?,
        val dailyTask: DailyTask?
    ) : Parcelable {

        override fun describeContents() = 0
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // Fields are written in the same order createFromParcel reads them back (Int, two
            // Strings, then DailyTask); changing the order on one side alone misaligns every later
            // field.
            dest.writeInt(amount)
            dest.writeString(icon)
            dest.writeString(content)
            dest.writeParcelable(dailyTask, flags)
        }

        internal companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> =
                object : Parcelable.Creator<Params> {
                    override fun createFromParcel(source: Parcel) = Params(
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readParcelable(Params::class.java.classLoader)
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Params>(size)
                }
        }
    }

    override fun getWidth() = MATCH_PARENT
    override fun getHeight() = MATCH_PARENT

    override fun getLayoutRes(): Int = R.layout.d7z
    /**
     * Bound on first access through requireView, so it may only be read once the view exists, as
     * in setupViews.
     */
    private val binding by lazy { DataBindingUtil.bind<ContentBinding6>(requireView())!! }
    /**
     * Holds null if the fragment has no activity when value is first read; the lazy caches that
     * null, so later reads stay null.
     */
    private val controller = lazy {
        activity?.let {
            DefaultTaskController(
                it,
                TaskDeliveryService(TaskDeliveryProvider),
                ObserveLambda
            )
        }
    }

    /**
     * Returns null when there are no arguments or nothing is stored under the decoded key; each
     * call reads the arguments again, and API 33 and above use the typed overload while older
     * versions use the deprecated form.
     */
    private fun getParams(): Params? {
        return arguments?.run {
            val key = StringTable.decode("GzvtcHtggEctfIwkfgFkcnqiaVCIaRCTCOU")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    key,
                    Params::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                getParcelable(key)
            }
        }
    }

    override fun setupViews() {
        val showAction = StringTable.decode("ujqy")
        val showSource = EventReporter2(StringTable.decode("ecnnahtggaectfavcumaiwkfg"))
        EventTracker.track("gxgpvacevkqp", showSource, showAction, showSource, false, 3)
        // Wraps the existing dismiss callback so it still runs, with this event logging chained
        // onto it.
        onDismissCallback = ChainedAction(onDismissCallback) {
            // Rebuilds the event action from its shifted characters
            val chars = CharArray(5)
            // Characters in 33..127 have their offset from 33 passed through CharCodec.rotate; a
            // negative result gets 94 added before 33 is added back, and any other character is
            // kept as is.
            for (index in 0 until 5) {
                var code = "enqug"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharCodec.rotate(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            val action = String(chars)
            val source = EventReporter2(StringTable.decode("ecnnahtggaectfavcumaiwkfg"))
            EventTracker.track("gxgpvacevkqp", source, action, source, false, 3)
        }
        binding.spinnerView.setOnClickListener {
            // The click is disabled at once and re-enabled 600 ms later below, so taps within that
            // window cannot start further launches.
            binding.spinnerView.isClickable = false
            viewLifecycleOwner.lifecycleScope.launch {
                // The task is handled and the event logged only when a DailyTask is present;
                // without params or a task the dialog just closes.
                getParams()?.dailyTask?.let { task ->
                    controller.value?.handleTask(task)
                    // Rebuilds the event action from its shifted characters
                    val chars = CharArray(8)
                    for (index in 0 until 8) {
                        var code = "eqpvkpwg"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharCodec.rotate(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    val action = String(chars)
                    val source = EventReporter2(StringTable.decode("ecnnahtggaectfavcumaiwkfg"))
                    EventTracker.track("gxgpvacevkqp", source, action, source, false, 3)
                    dismiss()
                } ?: dismiss()
            }
            binding.spinnerView.postDelayed(
                { binding.spinnerView.isClickable = true },
                600
            )
        }
        // Joins the two string resources with a newline, then appends a decoded separator and the
        // amount when params exist, or a different StringTable entry when they do not.
        binding.titleView.text = (getString(R.string.h1a) + '\n' + getString(R.string.qd3)) +
                (getParams()?.let { StringTable.decode(" , ") + it.amount } ?: StringTable.decode(""))
        ImageLoader.loadWithListenerDefaults(
            requireContext(),
            binding.titleContainer,
            getParams()?.icon
        )
        // Null content leaves the subtitle blank.
        binding.subtitleView.text = getParams()?.content
    }
}
