/*
 * Supplies install attribution from the Kochava tracker. startRequest asks the tracker for its
 * attribution on an IO coroutine, and the callback stores the raw JSON text in referrer before
 * parseAttribution runs. parseAttribution drops results the expiry check marks stale, picks a
 * channel from campaign or campaign_id, and picks a sub-channel by rules that depend on that
 * channel. It then hands both to storeAttribution, which reports them and notifies the listener.
 * The getters fall back to Storage.store when the in-memory fields are blank, and the two lookup
 * objects resolve a JointService and a Context lazily through AppJoint.
 */
package app.attribution

import android.content.Context
import app.compat.AppHelper
import reporting.ReportManager
import app.client.ClientInfoSource
import app.joint.JointService
import app.settings.AttributionListener
import app.settings.AttributionSettings
import app.source.AttributionSource
import app.storage.Storage
import app.trackers.KochavaService
import com.meldedor.lib.appjoint.AppJoint
import com.kochava.tracker.Tracker
import org.json.JSONException
import org.json.JSONObject

/**
 * One instance serves as both the KochavaService and its AttributionSource, since
 * getAttributionSource returns this same object.
 */
class KochavaAttribution : AttributionSource,
    KochavaService {
    /**
     * Holds the raw attribution text that the tracker callback sets; parseAttribution parses this
     * field as JSON.
     */
    private var referrer: String? = null // attribution原始数据
    private var subChannel: String? = null
    /**
     * Constant value returned by getRequestCode.
     */
    private val attRequestCode = 60004
    /**
     * Resolved on first access through DefaultImplLookup, which throws IllegalStateException when
     * no implementation can be found.
     */
    private val fallbackService: JointService by lazy(DefaultImplLookup)
    private var channel: String? = null // 归因渠道
    private var hasListener = false
    /**
     * Set by startRequest; the parse_kochava report sends the milliseconds elapsed since this time
     * as duration.
     */
    private var startTime = 0L
    /**
     * Incremented on every parseAttribution call, including calls that the expiry check cuts
     * short, and reported as update_count.
     */
    private var updateCount = 0

    /**
     * Fills referrer from storage only while the field is null or blank. A blank stored value is
     * returned as is, and the next call reads storage again.
     */
    override fun getReferrer(): String? {
        if (referrer.isNullOrBlank()) {
            referrer = Storage.store.getString("kochava_attribution_key", "")
        }
        return referrer
    }

    override fun getChannel(): String? {
        if (channel.isNullOrBlank()) {
            channel = Storage.store.getString("kochava_channel_key", "")
        }
        return channel
    }

    override fun getSubChannel(): String? {
        if (subChannel.isNullOrBlank()) {
            subChannel = Storage.store.getString("kochava_sub_channel_key", "")
        }
        return subChannel
    }


    /**
     * Does nothing when attribution or channel is null. A null sub_channel is reported as an empty
     * string, and the listener is called only for a non-blank attribution.
     */
    private fun storeAttribution(
        attribution: String?,
        channel: String?,
        sub_channel: String?
    ) {
        if (attribution == null || channel == null) return
        ReportManager.report(
            "cha_kochava",
            hashMapOf(Pair("referrer", attribution), Pair("act", "dispatch"), Pair("sub_channel", sub_channel ?: ""), Pair("channel", channel))
        )

        Storage.store.let {
            it.putString(attribution, "kochava_attribution_key")
            it.putString(channel, "kochava_channel_key")
            it.putString(sub_channel, "kochava_sub_channel_key")
        }

        if (!attribution.isBlank()) listener?.onAttributionReady(this)
    }

    private fun parseAttribution() {
        // Read before parsing so the final report can carry the previously stored channel as
        // old_channel next to the new one.
        val preChannel = Storage.store.getString("kochava_channel_key", "")
        val preAtt = referrer
        updateCount++

        if (!preAtt.isNullOrBlank()) {
            // 有归因数据时解析 失败则忽略
            try {
                val newAtt = JSONObject(preAtt)
                val isBeta = newAtt.optString("attribution", "")
                // Any value other than the exact string false lets parsing continue, including a
                // missing field, which optString reads as empty.
                if (isBeta != "false") {
                    // 未过期才允许存入并使用
                    if (!isAttributionFresh(newAtt)) return
                    // Channel is campaign, or campaign_id when campaign is blank. optString gives
                    // empty for a missing key, so channel can end up empty but never null here.
                    var network_channel =
                        newAtt.optString("campaign")
                    if (network_channel.isBlank()) {
                        network_channel = newAtt.optString("campaign_id")
                    }
                    channel = network_channel

                    // 下面根据不同额渠道存取不同子渠道
                    var network_sub_channel: String? = ""
                    // Sub-channel rules, compared ignoring case. TikTok_Ads uses
                    // extractCampaignName. Snapchat_Ads, Facebook_Ads and FB_Conversion_API each
                    // try their own field first and then the site campaign lookup. Any other
                    // channel uses the site lookup, except when network equals the Facebook
                    // Conversion API Android string, which tries partner_campaign_name first.
                    if (network_channel.equals("TikTok_Ads", false)) {
                        network_sub_channel =
                            newAtt.extractCampaignName()
                    } else if (channel.equals("Snapchat_Ads", false)) {
                        network_sub_channel = newAtt.optString("campaign_name")
                        if (network_sub_channel.isBlank()) {
                            network_sub_channel = newAtt
                                .extractSiteCampaign()
                        }
                    } else if (channel.equals("Facebook_Ads", false)) {
                        network_sub_channel = newAtt.optString("campaign_group_name")
                        if (network_sub_channel.isBlank()) {
                            network_sub_channel = newAtt.extractSiteCampaign()
                        }
                    } else if (channel.equals("FB_Conversion_API", false)) {
                        network_sub_channel = newAtt.optString("partner_campaign_name")
                        if (network_sub_channel.isBlank()) {
                            network_sub_channel = newAtt.extractSiteCampaign()
                        }
                    } else {
                        if (newAtt.optString("network") == "Facebook Conversion API - Android") {
                            network_sub_channel =
                                newAtt.optString("partner_campaign_name")
                            if (network_sub_channel.isBlank()) {
                                network_sub_channel = newAtt.extractSiteCampaign()
                            }
                        } else {
                            network_sub_channel = newAtt.extractSiteCampaign()
                        }
                    }
                    subChannel = network_sub_channel

                    // The in-memory channel and subChannel are set whether or not this runs, so
                    // the getters return them without reading storage. Only a non-blank channel is
                    // stored and signalled.
                    if (!channel.isNullOrBlank()) {
                        storeAttribution(referrer, channel, subChannel)
                    }
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
        // Sent after every parse that the expiry check does not end early, with empty strings in
        // place of nulls.
        ReportManager.report(
            "parse_kochava",
            hashMapOf(Pair("referrer", referrer ?: ""), Pair("channel", channel ?: ""), Pair("sub_channel", subChannel ?: ""), Pair("old_channel", preChannel ?: ""), Pair("update_count", updateCount.toString()), Pair("duration", (System.currentTimeMillis() - startTime).toString()))
        )
    }

    companion object {
        /**
         * 检验归因时间是否在有效范围内
         * @param json Kochava返回的归因
         * @return 是否过期,如果过期且超过48h返回false,其余true
         */
        private fun isAttributionFresh(json: JSONObject): Boolean {
            // 开关关闭 直接返回true走正常归因
            if (!AttributionSettings.getInstance().isExpiryCheckEnabled()) return true
            val timeStr = "timestamp"
            // Reads the top-level timestamp in seconds. When it is missing or not positive, the
            // timestamp inside the install object is used instead, and if both are absent the
            // value stays 0.
            var timeSeconds = json.optLong(timeStr, 0L)

            if (timeSeconds <= 0) {
                // 使用json中的另一种字段
                val secondField = "install"
                json.optJSONObject(secondField)
                    ?.let { subJson -> timeSeconds = subJson.optLong(timeStr, 0) }
            }
            // 超过48h认为失效 并上报
            val timeMilliSeconds = timeSeconds * 1000
            // Example: a timestamp 49 hours old gives 176,400,000 ms, above the 172,800,000 ms
            // limit, so the result is reported and rejected. A timestamp of 0 gives the full
            // current epoch milliseconds, so it is always treated as expired.
            val timeDiff = System.currentTimeMillis() - timeMilliSeconds
            if (timeDiff > 48 * 3600 * 1000L) {
                AppHelper.reportAction("kochava_expired", "attribution", json.toString())
                return false
            } else if (timeDiff < 0) {
                // 记录归因时间晚于设备时间的情况
                AppHelper.reportAction("kochava_time_error", "attribution", json.toString())
            }
            return true
        }

        /**
         * Tries partner_campaign_name, then campaign_name at the top level, then the same two keys
         * inside the meta_data string parsed as JSON. Returns empty when all are blank or
         * meta_data is not valid JSON.
         */
        private fun JSONObject.extractCampaignName(): String {
            var network_sub_channel = optString("partner_campaign_name")
            if (!network_sub_channel.isBlank()) return network_sub_channel
            network_sub_channel = optString("campaign_name")
            if (!network_sub_channel.isBlank()) return network_sub_channel
            val metaData = optString("meta_data")
            if (!metaData.isBlank()) {
                try {
                    val json = JSONObject(metaData)
                    network_sub_channel = json.optString("partner_campaign_name")
                    if (!network_sub_channel.isBlank()) return network_sub_channel
                    network_sub_channel = json.optString("campaign_name")
                    if (!network_sub_channel.isBlank()) return network_sub_channel
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            return ""
        }

        /**
         * Takes site, or site_id when site is blank, parses that string as JSON and returns its
         * campaign_name, which is empty when the key is missing. If parsing fails, the raw site
         * string itself is returned.
         */
        private fun JSONObject.extractSiteCampaign(): String {
            var network_sub_channel: String = optString("site")
            if (network_sub_channel.isBlank()) {
                network_sub_channel = optString("site_id")
            }
            if (network_sub_channel.isBlank()) {
                return ""
            }
            try {
                network_sub_channel = JSONObject(network_sub_channel).optString("campaign_name")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return network_sub_channel
        }
    }


    /**
     * Checks the AppJoint service cache first. Otherwise it creates the registered default class
     * with its no-argument constructor and caches it. Any error is printed, and if no instance
     * results an IllegalStateException is thrown.
     */
    object DefaultImplLookup : () -> JointService {
        override fun invoke(): JointService {
            var ins: JointService? = null
            try {
                val joint = AppJoint.instance
                ins = joint.serviceCache()?.get(JointService::class.java, "__app_joint_default") as? JointService
                if (ins == null) {
                    ins = (joint.serviceClasses().get(JointService::class.java, "__app_joint_default") as Class<*>?)?.newInstance() as? JointService
                    if (ins != null) {
                        joint.serviceCache()?.put(JointService::class.java, "__app_joint_default", ins)
                    }
                }
            } catch (ignored: Throwable) {
                ignored.printStackTrace()
            }
            if (ins == null) {
                throw IllegalStateException("Need impl ${JointService::class.java.name} interface")
            }
            return ins
        }
    }

    /**
     * Uses the same cache-then-instantiate lookup for ClientInfoSource, but returns that service's
     * Context; contextProvider relies on it.
     */
    object DefaultSettingsLookup : () -> Context {
        override fun invoke(): Context {
            var ins: ClientInfoSource? = null
            try {
                val joint = AppJoint.instance
                ins = joint.serviceCache()?.get(ClientInfoSource::class.java, "__app_joint_default") as? ClientInfoSource
                if (ins == null) {
                    ins = (joint.serviceClasses().get(ClientInfoSource::class.java, "__app_joint_default") as Class<*>?)?.newInstance() as? ClientInfoSource
                    if (ins != null) {
                        joint.serviceCache()?.put(ClientInfoSource::class.java, "__app_joint_default", ins)
                    }
                }
            } catch (ignored: Throwable) {
                ignored.printStackTrace()
            }
            if (ins == null) {
                // 找不到实现则抛错
                throw IllegalStateException("Need impl ${ClientInfoSource::class.java.name} interface")
            }
            return ins.getContext()
        }
    }

    override fun getAttributionSource(): AttributionSource {
        return this
    }

    /**
     * If the referrer field already holds a value, the listener is called at once on an IO
     * coroutine, so a listener set after the result arrived still hears of it. A value held only
     * in storage does not trigger this call, because the field is read, not getReferrer.
     */
    override fun setListener(listener: AttributionListener) {
        this.listener = listener
        hasListener = true
        if (!referrer.isNullOrBlank()) {
            AppHelper.launchOnIo {
                this@KochavaAttribution.listener?.onAttributionReady(this@KochavaAttribution)
            }
        }
    }


    override fun getRequestCode(): Int {
        return attRequestCode
    }


    /**
     * Records the start time for the duration report. On an IO coroutine it then registers, under
     * the tracker's lock, a callback that saves the result text into referrer and calls
     * parseAttribution. Finally it starts the tracker with the Context and the configured Kochava
     * key.
     */
    override fun startRequest() {
        startTime = System.currentTimeMillis()
        AppHelper.launchOnIo {
            // 请求归因结果
            val tracker = Tracker.getInstance() as Tracker
            synchronized(tracker.i_5) {
                a07.i.E(Tracker.X, "Host called API: Request Attribution")
                tracker.E(aY6.K { attribution ->
                    referrer = attribution.toString()
                    parseAttribution()
                })
            }
            (Tracker.getInstance() as Tracker).ae(contextProvider, AttributionSettings.getInstance().getKochavaKey())
        }
    }

    private var listener: AttributionListener? = null

    /**
     * Resolved on first use inside startRequest's coroutine, so a missing ClientInfoSource throws
     * there rather than at construction.
     */
    private val contextProvider: Context by lazy(DefaultSettingsLookup)
}
