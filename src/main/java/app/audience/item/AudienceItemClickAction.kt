/*
 * Routes a row click to audienceClickListener when the owner's audienceType is "type_audience" and
 * to otherClickListener otherwise; a null listener makes the click do nothing.
 */
package app.audience.item

import android.view.View
import app.live.model.UserDetail

class AudienceItemClickAction (private val owner: AudienceItemBinding, private val item: UserDetail): (View)->Unit {
    override fun invoke(it: View) {
        if (owner.audienceType == "type_audience") {
            owner.audienceClickListener?.invoke(item) } else { owner.otherClickListener?.invoke(item)
        }
    }
}
