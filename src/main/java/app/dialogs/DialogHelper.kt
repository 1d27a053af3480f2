package app.dialogs

import android.widget.TextView

/** Helpers of the two-option dialogs (the profile gender dialog's male/female rows). */
object DialogHelper {

    /**
     * Marks the one of the two option views whose text is [selected] as selected and the other as
     * not (app.chat.list.ClickHandler after a tap on an option). A text matching neither clears both.
     */
    @JvmStatic
    fun showPair(first: TextView, second: TextView, selected: String?) {
        first.isSelected = first.text.toString() == selected
        second.isSelected = second.text.toString() == selected
    }
}
