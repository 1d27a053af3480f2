/*
 * Keeps a process-wide list of BaseRoomController instances and finds one by its runtime class.
 * Each of the three methods locks on the registry object, so adding, searching and clearing from
 * different threads do not interleave.
 */
package analytics3

import app.crypto.StringTable
import app.ui4.AppLog
import live.room.base.BaseRoomController

object ListenerRegistry {

    val listeners = mutableListOf<BaseRoomController>()

    fun addListener(listener: BaseRoomController) {
        synchronized(this) {
            // Duplicates are dropped using equals, so adding the same controller twice leaves one
            // entry.
            if (listener !in listeners) {
                listeners.add(listener)
            }
        }
    }

    fun findListener(cls: Class<*>): BaseRoomController? {
        synchronized(this) {
            return try {
                for (listener in listeners) {
                    // Only an exact class match counts, not a subclass. The first match in
                    // insertion order wins. Any exception during the loop is logged and gives
                    // null.
                    if (listener.javaClass == cls) {
                        AppLog.logDebug(StringTable.decryptString("fs/nkxg"), StringTable.decryptString("hkpf eqpvtqnngt?") + listener)
                        return listener
                    }
                }
                null
            } catch (e: Exception) {
                AppLog.logError(StringTable.decryptString("zju/nqi"), StringTable.decryptString("fs/ugewtkv{HqtGcej gttqt ") + e)
                null
            }
        }
    }

    fun clearListeners() {
        synchronized(this) {
            AppLog.logDebug(StringTable.decryptString("fs/nkxg"), StringTable.decryptString("engct tgikuvgt"))
            listeners.clear()
        }
    }
}
