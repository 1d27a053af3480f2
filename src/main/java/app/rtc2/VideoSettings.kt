/*
 * Decides whether camera face effects may run and builds video encoder configurations from device
 * support, RtcSettings and remote config flags. The first access to the object runs its init,
 * which calls refresh. refresh calls setup and then builds both encoder configurations. setup
 * computes sdkReady, enabled and fallbackEnabled, starts the FaceUnity library when either flag is
 * on and the camera pipeline is not yet ready, and reports the outcome through reportStatus. The
 * flags are plain mutable fields read by other code, so each setup call overwrites the previous
 * result.
 */
package app.rtc2

import android.app.Application
import android.os.Build
import android.text.TextUtils
import app.analytics.EventReporter2
import app.beauty.BeautyContext
import app.crypto.StringTable
import app.facebeauty.FaceBeautyController
import app.faceunity.controller.FaceUnityController
import app.kitlog.KitLogger
import app.logger.HashCombiner
import app.ui4.AppLog
import app.logtail.LogAppender
import app.misc.EventUtils
import activity.MiscUtils
import app.model4.Settings2
import app.rtc2.RtcSettings
import app.sdk.SdkConfig
import app.text.BuilderUtils
import app.util.AppUtils
import app.video.render.CameraStartCallback
import app.video.render.CameraState
import app.video2.createEncoderConfig
import com.faceunity.wrapper.faceunity
import com.meldedor.lib.cloudconfig.core.ConfigManager
import io.agora.rtc2.video.VideoEncoderConfiguration
import unnamed.Outlines

object VideoSettings {
    /**
     * True only when the remote default flag is on and sdkReady still holds after setup.
     * reportStatus reports it for scenes other than call and beauty_settings.
     */
    @JvmField
    var enabled = false

    /** Whether the call controls dialog lists its two extra camera items (CallControlsFragment). */
    @JvmField
    var extraItemsEnabled = false

    /**
     * Set from the remote call flag combined with sdkReady. reportStatus reports it for the call
     * and beauty_settings scenes.
     */
    @JvmField
    var fallbackEnabled = false

    /**
     * Copied from RtcSettings.ready after RtcSettings.init, then cleared when a remote SDK cap of
     * 23 or more is below the running Android version. It is false whenever the camera is
     * unsupported.
     */
    @JvmField
    var sdkReady = false

    /**
     * Built by refresh from secondIntSetting; it is null until the first refresh finishes.
     */
    @JvmField
    var secondaryEncoderConfig: VideoEncoderConfiguration? = null

    /**
     * Built by refresh from firstIntSetting. Both configurations take fourthIntSetting as their
     * second argument.
     */
    @JvmField
    var encoderConfig: VideoEncoderConfiguration? = null

    /**
     * Passing false means this first setup keeps RtcSettings.deviceLevel as it was.
     */
    init {
        refresh(false)
        // The width is read null-safely. If encoderConfig is still null, string concatenation
        // appends the text null instead of throwing.
        AppLog.logInfo(
            StringTable.MediaHelper.decodeText("fs/CiqtcCpfHcegEqphki"),
            StringTable.MediaHelper.decodeText("ykfvj?") + encoderConfig?.dimensions?.width
        )
    }

