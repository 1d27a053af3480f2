/*
 * Sweeps offline resources on disk against their local configs in both directions. Resource files
 * that no config project matches by type and MD5 are deleted, and so are ssr files under
 * webview/ssr_index that no ssr project matches by name. Config projects whose file or directory
 * is missing are then dropped and the config is saved. run() drives these passes in a fixed order,
 * each file pass before its config pass, and only the two config passes hold the store's locks.
 * The companion also holds static helpers for device info, logging, sampled analytics, HarmonyOS
 * detection, download file names, GL coordinates and Facebook SDK instrument files, with cached
 * lookup results such as viewFlagsField, harmonyState and harmonyVersion kept in companion fields.
 */
package app.util

import analytics.TrackEvent
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.camera.core.impl.utils.futures.FutureCallback
import app.log.Logs
import app.ui.base.BaseActivity
import app.message2.CallMessage
import chat.ChatCache
import chatroom.ChatNavigator
import chatroom.DisplayMode
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.internal.Utility
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.offline_resource.model.fileName
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CallUser
import com.meldedor.videocall.lib_commons.model.Transfer
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.ui4.AppLog
import app.ui4.ToastUtil
import digest.FileDigest
import app.ui4.InstallerPackageCache
import install.InstallInfo
import config.ConfigListener
import analytics3.SessionTracker
import live.Stage
import app.net.result.Result2
import app.net.result.Success
import app.crypto.MediaHelper
import app.pair.CodedPayload
import app.offline.fetch.OfflineTask
import app.gift6.LiveTabType
import app.telemetry3.PrefsStore
import render.FrameRect
import app.log.Reporter
import app.config4.OfflineManager
import resource.ProjectTypes
import app.core2.App
import app.client.ClientInfoSource
import analytics.AnalyticsService
import app.beauty2.SessionConfig
import app.compat.EntertainSnsActivation
import app.locale.CountryUtils
import okhttp3.WebSocket
import source.ChatSource
import activity.StringHelper
import app.account2.CountdownTimer
import tracker.TrackerSession
import app.beauty.BeautySettingsFragment
import unnamed.InlineHelpers
import app.download.UrlResolver
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.net.URLConnection
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.concurrent.thread
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Instances carry only the run() sweep, the FutureCallback hooks and a few synchronized members;
 * every other helper and all mutable state live in the companion, so that state is shared by the
 * whole process rather than held per instance.
 */
class ClearTask : OfflineTask, ConfigListener, FutureCallback<Void?> {

    override suspend fun run() {
        // runCatching wraps the whole sweep, so the first exception skips every later step and is
        // only logged; nothing reaches the OfflineTask caller. Files of each type are checked
        // against the local config before clearResourceConfigs prunes that config, and the ssr
        // files are swept before the ssr config is pruned.
        runCatching {
            Logs.logger.i("offline-resource:ClearTask", "run")
            // The fixed type ids come first, then every id in ProjectTypes.customTypes; an id
            // listed in both is simply swept twice with the same checks.
            clearResourcesOfType(1)
            clearResourcesOfType(2)
            clearResourcesOfType(3)
            clearResourcesOfType(6)
            clearResourcesOfType(7)
            ProjectTypes.customTypes.forEach {
                clearResourcesOfType(it)
            }
            clearResourceConfigs()
            clearSsrFiles()
            clearSsrConfigs()
            Logs.logger.i("offline-resource:ClearTask", "run end")
        }.onFailure {
            Logs.logger.e("offline-resource:ClearTask", "error:" + it.message, it)
        }

    }

    override fun onFailure(throwable: Throwable) {
        // A failed future becomes an unchecked RuntimeException, with the original as its cause,
        // thrown on whatever thread delivers the callback.
        throw RuntimeException(throwable)
    }

    override fun onSuccess(vd: Void?) {
    }

