/*
 * Writes one info log line, then asks the fragment to enter the room with a fixed encoded
 * argument.
 */
package app.selveren.ui

import app.crypto.MediaHelper
import app.ui4.AppLog

class FragmentInitAction(private val ctx: PrivateRoomCallFragment) : () -> Unit {

    override fun invoke() {
        AppLog.i(MediaHelper.decode("NkxgEcnnGpfX4Htciogpv"), MediaHelper.decode("ujqyDcemNkxgUgeqpfEqphktoFkcnqi eqphkto"))
        ctx.enterRoom(MediaHelper.decode("enkem"))
    }
}
