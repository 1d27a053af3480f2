/*
 * Routes each request between a persistent link and an inconstant link according to the request's
 * CacheMode, falling back from one to the other when the first attempt does not return netCode
 * 200. The health of each persistent URL is kept in a Session taken from the shared
 * SessionRegistry and keyed by that URL. invoke checks that the needed URLs are present, asks
 * Session.checkConnection whether the persistent link may be used, and sends each attempt through
 * dispatch. dispatch times the call and then updates, on the session's scheduler, the counters
 * that checkConnection later reads.
 */
package app.encrypt

import app.domain.InterceptorChain
import app.net2.CacheMode
import app.net2.MessageListener
import app.net2.PersistentConnectionInfo
import app.net2.Request2
import app.net2.Response2
import app.net2.SocketState
import app.net2.SuspendAction
import app.valtalio.BiReporter
import app.valtalio.LongLinkAvailableStrategyEvent
import app.statistic.SessionRegistry as SessionStateHolder
import app.sync.SyncStore
import app.util.AppUtils
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import app.helpers.ConnectionThreadFactory
import com.meldedor.lib.appjoint.AppJoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Acts as a SuspendAction step and holds no state of its own; all per-URL state lives in
 * SessionRegistry.
 */
class ConnectionHandler : SuspendAction {

    object SessionRegistry {

        val mutex = Mutex()
        /**
         * Insertion-ordered map from persistent URL to Session; nothing in this class removes
         * entries, so a URL keeps the same Session once created.
         */
        val sessions = LinkedHashMap<String, Session>()

        suspend fun getSession(
            id:String
        ):ConnectionHandler.Session {
            // Holding the mutex across lookup and insert makes them one step, so two coroutines
            // asking for the same new URL get one shared Session instead of two.
            mutex.withLock {

                val session = sessions[id] ?: Session(id)
                sessions[id] = session
                return session
            }
        }
    }

