package app.dialogs

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.ui.binding.MainContentBinding2
import app.ui4.DialogFactory
import app.ui4.setSafeClickListener
import app.upload.ImageLoader as AvatarLoader
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.GuideData
import kotlin.jvm.internal.Ref
import ui.ActivityChecks

/** The live guide of FreeCardGuide: the room recommended again for the user to join. */
object LiveGuideDialogs {

    /**
     * Shows [guide]'s room (its title, its owner's name and avatar); tapping the card joins the
     * room (GuideRoomJoinAction). Dismissal logs the not-joined event unless the room was joined
     * (GuideDismissListener), then runs [onEnd]. Null when [activity] cannot host a dialog.
     */
    @JvmStatic
    fun show(activity: FragmentActivity, guide: GuideData, onEnd: () -> Unit): Dialog? {
        if (ActivityChecks.isUnavailable(activity)) return null
        val view = InflaterProvider.from(activity).inflate(R.layout.live_guide_dialog, null, false)
        val binding = MainContentBinding2(view, null)
        val dialog = DialogFactory.create(activity, binding.root)
        binding.titleText.text = guide.title
        binding.subtitleText.text = guide.ownerNickname
        AvatarLoader.load(activity, binding.imageView, guide.ownerAvatar, 12.0f)
        val joined = Ref.BooleanRef()
        binding.root.setSafeClickListener(GuideRoomJoinAction(guide, joined, dialog, activity))
        val dismissLogger = GuideDismissListener(binding, joined, guide)
        dialog.setOnDismissListener {
            dismissLogger.onDismiss(it)
            onEnd()
        }
        dialog.show()
        return dialog
    }
}
