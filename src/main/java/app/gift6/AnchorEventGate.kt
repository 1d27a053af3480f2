/*
 * Decides whether an incoming event for an anchor user should lead to a submission, and if so
 * launches a `SubmitWithRetry` job on `GlobalScope`. `handleAnchorEvent` logs its inputs, records
 * `currentTime` as `lastEventTime`, and for anchor users dispatches on the event code's hash, then
 * confirms the match with `EventOutlines.matchesChars`. Two branches deduplicate per day. Each
 * keeps a lazily loaded list of keys, clears it when the stored date is not the same day as
 * `gaveCoins`, and saves the list after each addition. The third branch triggers only when
 * `lastEventTime` and `gaveCoins` fall on the same day. Both caches are loaded from preferences
 * once and then changed in place.
 */
package app.gift6

import app.crypto.StringTable
import app.json.JsonUtils
import app.prefs2.ListPrefs
import app.status2.UserSessionManager
import eventutil.EventOutlines
import app.ui4.AppLog
import app.ui4.SameDayChecker
import unnamed.CharCipher
import kotlinx.coroutines.launch

object AnchorEventGate {
    /**
     * Overwritten on every call before any branch reads it.
     */
    var lastEventTime: Long = 0

    /**
     * `gaveCoins` is used as a time value here: it is compared by day with stored dates and
     * `lastEventTime`, passed to the save calls, and subtracted from to get the value handed to
     * `SubmitWithRetry`.
     */
    fun handleAnchorEvent(sourceId: String, gaveCoins: Long, currentTime: Long, eventCode: String, eventName: String) {
        AppLog.logInfo(
            StringTable.decode("cpejqt uvcv"),
            sourceId + StringTable.decode("    ") + eventCode + StringTable.decode("     ") + eventName +
                StringTable.decode("     ") + gaveCoins + StringTable.decode("    ") + currentTime
        )
        // Assigned before the branches, so the check at 52 sees this call's `currentTime`, not the
        // previous event's.
        lastEventTime = currentTime

        // For non-anchor users no branch runs and `shouldTrigger` is false.
        val isAnchor = UserSessionManager.isAnchorUser()

        val shouldTrigger = if (isAnchor) {
            // Dedup key is the name followed by the source id; e.g. name "a" and source "b1" give
            // "ab1".
            val receivedKey = eventName + sourceId
            // Dispatches on the hash first, then confirms against the shifted code text
            when (eventCode.hashCode()) {
                -825940607 -> {
                    // Hash values can collide, so the character comparison confirms that the code
                    // really matches before any cache work.
                    if (!EventOutlines.matchesChars(shiftChars("xaejcv"), eventCode)) {
                        false
                    } else {
                        val prefs = ListPrefs.getPrefs()
                        // The stored date is read with a default of 0 when the key is missing.
                        val logDate = prefs.getLong(String(shiftChars("ncuvaxavkog")), 0L)
                        // On a new day the cache is emptied and seeded with this key, so each key
                        // can trigger once per day.
                        if (!SameDayChecker.isSameDay(logDate, gaveCoins)) {
                            getSecondaryEventCache().clear()
                            getSecondaryEventCache().add(receivedKey)
                            // Saved after every change; the list passed is the same instance the
                            // lazy field holds.
                            app.prefs2.ListPrefs.saveExtendedList(gaveCoins, secondaryEventCache)
                            true
                        } else if (!getSecondaryEventCache().contains(receivedKey)) {
                            getSecondaryEventCache().add(receivedKey)
                            app.prefs2.ListPrefs.saveExtendedList(gaveCoins, secondaryEventCache)
                            true
                        } else {
                            // The key was already seen today, so the event is suppressed.
                            false
                        }
                    }
                }
                // Uses no cache: it triggers purely on whether `lastEventTime`, just set to
                // `currentTime`, and `gaveCoins` fall on the same day.
                108401386 -> if (EventOutlines.matchesChars(shiftChars("tgrn{"), eventCode)) {
                    SameDayChecker.isSameDay(lastEventTime, gaveCoins)
                } else {
                    false
                }
                -883198909 -> {
                    // Same flow as the branch above, but it uses the primary cache and `saveList`
                    // instead of the extended list.
                    if (!EventOutlines.matchesChars(shiftChars("vaejcv"), eventCode)) {
                        false
                    } else {
                        val prefs = ListPrefs.getPrefs()
                        val logDate = prefs.getLong(String(shiftChars("ncuvavavkog")), 0L)
                        if (!SameDayChecker.isSameDay(logDate, gaveCoins)) {
                            getPrimaryEventCache().clear()
                            getPrimaryEventCache().add(receivedKey)
                            app.prefs2.ListPrefs.saveList(gaveCoins, primaryEventCache)
                            true
                        } else if (!getPrimaryEventCache().contains(receivedKey)) {
                            getPrimaryEventCache().add(receivedKey)
                            app.prefs2.ListPrefs.saveList(gaveCoins, primaryEventCache)
                            true
                        } else {
                            false
                        }
                    }
                }
                else -> false
            }
        } else {
            false
        }

        if (!shouldTrigger) return

        // e.g. `gaveCoins` 1000 and `currentTime` 400 give a delta of 600.
        val delta = gaveCoins - currentTime
        // Launched without waiting, so this method returns before the submission runs, and the job
        // is tied to no lifecycle.
        kotlinx.coroutines.GlobalScope.launch(block = SubmitWithRetry(sourceId, eventCode, eventName, delta))
    }

    // Maps each printable ASCII character through the offset remainder within 94 symbols
    private fun shiftChars(encoded: String): CharArray {
        // Characters 33..127 are rebased to start at 0, passed through
        // `CharCipher.offsetRemainder` with -2 and modulus 94, then shifted back by 33; other
        // characters, such as space, are copied unchanged.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharCipher.offsetRemainder(code, -33, -2, 94)
                // A negative result is wrapped by adding 94 once.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return chars
    }

    /**
     * A distinct JVM name keeps the generated property getter from clashing with the explicit
     * `getPrimaryEventCache` below.
     */
    @get:JvmName("primaryEventCacheValue")
    private val primaryEventCache: ArrayList<String> by lazy {
        JsonUtils.parseStringList(
            ListPrefs.getPrefs().getString(StringTable.decode("vaejcvankuv"), StringTable.decode("]_"))
        )
    }
    @get:JvmName("secondaryEventCacheValue")
    private val secondaryEventCache: ArrayList<String> by lazy {
        JsonUtils.parseStringList(
            ListPrefs.getPrefs().getString(StringTable.decode("xaejcvankuv"), StringTable.decode("]_"))
        )
    }

    /**
     * Returns the live list, not a copy; callers that change it change what later checks and saves
     * see.
     */
    fun getPrimaryEventCache(): ArrayList<String> = primaryEventCache

    fun getSecondaryEventCache(): ArrayList<String> = secondaryEventCache
}