    /**
     * Recomputes the three flags on every call. With the defaults, a bare call resets the device
     * level and sends no report, because reportStatus returns early on an empty scene.
     */
    @JvmStatic
    fun setup(
        reason: String = "",
        isVideoCall: Boolean? = true
    ) {
        // When unsupported, all three flags drop to false and no remote config is read, but the
        // summary log at the end of the method still runs.
        val supported: Boolean = CameraState.isSupported()
        Outlines.logFlag(
            "ecpKpkvHcegWpkv{Ufm?",
            StringBuilder(),
            supported,
            StringTable.MediaHelper.decodeText("fs/CiqtcCpfHcegEqphki")
        )
        if (!supported) {
            sdkReady = false
            enabled = false
            fallbackEnabled = false
        } else {
            val application: Application = RtcSettings.application
            try {
                // Only an explicit true resets the device level to -1 before init; false or null
                // keep the current level.
                if (isVideoCall == true) {
                    RtcSettings.deviceLevel = -1
                }
                // A failing init is logged and swallowed, so sdkReady takes whatever
                // RtcSettings.ready holds afterwards.
                RtcSettings.init()
            } catch (e: Exception) {
                HashCombiner.logError(
                    "ejgemFgxkegNgxgn gttqt ?",
                    StringBuilder(),
                    e,
                    StringTable.MediaHelper.decodeText("fs/hceg/HWEqphki")
                )
            }
            sdkReady = RtcSettings.ready
            val group: String = StringTable.MediaHelper.decodeText("dcug")
            val section: String = StringTable.MediaHelper.decodeText("hcegadgcwv{")
            // ConfigManager is expected to have an instance before getConfig. The same check comes
            // before each of the three reads, so config setup must happen before this object is
            // first used.
            AppUtils.checkNotNull(ConfigManager.instance, "please call init method first")
            // A missing key reads as false, so both features stay off unless remote config turns
            // them on.
            val defaultFlag: Boolean = ConfigManager.getConfig(group, section)
                .getBoolean(StringTable.MediaHelper.decodeText("hcegadgcwv{agpcdng"), false)
            val callGroup: String = StringTable.MediaHelper.decodeText("dcug")
            val callSection: String = StringTable.MediaHelper.decodeText("hcegadgcwv{")
            AppUtils.checkNotNull(ConfigManager.instance, "please call init method first")
            val callFlag: Boolean = ConfigManager.getConfig(callGroup, callSection)
                .getBoolean(StringTable.MediaHelper.decodeText("ecnnadgcwv{agpcdng"), false)
            val limitGroup: String = StringTable.MediaHelper.decodeText("dcug")
            val limitSection: String = StringTable.MediaHelper.decodeText("hcegadgcwv{")
            AppUtils.checkNotNull(ConfigManager.instance, "please call init method first")
            // Defaults to 0, which skips the version cap below.
            val sdkLimit: Int = ConfigManager.getConfig(limitGroup, limitSection)
                .getInt(StringTable.MediaHelper.decodeText("ufmaxgtukqpankokv"), 0)
            // The cap applies only to values of 23 or more. For example, a limit of 30 on a device
            // with SDK_INT 31 clears sdkReady, while on SDK_INT 30 it is kept. Smaller values,
            // including the default 0, leave sdkReady unchanged.
            if (sdkLimit >= 23) {
                sdkReady = sdkReady && Build.VERSION.SDK_INT <= sdkLimit
            }
            MiscUtils.appendLogWarn(
                "dgcwv{ tgoqvgUfmNkokv?",
                StringBuilder(),
                sdkLimit,
                StringTable.MediaHelper.decodeText("fs/CiqtcCpfHcegEqphki")
            )
            // Both flags are combined with sdkReady, so neither can be true when the SDK is not
            // ready, whatever remote config says.
            fallbackEnabled = callFlag && sdkReady
            enabled = defaultFlag && sdkReady
            // The face effects library is started only when at least one of the two flags is on.
            if (enabled || fallbackEnabled) {
                val logTag: String = FaceBeautyController.TAG
                // This callback receives the outcome of the startup path below, either directly or
                // through the FaceUnity listener wrapper.
                val callback = BeautyInitCallback()
                // If the camera pipeline is already ready, the callback hears of success at once
                // and no library setup happens. Otherwise setup runs only on a supported device;
                // on an unsupported one the callback is never called.
                if (!CameraState.ready) {
                    val canInit: Boolean = CameraState.isSupported()
                    Outlines.logFlag(
                        "ecpKpkvHcegWpkv{Ufm?",
                        StringBuilder(),
                        canInit,
                        StringTable.MediaHelper.decodeText("fs/HcegWpkv{Dgcwv{UFM")
                    )
                    if (canInit) {
                        // The kit logger and FaceUnity are both set to ERROR level before any
                        // model loading.
                        val level: KitLogger.Level = KitLogger.Level.ERROR
                        KitLogger.level = level
                        FaceUnityController.setLevel(level)
                        try {
                            // The model is loaded only when face tracking is enabled. A failure is
                            // logged and execution still continues to the auth step.
                            val faceEnabled: Boolean = RtcSettings.faceEnabled
                            val filePath: String = RtcSettings.filePath
                            if (faceEnabled) {
                                FaceUnityController.loadModel(
                                    RtcSettings.assetDir,
                                    RtcSettings.assetName,
                                    filePath
                                )
                            }
                            AppLog.logDebug(
                                StringTable.MediaHelper.decodeText("fs/hceg/HWEqphki"),
                                StringTable.MediaHelper.decodeText("qrgpHkngNqi?") + filePath
                            )
                        } catch (e: Exception) {
                            HashCombiner.logError(
                                "hceg4Hkng gttqt?",
                                StringBuilder(),
                                e,
                                StringTable.MediaHelper.decodeText("fs/hceg/HWEqphki")
                            )
                        }

                        // Rebuild the auth pack byte by byte: each position takes the first value whose buffer hash matches.
                        val authPack = ByteArray(1244)
                        // Each loop tries the values of its half-open range in order and keeps the
                        // first one whose whole-buffer hash equals the target; for example, 5..<33
                        // tries 5 through 32. If none matches, the byte keeps the last value
                        // tried. Each hash covers every earlier byte, so the loops must run in
                        // this order.
                        for (i: Int in 5..<33) {
                            authPack[0] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1303112124) break
                        }
                        for (i: Int in 28..<41) {
                            authPack[1] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1835805824) break
                        }
                        for (i: Int in 49..<64) {
                            authPack[2] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -935264030) break
                        }
                        for (i: Int in 116..<128) {
                            authPack[3] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1824513247) break
                        }
                        // Negative bounds give bytes with the top bit set. toByte keeps each value
                        // unchanged, because every bound used here fits in -128..127.
                        for (i: Int in -52..<-40) {
                            authPack[4] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -712396048) break
                        }
                        for (i: Int in 35..<44) {
                            authPack[5] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1041682105) break
                        }
                        for (i: Int in 51..<65) {
                            authPack[6] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 388616503) break
                        }
                        for (i: Int in 34..<53) {
                            authPack[7] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1595146949) break
                        }
                        for (i: Int in 113..<128) {
                            authPack[8] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -2089374367) break
                        }
                        for (i: Int in 20..<27) {
                            authPack[9] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -363935828) break
                        }
                        for (i: Int in -128..<-115) {
                            authPack[10] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1276569665) break
                        }
                        for (i: Int in -49..<-34) {
                            authPack[11] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 251530281) break
                        }
                        for (i: Int in 18..<26) {
                            authPack[12] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 927717724) break
                        }
                        for (i: Int in -62..<-45) {
                            authPack[13] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -2135850314) break
                        }
                        for (i: Int in 95..<116) {
                            authPack[14] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1018879037) break
                        }
                        for (i: Int in -2..<14) {
                            authPack[15] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1018879037) break
                        }
                        for (i: Int in 35..<62) {
                            authPack[16] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1694805842) break
                        }
                        for (i: Int in 4..<19) {
                            authPack[17] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -2101358351) break
                        }
                        for (i: Int in -49..<-40) {
                            authPack[18] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -885947878) break
                        }
                        for (i: Int in -109..<-94) {
                            authPack[19] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -615746824) break
                        }
                        for (i: Int in -6..<23) {
                            authPack[20] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1766416801) break
                        }
                        for (i: Int in 47..<55) {
                            authPack[21] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1445373007) break
                        }
                        for (i: Int in 62..<69) {
                            authPack[22] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1605991551) break
                        }
                        for (i: Int in 88..<104) {
                            authPack[23] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -34657089) break
                        }
                        for (i: Int in 28..<37) {
                            authPack[24] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1762437620) break
                        }
                        for (i: Int in 71..<87) {
                            authPack[25] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -2052515669) break
                        }
                        for (i: Int in 91..<113) {
                            authPack[26] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1215408705) break
                        }
                        for (i: Int in 4..<18) {
                            authPack[27] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1946174319) break
                        }
                        for (i: Int in -39..<-19) {
                            authPack[28] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1686860898) break
                        }
                        for (i: Int in 8..<33) {
                            authPack[29] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1222378700) break
                        }
                        for (i: Int in -83..<-76) {
                            authPack[30] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1959890511) break
                        }
                        for (i: Int in 103..<112) {
                            authPack[31] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -2011414584) break
                        }
                        for (i: Int in -128..<-113) {
                            authPack[32] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -125440664) break
                        }
                        for (i: Int in -23..<-11) {
                            authPack[33] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 848598995) break
                        }
                        for (i: Int in -38..<-17) {
                            authPack[34] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -894687671) break
                        }
                        for (i: Int in -128..<-120) {
                            authPack[35] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 86429439) break
                        }
                        for (i: Int in 125..<128) {
                            authPack[36] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 541877167) break
                        }
                        for (i: Int in -122..<-97) {
                            authPack[37] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1126436742) break
                        }
                        for (i: Int in 34..<52) {
                            authPack[38] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1656435639) break
                        }
                        for (i: Int in -40..<-31) {
                            authPack[39] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -2075761476) break
                        }
                        for (i: Int in 91..<113) {
                            authPack[40] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1252681284) break
                        }
                        for (i: Int in 115..<126) {
                            authPack[41] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -228541022) break
                        }
                        for (i: Int in 75..<96) {
                            authPack[42] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -269802704) break
                        }
                        for (i: Int in 54..<74) {
                            authPack[43] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1704270555) break
                        }
                        for (i: Int in -90..<-62) {
                            authPack[44] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1879897734) break
                        }
                        for (i: Int in 91..<103) {
                            authPack[45] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1097556987) break
                        }
                        for (i: Int in -99..<-76) {
                            authPack[46] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -2119230540) break
                        }
                        for (i: Int in -126..<-106) {
                            authPack[47] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1195656982) break
                        }
                        for (i: Int in -43..<-35) {
                            authPack[48] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1454454393) break
                        }
                        for (i: Int in 77..<98) {
                            authPack[49] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -287043218) break
                        }
                        for (i: Int in -61..<-38) {
                            authPack[50] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -2084781320) break
                        }
                        for (i: Int in 67..<76) {
                            authPack[51] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1678327931) break
                        }
                        for (i: Int in 113..<125) {
                            authPack[52] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 2037476938) break
                        }
                        for (i: Int in 25..<31) {
                            authPack[53] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1230459792) break
                        }
                        for (i: Int in 20..<38) {
                            authPack[54] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1422793317) break
                        }
                        for (i: Int in -96..<-77) {
                            authPack[55] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 2035285784) break
                        }
                        for (i: Int in -82..<-70) {
                            authPack[56] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1062500344) break
                        }
                        for (i: Int in 36..<60) {
                            authPack[57] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1755463504) break
                        }
                        for (i: Int in 116..<128) {
                            authPack[58] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -810546286) break
                        }
                        for (i: Int in 8..<29) {
                            authPack[59] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1009974189) break
                        }
                        for (i: Int in -18..<12) {
                            authPack[60] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1039037080) break
                        }
                        for (i: Int in -89..<-75) {
                            authPack[61] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1966606665) break
                        }
                        for (i: Int in -78..<-68) {
                            authPack[62] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1977600143) break
                        }
                        for (i: Int in 95..<116) {
                            authPack[63] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1429909393) break
                        }
                        for (i: Int in 6..<27) {
                            authPack[64] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 96705578) break
                        }
                        for (i: Int in 101..<121) {
                            authPack[65] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == -1143485417) break
                        }
                        // This is the last position the loops set. From here the buffer goes
                        // through the fixed sequence of passes.
                        for (i: Int in -1..<17) {
                            authPack[66] = i.toByte()
                            if (AppUtils.hashToInt(authPack) == 1504376188) break
                        }
                        // The seven passes transform the buffer in place in this fixed order, and
                        // fuSetup receives the result.
                        AppUtils.applyFirstPass(authPack)
                        AppUtils.applySecondPass(authPack)
                        AppUtils.applyThirdPass(authPack)
                        AppUtils.applyFourthPass(authPack)
                        AppUtils.applyFifthPass(authPack)
                        AppUtils.applySixthPass(authPack)
                        AppUtils.applySeventhPass(authPack)

                        val beautyApplication: Application = BeautyContext.application
                        // The receiver is always null here, so this call does nothing.
                        (null as BeautyContext.Initializer?)?.init()
                        // Wraps the callback so that results from FaceUnity's listener reach it.
                        // It is installed before fuSetup so that either outcome is delivered.
                        val startCallback = CameraStartCallback(callback)
                        FaceUnityController.listener = startCallback
                        // A result of 1 means the library is already initialized. In that case
                        // auth setup is skipped and success is reported straight away.
                        val libraryInit: Int = faceunity.fuIsLibraryInit()
                        KitLogger.logDebugWithTagAndMessage(
                            "KIT_SDKController",
                            Outlines.builderWithInt("fuIsLibraryInit  res:", libraryInit, "  return:")
                                .append(libraryInit == 1).toString()
                        )
                        if (libraryInit != 1) {
                            // prepareAuth runs before fuSetup. When fuSetup returns 0, the
                            // listener gets failure code 10000 and SdkConfig.reset is called.
                            SdkConfig.prepareAuth()
                            KitLogger.logInfoWithTagAndMessage("KIT_SDKController", "fuSetup    auth:1244")
                            // fuSetup receives an empty first array and the assembled 1244-byte
                            // buffer. Any nonzero return is treated as success.
                            if (faceunity.fuSetup(ByteArray(0), authPack) == 0) {
                                FaceUnityController.listener?.onFail(10000, "setup failed")
                                SdkConfig.reset()
                            } else {
                                FaceUnityController.listener?.onSuccess("setup success")
                            }
                        } else {
                            // On this path the wrapper is called directly rather than through
                            // FaceUnityController.listener.
                            startCallback.onSuccess("setup")
                        }
                    }
                } else {
                    callback.onResult(true)
                }
            }

            // Runs only on the supported path, after the flags are final; reason is passed through
            // as the scene.
            reportStatus(reason, defaultFlag, callFlag)
        }
        // Logged on every setup call, supported or not, with enabled, fallbackEnabled and
        // sdkReady.
        val builder = StringBuilder()
        builder.append(StringTable.MediaHelper.decodeText("dgcwv{ nkxg?"))
        BuilderUtils.appendFlag(builder, enabled, ".ecnn?")
        BuilderUtils.appendFlag(builder, fallbackEnabled, ".nqecn?")
        LogAppender.appendAndLog(
            builder,
            sdkReady,
            StringTable.MediaHelper.decodeText("fs/CiqtcCpfHcegEqphki")
        )
    }

    /**
     * Sends one analytics event built from the current flags and device info. The scene also
     * decides which computed flag is reported.
     */
    @JvmStatic
    fun reportStatus(
        scene: String,
        defaultFlag: Boolean,
        callFlag: Boolean
    ) {
        // An empty scene sends nothing; setup's default reason takes this path.
        if (TextUtils.isEmpty(scene)) {
            return
        }
        val str: String
        // Call and beauty_settings scenes report fallbackEnabled, and every other scene reports
        // enabled. For example, a scene named home with enabled true and fallbackEnabled false
        // reports the encoded true value. Each boolean is encoded through shiftChar, with one
        // source character for true and another for false.
        if ("call" == scene || "beauty_settings" == scene) {
            str = if (fallbackEnabled) shiftChar("3") else shiftChar("2")
        } else {
            str = if (enabled) shiftChar("3") else shiftChar("2")
        }
        // The remote flags passed in are encoded the same way, regardless of sdkReady, so the
        // event shows both the raw config and the computed result.
        val str2: String = if (callFlag) shiftChar("3") else shiftChar("2")
        val str3: String = if (defaultFlag) shiftChar("3") else shiftChar("2")
        val source: String = scene
        // The device summary and three levels are turned into text for the second group of pairs.
        val info: Settings2 = RtcSettings.deviceInfo
        val summary = info.summary
        val labelText: String = info.beautyLabel.toString()
        val primaryText: String = info.primaryLevel.toString()
        val secondaryText: String = info.secondaryLevel.toString()
        val eventReporter2 = EventReporter2(StringTable.MediaHelper.decodeText("dgcwv{awug"))
        // The first group holds the computed flag, both remote flags and the scene; the second
        // group holds the device values.
        EventUtils.putPairs(
            "dgcwv{awug", eventReporter2, str,
            "eqphki", str3,
            "eqphkiaecnn", str2,
            "htqo", source
        )
        EventUtils.putPairs(
            "itcfg", eventReporter2, labelText,
            "ogoqt{", summary,
            "erw", primaryText,
            "irw", secondaryText
        )
        // The event is sent only once, after both groups have been added.
        EventReporter2.sendDefault(eventReporter2, false, 3)
    }

    // Shifts a printable ASCII character within the 33..126 range.
    private fun shiftChar(source: String): String {
        // Only the first character of source is used, and an empty string would make source[0]
        // throw.
        val chars = CharArray(1)
        var code: Int = source[0].code
        // Codes outside 33..127 pass through unchanged.
        if (code <= 127 && code >= 33) {
            val shifted: Int = Outlines.shiftMod(code, -33, -2, 94)
            // A negative shiftMod result wraps by adding 94 before the offset of 33 is added back.
            // For example, -2 becomes 92 and then code 125.
            code = (if (shifted < 0) shifted + 94 else shifted) + 33
        }
        chars[0] = code.toChar()
        return String(chars)
    }

    /**
     * Runs setup with updateEncoder as isVideoCall, so true also resets the device level. It then
     * rebuilds both encoder configurations from the current settings.
     */
    fun refresh(
        updateEncoder: Boolean
    ) {
        setup(isVideoCall = updateEncoder)

        createEncoderConfig(firstIntSetting, fourthIntSetting)
        // The main configuration uses firstIntSetting and the secondary one uses secondIntSetting;
        // both use fourthIntSetting.
        encoderConfig = createEncoderConfig(firstIntSetting, fourthIntSetting)
        secondaryEncoderConfig = createEncoderConfig(
            secondIntSetting,
            fourthIntSetting
        )
        createEncoderConfig((FeedManager.lazySize.value as Number).toInt(), fourthIntSetting)

        // Logs enabled, fallbackEnabled and both int settings, so each refresh's result can be
        // matched against the settings it used.
        val tag: String = StringTable.MediaHelper.decodeText("fs/CiqtcCpfHcegEqphki")
        val builder = StringBuilder()
        builder.append(StringTable.MediaHelper.decodeText("wrfcvgEqphki nkxg?"))
        BuilderUtils.appendFlag(builder, enabled, ".ecnn?")
        AppLog.logInfo(
            tag,
            builder.append(fallbackEnabled)
                .append(StringTable.MediaHelper.decodeText(".nkxgYJ?"))
                .append(secondIntSetting)
                .append(StringTable.MediaHelper.decodeText(".ecnnYJ?"))
                .append(firstIntSetting)
                .toString()
        )
    }
}
