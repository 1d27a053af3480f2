/*
 * Shows a full-screen invitation from another user, identified by the "targetUid" intent extra,
 * with Accept and Reject buttons. The partner's profile is loaded on a background coroutine; it
 * fills the caption and the partner's avatar slot in an SVGA animation, while the signed-in user's
 * avatar fills the other slot. Both coroutines write the shared userInfo field, and the accept
 * handler reads it. Showing the screen, accepting and rejecting each send an event tagged with the
 * current user's role.
 */
package app.ui.call.match.fake.invite

import app.analytics.EventReporter2
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import app.ui.base.BaseActivity
import app.ui.binding.SvgaPanelBinding
import app.call.session2.CallManager
import callback.AvatarLoadListener
import callback.CallStartCallback
import app.chat.MessageHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.opensource.svgaplayer.SVGAVideoEntity
import app.crypto.MediaHelper
import event.FakeMatchRejectEvent
import app.internal.c4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.Reporter
import app.account4.UserRepository
import app.status2.UserSessionManager
import com.opensource.svgaplayer.SVGADynamicEntity as SvgaCallback
import com.opensource.svgaplayer.SVGADrawable as SvgaDrawable

// Invitation screen shown for a fake match
class FakeMatchInviteActivity : BaseActivity() {

    /**
     * Inflated without a parent on first access; this single instance backs createRootView and
     * every view lookup below.
     */
    private val bindingLazy = lazy { DataBindingUtil.inflate<SvgaPanelBinding>(layoutInflater, R.layout.d3y, null, false) }
    private lateinit var svgaParser: com.opensource.svgaplayer.z
    /**
     * Falls back to an empty string when the extra is missing; reading it before initViews assigns
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var targetUid: String
    /**
     * Stays null until a background load finishes, so an accept tap that comes first passes a null
     * avatar URL to c4.
     */
    private var userInfo: UserInfo? = null

    override fun createRootView(): View = bindingLazy.value.root

    override fun onInitViews() {
        bindingLazy.value.apply {
            svgaOne.setOnClickListener {
                // Disabling the view and re-enabling it 600 ms later drops repeated taps.
                it.isClickable = false
                val info = userInfo
                // The call and the accept event happen only when c4.showLowPriceRechargeIfNeeded returns false for this
                // activity and the partner's avatar URL.
                if (!c4.showLowPriceRechargeIfNeeded(this@FakeMatchInviteActivity, info?.getAvatarUrl())) {
                    CallManager.startCall(
                        this@FakeMatchInviteActivity, targetUid,
                        eventScene = EventScene.FakeMatch,
                        callback = CallStartCallback(
                            this@FakeMatchInviteActivity
                        )
                    )
                    // Falls back to "user" when there is no session user or its role is null.
                    val svgaRole = UserSessionManager.getUserInfo()?.role ?: "user"
                    EventReporter2(MediaHelper.decodeText("hcmgaocvejaecnnarcig"))
                        .also { MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", it, "accept", "tqng", svgaRole) }
                        .sendDefault()
                }
                // Runs on both branches, so the button becomes clickable again even when no call
                // was started.
                it.postDelayed({ it.isClickable = true }, 600)
            }
            imageView.setOnClickListener {
                it.isClickable = false
                // finish() only schedules the close, so the reject log and event below are still
                // sent.
                finish()
                Reporter.log(FakeMatchRejectEvent())
                val svgaRole = UserSessionManager.getUserInfo()?.role ?: "user"
                EventReporter2(MediaHelper.decodeText("hcmgaocvejaecnnarcig"))
                    .also { MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", it, "reject", "tqng", svgaRole) }
                    .sendDefault()
                it.postDelayed({ it.isClickable = true }, 600)
            }
        }
    }

    override fun getLayoutRes(): Int {
        // Same layout id that bindingLazy inflates.
        return R.layout.d3y
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 锁返回立场
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true
        return super.onKeyDown(keyCode, event)
    }

    override fun initViews() {
        svgaParser = com.opensource.svgaplayer.z(this)
        targetUid = intent.getStringExtra("targetUid") ?: ""
        bindingLazy.value.apply {
            // The coroutine is tied to the activity lifecycle, so it is cancelled if the activity
            // is destroyed before the load returns.
            lifecycle.coroutineScope.launch(Dispatchers.IO) {
                userInfo = UserRepository.loadUserWithFallback(targetUid)
                withContext(Dispatchers.Main) {
                    // With a null user or nickname the caption starts with " is inviting…".
                    caption.text = "${userInfo?.getNickName() ?: ""} is inviting you to a private chat"
                }
            }
        }
        // Sends the "show" event each time initViews runs.
        val svgaRole = UserSessionManager.getUserInfo()?.role ?: "user"
        EventReporter2(MediaHelper.decodeText("hcmgaocvejaecnnarcig"))
            .also { MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", it, "show", "tqng", svgaRole) }
            .sendDefault()
    }

    override fun onPostSetup() {
        val binding = bindingLazy.value
        // Loads the success animation asset; when parsing succeeds, the overridden method below
        // receives the parsed SVGAVideoEntity.
        com.opensource.svgaplayer.z.i(
            svgaParser,
            "anim/anim_fake_match_success.svga",
            object : com.opensource.svgaplayer.ViewParseCompletion(binding.svgaTwo) {
                override fun i(videoItem: SVGAVideoEntity) {
                    try {
                        // create callback first
                        val callback = SvgaCallback()
                        // load avatar with callback (dynamic key: mine=img01; partner=img02)
                        val info = UserSessionManager.getUserInfo()
                        // Starts the current user's avatar load into key "img01" before the
                        // drawable exists; the listener fills the callback when the bitmap
                        // arrives.
                        loadAvatar(this@FakeMatchInviteActivity, info?.getAvatarUrl() ?: "", callback, "img01")
                        lifecycle.coroutineScope.launch(Dispatchers.IO) {
                            // Loads the profile again only if the initViews coroutine has not set
                            // it yet, so both coroutines can fetch it at the same time.
                            if (userInfo == null) {
                                userInfo = UserRepository.loadUserWithFallback(targetUid)
                            }
                            withContext(Dispatchers.Main) {
                                loadAvatar(
                                    this@FakeMatchInviteActivity,
                                    userInfo?.getAvatarUrl() ?: "",
                                    callback,
                                    "img02"
                                )
                            }
                        }
                        // start animation
                        val svgaDrawable = SvgaDrawable(
                            videoItem,
                            callback
                        )
                        // The drawable shares the same callback, so avatars that arrive after
                        // playback starts appear in their slots.
                        binding.svgaTwo.setImageDrawable(svgaDrawable)
                        binding.svgaTwo.ae()
                    } catch (_: Exception) {
                    }
                }

                // Parse failures are ignored and svgaTwo is left without an animation.
                override fun onError() {
                }
            })
    }

    companion object {
        const val INITIAL_STATE = 0

        fun loadAvatar(
            activity: FakeMatchInviteActivity,
            avatarUrl: String,
            callback: SvgaCallback,
            dynamicKey: String,
        ) {
            // Requests a circle-cropped bitmap with submit() and no target, and the returned
            // future is not kept. The image reaches the animation only through AvatarLoadListener,
            // which gets the callback and the dynamic key.
            val requestBuilder = Glide.with(activity)
                .asBitmap()
                .load(avatarUrl)
            // submit with options and listener
            requestBuilder
                .apply(RequestOptions.circleCropTransform())
                .listener(AvatarLoadListener(callback, dynamicKey))
                .submit()
        }
    }
}
