/*
 * Exposes integer settings read from a remote configuration, each fetched once on first access
 * through a Kotlin lazy delegate and then cached. Every reader decodes the same namespace and
 * config name with StringDecoder, requires ConfigManager to be initialized, and passes a per-key
 * fallback to getInt. Two small objects republish three of the private settings as nested Lazy
 * values. A last lazy value combines a phone number from a ServiceApi implementation with the
 * app's package name through XorDecoder.
 */
package app.rtc2

import android.app.Application
import app.callback.ServiceApi
import strings.StringDecoder
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.cloudconfig.core.ConfigManager
import app.core2.App
import app.util.AppUtils
import activity.StringHelper
import app.ui4.XorDecoder

val firstIntSetting: Int by lazy {
    val namespace = StringDecoder.decode("dcug")
    val name = StringDecoder.decode("ciqtcahwpevkqp")
    // The check runs inside the lazy block, so the NullPointerException surfaces on the first
    // read. Because a failed lazy initializer is not cached, a later read retries the whole block.
    if (ConfigManager.instance == null) {
        throw NullPointerException("please call init method first")
    }
    // The fallbacks differ per setting: 3 here, 4 for the second, 3 for the third and fourth, 1
    // for the fifth and seventh, 3 for the sixth, and 5 for the eighth.
    ConfigManager.getConfig(namespace, name).getInt(StringDecoder.decode("xkfgqFkogpukqpu"), 3)
}

val secondIntSetting: Int by lazy {
    val namespace = StringDecoder.decode("dcug")
    val name = StringDecoder.decode("ciqtcahwpevkqp")
    if (ConfigManager.instance == null) {
        throw NullPointerException("please call init method first")
    }
    ConfigManager.getConfig(namespace, name).getInt(StringDecoder.decode("nkxgaxkfgqafkogpukqpu"), 4)
}

private val thirdIntSetting: Int by lazy {
    val namespace = StringDecoder.decode("dcug")
    val name = StringDecoder.decode("ciqtcahwpevkqp")
    if (ConfigManager.instance == null) {
        throw NullPointerException("please call init method first")
    }
    ConfigManager.getConfig(namespace, name).getInt(StringDecoder.decode("nkpmarmaxkfgqafkogpukqpu"), 3)
}

val fourthIntSetting: Int by lazy {
    val namespace = StringDecoder.decode("dcug")
    val name = StringDecoder.decode("ciqtcahwpevkqp")
    if (ConfigManager.instance == null) {
        throw NullPointerException("please call init method first")
    }
    ConfigManager.getConfig(namespace, name).getInt(StringDecoder.decode("htcogHRU"), 3)
}

val fifthIntSetting: Int by lazy {
    val namespace = StringDecoder.decode("dcug")
    val name = StringDecoder.decode("ciqtcahwpevkqp")
    if (ConfigManager.instance == null) {
        throw NullPointerException("please call init method first")
    }
    ConfigManager.getConfig(namespace, name).getInt(StringDecoder.decode("cwfkqartqhkng"), 1)
}

val sixthIntSetting: Int by lazy {
    val namespace = StringDecoder.decode("dcug")
    val name = StringDecoder.decode("ciqtcahwpevkqp")
    if (ConfigManager.instance == null) {
        throw NullPointerException("please call init method first")
    }
    ConfigManager.getConfig(namespace, name).getInt(StringDecoder.decode("cwfkqauegpctkq"), 3)
}

private val seventhIntSetting: Int by lazy {
    val namespace = StringDecoder.decode("dcug")
    val name = StringDecoder.decode("ciqtcahwpevkqp")
    if (ConfigManager.instance == null) {
        throw NullPointerException("please call init method first")
    }
    ConfigManager.getConfig(namespace, name).getInt(StringDecoder.decode("cwfkqaicogartqhkng"), 1)
}

private val eighthIntSetting: Int by lazy {
    val namespace = StringDecoder.decode("dcug")
    val name = StringDecoder.decode("ciqtcahwpevkqp")
    if (ConfigManager.instance == null) {
        throw NullPointerException("please call init method first")
    }
    ConfigManager.getConfig(namespace, name).getInt(StringDecoder.decode("cwfkqaicogauegpctkqapgy"), 5)
}

/** Game rooms' audio profile and scenario (LiveRtcManager), the pair beside the general fifth and sixth settings. */
object GaudioConfig {
    /**
     * Reading .value forces both this wrapper and the private setting beneath it. These objects
     * are how code outside this file reaches the otherwise private seventh and eighth values.
     */
    val gameAudioProfile: Lazy<Int> = lazy { seventhIntSetting }
    val gameAudioScenario: Lazy<Int> = lazy { eighthIntSetting }
}

/** The third encoder dimensions setting (VideoSettings builds a config from it as from the first two). */
object FeedManager {
    /**
     * Like the other wrapper, this one exposes a private setting to code outside the file.
     */
    val lazySize: Lazy<Int> = lazy { thirdIntSetting }
}

private val phoneSetting by lazy {
    val serviceApi = AppJoint.instance.service(ServiceApi::class.java)
    // If AppJoint has no ServiceApi registered, checkNotNull throws IllegalStateException on first
    // access. The message names the missing interface.
    checkNotNull(serviceApi) { "Need impl " + ServiceApi::class.java.name + " interface" }
    val phoneNumber = serviceApi.getPhoneNumber()
    val application: Application = App.instance
    // The package name of App.instance is the second argument to decodeXor, so the result depends
    // on the application package being run.
    XorDecoder.decodeXor(phoneNumber, AppUtils.getPackageName(application))
}
