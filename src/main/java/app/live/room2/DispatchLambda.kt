package app.live.room2

import bean.RoomItem

/**
 * Passes a row click to the adapter's handler. o must be a RoomItem.
 */
class DispatchLambda(val adapter: RoomListAdapter, val position: Int) : Function1<Any, Unit?> {
    override operator fun invoke(o: Any) {
        val item = o as RoomItem
        adapter.itemClickHandler.invoke(adapter, position, item)
    }
}
