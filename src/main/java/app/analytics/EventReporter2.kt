/*
 * Collects string parameters for one named event and sends the event to Firebase, a purchase
 * logger, EventReporter, the AppJoint-provided AnalyticsService and, when enabled, the CacheConfig
 * event sink. putParam and putAllParams add to params, and dispatch reads params when it sends.
 * report works from a Bundle the caller passes in and adds three amount entries to it. The
 * companion's mask helpers choose which targets fire, so send and sendDefault both end in
 * dispatch. A null eventName makes every sending method do nothing, and an unregistered
 * AnalyticsService makes report, dispatch and reportCount throw IllegalStateException.
 */
package app.analytics

import app.crypto.StringTable
import app.cache.config.CacheConfig
import app.compat.AppHelper
import app.core2.App
import app.event.Event
import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger as PurchaseLogger
import app.util6.LazyValue
import android.os.Bundle
import com.meldedor.lib.appjoint.AppJoint
import text.MessageBuilder
import analytics.AnalyticsService
import unnamed.ImageCaptureHelper

class EventReporter2(val eventName: String?) {
    /**
     * The map is created the first time params is read, and the isEmpty checks in dispatch and
     * reportCount count as a read.
     */
    private val paramsLazy: app.util6.LazyValue<HashMap<String, String>> = LazyValue { HashMap() }
    val params: HashMap<String, String>
        get() = paramsLazy.value

    private val enabled: Boolean = true

    /**
     * A null value is stored as an empty string, and an existing key is overwritten.
     */
    fun putParam(key: String, value: String?) {
        params.put(key, value ?: "")
    }

    fun putAllParams(other: HashMap<String, String?>) {
        for (param in other.entries) {
            params.put(param.key, param.value ?: "")
        }
    }

    /**
     * Mask 24 sets bits 8 and 16. The first argument becomes dispatch's sendReporter and the
     * second becomes sendPurchase. Firebase is always on and the analytics service always gets the
     * event, so send(true, false) calls dispatch(true, false, true, true).
     */
    fun send(reportFirebaseParams: Boolean = false, reportPurchaseParams: Boolean = false) {
        if (eventName == null) return
        dispatchDefault(this, reportFirebaseParams, reportPurchaseParams, enabled, 24)
    }

    /** send with both flags at their defaults (off). */
    fun sendDefault() = sendDefault(this, false, 3)

    /**
     * withAmount adds amount entries only for a value above zero, so each target gets its own
     * amount and a zero amount sends the bundle unchanged. The AnalyticsService lookup runs after
     * the Firebase, purchase and EventReporter sends, so a missing service throws only after those
     * have gone out.
     */
    fun report(
        bundle: Bundle,
        purchaseValue: Double,
        firebaseValue: Double,
        serviceValue: Double,
        sendReporter: Boolean,
        sendPurchase: Boolean,
        sendFirebase: Boolean,
    ) {
        eventName ?: return
        // A recorded start time is written into the caller's bundle itself, so the caller and
        // every copy made below see it.
        if (app.compat.AppHelper.startTime > 0) {
            // Decode the start time key
            val chars = CharArray(11)
            for (index in 0 until 11) {
                var code = "htqpvauvcor"[index].code
                // Only characters from 33 to 127 are remapped through addMod: a negative result is
                // wrapped by 94 and then offset back by 33. All other characters are kept as they
                // are.
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            bundle.putString(
                String(chars),
                AppHelper.startTime.toString(),
            )
        }
        if (sendFirebase) {
            FirebaseEventLogger.logEvent2(eventName, withAmount(firebaseValue, bundle))
        }
        if (sendPurchase) {
            val logger = PurchaseLogger(App.instance)
            val purchaseBundle = withAmount(purchaseValue, bundle)
            // The logger is built in every case, but the event is logged only while automatic
            // app-event logging is enabled in the Facebook SDK.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                logger.logEvent(eventName, purchaseBundle)
            }
        }
        if (sendReporter) {
            EventReporter.report(eventName, bundleToMap(withAmount(serviceValue, bundle)))
        }
        // This map is built from the bundle without the amount copies, so the three amounts are
        // added here as text, for example 0.0 becomes "0.0".
        val params = bundleToMap(bundle)
        params[StringTable.decode("hdaxcnwg")] = purchaseValue.toString()
        params[StringTable.decode("htaxcnwg")] = firebaseValue.toString()
        params[StringTable.decode("mqaxcnwg")] = serviceValue.toString()
        val service = AppJoint.getService(AnalyticsService::class.java)
            ?: throw IllegalStateException(
                MessageBuilder.build(AnalyticsService::class.java, StringBuilder("Need impl "), " interface")
            )
        val event = service.event(eventName)
        event.addParams(params)
        event.send()
        // toMap takes a snapshot, so later putParam calls do not change the cached event.
        if (CacheConfig.settings.enabled) {
            val cached = Event(eventName, params.toMap(), System.currentTimeMillis())
            CacheConfig.eventSink.record(cached)
        }
    }

