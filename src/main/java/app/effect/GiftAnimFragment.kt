/*
 * Shows a centered, full-screen dialog with no dim that plays a gift animation, taking its source
 * and format from the fragment arguments. Both values are read lazily, rebuilding each argument
 * key character by character before the lookup. The binding is created in getBinding, which must
 * run before anything calls getBinding16. Playback starts in onContentReady only for a non-empty
 * source and is stopped in onDestroyView.
 */
package app.effect

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.args.BundleReader
import app.ui.base.BaseDialogFragment
import app.ui.binding.ProgressBinding5
import app.ui4.setSafeClickListener
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.GiftAnimType
import com.meldedor.videocall.lib_commons.widget.AnimEffectView
import unnamed.ImageCaptureHelper

class GiftAnimFragment : BaseDialogFragment() {
    private lateinit var binding: ProgressBinding5
    /**
     * If arguments are missing or the lookup returns null, the value becomes "", so onContentReady
     * skips playback.
     */
    private val animSource: String by lazy {
        val args = arguments
        val source: String? = if (args != null) {
            // 逐字符解码参数键
            val chars = CharArray(12)
            for (index in 0 until 12) {
                var code = "mg{acpkoawtn"[index].code
                // Characters outside 33..127 are copied unchanged. A negative shift result is
                // wrapped by adding 94 before the 33 offset is added back.
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            BundleReader.getString(chars, args)
        } else {
            null
        }
        source ?: ""
    }
    /**
     * Uses the same key-rebuilding steps as animSource, with a 13-character key. The result is
     * compared with the MP4 type value when playback starts.
     */
    private val animType: String by lazy {
        val args = arguments
        val type: String? = if (args != null) {
            // 逐字符解码参数键
            val chars = CharArray(13)
            for (index in 0 until 13) {
                var code = "mg{acpkoav{rg"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.shift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            BundleReader.getString(chars, args)
        } else {
            null
        }
        type ?: ""
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Fills the lateinit binding and sets this fragment as its item. Calling getBinding16 before
     * this runs throws.
     */
    override fun getBinding(): ViewDataBinding {
        binding = ProgressBinding5.inflate(layoutInflater)
        getBinding16().item = this
        return getBinding16()
    }

    fun getBinding16(): ProgressBinding5 {
        return binding
    }

    override fun getHeight(): Int {
        // -1 is the value of MATCH_PARENT, so it matches getWidth.
        return -1
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun setupViews() {
        getBinding16().effectView.setLoop(99)
        getBinding16().iconView.setSafeClickListener { dismiss() }
    }

    override fun onContentReady() {
        getBinding16().effectView.downloadListener = AnimEffectListener(this)
        // The first argument is 2 for MP4 and 1 for any other type. The second argument is the
        // source's hash code as a string.
        if (!animSource.isNullOrEmpty()) {
            getBinding16().effectView.startPlayback(
                if (animType == GiftAnimType.MP4.value) 2 else 1,
                animSource.hashCode().toString(),
                animSource
            )
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Stops the effect view so the animation does not keep running once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val cw = getBinding16().effectView
        cw.stopAnimation()
        cw.setPlaying(false)
    }
}
