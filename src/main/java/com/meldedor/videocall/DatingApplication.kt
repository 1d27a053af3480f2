/*
 * Runs the whole application startup for each process and keeps a handle to the running
 * Application. attachBaseContext prepares multidex, the skin manager, a resource override and,
 * behind a flag, image protection; only then does it hand the base context to AppJoint. onCreate
 * initializes MMKV everywhere; in the main process it synchronously sets up crash reporting,
 * remote and cloud config, report/track pipelines, network and lifecycle tracking, activation and
 * the IM connection. It then launches two AppScopes.appScope coroutines: one for logging,
 * referrer, download and offline setup, and one for GoldenEye monitoring plugins. The cloud-config
 * block sets ConfigManager.options while ConfigManager is uninitialized, and the monitoring
 * coroutine requires it to be non-null. The remaining lifecycle callbacks forward to AppJoint
 * after calling super.
 */
package com.meldedor.videocall

import activation.ActivationConfig
import activationimpl.ActivationLifecycleCallbacks
import activationsdk.ActivationSdk
import android.app.Application
import android.content.Context
import android.content.ServiceConnection
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.Log
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import app.ActivityCallbacks
import app.AppCloudConfigCallback
import app.AppFlags
import app.session.BaseApplication
import app.ConfigChangeListener
import appprovider.AppProvider
import base.ContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import booster.ActivityThreadHook
import cloudconfig.CloudConfigOptions
import app.crypto.MediaHelper
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.meldedor.lib.appjoint.AppJoint
import app.stats.config.StatConfig
import app.stats.core.StatManager
import com.meldedor.lib.cloudconfig.core.ConfigManager
import com.meldedor.lib.downloader.db.DownloadDatabase
import com.meldedor.lib.downloader.stream.DownloadTrustManager
import com.meldedor.lib.downloader.stream.TLSSocketFactory
import com.meldedor.lib.images.ImageConfig
import com.meldedor.lib.images.ImageProtector
import com.meldedor.lib.images.ImageSkinHook
import com.meldedor.lib.strings.obfuscator.skin.manager.SkinManager
import com.meldedor.videocall.lib_commons.utils.ActivityUtil
import com.meldedor.videocall.repository.network.HttpUri
import com.meldedor.videocall.repository.network.WebSocketUri
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.util.NIMUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import app.session.ActivityTracker
import app.ui4.AppLog
import common.DebugSwitch
import app.ui4.ResourceCopier
import app.ui4.SameDayChecker
import configtask.FetchConfigTask
import core.AppContextHolder
import crash.CrashHelper
import app.download.DownloadConfig
import app.download.DownloadManager
import downloadcache.CacheCleanTask
import app.cache.CacheConfig
import downloadcache.CacheManager
import downloadcore.DownloadEvents
import downloadcore.DownloadSettings
import downloadcore.TaskStore
import downloadlog.DownloadLogger
import downloadssl.DownloadHostnameVerifier
import downloadtask.TaskLoadTask
import downloadtask.TaskRepository
import downloadtask.TaskScope
import endpoints.Endpoints
import env.BuildEnv
import executors.ConfigExecutors
import gate.StartupGate
import goldeneye.GoldenEye
import guide.GuideService
import app.login.HelperFunctions
import hooks.SharedHooks
import app.http.ResourceKeys
import app.http.ServiceRegistry
import app.bridge.ClientApi
import app.config5.AppNetConfig
import app.domain.RequestInterceptor
import app.info.AppInfoProvider
import app.network.params.NetworkParams
import net.torranor.NetworkConfig
import hosts.ServiceSourceKind
import app.sync2.CustomMessageHandler
import app.sync2.ImEventListener
import app.sync2.ImLogger
import app.sync2.SocketListener
import app.sync2.TextMessageHandler
import imservice.ImAccountConfig
import imhandler.MessageHandler
import imoptions.ImInitOptions
import imoptions.ImServerOptions
import imservice.ImService
import imsystem.SystemMessageHandler
import kotlin.jvm.internal.Ref
import app.internal.c4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import largeimage.LargeImagePlugin
import lifecycle.LifecycleInit
import lifecycle.LifecycleSetupTask
import logbridge.LogBridge
import logcenterhub.LogCenterHolder
import logging.LogOptions
import logreport.ReportScheduler
import logupload.LogUploadOptions
import logupload.LogUploadPlugin
import logwriter.LogConsolePrinter
import logwriter.LogFileWriter
import module.StartupModule
import monitor.AppMonitor
import monitorhub.MonitorRegistry
import monitoring.GoldenEyeHelper
import monitoring.IdleChecker
import nativecrash.NativeCrashOptions
import nativecrash.NativeCrashPlugin
import network.NetworkMonitor
import networkplugin.NetworkPlugin
import networkplugin.NetworkPluginOptions
import app.call5.SdkInitializer
import offline.OfflineConfig
import offline.OfflineInitTask
import app.config4.OfflineManager
import offlinelog.OfflineLog
import okhttp3.OkHttpClient
import prefs.StoreValues
import remotehosts.HostFetchTask
import app.remoteconfig2.RemoteConfigManager
import reportconfig.DomainConfig
import reportconfig.ReportConfig
import reporter.PluginReporter
import reporting.ReportFlushTask
import reporting.ReportManager
import resources.ResourceBridge
import scopes.AppScopes
import sdklog.SdkLog
import service.StatusProvider
import session.ActivationCallback
import session.ReportParamsProvider
import session.SessionStore
import shared.SharedStatics
import app.upload.ConfigFetchSetter
import startup.DefaultReportCallback
import startup.PrewarmTask
import app.upload.ReferrerClientHolder
import app.upload.InstallReferrerListener
import startup.ThirdPartyInit
import app.analytics.EventReporter2
import storage.KvStore
import storage.MetaDataReader
import sync.ConfigSync
import sync.ConfigSyncTask
import texts.PathStrings
import activity.StringHelper
import threads.DefaultExecutors
import trace.TracePlugin
import track.TrackConfig
import tracker.TrackManager
import unnamed.ImageCaptureHelper
import com.facebook.FacebookSdk
import java.io.File
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Reverses the character shift that the string obfuscator applies to printable ASCII. */
private fun decodeInline(encoded: String): CharArray {
    // The output keeps the input length, because each input character maps to exactly one output
    // character.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33..127 are shifted. A space, control characters and non-ASCII characters
        // such as the full-width comma used in the activation log line are copied unchanged.
        if (code <= 127 && code >= 33) {
            // Gets the new offset inside a 94-wide window starting at code 33 from
            // ImageCaptureHelper.sumMod, passing the code, -33, -2 and the window size 94.
            var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
            if (shifted < 0) {
                // A negative offset wraps back into the window. For example, -2 becomes 92, and
                // the next step turns that into code 125.
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

/**
 * The process's Application object. Because it also implements CameraXConfig.Provider, CameraX
 * takes its configuration from getCameraXConfig instead of looking for one elsewhere.
 */
class DatingApplication : BaseApplication(), CameraXConfig.Provider {

    companion object {
        /**
         * Assigned near the top of onCreate and null before that. AppHolder.getInstance and
         * mainProcessFlag both read it, so neither should be used earlier.
         */
        @JvmStatic
        var instance: DatingApplication? = null

        /**
         * Prefix decoded at class load, followed by the class name. Log.i and AppLog calls in this
         * class use it as their tag.
         */
        @JvmField
        val TAG: String = String(decodeInline("crra")) + "DatingApplication"

        /**
         * A synchronized lazy that is computed once per process from the Application instance and
         * fixed after its first read. It is first read after onCreate assigns instance, and
         * AppHolder.isMainProcess returns it.
         */
        @JvmField
        val mainProcessFlag: Lazy<Boolean> = lazy { NIMUtil.isMainProcess(AppHolder.getInstance()) }

        /**
         * Marks startup as finished: it stores a flag in KvStore, opens StartupGate and starts a
         * config sync on the IO dispatcher. It logs the success flag and, only when success is
         * false, sends a default event through EventReporter2.
         */
        @JvmStatic
        fun handleStartupResult(application: DatingApplication, success: Boolean) {
            val key = String(decodeInline("kuaujqyapqvkh{"))
            KvStore.put(StoreValues.FLAG_VALUE, key)
            // The gate opens before the sync coroutine is launched, so anything waiting on
            // StartupGate does not wait for the sync to finish.
            StartupGate.setReady(true)
            // ConfigSyncTask is cast to a suspend block so it can run as the coroutine body inside
            // ConfigSync's own scope.
            ConfigSync.scope.launch(kotlinx.coroutines.Dispatchers.IO, block = ConfigSyncTask(null) as suspend CoroutineScope.() -> Unit)
            val tag = MediaHelper.decodeText("fs/eqphki")
            ImageCaptureHelper.logFlag("kuUweeguu?", StringBuilder(), success, tag)
            if (!success) {
                EventReporter2.sendDefault(EventReporter2(MediaHelper.decodeText("igvaeqphkiahckngf")), false, 3)
            }
        }
    }

    /**
     * True when this process's name contains a fixed decoded substring. LazyThreadSafetyMode.NONE
     * means there is no locking, so it must only be read from one thread. In onCreate it is read
     * only on the non-main-process branch.
     */
    val mainProcessLazy: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE) {
        (NIMUtil.getProcessNamePure(this@DatingApplication)).contains(String(decodeInline("jgcracpcn{uku")), false)
    }

    /**
     * Integer keys mapped to Long values. onCreate adds the values up, and when the total reaches
     * 2000 the whole map is attached to the crash report as text and also logged.
     */
    val timings: HashMap<Int, Long> = HashMap()
    /**
     * Created when the object is constructed and bound to the main looper, so anything posted
     * through getMainHandler runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Null until attachBaseContext builds it from the base context. getResources falls back to the
     * default resources while it is null.
     */
    var resourcesOverride: ResourceBridge? = null

    fun getMainHandler(): Handler {
        return mainHandler
    }

    /**
     * super.attachBaseContext must run first, because getDir and the other context calls below
     * forward to the base context and would fail without it. MultiDex.install follows so that
     * classes from secondary dex files can load before the skin and image code uses them.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        System.currentTimeMillis()
        MultiDex.install(this)
        val skinRoot = MediaHelper.decodeText("")
        // getDir with mode 0 (private) creates the directory if it is missing, and the skin
        // folders are resolved under it.
        val baseDir = getDir(skinRoot, 0)
        val skinDir = File(baseDir, MediaHelper.decodeText("tgu"))
        val skinAssetsDir = File(skinDir, MediaHelper.decodeText("vgor"))
        // Sets up the skin manager before any resources are read, passing the root name, the
        // assets folder, a decoded asset path and the theme attribute R.attr.v4.
        SkinManager.init(
            this,
            skinRoot,
            skinAssetsDir,
            MediaHelper.decodeText("hqpvu1hqpvapqtocn0vvh"),
            R.attr.v4
        )
        // From this point on, getResources returns this bridge, so every resource lookup made
        // later by the app goes through it.
        resourcesOverride = ResourceBridge.create(base)
        // All image-protection setup, including the skin hook, is skipped when
        // AppFlags.imageProtection is false.
        if (AppFlags.imageProtection) {
            val imageConfig = ImageConfig.getInstance()
            imageConfig.context = this
            // The key is the absolute package-name hash written as 4 big-endian bytes. For
            // example, a hash of -5 becomes 5, stored as bytes 00 00 00 05.
            val hashCode = Math.abs(packageName.hashCode())
            imageConfig.key = ByteBuffer.allocate(4).putInt(hashCode).array()
            // The null check is done while holding ImageProtector.LOCK, so even if two threads get
            // here together only one ImageProtector is created.
            synchronized(ImageProtector.LOCK) {
                if (ImageProtector.instance == null) {
                    ImageProtector.instance = ImageProtector()
                }
            }
            ImageProtector.Initializer().init(this)
            // Registers a fresh lifecycle callback each time this runs, which lets the protector
            // follow every activity from its creation.
            registerActivityLifecycleCallbacks(ImageProtector.LifecycleCallbacks())
            ImageSkinHook.skinManagerClass = SkinManager::class.java
        }
        // AppJoint gets the base context last, after the skin, resources and image protection have
        // been set up.
        AppJoint.get().attachBaseContext(base)
    }

    override fun onCreate() {
        // This message is shifted the other way round than the other inline strings.
        val startMessage = CharArray(21)
        for (index in 0 until 21) {
            var code = "Crrnkecvkqp qpEtgcvg2"[index].code
            if (code <= 127 && code >= 33) {
                // Applies the same window and wrap rule as decodeInline, but through
                // HelperFunctions.sumMod with a step of 2.
                var shifted = HelperFunctions.sumMod(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            startMessage[index] = code.toChar()
        }
        // Logged before super.onCreate, so this line appears even if base-class startup fails.
        Log.i(TAG, String(startMessage))
        super.onCreate()
        // The static references must be set before the first AppHolder.isMainProcess call, because
        // the main-process flag is computed from instance.
        instance = this
        AppContextHolder.application = this
        app.core2.App.instance = this
        // MMKV is initialized in every process before any branch runs; the background block's
        // MMKV.defaultMMKV call needs this to have happened first.
        MMKV.initialize(this)
        // Everything up to the else branch runs only in the main process. Other processes just
        // evaluate mainProcessLazy.
        if (AppHolder.isMainProcess()) {
            val appMonitor = AppMonitor()
            appMonitor.attach(this)
            // The monitor is registered only after attach, so MonitorRegistry never exposes one
            // that isn't bound to the application.
            MonitorRegistry.monitor = appMonitor
            if (BuildEnv.isDebug()) {
                if (BuildEnv.isDebug()) {
                    // The prewarm coroutine is started only in debug builds.
                    AppScopes.appScope.launch(block = PrewarmTask(this, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            run {
                // Crash reports are set up with CrashHelper's callback, and uploads are allowed
                // only from the main process.
                val strategy = CrashReport.UserStrategy(this)
                strategy.setCrashHandleCallback(CrashHelper.crashCallback)
                strategy.setUploadProcess(AppHolder.isMainProcess())
                CrashReport.initCrashReport(applicationContext, strategy)
                // For example, timings of 1500 and 600 add up to 2100, so the map's text is
                // attached; a total of 1999 attaches nothing.
                if (timings.values.sum() >= 2000L) {
                    CrashReport.putUserData(this, String(decodeInline("cnnavu")), timings.toString())
                }
                val userId = SessionStore.get().userId()
                // An empty session user id leaves the crash reporter's user id unset, rather than
                // setting it to an empty value.
                if (userId.length > 0) {
                    CrashReport.setUserId(userId)
                }
            }

            Log.i(TAG, MediaHelper.decodeText("Crrnkecvkqp qpEtgcvg3.vu<") + timings)

            if (AppHolder.isMainProcess()) {
                // The settings are built here but only handed to Firebase Remote Config after the
                // domain config is made.
                val configSettings = remoteConfigSettings(ConfigFetchSetter)
                // AppJoint.service returns null when no implementation is registered, and that
                // stops startup with a "Need impl … interface" error.
                val statusProvider = AppJoint.service(StatusProvider::class.java)
                    ?: throw IllegalStateException(
                        StringHelper.appendClassName(StatusProvider::class.java, StringBuilder("Need impl "), " interface").toString()
                    )
                val domain = statusProvider.domain()
                // The base URL and three host variants are all built from the single domain
                // returned by the status provider.
                val domainConfig = DomainConfig(
                    MediaHelper.decodeText("jvvru<11crk0") + domain + "/",
                    SharedStatics.toList(
                        arrayOf(
                            MediaHelper.decodeText("crk0") + domain,
                            MediaHelper.decodeText("tgu0") + domain,
                            MediaHelper.decodeText("n0") + domain
                        )
                    )
                )
                Firebase.remoteConfig.setConfigSettingsAsync(configSettings)

                // These three decoded names are passed to the report config as its common keys.
                val customHosts = listOf(*
                    arrayOf(MediaHelper.decodeText("wwkf"), MediaHelper.decodeText("ukip"), MediaHelper.decodeText("pgvyqtmav{rg"))
                )

                // This one statistics host is shared by StatManager, the report config and the
                // track config.
                val statistics = ServiceSourceKind.Statistics
                val logReportHost = statistics.host()
                // The statistics module (EventLogBuilder, StatsHub) uploads to the same log host.
                StatManager.init(this, StatConfig(), StatConfig.UploadConfig().also { it.serverUrl = logReportHost })
                // The two request layers: common params (app id as "anm") and the ClientApi modules call, which
                // ends its chain with the HTTP link.
                NetworkParams.config = NetworkConfig().also { it.host = ServiceRegistry.token }
                (AppJoint.service(ClientApi::class.java) ?: error("Need impl ${ClientApi::class.java.name} interface"))
                    .init(this, AppNetConfig(paramProvider = AppInfoProvider, extraInterceptors = null, publicKeyNo = "",
                        publicKey = "", postExtraInterceptors = listOf(RequestInterceptor())))
                val staging = BuildEnv.isStaging()
                val token = ServiceRegistry.token
                // The signing key has to be non-blank; the require below throws before the config
                // is stored if it is.
                val reportServerKey = MediaHelper.decodeText("(RO;IkmeGTh{4{k8h")
                val reportServerApi = ResourceKeys.keySecondary()

                // If either the host or the API is blank, this throws and stops the rest of
                // main-process startup.
                if (logReportHost.isBlank() || reportServerApi.isBlank()) {
                    throw NullPointerException("The logReportHost or logReportApi can't be null!")
                }

                val paramsProvider = ReportParamsProvider()
                val debugBuild = BuildEnv.isDebug()
                val reportConfig = ReportConfig()
                reportConfig.appId = token
                reportConfig.md5SignKey = reportServerKey
                reportConfig.periodicUpload = true
                reportConfig.staging = staging
                // The interval is in seconds; the scheduler below multiplies it out to 30 × 1000 =
                // 30000 ms.
                reportConfig.uploadIntervalSeconds = 30
                // Report entries are uploaded in batches of 40.
                reportConfig.batchSize = 40
                reportConfig.logReportHost = logReportHost
                reportConfig.logReportApi = reportServerApi
                reportConfig.callback = DefaultReportCallback
                reportConfig.paramsProvider = paramsProvider
                reportConfig.extraParams = null
                reportConfig.commonKeys = customHosts
                reportConfig.interceptor = null
                reportConfig.debug = debugBuild
                reportConfig.extraParams = emptyMap()
                reportConfig.limit = -1
                reportConfig.channel = ""
                reportConfig.domainConfig = domainConfig
                reportConfig.enabled = true
                require(!reportServerKey.isBlank()) { "Md5SignKey is required.Please set first." }
                // The config is stored before the scheduler check, because requireConfig reads it
                // back from here.
                ReportManager.currentConfig = reportConfig
                // The periodic timer starts only when the scheduler already has a non-blank
                // endpoint and the stored config asks for periodic upload.
                if (!ReportScheduler.endpoint.value.isBlank()) {
                    val current = ReportManager.requireConfig()
                    if (current.periodicUpload) {
                        ReportScheduler.start(current.uploadIntervalSeconds * 1000L)
                    }
                }
                // fetchInProgress keeps the host fetch from being launched twice. It is set only
                // after the defaults are accepted and the task has been launched.
                if (!RemoteConfigManager.fetchInProgress) {
                    val remoteConfig = RemoteConfigManager.getRemoteConfig()
                    if (remoteConfig != null) {
                        // The defaults are an empty JSON map and false, so readers get these
                        // values until a fetch succeeds.
                        val defaults = mapOf(*arrayOf<Pair<String, Any>>(
                                Pair("fl_domain_map", "{}"),
                                Pair("fl_backup_ip_priority", false)
                            ))
                        if (remoteConfig.setDefaultsAsync(defaults) != null) {
                            // The fetch runs on the IO dispatcher with the manager's exception
                            // handler, so a failure is handed to that handler instead of being
                            // thrown into onCreate.
                            RemoteConfigManager.scope.launch(
                                kotlinx.coroutines.Dispatchers.IO + RemoteConfigManager.exceptionHandler,
                                block = HostFetchTask(null) as suspend CoroutineScope.() -> Unit
                            )
                            RemoteConfigManager.fetchInProgress = true
                        }
                    }
                }
                // Reporting is started only after its config has been stored and the optional
                // periodic timer has been set up.
                ReportManager.start()

                // Schedules ReportFlushTask to repeat every 1 second on the main dispatcher.
                SharedHooks.scheduleRepeating(kotlinx.coroutines.Dispatchers.Main, 1L, TimeUnit.SECONDS, null, ReportFlushTask(null))

                run {
                    // The builder's values are copied field by field into TrackConfig. Debug,
                    // logging, gzip and test are forced off here whatever the builder holds.
                    val trackBuilder = TrackConfig.Builder()
                    trackBuilder.host = statistics.host()
                    trackBuilder.api = ResourceKeys.keySecondary()
                    trackBuilder.encrypt = false
                    trackBuilder.autoFlush = true
                    trackBuilder.retryCount = 3
                    val trackConfig = TrackConfig()
                    StringBuilder(trackBuilder.host)
                    val api = trackBuilder.api
                    trackConfig.host = trackBuilder.host
                    trackConfig.api = api
                    trackConfig.debug = false
                    trackConfig.encrypt = trackBuilder.encrypt
                    trackConfig.headers = trackBuilder.headers
                    trackConfig.retryCount = trackBuilder.retryCount
                    trackConfig.interceptor = trackBuilder.interceptor
                    trackConfig.logEnabled = false
                    trackConfig.callback = null
                    trackConfig.gzip = false
                    trackConfig.extras = trackBuilder.extras
                    trackConfig.test = false
                    trackConfig.autoFlush = trackBuilder.autoFlush
                    val trackManager = TrackManager.Holder.instance
                    // Only the first initialization stores the config and opens readyCondition, so
                    // anything waiting on it is released once, with this config.
                    if (!TrackManager.initialized) {
                        trackManager.config = trackConfig
                        TrackManager.initialized = true
                        TrackManager.readyCondition.open()
                    }
                }

                run {
                    val networkMonitor = NetworkMonitor()
                    // The two flags keep the component callbacks, the lifecycle callbacks and the
                    // network callback from being registered more than once.
                    if (!networkMonitor.callbacksRegistered) {
                        networkMonitor.callbacksRegistered = true
                        networkMonitor.context().registerComponentCallbacks(networkMonitor)
                        if (networkMonitor.context() is Application) {
                            (networkMonitor.context() as Application).registerActivityLifecycleCallbacks(networkMonitor)
                        }
                    }
                    if (!networkMonitor.networkRegistered) {
                        networkMonitor.networkRegistered = true
                        if (networkMonitor.context() is Application) {
                            val connectivityManager =
                                (networkMonitor.context() as Application).getSystemService("connectivity") as ConnectivityManager
                            // Uses a request with no extra settings, so
                            // networkMonitor.networkCallback receives network changes on the
                            // connectivity service.
                            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkMonitor.networkCallback)
                        }
                    }
                }

                // Log output from SharedHooks is routed through LogBridge from this point on.
                SharedHooks.logPrinter = LogBridge()

                run {
                    // The guide service is mandatory; a missing implementation stops startup here.
                    val guide = AppJoint.service(GuideService::class.java)
                        ?: throw IllegalStateException(
                            StringHelper.appendClassName(GuideService::class.java, StringBuilder("Need impl "), " interface").toString()
                        )
                    guide.init()
                }

                SessionStore.activationTime = -1L

                run {
                    // A mutable int cell shared with ActivationCallback, so the callback can
                    // update a counter that outlives this block.
                    val ref = Ref.IntRef()
                    val builder = ActivationConfig.Builder()
                    builder.apiHost = ServiceSourceKind.Activation.host()
                    builder.didPath = MediaHelper.decodeText("fgxkeg1igvafkf4")
                    builder.installPath = MediaHelper.decodeText("fgxkeg1kpuvcnn4")
                    builder.signInPath = MediaHelper.decodeText("fgxkeg1ukipkp4")
                    // Activation results are delivered to ActivationCallback, which shares the int
                    // cell above.
                    builder.callback = ActivationCallback(ref)
                    val channelType = MediaHelper.decodeText("").uppercase(Locale.ROOT)

                    val carrierProvider = AppJoint.service(StatusProvider::class.java)
                        ?: throw IllegalStateException(
                            StringHelper.appendClassName(StatusProvider::class.java, StringBuilder("Need impl "), " interface").toString()
                        )
                    // The organic and ad flags from the status provider decide below whether
                    // activation reporting is enabled.
                    val isOrganic = carrierProvider.isOrganic()
                    val adSupported = carrierProvider.isAdSupported()
                    AppLog.info(
                        MediaHelper.decodeText("fs/cevkxcvkqp"),
                        MediaHelper.decodeText("crm Mq<") + isOrganic + MediaHelper.decodeText(".ejcppgnV{rg?") + channelType
                    )

                    val thirdPartyActivation = carrierProvider.isThirdPartyActivation()
                    AppLog.info(
                        MediaHelper.decodeText("fs/cevkxcvkqp"),
                        MediaHelper.decodeText("kuUwrrqtvCf<") + adSupported + MediaHelper.decodeText(".mq?") + thirdPartyActivation
                    )

                    // Under third-party activation, the activation SDK's own reporting is turned
                    // off and the app name from R.string.hd7 is passed as the third-party name.
                    if (thirdPartyActivation) {
                        carrierProvider.initThirdParty()
                        val appName = getString(R.string.hd7)
                        builder.thirdPartyActivation = true
                        builder.reportEnabled = false
                        builder.thirdPartyName = appName
                        builder.thirdPartyFlag = false
                    }

                    // For example, adSupported = true and thirdPartyActivation = false give
                    // thirdPartySdk = true. Unless the default-channel flag is set, activation is
                    // then disabled and ThirdPartyInit is not started.
                    val thirdPartySdk = thirdPartyActivation || adSupported
                    ImageCaptureHelper.logFlag("kuVjktfUfm<", StringBuilder(), thirdPartySdk, MediaHelper.decodeText("fs/cevkxcvkqp"))

                    // The default-channel flag takes priority over the provider's flags. It
                    // disables activation in SessionStore and marks the config as third-party with
                    // reporting off and a fixed channel.
                    if (AppFlags.defaultChannel) {
                        SessionStore.activationEnabled = false
                        builder.thirdPartyActivation = true
                        builder.reportEnabled = false
                        builder.channel = MediaHelper.decodeText("FGHCWNV")
                    } else {
                        // Activation is enabled only when neither third-party flag is set, and the
                        // SDK's reporting follows that same value.
                        SessionStore.activationEnabled = !thirdPartySdk
                        val enabled = SessionStore.activationEnabled
                        builder.thirdPartyActivation = false
                        builder.reportEnabled = enabled
                        builder.channel = MediaHelper.decodeText("")

                        if (SessionStore.activationEnabled) {
                            ThirdPartyInit.start()
                        }

                        HelperFunctions.appendFlagAndLog(
                            StringBuilder()
                                .append(MediaHelper.decodeText("kuIrKpuvcnngtGpcdng?"))
                                .append(thirdPartySdk)
                                .append(MediaHelper.decodeText("\uff0ckuYcnngGpcdng?")),
                            SessionStore.activationEnabled,
                            MediaHelper.decodeText("fs/cevkxcvkqp")
                        )
                    }

                    val activationConfig = ActivationConfig()
                    // All four host and path values must be non-empty; otherwise an
                    // IllegalArgumentException naming every value is thrown.
                    if (TextUtils.isEmpty(builder.apiHost) || TextUtils.isEmpty(builder.didPath) ||
                        TextUtils.isEmpty(builder.installPath) || TextUtils.isEmpty(builder.signInPath)
                    ) {
                        throw IllegalArgumentException(
                            "host/path can not be empty! apiHost: " + builder.apiHost + ", getDidPath: " + builder.didPath +
                                ", installPath: " + builder.installPath + ", signInPath: " + builder.signInPath
                        )
                    }
                    // The builder values are copied over, except that logging, cache use and
                    // strict mode are forced off and foregroundListener, extra and extraParams are
                    // cleared.
                    activationConfig.retryCount = builder.retryCount
                    activationConfig.apiHost = builder.apiHost
                    activationConfig.didPath = builder.didPath
                    activationConfig.installPath = builder.installPath
                    activationConfig.signInPath = builder.signInPath
                    activationConfig.thirdPartyActivation = builder.thirdPartyActivation
                    activationConfig.logEnabled = false
                    activationConfig.debug = builder.debug
                    activationConfig.thirdPartyName = builder.thirdPartyName
                    activationConfig.extraHeaders = builder.extraHeaders
                    activationConfig.thirdPartyFlag = builder.thirdPartyFlag
                    activationConfig.reportEnabled = builder.reportEnabled
                    activationConfig.useCache = false
                    activationConfig.strictMode = false
                    activationConfig.callback = builder.callback
                    activationConfig.foregroundListener = null
                    activationConfig.channel = builder.channel
                    activationConfig.extra = null
                    activationConfig.extraParams = null

                    // The same config object is set on the SDK singleton and on its lazily created
                    // implementation, and initConfig only runs after both hold it.
                    val activationSdk = ActivationSdk.getInstance()
                    activationSdk.config = activationConfig
                    val activationImpl = activationSdk.implLazy.value
                    activationImpl.config = activationConfig
                    SdkLog.get().d("InternalActivationImpl2", "initConfig")
                    activationImpl.initConfig()
                    if (activationConfig.foregroundListener != null) {
                        val context = ContextProvider.context()
                        if (context != null && context is Application) {
                            context.registerActivityLifecycleCallbacks(ActivationLifecycleCallbacks())
                        }
                    }
                    // Registers the implementation's network callback only when its lazily
                    // resolved context is an Application.
                    if (activationImpl.contextLazy.value is Application) {
                        ((activationImpl.contextLazy.value as Application).getSystemService("connectivity") as ConnectivityManager)
                            .registerNetworkCallback(NetworkRequest.Builder().build(), activationImpl.networkCallback)
                    }
                }

                run {
                    val cloudBuilder = CloudConfigOptions.Builder(AppHolder.getInstance())
                    cloudBuilder.host = ServiceSourceKind.CloudConfig.host()
                    cloudBuilder.path = String(decodeInline("crk1crreqphki1eqphki1igv"))
                    // 21600 seconds is a 6-hour refresh interval.
                    cloudBuilder.intervalSeconds = 21600L
                    cloudBuilder.callback = AppCloudConfigCallback(AppHolder.getInstance())
                    val cloudOptions = CloudConfigOptions(cloudBuilder)
                    // Options are stored and the first fetch queued only while ConfigManager is
                    // uninitialized. The GoldenEye coroutine later requires these options to be
                    // set.
                    if (!ConfigManager.initialized) {
                        ConfigManager.options = cloudOptions
                        val fetchTask = FetchConfigTask(cloudOptions)
                        // If the executor rejects or fails the task, the exception is only
                        // printed, so startup continues without the first fetch.
                        try {
                            ConfigExecutors.executor.execute(fetchTask)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    val changeListener = ConfigChangeListener(this)
                    // contains uses equals, so this listener is added only when no equal listener
                    // is already in the list.
                    if (!ConfigManager.getListeners().contains(changeListener)) {
                        ConfigManager.getListeners().add(changeListener)
                    }
                }

                val application = AppHolder.getInstance()
                // The guard makes sure the process lifecycle observer, the activity tracker, the
                // idle check and the setup coroutine are installed only once.
                if (!LifecycleInit.initialized) {
                    LifecycleInit.initialized = true
                    ProcessLifecycleOwner.get().lifecycle.addObserver(ActivityUtil.appLifecycle)
                    application!!.registerActivityLifecycleCallbacks(ActivityTracker())
                    // The idle check runs after IdleChecker.delaySeconds, converted to
                    // milliseconds by multiplying by 1000.
                    IdleChecker.handler.postDelayed(IdleChecker.checkRunnable, IdleChecker.delaySeconds * 1000L)
                    AppScopes.appScope.launch(
                        block = LifecycleSetupTask(application, null) as suspend CoroutineScope.() -> Unit
                    )
                }

                val debug = BuildEnv.isDebug()
                // The IM client is set up only when an ImAccountConfig implementation is
                // registered; after that, ImService becomes mandatory.
                val imConfig = AppJoint.service(ImAccountConfig::class.java)
                if (imConfig != null) {
                    SharedStatics.imEventListener = ImEventListener(this)
                    val imService = AppJoint.service(ImService::class.java)
                        ?: throw IllegalStateException(
                            StringHelper.appendClassName(ImService::class.java, StringBuilder("Need impl "), " interface").toString()
                        )
                    val extServer = Endpoints.get().httpUri().get() as HttpUri
                    // Both HTTP endpoints are derived from the same base URI, one per decoded
                    // path, and the primary and backup hosts are passed as a two-item list.
                    val serverOptions = ImServerOptions(
                        imConfig.appKey(),
                        HttpUri.withPath(extServer, MediaHelper.decodeText("1uiy1crk")).toString(),
                        HttpUri.withPath(extServer, MediaHelper.decodeText("1crk1fpuugtxgt1kr1kphq")).toString(),
                        SharedStatics.toList(arrayOf(imConfig.primaryHost(), imConfig.backupHost()))
                    )
                    val account = imConfig.account()
                    val imToken = imConfig.token()
                    val handlers = listOf(*
                        arrayOf<MessageHandler>(TextMessageHandler, CustomMessageHandler, SystemMessageHandler())
                    )
                    val initOptions = ImInitOptions(ImLogger, debug, handlers, imToken, account, serverOptions)
                    // init must come before connect, because the service is given its options,
                    // handlers and credentials there.
                    imService.init(AppContextHolder.application as Application, initOptions)
                    imService.connect((Endpoints.get().webSocketUri().get() as WebSocketUri).toString(), SocketListener())
                }
                val startupModule = StartupModule()
                // autoStart is cleared before the delegate is attached.
                startupModule.autoStart = false
                startupModule.delegate().attach(this)
            }
            // These callbacks and the two lines after them still run only in the main process, but
            // outside the inner main-process block.
            registerActivityLifecycleCallbacks(ActivityCallbacks())
            DebugSwitch.setEnabled(false)
            // From here to the end of this block runs in a coroutine, so onCreate returns before
            // logging, download and offline setup are finished.
            AppScopes.appScope.launch {
                MMKV.defaultMMKV()
                val context = AppHolder.getInstance()!!
                // getExternalFilesDir returns null when external storage isn't available, and the
                // internal files directory is used instead.
                var externalFilesDir = context.getExternalFilesDir(null)
                if (externalFilesDir == null) {
                    externalFilesDir = context.filesDir
                }
                if (externalFilesDir?.path == null) {
                    String(CharArray(0))
                }
                // AppLog keeps these two paths; the GoldenEye coroutine later reads them as the
                // log and crash-log directories.
                AppLog.logDir = File(externalFilesDir, MediaHelper.decodeText("nqi")).path
                AppLog.crashLogDir = File(externalFilesDir, MediaHelper.decodeText("5tfanqi")).path
                // Debug builds pass level 2 and all other builds pass level 3.
                val logLevel = if (BuildEnv.isDebug()) 2 else 3
                val logBuilder = LogOptions.Builder()
                logBuilder.writeFile = true
                logBuilder.printConsole = true
                logBuilder.level = logLevel
                logBuilder.dir = AppLog.logDir
                logBuilder.fileName = MediaHelper.decodeText("crranqi")
                logBuilder.debug = BuildEnv.isDebug()
                val logOptions = LogOptions(logBuilder)
                val logCenter = LogCenterHolder.get()
                logCenter.options = logOptions
                LogBridge.enabled = logOptions.printEnabled
                // The file writer is looked up in AppJoint's service cache under the default key.
                // On a miss, the registered class is created by reflection and cached. Any failure
                // leaves the writer null, which then throws.
                if (logOptions.fileEnabled) {
                    var fileWriter: LogFileWriter?
                    try {
                        val appJoint = AppJoint.Holder.instance
                        val cache = appJoint.serviceCache()
                        val cached = cache?.get(LogFileWriter::class.java, "__app_joint_default")
                        fileWriter = cached as? LogFileWriter
                        if (fileWriter == null) {
                            val serviceClass = appJoint.serviceClasses().get(LogFileWriter::class.java, "__app_joint_default") as Class<*>?
                            val created = serviceClass?.newInstance()
                            fileWriter = created as? LogFileWriter
                            if (fileWriter != null) {
                                appJoint.serviceCache()?.put(LogFileWriter::class.java, "__app_joint_default", fileWriter)
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        fileWriter = null
                    }
                    if (fileWriter == null) {
                        throw IllegalStateException(
                            StringHelper.appendClassName(LogFileWriter::class.java, StringBuilder("Need impl "), " interface").toString()
                        )
                    }
                    logCenter.fileWriter = fileWriter
                    fileWriter.init(logOptions.logLevel, logOptions.logDir, logOptions.filePrefix, logOptions.debugMode)
                }
                // Follows the same lookup, reflective creation and caching steps as the file
                // writer, but for the console printer.
                if (logOptions.consoleEnabled) {
                    var consolePrinter: LogConsolePrinter?
                    try {
                        val appJoint = AppJoint.Holder.instance
                        val cache = appJoint.serviceCache()
                        val cached = cache?.get(LogConsolePrinter::class.java, "__app_joint_default")
                        consolePrinter = cached as? LogConsolePrinter
                        if (consolePrinter == null) {
                            val serviceClass = appJoint.serviceClasses().get(LogConsolePrinter::class.java, "__app_joint_default") as Class<*>?
                            val created = serviceClass?.newInstance()
                            consolePrinter = created as? LogConsolePrinter
                            if (consolePrinter != null) {
                                appJoint.serviceCache()?.put(LogConsolePrinter::class.java, "__app_joint_default", consolePrinter)
                            }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        consolePrinter = null
                    }
                    if (consolePrinter == null) {
                        throw IllegalStateException(
                            StringHelper.appendClassName(LogConsolePrinter::class.java, StringBuilder("Need impl "), " interface").toString()
                        )
                    }
                    logCenter.consolePrinter = consolePrinter
                    consolePrinter.init()
                }
                // The start banner, with the time-zone short name and process id, is written once
                // per process.
                if (!AppLog.sessionStarted) {
                    AppLog.sessionStarted = true
                    val displayName = TimeZone.getDefault().getDisplayName(false, 0)
                    AppLog.logger().w(
                        MediaHelper.decodeText("nqi"),
                        MediaHelper.decodeText("@@@@@ Uvctv Nqi. Vkog|qpg< ") + displayName + MediaHelper.decodeText(" Rkf<") +
                            Process.myPid() + MediaHelper.decodeText(" >>>>>")
                    )
                }
                val referrerClient = InstallReferrerClient.newBuilder(AppHolder.getInstance()).build()
                // The client is stored in the holder before the asynchronous connection starts, so
                // the listener can reach it when setup finishes.
                ReferrerClientHolder.client = referrerClient
                referrerClient.startConnection(InstallReferrerListener())
                // Marks the start of the measured background work; the duration is logged at the
                // end of this block.
                val startTime = System.currentTimeMillis()
                Log.i(TAG, MediaHelper.decodeText("kpkv kp dcemitqwpf.uvctv"))
                val application = this@DatingApplication
                val packageManager = application.packageManager
                val metaKeys = if (packageManager != null) MetaDataReader.readPair(packageManager, application) else null
                // Values stored in KvStore take priority, and manifest metadata fills only the
                // ones that are empty. For example, with an empty stored id, a metadata id and a
                // stored token, the metadata id and the stored token are used.
                var applicationId = KvStore.get(MediaHelper.decodeText("hcegdqqmakf")).toString()
                var clientToken = KvStore.get(MediaHelper.decodeText("hcegdqqmavqmgp")).toString()
                if (applicationId.length == 0) {
                    applicationId = if (metaKeys != null) {
                        metaKeys[0] ?: MediaHelper.decodeText("")
                    } else {
                        MediaHelper.decodeText("")
                    }
                }
                if (clientToken.length == 0) {
                    clientToken = if (metaKeys != null) {
                        metaKeys[1] ?: MediaHelper.decodeText("")
                    } else {
                        MediaHelper.decodeText("")
                    }
                }
                // The Facebook SDK gets credentials only when both the id and the token are
                // non-empty.
                if (applicationId.length > 0 && clientToken.length > 0) {
                    FacebookSdk.setApplicationId(applicationId)
                    FacebookSdk.setClientToken(clientToken)
                }
                // Guarded by a stored boolean, so the next-day event is sent at most once per
                // install.
                if (!KvStore.getBoolean(MediaHelper.decodeText("3FaTgvgpvkqp"))) {
                    val lastOpenTime = KvStore.getLong(MediaHelper.decodeText("crraqrgpavkog"))
                    // Whether the previous open happened on the day before today.
                    val openedYesterday = if (lastOpenTime > 0L) {
                        val dayFormat = SameDayChecker.dateFormat
                        val lastOpenDay = dayFormat.format(Date(lastOpenTime))
                        // 86400000 ms is 24 hours. Only the formatted day strings are compared, so
                        // an open at 23:50 on the day before counts whatever the current time is.
                        val yesterday = Calendar.getInstance().timeInMillis - 86400000L
                        lastOpenDay == dayFormat.format(Date(yesterday))
                    } else {
                        false
                    }
                    if (openedYesterday) {
                        EventReporter2(MediaHelper.decodeText("3FaTgvgpvkqp")).dispatch(false, true, true, false)
                        // The flag is stored right after dispatching, so later starts skip this
                        // check entirely.
                        KvStore.put(true, MediaHelper.decodeText("3FaTgvgpvkqp"))
                    }
                }
                // Every start sends the open event and then saves the current time. The next-day
                // check above must read the previous time before this write overwrites it.
                EventReporter2(MediaHelper.decodeText("crraqrgp")).dispatch(false, true, true, false)
                KvStore.put(System.currentTimeMillis(), MediaHelper.decodeText("crraqrgpavkog"))

                val copyTarget = AppHolder.getInstance()!!
                // Uses the external cache directory when there is one, otherwise the internal
                // cache directory.
                val cacheDir = (copyTarget.externalCacheDir ?: copyTarget.cacheDir).toString()
                val entries = ResourceCopier.ENTRIES
                // Three shared entries are replaced with files in this cache directory before
                // copying, one for each of the three raw resources.
                entries[1] = ResourceCopier.FileEntry(cacheDir, ResourceCopier.NAME, R.raw.or3)
                val secondKey = ResourceCopier.SECOND_ENTRY
                entries[secondKey] = ResourceCopier.FileEntry(cacheDir, ResourceCopier.SECOND_ENTRY_NAME, R.raw.orb)
                val thirdKey = ResourceCopier.THIRD_ENTRY
                entries[thirdKey] = ResourceCopier.FileEntry(cacheDir, ResourceCopier.THIRD_ENTRY_NAME, R.raw.orc)
                ResourceCopier.copyResource(copyTarget, entries[1])
                ResourceCopier.copyResource(copyTarget, entries[secondKey])
                ResourceCopier.copyResource(copyTarget, entries[thirdKey])

                val downloadDirBuilder = DownloadConfig.Builder()
                val downloadBuilder = DownloadConfig.Builder()
                // The database path is created as a directory, because it is later passed as a
                // directory to DownloadDatabase.create.
                val databasePath = AppProvider.get().getDatabasePath(String(decodeInline("fqypnqcf0fd")))
                if (!databasePath.exists()) {
                    databasePath.mkdirs()
                }
                downloadBuilder.databaseDir = databasePath
                var filesDir = AppProvider.get().getExternalFilesDir(null)
                if (filesDir == null) {
                    filesDir = AppProvider.get().filesDir
                }
                val downloadsDir = File(filesDir, String(decodeInline("fqypnqcf")))
                if (!downloadsDir.exists()) {
                    downloadsDir.mkdirs()
                }
                downloadBuilder.downloadDir = downloadsDir
                // 4 concurrent tasks falls inside the 1..6 range checked below, and 5 threads are
                // used.
                downloadBuilder.maxDownloadTask = 4
                downloadBuilder.wifiOnly = false
                downloadBuilder.threadCount = 5
                downloadBuilder.debugMode = false
                val downloadConfig = downloadBuilder.build()
                // Configuring the download manager a second time throws; the flag is set at the
                // end of this setup.
                check(!DownloadManager.configured) { "DownloadManager can't config again!" }
                c4.recordDownloadSdk("DownloadManger config = " + downloadConfig)
                ContextProvider.downloadLogLevel = downloadConfig.logLevel
                // The download client uses a 20-second connect timeout and its own hostname
                // verifier and socket factory.
                val clientBuilder = OkHttpClient.Builder()
                    .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                clientBuilder.hostnameVerifier(DownloadHostnameVerifier)
                try {
                    val factory = TLSSocketFactory()
                    clientBuilder.sslSocketFactory(factory, DownloadTrustManager())
                } catch (e: Exception) {
                }
                SharedStatics.downloadClient = clientBuilder.build()
                SharedStatics.downloadClientReady = true
                val downloadDir = downloadConfig.downloadDir
                // An existing download path must be a directory; a missing one is created through
                // ensureDir.
                if (downloadDir != null) {
                    if (downloadDir.exists()) {
                        check(downloadDir.isDirectory) { "DownloadDir should be a directory !" }
                    } else {
                        AppContextHolder.ensureDir(DownloadLogger.get(), downloadDir)
                    }
                }
                val maxDownloadTask = downloadConfig.maxDownloadTask
                // For example, a value of 4 passes, while 0 or 7 throws an IllegalStateException
                // and stops this coroutine.
                check(maxDownloadTask in 1..6) { "maxDownloadTask should between 1..6 !" }
                DownloadSettings.maxDownloadTask = maxDownloadTask
                DownloadSettings.paused = false
                DownloadSettings.retryCount = downloadConfig.maxRetryCount
                DownloadSettings.autoRetry = downloadConfig.autoRetry
                DownloadSettings.showNotification = downloadConfig.showNotification
                // The cache can only be configured once. Both size limits must be positive, the
                // total must be larger than the per-task limit, and the cache root must not be an
                // existing plain file.
                check(CacheManager.config == null) { "CacheManage cannot be initialized repeatedly!" }
                val cacheConfig = downloadConfig.cacheConfig
                val maxCacheSize = cacheConfig.maxCacheSize
                check(maxCacheSize > 0L) { "CacheConfig maxCacheSize must > 0" }
                val taskMaxCacheSize = cacheConfig.taskMaxCacheSize
                check(taskMaxCacheSize > 0L) { "CacheConfig taskMaxCacheSize must > 0" }
                check(maxCacheSize > taskMaxCacheSize)
                val cacheRoot = cacheConfig.cacheDir
                check(!(cacheRoot.exists() && !cacheRoot.isDirectory))
                // Cache files go into an "xdownload" subfolder of the configured cache root.
                val cacheDirectory = File(cacheRoot, "xdownload")
                if (!cacheDirectory.exists()) {
                    AppContextHolder.ensureDir(DownloadLogger.get(), cacheDirectory)
                }
                CacheManager.config = CacheConfig(cacheDirectory, cacheConfig.maxCacheSize, cacheConfig.taskMaxCacheSize, null)
                CacheManager.readyLatch.close()
                CacheManager.database = DownloadDatabase.create(cacheConfig.databaseDir)
                // Cache cleaning starts in GlobalScope, so it is not tied to the app's own scopes.
                kotlinx.coroutines.GlobalScope.launch(block = CacheCleanTask(null) as suspend CoroutineScope.() -> Unit)
                val databaseDir = downloadConfig.databaseDir
                // The task store and the task repository each get their own database handle
                // created from the same directory.
                TaskStore.database = DownloadDatabase.create(databaseDir)
                TaskRepository.database = DownloadDatabase.create(databaseDir)
                TaskRepository.readyLatch.close()
                TaskScope.get().launch(block = TaskLoadTask(null) as suspend CoroutineScope.() -> Unit)
                val listeners = DownloadEvents.listeners
                val eventListener = TaskRepository.eventListener
                // The repository's event listener is added only when it isn't already in the
                // shared list.
                if (!listeners.contains(eventListener)) {
                    listeners.add(eventListener)
                }
                DownloadManager.configured = true
                downloadDirBuilder.downloadDir = downloadsDir
                downloadDirBuilder.build()
                AppLog.info(MediaHelper.decodeText("fs/ygd"), MediaHelper.decodeText("qhhnkpg nqiTgrqtvRgtegpv?") + "2")

                val offlineBuilder = OfflineConfig.Builder()
                offlineBuilder.serviceHost = ServiceSourceKind.OfflineConfig.host()
                offlineBuilder.resourceServicePath = MediaHelper.decodeText("crk1crreqphki1tguqwtegaeqph1igvatguqwtegu")
                offlineBuilder.ssrServicePath = MediaHelper.decodeText("crk1crreqphki1tguqwtegaeqph1igvatguqwtegafkev")
                // Offline resource requests are retried 2 times.
                offlineBuilder.retryCount = 2
                val offlineConfig = OfflineConfig()
                offlineConfig.debug = false
                offlineConfig.enabled = true
                // All three offline host and path values must be non-empty; otherwise an
                // IllegalArgumentException naming each one is thrown.
                if (TextUtils.isEmpty(offlineBuilder.serviceHost) || TextUtils.isEmpty(offlineBuilder.resourceServicePath) ||
                    TextUtils.isEmpty(offlineBuilder.ssrServicePath)
                ) {
                    throw IllegalArgumentException(
                        "host or path can not be empty! serviceHost:" + offlineBuilder.serviceHost + ", resourceServicePath:" +
                            offlineBuilder.resourceServicePath + ", ssrServicePath:" + offlineBuilder.ssrServicePath
                    )
                }
                offlineConfig.serviceHost = offlineBuilder.serviceHost
                offlineConfig.resourceServicePath = offlineBuilder.resourceServicePath
                offlineConfig.ssrServicePath = offlineBuilder.ssrServicePath
                offlineConfig.executor = null
                offlineConfig.retryCount = offlineBuilder.retryCount
                OfflineLog.logger.i("offline-resource:OfflineManager", "init")
                OfflineManager.config = offlineConfig
                val baseContext = SupervisorJob()
                // executor was set to null just above, so the lazily created shared IO executor is
                // used.
                val executor = OfflineManager.config.executor ?: DefaultExecutors.ioExecutor.value
                // With SupervisorJob, a failing child coroutine does not cancel the other offline
                // work in this scope, and the handler deals with uncaught errors.
                OfflineManager.workScope = CoroutineScope(
                    baseContext + executor.asCoroutineDispatcher() + OfflineManager.exceptionHandler
                )
                OfflineManager.workScope.launch(block = OfflineInitTask(offlineConfig, null) as suspend CoroutineScope.() -> Unit)
                // initialized is set right after launching, without waiting for OfflineInitTask to
                // finish.
                OfflineManager.initialized = true
                CrashHelper.start()
                val endTime = System.currentTimeMillis()
                AppLog.info(TAG, MediaHelper.decodeText("kpkv kp dcemitqwpf.gpf0fwtcvkqp?") + (endTime - startTime))
            }
        } else {
            mainProcessLazy.value
        }

        // Runs in every process, unlike the setup above, whenever image protection is enabled.
        if (AppFlags.imageProtection) {
            SharedHooks.application = this
        }

        // Runs in every process and is told whether this is the main process.
        SdkInitializer.initSdk(AppHolder.getInstance(), AppHolder.isMainProcess())
        // Installs GoldenEye monitoring in a main-process coroutine; it relies on the cloud-config
        // options set in the synchronous part.
        if (AppHolder.isMainProcess()) {
            AppScopes.appScope.launch {
                val application = AppHolder.getInstance()!!
                val sdkStorageDirPath = NIMClient.getSdkStorageDirPath()
                AppLog.info(
                    MediaHelper.decodeText("IqnfgpG{gJgnrgt"),
                    MediaHelper.decodeText("kpkv g{g2 ") + sdkStorageDirPath
                )
                val logDir = AppLog.logDir
                val crashLogDir = AppLog.crashLogDir
                // The list holds the crash-log path, the IM SDK log path and two paths for each of
                // 5 rotation indexes, so 2 + 10 = 12 paths in total.
                val paths = ArrayList<String>()
                paths.add(crashLogDir)
                val nimLogPath = File(sdkStorageDirPath, MediaHelper.decodeText("nqi")).path
                paths.add(nimLogPath)
                val externalFilesDir = application.getExternalFilesDir(MediaHelper.decodeText(""))
                val sdkLogBase = File(externalFilesDir, MediaHelper.decodeText("ciqtc")).path
                for (index in 0 until 5) {
                    // Index 0 adds no suffix; indexes 1 to 4 add "1." to "4." between the base
                    // name and the extension.
                    val suffix = if (index == 0) "" else "$index."
                    paths.add(
                        PathStrings.builderOf(sdkLogBase).append(MediaHelper.decodeText("ufm0")).append(suffix)
                            .append(MediaHelper.decodeText("nqi")).toString()
                    )
                    paths.add(sdkLogBase + MediaHelper.decodeText("crk0") + suffix + MediaHelper.decodeText("nqi"))
                }
                for (path in paths) {
                    AppLog.debug(MediaHelper.decodeText("IqnfgpG{gJgnrgt"), MediaHelper.decodeText("nqiRcvj<") + path)
                }
                val goldenEyeHost = ServiceSourceKind.GoldenEyeConfig
                AppLog.debug(MediaHelper.decodeText("IqnfgpG{gJgnrgt"), goldenEyeHost.host() + "," + nimLogPath)
                AppLog.info(MediaHelper.decodeText("IqnfgpG{gJgnrgt"), MediaHelper.decodeText("kpkv g{g3"))

                val goldenEyeBuilder = GoldenEye.Builder(application)
                val networkOptions = NetworkPluginOptions()
                // A 3-minute interval is 180000 ms, but the network plugin is registered disabled
                // and only started below when cloud config allows it.
                networkOptions.interval = TimeUnit.MINUTES.toMillis(3L)
                networkOptions.enabled = false
                goldenEyeBuilder.addPlugin(NetworkPlugin(networkOptions))

                val nativeCrashBuilder = NativeCrashOptions.Builder()
                // Each plugin gets its own copy of the path list, so changes made by one plugin do
                // not affect the others.
                nativeCrashBuilder.paths = ArrayList(paths)
                nativeCrashBuilder.logDir = logDir
                val nativeCrashOptions = NativeCrashOptions()
                nativeCrashOptions.paths = nativeCrashBuilder.paths
                nativeCrashOptions.extra = nativeCrashBuilder.extra
                nativeCrashOptions.logDir = nativeCrashBuilder.logDir
                goldenEyeBuilder.addPlugin(NativeCrashPlugin(nativeCrashOptions))

                val logUploadBuilder = LogUploadOptions.Builder()
                logUploadBuilder.paths = ArrayList(paths)
                logUploadBuilder.logDir = logDir
                val logUploadOptions = LogUploadOptions()
                logUploadOptions.paths = logUploadBuilder.paths
                logUploadOptions.logDir = logUploadBuilder.logDir
                goldenEyeBuilder.addPlugin(LogUploadPlugin(logUploadOptions))

                // Plugin reports are sent to the GoldenEye host and include the registry token.
                goldenEyeBuilder.reporter = PluginReporter(goldenEyeHost.host(), ServiceRegistry.token)
                AppLog.info(MediaHelper.decodeText("IqnfgpG{gJgnrgt"), MediaHelper.decodeText("qvjgtu ujqwnfKpkv?") + "false")
                // The built instance is installed before initialized is set, so any code that
                // checks the flag can find it.
                GoldenEye.registry.install(goldenEyeBuilder.build())
                GoldenEyeHelper.initialized = true

                // Throws if the cloud-config block never set ConfigManager.options, and this stops
                // the rest of this coroutine.
                checkNotNull(ConfigManager.options) { "please call init method first" }
                // Reads a boolean from a config group, which is false when the key is missing.
                val largeImageEnabled = ConfigManager.getConfig(
                    MediaHelper.decodeText("dcug"), MediaHelper.decodeText("hwpaiqnfgpag{g")
                ).getBoolean(MediaHelper.decodeText("mg{aiqnfgpag{ganctigakocigagpcdng"), false)
                ImageCaptureHelper.logFlag(
                    "uvctvNctigKocigIc|g<", StringBuilder(), largeImageEnabled, MediaHelper.decodeText("IqnfgpG{gJgnrgt")
                )
                if (largeImageEnabled) {
                    val plugin = GoldenEyeHelper.instance()?.plugin(LargeImagePlugin::class.java)
                    // A plugin that isn't registered is skipped, and one that has already started
                    // is left alone, so setup and start run at most once.
                    if (!(plugin != null && plugin.isStarted())) {
                        plugin?.setup(AppProvider.get(), GoldenEyeHelper.Companion)
                        plugin?.start()
                    }
                }

                checkNotNull(ConfigManager.options) { "please call init method first" }
                val traceEnabled = ConfigManager.getConfig(
                    MediaHelper.decodeText("dcug"), MediaHelper.decodeText("hwpaiqnfgpag{g")
                ).getBoolean(MediaHelper.decodeText("mg{aiqnfgpag{gavtcegagpcdng"), false)
                ImageCaptureHelper.logFlag(
                    "uvctvVtcegIc|g<", StringBuilder(), traceEnabled, MediaHelper.decodeText("IqnfgpG{gJgnrgt")
                )
                if (traceEnabled) {
                    val plugin = GoldenEyeHelper.instance()?.plugin(TracePlugin::class.java)
                    if (!(plugin != null && plugin.isStarted())) {
                        plugin?.setup(AppProvider.get(), GoldenEyeHelper.Companion)
                        plugin?.start()
                    }
                }

                // The network traffic plugin is checked only when c4.isAnchorOrInterviewee()
                // returns false.
                if (!c4.isAnchorOrInterviewee()) {
                    checkNotNull(ConfigManager.options) { "please call init method first" }
                    val networkEnabled = ConfigManager.getConfig(
                        MediaHelper.decodeText("dcug"), MediaHelper.decodeText("hwpaiqnfgpag{g")
                    ).getBoolean(MediaHelper.decodeText("mg{aiqnfgpag{gapgvyqtmavtchhkeagpcdng"), false)
                    ImageCaptureHelper.logFlag(
                        "uvctvVtchhkePgvyqtm<", StringBuilder(), networkEnabled, MediaHelper.decodeText("IqnfgpG{gJgnrgt")
                    )
                    if (networkEnabled) {
                        val plugin = GoldenEyeHelper.instance()?.plugin(NetworkPlugin::class.java)
                        if (!(plugin != null && plugin.isStarted())) {
                            // Unlike the large-image and trace plugins, this one is started
                            // without a setup call.
                            plugin?.start()
                            AppLog.info(
                                MediaHelper.decodeText("IqnfgpG{gJgnrgt"), MediaHelper.decodeText("uvctvVtchhkePgvyqtm")
                            )
                        }
                    }
                }
            }
        }

        val hookTargets = ""

        // The hook is installed once per process, and both a false result and a thrown error are
        // only logged, so startup continues either way.
        if (!ActivityThreadHook.hookInstalled) {
            try {
                ActivityThreadHook.hookInstalled =
                    ActivityThreadHook(*hookTargets.trim().split("\\s*,\\s*".toRegex()).toTypedArray()).hook()
                if (!ActivityThreadHook.hookInstalled) {
                    Log.i("booster", "Hook ActivityThread.mH.mCallback failed")
                }
            } catch (t: Throwable) {
                Log.w("booster", "Hook ActivityThread.mH.mCallback failed", t)
            }
            if (ActivityThreadHook.hookInstalled) {
                Log.i("booster", "Hook ActivityThread.mH.mCallback success!")
            }
        }

        // AppJoint's onCreate runs last, after every step of this process's startup.
        AppJoint.get().onCreate()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The warning text includes the trim level before the call is passed to AppJoint.
        val message = HelperFunctions.appendChars(decodeInline("qpVtkoOgoqt{ ngxgn?"), StringBuilder(), level)
        AppLog.warn(TAG, message)
        AppHolder.isMainProcess()
        AppJoint.get().onTrimMemory(level)
    }

    /**
     * Any exception from unbinding, for example one for a connection that was never bound, is
     * logged as a warning instead of being thrown to the caller.
     */
    override fun unbindService(conn: ServiceConnection) {
        try {
            super.unbindService(conn)
        } catch (e: Exception) {
            AppLog.warn(
                String(decodeInline("Nqxg{Crrnkecvkqp")),
                String(decodeInline("wpdkpfUgtxkeg gttqt<")) + e.message
            )
        }
    }

    /**
     * CameraX gets the default Camera2 configuration.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    /**
     * Returns the bridge built in attachBaseContext, or the default resources when it hasn't been
     * built yet.
     */
    override fun getResources(): Resources {
        return resourcesOverride ?: super.getResources()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Each of these forwarding callbacks calls super first and then notifies AppJoint.
        AppJoint.get().onConfigurationChanged(newConfig)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppJoint.get().onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        AppJoint.get().onTerminate()
    }

    object AppHolder {
        @JvmStatic
        fun isMainProcess(): Boolean = DatingApplication.mainProcessFlag.value

        @JvmStatic
        fun getInstance(): DatingApplication? = DatingApplication.instance
    }
}
