package app.dialog3

import com.meldedor.videocall.R

class RefreshCallIconOnChange(val owner: StatusDialogFragment) :
    (Boolean) -> Unit {
    /**
     * Acts only when round info exists and no request has been sent. It picks the icon by whether
     * the round is finished, sets the request state to 2, then submits.
     */
    override fun invoke(state: Boolean) {
        val roomInfo = owner.getViewModel().resultData.value
        roomInfo?.let {
            if (!owner.requestSent) {
                val iconRes = if (it.isRoundFinished()) R.mipmap.ogl else R.mipmap.olw
                owner.getBinding4().stateImage.setImageResource(iconRes)
                owner.stateLiveData.value = 2
                owner.submitRequest()
            }
        }
    }
}
