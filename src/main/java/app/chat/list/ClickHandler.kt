/*
 * Handles clicks for several list and dialog views through one listener, and the action code
 * decides how the three constructor values are read. Codes 0 and 1 flip an item's selection and
 * redraw its row. Code 2 ends a recording and sets a shared stage holder to either the start stage
 * or the playback stage. Any other code stores a decoded text in that holder and fills two text
 * views.
 */
package app.chat.list

import android.view.View
import android.widget.TextView
import yJ.ItemHolder
import app.dialogs.DialogHelper
import app.dialogs.RecordDialogState
import app.ui4.ToastUtil
import app.ui.binding.ProgressBinding7
import app.ui4.getString2
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.ContentData
import com.netease.nimlib.sdk.media.record.AudioRecorder
import kotlin.jvm.internal.Ref
import unnamed.ModMath

class ClickHandler(val host: Any?, val action: Int, val listener: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        // 缓存字段读取
        val type = action
        val payloadRef = payload
        val listenerRef = listener
        val hostRef = host
        // Each branch casts the three values to its own types and throws ClassCastException if
        // they differ, so callers must pair every action code with exactly those arguments.
        when (type) {
            0 -> {
                val item = hostRef as ContentData
                val adapter = listenerRef as ContentAdapter
                val holder = payloadRef as com.chad.library.adapter.base.BaseViewHolder
                item.isSelect = !item.isSelect
                // Flipping the flag does not redraw anything by itself; notifyItemChanged at the
                // holder's current position makes the adapter rebind that one row.
                adapter.notifyItemChanged(holder.adapterPosition)
            }
            1 -> {
                val item = hostRef as ContentData
                val adapter = listenerRef as VideoCardAdapter
                val holder = payloadRef as ItemHolder
                item.isSelect = !item.isSelect
                adapter.notifyItemChanged(holder.adapterPosition)
            }
            2 -> {
                val binding = hostRef as ProgressBinding7
                val recorder = listenerRef as AudioRecorder
                val stageRef = payloadRef as Ref.ObjectRef<Any?>
                val circle = binding.infoBinding
                // 停止进度动画
                synchronized(circle) {
                    // The animator is cancelled before progress is read, so the check below uses
                    // the value where the animation stopped.
                    circle.animator?.cancel()
                }
                circle.visibility = View.GONE
                val ivAvatar = binding.contactIcon
                ivAvatar.visibility = View.VISIBLE
                val currentProgress = circle.progress
                val tvStatus = binding.contactText
                val tvSubtitle = binding.subtitleText
                // The negated comparison sends any progress below 30 to the cancel branch, and NaN
                // as well; for example 29.5 cancels, while exactly 30 moves to playback.
                if (!(currentProgress >= 30f)) {
                    // 录音时长不足，取消录音
                    recorder.completeRecord(true)
                    // The caller reads this holder after the click to learn the new stage, so it
                    // must be set in both branches.
                    stageRef.element = RecordDialogState.Stage.Before
                    tvSubtitle.setText(R.string.h_v)
                    tvStatus.setText(R.string.ozr)
                    ivAvatar.setImageResource(R.mipmap.nrh)
                    ToastUtil.showShortToastResource(R.string.h_t)
                } else {
                    // 录音已完成，切换到试听状态
                    recorder.completeRecord(false)
                    stageRef.element = RecordDialogState.Stage.Play
                    tvSubtitle.setText(R.string.h_m)
                    ivAvatar.setImageResource(R.mipmap.nrf)
                    tvStatus.visibility = View.GONE
                    binding.detailBinding.visibility = View.VISIBLE
                }
            }
            else -> {
                val stageRef = hostRef as Ref.ObjectRef<Any?>
                val view1 = listenerRef as TextView
                val view2 = payloadRef as TextView
                // The holder's element is declared Any?, so this branch stores a decoded String
                // where action 2 stores a Stage value.
                stageRef.element = decodeShifted("O")
                DialogHelper.showPair(view1, view2, getString2(R.string.hhi))
            }
        }
    }
}

// 对 ASCII 33..127 范围内的字符逐个做偏移还原
private fun decodeShifted(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33 through 127 inclusive are shifted; a space (32) or any non-ASCII character
        // is copied unchanged, so the output always has the same length as the input.
        if (code <= 127 && code >= 33) {
            var shifted = ModMath.offsetMod(code, -33, -2, 94)
            // A negative result from offsetMod is wrapped by adding 94 before 33 is added back,
            // which keeps the code relative to the start of the range.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
