/*
 * Opens a transparent pay screen. Based on the scene and the PayExtraInfo flags in the intent, it
 * either hands off to the PayManager direct pay flow or shows the pay fragment. Tapping the view
 * R.id.j6j closes it.
 */
package app.game.web

import android.view.View
import app.gift6.PayLauncher
import app.pay.PayManager
import app.ui.base.BaseActivity
import app.ui4.AppLog
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PayExtraInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene

/**
 * Transparent pay entry: opens the direct pay flow or the pay page for the given scene.
 */
class PayActivity : BaseActivity() {

    /**
     * Read from the intent on first use; it is null when the extra is absent.
     */
    private val targetUid: String? by lazy {
        intent.getStringExtra("pay_target_uid")
    }

    private val payScene: EventScene? by lazy {
        intent.getSerializableExtra("pay_scene") as EventScene?
    }

    private var payExtraInfo: PayExtraInfo? = null

    override fun getLayoutRes() = R.layout.dbp

    override fun applyBackground() {}

    override fun initViews() {
        // A missing extra falls back to a default PayExtraInfo, so the flag checks below never see
        // null.
        payExtraInfo =
            intent.getParcelableExtra<PayExtraInfo>("pay_extra_info")
                ?: PayExtraInfo()
        // Example: directPay true with scene LiveRoomSendGift passes this check. The same flag
        // with MeGems, PayActGuide or HOME_PAGE_PERMANENT_ENTRANCE does not, and unless the next
        // check matches, that case ends at the pay fragment.
        val needReplaceWithSuperBoxPay =
            payExtraInfo!!.directPay && currentScene() != EventScene.MeGems && currentScene() != EventScene.PayActGuide && currentScene() != EventScene.HOME_PAGE_PERMANENT_ENTRANCE

        // The newDirectPay flag applies only to the three gift-sending scenes.
        val replaceVideoGiftPageWithNewPay =
            payExtraInfo!!.newDirectPay
                    && (currentScene() == EventScene.LiveRoomSendGift
                    || currentScene() == EventScene.IMSendGift
                    || currentScene() == EventScene.PrivateRoomSendGift)

        /**
         * Direct pay replaces the pay page; when it opens, this page closes
         */
        if (needReplaceWithSuperBoxPay || replaceVideoGiftPageWithNewPay) {
            val openDirect = AppJoint.service<PayManager>()!!.startPay(
                this,
                currentScene(),
                targetUid ?: "",
                payExtraInfo
            )
            // When startPay returns false, the code falls through and shows the pay fragment
            // instead. A null uid becomes an empty string for startPay but stays null for the
            // fragment.
            if (openDirect) {
                finish()
                return
            }
        }

        PayLauncher.showPayFragment(
            this@PayActivity,
            currentScene(),
            targetUid,
            payExtraInfo
        )
    }

    override fun onPostSetup() {

        val v = findViewById<View>(R.id.j6j)

        val onClickListener: View.OnClickListener = PayClickListener(v, this)

        v.setOnClickListener(onClickListener)
    }

    public override fun finish() {
        super.finish()

        AppLog.logError("SLp94kR432n","real finish $this")
        DatingApplication.instance!!.getMainHandler().postDelayed(
            {
            },
            1000
        )
    }

    fun currentScene(): EventScene? {
        return payScene
    }

    class PayClickListener(
        private val clickedView: View,
        private val payActivity: PayActivity
    ) :
        View.OnClickListener {

        override fun onClick(v: View) {
            // Clicks stay disabled for 600 ms after a tap, so a quick second tap cannot run finish
            // again.
            clickedView.isClickable = false
            payActivity.finish()

            val runnable = ClickEnableRunnable(clickedView)
            clickedView.postDelayed(runnable, 600)
        }

        class ClickEnableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
