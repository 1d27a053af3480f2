package app.callback7

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.Analytics as EventReporter
import app.pay3.PaySdk as AppHolder
import com.android.billingclient.api.Purchase
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo
import com.meldedor.videocall.lib_commons.model.ContentData
import com.meldedor.videocall.lib_commons.model.ImContactsTag
import com.netease.nimlib.abtest.a.d
import com.netease.nimlib.abtest.c_2
import com.netease.nimlib.p.f
import com.netease.nimlib.push.net.lbs.a
import com.sfhw.yapsdk.yap.model.TranError
import com.sfhw.yapsdk.yap.model.TranOdr
import contacts.ContactsFragment
import app.avatar.ProfileSettingsFragment
import content.PermissionRequestAction
import app.ui.binding.RecyclerBaseBinding2
import dialog.PermissionDialog
import dispatch.Dispatcher
import eventkeys.EventKeys
import googleplay.GooglePlayPayClient
import app.upload.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import app.moment.preview.MediaPreviewActivity
import paycallback.TranManager
import permission.Permissions
import app.guide.PrivateRoomThemeFragment as RoomThemeFragment
import tracking.PayTracker
import util.AppInfo
import app.log.Logger
import java.util.concurrent.Semaphore

/**
 * Single object behind many one-method callbacks. Each override casts target and payload to the
 * types it expects, so a wrong pairing fails with ClassCastException only when the callback fires.
 * kind picks the branch in onConfigureTab.
 */
