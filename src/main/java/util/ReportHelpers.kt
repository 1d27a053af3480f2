package util

/**
 * The dispatch handlers' tracking reports (intimacy entry, reward box and game list clicks).
 * Their event names are not known here, so nothing is sent yet.
 */
object ReportHelpers {

    /** An intimacy entry was clicked: [action] on [scene] of user [uid]. */
    @JvmStatic
    fun reportIntimacy(action: String, scene: String, uid: String?) = Unit

    /** Reward box [boxId] of [boxType] was picked on [page] in room [roomId] (-1 outside a room). */
    @JvmStatic
    fun reportRewardBox(page: String, boxType: String, boxId: String?, roomId: String) = Unit

    /** A game list entry was clicked; [params] are the dialog's tracking parameters. */
    @JvmStatic
    fun reportGameClick(params: Map<String, String>) = Unit
}
