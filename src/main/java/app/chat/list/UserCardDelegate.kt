/*
 * Binds each UserInfo of a user-card list to its avatar, status bar background, display name,
 * badge showing the age, address and a uid line with a decoded prefix. Each convert call reads
 * only the given item and writes only the given row's views.
 */
package app.chat.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import app.upload.ImageLoader
import app.upload.ViewStyles
import unnamed.ImageCaptureHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Grid or list adapter for user cards, inflating one layout per row.
 */
class UserCardDelegate : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.n3_, null) {

    // Decodes text stored with its printable characters shifted.
    private fun decodeText(encoded: String): String {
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

    override fun convert(helper: BaseViewHolder?, item: UserInfo?) {
        // Either null ends the bind early and leaves the row's views as they were.
        if (item == null || helper == null) return

        // アバター
        val avatar = helper.getView<ImageView>(R.id.ivAvatar)
        ImageLoader.loadAvatar(context, avatar, item.getAvatarUrl())


            // ステータスバー
            val statusBar = helper.getView<View>(R.id.d28)
            // The background is replaced only when a drawable is found for the status icon.
            // Otherwise the bar keeps its previous background.
            ViewStyles.getDrawable(ViewStyles.getStatusIconRes(item.getUserOnlineStatus()))?.let {
                statusBar.background = it
            }

            helper.setText(R.id.tvName, item.displayName)

            // バッジ
            helper.getView<TextView>(R.id.khb).apply {
                ViewStyles.applyUserBadge(this, item)
                // The badge background is kept only when 19 is a listed type and c4.isAnchorOrInterviewee() holds
                if (!(intArrayOf(7, 8, 9).contains(19) && app.internal.c4.isAnchorOrInterviewee())) {
                    setBackgroundResource(0)
                    setTextColor(resources.getColor(R.color.cnx, null))
                }
                // The age is always written, so an age of 0 displays "0".
                text = item.getAge().toString()
            }

        helper.setText(R.id.kp4, item.address)

        // The uid is appended after a decoded fixed prefix, and the result goes to the kvd text
        // view.
        val sb = StringBuilder().apply { append(decodeText("KF<"))
            append(item.getUid())}.toString()
        helper.setText(R.id.kvd,sb)
    }
}
