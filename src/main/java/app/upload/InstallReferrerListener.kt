package app.upload

import app.coroutine3.CoroutineScopes
import app.crypto.StringTable
import app.prefs2.StoredValues
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.launch

/**
 * Install referrer client state listener
 */
class InstallReferrerListener : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // The callback returns at once, and the reading and storing run on the delayed scope.
        CoroutineScopes.delayedScope.launch {
            // Any response code other than OK stores nothing.
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                // If the read fails, the result is an empty string. It holds no delimiter, so
                // nothing is stored.
                val referrer = try {
                    ReferrerClientHolder.client!!.installReferrer.installReferrer
                } catch (e: Exception) {
                    e.printStackTrace()
                    String()
                }
                // The connection is ended only after the read, whether or not the read succeeded.
                try {
                    val client = ReferrerClientHolder.client ?: throw NullPointerException()
                    client.endConnection()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (referrer.contains(StringTable.decode("("))) {
                    val delimiter = StringTable.decode("(")
                    val parts = referrer.split(delimiter)
                    for (part in parts) {
                        if (part.contains(StringTable.decode("?"))) {
                            val paramDelimiter = StringTable.decode("?")
                            val keyValue = part.split(paramDelimiter)
                            // Only parts that split into exactly two pieces are used. A part with
                            // extra separators is ignored.
                            if (keyValue.size == 2) {
                                if (keyValue[0] == "utm_source") {
                                    StoredValues.prefs.setString(StringTable.decode("wvoauqwteg"), keyValue[1])
                                }
                                if (keyValue[0] == "utm_content") {
                                    StoredValues.prefs.setString(StringTable.decode("wvoaeqpvgpv"), keyValue[1])
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A disconnect is ignored and nothing retries the connection.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }
    
}
