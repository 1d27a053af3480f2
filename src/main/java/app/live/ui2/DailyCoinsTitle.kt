package app.live.ui2

import android.widget.TextView
import app.prefs3.PrefsWriter

/** The title view that shows the daily coins, with the writer that keeps the last reward (TitleUpdateLambda). */
class DailyCoinsTitle(
    @JvmField val textView: TextView,
    @JvmField val prefsWriter: PrefsWriter?,
)
