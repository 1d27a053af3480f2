/*
 * Acts as a three-argument function that shows a short toast: the given message, or, when it is
 * null or empty, a string resource filled with both codes as text.
 */
package app.info

import android.content.Context
import app.ui4.ToastUtil
import com.meldedor.videocall.R

class ErrorMessageHandler(
    val context: Context
) : Function3<Long, Long, String?, Unit> {

    override fun invoke(
        code1: Long,
        code2: Long,
        message: String?
    ) {
        val displayMessage = if (message.isNullOrEmpty()) {
            context.getString(
                R.string.oyw,
                code1.toString(),
                code2.toString()
            )
        } else {
            message
        }

        ToastUtil.showShortToast(displayMessage)
    }
}
