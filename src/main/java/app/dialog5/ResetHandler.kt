/*
 * On an error result, ignores its contents and rebuilds the owner's tabs by calling
 * setTabTitles(0), setupPager and attachTabs in that order.
 */
package app.dialog5

import app.state.ErrorResult

class ResetHandler(private val owner: RoomInfoFragment) : (ErrorResult) -> Unit {
    override fun invoke(p1: ErrorResult) {
        owner.setTabTitles(0)
        owner.setupPager(owner)
        owner.attachTabs()
    }
}