    /**
     * Per-URL health record; the id is used only in init and is not kept as a property.
     */
    class Session(
        id:String
    ) {

        /**
         * Serves as the lazy initializer below, so the lookup runs on first access to
         * implLazy.value; if it throws, lazy keeps no value and the next access tries again.
         */
        object DefaultImplProvider: () -> SyncStore {

            override fun invoke(): SyncStore {

                var impl: SyncStore? = null

                try {

                    val appJoint = AppJoint.instance

                    // a registered instance first, otherwise create one from the registered implementation class
                    var service = appJoint.serviceCache()?.get(SyncStore::class.java, "__app_joint_default") as? SyncStore

                    if (service == null) {

                        // When no class is registered implClass is null, service stays null and
                        // the throw at the end is reached.
                        val implClass = appJoint.serviceClasses().get(SyncStore::class.java, "__app_joint_default") as Class<*>?

                        service = implClass?.newInstance() as? SyncStore

                        if (service != null) {

                            // The new instance is cached only when serviceCache() returns a cache,
                            // letting later lookups reuse it.
                            appJoint.serviceCache()?.put(SyncStore::class.java, "__app_joint_default", service)
                        }
                    }

                    impl = service

                }catch (throwable:Throwable) {

                    // Failures are only printed; impl stays null, so the caller still gets the
                    // IllegalStateException below.
                    throwable.printStackTrace()
                }

                return impl ?: throw IllegalStateException("Need impl ${SyncStore::class.java} interface")
            }
        }

        val implLazy = lazy(DefaultImplProvider)

        /**
         * Single-thread dispatcher; dispatch launches every counter update for this Session on it,
         * so those updates run one at a time.
         */
        val scheduler = Executors.newScheduledThreadPool(1, ConnectionThreadFactory(AtomicInteger())).asCoroutineDispatcher()

        /**
         * Both lists are only cleared in this class, on an OPEN event and on a failed response.
         */
        val events = ArrayList<Any>()
        val history = ArrayList<Any>()

        /**
         * Duration in ms of the latest dispatch for this URL in any mode; -1 means none since
         * creation or the last OPEN.
         */
        val lastConsumeTime = AtomicLong(-1)
        /**
         * Duration of the latest successful PERSISTENT call that took over 1000 ms; -1 until one
         * occurs.
         */
        val inconstantTime = AtomicLong(-1)

        /**
         * Failed PERSISTENT calls since the last success; also reset on OPEN, after the one-minute
         * cool-down, and when it passes 100.
         */
        val failCount = AtomicLong(0)

        /**
         * Successful responses of any mode; it is only ever incremented.
         */
        val okCount = AtomicLong(0)
        val mutex = Mutex()
        /**
         * PERSISTENT calls counted by dispatch as started but not finished; any failed response
         * forces it back to 0.
         */
        val requestCount = AtomicLong(0)
        /**
         * Guarded by mutex; true while a failCount reset is pending, so only one reset coroutine
         * is launched at a time.
         */
        var resetting = false

        init {

            val statusChangeListener = object : MessageListener {

                override fun deliver(
                    connId: PersistentConnectionInfo,
                    socketState: SocketState
                ) {

                    // A fresh OPEN clears timing and failure state so a reconnected link starts
                    // clean; requestCount and inconstantTime are left unchanged.
                    if (socketState == SocketState.OPEN) {

                        events.clear()
                        lastConsumeTime.set(-1)
                        failCount.set(0)
                    }
                }
            }

            // Reading implLazy.value here resolves the SyncStore while the Session is being built,
            // so a missing implementation makes getSession throw.
            implLazy.value.onResult(
                id,
                statusChangeListener
            )
        }

        suspend fun isOpen(
            request: Request2
        ):Boolean {

            return implLazy.value.getState(
                request.persistentConnectionUrl
            ) == SocketState.OPEN
        }

        /**
         * Checks run in order and the first one that fails reports its strategy event and returns
         * false: link not OPEN, more than 5 failures, more than 5 PERSISTENT calls in flight, then
         * a slow last call. For example failCount 6 fails the second check even while the link is
         * OPEN.
         */
        suspend fun checkConnection(
            request: Request2
        ):Boolean {

            if (!isOpen(request)) {

                BiReporter.report(
                    LongLinkAvailableStrategyEvent(
                        LongLinkAvailableStrategyEvent.StrategyType.NOT_CONNECTED
                    ).apply {

                        connectionUrl = request.persistentConnectionUrl
                    }
                )

                return false
            }

            if (failCount.get() > 5) {

                mutex.withLock {

                    if (!resetting) {

                        resetting = true

                        // The reset runs on the Main dispatcher after 60 s; until it runs, or an
                        // OPEN event clears failCount, every check with failCount above 5 returns
                        // false.
                        CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {

                            delay(1000L * 60)

                            mutex.withLock {

                                failCount.set(0)

                                resetting = false
                            }
                        }
                    }
                }

                BiReporter.report(
                    LongLinkAvailableStrategyEvent(
                        LongLinkAvailableStrategyEvent.StrategyType.TIMEOUT_CONTINUOUS
                    ).apply {

                        connectionUrl = request.persistentConnectionUrl
                    }
                )

                return false
            }

            if (requestCount.get() > 5) {

                BiReporter.report(
                    LongLinkAvailableStrategyEvent(
                        LongLinkAvailableStrategyEvent.StrategyType.TOO_MANY_REQUEST_NO_RESPONSE
                    ).apply {

                        connectionUrl = request.persistentConnectionUrl
                    }
                )

                return false
            }

            // Both values must be positive before they are compared. Example: inconstantTime 1500
            // and lastConsumeTime 3100 gives 3100 > 3000, so false; 2900 would pass.
            if (lastConsumeTime.get() > 0) {

                if (inconstantTime.get() > 0 ) {

                    if (lastConsumeTime.get() > (2 * inconstantTime.get())) {

                        BiReporter.report(
                            LongLinkAvailableStrategyEvent(
                                LongLinkAvailableStrategyEvent.StrategyType.CONSUME_TIME_MORE_THAN_INCONSTANT_CONNECTION
                            ).apply {

                                connectionUrl = request.persistentConnectionUrl
                            }
                        )

                        return false
                    }
                }
            }

            return true
        }
    }

