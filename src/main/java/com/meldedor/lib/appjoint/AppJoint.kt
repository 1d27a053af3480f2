package com.meldedor.lib.appjoint

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's service registry. A service interface maps to the class that implements it, under a
 * name ([DEFAULT_NAME] unless given); the first lookup makes the implementation through its
 * no-argument constructor and later lookups share that instance. A lookup with no
 * implementation returns null.
 */
object AppJoint {
    const val DEFAULT_NAME = "__app_joint_default"

    /** This registry under the names its callers use. */
    @JvmField val instance: AppJoint = this
    @JvmField val i: AppJoint = this
    @JvmField val registry: AppJoint = this
    @JvmField val services: AppJoint = this
    @JvmField val Services: AppJoint = this
    @JvmField val AppJointCompanion: AppJoint = this
    @JvmField val Companion: AppJoint = this

    /** The implementations in the app, by service interface name (loaded when first asked for). */
    private val builtIn: Map<String, String> = mapOf(
        "app.bridge.ClientApi" to "app.sendhttp.NetworkManager",
        "app.nav.Navigator" to "app.session2.FragmentNavigator",
        "app.chat.ui2.ChatFragmentProvider" to "app.call5.ChatFragmentFactory",
        "app.contracts.StringConfig" to "app.session.ConfigStrings",
        "app.contracts.ActivityHandler" to "app.session2.ServiceLifecycleHook",
        "app.callback.ServiceListener" to "app.session.ImplLookupProvider",
        "account.LoginService" to "login.LoginManager",
        "app.client.ClientInfoSource" to "app.session2.AppContextProvider",
        "service.StatusProvider" to "service.LocalStatusProvider",
        "app.info.AppInfoProvider" to "app.info.AppInfoProvider",
        "app.sync.SyncStore" to "app.net4.HttpConnector",
        "app.sync.BatchSync" to "app.msg.TaskScheduler",
        "app.trackers.KochavaService" to "app.attribution.KochavaAttribution",
        "app.live.ui.LiveRoomController" to "app.live.ui.LiveRoomControllerImpl",
        "app.live.ui.RoomGiftSender" to "app.live.ui.RoomGiftSenderImpl",
        "app.live.room4.RechargeDialogs" to "app.live.room4.RechargeDialogsImpl",
        "app.live.ui.MessageCallback" to "app.live.ui.MessageCallbackImpl",
        "usercard.UserCardService" to "usercard.UserCardServiceImpl",
        "app.chat.ui2.CallService" to "app.chat.ui2.CallServiceImpl",
        "app.live.ui.VisibilityListener" to "app.live.ui.VisibilityListenerImpl",
        "app.room.RoomEntry" to "app.room.RoomEntryImpl",
        "service.DeepLinkRouter" to "service.DeepLinkRouterImpl",
        "service.HomeService" to "service.HomeServiceImpl",
        "app.service.HelpService" to "app.service.HelpServiceImpl",
        "app.gift3.GiftEventListener" to "app.gift3.GiftEventListenerImpl",
        "app.pay.PayManager" to "app.pay.PayManagerImpl",
        "guide.GuideService" to "guide.GuideServiceImpl",
        "imservice.ImService" to "imservice.ImServiceImpl",
        "logwriter.LogFileWriter" to "logwriter.LogFileWriterImpl",
        "logwriter.LogConsolePrinter" to "logwriter.LogConsolePrinterImpl",
        "app.joint.JointService" to "app.joint.JointServiceImpl",
        "analytics.AnalyticsService" to "analytics.AnalyticsServiceImpl",
        "app.callback.ServiceApi" to "app.callback.ServiceApiImpl",
        "app.provider.AppInfoProvider" to "app.provider.AppInfoProviderImpl",
        "app.config.AppConfigService" to "app.config.AppConfigServiceImpl",
        "imservice.ImAccountConfig" to "imservice.ImAccountConfigImpl",
        "app.api.lazy.DeepLinkSource" to "service.LocalDeepLinkSource",
        "app.contracts.UserListViewModel" to "app.contracts.UserListViewModelImpl",
        "app.music.MusicService" to "app.music.MusicServiceImpl",
        "payment.PayPageService" to "payment.PayPageServiceImpl",
    )

    private val implClasses = ConcurrentHashMap<String, Class<*>>()
    private val instances = ConcurrentHashMap<String, Any>()

    private fun key(service: Class<*>, name: String) = service.name + '#' + name

    /** Registers [impl] as the implementation of [service]. */
    @JvmStatic
    @JvmOverloads
    fun register(service: Class<*>, impl: Class<*>, name: String = DEFAULT_NAME) {
        implClasses[key(service, name)] = impl
        instances.remove(key(service, name))
    }

