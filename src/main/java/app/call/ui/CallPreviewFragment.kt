/*
 * Builds the pre-connection preview screen of a call on top of BaseLifecycleHandler and reports
 * call analytics. onInit adds the preview layout to a container in the handler's view. onFinish
 * looks up the child views into fields and sets their first visibility. onRefresh gets the
 * activity-scoped CallController2, fills the nickname and address from the user loaded for its
 * room id, and plays an SVGA animation that carries a circle-cropped avatar bitmap. handleEvent
 * stops both animations once the connection succeeds, and onDestroy sends end-of-call events built
 * from the model and the controller.
 */
package app.call.ui

import app.analytics.EventReporter2
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.ui.base.BaseLifecycleHandler
import app.call4.CallController2
import app.call.state.CallState
import com.bumptech.glide.load.engine.GlideException
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.z
import app.ui4.AppLog
import app.common.ColorUtils
import activity.DebugLogger
import activity.CommonHelper
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.HashCombiner
import app.tracking.EventSender
import app.log.Reporter
import app.status2.UserSessionManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.crypto.StringTable
import com.opensource.svgaplayer.SVGADrawable as SvgaDrawable
import com.opensource.svgaplayer.SVGADynamicEntity as SvgaDynamicItem
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import units.DimenUtils
import unnamed.ImageCaptureHelper
import app.account4.UserRepository
import app.util.AppUtils

