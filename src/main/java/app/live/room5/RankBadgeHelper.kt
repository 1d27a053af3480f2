package app.live.room5

import android.view.View

/**
 * Rank and per-user badge icons of the live room lists (fans rank, enter banners, marquee, bag
 * cards). The program holds no badge table, so every lookup answers "no badge": resource 0 and
 * empty icon lists.
 */
object RankBadgeHelper {

    /** The icon of a top-3 rank; 0 (no image) as no rank icon table is held. */
    @JvmStatic
    fun iconFor(rank: Int, isLive: Boolean): Int = 0

    /** The badge of rank 1..3 in the fans rank header; 0 (no image) as no rank icon table is held. */
    @JvmStatic
    fun badgeResource(rank: Int, isLive: Boolean): Int = 0

    /** The badge drawable ids of the user; none held. */
    @JvmStatic
    fun resolveBadges(uid: String): ArrayList<Int> = ArrayList()

    /** The badge drawable ids of the user; none held. */
    @JvmStatic
    fun getBadgeIcons(uid: String): List<Int> = emptyList()

    /** Shows the user's badges on the two views; with no badges held, the views are left as they are. */
    @JvmStatic
    fun setBadgeViews(first: View?, second: View?, uid: String?) {
    }
}
