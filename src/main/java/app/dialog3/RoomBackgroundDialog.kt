/*
 * Shows the bag's room backgrounds as a grid in a dialog pinned to the bottom of the screen, and
 * opens a detail dialog for a tapped item. setupData collects the BagViewModel state and turns it
 * into either grid rows or a message in emptyText, while setupViews wires the grid, its spacing
 * and the click handler. Both use the binding captured in getBinding, and their view work is
 * skipped while it is null. detailDialogRef links the click handler to this dialog's dismiss
 * callback, so closing this dialog also closes an open detail dialog.
 */
package app.dialog3

import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.bag2.BagState
import app.bag2.BagViewModel
import app.databinding2.SettingsBaseBinding
import app.dialog.callback.ChainedAction
import app.dialog6.RoomBackgroundDialogFragment
import app.helpers.AppHelper
import app.pager.SpacingItemDecoration
import strings.StringDecoder
import app.telemetry3.dpToPxInt
import app.ui.base.BaseDialogFragment
import app.ui.base.attachClickListeners
import app.ui.binding2.RoomBackgroundBinder
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.dialog.RoomBackgroundDetailDialogParams
import com.meldedor.videocall.lib_commons.model.bag.RoomBackgroundItemInfo
import com.meldedor.videocall.lib_commons.widget.RoomBackgroundItemView
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RoomBackgroundDialog : BaseDialogFragment() {

    /**
     * Set as a side effect of getBinding, and views are reached through it with safe calls.
     */
    private var binding: SettingsBaseBinding? = null
    private val viewModel: BagViewModel by viewModels()

    private val adapter by lazy { RoomBackgroundBinder() }

    /**
     * Weak, so holding it does not keep a closed detail dialog alive; it is read when this dialog
     * is dismissed.
     */
    var detailDialogRef: WeakReference<RoomBackgroundDialogFragment>? = null

    override fun getBinding(): ViewDataBinding {
        return SettingsBaseBinding.inflate(layoutInflater, null, false)
            .also { binding = it }
    }

    override fun setupData() {
        AppHelper.getLifecycleScope(viewLifecycleOwner)
            .launch {
                launch {

                    // collectLatest cancels the handling of a state when a newer one arrives, so
                    // only the latest state is rendered.
                    viewModel.state.collectLatest { s ->
                        binding?.run {

                            // The grid shows for Empty, with placeholder cells, and for a
                            // non-empty item list; Loading, an empty list and any other state show
                            // emptyText instead.
                            val show = when (s) {
                                is BagState.Items -> s.items.isNotEmpty()
                                is BagState.Empty -> true

                                else -> false
                            }

                            recyclerView.isVisible = show
                            emptyText.isVisible = !show

                            when (s) {
                                BagState.Loading -> emptyText.setText(R.string.hlp)
                                // Four placeholder cells fill the grid for the Empty state.
                                BagState.Empty -> adapter.submitList(List(4) {
                                    RoomBackgroundItemInfo.PlaceHolder
                                })

                                is BagState.Items -> when {
                                    s.items.isEmpty() -> emptyText.setText(R.string.he6)
                                    else -> adapter.submitList(s.items
                                        .mapNotNull {
                                            // Items lacking an id, an icon or a resource URL are
                                            // dropped; for example, five items where one has no
                                            // rscUrl yield four cells.
                                            it.itemId?.let { id ->
                                                val icon = it.resItem?.icon ?: return@mapNotNull null
                                                val imageUrl = it.resItem?.rscUrl ?: return@mapNotNull null
                                                val anim = it.resItem?.animUrl
                                                // A missing animation URL becomes an empty detail
                                                // URL, so the item is kept rather than dropped.
                                                val detailUrl = anim ?: ""

                                                RoomBackgroundItemInfo.Data(
                                                    id,
                                                    icon,
                                                    imageUrl,
                                                    detailUrl,
                                                    it.isLock,
                                                    it.isNowWearing,
                                                    it.requireLevel,
                                                )
                                            }
                                        })
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
    }

    override fun setupViews() {

        // Without a bag id, the dialog closes before any view is wired.
        if (viewModel.getBagId().isEmpty()) {
            dismiss()
            return
        }

        val fragment = this

        binding?.run {

            recyclerView.adapter = adapter

            // Spacing is given in dp and converted to pixels: 20 dp across and 10 dp down.
            recyclerView.addItemDecoration(
                GridItemSpacing(
                    spacingHorizontal = 20.dpToPxInt(),
                    spacingVertical = 10.dpToPxInt()
                )
            )

            recyclerView.attachClickListeners(true) { v, pos ->

                val item = adapter.items?.getOrNull(pos) as? RoomBackgroundItemInfo.Data
                    ?: return@attachClickListeners

                // Taps on placeholders, or on cells whose image has not loaded, open nothing.
                if ((v as? RoomBackgroundItemView)?.loadImageSuccess != true)
                    return@attachClickListeners

                val args = RoomBackgroundDetailDialogParams(
                    viewModel.getBagId(),
                    item.id,
                    item.imageUrl,
                    item.detailUrl,
                    item.requireLevel,
                    item.animUrl
                )

                // Reuse the detail dialog if it is already shown, otherwise show a new one
                val dialogFragment =
                    fragment.childFragmentManager
                        .findFragmentByTag(StringDecoder.decode("TqqoDcemitqwpfFgvcknFkcnqi"))
                        // Looking up the tag in the child fragment manager keeps repeated taps
                        // from stacking detail dialogs; the args built above reach only a newly
                        // created one.
                        as? RoomBackgroundDialogFragment
                        ?: RoomBackgroundDialogFragment().apply {
                            arguments = bundleOf(
                                StringDecoder.decode("rctcou") to args
                            )
                            show(
                                fragment.childFragmentManager,
                                StringDecoder.decode("TqqoDcemitqwpfFgvcknFkcnqi")
                            )

                        }

                // Set on every tap, for a reused dialog as well as a new one, so the callback and
                // the weak reference always point to the dialog last shown.
                dialogFragment.onDismissCallback = ClearSavedRefListener(fragment)
                detailDialogRef = WeakReference(dialogFragment)
            }

        }

        // Dismiss the detail dialog together with this one
        onDismissCallback = ChainedAction(onDismissCallback) {
            // Runs inside the chained dismiss callback; if no detail dialog was opened, or it has
            // already been garbage collected, nothing happens.
            detailDialogRef?.get()?.dismiss()
        }
    }

    /**
     * With the WRAP_CONTENT height, the dialog sits at the bottom and is as tall as its content.
     */
    override fun getGravity() = Gravity.BOTTOM

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
}
