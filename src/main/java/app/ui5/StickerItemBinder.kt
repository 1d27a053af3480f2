package app.ui5

import androidx.databinding.ViewDataBinding
import app.live.model.ResourceItem
import app.ui.base.BindingListAdapter
import com.meldedor.videocall.R

/**
 * The grid of ResourceItem rows of the call controls dialog (CallControlsFragment). Each row is
 * the n3l layout (app.databinding2.CardItemBinding): variable 10 is the row's item and variable 1
 * this adapter, which the row hands on to its theme includes.
 */
class StickerItemBinder : BindingListAdapter<ResourceItem>(null) {

    override fun getLayoutId(viewType: Int): Int = R.layout.n3l

    override fun bindItem(viewType: Int, item: ResourceItem, binding: ViewDataBinding) {
        binding.setVariable(10, item)
        binding.setVariable(1, this)
    }
}
