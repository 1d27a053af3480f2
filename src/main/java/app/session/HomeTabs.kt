package app.session

import app.ui4.TabKind

/**
 * The home screen's tabs: the registry of the shown tab kinds (in order) and the position of the
 * tab now selected.
 */
object HomeTabs {
    /** The tab kinds in the order the home screen shows them; each home screen starts a new one. */
    @JvmField
    var tabRegistry: WallTypeRegistry = WallTypeRegistry()

    /** The position of the selected tab. */
    @JvmField
    var currentPosition: Int = 0

    /** True once the party wall is one of the tabs. */
    @JvmField
    var hasPartyWall: Boolean = false

    /** Adds [kind] as the next tab. */
    @JvmStatic
    fun register(kind: TabKind) {
        tabRegistry.register(kind)
        if (kind == TabKind.PartyWall) hasPartyWall = true
    }

    /** The position of [kind], or -1 when it is not shown. */
    @JvmStatic
    fun indexOf(kind: TabKind): Int = tabRegistry.indexOf(kind)

    @JvmStatic
    fun getTabPosition(kind: TabKind): Int = tabRegistry.indexOf(kind)
}
