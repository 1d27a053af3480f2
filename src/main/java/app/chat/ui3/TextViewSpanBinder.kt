/*
 * Each time it is invoked, assigns the incoming SpannableStringBuilder to the wrapped TextView's
 * text.
 */
package app.chat.ui3

import android.text.SpannableStringBuilder
import android.widget.TextView

class TextViewSpanBinder(private val view: TextView) : (SpannableStringBuilder) -> Unit {

    override fun invoke(input: SpannableStringBuilder) {
        view.text = input
    }
}
