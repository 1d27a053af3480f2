/*
 * Shows an incoming call-back screen that rings, reads a CallBackCmd from the intent and fills a
 * caller card with avatar, name, age and location. initViews finds the views, starts the ringtone,
 * parses the command into callBackCmd and userInfo, and sends a show event. onPostSetup reads that
 * userInfo, so it needs initViews to have run first. Leaving the screen by back press launches a
 * CallBackReporter coroutine and stops the ringing. An active CallUserRecord event also stops the
 * ringing and closes the screen, after a toast.
 */
package app.videocall.call.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.EventReporter2
import app.callback3.CallBackReporter
import app.chat.ClickDispatcher
import app.dispatch.ClickHandler
import app.log.Reporter
import app.log.Untracked
import app.monitor.HostConfig
import app.call.model.CallUserRecord
import app.report.callback.CallBackStartFailed
import app.status2.UserSessionManager
import app.ringer.RingtonePlayer
import app.ui.base.BaseActivity
import app.ui4.ToastUtil
import app.upload.ImageLoader
import app.upload.ViewStyles
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.widget.LoadingTextView
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.msg.nimsdk.customcmd.CallBackCmd
import com.meldedor.videocall.thirdlib.agora_ui.ui.MyChronometer
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

@Untracked
class CallBackActivity : BaseActivity() {

    override fun getLayoutRes(): Int = R.layout.dcw
    /**
     * Its sceneCode is sent as the "from" parameter of the show event.
     */
    val sceneEvent = EventScene.CallBackByFinish
    /**
     * Stays null until initViews parses the intent, and is passed to CallBackReporter on back
     * press.
     */
    var callBackCmd: CallBackCmd? = null
    var userInfo: UserInfo? = null
    private var rootLayout: ConstraintLayout? = null
    private var contentView: View? = null
    private var titleView: TextView? = null
    private var acceptButton: ImageView? = null
    private var callerView: View? = null
    private var declineButton: ImageView? = null
    /**
     * The buttons are only assigned in initViews, so if that has not run yet the safe calls skip
     * silently and no click listener is set.
     */
    override fun onInitViews() {
        acceptButton?.setOnClickListener(ClickHandler(this, 10))
        declineButton?.setOnClickListener(ClickDispatcher(this, 6))

    }

    override fun setupListeners() {
    }

    override fun initViews() {
        rootLayout = findViewById(R.id.ir3)
        contentView = findViewById(R.id.d22)

        titleView = findViewById(R.id.kw6)
        val layoutView = findViewById<LoadingTextView>(R.id.jsf)
        val timerView = findViewById<MyChronometer>(R.id.d2d)
        declineButton = findViewById(R.id.jjx)
        acceptButton = findViewById(R.id.jjt)
        val operationView = findViewById<TextView>(R.id.knv)
        val prepareView = findViewById<TextView>(R.id.knw)
        callerView = findViewById<View>(R.id.ird)

        Reporter.log(CallBackStartFailed())
        RingtonePlayer.playRingtone(
            "fake_channelid_callback", AVChatSoundPlayer.RingerTypeEnum.RING
        )

        // 解析
        val cmd = intent.getSerializableExtra("KEY_CALL_BACK_CMD") as CallBackCmd
        callBackCmd = cmd
        userInfo = cmd.toUserInfo()

        // A missing scene extra is passed on as an empty string rather than null.
        HostConfig.setHosts(null, intent.getStringExtra("KEY_CALL_BACK_SCENE") ?: "", 1)

        // targetUid may be sent as null when toUserInfo returned no user.
        EventReporter2("call_back_dialog_show").apply {
            putParam("uid", UserSessionManager.getStoredId())
            putParam("targetUid", userInfo?.getUid())
            putParam("from", sceneEvent.sceneCode)
        }.send()
    }

    override fun onPostSetup() {
        rootLayout?.visibility = View.VISIBLE
        // The Long literal converts to the ARGB int -16777216, which is opaque black.
        rootLayout?.setBackgroundColor(0xff000000.toInt())

        val titleString = ViewStyles.getString3(R.string.omv)
        titleView?.text = titleString

        // The caller card is filled only when its container was found; each field falls back to
        // hidden or empty when userInfo is null.
        callerView?.let { callee ->
            val infoModel = userInfo

            val callerAvatar = callee.findViewById<ImageView>(R.id.jfd)
            val nameView = callee.findViewById<TextView>(R.id.ki8)
            val ageView = callee.findViewById<TextView>(R.id.khb)
            val locationView = callee.findViewById<TextView>(R.id.kh_)

            ImageLoader.loadRounded(
                this@CallBackActivity, callerAvatar, infoModel?.getAvatarUrl(), 10F, R.mipmap.nlp, 32
            )
            nameView.setText(infoModel?.getNickName())

            infoModel?.let { ViewStyles.applyGenderBackground(ageView, it) }
            val ageInfo = infoModel?.getAge()
            // Both null and 0 hide the age. For example, an age of 25 shows "25".
            if (ageInfo != null && ageInfo != 0) {
                ageView.text = ageInfo.toString()
                ageView.visibility = View.VISIBLE
            } else {
                ageView.visibility = View.GONE
            }

            val locationInfo = infoModel?.addressNew
            // A null or empty address hides the location view instead of leaving a blank gap.
            if (locationInfo != null && locationInfo.isNotEmpty()) {
                locationView.setText(locationInfo)
                locationView.visibility = View.VISIBLE
            } else {
                locationView.visibility = View.GONE
            }

        }
    }

    override fun onBackPressed() {
        // GlobalScope lets the report keep running after the activity finishes. Either argument
        // may be null if the intent was never parsed.
        GlobalScope.launch(block = CallBackReporter(callBackCmd, userInfo, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // The ringing started in initViews is stopped before the activity finishes.
        AVChatSoundPlayer.instance().stop()
        super.onBackPressed()
    }

    /**
     * Delivered on the main thread, so it can toast and finish directly. Records whose isActive is
     * false are ignored.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onCallingEvent(event: CallUserRecord) {
        if (event.isActive) {
            ToastUtil.showLongToastResource(R.string.omi)
            AVChatSoundPlayer.instance().stop()
            finish()
        }
    }

    companion object {
        /** The scene code read when the screen is started (CallBackStarter). */
        const val DEFAULT_FLAG = 0
    }
}
