/*
 * Supplies a new ColoredCountItem each time it is invoked.
 */
package app.dialog5

import app.user2.ColoredCountItem

internal object AdapterFactory : () -> ColoredCountItem {
    override fun invoke(): ColoredCountItem {
        return ColoredCountItem()
    }
}