    /**
     * 固定时间点的 UTC 时间字符串
     */
    @Synchronized
    fun buildTimestamp(): String {
        // The instant is a fixed epoch-millisecond constant, so every call returns the same text,
        // shaped yyyy-MM-ddTHH:mm:ss.SSS followed by a literal Z because the formatter is set to
        // UTC. A new SimpleDateFormat per call keeps that non-thread-safe formatter out of shared
        // state.
        val date = Date(1714577427957L)
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    @Synchronized
    fun createSession(): TrackerSession {
        return TrackerSession()
    }

    @Synchronized
    fun trackerVersion(): String {
        return "AndroidTracker 5.4.0"
    }

    /**
     * 通过反射改写 View 的 mViewFlags 低位的可见性标记
     */
    fun setViewFlags(flags: Int, view: View) {
        // The reflective lookup runs once per process: viewFlagsFetched is set even when the field
        // is not found, so later calls skip the lookup and leave the view untouched. Exceptions
        // other than NoSuchFieldException escape before the flag is set, so in that case the
        // lookup is tried again on the next call.
        if (!viewFlagsFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val current = field.getInt(view)
                // Bits under mask 0xc are cleared and flags is ORed in; all other bits keep their
                // value. For current 0x1F and flags 0x4: 0x1F and inv(0xc) is 0x13, ORed with 0x4
                // gives 0x17. Bits of flags outside 0xc are ORed in as well, and an
                // IllegalAccessException leaves the view unchanged.
                field.setInt(view, flags or (current and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    @Synchronized
    fun reset() {
    }

    /** Called by AccountLoginController after it hands the user to the token update; nothing is kept here to clear. */
    fun clear() {
    }

    companion object {

        /** The shared instance AccountLoginController clears. */
        @JvmField
        val INSTANCE = ClearTask()

        /** The SMS-code resend countdown shared by every code page (PhoneCodePresenter, CountdownTask). */
        @JvmField
        val sharedLock = app.account2.CountdownTimer()

        /**
         * The text "*!" marks a version not yet computed; getHarmonyVersion replaces it with its
         * first result, which may be empty, and returns that stored text from then on.
         */
        @JvmField
        var harmonyVersion: String = "*!"

        /** The selection IconTextAdapter starts with; nothing in this tree changes it from 0. */
        @JvmField
        var retryCount: Int = 0

        @JvmField
        var resources: Resources? = null

        @JvmField
        var transfer: Transfer? = null

        @JvmField
        var callUser: CallUser? = null

        @JvmField
        var webSocketClient: WebSocket? = null

        /**
         * Read by showFragment; while it or its store is null, no BeautySettingsFragment is shown
         * or added and a toast appears instead.
         */
        @JvmField
        var sessionConfig: SessionConfig? = null

        @JvmField
        var counter: Int = 0

        /**
         * Set by setViewFlags after its first reflective lookup, together with viewFlagsField,
         * which stays null when View has no mViewFlags field.
         */
        @JvmField
        var viewFlagsFetched: Boolean = false

        @JvmField
        var enabled: Boolean = true

        @JvmField
        var systemResources: Resources? = null

        @JvmField
        var viewFlagsField: Field? = null

        /**
         * -1 未检测，1 为鸿蒙系统，0 不是
         */
        @JvmField
        var harmonyState: Int = -1

        @JvmField
        var urlResolver: UrlResolver? = null

        @JvmField
        val countdownTimer = CountdownTimer()

        /**
         * getMimeType answers text/ with one of these extensions when URLConnection finds no type
         * for the name; any other unknown extension becomes application/octet-stream.
         */
        @JvmField
        val SUBTITLE_EXTENSIONS = arrayOf("srt", "sub", "ssa", "ass", "sbv", "smi", "sami", "ttml", "vtt")

        /**
         * Corner pairs of the full clip-space square, ordered bottom-left, bottom-right, top-left,
         * top-right; TEXTURE_COORDS lists the texture corners in the same order, so pair i of one
         * matches pair i of the other. fillVertexCoords writes its corners in a different order.
         */
        @JvmField
        val VERTEX_COORDS = floatArrayOf(-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f)

        @JvmField
        val TEXTURE_COORDS = floatArrayOf(0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f)

        @JvmStatic
        fun create(): ClearTask {
            return ClearTask()
        }

        @JvmStatic
        fun isFeatureEnabled(): Boolean {
            val featureEnabled: Boolean
            // MediaHelper.hidden only ever caches a true result: once it is true the preference is
            // not read again, while a false preference is re-read from PrefsStore on every call.
            if (MediaHelper.hidden) {
                featureEnabled = true
            } else {
                // The preference key is built from the literal one character at a time: codes 33
                // to 127 go through InlineHelpers.shift, a negative result is raised by 94, and 33
                // is added back; other codes are copied unchanged. A missing preference counts as
                // enabled.
                val chars = CharArray(14)
                for (index in 0 until 14) {
                    var code = "tgxkgyaxgtukqp"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = InlineHelpers.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                featureEnabled = PrefsStore.getBoolean(String(chars), true)
                MediaHelper.hidden = featureEnabled
            }
            // The flag and both texts go to InlineHelpers.logFlag on every call, whether the value
            // came from the cache or from PrefsStore.
            val tag = MediaHelper.decodeText("WrnqcfNqiuJgnrgt")
            InlineHelpers.logFlag("kuTgXkgyXgtukqp?", StringBuilder(), featureEnabled, tag)
            return featureEnabled
        }

        @JvmStatic
        fun startLaunchTask() {
            // isFeatureEnabled runs on every call, so this also refreshes the MediaHelper.hidden
            // cache and writes its log line.
            if (isFeatureEnabled()) {
                report("", emptyMap())
            }
        }

        /**
         * 删除残留的 ssr 配置信息
         */
        @JvmStatic
        fun clearSsrConfigs() {
            // ssrConfigLock is held from reading the config until it is saved, so callers that
            // take the same lock see either the old config or the fully pruned one.
            val resourceConfigStore = OfflineManager.store
            val lock = resourceConfigStore.ssrConfigLock
            lock.lock()
            try {
                val config = resourceConfigStore.getLocalSsrConfig()
                // Nothing is saved when the config or its project list is null. Otherwise each
                // project whose file under filesDir/webview/ssr_index is missing is removed in
                // place, which needs a mutable list, and the whole config is saved even when
                // nothing was removed. For projects A with its file and B without, the saved
                // config lists only A.
                config?.projects?.let { projectList ->
                    val iterator = projectList.listIterator()
                    while (iterator.hasNext()) {
                        var project = iterator.next()
                        val fileName = project.fileName
                        val itemDir = OfflineManager.context.filesDir.absolutePath + "/webview/ssr_index"
                        val file = File(File(itemDir).absolutePath + File.separator + fileName)
                        var dirExist: Boolean
                        try {
                            dirExist = file.exists()
                        } catch (e: Exception) {
                            dirExist = false
                        }
                        if (!dirExist) {
                            iterator.remove()
                            Logs.logger.w("offline-resource:ClearTask", "delete ssr config:" + project.id)
                        }
                    }
                    resourceConfigStore.saveSsrConfig(config)
                }
            } finally {
                lock.unlock()
            }
        }

        @JvmStatic
        fun logD(tag: String, message: String?) {
            // A null message is logged as the text null; logError, logInfo and logWarning do the
            // same at their own levels.
            Log.d(formatTag(tag), message.toString())
        }

        /**
         * 通话消息优先取附件中的会话 id
         */
        @JvmStatic
        fun getSessionId(message: IMMessage): String {
            var sessionId = message.sessionId
            if (message.attachment is CallMessage) {
                val attachment = message.attachment as CallMessage
                // The peer id replaces the message's sessionId only for CallMessage attachments,
                // only when it is non-empty, and only when app.internal.c4.isAnchorOrInterviewee() returns
                // false.
                if (!app.internal.c4.isAnchorOrInterviewee()) {
                    val peerId = attachment.callUser?.uid
                    if (!peerId.isNullOrEmpty()) {
                        sessionId = peerId
                    }
                }
            }
            return sessionId
        }

        /**
         * 应用签名的 SHA1 Base64 列表，以 ":" 分隔
         */
        @JvmStatic
        fun getSignatureHashes(context: Context): String {
            return try {
                // A null signatures array throws out of this method; only NameNotFoundException and NoSuchAlgorithmException map to "".
                val signatures = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures!!
                val builder = StringBuilder()
                // One MessageDigest is reused, and digest() resets it, so each signature is hashed
                // on its own. Base64 flag 0 is DEFAULT, which ends each encoded hash with a
                // newline, so two signatures give hash1, newline, colon, hash2, newline.
                val digest = MessageDigest.getInstance("SHA1")
                for (signature in signatures) {
                    digest.update(signature.toByteArray())
                    builder.append(Base64.encodeToString(digest.digest(), 0))
                    builder.append(":")
                }
                // Drops the trailing colon; an empty signatures array leaves the builder empty and
                // returns an empty string.
                if (builder.length > 0) {
                    builder.setLength(builder.length - 1)
                }
                builder.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            } catch (e: NoSuchAlgorithmException) {
                ""
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String?) {
            Log.e(formatTag(tag), message.toString())
        }

        /**
         * 把区域换算为 OpenGL 顶点坐标
         */
        @JvmStatic
        fun fillVertexCoords(viewWidth: Int, viewHeight: Int, rect: FrameRect, coords: FloatArray) {
            // Maps a pixel rectangle to clip space: x becomes x/width*2-1 and y is flipped to
            // 1-2*y/height. For a 200x100 view and a rect at x 50, y 25 with width 100 and height
            // 50: left -0.5, right 0.5, top 0.5, bottom -0.5. The slots are written top-left,
            // bottom-left, top-right, bottom-right, and coords needs at least eight entries. A
            // zero view size gives infinite or NaN values rather than an exception.
            val x = rect.x
            val width = viewWidth.toFloat()
            val left = x / width * 2.0f - 1.0f
            coords[0] = left
            val y = rect.y
            val height = viewHeight.toFloat()
            val top = (y / height * 2.0f - 2.0f) * -1.0f - 1.0f
            coords[1] = top
            coords[2] = left
            val bottom = ((y + rect.height) / height * 2.0f - 2.0f) * -1.0f - 1.0f
            coords[3] = bottom
            val right = (x + rect.width) / width * 2.0f - 1.0f
            coords[4] = right
            coords[5] = top
            coords[6] = right
            coords[7] = bottom
        }

        /**
         * 删除残留的 ssr 文件
         */
        @JvmStatic
        fun clearSsrFiles() {
            // Unlike clearSsrConfigs, no lock is held here, and the ssr config is read again for
            // every directory entry.
            val dirFile = File(
                OfflineManager.context.filesDir.absolutePath + "/webview/ssr_index"
            )
            if (!dirFile.exists() || !dirFile.isDirectory) {
                return
            }
            val files = dirFile.listFiles()
            if (files.isNullOrEmpty()) {
                return
            }
            for (file in files) {
                val fileName = file.name
                val config = OfflineManager.store.getLocalSsrConfig()
                var isContains = false
                // An entry survives only when some ssr project has exactly its file name; when the
                // config or its project list is null, every entry in ssr_index is deleted.
                config?.projects?.forEach { pro ->
                    val proFileName = pro.fileName
                    isContains = isContains || (proFileName == fileName)
                }
                if (!isContains) {
                    // deleteRecursively removes whole subdirectories as well as plain files, and
                    // the log line is written whatever its result.
                    file.deleteRecursively()
                    Logs.logger.w("offline-resource:ClearTask", "delete ssr File:" + file.absolutePath)
                }
            }
        }

        @JvmStatic
        fun deleteInstrumentFile(name: String?) {
            // getInstrumentDir may create the instrument directory as a side effect. Nothing
            // happens for a null name or when that directory is unavailable, and the delete result
            // is ignored.
            val dir = getInstrumentDir()
            if (dir != null && name != null) {
                File(dir, name).delete()
            }
        }

        /**
         * 删除残留的资源配置信息
         */
        @JvmStatic
        fun clearResourceConfigs() {
            val resourceConfigStore = OfflineManager.store
            // localConfigLock is held from reading the resource config until it is saved, the same
            // pattern clearSsrConfigs uses with the ssr config.
            val lock = resourceConfigStore.localConfigLock
            lock.lock()
            try {
                val config = resourceConfigStore.getLocalConfig()
                config?.projects?.let { projectList ->
                    val iterator = projectList.listIterator()
                    while (iterator.hasNext()) {
                        var project = iterator.next()
                        // For a type in 8000..8999 whose extend.noUnzip is 1, and for every
                        // non-zip, the directory name is the URL suffix followed by fullMD5; only
                        // the remaining zips use fullMD5 alone. For a zip URL with fullMD5 abc,
                        // type 8001 with noUnzip 1 gives .zipabc, while type 3 gives abc. A null
                        // fullMD5 is appended as the text null in the suffix forms and becomes
                        // empty in the zip-only form.
                        val projectType = AppUtils.fileSuffix(project.fullUrl ?: "")
                        val isZip = projectType == ".zip"
                        var itemDirName: String?
                        val extend = project.extend
                        if (extend != null && extend.noUnzip == 1 && project.type in 8000..8999) {
                            itemDirName = (project.fullUrl?.let { AppUtils.fileSuffix(it) } ?: "") + project.fullMD5
                        } else if (isZip) {
                            itemDirName = project.fullMD5
                        } else {
                            itemDirName = (project.fullUrl?.let { AppUtils.fileSuffix(it) } ?: "") + project.fullMD5
                        }
                        // The entry is kept only when the path MediaHelper.getFilePath gives for
                        // its type and name exists; a failing exists() counts as missing and
                        // removes the entry.
                        val itemDir = MediaHelper.getFilePath(project.type, itemDirName ?: "")
                        val file = File(itemDir)
                        var dirExist: Boolean
                        try {
                            dirExist = file.exists()
                        } catch (e: Exception) {
                            dirExist = false
                        }
                        if (!dirExist) {
                            iterator.remove()
                            Logs.logger.w("offline-resource:ClearTask", "delete resource config:" + project.id)
                        }
                    }
                    // The config is saved even when nothing was removed; a null config or project
                    // list skips the save.
                    resourceConfigStore.saveLocalConfig(config)
                }
            } finally {
                lock.unlock()
            }
        }

        /**
         * 采集设备信息
         */
        @JvmStatic
        fun collectDeviceInfo(): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            val androidId = InstallInfo.getInstance().androidId()
            val advertisingId = InstallInfo.getInstance().advertisingId()
            // Both ids are encoded and joined as the aid entry, a comma and the gaid entry, or as
            // the gaid entry alone when the aid entry is empty. The joined text is encoded once
            // more into di, and an empty join leaves di empty.
            val encodedAndroidId = AppUtils.encode(androidId)
            val encodedAdvertisingId = AppUtils.encode(advertisingId)
            val androidIdEntry = AppUtils.formatEntry("aid", encodedAndroidId)
            val deviceIds: String
            if (TextUtils.isEmpty(androidIdEntry)) {
                deviceIds = AppUtils.formatEntry("gaid", encodedAdvertisingId)
            } else {
                deviceIds = androidIdEntry + "," + AppUtils.formatEntry("gaid", encodedAdvertisingId)
            }
            map["di"] = if (!TextUtils.isEmpty(deviceIds)) AppUtils.encode(deviceIds) else ""
            val manager = getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            // From API 30 on, width and height come from the window manager's currentWindowMetrics
            // bounds; older versions read the defaultDisplay metrics. Both are stored as decimal
            // strings under sw and sh.
            val sdkInt = Build.VERSION.SDK_INT
            val width: Int
            if (sdkInt >= 30) {
                width = manager.currentWindowMetrics.bounds.width()
            } else {
                manager.defaultDisplay.getMetrics(metrics)
                width = metrics.widthPixels
            }
            map["sw"] = width.toString()
            val manager1 = getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics1 = DisplayMetrics()
            val height: Int
            if (sdkInt >= 30) {
                height = manager1.currentWindowMetrics.bounds.height()
            } else {
                manager1.defaultDisplay.getMetrics(metrics1)
                height = metrics1.heightPixels
            }
            map["sh"] = height.toString()

            var cpuFileReader: FileReader? = null
            var cpuReader: BufferedReader? = null
            var cpu: String? = null
            try {
                // cpu is the text after the first colon-and-whitespace run on the first line of
                // /proc/cpuinfo. Only FileNotFoundException and IOException are caught here;
                // either one leaves cpu null, which is stored as an empty string.
                cpuFileReader = FileReader("/proc/cpuinfo")
                cpuReader = BufferedReader(cpuFileReader)
                val line = cpuReader.readLine()
                val parts = line.split(Pattern.compile(":\\s+"), 2).toTypedArray()
                cpu = parts[1]
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (cpuFileReader != null) {
                    try {
                        cpuFileReader.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (cpuReader != null) {
                    try {
                        cpuReader.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            map["cpu"] = cpu ?: ""

            var freqFileReader: FileReader? = null
            var freqReader: BufferedReader? = null
            var maxFreq = 0
            try {
                // cpuinfo_max_freq holds kilohertz, so dividing by 1000 gives megahertz: 2400000
                // becomes 2400. Any read or parse failure leaves 0.
                freqFileReader = FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")
                freqReader = BufferedReader(freqFileReader)
                val line = freqReader.readLine()
                maxFreq = Integer.parseInt(line.trim { it <= ' ' })
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (freqFileReader != null) {
                    try {
                        freqFileReader.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (freqReader != null) {
                    try {
                        freqReader.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            map["cpuf"] = (maxFreq / 1000).toString()

            var memTotal: String? = null
            try {
                val memReader = BufferedReader(FileReader("/proc/meminfo"), 8192)
                // The first /proc/meminfo line is split on runs of non-digits, and the leading
                // label yields an empty first element, so index 1 is the MemTotal figure in kB. It
                // is turned into megabytes rounded up: 3882940 / 1024 is about 3791.9, stored as
                // 3792. Any failure stores 0.
                memTotal = Pattern.compile("[^0-9]+").split(memReader.readLine())[1]
                memReader.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            map["ram"] = (if (memTotal != null) Math.ceil(memTotal.toFloat() / 1024.0).toInt() else 0).toString()
            map["brd"] = Build.BRAND.trim()
            map["mod"] = Build.MODEL.trim()
            val packageName = getAppContext().packageName
            map["pkg"] = packageName ?: ""
            map["lastver"] = InstallInfo.getInstance().lastVersion()
            map["fstopen"] = InstallInfo.getInstance().firstOpen().toString()
            map["instinfo"] = InstallInfo.getInstance().installInfo()
            map["sub"] = InstallInfo.getInstance().sub()
            InstallInfo.getInstance()
            map["insttime"] = InstallInfo.installTime().toString()
            InstallInfo.getInstance()
            map["who"] = EntertainSnsActivation.INSTANCE.store.getInt(0, "who").toString()
            val context = getAppContext()
            var simCountry = ""
            // The SIM country is read while holding the CountryUtils monitor. A blank ISO code
            // stays empty, any other code is upper-cased in the default locale, and an exception
            // leaves the value empty.
            synchronized(CountryUtils) {
                try {
                    val simCountryIso = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
                    if (!simCountryIso.isBlank()) {
                        simCountry = simCountryIso.uppercase(Locale.getDefault())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            map["sim_country"] = simCountry
            val context1 = getAppContext()
            val storeFrom: String = try {
                // A non-empty cached installer name is reused. Otherwise API 30+ asks
                // getInstallSourceInfo and falls back to getInstallerPackageName when that gives
                // null. The result is cached even when empty, but an empty cache is looked up
                // again on the next call. NameNotFoundException stores an empty store_from without
                // touching the cache.
                if (InstallerPackageCache.installerPackage.length > 0) {
                    InstallerPackageCache.installerPackage
                } else {
                    val packageName1 = context1.packageName
                    val packageManager = context1.packageManager
                    var installer: String? = null
                    if (Build.VERSION.SDK_INT >= 30) {
                        installer = packageManager.getInstallSourceInfo(packageName1).installingPackageName
                    }
                    if (installer == null) {
                        installer = packageManager.getInstallerPackageName(packageName1)
                    }
                    InstallerPackageCache.installerPackage = installer ?: ""
                    installer ?: ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            map["store_from"] = storeFrom
            return map
        }

        @JvmStatic
        fun guessFileName(url: String?, contentDisposition: String?, mimeType: String?): String? {
            // Null is returned early when all three inputs are null or empty.
            if (url.isNullOrEmpty() && contentDisposition.isNullOrEmpty() && mimeType.isNullOrEmpty()) {
                return null
            }
            var fileName: String? = null
            // When the header names a file, URLUtil is asked first without the MIME type. It is
            // asked again with mimeType only when that first result is null or empty; when no
            // filename= is present, that second call is the only one made.
            if (contentDisposition != null && contentDisposition.contains("filename=")) {
                fileName = URLUtil.guessFileName(url, contentDisposition, null)
            }
            return if (fileName.isNullOrEmpty()) URLUtil.guessFileName(url, contentDisposition, mimeType) else fileName
        }

        @JvmStatic
        fun isHarmonyOs(): Boolean {
            // harmonyState caches only a completed lookup: a stored 1 returns true and any other
            // stored value returns false. A null brand returns false without caching, and any
            // Throwable, such as the class being absent, is swallowed and leaves -1, so the
            // reflection runs again on the next call.
            val state = harmonyState
            if (state != -1) {
                if (state == 1) {
                    return true
                }
            } else {
                try {
                    // getOsBrand is invoked with the Class object as receiver, which reflection
                    // ignores for a static method; the brand matches when it equals harmony
                    // ignoring case.
                    val c = Class.forName("com.huawei.system.BuildEx")
                    val brand = c.getMethod("getOsBrand").invoke(c) ?: return false
                    val result = if ("harmony".equals(brand.toString(), ignoreCase = true)) 1 else 0
                    harmonyState = result
                    if (result == 1) {
                        return true
                    }
                } catch (e: Throwable) {
                }
            }
            return false
        }

        @JvmStatic
        fun getMimeType(fileName: String): String? {
            // Every .tmp and .xdl occurrence is removed before the lookup, so a.vtt.xdl is looked
            // up as a.vtt. When URLConnection knows no type, a listed subtitle extension is handed
            // with text/ to StringHelper.concatStrings, and any other extension gives
            // application/octet-stream.
            val name = fileName.replace(".tmp", "").replace(".xdl", "")
            var mimeType = URLConnection.guessContentTypeFromName(name)
            if (mimeType.isNullOrEmpty()) {
                val extension = MimeTypeMap.getFileExtensionFromUrl(name)
                if (extension in SUBTITLE_EXTENSIONS) {
                    mimeType = StringHelper.concatStrings("text/", extension)
                } else {
                    mimeType = "application/octet-stream"
                }
            }
            return mimeType
        }

        @JvmStatic
        fun getInstrumentDir(): File? {
            val cacheDir = FacebookSdk.getApplicationContext().cacheDir
            val dir = File(cacheDir, "instrument")
            // Returns null only when the directory is missing and mkdirs fails. The directory sits
            // in the cache dir of the FacebookSdk application context and is created on first use.
            return if (!dir.exists() && !dir.mkdirs()) null else dir
        }

        /**
         * 优先取运行时持有的 Context，否则通过 AppJoint 查找实现
         */
        @JvmStatic
        fun getAppContext(): Context {
            // The Context from the runtime app wins. Otherwise ClientInfoSource is looked up
            // under "__app_joint_default" in the AppJoint service cache, or created from the route
            // through its no-arg constructor and then cached. Any lookup error is printed and ends
            // in the IllegalStateException below.
            val app = App.instance
            if (app != null) {
                val context = app.applicationContext
                if (context != null) {
                    return context
                }
            }
            var provider: ClientInfoSource? = null
            try {
                val appJoint = AppJoint.Holder.INSTANCE
                val cache = appJoint.serviceCache()
                val cached = cache?.get(ClientInfoSource::class.java, "__app_joint_default")
                var impl = cached as? ClientInfoSource
                if (impl == null) {
                    val implClass = appJoint.serviceClasses().get(ClientInfoSource::class.java, "__app_joint_default") as Class<*>?
                    val created = implClass?.newInstance()
                    impl = created as? ClientInfoSource
                    if (impl != null) {
                        appJoint.serviceCache()?.put(ClientInfoSource::class.java, "__app_joint_default", impl)
                    }
                }
                provider = impl
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (provider == null) {
                val message = StringHelper.appendClassName(ClientInfoSource::class.java, StringBuilder("Need impl "), " interface")
                throw IllegalStateException(message.toString())
            }
            return provider.getAppContext()
        }

        @JvmStatic
        fun isFromSdk(element: StackTraceElement): Boolean {
            // Frames are matched on the class-name prefix alone, so any class under com.facebook
            // or com.meta counts.
            return element.className.startsWith("com.facebook") || element.className.startsWith("com.meta")
        }

        /**
         * 鸿蒙系统版本号，结果会被缓存
         */
        @JvmStatic
        fun getHarmonyVersion(): String {
            // Any value other than the "*!" marker is a stored result, including an empty string
            // on other systems, so once a value is stored the lookups below are skipped.
            if ("*!" != harmonyVersion) {
                return harmonyVersion
            }
            val harmony = isHarmonyOs()
            var result = ""
            var version: String? = null
            if (harmony) {
                var property: String
                try {
                    val c = Class.forName("android.os.SystemProperties")
                    // SystemProperties.get is reached by reflection; a blank value or any
                    // Throwable gives an empty property, which sends the lookup on to the getprop
                    // process below.
                    property = c.getDeclaredMethod("get", String::class.java).invoke(c, "hw_sc.build.platform.version") as String
                    if (property.isBlank()) {
                        property = ""
                    }
                } catch (e: Throwable) {
                    property = ""
                }
                if (property.isBlank()) {
                    var reader: BufferedReader? = null
                    var streamReader: InputStreamReader? = null
                    try {
                        // The getprop output is read to the end with its lines joined without
                        // separators; a failure is logged and leaves version null, which stores an
                        // empty result.
                        val process = Runtime.getRuntime().exec("getprop hw_sc.build.platform.version")
                        streamReader = InputStreamReader(process.inputStream)
                        reader = BufferedReader(streamReader)
                        val builder = StringBuilder()
                        while (true) {
                            val line = reader.readLine() ?: break
                            builder.append(line)
                        }
                        version = builder.toString()
                    } catch (e: Throwable) {
                        Log.d("HarmonyUtils", "Runtime exec error \$ignore")
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close()
                            } catch (e: Throwable) {
                            }
                        }
                        if (streamReader != null) {
                            try {
                                streamReader.close()
                            } catch (e: Throwable) {
                            }
                        }
                    }
                } else {
                    version = property
                }
            }
            if (version != null) {
                result = version
            }
            harmonyVersion = result
            return result
        }

        @JvmStatic
        fun showFragment(activity: FragmentActivity, containerId: Int, scene: String?) {
            // The tracking event and the log line are sent before the sessionConfig check, so they
            // are recorded even when no fragment is shown.
            val value = MediaHelper.decodeText("ujqy")
            val event = TrackEvent(MediaHelper.decodeText("dgcwv{arqrawr"))
            event.put(MediaHelper.decodeText("v{rg"), value)
            event.put(MediaHelper.decodeText("htqo"), scene)
            event.send()
            AppLog.log(
                MediaHelper.decodeText("fs/hceg"),
                MediaHelper.decodeText("hceFcvcHcevqt{?") + sessionConfig + MediaHelper.decodeText(".uegpg?") + scene
            )
            val config = sessionConfig
            // A null sessionConfig or a null store shows the R.string.q9t toast and returns before
            // any fragment work.
            if (config?.store == null) {
                ToastUtil.show(activity.getString(R.string.q9t))
                return
            }
            Reporter.log(CodedPayload(4097, true))
            val supportFragmentManager = activity.supportFragmentManager
            val bundle = Bundle()
            bundle.putString(MediaHelper.decodeText("uegpg"), scene)
            val transaction = supportFragmentManager.beginTransaction()
            // A fragment already under the tag is only re-shown when it sits in containerId;
            // otherwise a new BeautySettingsFragment carrying the scene in its arguments is added
            // under the same tag, even if the other one still exists. commit() runs asynchronously
            // and throws if the activity has already saved its state.
            val fragment = supportFragmentManager.findFragmentByTag(MediaHelper.decodeText("Hceg"))
            if (fragment != null && fragment.id == containerId) {
                transaction.show(fragment)
            } else {
                transaction.add(containerId, BeautySettingsFragment::class.java, bundle, MediaHelper.decodeText("Hceg"))
            }
            transaction.commit()
        }

        @JvmStatic
        fun setTopMargin(view: View, margin: Int?) {
            val layoutParams = view.layoutParams
            // Only views with MarginLayoutParams are touched. A null margin keeps the old value
            // but still reassigns the params, which requests a new layout.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                if (margin != null) {
                    layoutParams.topMargin = margin
                }
                view.layoutParams = layoutParams
            }
        }

        @JvmStatic
        fun logInfo(tag: String, message: String?) {
            Log.i(formatTag(tag), message.toString())
        }

        @JvmStatic
        fun reportResourceMerge(vararg pairs: Pair<String, Any?>) {
            // mapOf keeps the last value for a repeated key, and the merged map then goes through
            // report's sampling.
            report("fl_resource_merge", mapOf(*pairs))
        }

        /**
         * 最多执行 times 次，成功即返回，失败后间隔 delayMillis 重试
         */
        @JvmStatic
        suspend fun retry(times: Int, delayMillis: Long, block: suspend () -> Result2<*>): Result2<*> {
            // times must be positive, or IllegalArgumentException is thrown with a message built
            // from the literal by the same per-character transform used in isFeatureEnabled, here
            // called with a shift argument of 2.
            require(times > 0) {
                val chars = CharArray(17)
                for (index in 0 until 17) {
                    var code = "vkogu owuv dg @ 2"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = InlineHelpers.shift(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                String(chars)
            }
            // The first times-1 attempts return at once on Success and otherwise wait delayMillis.
            // The last attempt's result is returned as is, Success or not. With times 3 and 500
            // ms, two failures cost 1000 ms of waiting before the third result is returned.
            // Exceptions from block are not caught, and times 1 means a single call with no delay.
            for (attempt in 0 until times - 1) {
                val result = block()
                if (result is Success) {
                    return result
                }
                delay(delayMillis)
            }
            return block()
        }

        /**
         * 按采样比例上报统计
         */
        @JvmStatic
        fun report(name: String, params: Map<String, Any?>) {
            if (name.length == 0) {
                return
            }
            // The event is sent only when the user's bucket parses to a number in 0 until
            // reportPercent. With reportPercent 20, bucket 7 is sent while bucket 35 or a null
            // bucket is dropped. A reportPercent of 0 or less drops everything, and a non-numeric
            // bucket throws NumberFormatException.
            val range = 0 until OfflineManager.config.reportPercent
            val userBucket = OfflineManager.bucket
            val bucket: Int? = if (userBucket != null) Integer.parseInt(userBucket) else null
            if (bucket != null && range.contains(bucket)) {
                val service = AppJoint.service(AnalyticsService::class.java)
                // A missing AnalyticsService implementation throws instead of dropping the event,
                // but only for sampled users.
                if (service == null) {
                    val message = StringHelper.appendClassName(AnalyticsService::class.java, StringBuilder("Need impl "), " interface")
                    throw IllegalStateException(message.toString())
                }
                val event = (service as AnalyticsService).event(name)
                event.addParams(params)
                Logs.logger.d("offline-resource:StatisticReport", "report[$name] params -> $params")
                event.send()
            }
        }

        /**
         * 解析 JSON 参数，值做 URL 解码，"ATV" 开头的值再解密
         */
        @JvmStatic
        fun parseParams(json: String?, decryptor: app.internal.MergedHelpers): HashMap<String, String>? {
            // Null or blank input returns null, while JSON that fails to parse returns an empty
            // map.
            if (json == null || json.isBlank()) {
                return null
            }
            val map = HashMap<String, String>()
            try {
                val jsonObject = JSONObject(json)
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next().toString()
                    if (TextUtils.isEmpty(key)) {
                        continue
                    }
                    // getString turns non-string values into their text. Empty keys and empty
                    // values are skipped, so they never appear in the map.
                    var value: String? = jsonObject.getString(key)
                    if (TextUtils.isEmpty(value)) {
                        continue
                    }
                    try {
                        // A decoding error keeps the raw value; URL decoding also turns + into a
                        // space.
                        value = URLDecoder.decode(value, "UTF-8")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A value starting with ATV is passed to decryptor.ae with every ATV
                    // occurrence removed, not only the prefix; if that throws, the URL-decoded
                    // value is kept.
                    if (!(value == null || value.isBlank()) && value.startsWith("ATV")) {
                        try {
                            value = decryptor.ae(value.replace("ATV", ""))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    map[key] = value ?: ""
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return map
        }

        @JvmStatic
        fun isSdkThread(thread: Thread): Boolean {
            val stackTrace = thread.stackTrace
            if (stackTrace != null) {
                for (element in stackTrace) {
                    // && binds tighter than ||, so an SDK frame counts unless its class is under
                    // appevents.codeless or appevents.suggestedevents and its method also starts
                    // with onClick, onItemClick or onTouch. A codeless onClick frame is skipped,
                    // while a codeless run frame or a com.facebook.login onClick frame counts; one
                    // counting frame is enough.
                    if (isFromSdk(element) && (!element.className.startsWith("com.facebook.appevents.codeless")
                                && !element.className.startsWith("com.facebook.appevents.suggestedevents")
                                || !element.methodName.startsWith("onClick")
                                && !element.methodName.startsWith("onItemClick")
                                && !element.methodName.startsWith("onTouch"))
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun readInstrumentFile(name: String?): JSONObject? {
            val dir = getInstrumentDir()
            if (dir != null && name != null) {
                val file = File(dir, name)
                // Any failure to read or parse, a missing file included, deletes the file and
                // returns null, so the same broken file is not read again.
                return try {
                    val content = Utility.readStreamToString(FileInputStream(file))
                    JSONObject(content)
                } catch (e: Exception) {
                    deleteInstrumentFile(name)
                    null
                }
            }
            return null
        }

        @JvmStatic
        fun show(view: View?) {
            if (view != null && view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun trackSimpleResult(stage: String?, status: Int, target: String?) {
            // trackResult takes status first; this call fixes result to 1 and message to an empty
            // string.
            trackResult(status, stage, 1, target, "")
        }

        @JvmStatic
        fun trackError(
            flag: Boolean = true,
            stage: Stage? = null,
            status: Int = 0,
            reason: String = "",
            label: String = "",
            detail: String = ""
        ) {
            val eventName: String
            // The event name is one of two literals chosen by flag, each built by the same
            // per-character transform as in isFeatureEnabled.
            if (flag) {
                val chars = CharArray(12)
                for (index in 0 until 12) {
                    var code = "rmarwujatqqo"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = InlineHelpers.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                eventName = String(chars)
            } else {
                val chars = CharArray(12)
                for (index in 0 until 12) {
                    var code = "rmankxgatqqo"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = InlineHelpers.shift(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                eventName = String(chars)
            }
            // A null stage puts a null value for the stage, status goes out as decimal text, and
            // the three ids are read from SessionTracker at the moment the event is built.
            val stageName = stage?.label()
            val statusText = status.toString()
            val event = TrackEvent(eventName)
            event.put(MediaHelper.decodeText("uvcig"), stageName)
            event.put(MediaHelper.decodeText("eqfg"), reason)
            val key = MediaHelper.decodeText("cpejqtawkf")
            event.put(key, SessionTracker.userId)
            event.put(MediaHelper.decodeText("tqqoakf"), SessionTracker.appId)
            event.put(MediaHelper.decodeText("nkxgakf"), SessionTracker.deviceId)
            event.put(MediaHelper.decodeText("uvcvwu"), statusText)
            event.put(MediaHelper.decodeText("vci"), label)
            event.put(MediaHelper.decodeText("gttqtaoui"), detail)
            event.send()
        }

        @JvmStatic
        fun trackResult(status: Int, stage: String?, result: Int, target: String?, message: String?) {
            val event = TrackEvent(MediaHelper.decodeText("rmadgakpxkvgf"))
            // stage.toString() turns a null stage into the text null, while target and message are
            // put as given, null included.
            event.put(MediaHelper.decodeText("uvcig"), stage.toString())
            event.put(MediaHelper.decodeText("uvcvwu"), status.toString())
            event.put(MediaHelper.decodeText("tguwnv"), result.toString())
            event.put(MediaHelper.decodeText("vctigvacpejqtawkf"), target)
            event.put(MediaHelper.decodeText("gttqtaoui"), message)
            val key = MediaHelper.decodeText("cpejqtawkf")
            event.put(key, SessionTracker.userId)
            event.put(MediaHelper.decodeText("tqqoakf"), SessionTracker.appId)
            event.put(MediaHelper.decodeText("nkxgakf"), SessionTracker.deviceId)
            event.send()
        }

        @JvmStatic
        fun reportWithParams(name: String, block: HashMap<String, Any?>.() -> Unit) {
            // block fills a fresh HashMap and runs on every call, even when report then drops the
            // event because of an empty name or sampling.
            report(name, HashMap<String, Any?>().apply(block))
        }

        @JvmStatic
        fun writeInstrumentFile(name: String?, content: String?) {
            val dir = getInstrumentDir()
            // The file is overwritten with the UTF-8 bytes of content and closed by use. Null
            // inputs or a missing directory do nothing, and write errors are swallowed.
            if (dir != null && name != null && content != null) {
                val file = File(dir, name)
                try {
                    FileOutputStream(file).use { stream ->
                        stream.write(content.toByteArray(Charsets.UTF_8))
                    }
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        fun logWarning(tag: String, message: String?) {
            Log.w(formatTag(tag), message.toString())
        }

        /**
         * 生成目录下不重复的文件名，非法字符替换为 "_"
         */
        @JvmStatic
        fun uniqueFileName(dir: String, name: String): String {
            // Each of / \ : * ? | " < > whitespace and # becomes _. The extension runs from the
            // last dot, dot included, and only the part before it is cut to 60 characters; a name
            // like .env leaves an empty base. Candidates go name, name(1), name(2) and so on until
            // neither the candidate nor the candidate with .xdl added exists in dir. For my
            // file.mp4 with my_file.mp4 already present, the result is my_file(1).mp4.
            var baseName = Regex("[/\\\\:*?|\"<>\\s#]").replace(name, "_")
            var index = 0
            val extension: String
            if (baseName.contains(".")) {
                val dotIndex = baseName.lastIndexOf(".")
                val head = baseName.substring(0, dotIndex)
                extension = baseName.substring(dotIndex)
                baseName = head
            } else {
                extension = ""
            }
            if (baseName.length > 60) {
                baseName = baseName.substring(0, 60)
            }
            var candidate: String
            do {
                if (index == 0) {
                    candidate = baseName + extension
                } else {
                    candidate = "$baseName($index)$extension"
                }
                val file = File(dir, candidate)
                val tempFile = File(dir, StringHelper.concatStrings(candidate, ".xdl"))
                index++
            } while (file.exists() || tempFile.exists())
            return candidate
        }

        @JvmStatic
        fun runInThread(block: () -> Unit) {
            // Starts a new non-daemon thread at once and returns without waiting for block.
            thread(block = block)
        }

        @JvmStatic
        fun openChat(
            context: Context,
            sessionId: String,
            source: ChatSource = ChatSource.ChatList,
            options: LiveTabType?,
            mode: DisplayMode = DisplayMode.FullScreen,
            keepCache: Boolean = false
        ) {
            // Only a BaseActivity context opens the chat; any other context does nothing. Pending
            // ChatCache entries are cleared first unless keepCache is true, and ChatNavigator.open
            // runs in the activity's lifecycleScope, so it is cancelled if the activity is
            // destroyed before it runs. The cast requires BaseActivity to be a LifecycleOwner.
            if (context is BaseActivity) {
                if (!keepCache) {
                    ChatCache.pending.clear()
                }
                (context as LifecycleOwner).lifecycleScope.launch {
                    ChatNavigator.open(sessionId, mode, context, source, options)
                }
            }
        }

        @JvmStatic
        fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback?) {
            // An empty array sends nothing. The reports go out as one JSON string under key,
            // merged with any Utility.dataProcessingOptions keys; a JSONException while building
            // drops the request.
            if (reports.length() == 0) {
                return
            }
            val params = JSONObject()
            try {
                params.put(key, reports.toString())
                val extra = Utility.dataProcessingOptions
                if (extra != null) {
                    val iterator = extra.keys()
                    while (iterator.hasNext()) {
                        val extraKey = iterator.next()
                        params.put(extraKey, extra.get(extraKey))
                    }
                }
            } catch (e: JSONException) {
                return
            }
            // Posted asynchronously to the app-id/instruments graph path with a null access token;
            // the callback, when given, receives the response.
            GraphRequest.newPostRequest(null, String.format("%s/instruments", FacebookSdk.getApplicationId()), params, callback)
                .executeAsync()
        }

        @JvmStatic
        fun formatTag(tag: String): String {
            // Every log helper routes its tag through here, which passes "[M]" and the tag to
            // StringHelper.concatStrings.
            return StringHelper.concatStrings("[M]", tag)
        }

        /**
         * 释放无效的资源文件
         */
        @JvmStatic
        fun clearResourcesOfType(type: Int) {
            // An entry of the type's resource directory survives only when some local config
            // project has the same type and a fullMD5 equal to FileDigest.md5 of that entry. The
            // config is reread for each entry without localConfigLock, and a null config or
            // project list deletes every entry.
            val resDir = MediaHelper.getResourceDir(type)
            if (!resDir.exists() || !resDir.isDirectory) {
                return
            }
            val files = resDir.listFiles()
            if (files == null || files.isEmpty()) {
                return
            }
            for (file in files) {
                val md5 = FileDigest.md5(file)
                val config = OfflineManager.store.getLocalConfig()
                var isContains = false
                val projects = config?.projects
                if (projects != null) {
                    for (project in projects) {
                        val typeProject = project.type
                        val md5Project = project.fullMD5
                        if (typeProject == type && md5Project == md5) {
                            isContains = true
                            break
                        }
                    }
                }
                if (!isContains) {
                    file.deleteRecursively()
                    Logs.logger.w("offline-resource:ClearTask", "delete resource File:" + file.absolutePath)
                }
            }
        }
    }
}
