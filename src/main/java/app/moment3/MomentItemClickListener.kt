/*
 * Receives item-visibility callbacks from VisibleItemChecker. When a newly visible item holds a
 * different moment than the last one, it starts that moment in the fragment's player and asks the
 * view model to load more moments.
 */
package app.moment3

import app.ui4.AppLog
import app.crypto.StringCodec
import android.view.View
import com.meldedor.videocall.data.model.moment.MomentData
import com.meldedor.videocall.square.view.SquareItemView

class MomentItemClickListener(val owner: MomentFragment) : Function3<Int, Int, View, Unit> {

    override fun invoke(newPosition: Int, oldPosition: Int, view: View) {
        // Negative positions and views of any other type are ignored.
        if (newPosition >= 0 && view is SquareItemView) {
            val itemView = view as SquareItemView
            val data = itemView.itemLive.value as MomentData?

            val id = if (data != null) data.momentId else 0L
            AppLog.d(
                StringCodec.decode("OqogpvNkuvHtciogpv"),
                StringCodec.decode("ujqyEcnnDcem rqu?") + newPosition +
                    StringCodec.decode(".pqyOqogpvKf?") + owner.lastMomentId +
                    StringCodec.decode(".oqogpvKf?") + id
            )
            // Seeing the same id again does nothing. Items without data use 0.
            if (id != owner.lastMomentId) {
                owner.presenter?.showMoment(itemView, itemView.itemLive.value as MomentData?, newPosition)
                owner.viewModel?.loadMoreMoments(oldPosition, owner.source ?: StringCodec.decode(""))
            }

            owner.lastMomentId = id
        }
    }
}
