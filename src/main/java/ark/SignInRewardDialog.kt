/*
 * A dialog that lists the sign-in rewards passed in its arguments and reacts to each reward type
 * by posting an event or restarting the coin refresh job. Launcher builds the argument bundle and
 * adds or re-shows the fragment by tag. The dialog reads that bundle lazily, and it logs one
 * analytics event when its views are set up and another when it is destroyed.
 */
package ark

import account.AccountUpdateEvent
import signin.ui.SignInRewardBinder
import app.analytics.EventReporter2
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.status2.CoinRefreshTask
import app.status2.CoinRepository
import app.status2.UserSessionManager
import app.ui.base.BaseDialogFragment
import app.ui.binding.SvgaListBinding
import app.call.model.RandomMatchEvent
import com.meldedor.videocall.lib_commons.model.signin.SignRewardData
import app.crypto.StringTable
import tracking.EventParams
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.Reporter
import app.notify.TaskRunnable
import app.pager.SpacingItemDecoration
import app.telemetry3.UiUtils
import unnamed.ImageCaptureHelper

class SignInRewardDialog : BaseDialogFragment() {

    private lateinit var binding: SvgaListBinding
    private val rewardAdapter by lazy { SignInRewardBinder() }

    private val rewardData by lazy {
        arguments?.getParcelable<Parcelable>(String(decodeChars("tgyctfafcvc"))) as? SignRewardData
    }
    
    private val sourceValue by lazy { arguments?.getString(StringTable.decodeText("tgyctfahtqo"), StringTable.decodeText("")) }
    private val extraValue by lazy { arguments?.getString(StringTable.decodeText("tgyctfav{rg"), StringTable.decodeText("")) }

    /**
     * The binding must be assigned here before setupViews reads binding.list, because reading the
     * lateinit field any earlier throws.
     */
    override fun getBinding(): ViewDataBinding { binding = SvgaListBinding.inflate(layoutInflater, null, false)

        binding.setViewModel(this)
        return binding
    }

    override fun setupViews() {
        // The adapter and the 6dp spacing are only attached when reward data is present. A second
        // call would add another decoration.
        rewardData?.let {
            rewardAdapter.submitList(rewardData?.rewards)

            binding.list.addItemDecoration(
                SpacingItemDecoration(
                    UiUtils.dpToPxInt(6),
                    UiUtils.dpToPxInt(6),
                    0, 0, 0
                )
            )
            binding.list.adapter = rewardAdapter
        }

        // Rewards with a null type are skipped. Each matching reward triggers its action once, so
        // two rewards of the same type post the event twice.
        rewardData?.rewards?.forEach { item ->
            val type = item.type ?: return@forEach
            when {
                ImageCaptureHelper.matchesChars(decodeChars("htggaectf"), type, false) -> Reporter.log(RandomMatchEvent())
                ImageCaptureHelper.matchesChars(decodeChars("xkr"), type, false) -> {
                    Reporter.log(AccountUpdateEvent())
                }

                ImageCaptureHelper.matchesChars(decodeChars("eqkp"), type, false) -> {
                    // Any running coin job is cancelled before a new one is stored, so this path
                    // leaves at most one refresh job referenced in CoinRepository.
                    val coinJob = CoinRepository.coinJob
                    if (coinJob != null) {
                        coinJob.cancel(null)
                    }
                    CoinRepository.coinJob = GlobalScope.launch(block = CoinRefreshTask(null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
            }
        }
        // The runnable is posted through the list view's handler and runs 3000 ms later.
        binding.list.postDelayed(TaskRunnable(this, 25), 3000)
        logEvent(String(decodeChars("ujqy")))
    }

    fun logEvent(eventName: String) {
        // No event is sent when the extra argument equals "task". This applies to both the show
        // and the close event.
        if (extraValue == "task") return
        // When there are no arguments, the source falls back to a fixed value.
        val source = sourceValue ?: String(decodeChars("qrgpacrrnkecvkqp"))
        val level = UserSessionManager.getLevel().toString()
        val eventName1 = eventName
        val params1 = EventReporter2(StringTable.decodeText("ukipakpatgyctf"))
        EventParams.putThreeEncodedPairs(
            "gxgpvacevkqp", params1, eventName1,
            "htqo", source,
            "wugtangxgn", level
        )
        EventReporter2.sendDefault(params1, false, 3)
    }

    /**
     * The close event is logged after the base class finishes its teardown.
     */
    override fun onDestroy() { super.onDestroy()
        logEvent(String(decodeChars("enqug")))
    }

    override fun isCancelableOnTouchOutside() = false


    override fun getGravity() = Gravity.CENTER

    override fun getWidth() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun setupListeners() {}

    override fun onContentReady() {}

    // Shifts every printable ASCII character of an encoded string back to its plain form.
    private fun decodeChars(encoded: String): CharArray {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only characters from 33 to 127 are remapped, and all others are copied unchanged. A
            // negative result is wrapped by adding 94, which keeps the output within 33..126.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return chars
    }

    object Launcher {
        fun show(
            activity: FragmentActivity?, data: SignRewardData,
            source: String?,
            extra: String?
        ) {
            // The method returns without doing anything for a missing, finishing or destroyed
            // activity, so no transaction is started on it.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return

            val fm = activity.supportFragmentManager
            val tx = fm.beginTransaction()
            val existing = fm.findFragmentByTag(StringTable.decodeText("TgyctfEnckoFkcnqi"))
            // An existing fragment with the same tag is shown again rather than adding a second
            // dialog.
            if (existing != null) {
                tx.show(existing)
            } else {
                SignInRewardDialog().apply {
                    arguments =
                        Bundle().apply {
                            putParcelable(
                                StringTable.decodeText("tgyctfafcvc"), data
                            )
                            putString(StringTable.decodeText("tgyctfahtqo"), source)
                            putString(StringTable.decodeText("tgyctfav{rg"), extra)
                        }
                }.let { tx.add(it, StringTable.decodeText("TgyctfEnckoFkcnqi")) }
            }
            // A plain commit throws IllegalStateException if the activity has already saved its
            // state.
            tx.commit()
        }
    }
}
