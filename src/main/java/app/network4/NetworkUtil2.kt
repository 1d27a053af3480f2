/*
 * Reports whether the device has a connected network. isNetworkConnected gets a
 * ConnectivityManager through the application context and asks it for the active network. If that
 * is missing or not connected, it falls back to findConnectedNetwork, which scans every network
 * the manager lists. Any exception on that path is caught and logged as a warning, so callers get
 * only true or false.
 */
package app.network4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.internal.MergedHelpers
import unnamed.ImageCaptureHelper

object NetworkUtil2 {
    @JvmStatic
    @Suppress("deprecation")
    fun findConnectedNetwork(manager: ConnectivityManager): NetworkInfo? {
        val infos = ArrayList<NetworkInfo?>()
        for (network in manager.getAllNetworks()) {
            var info: NetworkInfo? = null
            if (network != null) {
                info = manager.getNetworkInfo(network)
            }

            infos.add(info)
        }

        for (info in infos) {
            if (info != null) {
                if (info.isConnected()) {
                    return info
                }
            }
        }

        return null
    }

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        var info: NetworkInfo? = null
        try {
            var obj: Any? = null
            if (context != null) {
                // A null context or null application context leaves obj null, which leads to the
                // warning branch below.
                val applicationContext = context.getApplicationContext()
                if (applicationContext != null) {
                    val encoded = "eqppgevkxkv{"
                    val cArray = CharArray(encoded.length)
                    // Decode the shifted literal character by character
                    for (i in encoded.indices) {
                        val ch = encoded[i]
                        val ic = ch.code
                        // Only characters from 33 to 127 go through sumModulo; a negative result
                        // is wrapped by adding 94 and then raised by 33, while spaces and other
                        // characters are copied unchanged.
                        if (ic <= 127 && ic >= 33) {
                            var candidate = ImageCaptureHelper.sumModulo(ic, -33, -2, 94)
                            if (candidate < 0) {
                                candidate += 94
                            }
                            candidate += 33
                            cArray[i] = candidate.toChar()
                        } else {
                            cArray[i] = ch
                        }
                    }
                    val serviceName = String(cArray)
                    obj = applicationContext.getSystemService(serviceName)
                }
            }

            // A null service casts to null and takes the warning branch; a non-null object of
            // another type throws ClassCastException, which the catch turns into a logged warning
            // and a false result.
            var manager: ConnectivityManager? = obj as ConnectivityManager?

            if (manager == null) {
                val nTxt = "Eqppgevkxkv{Ocpcigt ku pwnn"
                val jArray = CharArray(nTxt.length)
                for (i in nTxt.indices) {
                    val ch = nTxt[i]
                    val ic = ch.code
                    if (ic <= 127 && ic >= 33) {
                        var candidate = ImageCaptureHelper.sumModulo(ic, -33, -2, 94)
                        if (candidate < 0) {
                            candidate += 94
                        }
                        candidate += 33
                        jArray[i] = candidate.toChar()
                    } else {
                        jArray[i] = ch
                    }
                }
                val warning = String(jArray)
                MergedHelpers.logWarn(warning)
            } else {
                info = manager.getActiveNetworkInfo()
                // An active network that is missing or not connected is not accepted as the
                // answer, so the full scan gets a chance to find a connected one.
                if (!(info != null) || !info.isConnected()) {
                    info = findConnectedNetwork(manager)
                }
            }
        } catch (e: Exception) {
            val encoded = "igvCevkxgPgvyqtmKphq gttqt. "
            val cArray = CharArray(encoded.length)
            for (i in encoded.indices) {
                val ch = encoded[i]
                val ic = ch.code
                if (ic <= 127 && ic >= 33) {
                    var candidate = ImageCaptureHelper.sumModulo(ic, -33, -2, 94)
                    if (candidate < 0) {
                        candidate += 94
                    }
                    candidate += 33
                    cArray[i] = candidate.toChar()
                } else {
                    cArray[i] = ch
                }
            }
            MergedHelpers.logWarn(StringBuilder().append(String(cArray)).append(e).toString())
        }

        // On the normal path info is set only from a connected active network or from the scan, so
        // true means a connected NetworkInfo was found.
        return info != null
    }
}
