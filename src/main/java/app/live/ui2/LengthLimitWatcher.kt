/*
 * Caps inputField at 20 characters in the hvk mode and 100 in the h7j mode, showing a toast and
 * truncating. Other modes have no cap.
 */
package app.live.ui2

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import app.ui4.ToastUtil
import app.ui4.getString2
import com.meldedor.videocall.R

class LengthLimitWatcher(val owner: ChatInputDialog) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
            val dialog = owner
            val currentMode = dialog.mode
            if (currentMode == getString2(R.string.hvk)) {
                if ((s?.length ?: 0) > 20) {
                    ToastUtil.showShortToast(getString2(R.string.q_6))
                    // setText runs this watcher again, but the second pass sees exactly the limit
                    // and does nothing, so it does not loop. For example, text grown to 25
                    // characters keeps its first 20, and the cursor moves to the end.
                    dialog.inputField.setText(s.toString().substring(0, 20))
                    Selection.setSelection(dialog.inputField.text, dialog.inputField.text.length)
                }
            } else if (currentMode == getString2(R.string.h7j)) {
                if ((s?.length ?: 0) > 100) {
                    ToastUtil.showShortToast(getString2(R.string.q_6))
                    dialog.inputField.setText(s.toString().substring(0, 100))
                    Selection.setSelection(dialog.inputField.text, dialog.inputField.text.length)
                }
            }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
