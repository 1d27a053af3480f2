/*
 * Runs one startup pass driven by remote config: a master boolean decides whether anything beyond
 * a single log line happens. When it is on, the native library is loaded at most once under a lock
 * on the SdkFlags class, and the loaded state is kept in SdkFlags.enabled. Then, for each of six
 * labels, a per-label boolean is read from the same config group and passed to DebugLog.logIf
 * together with the matching FlagGetter object, and the elapsed time is logged. ConfigManager must
 * already be initialised, or the first check throws IllegalStateException.
 */
package app.bootstrap

import app.flags2.SdkFlags
import app.guard.NativeLoader
import strings.StringCodec
import app.ui4.AppLog
import com.meldedor.lib.cloudconfig.core.ConfigManager

object BootstrapTask {
    fun run() {
        val logger = DebugLog.logger

        // The same group and name are reused for every later getConfig call in this method.
        val eventName = StringCodec.decode("eqphkiankd")
        val sourceLabel = StringCodec.decode("hwpacpvkzaeqphki")

        // checkNotNull throws IllegalStateException with this message when initContext is null, so
        // nothing below runs before ConfigManager is initialised.
        checkNotNull(ConfigManager.initContext) { "please call init method first" }
        val remoteConfig = ConfigManager.getConfig(eventName, sourceLabel)
        // false is passed as the fallback, so a missing key is meant to take the else branch
        // below.
        val isConfigEnabled = remoteConfig.getBoolean(StringCodec.decode("qrgpacpvkz"), false)

        if (isConfigEnabled) {
            // The timer starts before the native load, so the logged duration includes library
            // loading as well as the six config reads.
            val startTime = System.currentTimeMillis()
            val tag = StringCodec.decode("CpvkzNkdKpkv")
            val msg = StringCodec.decode("uvctv")
            AppLog.logInfo(tag, msg)

            // The check and the write both happen inside the lock, so two threads running this at
            // once cannot both load. A failed load leaves the flag false, and a later run tries
            // again.
            synchronized(SdkFlags::class.java) {
                if (!SdkFlags.enabled) {
                    // The loader's boolean result becomes the shared flag; while it is false,
                    // every FlagGetter returns false without calling native code.
                    SdkFlags.enabled = NativeLoader.loadNativeLibrary()
                }
            }

            val labelI = StringCodec.decode("FGDWI")
            val configGroup = eventName
            val configName = sourceLabel
            // The init check is repeated before each config read, matching the one at the top of
            // the method.
            checkNotNull(ConfigManager.initContext) { "please call init method first" }
            val flagI = ConfigManager.getConfig(configGroup, configName).getBoolean(StringCodec.decode("ejgemakuafgdwi"), false)

            // Each label is paired with its own config key and its own getter object; the same
            // three-step pattern repeats for N, K, Al, Z and G.
            DebugLog.logIf(labelI, flagI, FlagGetterI)

            val labelN = StringCodec.decode("TQQV")
            checkNotNull(ConfigManager.initContext) { "please call init method first" }
            val flagN = ConfigManager.getConfig(configGroup, configName).getBoolean(StringCodec.decode("ejgemakuatqqv"), false)
            DebugLog.logIf(labelN, flagN, FlagGetterN)

            val labelK = StringCodec.decode("FGXKEGaENWUVGT")
            checkNotNull(ConfigManager.initContext) { "please call init method first" }
            val flagK = ConfigManager.getConfig(configGroup, configName).getBoolean(StringCodec.decode("ejgemakuafgxkegaenwuvgt"), false)
            DebugLog.logIf(labelK, flagK, FlagGetterK)

            val labelAl = StringCodec.decode("GOWNCVQT")
            checkNotNull(ConfigManager.initContext) { "please call init method first" }
            val flagAl = ConfigManager.getConfig(configGroup, configName).getBoolean(StringCodec.decode("ejgemakuagowncvqt"), false)
            DebugLog.logIf(labelAl, flagAl, FlagGetterAl)

            val labelZ = StringCodec.decode("ENQWFaRJQPG")
            checkNotNull(ConfigManager.initContext) { "please call init method first" }
            val flagZ = ConfigManager.getConfig(configGroup, configName).getBoolean(StringCodec.decode("ejgemakuaenqwfarjqpg"), false)
            DebugLog.logIf(labelZ, flagZ, FlagGetterZ)

            val labelG = StringCodec.decode("XKTVWCNaCRR")
            checkNotNull(ConfigManager.initContext) { "please call init method first" }
            val flagG = ConfigManager.getConfig(configGroup, configName).getBoolean(StringCodec.decode("ejgemakuaxktvwcnacrr"), false)
            DebugLog.logIf(labelG, flagG, FlagGetterG)

            // read, but not passed to DebugLog.logIf
            val labelAm = StringCodec.decode("JCEM")
            val getterAm = FlagGetterAm

            // Wall-clock milliseconds since startTime; for example, 1500 at start and 1620 here
            // logs 120.
            val duration = System.currentTimeMillis() - startTime
            val msgTime = StringCodec.decode("gpf< vkog?") + duration
            AppLog.logInfo(tag, msgTime)
        } else {
            val tag = StringCodec.decode("CpvkzNkdKpkv")
            val msg = StringCodec.decode("uvctvEjgemCnn tgvwtp")
            AppLog.logInfo(tag, msg)
        }
    }
}
