/*
 * Binds one UserAccountInfo per row through BaseQuickAdapter's convert callback. It loads the
 * avatar and picks an account identifier by matching loginMethod against decoded method keys. It
 * then fills the nickname and login-method label, and either hides or fills the balance and level
 * views depending on MediaHelper.isFeatureEnabled(). The row whose uid equals the stored session
 * id shows its marker view. A MediaHelper.hidden flag is read from PrefsStore only while it is
 * false; while it is set, the balance view loses its compound drawables.
 */
package app.chat.list

import android.widget.ImageView
import android.widget.TextView
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserAccountInfo
import app.upload.ImageLoader
import app.upload.ViewStyles
import app.ui4.LevelIcons
import app.status2.UserSessionManager
import app.telemetry3.PrefsStore
import app.crypto.MediaHelper
import app.dialog.callback.ViewUtils
import unnamed.ImageCaptureHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AccountItemDelegate : BaseQuickAdapter<UserAccountInfo, BaseViewHolder>(R.layout.n3y, null) {

    // Decodes text stored with its printable characters shifted.
    private fun decodeText(encoded: String): String {
        // Characters with codes 33 to 127 go through ImageCaptureHelper.shift. A negative result
        // gets 94 added, and then 33 is added back. Other characters, such as spaces, are copied
        // unchanged, so the output has the same length as the input.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    override fun convert(helper: BaseViewHolder?, item: UserAccountInfo?) {
        // Both arguments are force-unwrapped, so a null holder or item throws instead of skipping
        // the row.
        val value = item!!
        val img = helper!!.getView<ImageView>(R.id.ivAvatar)!!
        val numbersBalance = helper.getView<TextView>(R.id.kjr)!!
        val level = helper.getView<ImageView>(R.id.jfz)!!
        ImageLoader.loadAvatar(context, img, value.avatarUrl, placeholder = R.mipmap.nlp)
        // A null or unmatched loginMethod yields an empty string. That empty string later hides
        // the account-number view at R.id.kp8.
        val accountNumber = when (value.loginMethod) {
            MediaHelper.decode("iqqing") -> value.gmail ?: MediaHelper.decode("")
            MediaHelper.decode("hcegdqqm") -> value.facebookName ?: MediaHelper.decode("")
            MediaHelper.decode("rjqpg") -> value.phone ?: MediaHelper.decode("")
            else -> ""
        }

        helper.setText(R.id.ki4, value.nickName)

        if (MediaHelper.isFeatureEnabled()) {
            ViewUtils.hide(numbersBalance)
            ViewUtils.hide(level)
        } else {
            numbersBalance.text = value.coins.toString()
            LevelIcons.loadLevelIcon(
                value.level,
                helper.getView(R.id.jfz),
                value.isAnchor()
            )
        }
        helper.setText(
            R.id.kp9, ViewStyles.getStringFormatted(
                R.string.q2f, value
                    .loginMethod ?: ""
            )
        )
        helper.setText(R.id.kp8, accountNumber)


        // Only the row for the account id stored in UserSessionManager shows this view.
        helper.setVisible(R.id.jag, UserSessionManager.getStoredId() == value.uid)
        helper.setVisible(R.id.kp8, accountNumber.isNotEmpty())

        // The preference is read only while the flag is false, with true as the default for a
        // missing key. Once the flag becomes true it stays cached for later binds; a false result
        // makes the lookup repeat on every bind.
        if (!MediaHelper.hidden) {
            val ma = PrefsStore.store
            MediaHelper.hidden = PrefsStore.getBoolean(decodeText("tgxkgyaxgtukqp"), true)
        }
        // All four compound drawables of the balance view are cleared on each bind while the flag
        // is set. Nothing in this method restores them when the flag is false.
        if (MediaHelper.hidden) {
            numbersBalance.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                null, null
            )
        }
    }
}
