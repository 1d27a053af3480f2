/*
 * Implements UserSession as a singleton. Values come from UserSessionManager, stored prefs, the
 * app's locale and an AccountService looked up through AppJoint. Session id, region and identifier
 * fall back to the service, which can be absent, so those getters may return null.
 * buildCommonParams builds an ordered map that getCommonParamsJson serializes with Gson.
 * disconnect, logout, refresh and connect do nothing.
 */
package app.info

import account.AccountService
import android.os.Build
import app.crypto.StringTable
import app.net2.UserSession
import app.prefs.LocaleUtils
import app.prefs2.PrefsAccess
import app.status2.UserSessionManager
import codec.CharMath
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.scommon.Gender
import com.meldedor.videocall.DatingApplication
import json.wire.WireJson
import unnamed.CharCodec

object AppInfoProvider : UserSession {

    /**
     * The service is fetched on first use and cached; every caller still handles a null result.
     */
    val appJoint = lazy {
        AppJoint.instance.getService(AccountService::class.java)
    }

    override fun getSessionId(): String? {
        val cached = UserSessionManager.getStoredString()
        // A non-empty stored id wins. Otherwise the id comes from the account service, or is null
        // if that service is missing.
        return if (cached.isNotEmpty()) {
            cached
        } else {
            appJoint.value?.getFallbackSessionId()
        }
    }

    override fun getGender(): Gender? {
        val gender = UserSessionManager.getUserInfo()?.getGender()
        // Only "M" and "F" are mapped; any other value, or no user info at all, gives null.
        return when (gender) {
            "M" -> Gender.GENDER_MALE
            "F" -> Gender.GENDER_FEMALE
            else -> null
        }
    }

    override fun getRegion(): String? = appJoint.value?.getRegionCode()

    override fun getAvatarUrl(): String {
        // Rotates the encoded value into printable ASCII.
        val chars = CharArray(2)
        for (index in 0 until 2) {
            var charCode = "ir"[index].code
            if (charCode <= 127 && charCode >= 33) {
                // Unlike the other decoders, this one uses CharMath.rotate with a shift of 2; the
                // wrap into the printable range is the same.
                var shifted = CharMath.rotate(charCode, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charCode = shifted + 33
            }
            chars[index] = charCode.toChar()
        }
        return String(chars)
    }

    override fun getCommonParamsJson(): String? {
        val params = buildCommonParams()
        // An empty map yields null rather than the JSON "{}".
        return if (params.isNotEmpty()) {
            WireJson.gson.toJson(params)
        } else {
            null
        }
    }

    override fun getIdentifier(): String? = appJoint.value?.getIdentifier()

    /**
     * LinkedHashMap keeps insertion order, so the JSON keys appear in the order they are added.
     */
    fun buildCommonParams(): LinkedHashMap<String, String> {
        val extra = LinkedHashMap<String, String>()
        // 19 is not in [8, 9], so found is false and the first branch sets the value.
        val found = 19 in intArrayOf(8, 9)
        if (!found) {
            extra[StringTable.decode("rtqhguukqp")] = StringTable.decode("uc")
        } else {
            extra[StringTable.decode("rtqhguukqp")] = StringTable.decode("nkxg")
        }
        extra[StringTable.decode("uwdatgn")] = StringTable.decode("")
        // This extra entry is added only when PrefsAccess.isEnabled() is true.
        if (PrefsAccess.isEnabled()) {
            extra[StringTable.decode("fgdwiikpi")] = StringTable.decode("3")
        }

        return extra
    }

    /**
     * Read directly from UserSessionManager's prefs, with a default used when the key is absent.
     */
    override fun getToken(): String? = UserSessionManager.prefsStore
        .prefs
        .getString(StringTable.decode("mg{aceeguuavqmgp"), StringTable.decode(""))

    override fun getDisplayName(): String {
        // Throws if the application instance is null. On API 24 and above it takes the first
        // locale of the list; older versions use the single deprecated locale.
        return DatingApplication.instance!!.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resources.configuration.locales[0]
            } else {
                @Suppress("DEPRECATION")
                resources.configuration.locale
            }
        }.run(LocaleUtils::formatLocale)
    }

    override fun getPhoneNumber(): String {
        // Rotates the encoded value back into printable ASCII.
        val chars = CharArray(14)
        for (index in 0 until 14) {
            var charCode = "X50403/tgngcug"[index].code
            if (charCode <= 127 && charCode >= 33) {
                var shifted = CharCodec.rotate(charCode, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charCode = shifted + 33
            }
            chars[index] = charCode.toChar()
        }
        return String(chars)
    }

    override fun disconnect() {}

    override fun logout() {}

    override fun refresh() {}

    override fun connect() {}

    /**
     * Read from UserSessionManager's stored id, not from the account service used by getSessionId.
     */
    override fun getUid(): String? = UserSessionManager.getStoredId()

    /** The server domain the app talks to (ReportUploader sends it with the log file). */
    fun getEndpoint(): String = AppJoint.service(service.StatusProvider::class.java)?.domain() ?: ""
}
