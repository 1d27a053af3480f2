/*
 * Function-valued error callback that casts its argument to String and logs it at error level with
 * its tag.
 */
package app.push4

import android.util.Log
import app.crypto.StringTable

class ErrorHandler(val tag: String) : (Any) -> Unit {
    override fun invoke(message: Any) {
        message as String
        Log.e(StringTable.decodeText("VjktfUkipcnFkurcvejgt"), StringTable.decodeText("Fgeqfg oguucig*") + tag + StringTable.decodeText("+ gttqt< ") + message)
    }
}
