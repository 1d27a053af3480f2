package app.dialogs

import android.widget.TextView

/** Shows the stored value on a two-option dialog when it opens (ProfileSettingsFragment's gender dialog). */
object ValueBinder {

    /** Selects the option whose text is [value]; an unset value leaves both unselected. */
    @JvmStatic
    fun bind(first: TextView, second: TextView, value: String?) {
        DialogHelper.showPair(first, second, value)
    }
}
