/*
 * Asks for confirmation before a long-pressed song row is removed. It reads the row position from
 * the container tag that MusicListAdapter.onBindItem writes and builds a RemoveSongAction for the
 * song at that index. The confirm button gets that action together with the dialog, and the cancel
 * button only gets the dialog.
 */
package app.adapter2

import android.view.View
import android.widget.TextView
import app.common.ClickUtils
import app.ui4.DialogFactory
import app.databinding2.EmptyStateBinding2 as MusicItemBinding
import app.dialogs.DismissAndRunAction as ConfirmDialogAction
import app.dialogs.DismissDialogAction
import app.telemetry3.ActivityStateHelper
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R

class LongPressHandler(
    val binding: MusicItemBinding,
    val adapter: MusicListAdapter
) : (View) -> Boolean {

    override fun invoke(view: View) : Boolean {
        val pos = binding.container.tag as Int
        // A tag at or beyond the current list size builds no dialog, but the press is still
        // reported as handled by the return below.
        if (adapter.songs.size > pos) {
            val info = adapter.songs[pos]
            val nCtx = adapter.context
            // The position is captured now and used as is when the confirm button later fires.
            val removeAction = RemoveSongAction(info, adapter, (pos))
            val inflater = InflaterProvider.from(nCtx)
            val view = inflater.inflate(R.layout.d7p, null)
            val dialog = DialogFactory.createDialog(nCtx, view, false, false, false, false, false, false, 0.0f, 508)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
            val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
            ClickUtils.setOnSingleClick(tvCancel, DismissDialogAction(dialog))
            ClickUtils.setOnSingleClick(tvConfirm, ConfirmDialogAction(dialog, removeAction))
            if (!ActivityStateHelper.isDestroyed(nCtx)) {
                dialog.show()
            }
        }
        return true
    }
}
