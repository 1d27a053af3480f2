/*
 * A callback that casts its argument to String and logs it as an error, prefixed with this
 * handler's tag.
 */
package app.push4

import android.util.Log
import app.crypto.StringTable

class ErrorHandler(val tag: String) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        p1 as String
        Log.e(StringTable.decodeText("VjktfUkipcnFkurcvejgt"), StringTable.decodeText("Fgeqfg oguucig*") + tag + StringTable.decodeText("+ gttqt< ") + p1)
    }
}
