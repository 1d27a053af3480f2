/*
 * Lets one object act as several callback types, each fed by the same three captured values plus a
 * kind code. Every callback casts owner, firstArg and secondArg to the types it needs, so a wrong
 * pairing fails with ClassCastException. Most callbacks pass these values on to an outside static
 * helper. The purchase-query callback does its own work. On success it logs, tracks and gives the
 * purchases to BillingService.handlePurchases. On failure it logs and tracks the error, then
 * reports the code to each registered billing listener.
 */
package app.billing.flow

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.meldedor.videocall.internal.widget.CustomCircleProgressBar
import com.netease.nimlib.abtest.a.d
import com.netease.nimlib.abtest.c_2
import com.netease.nimlib.p.f
import com.netease.nimlib.push.net.lbs.a
import com.netease.nimlib.sdk.msg.model.IMMessage

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

import app.billing.BillingOp
import app.billing.BillingService
import app.crypto.Tracker
import app.logging.Logger
import app.pay3.PaySdk

/**
 * Only transform reads kind. The other callbacks ignore it and read their captured values by
 * position.
 */
class CallbackAdapter2(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val firstArg: Any?, @JvmField val secondArg: Any?) : Continuation<Any?, Any?>, com.android.billingclient.api.PurchasesResponseListener, CustomCircleProgressBar.MaxTimeListener, f.a, a.a_2 {
    override fun onObtainedSupportive(supported: Boolean?) {
        val results = this.owner as Array<Boolean?>
        val latch = this.firstArg as CountDownLatch
        val semaphore = this.secondArg as Semaphore
        // The result array, latch and semaphore are passed unchanged, together with the possibly
        // null supported flag.
        a.al(results, latch, semaphore, supported)
    }

    override fun transform(o: Any?): Any? {
        when (this.kind) {
            4 -> {
                // Kind 4 treats the three captured values as one BooleanArray and two LongArrays.
                return c_2.n(this.owner as BooleanArray, this.firstArg as LongArray, this.secondArg as LongArray, o as d)
            }
            else -> {
                // Every kind other than 4 lands here, which expects session objects and a message
                // list.
                return com.netease.nimlib.session.a.c_2.bf(this.owner as com.netease.nimlib.session.a.d, this.firstArg as com.netease.nimlib.session.a.d, this.secondArg as ArrayList<IMMessage>, o as IMMessage)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val self = this.owner as FirebaseRemoteConfig
        val firstTask = this.firstArg as Task<*>
        val secondTask = this.secondArg as Task<*>
        // Whatever ae returns becomes the result of this continuation, and so the value of the
        // chained task.
        return FirebaseRemoteConfig.ae(self, firstTask, secondTask, task)
    }

    override fun onQueryPurchasesResponse(g: com.android.billingclient.api.BillingResult, list: MutableList<com.android.billingclient.api.Purchase>) {
        val self = this.owner as BillingService
        val tag = this.firstArg as String
        val cd = this.secondArg as String
        // In Play Billing, response code 0 is OK. Any other code, including service or network
        // errors, takes the failure branch.
        if (g.responseCode == 0) {
            Logger.i(BillingService.LOG, "query unFinish purchase suc. size = " + list.size)
            // A missing uid or payMid is sent as an empty string, so the tracker never receives
            // null.
            Tracker.getInstance().track(
                    PaySdk.application,
                    "billing_query_purchase_suc",
                    self.uid ?: "",
                    "game_pay_mid",
                    self.payMid ?: "",
                    "pay_channel",
                    "google_play",
                    "pay_sdk_anm",
                    "pay_sdk",
                    "msg",
                    tag,
                    "sku_type",
                    cd)
            // The success path returns straight after handling the purchases. Listeners get no
            // SYNC status from this callback.
            self.handlePurchases(tag, list)
            return
        } else {
            Logger.i(BillingService.LOG, "query purchase fail, code: " + g.responseCode + " msg: " + g.debugMessage)
            Tracker.getInstance().track(
                    PaySdk.application,
                    "billing_query_purchase_fail",
                    self.uid ?: "",
                    "game_pay_mid",
                    self.payMid ?: "",
                    "pay_channel",
                    "google_play",
                    "pay_sdk_anm",
                    "pay_sdk",
                    "msg",
                    tag,
                    "sku_type",
                    cd,
                    "err_code",
                    g.responseCode.toString(),
                    "msg",
                    g.debugMessage)
            // Holds the listeners' monitor while iterating, so other code that locks the same
            // collection cannot change it in the middle of the loop.
            synchronized(self.listeners) {
                val it = self.listeners.iterator()
                while (it.hasNext()) {
                    val billingListener = it.next()
                    // Each listener gets the failure code, but only one whose name equals tag gets
                    // true. For example, with tag "a" and listeners named "a" and "b", "a" gets
                    // true and "b" gets false.
                    val value = tag == billingListener.name
                    billingListener.reportStatus(BillingOp.SYNC, g.responseCode, value)
                }
            }
            return
        }
    }
}
