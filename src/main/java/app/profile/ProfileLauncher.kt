package app.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.gift6.LiveTabType
import app.moment.preview.UserInfoActivity
import profile.UserInfoTab

/** Starts the profile page, UserInfoActivity, with the extras its parseIntent reads. */
object ProfileLauncher {

    /**
     * Opens the profile of [uid], entered from [entrance] (a null one leaves the extra out, so the
     * page falls back to LiveTabType.Default). [cover]/[coverLow] are the anchor cover urls shown
     * while the profile loads, [tab] the tab to open. [defaultsMask] is the default-argument mask
     * the compiled callers pass; the values they give are used as passed.
     */
    @JvmStatic
    fun open(
        context: Context,
        uid: String?,
        entrance: LiveTabType?,
        cover: String?,
        coverLow: String?,
        tab: UserInfoTab?,
        defaultsMask: Int = 0,
    ) {
        val intent = Intent(context, UserInfoActivity::class.java).apply {
            putExtra("extra_user_id", uid)
            if (entrance != null) putExtra("extra_entrance", entrance)
            putExtra("extra_anchor_cover", cover)
            putExtra("extra_anchor_cover_low", coverLow)
            if (tab != null) putExtra("extra_tab", tab.name)
            // A context outside an activity needs a new task.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
