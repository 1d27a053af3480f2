package app.moment3

import android.content.Intent
import android.view.View
import app.crypto.MediaHelper
import com.meldedor.videocall.square.activity.MomentPublishActivity

/** The feed's publish button: opens MomentPublishActivity, passing the feed's source as the page it came from. */
class PublishClickHandler(val owner: MomentFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val activity = owner.requireActivity()
        val intent = Intent(activity, MomentPublishActivity::class.java)
        // The same key MomentPublishActivity reads its fromPage with.
        intent.putExtra(MediaHelper.decode("rcigahtqo"), owner.source)
        activity.startActivity(intent)
    }
}
