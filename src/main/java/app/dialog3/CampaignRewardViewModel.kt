/*
 * Keeps the reward dialog's parameters in a StoreEntry backed by the SavedStateHandle, with a
 * default built from 0, a decoded text and an empty list. rewardParams reads through that entry
 * and is logged once when the view model is created.
 */
package app.dialog3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.crypto.StringTable
import app.store.StoreEntry
import app.ui4.AppLog
import com.meldedor.videocall.live.dialog.CampaignRewardDialogParams

class CampaignRewardViewModel(savedState: SavedStateHandle) : ViewModel() {

    val rewardParamsEntry: StoreEntry<CampaignRewardDialogParams> = StoreEntry(
        savedState,
        StringTable.decodeText(""),
        CampaignRewardDialogParams(
            0,
            StringTable.decodeText(""),
            emptyList()
        )
    )

    val rewardParams: CampaignRewardDialogParams by rewardParamsEntry

    /**
     * Starts false, and nothing in this class changes it.
     */
    var rewardClaimed: Boolean = false

    init {
        AppLog.logDebug(StringTable.decodeText("EcorckipTgyctfFkcnqiXkgyOqfgn"), StringTable.decodeText("rtcou< ") + rewardParams)
    }
}
