/*
 * Binds one list row per DayFinishStatus. Each row gets a background chosen by position, the date
 * text, and a status label whose text and color follow the status code. A further view is passed
 * the row position and the item count.
 */
package app.withdraw2

import android.widget.TextView
import app.ui4.getColor
import app.ui4.getString2
import app.widget.ViewHelper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.withdraw.DayFinishStatus
import yJ.BaseAdapter
import yJ.ItemHolder

class DayFinishAdapter : BaseAdapter(R.layout.nb5, null) {
    override fun convert(holder: ItemHolder?, item: Any?) {
        val status = item as DayFinishStatus?
        if (status != null && holder != null) {
            ViewHelper.applyStripedBackground(holder.getAdapterPosition(), holder.itemView)
            holder.setText(R.id.kmo, status.date)

            val textView = holder.getView(R.id.ke8) as TextView
            val statusValue = status.status
            // Status "1" and "0" each set their own label and color; any other value leaves this
            // TextView as the recycled row last set it.
            if (statusValue == "1") {
                textView.text = getString2(R.string.ouw)
                textView.setTextColor(getColor(R.color.cqk))
            } else if (statusValue == "0") {
                textView.text = getString2(R.string.oyp)
                textView.setTextColor(getColor(R.color.cqq))
            }

            val adapterPosition = holder.adapterPosition
            ViewHelper.setVisibleIfLast(holder.getView(R.id.kyu), adapterPosition, itemCount)
        }
    }
}
