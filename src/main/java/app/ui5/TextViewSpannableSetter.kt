/*
 * A function object that sets each given SpannableStringBuilder as the text of the wrapped view.
 */
package app.ui5

import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class TextViewSpannableSetter(
    view: AppCompatTextView
) : (SpannableStringBuilder) -> Unit {
    val textView: TextView = view

    override fun invoke(builder: SpannableStringBuilder) {
        textView.text = builder
    }
}
