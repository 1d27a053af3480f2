package app.dispatch

import android.view.View
import app.profile.edit.EditProfileActivity

class SetImageResourceAction(private val binding: EditProfileActivity) : (Int?) -> Unit {
    override fun invoke(resId: Int?) {
        // Zero or null means no icon and hides the view. Any other id shows the view and sets that
        // image.
        if (resId != null && resId != 0) {
            binding.binding.statusIcon.visibility = View.VISIBLE
            binding.binding.statusIcon.setImageResource(resId)
        } else {
            binding.binding.statusIcon.visibility = View.GONE
        }
    }
}
