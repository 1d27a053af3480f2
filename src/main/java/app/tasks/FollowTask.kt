package app.tasks

/**
 * Delayed step after a selection on [target]; [kind] 2 follows ArticleListFragment's date-tab
 * selection. What it loads is not shown in the tree, so it does nothing.
 */
class FollowTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
    }
}
