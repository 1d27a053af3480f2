package payment

import android.app.Activity

/** Service (found through AppJoint) told each time the pay dialog's page has been shown. */
interface PayPageService {
    fun onPageShow(activity: Activity)
}