    /** Registers a ready instance of [service]. */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> registerInstance(service: Class<T>, impl: T, name: String = DEFAULT_NAME) {
        instances[key(service, name)] = impl
    }

    /** Drops the instance of [service] made or registered under [name]; a later lookup makes a new one. */
    @JvmStatic
    fun removeService(service: Class<*>, name: String) {
        instances.remove(key(service, name))
    }

    private fun implClassOf(service: Class<*>, name: String): Class<*>? {
        implClasses[key(service, name)]?.let { return it }
        if (name != DEFAULT_NAME) return null
        val implName = builtIn[service.name] ?: return null
        return try {
            Class.forName(implName).also { implClasses[key(service, name)] = it }
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    /** The implementation of [service] registered under [name], or null. */
    @JvmOverloads
    fun <T> service(service: Class<T>, name: String = DEFAULT_NAME): T? {
        val key = key(service, name)
        instances[key]?.let { return service.cast(it) }
        val implClass = implClassOf(service, name) ?: return null
        synchronized(this) {
            instances[key]?.let { return service.cast(it) }
            val created = try {
                val constructor = implClass.getDeclaredConstructor()
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: ReflectiveOperationException) {
                e.printStackTrace()
                return null
            }
            if (!service.isInstance(created)) return null
            instances[key] = created
            return service.cast(created)
        }
    }

    fun <T> getService(service: Class<T>): T? = service(service)
    operator fun <T> get(service: Class<T>): T? = service(service)
    fun <T> find(service: Class<T>): T? = service(service)
    fun <T> findImpl(service: Class<T>): T? = service(service)
    fun <T> getImpl(service: Class<T>): T? = service(service)
    fun <T> resolve(service: Class<T>): T? = service(service)
    fun <T> lookup(service: Class<T>): T? = service(service)
    fun <T> i(service: Class<T>): T? = service(service)

    inline fun <reified T> service(): T? = service(T::class.java)

    /** This registry, as the application's lifecycle hands it on. */
    @JvmStatic
    fun get(): AppJoint = this

    /** The registry under the holder name its inlined callers use. */
    object Holder {
        @JvmField val instance: AppJoint = AppJoint
        @JvmField val INSTANCE: AppJoint = AppJoint
    }

    /** A table keyed by service interface and name. */
    class ServiceTable internal constructor(
        private val read: (Class<*>, String) -> Any?,
        private val write: (Class<*>, String, Any) -> Unit,
    ) {
        fun get(service: Class<*>, name: String): Any? = read(service, name)
        fun put(service: Class<*>, name: String, value: Any) = write(service, name, value)
    }

    private val cacheTable = ServiceTable({ service, name -> instances[key(service, name)] }, { service, name, value -> instances[key(service, name)] = value })
    private val classTable = ServiceTable({ service, name -> implClassOf(service, name) }, { service, name, value -> register(service, value as Class<*>, name) })

    /** The made implementations, by service and name. */
    fun serviceCache(): ServiceTable? = cacheTable

    /** The implementation classes, by service and name. */
    fun serviceClasses(): ServiceTable = classTable

    /** The modules' own Application classes, made for the application that attaches and told of its lifecycle. */
    private val moduleApplicationNames = listOf("app.core2.App", "app.core.MainApplication", "app.pay.service.VideoCallApp")

    @JvmField
    val moduleApplications: MutableList<Application> = java.util.concurrent.CopyOnWriteArrayList()

    /** Makes the module applications and gives each the application's base context. */
    fun attachBaseContext(base: Context) {
        // A context can be attached once: a new application (a test's, in the same process) gets new modules.
        moduleApplications.clear()
        for (name in moduleApplicationNames) {
            val module = try {
                Class.forName(name).getDeclaredConstructor().newInstance() as Application
            } catch (e: ReflectiveOperationException) {
                continue
            }
            moduleApplications.add(module)
        }
        val attach = ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
        attach.isAccessible = true
        for (module in moduleApplications) {
            attach.invoke(module, base)
        }
    }

    fun onCreate() = moduleApplications.forEach { it.onCreate() }
    fun onConfigurationChanged(newConfig: Configuration) = moduleApplications.forEach { it.onConfigurationChanged(newConfig) }
    fun onLowMemory() = moduleApplications.forEach { it.onLowMemory() }
    fun onTerminate() = moduleApplications.forEach { it.onTerminate() }
    fun onTrimMemory(level: Int) = moduleApplications.forEach { it.onTrimMemory(level) }
}
