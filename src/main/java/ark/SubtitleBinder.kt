/*
 * Writes each observed string, or null, into the dialog's subtitle text view.
 */
package ark

/**
 * 文字区
 */
class SubtitleBinder(private val owner: SignInDialog) : (String?) -> Unit {
    override fun invoke(value: String?) {
        owner.requireBinding().subtitleText.text = value
    }
}
