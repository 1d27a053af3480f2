package app.dialog3

import com.meldedor.videocall.R

class RefreshCallIconOnChange(val owner: StatusDialogFragment) :
    (Boolean) -> Unit {
    /**
     * Acts only when round info exists and no request has been sent. It picks the icon by whether
     * the round is finished, sets requestState to 2, then submits.
     */
    override fun invoke(state: Boolean) {
        val roomInfo = owner.getViewModel().roundInfoFlow.value
        roomInfo?.let {
            if (!owner.requestSent) {
                val iconRes = if (it.isRoundFinished()) R.mipmap.ogl else R.mipmap.olw
                owner.binding4.statusIcon.setImageResource(iconRes)
                owner.requestState.value = 2
                owner.submitRequest()
            }
        }
    }
}
