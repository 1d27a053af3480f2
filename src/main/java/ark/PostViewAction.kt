/*
 * Click callback that posts DelayedViewAction to the recycler list, so it runs after the current
 * UI work.
 */
package ark

import actions.DelayedViewAction
import android.view.View
import signin.ui.SignInAdapter

class PostViewAction(private val owner: SignInDialog, private val adapter: SignInAdapter) : (View) -> Unit {
    override fun invoke(v: View) {
        owner.requireBinding().recyclerList.post(DelayedViewAction(owner, 3, v, adapter))
    }
}
