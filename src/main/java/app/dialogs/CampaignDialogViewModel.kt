package app.dialogs

import androidx.lifecycle.ViewModel
import app.livedata.ObservableLiveData
import com.meldedor.videocall.msg.nimsdk.customcmd.CommonCampaignDialogCmd

/**
 * View model of the common campaign dialog (CampaignDialogBinding and its header, body and footer
 * includes): commandState holds the campaign command whose title, rank message, pop title and
 * rewards the dialog shows.
 */
class CampaignDialogViewModel : ViewModel() {
    @JvmField
    val commandState = ObservableLiveData<CommonCampaignDialogCmd>(null)
}
