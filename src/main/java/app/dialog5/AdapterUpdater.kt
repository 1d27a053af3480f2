/*
 * Puts the task list from a RoomTaskInfo into the owner's badgeItem; a null argument throws
 * NullPointerException.
 */
package app.dialog5

import app.live.model.RoomTaskInfo

class AdapterUpdater(val owner: CallHistoryFragment) :
    Function1<RoomTaskInfo?, Unit> {
    override fun invoke(taskInfo: RoomTaskInfo?) {
        owner.badgeItem.submitList(taskInfo!!.taskList)
    }
}
