package app.edit

import texture.EventData

// Ring of pending queue items kept in one of two swappable arrays
class PendingQueue {
    var index: Int = 0
    var primary: Array<QueueItem?> = arrayOfNulls(32)
    var secondary: Array<QueueItem?> = arrayOfNulls(1)
    val indexById: HashMap<Long, Int> = HashMap()
    val order: ArrayList<Int> = ArrayList()
    val lock: Any = Any()
    var items: Array<QueueItem?> = primary

    // Cancels a pending add for the same id, otherwise queues the removal
    fun remove(item: QueueItem) {
        val data = item.data!!
        val id = data.id
        // A pending add or replace for this id cancels against the removal, so neither is queued.
        if (indexById.containsKey(id)) {
            val slot = indexById[id]!!
            indexById.remove(id)
            items[slot] = null
            // Removes the value slot from order, not the element at position slot.
            order.remove(slot)
        } else {
            findFreeSlot()
            val slot = index
            items[slot] = item
            order.add(slot)
        }
    }

    // Merges the replacement with an item already pending for the same id
    fun replace(item: QueueItem) {
        val data = item.data!!
        val replaceData = item.replaceData!!
        val id = data.id
        if (indexById.containsKey(id)) {
            val slot = indexById[id]!!
            indexById.remove(id)
            val current = items
            val pending = current[slot]!!
            val merged: QueueItem
            if (pending.type == QueueItemType.REPLACE) {
                val pendingData = pending.data!!
                // A replace back to the original id, A to B then B to A, cancels out entirely.
                if (pendingData.id == replaceData.id) {
                    current[slot] = null
                    order.remove(slot)
                    return
                }
                // A to B followed by B to C collapses into one replace, A to C.
                merged = QueueItem(QueueItemType.REPLACE, pendingData, replaceData)
            } else {
                // A pending add of B followed by B to C becomes an add of C.
                merged = QueueItem(QueueItemType.ADD, item.replaceData)
            }
            current[slot] = null
            order.remove(slot)
            findFreeSlot()
            items[index] = merged
        } else {
            findFreeSlot()
            items[index] = item
        }
        order.add(index)
        // Keyed by the new id, since later edits refer to the item by its replaced id.
        indexById[replaceData.id] = index
    }

    // Copies the active array into the other one at twice the size and switches to it
    fun grow() {
        if (items == primary) {
            val old = primary
            secondary = arrayOfNulls(old.size * 2)
            // Slots keep their positions when the size doubles, e.g. 32 to 64, so indexById and
            // order stay valid.
            System.arraycopy(old, 0, secondary, 0, old.size)
            primary = arrayOfNulls(0)
            items = secondary
        } else {
            val old = secondary
            primary = arrayOfNulls(old.size * 2)
            System.arraycopy(old, 0, primary, 0, old.size)
            secondary = arrayOfNulls(0)
            items = primary
        }
    }

    fun add(item: QueueItem) {
        findFreeSlot()
        val data = item.data!!
        indexById[data.id] = index
        val slot = index
        items[slot] = item
        order.add(slot)
    }

    // Advances the index, wrapping around, until it points at an empty slot
    fun findFreeSlot() {
        // Grows items when a full pass finds no empty slot.
        var checked = 0
        while (true) {
            val current = items
            val slot = index
            if (current[slot] == null) {
                return
            }
            if (++checked == current.size) {
                grow()
                index = current.size
                checked = 0
                continue
            }
            index = if (slot == current.size - 1) 0 else slot + 1
        }
    }

    data class QueueItem(
        val type: QueueItemType,
        val data: EventData? = null,
        val replaceData: EventData? = null,
        val unit: (() -> Unit)? = null
    )

    enum class QueueItemType {
        ADD,
        REMOVE,
        REPLACE,
        UNIT
    }
}