public class MultiCallback(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Dispatcher.Handler, TabLayoutMediator.TabConfigurationStrategy, BaseQuickAdapter.OnItemClickListener, f.a, a.a_2, com.android.billingclient.api.ConsumeResponseListener {

    override fun onConsumeResponse(result: com.android.billingclient.api.BillingResult, purchaseToken: String) {
        val payClient = target as GooglePlayPayClient
        val purchase = payload as Purchase
        val iCode = result.responseCode
        val message = result.debugMessage
        Logger.info(GooglePlayPayClient.LOG, "getPurchaseMap skus size = " + purchase.getProducts().size)
        for (sku in purchase.getProducts()) {
            Logger.info(GooglePlayPayClient.LOG, "getPurchaseMap sku = $sku")
        }

        // LinkedHashMap keeps the fields in insertion order for the upload.
        val map: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        map["packageName"] = AppInfo.packageNameOf(AppHolder.application)
        map["sku_type"] = "inapp"
        val nUid = payClient.uid
        // A null uid is sent as an empty string rather than left out.
        map["uid"] = if (nUid != null) nUid else ""

        // Use the first purchase SKU, then the order response's productId, and an empty string
        // when neither exists.
        val productId = if (purchase.getProducts().isNotEmpty()) {
            purchase.getProducts().get(0)
        } else {
            payClient.odrResponse?.productId ?: ""
        }
        map["productId"] = productId
        map["purchaseToken"] = purchase.getPurchaseToken()
        map["orderId"] = purchase.getOrderId()
        val obj = org.json.JSONObject(purchase.originalJson)

        map["purchasePackageName"] = obj.optString("packageName")
        // Unlike productId, "sku" is left out entirely when the purchase lists no SKUs.
        if (purchase.getProducts().isNotEmpty()) {
            map["sku"] = purchase.getProducts().get(0)
        }
        map["developerPayload"] = obj.optString("developerPayload")
        map["purchaseState"] = purchase.getPurchaseState().toString()
        map["purchaseTime"] = purchase.getPurchaseTime().toString()
        if (iCode == 0) { // 消耗成功
            Logger.info(GooglePlayPayClient.LOG, "consume success!")
            PayTracker.instance.report("google_play_consume_suc", AppHolder.application, payClient.odrResponse, payClient.mid, payClient.uid, purchase, "null")
            payClient.uploadConsumeResult(payClient.mid, payClient.odrResponse?.odrId, map, true)
        } else { //消耗失败
            Logger.info(GooglePlayPayClient.LOG, "consume fail. code: $iCode msg: $message")
            val odr = payClient.odrResponse
            EventReporter.getInstance()
                .track(
                    AppHolder.application, "google_play_consume_fail",
                    odr?.uid ?: payClient.uid ?: "",
                    EventKeys.MID,
                    odr?.mid ?: payClient.mid ?: "",
                    "uid", odr?.uid ?: "",
                    EventKeys.TRAN_TYPE, TranOdr.TRAN_TYPE.GPLAY,
                    EventKeys.M_ORDER_ID, odr?.mOdrId ?: "",
                    "order_id", odr?.odrId ?: "",
                    "amount", odr?.amt ?: "",
                    "err_code", iCode.toString(),
                    "msg", message,
                    "g_order_id", purchase.getOrderId() ?: "",
                    "sku", purchase.getProducts().toString(),
                    "purchase_token", purchase.getPurchaseToken(),
                    "purchase_time", purchase.getPurchaseTime(),
                    EventKeys.PAY_CHANNEL, EventKeys.PAY_CHANNEL_GP
                )
            // A failed consume is still uploaded, flagged false, before the error callback.
            payClient.uploadConsumeResult(payClient.mid, payClient.odrResponse?.odrId, map, false)
            (payClient.tranCallback as TranManager.ResultCallback?)?.onError(
                TranError(
                    4,
                    "tran suc, consume failed, responseCode: " + result.responseCode + " msg: " + result.debugMessage
                ),
                payClient.odrResponse?.odrId
            )
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        val fragment = target as ProfileSettingsFragment
        val binding = payload as RecyclerBaseBinding2
        val item = adapter.getItem(index)
        if (item is ContentData) {
            // The footer only prompts for permission, and only when it is not yet granted. If the
            // fragment has no context, no dialog is shown.
            if (item.isFooter) {
                val activity = fragment.activity
                val granted = activity != null && Permissions.isGranted(activity)
                if (!granted) {
                    fragment.context?.let {
                        PermissionDialog.create(it, false, PermissionRequestAction(fragment)).show()
                    }
                }
            } else {
                val list = mutableListOf<Any>()
                fragment.contentAdapter.data.forEach {
                    list.add(it.toPreviewMediaData())
                }
                var index1 = index
                // With fewer than 8 entries the first one is dropped and the tapped index shifts
                // back by one. For example, with 5 entries a tap at index 3 opens index 2 of the
                // remaining 4.
                if (list.size < 8) {
                    list.removeAt(0)
                    index1 -= 1
                }
                MediaPreviewActivity.start(
                    binding.listView.context,
                    index1,
                    list
                )
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            // kind 7 builds room theme tabs. Every other kind builds contacts tag tabs.
            7 -> {
                val fragment = target as RoomThemeFragment
                val list = payload as List<*>
                val view = fragment.layoutInflater.inflate(R.layout.item_room_theme_tab, null)
                val titleText = view.findViewById<TextView>(R.id.tab_title)
                val iconImage = view.findViewById<ImageView>(R.id.tab_icon)
                // list[position] throws when the list is shorter than the tab count.
                val info = list[position] as PrivateRoomThemeInfo
                titleText.text = info.themeName
                ImageLoader.load(fragment.requireActivity(), iconImage, info.themeIconUrl)
                tab.customView = view
            }
            else -> {
                val pagerAdapter = payload as ContactsFragment.TagPagerAdapter
                val fragment = target as ContactsFragment
                val view = fragment.layoutInflater.inflate(R.layout.item_contacts_tag_tab, null)
                val tagNameText =
                    view.findViewById<TextView>(R.id.tab_title)
                // getOrNull lets a position without a tag show an empty title instead of throwing.
                val imContactsTag = pagerAdapter.tags.getOrNull(position) as ImContactsTag?
                val tag = imContactsTag?.name ?: ""
                tagNameText.text = tag
                tab.customView = view
            }
        }
    }

    override fun onObtainedSupportive(supported: Boolean?) {
        a.i(target as Array<Boolean?>, payload as Semaphore, supported)
    }

    override fun transform(input: Any?): Any {
        return c_2.i(target as BooleanArray, payload as LongArray, input as d)
    }

}
