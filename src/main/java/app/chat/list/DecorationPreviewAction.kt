/*
 * Opens a full-screen preview dialog when a decoration entry of VipCardAdapter is clicked. The row
 * index comes from the tag on the holder's root layout. Entries of another type, or with an empty
 * resource URL, do nothing. The dialog is built first, with its close click, progress listener and
 * dismiss listener attached, and it is shown only while the activity is not finishing. After it is
 * shown, the ending of the URL decides whether the resource goes through ImageLoader into a
 * background view or is played by AnimEffectView.
 */
package app.chat.list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import app.ui.binding.HeaderItemBinding2
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.AnimEffectView
import app.ui4.ViewClickUtilsKt as ClickUtils
import app.ui4.DialogFactory
import app.ui4.ScreenMetrics
import app.crypto.StringTable
import app.dialogs.DialogCloseAction
import app.dialogs.GlideProgressListener
import app.dialogs.ProgressAnimListener2
import java.util.Locale
import listener.BindingDismissListener
import app.dialog.callback.ViewUtils
import app.upload.ImageLoader
import app.telemetry3.ActivityStateHelper

class DecorationPreviewAction(
    val holder: HeaderItemBinding2,
    val adapter: VipCardAdapter
) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        // The tag must hold the item's position as an Int. The size check below skips any index
        // beyond the current list.
        val index = holder.rootLayout.tag as Int 
        if (adapter.items.size > index) {
            val item = adapter.items[index]
            val rscUrl = item.itemRscURL
            if (item.itemType == "decoration") {
                val canPlay = rscUrl.isNotEmpty()
                if (canPlay) {
                    // The adapter context is cast to Activity, which both the dialog and the
                    // finishing check need.
                    val context = adapter.context as Activity
                    val inflater = InflaterProvider.from(context)
                    val view = inflater.inflate(R.layout.dhm, null)
                    // A dimAmount of 0 leaves the screen behind the dialog undimmed.
                    val dialog = DialogFactory.createCenteredDialog(
                        context = context,
                        contentView = view,
                        dimAmount = 0.0f
                    )
                    val bgAnim = view.findViewById<ImageView>(R.id.jcq)

                    val animEffectView = view.findViewById<AnimEffectView>(R.id.kcx)
                    val loading = view.findViewById<ProgressBar>(R.id.jr9)
                    animEffectView.setLoop(9999)

                    // Tapping the animation view itself is what closes the dialog. The loading bar
                    // goes to ProgressAnimListener2 so the animation listener can drive it.
                    ClickUtils.setSafeClickListener(animEffectView, DialogCloseAction(dialog))
                    animEffectView.setListener(ProgressAnimListener2(loading))

                    // The dismiss listener is attached before show, so it is in place however the
                    // dialog closes.
                    dialog.setOnDismissListener(BindingDismissListener(animEffectView, 6))

                    if (!ActivityStateHelper.isFinishing(context)) {
                        // The animation view is stretched to the full screen width and height
                        // before the dialog is shown.
                        ViewUtils.setViewSize(
                            animEffectView,
                            ScreenMetrics.screenWidth,
                            ScreenMetrics.screenHeight
                        )

                        dialog.show()

                        // The URL is lowercased first so the suffix tests ignore case. The first
                        // test selects the image-loading path. The second test only chooses type 1
                        // over type 2 for playback, and it matches either on its suffix or on the
                        // URL containing both of the checked strings.
                        val lower = rscUrl.lowercase(Locale.getDefault())
                        val isLower = lower.endsWith(StringTable.decodeText("0rpi"), false) || lower.endsWith(StringTable.decodeText("0lri"), false)
                        val isUpper = lower.endsWith(StringTable.decodeText("0uxic"), false) || (lower.contains(StringTable.decodeText("A"), false) && lower.contains(StringTable.decodeText("0uxic"), false))
                        val hasNotifiedSvga = isLower
                        val type = if (isUpper) 1 else 2
                        if (hasNotifiedSvga) {
                            ImageLoader.loadImage(context, bgAnim, rscUrl, listener = GlideProgressListener(loading))

                        } else {
                            // Playback is keyed by the URL's hashCode as a string, so the same URL
                            // always yields the same key.
                            animEffectView.startPlayback(
                                type,
                                rscUrl.hashCode().toString(),
                                rscUrl
                            )
                        }
                    }
                }
            }
        }

    }
}
