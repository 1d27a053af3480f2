/*
 * Function object whose invocation sets its holder's dialog to null.
 */
package app.liveroom2

class ClearTopBarAction(val owner: LiveUtilsHolder) : () -> Unit {
    override fun invoke() {
        owner.dialog = null
    }
}
