/*
 * Handles a sign-in reward result. When a reward is present it opens SignInRewardDialog through
 * its Launcher, passing the owner's activity, the reward, the owner's argsLazy value (or an empty
 * string if that is null) and a fixed string from decodeShifted. The owning SignInDialog is then
 * dismissed.
 */
package ark

import com.meldedor.videocall.lib_commons.model.signin.SignRewardData
import unnamed.ImageCaptureHelper

/**
 * Implements the function type directly, so an instance can be passed wherever a (SignRewardData?)
 * -> Unit callback is expected.
 */
class SignRewardAction(private val owner: SignInDialog) : (SignRewardData?) -> Unit {
    override fun invoke(it: SignRewardData?) {
        // A null reward skips the reward dialog. The owner's dialog is still dismissed
        // either way.
        if (it != null) {
            SignInRewardDialog.Launcher.show(
                owner.activity,
                it,
                owner.argsLazy.value
                    ?: "",
                decodeShifted("ukipakp")
            )
        }
        // If the owner has no dialog, nothing is dismissed.
        owner.dialog?.dismiss()
    }
}

// 逐字符还原混淆过的字符串（只处理可见 ASCII 字符）
private fun decodeShifted(text: String): String {
    val chars = CharArray(text.length)
    for (index in text.indices) {
        var code = text[index].code
        // Characters outside 33 to 127 keep their original code.
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
