package app.coin.pay

import androidx.fragment.app.DialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meldedor.videocall.lib_commons.model.PayDialogLayoutBean
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.services.pay.model.Product

/**
 * Coin pay dialog with a grid of products (ListenerDispatcher's default item-click case selects
 * the tapped one); its layout is not in the tree.
 */
class CoinPayDialog : DialogFragment() {

    var payAdapter: BaseQuickAdapter<PayDialogLayoutBean, *>? = null

    /** The product picked last; null when the tapped row had none. */
    var selectedProduct: Product? = null

    fun selectProduct(product: Product?) {
        selectedProduct = product
    }

    /** The scene the dialog was opened from (read by BackKeyListener and ShowDialogClickListener). */
    lateinit var scene: EventScene

    /** The id of this pay request, as reported with the back-key event. */
    @JvmField
    var requestId: String? = null

    /** Shown after a back press; no guide content is held in the tree, so it does nothing. */
    fun showSevenPayGuide() {
    }

    companion object {
        /** How many times a pay dialog has resumed. */
        @JvmField
        var resumeCount = 0
    }
}
