package app.guide

import android.content.Context
import android.view.View
import android.widget.TextView
import com.meldedor.videocall.R

/** Builds the custom views of the guide tabs. */
object InstrumentUtils {

    /** Inflates [layoutId] without a parent and shows [text] in its R.id.ktt label, the view the tab listeners style. */
    fun adaptToGrayBigModeUpCenter(context: Context?, layoutId: Int, text: CharSequence?): View {
        val view = View.inflate(context, layoutId, null)
        view.findViewById<TextView>(R.id.ktt).text = text
        return view
    }
}
