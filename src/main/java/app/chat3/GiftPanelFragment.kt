package app.chat3

import app.im.filter.AbstractAppFragment
import com.meldedor.videocall.R

/**
 * The gift panel of a call, added over R.id.jo8 with the arguments GiftPanelArgs builds.
 * giftBoxId is the call's channel id (CallChatFragment.onResult sets it); selectedAmount is the
 * count picked in the amount list (CallbackDispatcher sets it).
 */
class GiftPanelFragment : AbstractAppFragment() {

    @JvmField
    var giftBoxId: String? = null

    @JvmField
    var selectedAmount: Int = 1

    /** The amount choices; CallbackDispatcher reads and updates its selection. */
    val amountAdapter = GiftAmountAdapter()

    /** The panel's controller, when one is attached; CallChatFragment.onResult hands it the channel id too. */
    @JvmField
    var panelController: PanelController? = null

    /** Holds the room (channel) the panel's gifts go to. */
    class PanelController {
        var roomId: String? = null
    }

    override fun getLayoutId(): Int = R.layout.fragment_gift_panel

    // The panel's views and model are set up by the callers named above, not here.
    override fun initViews() {}

    override fun bindViewModel() {}

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
