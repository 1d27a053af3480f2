/*
 * Caps the holder's input field by the holder's current mode: 20 characters in one mode, 100 in
 * another and no cap in any other mode. Overlong text shows a toast, is cut to the cap and gets
 * the cursor at its end.
 */
package app.live.ui2

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import app.ui4.ToastUtil
import app.ui4.getString2
import com.meldedor.videocall.R

class InputLengthWatcher(private val owner: RoomInputHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val holder = owner
        val mode = holder.currentMode
        if (mode == getString2(R.string.hvk)) {
            val length = editable?.length ?: 0
            if (length > 20) {
                ToastUtil.showShortToast(getString2(R.string.q_6))
                // Pasting 25 characters in the 20 mode keeps the first 20. The setText below
                // reruns this watcher, which then finds the text within the cap and stops.
                val truncated = editable.toString().substring(0, 20)
                holder.inputField.setText(truncated)
                Selection.setSelection(holder.inputField.text, holder.inputField.text.length)
            }
        } else if (mode == getString2(R.string.h7j)) {
            val length = editable?.length ?: 0
            if (length > 100) {
                ToastUtil.showShortToast(getString2(R.string.q_6))
                val truncated = editable.toString().substring(0, 100)
                holder.inputField.setText(truncated)
                Selection.setSelection(holder.inputField.text, holder.inputField.text.length)
            }
        }
    }
}
