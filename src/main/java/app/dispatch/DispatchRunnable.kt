package app.dispatch

import app.account4.AccountState
import app.account4.LogoutManager
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.callback.LayoutBinding35
import app.camera.CameraController
import app.camera.LayoutBinding28
import app.game.web.SplashActivity
import app.core.view.main.ui.edit.ProfileEditActivity
import app.moment.preview.UserInfoActivity
import app.history.WithdrawTaskActivity
import app.core.view.wallet.ui.WithdrawTaskDialog
import app.dialogs.PartyDialogs
import app.events.DataKey
import app.events.EventActionKey
import app.events.EventMapping
import app.events.EventResponseHandler
import app.events.EventSender
import app.events.EventSource
import app.events.FieldKey
import app.events.ParamGroup
import app.events.ParamKey
import app.exec.DirectExecutor
import app.ext.Extensions
import app.chat8.EvroNexPresenter
import app.flow.Connections
import kotlinx.coroutines.CoroutineStart
import app.guide.LiveWallFragment
import app.net.TaskService
import app.home.tabs.PagerFragment
import app.coin.pay.BaseCoinPayDialog
import app.record.CallRecordErrorHandler
import app.call8.CallRecordFragment
import app.record.CallRecordObserver
import app.camera.CameraThread
import app.http.FormBodies
import app.safety.SafeGuard
import app.sdk.SdkState
import app.sync.BatchScheduler
import app.tabs.AnimatedTabHolder
import app.tracking.TrackingTask
import app.userinfo.TabType
import app.util.ProcessUtils
import app.util.WorkQueue

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.profileinstaller.ProfileInstaller

