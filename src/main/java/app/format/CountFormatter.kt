package app.format

import format.Formats

/**
 * Like and comment counts of the moment bindings (LayoutBinding41, MomentCountBinding): the
 * app's count text, format.Formats.formatCount (9999 stays "9999", 12345 becomes "12K").
 */
object CountFormatter {

    @JvmStatic
    fun format(count: Long): String = Formats.formatCount(count)

    @JvmStatic
    fun formatCount(count: Long): String = Formats.formatCount(count)
}
