/*
 * Writes one info log line under the same encoded tag that FragmentInitAction uses, and does
 * nothing else.
 */
package app.selveren.ui

import app.crypto.MediaHelper
import app.ui4.AppLog

object ReportAction : () -> Unit {
    override fun invoke() {
        AppLog.i(MediaHelper.decode("NkxgEcnnGpfX4Htciogpv"), MediaHelper.decode("ujqyDcemNkxgUgeqpfEqphktoFkcnqi ecpegn"))
    }
}
