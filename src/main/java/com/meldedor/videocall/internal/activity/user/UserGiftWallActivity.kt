/*
 * Shows a user's gift wall: a titled list of gifts plus an SVGA animation, both chosen by a mode
 * string read from the launching intent. The layout is inflated once into a lazy binding whose
 * root becomes the content view. onPostSetup styles the list, attaches the adapter and starts the
 * animation load. initViews binds the view model's gift list to the screen and sends a gift wall
 * request for the user id taken from the intent. Intent extras are read lazily, so each key is
 * decoded only on first access.
 */
package com.meldedor.videocall.internal.activity.user

import androidx.lifecycle.ViewModelProvider
import app.anim2.GiftWallListBinder
import app.anim2.GiftWallSvgaCallback
import app.chat.list.GiftItemBinder
import app.chat10.GiftListViewModel
import app.chat10.ListResultHandler
import app.ui.binding.PanelBaseBinding
import kotlinx.coroutines.CoroutineStart
import androidx.lifecycle.viewModelScope
import app.core.toFlowWrapper
import app.dialog.callback.clearListener
import app.service.ServiceLocator
import app.ui.base.BaseActivity
import app.ui10.ClickHandler
import app.ui4.getString2
import app.telemetry3.dpToPxInt
import app.util.setTopMargin
import app.decoration.SpaceItemDecoration
import com.meldedor.videocall.R
import unnamed.CharShift

class UserGiftWallActivity : BaseActivity() {
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * No layout resource is given; the view comes from createRootView instead.
     */
    override fun getLayoutRes() = 0

    override fun createRootView() = binding.root

    override fun shouldUseLightNav() = false

    /**
     * Created without synchronization, so it must first be touched on the main thread;
     * createRootView and the setup hooks all share this one instance.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        PanelBaseBinding.inflate(layoutInflater)
    }

    override fun onInitViews() {
        with(binding) {
            imageAvatar.setOnClickListener(ClickHandler(this@UserGiftWallActivity, 11))
        }
    }

    override fun onPostSetup() {
        with(binding) {
            rootLayout.setTopMargin(cachedStatusBarHeight)
            // Any value other than the sent mode, including null when the extra is missing, picks
            // the second title.
            textTitle.setText(if (modeExtra == "gifts_sent") R.string.q3m.getString2() else R.string.q3t.getString2())

            listView.addItemDecoration(SpaceItemDecoration(4, 8.dpToPxInt(), true))

            listView.adapter = giftAdapter

            val loader = com.opensource.svgaplayer.z(this@UserGiftWallActivity)
            // The animation source is stored encoded and decoded at runtime
            val source = if (modeExtra == "gifts_sent") {
                // The array length must equal the encoded text's length, or indexing past the end
                // throws.
                val chars = CharArray(32)
                for (index in 0 until 32) {
                    var code = "cpko1cpkoawugtaikhvaycnnadi0uxic"[index].code
                    // Only codes from 33 to 127 are shifted; any other character is copied
                    // unchanged.
                    if (code <= 127 && code >= 33) {
                        var shifted = CharShift.sumMod(code, -33, -2, 94)
                        // A negative remainder is raised by 94 so the result plus 33 stays within
                        // the printable band.
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                String(chars)
            } else {
                val chars = CharArray(34)
                for (index in 0 until 34) {
                    var code = "cpko1cpkoacpejqtaikhvaycnnadi0uxic"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharShift.sumMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                String(chars)
            }
            com.opensource.svgaplayer.z.i(
                loader,
                source,
                GiftWallSvgaCallback(this@UserGiftWallActivity)
            )
        }
    }

    override fun initViews() {
        with(viewModel) {
            // GiftWallListBinder receives gift list updates for as long as this activity's
            // lifecycle allows.
            giftList.observe(this@UserGiftWallActivity, GiftWallListBinder(this@UserGiftWallActivity))

            // A missing id becomes an empty string, so the request is still sent.
            val targetId = idExtra.orEmpty()
            val request = ServiceLocator.getService().getGiftWall(targetId).toFlowWrapper()
            request.dataObserver.observe(null, ListResultHandler(this))
            // Runs in the view model's scope, so the request is cancelled when the view model is
            // cleared rather than when the activity is recreated.
            request.observeWithoutOwner(viewModelScope, CoroutineStart.DEFAULT)
            clearListener(request)
        }
    }

    val viewModel: GiftListViewModel by lazy { ViewModelProvider(this).get(GiftListViewModel::class.java) }

    /**
     * Null when the activity has no intent or the extra is absent; computed once on first read.
     */
    val modeExtra by lazy {
        intent?.let { launchIntent ->
            // The extra key is stored encoded and decoded at runtime
            val chars = CharArray(4)
            for (index in 0 until 4) {
                var code = "v{rg"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.sumMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            launchIntent.getStringExtra(String(chars))
        }
    }

    /**
     * Read the same way as modeExtra and likewise null when absent.
     */
    val idExtra by lazy {
        intent?.let { launchIntent ->
            // The extra key is stored encoded and decoded at runtime
            val chars = CharArray(10)
            for (index in 0 until 10) {
                var code = "vctigvawkf"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.sumMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            launchIntent.getStringExtra(String(chars))
        }
    }

    /**
     * Built on first access, which happens when onPostSetup attaches it to the list.
     */
    val giftAdapter by lazy { GiftItemBinder() }
}
