/*
 * Shows paged entries, each with a formatted time, a formatted count and a rounded icon. Positions
 * alternate between view type 0 and 1 by parity, and binding writes that result into the entry's
 * flag before handing the entry to the data binding. That lets the layout tell alternate rows
 * apart even though both types use the same layout.
 */
package app.adapter2

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.live.model.NumberedIcon as RecordEntry
import app.databinding2.LiveMicSimpleBinding as RecordItemBinding
import app.format.CountFormatter as AmountFormatter
import app.image.loader.ImageLoader
import androidx.paging.PagingDataAdapter as PagingAdapter
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.CharMath

class TimestampAdapter : PagingAdapter<RecordEntry, TimestampAdapter.TimestampViewHolder>(object :
    DiffUtil.ItemCallback<RecordEntry>() {
    /**
     * Items count as the same by equals, and their contents count as unchanged only when old and
     * new are the same instance.
     */
    override fun areItemsTheSame(oldItem: RecordEntry, newItem: RecordEntry): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: RecordEntry, newItem: RecordEntry): Boolean = oldItem === newItem
}) {

    // Even positions are type 0 and odd ones are type 1, so position 3 gives 1.
    override fun getItemViewType(position: Int): Int = if (position % 2 == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimestampViewHolder {
        val inflater = InflaterProvider.from(parent.context)
        val binding2 = DataBindingUtil.inflate<RecordItemBinding>(inflater, R.layout.n95, parent, false, null)

        return TimestampViewHolder(binding2)
    }

    override fun onBindViewHolder(holder: TimestampViewHolder, position: Int) {
        val timestamp = getItem(position) ?: return
        val isReceived = getItemViewType(position) == 1
        // The entry object itself is changed here, so its flag follows the position it was last
        // bound at.
        timestamp.flag = isReceived
        with(holder.binding) {
            setVariable(10, timestamp)

            val date = Calendar.getInstance().apply {
                // ctime is multiplied by 1000 to get milliseconds, so 60 becomes 60000.
                timeInMillis = timestamp.ctime * 1000L
            }
            val pattern = "JJ<oo<uu".shiftChars()
            // A new formatter is built on every bind, from the decoded pattern and the device's
            // default locale.
            val formatted = SimpleDateFormat(pattern, Locale.getDefault()).format(date.time)
            titleText.text = formatted

            subtitleText.text = AmountFormatter.format(timestamp.num)
            ImageLoader.loadRounded(iconView.context, iconView, timestamp.iconUrl, 4.0f, R.mipmap.nln)
        }
    }

    class TimestampViewHolder(
        val binding: RecordItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val callback: ((RecordEntry) -> Unit)? = null
    }
}

// Shifts each printable character of an encoded literal back into place
private fun String.shiftChars(): String {
    val chars = CharArray(length)
    for (index in 0 until length) {
        var code = this[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharMath.offset(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
