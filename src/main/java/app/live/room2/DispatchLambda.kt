package app.live.room2

import app.live.model.UserDetail2

/**
 * Passes a row click to the adapter's handler. o must be a UserDetail2.
 */
class DispatchLambda(val adapter: UserListAdapter, val position: Int) : Function1<Any, Unit?> {
    override operator fun invoke(o: Any) {
        val item = o as UserDetail2
        adapter.itemClickHandler.invoke(adapter, position, item)
    }
}