// Decodes text stored with a shifted printable-character encoding.
internal fun decodeText(encoded: String): String {
    // Builds the output char by char at the same length as the input, so indices in the input and
    // output match.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33 through 127 are rewritten. A space, a control character or any non-ASCII
        // character is copied through unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.wrapShift(code, -33, -2, 94)
            // A negative result from wrapShift gets 94 added once. Adding 33 afterwards rebases
            // the value onto the printable range.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

class CallPreviewFragment : BaseLifecycleHandler<CallState>() {
    /**
     * Set in onRefresh and read in onDestroy. If onRefresh never ran, the elapsed seconds and
     * media type are reported as the string "null", because toString is called on a null value.
     */
    var viewModel: CallController2? = null
    private var avatarAnimView: SVGAImageView? = null
    private var connectAnimView: SVGAImageView? = null
    /**
     * Lazy, so the loader is created with the current activity on first use, which happens inside
     * onRefresh.
     */
    private val svgaLoader by lazy { z(activity) }

    private var nicknameView: TextView? = null
    private var addressView: TextView? = null
    private var backgroundImage: ImageView? = null
    /**
     * Uses the same id that onFinish hides before assigning it, so the button starts hidden and
     * its ClickHandler is attached regardless.
     */
    var cameraSwitchButton: ImageView? = null
    private var clickableContainer: ConstraintLayout? = null
    override val layoutId: Int get() = throw NullPointerException()

    override fun onInit() {
        super.onInit()
        Reporter.INSTANCE.reportIfAnnotated(this)
        AppLog.logDebug(logTag5, decodeText("WugtUoctvOcvejEqorqpgpv qpEtgcvg"))
        // Inflated without a parent, then added with MATCH_PARENT in both directions. If the view
        // or the container is missing, nothing is attached and the later lookups return null.
        val preview =  InflaterProvider.from(activity).inflate(R.layout.n73, null)
        view?.findViewById<ViewGroup>(R.id.jsn)?.addView(preview,  ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
    }
    override fun onFinish() {
        super.onFinish()

        // Every tap only triggers the debounce, which turns the container unclickable for a short
        // time.
        clickableContainer =  view?.findViewById<ConstraintLayout>(R.id.irk)?.also { it.setOnClickListener(DebouncedClickListener(it)) }

        nicknameView = view?.findViewById(R.id.kzd)
        addressView = view?.findViewById(R.id.kq1)

        view?.findViewById<View>(R.id.kcv)?.setVisibility(View.GONE)
        view?.findViewById<View>(R.id.jl1)?.setVisibility(View.GONE)

        // Of the three views touched here, this one is shown and the other two are hidden.
        view?.findViewById<View>(R.id.jit)?.setVisibility(View.VISIBLE)
        connectAnimView =  view?.findViewById<SVGAImageView>(R.id.kcl)
        avatarAnimView =  view?.findViewById<SVGAImageView>(R.id.kci)
        connectAnimView?.setVisibility(View.VISIBLE)

        backgroundImage = view?.findViewById<ImageView>(R.id.jcq)
        cameraSwitchButton =  view?.findViewById<ImageView>(R.id.jl1)
        cameraSwitchButton?.setVisibility(View.GONE)
        AppLog.logDebug(logTag5, decodeText("fs/ocvej.kxEnqug iqpg"))
        cameraSwitchButton?.let { it.setOnClickListener(ClickHandler(it, this)) }
        // The background appears 300 ms after binding. The coroutine runs in the activity's
        // lifecycle scope, so it is cancelled if the activity is destroyed first.
        activity?.let { owner ->
            owner.lifecycle.coroutineScope.launch {
                delay(300)
                backgroundImage?.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Sent on every refresh. Call and tag ids come from the model and may be null.
        EventReporter2(StringTable.decode("dghqtgaeqppgevaecnnaeqorqpgpv")).apply {
            putParam(StringTable.decode("ejcvakf"), model?.callId)
            putParam(StringTable.decode("ecnnavciakf"), model?.extraInfo?.callTagId)
            putParam(HashCombiner.buildKey("hcnug", this, StringTable.decode("kuakpeqokpi"), "kuacpejqt"), StringTable.decode("hcnug"))
        }.sendDefault()
        // Throws if the handler has no activity. Scoping the controller to the activity shares one
        // instance with anything else that asks the same provider.
        val controller = ViewModelProvider(activity!!).get(CallController2::class.java).also { viewModel = it }
        activity?.let { owner ->
            owner.lifecycle.coroutineScope.launch {
                var userWithFallback = UserRepository.loadUserWithFallback(controller.roomId)
                // A null user leaves the nickname empty and the address text null.
                nicknameView?.text = userWithFallback?.getNickName() ?: ""
                addressView?.text = userWithFallback?.addressNew
                avatarAnimView?.let { animView ->
                    z.i(svgaLoader, decodeText("cpko1cpkoauoctvaocvejauweeguu0uxic"), object: com.opensource.svgaplayer.ViewParseCompletion(animView) {
                        // Runs once the animation is parsed. The drawable is set right away,
                        // before the avatar request finishes, so the dynamic image is filled in
                        // asynchronously.
                        override fun i(videoItem: SVGAVideoEntity) {
                            val dynamicItem = SvgaDynamicItem()
                            try {
                                // Adds a 1 dp border in color al6, then crops to a circle.
                                val options = RequestOptions()
                                    .transform(CropCircleWithBorderTransformation(DimenUtils.dipToPxSystem(1f).toInt()
                                        , ColorUtils.getColor(R.color.al6)), CircleCrop())
                                // An empty URL is used when there is no session user info.
                                // submit() only starts the request and does not block.
                                com.bumptech.glide.Glide.with(owner).asBitmap().load(UserSessionManager.getUserInfo()?.getAvatarUrl() ?: "").apply(options).listener(object:
                                    RequestListener<Bitmap> {
                                    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                        val bitmap = resource
                                        dynamicItem.setDynamicImage(bitmap, decodeText("koi3"))
                                        // Returning true marks the bitmap as handled, so Glide
                                        // does not also deliver it to the submit target.
                                        return true
                                    }

                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Bitmap>,
                                        isFirstResource: kotlin.Boolean,
                                    ): Boolean {
                                        // On failure no image is set on the dynamic item, and the
                                        // animation keeps going without the avatar.
                                        return false
                                    }


                                }).submit()
                                animView.setImageDrawable(SvgaDrawable(videoItem, dynamicItem))
                                animView.ae()
                            } catch (t: Exception) {
                                AppLog.logDebug(logTag5, t.message)
                            }
                        }

                        override fun onError() {
                            DebugLogger.logChars(decodeText("gtt").toCharArray(), logTag5)
                        }


                    })
                }
            }
        }
        activity?.let { owner ->
            owner.lifecycle.coroutineScope.launch {
                // A separate launch, so the avatar view is made visible without waiting for the
                // user load or the parse.
                avatarAnimView?.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Returns true only for connectSuccess or beforeConnectSwitchVideoPreviewView in the outgoing,
     * before_connect or all groups. Every other pair returns false.
     */
    override fun handleEvent(eventGroup: String?, eventName: String?, eventData: Any?): Boolean {
        logEvent(eventGroup, eventName, eventData)
        when (eventGroup) {
            "outgoing", "before_connect", "all" -> {
                when (eventName) {
                    "connectSuccess" -> {
                        connectAnimView?.G()
                        avatarAnimView?.G()
                        // After the connection succeeds, the tap-blocking container is removed
                        // from view.
                        clickableContainer?.setVisibility(View.GONE)
                    }
                    "beforeConnectSwitchVideoPreviewView" ->{
                        recordEvent(StringTable.decode("xkfgq"), StringTable.decode("uykvejXkfgqRtgxkgyXkgy"), true)
                    }
                    else -> return false

                }
                return true
            }

            else -> return false
        }
    }


    override fun onDestroy() {
        Reporter.INSTANCE.reportIfEnabled(this)
        super.onDestroy()
        // Missing model values fall back to empty strings, so the reports always get non-null
        // text.
        val rid = model?.remoteUid?:""
        AppUtils.logConnectionEvent(
           viewModel?.getElapsedSeconds().toString(),
            model?.extraInfo?.meetMatchTag?:"",
            "",
            rid,
            model?.extraInfo?.callTagId?:"",
            model?.callId?:"")

        // The reporter is filled with target, media type and tag fields, then sent together with
        // the call id.
        val reporter = EventReporter2(StringTable.decode("ocvejaecnnagpf"))
        CommonHelper.putFourParams("vctigvawkf", reporter, rid, "ecnnavkog", viewModel?.callMediaType.toString(),
            "vci", model?.extraInfo?.meetMatchTag?:"", "ecnnavciakf", model?.extraInfo?.callTagId?:"")
        EventSender.putAndSend("ejcvakf", reporter, model?.callId?:"", reporter, false, 3)
    }
    /**
     * Initialized when the object is constructed, so the lifecycle methods that log with it can
     * already read it.
     */
    val logTag5 = decodeText("WugtUoctvOcvejEqorqpgpv")

    // Blocks repeated taps on the container for 600 ms.
    class DebouncedClickListener(private val layout: ConstraintLayout) : View.OnClickListener {
        // Posted by onClick to make the view clickable again once the delay has passed.
        class ReenableClickTask(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }

        }
        // While the layout is unclickable, further taps do not reach this listener, so each 600 ms
        // window posts only one re-enable task.
        override fun onClick(v: View?) {
            layout.isClickable = false
            layout.postDelayed(ReenableClickTask(layout), 600)
        }
    }
}
