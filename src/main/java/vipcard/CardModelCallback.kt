package vipcard

import com.meldedor.videocall.internal.activity.VipCardActivity
import com.meldedor.videocall.lib_commons.model.VipCardModel

/** The callback VipCardActivity.loadVipCard is given: each card model loaded is shown on the page. */
class CardModelCallback(private val activity: VipCardActivity) : (VipCardModel) -> Unit {
    override fun invoke(model: VipCardModel) {
        activity.showCards(model)
    }
}
