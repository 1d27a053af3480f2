/*
 * Forwards header item clicks to FansRankFragment.openJoinTarget with the clicked target string.
 */
package app.live.room2

class HeaderItemClickHandler(
    private val fragment: FansRankFragment,
) : Function1<String?, Unit> {
    override fun invoke(url: String?) {
        fragment.openJoinTarget(url)
    }
}