    /**
     * Picks the order of attempts from request.session; both PRECEDE modes need both URLs and
     * otherwise return code 100001 without sending anything.
     */
    override suspend fun invoke(chain: InterceptorChain): Response2 {

        val request = chain.request

        val persistentConnectionUrl = request.persistentConnectionUrl
        val inconstantConnectionUrl = request.inconstantConnectionUrl

        when(request.session) {
            CacheMode.PERSISTENT_PRECEDE ->{

                if (persistentConnectionUrl.isNullOrEmpty()) {

                    return Response2(
                        100001,
                        "PERSISTENT_PRECEDE connection type, but persistent url is null or empty!",
                        seqId = request.requestControl.seqId
                    )
                }
                if (inconstantConnectionUrl.isNullOrEmpty()) {

                    return Response2(
                        100001,
                        "PERSISTENT_PRECEDE connection type, but inconstant url is null or empty!",
                        seqId = request.requestControl.seqId
                    )
                }

                // Keyed by the persistent URL, the same key dispatch uses, so checkConnection
                // reads counters left by earlier dispatches.
                val session = SessionRegistry.getSession(persistentConnectionUrl)

                if (session.checkConnection(request)) {

                    val response = dispatch(request.copy(session = CacheMode.PERSISTENT),chain)

                    // Any netCode other than 200 counts as failure and triggers the inconstant
                    // retry, so the request may be sent twice.
                    if (response.netCode == 200) {

                        return response
                    }

                    return dispatch(request.copy(session = CacheMode.INCONSTANT),chain)
                }else{

                    // When checkConnection rejects the persistent link, the request goes straight
                    // to the inconstant URL.
                    return dispatch(request.copy(session = CacheMode.INCONSTANT),chain)
                }
            }

            CacheMode.INCONSTANT_PRECEDE ->{

                if (persistentConnectionUrl.isNullOrEmpty()) {

                    return Response2(
                        100001,
                        "INCONSTANT_PRECEDE connection type, but persistent url is null or empty!",
                        seqId = request.requestControl.seqId
                    )
                }

                if (inconstantConnectionUrl.isNullOrEmpty()) {

                    return Response2(
                        100001,
                        "INCONSTANT_PRECEDE connection type, but inconstant url is null or empty!",
                        seqId = request.requestControl.seqId
                    )
                }

                // The inconstant URL is tried first; the persistent URL is only a fallback, used
                // only when checkConnection allows it.
                val response = dispatch(request.copy(session = CacheMode.INCONSTANT),chain)

                if (response.netCode == 200) {

                    return response
                }

                val session = SessionRegistry.getSession(persistentConnectionUrl)

                if (session.checkConnection(request)) {

                    return dispatch(request.copy(session = CacheMode.PERSISTENT),chain)
                }else{

                    // With the persistent link rejected, the failed inconstant response is
                    // returned unchanged.
                    return response
                }
            }

            else ->{

                // Only PERSISTENT and INCONSTANT are checked for their URL; any other mode goes to
                // dispatch as it is.
                if (request.session == CacheMode.PERSISTENT) {

                    if (persistentConnectionUrl.isNullOrEmpty()) {

                        return Response2(
                            100001,
                            "PERSISTENT connection type, but persistent url is null or empty!",
                            seqId = request.requestControl.seqId
                        )
                    }
                }

                if (request.session == CacheMode.INCONSTANT) {

                    if (inconstantConnectionUrl.isNullOrEmpty()) {

                        return Response2(
                            100001,
                            "INCONSTANT connection type, but inconstant url is null or empty!",
                            seqId = request.requestControl.seqId
                        )
                    }
                }

                return dispatch(request, chain)
            }
        }
    }

    /**
     * Sends one attempt through the step it and records the outcome in the Session for the
     * request's persistent URL, if there is one. The counters are updated in launched coroutines,
     * so they can lag behind the returned response.
     */
    suspend fun dispatch(
        request: Request2,
        it: SuspendAction.SuspendStep
    ):Response2 {

        val tag = it.id()

        val entry = SessionStateHolder.sessions[tag]

        // The SessionStateHolder entry for this step's id, if present, is tagged with the mode
        // used for this attempt.
        entry?.cacheMode = request.session

        val persistentConnectionUrl = request.persistentConnectionUrl

        if (persistentConnectionUrl != null) {

            val session = SessionRegistry.getSession(persistentConnectionUrl)

            with(session) {

                if (request.session == CacheMode.PERSISTENT) {

                    // Counts the PERSISTENT call as in flight before it is sent; the matching
                    // decrement comes after the response.
                    CoroutineScope(scheduler).launch {

                        requestCount.incrementAndGet()
                    }
                }
            }
        }

        // elapsedRealtime is monotonic, so changes to the wall clock do not distort the measured
        // duration.
        val begin = SystemClock.elapsedRealtime()

        val response = it.invoke(request)

        val end = SystemClock.elapsedRealtime()

        // Without a persistent URL there is no Session to update.
        val url = request.persistentConnectionUrl ?: return response

        val session2 = SessionRegistry.getSession(url)

        val consumed = end - begin

        with(session2) {

            CoroutineScope(scheduler).launch {

                lastConsumeTime.set(consumed)

                if (request.session == CacheMode.PERSISTENT) {

                    requestCount.decrementAndGet()
                }

                if (response.netCode == 200) {

                    okCount.incrementAndGet()

                    if (request.session == CacheMode.PERSISTENT) {

                        // Only successful PERSISTENT calls over 1000 ms update inconstantTime:
                        // 1200 ms sets it to 1200, while 800 ms leaves it unchanged.
                        if (consumed > 1000 ) {

                            inconstantTime.set(consumed)
                        }

                        failCount.set(0)
                    }

                }else {

                    // A failed response in any mode drops the in-flight count to 0.
                    requestCount.set(0)

                    if (request.session == CacheMode.PERSISTENT) {

                        failCount.incrementAndGet()

                        // Past 100 failures failCount returns to 0, which also lets
                        // checkConnection's check for more than 5 failures pass again.
                        if (failCount.get() > 100) {

                            failCount.set(0)
                        }
                    }

                    history.clear()
                }
            }
        }

        // Returned without waiting for the counter updates launched above.
        return response
    }
}
