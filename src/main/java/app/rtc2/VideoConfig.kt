package app.rtc2

import android.app.Application
import app.callback.ServiceApi
import app.core2.App
import app.ui4.XorDecoder
import app.util.AppUtils
import com.meldedor.lib.appjoint.AppJoint

/**
 * The call's video settings as CallFragment2 reads them: the encoder levels the call engine uses
 * (createEncoderConfig(firstIntSetting, fourthIntSetting)) and the RTC app id.
 */
object VideoConfig {
    /** Frame-rate level of the encoder. */
    @JvmStatic
    fun readFrameRate(): Int = fourthIntSetting

    /** Dimensions (quality) level of the encoder. */
    @JvmStatic
    fun readVideoQuality(): Int = firstIntSetting

    /** The RTC app id, derived once as the cloud config's app id setting is. */
    @JvmStatic
    val appIdState: Lazy<String> = lazy {
        val serviceApi = AppJoint.instance.service(ServiceApi::class.java)
        checkNotNull(serviceApi) { "Need impl " + ServiceApi::class.java.name + " interface" }
        val application: Application = App.instance
        XorDecoder.decodeXor(serviceApi.getPhoneNumber(), AppUtils.getPackageName(application))
    }
}
