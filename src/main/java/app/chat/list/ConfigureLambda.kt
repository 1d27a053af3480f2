package app.chat.list

import android.view.View
import app.user3.ContactItem

/**
 * View callback that hands a [MessageKey.Tertiary] for the contact to [configBlock].
 *
 * @param configBlock lambda that receives the key.
 * @param contacted contact wrapped into the key.
 */
class ConfigureLambda(
    private val configBlock: (MessageKey) -> Unit,
    private val contacted: ContactItem
) : Function1<View, Unit> {
    /**
     * A new Tertiary key is built on each click, and the clicked view is ignored.
     */
    override fun invoke(view: View) {
        val key = MessageKey.Tertiary(this.contacted)
        this.configBlock(key)
    }
}
