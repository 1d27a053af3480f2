/*
 * Shows a bottom sheet with a four-column grid of game records that RoomViewModel2 fetches for the
 * type argument, and reports analytics events. getBinding inflates the layout and takes both view
 * models from the host activity, setupViews attaches the grid adapter, and setupData fills the
 * adapter from observed records. Events go out when content is ready and, while isLoaded is false,
 * on dismiss.
 */
package app.dialog4

import activity.CommonHelper
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter2.GameInfoProvider
import app.analytics.EventReporter2
import app.browse.ItemListViewModel
import app.browse.RoomViewModel2
import app.crypto.StringTable
import app.databinding2.GameListBinding
import app.dialog.callback.clearListener
import app.dispatch.ListenerDispatcher2
import app.telemetry3.ActivityStateHelper
import app.ui.base.BaseDialogFragment
import app.args.BundleReader
import app.util6.CommonUtils
import unnamed.ImageCaptureHelper

class GameListFragment : BaseDialogFragment() {

    private var binding: GameListBinding? = null
    /**
     * Read only by the dismiss callback; while it is false, dismissing the sheet sends an extra
     * event.
     */
    var isLoaded = false
    var viewModel: ItemListViewModel? = null
    var gameViewModel: RoomViewModel2? = null

    /**
     * Both arguments fall back to an empty string when the fragment has no arguments, and their
     * keys are decoded with decodeChars on first use.
     */
    private val typeArg: String by lazy { arguments?.let { BundleReader.getString(decodeChars("mg{ankxgakf"), it) } ?: "" }
    private val keywordArg: String by lazy { arguments?.let { BundleReader.getString(decodeChars("tqqoatqng"), it) } ?: "" }
    private val gameAdapterLazy = lazy { GameInfoProvider() }

    /**
     * Decodes an obfuscated key character by character; characters outside the printable ASCII range are kept.
     */
    private fun decodeChars(encoded: String): CharArray {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only codes 33 to 127 are remapped; anything else, such as a space (32), is copied
            // unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                // A negative result from sumMod is raised by 94 before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return chars
    }

    override fun getBinding(): ViewDataBinding? {
        // The binding is inflated before the activity check, so a sheet that dismisses itself here
        // still returns a non-null binding.
        binding = GameListBinding.inflate(layoutInflater)

        if (ActivityStateHelper.isGone(activity)) {
            dismiss()
            return binding
        }

        viewModel = ViewModelProvider(requireActivity()).get(ItemListViewModel::class.java)
        gameViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel2::class.java)
        binding?.setViewModel(this)

        return binding
    }

    /**
     * Each call builds a new reporter and attaches four key/value pairs before sending it: the
     * action, the type, a value from CommonUtils and the keyword argument.
     */
    fun reportEvent(action: String, type: String) {
        val reporter = EventReporter2(StringTable.decodeText("uwrgtaykpaicogarcig"))
        CommonHelper.putFourParams("gxgpvacevkqp", reporter, action, "v{rg", type, "tqng", CommonUtils.decodeText(), "tqqoatqng", keywordArg)
        EventReporter2.sendDefault(reporter, false, 3)
    }

    override fun setupViews() {
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 4)
        binding?.recyclerView?.adapter = gameAdapterLazy.value
    }

    override fun setupData() {
        // gameViewModel is set only in getBinding, so this step needs getBinding to have passed
        // its activity check.
        val liveData = gameViewModel!!.fetchRecords(typeArg, String(decodeChars("uwrgtaykp")))
        liveData.dataObserver.observe(this) { result ->
            if (result == null || result.isNullOrEmpty()) return@observe
            result?.let { gameAdapterLazy.value.setNewData(it) }
        }
        liveData.clearListener()
    }

    override fun onContentReady() {
        reportEvent(StringTable.decodeText("ujqy"), StringTable.decodeText(""))
    }

    override fun setupListeners() {
        gameAdapterLazy.value.onItemClickListener = ListenerDispatcher2(this, 25)
        onDismissCallback = {
            if (!isLoaded) {
                reportEvent(StringTable.decodeText("enqug"), StringTable.decodeText(""))
            }
        }
    }

    /**
     * Bottom gravity, full width, wrapped height and a dim amount of 0 make a full-width bottom
     * panel that leaves the window behind it undarkened.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }
}