import com.airbnb.lottie.LottieAnimationView
import com.facebook.GraphRequest
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.common.util.concurrent.ListenableFuture
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.VipCardActivity
import com.meldedor.videocall.lib_commons.model.GuideData
import com.meldedor.videocall.lib_commons.model.MonthlyCardList
import com.meldedor.videocall.lib_commons.model.ScheduleGetList
import com.meldedor.videocall.lib_commons.model.TotalGet
import com.netease.nim.uikit.api.NimUIKit

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.Objects

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Runs one of the app's posted tasks on [target], chosen by [type]. */
class DispatchRunnable(val target: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val profileEditActivity = target as ProfileEditActivity
                profileEditActivity.getBinding().swipeRefresh.setRefreshing(true)
                profileEditActivity.viewModel.refreshBlockList(true, true)
            }
            1 -> {
                val userInfoActivity = target as UserInfoActivity
                val tabType = userInfoActivity.tabType
                tabType?.let {
                    AppLog.i("UserInfoAct", "initUserInfoTab: $it")
                    // The tab is found by its title string resource. If that resource is not among
                    // the tab names, indexOf gives -1 and no tab is selected.
                    val indexOf = userInfoActivity.tabNameResIds.indexOf(
                        when (it) {
                            TabType.Information -> R.string.q3y
                            TabType.Moment -> R.string.hhd
                        }
                    )
                    if (indexOf >= 0) {
                        userInfoActivity.binding.tabs.getTabAt(indexOf)?.select()
                    }
                }
            }
            2 -> (target as WithdrawTaskActivity).loadingDialog.dismiss()
            3 -> (target as WithdrawTaskDialog).loadingDialog.dismiss()
            4 -> {
                val executor = target as ComponentActivity.G
                // It runs at most once per set value, then is cleared, so a repeated post finds
                // null and does nothing.
                val runnable = executor.n
                if (runnable != null) {
                    runnable.run()
                    executor.n = null
                }
            }
            5 -> (target as Toolbar).collapseActionView()
            6 -> LayoutBinding28.close(target as LayoutBinding28)
            7 -> (target as LayoutBinding35).refresh()
            8 -> {
                val openCallback = target as CameraController.OpenCallback
                // The camera opens only if it is still PENDING_OPEN when this runs. Any other
                // state makes the posted task do nothing.
                if (openCallback.controller.state == CameraController.State.PENDING_OPEN) {
                    openCallback.controller.open()
                }
            }
            // Passing true allows the running task to be interrupted.
            9 -> (target as ListenableFuture<*>).cancel(true)
            10 -> {
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
            11 -> {
                val lifecycleOwner = target as ProcessLifecycleOwner
                if (lifecycleOwner.n == 0) {
                    lifecycleOwner.E = true
                    lifecycleOwner.X.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // This check runs after the ON_PAUSE block and reads E, which that block may have
                // just set. Keeping this order makes ON_PAUSE go out before ON_STOP.
                if (lifecycleOwner.i_5 == 0 && lifecycleOwner.E) {
                    lifecycleOwner.X.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    lifecycleOwner.z = true
                }
            }
            12 -> ProfileInstaller.writeProfile(target as Context)
            13 -> {
                val scheduler = target as BatchScheduler
                // The flag reset and the dispatch happen under the same lock, so no other holder
                // of the lock sees the flag cleared before dispatch has run.
                synchronized(scheduler.lock) {
                    scheduler.scheduled = false
                    scheduler.dispatcher.dispatch()
                }
            }
            // This type always throws NullPointerException on the thread that runs the task.
            14 -> throw NullPointerException()
            15 -> {
                // Transforms the request's app events and posts a batch of queued events to the configured endpoint.
                val graphRequest = target as GraphRequest
                // Only a graph path of exactly two segments is forwarded, such as "a/b". A leading
                // slash gives an empty first segment and three parts, so "/a/b" sends nothing.
                val pathParts = graphRequest.graphPath?.split("/")
                if (pathParts != null && pathParts.size == 2) {
                    // Reading the config throws UninitializedPropertyAccessException before it is
                    // set, and the task then returns without building or sending anything.
                    val endpoint = try {
                        "${EventSender.config.baseUrl}/capi/${EventSender.config.datasetId}/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        SdkState.isLoggingEnabled()
                        return
                    }
                    val graphObject = graphRequest.graphObject
                    val transformedEvents: List<Map<String, Any?>>?
                    if (graphObject != null) {
                        val params = LinkedHashMap<String, Any?>(ProcessUtils.toMap(graphObject))
                        // The request tag is stored under "custom_events" and must be non-null,
                        // since the cast to Any throws on null.
                        params["custom_events"] = graphRequest.tag as Any
                        for (key in params.keys) {
                            Objects.toString(params[key])
                            System.getProperty("line.separator")
                        }
                        SdkState.isLoggingEnabled()
                        val userData = LinkedHashMap<String, Any?>()
                        val appData = LinkedHashMap<String, Any?>()
                        val customEvents = ArrayList<Map<String, Any?>>()
                        val otherParams = LinkedHashMap<String, Any?>()
                        // The event type must be present as a String, or the cast throws. It
                        // decides the source below.
                        val eventType = params[EventActionKey.EVENT.rawValue] as String
                        // Only install and custom-app-event payloads are transformed. Any other
                        // type yields no events, so nothing is queued or sent.
                        val eventSource = when (eventType) {
                            "MOBILE_APP_INSTALL" -> EventSource.MOBILE_APP_INSTALL
                            "CUSTOM_APP_EVENTS" -> EventSource.CUSTOM
                            else -> EventSource.OTHER
                        }
                        if (eventSource != EventSource.OTHER) {
                            for ((key, value) in params) {
                                // Keys are matched against ParamKey by raw value. Keys that match
                                // none fall through to the custom-events and extra-parameter
                                // handling below.
                                val paramKey = ParamKey.values().firstOrNull {
                                    it.rawValue == key
                                }
                                if (paramKey != null) {
                                    val mapping = EventMapping.paramMappings[paramKey]
                                    if (mapping != null) {
                                        when (mapping.section) {
                                            ParamGroup.APP_DATA -> {
                                                val dataField = EventMapping.paramMappings[paramKey]?.field
                                                if (dataField != null) {
                                                    appData[dataField.rawValue] = value
                                                }
                                            }
                                            ParamGroup.USER_DATA -> {
                                                // The USER_DATA parameter carries a JSON object
                                                // string whose entries are merged into user data.
                                                // Malformed JSON is skipped and the other fields are
                                                // kept.
                                                if (paramKey == ParamKey.USER_DATA) {
                                                    try {
                                                        userData.putAll(ProcessUtils.toMap(JSONObject(value as String)))
                                                    } catch (e: JSONException) {
                                                        SdkState.isLoggingEnabled()
                                                    }
                                                } else {
                                                    val dataField = EventMapping.paramMappings[paramKey]?.field
                                                    if (dataField != null) {
                                                        userData[dataField.rawValue] = value
                                                    }
                                                }
                                            }
                                            else -> {}
                                        }
                                    }
                                } else {
                                    val isCustomEvents = key == ParamGroup.CUSTOM_EVENTS.rawValue
                                    val isString = value is String
                                    // Custom events are parsed only for the custom source, and
                                    // only when the value is a String holding a JSON array whose
                                    // items are themselves JSON object strings.
                                    if (eventSource == EventSource.CUSTOM && isCustomEvents && isString) {
                                        val customEventMaps = ArrayList<Map<String, Any?>>()
                                        val parsed = try {
                                            for (item in ProcessUtils.toList(JSONArray(value as String))) {
                                                customEventMaps.add(ProcessUtils.toMap(JSONObject(item as String)))
                                            }
                                            true
                                        } catch (e: JSONException) {
                                            SdkState.isLoggingEnabled()
                                            false
                                        }
                                        // Parsing is all-or-nothing: one malformed item discards
                                        // the whole list, and an empty array adds no events.
                                        if (parsed && customEventMaps.isNotEmpty()) {
                                            val transformedCustomEvents = ArrayList<Map<String, Any?>>()
                                            for (eventMap in customEventMaps) {
                                                val customData = LinkedHashMap<String, Any?>()
                                                val transformedEvent = LinkedHashMap<String, Any?>()
                                                for (eventKey in eventMap.keys) {
                                                    val dataKey = DataKey.values().firstOrNull { it.rawValue == eventKey }
                                                    val entry = if (dataKey != null) EventMapping.customEventMappings[dataKey] else null
                                                    if (dataKey != null && entry != null) {
                                                        val fieldKey = entry.field
                                                        val group = entry.section
                                                        // Fields with a group only land in custom_data when
                                                        // that group is CUSTOM_DATA. Other groups are
                                                        // dropped, and ungrouped fields become top-level
                                                        // event fields.
                                                        if (group != null) {
                                                            if (group == ParamGroup.CUSTOM_DATA) {
                                                                val fieldName = fieldKey.rawValue
                                                                val data = eventMap[eventKey] as Any
                                                                customData[fieldName] = EventMapping.convert(data, eventKey) as Any
                                                            }
                                                        } else {
                                                            try {
                                                                val fieldName = fieldKey.rawValue
                                                                if (dataKey == DataKey.EVENT_NAME && (eventMap[eventKey] as String?) != null) {
                                                                    var eventName = eventMap[eventKey] as String
                                                                    val eventNames = EventMapping.eventNameMappings
                                                                    // Known event names are replaced by their mapped
                                                                    // name, and a mapping to null becomes an empty
                                                                    // string. Unknown names pass through unchanged.
                                                                    if (eventNames.containsKey(eventName)) {
                                                                        val customEventName = eventNames[eventName]
                                                                        eventName = customEventName?.rawValue ?: ""
                                                                    }
                                                                    transformedEvent[fieldName] = eventName
                                                                } else if (dataKey == DataKey.EVENT_TIME && (eventMap[eventKey] as Int?) != null) {
                                                                    val data = eventMap[eventKey] as Any
                                                                    transformedEvent[fieldName] = EventMapping.convert(data, eventKey) as Any
                                                                }
                                                            } catch (e: ClassCastException) {
                                                                e.stackTraceToString()
                                                                SdkState.isLoggingEnabled()
                                                            }
                                                        }
                                                    }
                                                }
                                                // custom_data is only attached when at least one
                                                // field mapped into it.
                                                if (customData.isNotEmpty()) {
                                                    transformedEvent[ParamGroup.CUSTOM_DATA.rawValue] = customData
                                                }
                                                transformedCustomEvents.add(transformedEvent)
                                            }
                                            customEvents.addAll(transformedCustomEvents)
                                        }
                                    } else {
                                        // Leftover keys are kept only if they match an EventParam
                                        // raw value, and are otherwise dropped.
                                        val otherParam = EventMapping.EventParam.values().firstOrNull {
                                            it.rawValue == key
                                        }
                                        if (otherParam != null) {
                                            otherParams[key] = value
                                        }
                                    }
                                }
                            }
                        }
                        // These common fields are copied into every outgoing event: action source,
                        // user data, app data and the extra parameters.
                        if (eventSource != EventSource.OTHER) {
                            val installEventTime = params[EventActionKey.INSTALL_EVENT_TIME.rawValue]
                            val commonFields = LinkedHashMap<String, Any?>()
                            commonFields[EventActionKey.ACTION_SOURCE.rawValue] = EventActionKey.APP.rawValue
                            commonFields[ParamGroup.USER_DATA.rawValue] = userData
                            commonFields[ParamGroup.APP_DATA.rawValue] = appData
                            commonFields.putAll(otherParams)
                            transformedEvents = when (eventSource) {
                                EventSource.MOBILE_APP_INSTALL -> {
                                    // An install event needs the install time. Without it the
                                    // result is null and nothing is sent.
                                    if (installEventTime != null) {
                                        val installEvent = LinkedHashMap<String, Any?>()
                                        installEvent.putAll(commonFields)
                                        installEvent[FieldKey.EVENT_NAME.rawValue] = EventActionKey.MOBILE_APP_INSTALL.rawValue
                                        installEvent[FieldKey.EVENT_TIME.rawValue] = installEventTime
                                        Collections.singletonList(installEvent)
                                    } else {
                                        null
                                    }
                                }
                                EventSource.CUSTOM -> {
                                    if (customEvents.isNotEmpty()) {
                                        val mergedEvents = ArrayList<Map<String, Any?>>()
                                        for (customEvent in customEvents) {
                                            val mergedEvent = LinkedHashMap<String, Any?>()
                                            mergedEvent.putAll(commonFields)
                                            // Custom event fields are copied after the common
                                            // fields, so on a shared key the event's own value
                                            // wins.
                                            mergedEvent.putAll(customEvent)
                                            mergedEvents.add(mergedEvent)
                                        }
                                        mergedEvents
                                    } else {
                                        null
                                    }
                                }
                                else -> null
                            }
                        } else {
                            transformedEvents = null
                        }
                    } else {
                        transformedEvents = null
                    }
                    if (transformedEvents != null) {
                        @Suppress("UNCHECKED_CAST")
                        EventSender.eventQueue.addAll(transformedEvents as Collection<Map<String, Any>>)
                        // The queue is capped at 1000 entries by dropping the oldest ones from the
                        // head, so with 1005 queued the overflow is 5 and the first five go.
                        val overflow = Math.max(0, EventSender.eventQueue.size - 1000)
                        if (overflow > 0) {
                            EventSender.eventQueue = EventSender.eventQueue.drop(overflow) as MutableList<Map<String, Any>>
                        }
                        // At most 10 events go per request, taken from the head: with 23 queued
                        // the batch is 10 and 13 stay queued for a later run.
                        val batchSize = Math.min(EventSender.eventQueue.size, 10)
                        val batch = EventSender.eventQueue.slice(0 until batchSize)
                        // The batch leaves the queue before the request is made.
                        // EventResponseHandler gets the batch with the body and status on
                        // completion, or null and 503 on UnknownHostException. On any other
                        // IOException it is not called.
                        EventSender.eventQueue.subList(0, batchSize).clear()
                        val dataArray = JSONArray(batch)
                        val body = LinkedHashMap<String, Any?>()
                        body["data"] = dataArray
                        body["accessKey"] = EventSender.config.accessKey
                        val bodyJson = JSONObject(body)
                        bodyJson.toString(2)
                        SdkState.isLoggingEnabled()
                        val requestBody = bodyJson.toString()
                        val headers = mapOf("Content-Type" to "application/json")
                        val responseHandler = EventResponseHandler(batch)
                        try {
                            val httpURLConnection = Connections.instrument(URL(endpoint).openConnection()) as HttpURLConnection
                            httpURLConnection.setRequestMethod("POST")
                            for (key in headers.keys) {
                                httpURLConnection.setRequestProperty(key, headers[key])
                            }
                            // The method was just set to POST, so output is enabled for the body
                            // write below.
                            httpURLConnection.setDoOutput(httpURLConnection.getRequestMethod() == "POST" || httpURLConnection.getRequestMethod() == "PUT")
                            // Only the connect timeout is set here, at 60 seconds.
                            httpURLConnection.setConnectTimeout(60000)
                            val bufferedOutputStream = BufferedOutputStream(httpURLConnection.getOutputStream())
                            val bufferedWriter = BufferedWriter(OutputStreamWriter(bufferedOutputStream, "UTF-8"))
                            bufferedWriter.write(requestBody)
                            bufferedWriter.flush()
                            bufferedWriter.close()
                            bufferedOutputStream.close()
                            val sb = StringBuilder()
                            // The body is read only for accepted status codes. Otherwise the
                            // handler receives an empty string along with the actual code.
                            if (EventSender.acceptedResponseCodes.contains(httpURLConnection.getResponseCode())) {
                                BufferedReader(InputStreamReader(httpURLConnection.getInputStream(), "UTF-8")).use { bufferedReader ->
                                    while (true) {
                                        val readLine = bufferedReader.readLine() ?: break
                                        sb.append(readLine)
                                    }
                                }
                            }
                            val response = sb.toString()
                            httpURLConnection.getResponseCode()
                            SdkState.isLoggingEnabled()
                            responseHandler.invoke(response, httpURLConnection.getResponseCode())
                        } catch (e: UnknownHostException) {
                            e.toString()
                            SdkState.isLoggingEnabled()
                            responseHandler.invoke(null, 503)
                        } catch (e: IOException) {
                            e.toString()
                            SdkState.isLoggingEnabled()
                        }
                    }
                } else {
                    SdkState.isLoggingEnabled()
                }
            }
            16 -> {
                val trackingTask = target as TrackingTask
                // Processing is skipped while SafeGuard reports TrackingTask as crashing. Any
                // Throwable from it goes to SafeGuard instead of propagating.
                if (!SafeGuard.isCrashing(TrackingTask::class.java)) {
                    try {
                        trackingTask.process()
                    } catch (th: Throwable) {
                        SafeGuard.handleThrowable(TrackingTask::class.java, th)
                    }
                }
            }
            17 -> (target as WorkQueue.Job).execute()
            18 -> WorkInitializer.n(target as WorkInitializer)
            19 -> SphericalGLSurfaceView.n(target as SphericalGLSurfaceView)
            20 -> {
                val animationView: LottieAnimationView? = (target as AnimatedTabHolder).animationView
                if (animationView != null && animationView.isAnimating()) {
                    animationView.pauseAnimation()
                }
                // The frame is reset to 0 whether or not the animation was playing.
                animationView?.setFrame(0)
                AppLog.i(Extensions.decode("OckpXREqorqpgpv"), Extensions.decode("ugngevgfNkuvgpgtVcd qpVcdWpugngevgf &") + animationView)
            }
            21 -> {
                val vipCardActivity = target as VipCardActivity
                vipCardActivity.bannerAdapter?.let { bannerAdapter ->
                    val card: MonthlyCardList? = bannerAdapter.getCardAt(vipCardActivity.getBinding().viewPager.currentItem)
                    if (card != null) {
                        val scheduleAdapter = vipCardActivity.scheduleAdapter
                        val scheduleGetList: List<ScheduleGetList>? = card.scheduleGetList
                        // The schedule list is replaced only when the card has one, and otherwise
                        // keeps its previous contents.
                        if (scheduleGetList != null) {
                            val scheduleList = scheduleAdapter.scheduleList
                            scheduleList.clear()
                            scheduleList.addAll(scheduleGetList)
                            scheduleAdapter.notifyDataSetChanged()
                        }
                        vipCardActivity.cardAdapter.items.clear()
                        // Items of type "coin" are left out of the card list.
                        vipCardActivity.cardAdapter.items.addAll(card.totalGet.filter { item: TotalGet ->
                            item.itemType != "coin"
                        })
                        vipCardActivity.cardAdapter.notifyDataSetChanged()
                    }
                }
            }
            22 -> (target as EvroNexPresenter).refresh()
            23 -> PartyDialogs.showGuide(target as GuideData)
            24 -> (target as LiveWallFragment).joinFirstVisibleLive()
            25 -> (target as PagerFragment).viewPager?.adapter = null
            26 -> {
                val baseCoinPayDialog = target as BaseCoinPayDialog
                val dialog = baseCoinPayDialog.dialog
                if (dialog != null) {
                    val window = dialog.window
                    if (window != null) {
                        val attributes = window.attributes
                        attributes.gravity = baseCoinPayDialog.getGravity()
                        attributes.width = baseCoinPayDialog.getWidth()
                        attributes.height = baseCoinPayDialog.getHeight()
                        // Window animations are applied only for a positive theme resource id.
                        if (baseCoinPayDialog.getThemeResId() > 0) {
                            window.setWindowAnimations(baseCoinPayDialog.getThemeResId())
                        }
                    }
                }
            }
            27 -> {
                val callRecordFragment = target as CallRecordFragment
                val viewModel = callRecordFragment.viewModel
                val concurrentTask = bgm.bg.fx(TaskService.instance().query(FormBodies.formBody()))
                // The query runs in the view model's scope, while results and errors are observed
                // with the fragment as lifecycle owner.
                concurrentTask.start(Extensions.scopeOf(viewModel), CoroutineStart.DEFAULT)
                val observer = CallRecordObserver(callRecordFragment)
                concurrentTask.result.observe(callRecordFragment, observer)
                concurrentTask.onError(callRecordFragment, CallRecordErrorHandler)
            }
            28 -> {
                val accountState = target as AccountState?
                NimUIKit.logout()
                AppLog.d(Extensions.decode("CwvjTgrqukvqt{"), Extensions.decode("fs/nqiqwv ujqyNqikp"))
                // A null state or an unflagged account passes -1 to the splash screen. Otherwise
                // the flagged count is passed.
                val flagged = when (accountState) {
                    is AccountState.Flagged -> if (accountState.flagged) accountState.count else -1
                    null -> -1
                }
                // Foreground state is read before finishAll, so it reflects the moment logout
                // began. The splash screen starts only if the app was in the foreground.
                val isAppInBackground = !ActivityStack.isForeground
                ActivityStack.finishAll()
                AppLog.d(
                    Extensions.decode("CwvjTgrqukvqt{"),
                    Extensions.decode("fs/nqiqwv ujqyNqikp.") + flagged + Extensions.decode("\uff0cdcemitqwpf?") + isAppInBackground
                )
                if (!isAppInBackground) {
                    SplashActivity.start(flagged, DatingApplication.instance)
                }
                // The logged-out flag is set last, after the activities are finished and the
                // splash screen is started.
                LogoutManager.loggedOut = true
            }
            else -> {
                // Any type outside 0 to 28 is treated as a CameraThread. Recording is stopped
                // before the camera device is closed.
                val cameraThread = target as CameraThread
                cameraThread.recorder?.stopRecording()
                cameraThread.cameraDevice?.close()
            }
        }
    }
}