    fun dispatch(
        sendReporter: Boolean,
        sendPurchase: Boolean,
        sendFirebase: Boolean,
        sendService: Boolean = true,
    ) {
        eventName ?: return
        // Unlike report, this puts the start time into params, so it stays on this reporter and a
        // later dispatch overwrites the same key.
        if (app.compat.AppHelper.startTime > 0) {
            // Decode the start time key
            val chars = CharArray(11)
            for (index in 0 until 11) {
                var code = "htqpvauvcor"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            putParam(
                String(chars),
                AppHelper.startTime.toString(),
            )
        }
        // This check runs after the start time is added, so when a start time is recorded the map
        // is never empty here.
        val empty = params.isEmpty()
        if (sendService) {
            if (empty) {
                val service = AppJoint.getService(AnalyticsService::class.java)
                    ?: throw IllegalStateException(
                        MessageBuilder.build(AnalyticsService::class.java, StringBuilder("Need impl "), " interface")
                    )
                service.event(eventName).send()
            } else {
                val service = AppJoint.getService(AnalyticsService::class.java)
                    ?: throw IllegalStateException(
                        MessageBuilder.build(AnalyticsService::class.java, StringBuilder("Need impl "), " interface")
                    )
                val event = service.event(eventName)
                event.addParams(params)
                event.send()
            }
        }
        // With no params, the Firebase and purchase loggers get a null bundle, not an empty one.
        val bundle: Bundle? = if (!empty) {
            val result = Bundle()
            for (entry in params.entries) {
                result.putString(entry.key, entry.value)
            }
            result
        } else {
            null
        }
        if (sendFirebase) {
            FirebaseEventLogger.logEvent2(eventName, bundle)
        }
        if (sendReporter) {
            // EventReporter gets the live params map, not a copy.
            EventReporter.report(eventName, params)
        }
        if (sendPurchase) {
            val logger = PurchaseLogger(App.instance)
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                logger.logEvent(eventName, bundle)
            }
        }
        if (CacheConfig.settings.enabled) {
            val cached = Event(eventName, params.toMap(), System.currentTimeMillis())
            CacheConfig.eventSink.record(cached)
        }
    }

    /**
     * Passes percent to reportPercent on the service event. Unlike dispatch, it adds no start time
     * and sends only to the analytics service.
     */
    fun reportCount(percent: Int) {
        eventName ?: return
        if (params.isEmpty()) {
            val service = AppJoint.getService(AnalyticsService::class.java)
                ?: throw IllegalStateException(
                    MessageBuilder.build(AnalyticsService::class.java, StringBuilder("Need impl "), " interface")
                )
            service.event(eventName).reportPercent(percent)
        } else {
            val service = AppJoint.getService(AnalyticsService::class.java)
                ?: throw IllegalStateException(
                    MessageBuilder.build(AnalyticsService::class.java, StringBuilder("Need impl "), " interface")
                )
            val event = service.event(eventName)
            event.addParams(params)
            event.reportPercent(percent)
        }
    }

    companion object {
        @JvmStatic fun reportBundle(self: EventReporter2, bundle: Bundle) {
            // All amounts are zero, so withAmount adds nothing. Only EventReporter and the
            // analytics service get the event, and the three amount params are set to "0.0".
            self.report(bundle, 0.0, 0.0, 0.0, true, false, false)
        }

        @JvmStatic fun bundleToMap(self: Bundle): HashMap<String, String> {
            val keys = self.keySet()
            val hashMap = HashMap<String, String>()
            // Each value becomes text through string interpolation, so a null value becomes "null"
            // and the number 5 becomes "5".
            for (k in keys) {
                hashMap.put(k, "${self.get(k)}")
            }
            return hashMap
        }

        /**
         * For amount 9.99 the result is a new bundle with every entry of self plus two double
         * entries of 9.99. For zero or a negative amount, self is returned unchanged.
         */
        @JvmStatic fun withAmount(amount: Double, self: Bundle): Bundle {
            if (amount > 0) {
                val result = Bundle()
                result.putAll(self)
                result.putDouble(StringTable.decode("rtkeg"), amount)
                result.putDouble(StringTable.decode("xcnwg"), amount)
                return result
            }
            return self
        }

        // A set bit in mask replaces the matching argument with its default
        @JvmStatic fun sendDefault(
            self: EventReporter2,
            reportPurchaseParams: Boolean,
            mask: Int,
        ) {
            // The first argument is always false. With mask 3, bit 2 also forces
            // reportPurchaseParams to false, so the call ends in dispatch(false, false, true,
            // true).
            self.send(
                false,
                if ((mask and 2) != 0) false else reportPurchaseParams,
            )
        }

        // A set bit in mask replaces the matching argument with its default
        @JvmStatic fun dispatchDefault(
            self: EventReporter2,
            sendReporter: Boolean,
            sendPurchase: Boolean,
            sendFirebase: Boolean,
            mask: Int,
        ) {
            // sendService has no argument of its own and is true only when bit 0x10 is set. Bit 4
            // forces Firebase on rather than off.
            self.dispatch(
                if ((mask and 1) != 0) false else sendReporter,
                if ((mask and 2) != 0) false else sendPurchase,
                if ((mask and 4) != 0) true else sendFirebase,
                (mask and 0x10) != 0,
            )
        }
    }
}
