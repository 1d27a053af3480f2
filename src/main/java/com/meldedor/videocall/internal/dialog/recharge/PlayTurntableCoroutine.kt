/*
 * Runs one turntable spin for a TurntableDialog as a suspend extension on the caller's coroutine
 * scope. It reads the config version from the dialog's view model and shows the object held in
 * configLazy. It then calls playTurntable and branches on the Result2. On success it dismisses
 * that object, reports events and refreshes coins for coin rewards. It also spins the view to the
 * returned index and opens a reward dialog at most once per tag. On failure it reacts to certain
 * NetException codes, then dismisses the same object.
 */
package com.meldedor.videocall.internal.dialog.recharge

import androidx.core.os.bundleOf
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.net3.Result2
import app.pricing.TurntableDialog
import app.status2.CoinRefreshTask
import app.status2.CoinRepository
import com.meldedor.lib.frame.network.model.NetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import textcodec.CharRotation

internal suspend fun CoroutineScope.playTurntableCoroutine(dialog: TurntableDialog)
{

    // The config is read once and reused later to list the configured reward names when the index
    // is missing.
    val config = dialog.viewModel.value.configFlow.value
    // With no config or version, an error event is sent and the function returns before any
    // request is made or anything is shown.
    val version = config?.version ?: run {
        EventReporter2(MediaHelper.decodeText("tgejctigavwtpvcdngagttqt")).apply {
            putParam(MediaHelper.decodeText("oguucig"), MediaHelper.decodeText("uvctvRc{Vwtpvcdng hcknwtg eqphki pwnn"))
            sendDefault()
        }
        return
    }
    // This is shown before the request and dismissed in both result branches, so it does not stay
    // open after a normal finish.
    dialog.configLazy.value?.show()
    val result = dialog.viewModel.value.playTurntable(version)
    when (result) {
        is Result2.Success -> {
            val data = result.value

            dialog.configLazy.value?.dismiss()
            // Without a reward, the function reports an error and returns, so there is no spin and
            // no reward dialog.
            val reward = data.reward ?: run {
                EventReporter2(MediaHelper.decodeText("tgejctigavwtpvcdngagttqt")).apply {
                    putParam(MediaHelper.decodeText("oguucig"), MediaHelper.decodeText("tgyctf ku pwnn"))
                    sendDefault()
                }
                return
            }
            if (reward.isTypeCoins) {
                // The previous coin job is cancelled first, so CoinRepository.coinJob holds only
                // the latest refresh. GlobalScope ties the job to no caller scope.
                CoinRepository.coinJob?.cancel()
                CoinRepository.coinJob = GlobalScope.launch(block = CoinRefreshTask(null) as suspend CoroutineScope.() -> Unit)

            }
            val source = dialog.source
            EventReporter2(
                MediaHelper.decodeText("tgejctigavwtpvcdngarcig"),
            ).apply {
                putParam(MediaHelper.decodeText("gxgpvacevkqp"), MediaHelper.decodeText("Ftcy"))
                putParam(MediaHelper.decodeText("tguwnv"), MediaHelper.decodeText("ftcyauweeguuhwn"))
                putParam(MediaHelper.decodeText("htqo"), source)
                sendDefault()
            }
            val index = data.rewardIndex
            // A null or negative index skips the spin and reports the reward name and all names
            // joined with ", ", with null names as empty strings. The reward dialog is still
            // shown.
            if (index == null || index < 0) {
                val configRewards = config?.rewards
                val currentRewardName = reward.name
                val allRewardNames = configRewards?.joinToString { it.name ?: String() }

                val logMessage = (MediaHelper.decodeText("vctigvKpfgz ") + index +
                        MediaHelper.decodeText(". vctigvPcog\uff1a") + currentRewardName +
                        MediaHelper.decodeText(" tgyctfPcogu ") + allRewardNames)

                EventReporter2(
                    MediaHelper.decodeText("tgejctigavwtpvcdngagttqt")
                ).apply {
                    putParam(MediaHelper.decodeText("oguucig"), logMessage)
                    sendDefault()
                }
            } else {
                dialog.turntableView?.let {
                    it.turntable.spinToItem(index)
                }
            }
            // If the calling coroutine has been cancelled by now, this throws
            // CancellationException, so no reward dialog appears.
            coroutineContext.ensureActive()
            // The image falls back from img to icon, then to an empty string.
            val imgUrl = reward.img ?: reward.icon ?: String()
            val label = reward.getLabel()
            val type = reward.type ?: String()
            val rewardItem =
                RechargeTurntableRewardDialog.RewardItem(imgUrl = imgUrl, label = label, type = type)
            val fragmentManager =
                dialog.parentFragmentManager
            val tag = MediaHelper.decodeText("TgejctigFkueTgyctfFkcnqi")
            // The tag lookup keeps a second reward dialog from stacking on one already in the
            // fragment manager.
            val existingFragment = fragmentManager.findFragmentByTag(tag)
            if (existingFragment == null) {
                RechargeTurntableRewardDialog().apply {
                    arguments = bundleOf(
                        MediaHelper.decodeText("tgyctfu") to rewardItem,
                    )
                    show(fragmentManager, tag)
                }
            }

        }
        is Result2.Failure -> {
            val failure = result.exception
            // Only NetException codes are matched: two codes re-run observeTurntableConfig and one
            // closes the whole dialog. Any other failure or code falls through.
            when (failure) {
                is NetException -> {
                    when (failure.code) {
                        decodeErrorCode("3223") -> {
                            dialog.observeTurntableConfig()
                        }

                        decodeErrorCode("3224") -> {
                            dialog.dismiss()
                        }

                        decodeErrorCode("3225") -> {
                            dialog.observeTurntableConfig()
                        }
                    }
                }
            }

            // This runs for every failure, after any code-specific handling.
            dialog.configLazy.value?.dismiss()
        }
    }
}

// Error codes are stored rotated and restored character by character.
private fun decodeErrorCode(text: String): String {
    val chars = CharArray(text.length)
    for (index in text.indices) {
        var code = text[index].code
        // Only character codes 33 to 127 are transformed. All others are copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = CharRotation.rotate(code, -33, 2, 94)
            // A negative rotation result is wrapped up by 94 before 33 is added back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
