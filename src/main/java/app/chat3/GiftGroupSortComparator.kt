/*
 * Orders GiftInfo items in ascending order by an integer weight stored under the given key in each
 * item's giftGroupSort JSON object. A null or empty giftGroupSort, or a missing key, gives weight
 * 0; both arguments are cast to GiftInfo.
 */
package app.chat3

import com.google.gson.JsonParser
import com.meldedor.videocall.lib_commons.model.GiftInfo

class GiftGroupSortComparator<T>(private val key: String) : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        var aWeight = 0
        var bWeight = 0
        val gi1 = (a as GiftInfo)
        if (!gi1.giftGroupSort.isNullOrEmpty()) {
            val jo1 = gi1.giftGroupSort ?: ""
            // Gson throws here if the text is malformed or not a JSON object, so a bad
            // giftGroupSort aborts the sort.
            val g1 = JsonParser.parseString(jo1).asJsonObject
            val i1 = g1.get(key)
            aWeight = if (i1 == null) {
                0
            } else {
                i1.asInt
            }
        }

        val gi2 = (b as GiftInfo)
        if (!gi2.giftGroupSort.isNullOrEmpty()) {
            val jo2 = gi2.giftGroupSort ?: ""
            val j2 = JsonParser.parseString(jo2).asJsonObject
            val i2 = j2.get(key)
            bWeight = if (i2 == null) {
                0
            } else {
                i2.asInt
            }
        }
        // Weights 5 and 2 give a positive result, so b sorts before a; equal weights keep the pair
        // tied.
        return compareValues(aWeight, bWeight)
    }
}
