/*
 * Shows a bottom sheet whose animation, when it finishes, gives way to a winner list from
 * ItemListViewModel or to an empty-content view. It also reports display analytics. The companion
 * show method either creates the sheet with keyword and fullscreen arguments or shows again one
 * already added under the same tag. setupData watches the shared list result so that a fullscreen
 * sheet can dismiss itself. setupListeners swaps the animation views for the result views when
 * playback finishes.
 */
package app.dialog4

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.reward.SelectableListItem
import app.analytics.EventReporter2
import app.anim.PlaybackCallback
import app.browse.ItemListViewModel
import app.crypto.StringTable
import app.databinding2.AnimatedGiftBinding
import app.dialog.callback.ViewUtils
import app.liveroom.ui.ActivityModeUtils
import app.analytics.EventSender
import app.telemetry3.ActivityStateHelper
import app.ui.base.BaseDialogFragment
import activity.CommonHelper
import app.args.BundleReader
import androidx.recyclerview.widget.DefaultItemAnimator
import app.util6.CommonUtils
import unnamed.ImageCaptureHelper

class GameSheetDialog : BaseDialogFragment() {

    companion object Launcher {

        fun show(activity: FragmentActivity?, keyword: String, fullscreen: Boolean) {
            // Nothing is shown when the activity is gone or is in picture-in-picture mode.
            if (ActivityStateHelper.isGone(activity)) return
            if (activity != null && ActivityModeUtils.isInPipMode(activity)) return

            val fm = activity!!.supportFragmentManager
            val transaction = fm.beginTransaction()
            // Lookup and add use the same tag, so a sheet that is already present is shown again
            // instead of a second one being added.
            val existing = fm.findFragmentByTag(StringTable.decodeText("UwrgtYkpEnckoTgyctfuFkcnqi")) as? GameSheetDialog

            if (existing != null) {
                transaction.show(existing)
                // Showing an existing sheet again clears any dismiss callback it still holds.
                existing.onDismissCallback = null
            } else {
                val gameSheet = GameSheetDialog()
                gameSheet.apply {
                    arguments = Bundle().apply {
                        // These keys must decode to the same strings that keywordArg and
                        // fullscreenArg read through decodeChars.
                        putString(StringTable.decodeText("tqqoatqng"), keyword)
                        putBoolean(StringTable.decodeText("kuacwvqaqrgp"), fullscreen)
                    }
                    onDismissCallback = null
                }
                transaction.add(gameSheet, StringTable.decodeText("UwrgtYkpEnckoTgyctfuFkcnqi"))
            }
            transaction.commit()
        }
    }


    private var binding: AnimatedGiftBinding? = null
    var viewModel: ItemListViewModel? = null

    private val adapterLazy = lazy { SelectableListItem() }
    private val keywordArg: String by lazy { arguments?.let { BundleReader.getString(decodeChars("tqqoatqng"), it) } ?: "" }
    /**
     * Bundle.getBoolean returns false for an absent key, and the value is also false when there
     * are no arguments.
     */
    private val fullscreenArg: Boolean by lazy { arguments?.getBoolean(String(decodeChars("kuacwvqaqrgp"))) ?: false }

    /**
     * Decodes an obfuscated key character by character; characters outside the printable ASCII range are kept.
     */
    private fun decodeChars(encoded: String): CharArray {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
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
        binding = AnimatedGiftBinding.inflate(layoutInflater)

        if (ActivityStateHelper.isGone(activity)) {
            dismiss()
            return binding
        }

        viewModel = ViewModelProvider(requireActivity()).get(ItemListViewModel::class.java)
        // The layout receives this fragment as user and the shared view model as gift.
        binding?.setUser(this)
        binding?.setGift(viewModel)

        return binding
    }

    override fun setupViews() {
        binding?.itemList?.adapter = adapterLazy.value
        binding?.itemList?.itemAnimator = DefaultItemAnimator()
    }

    override fun setupData() {
        viewModel!!.listResult.observe(this) { result ->
            if (result.isStageOne()) {
                if (fullscreenArg) {
                    dismiss()
                }
            }
        }
    }

    override fun onContentReady() {
        // Seeds the adapter from the current list result; null is passed when the live data has no
        // value yet.
        adapterLazy.value.submitList(viewModel!!.listResult.value?.winnerList)

        val reporter = EventReporter2(StringTable.decodeText("uwrgtaykparcig"))
        CommonHelper.putFourParams(
            "gxgpvacevkqp", reporter, StringTable.decodeText("ujqy"),
            "tqng", CommonUtils.decodeText(),
            "tqqoatqng", keywordArg,
            "rgtkqf", StringTable.decodeText("rtk|g")
        )
        // The same reporter is passed twice along with one more key/value pair, plus the false and
        // 3 arguments that GameListFragment also gives sendDefault.
        EventSender.putAndReport("htqo", reporter, StringTable.decodeText("uwrgtaykpagpvtcpeg"), reporter, false, 3)
    }

    override fun setupListeners() {
        binding?.svgaImage?.callback = object : PlaybackCallback {
            override fun onRepeat() { }
            override fun onStart() { }
            override fun onPause() { }
            // Only onFinished acts: it hides the cover, icon and animation views and shows the
            // gift and background images.
            override fun onFinished() {
                ViewUtils.hide(binding?.coverImage)
                ViewUtils.hide(binding?.iconImage)
                ViewUtils.hide(binding?.svgaImage)
                ViewUtils.show(binding?.giftImage)
                ViewUtils.show(binding?.backgroundImage)

                // The adapter's items at finish time decide what is revealed: a null or empty list
                // shows the content view, anything else shows the item list.
                if (adapterLazy.value.items.isNullOrEmpty()) {
                    ViewUtils.show(binding?.contentView)
                } else {
                    ViewUtils.show(binding?.itemList)
                }
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * A dim amount of zero leaves the window behind the sheet undarkened, as in GameListFragment.
     */
    override fun getDimAmount(): Float {
        return 0.0f
    }
}
