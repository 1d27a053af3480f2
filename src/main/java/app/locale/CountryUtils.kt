package app.locale

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** The user's country. */
object CountryUtils {
    /**
     * The upper-case country code of the SIM card, else of the mobile network, else of the
     * device's locale.
     */
    @JvmStatic
    fun getCountry(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val sim = telephony?.simCountryIso
        if (!sim.isNullOrEmpty()) return sim.uppercase(Locale.US)
        val network = telephony?.networkCountryIso
        if (!network.isNullOrEmpty()) return network.uppercase(Locale.US)
        return Locale.getDefault().country.uppercase(Locale.US)
    }
}
