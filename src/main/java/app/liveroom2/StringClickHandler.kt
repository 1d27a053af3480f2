/*
 * Forwards the stored text to the adapter's onSelect callback, ignoring the clicked view.
 */
package app.liveroom2

import android.view.View

internal class StringClickHandler(
    private val owner: RoomPagerAdapter,
    private val text: String
) : (View) -> Unit {

    override fun invoke(view: View) {
        owner.onSelect(text)
    }
}
