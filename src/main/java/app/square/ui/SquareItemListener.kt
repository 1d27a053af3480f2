package app.square.ui

import com.meldedor.videocall.data.model.moment.MomentData
import com.meldedor.videocall.square.view.SquareItemView

/** What a square row reports to its list: clicks, a new item, a like and a removal. */
interface SquareItemListener {
    fun onClick(view: SquareItemView)

    fun onDataChanged(data: MomentData)

    fun onLike(data: MomentData)

    fun onRemove(data: MomentData)
}
