/*
 * Inflates the card for the deactivated-account dialog and fills it from a DeactivatedDialogModel.
 * The card shows the avatar, a level icon that Glide loads into an AvatarTarget, formatted diamond
 * and bean counts, and a horizontal list of outfits. Each call builds a new view, and views
 * missing from the layout are skipped through null-safe calls.
 */
package app.deactivation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ImageUrlAdapter
import format.Formats
import app.helpers.AppHelper
import app.image.loader.ImageLoader
import app.pager.SpacingItemDecoration
import app.telemetry3.UiUtils
import app.ui4.LevelIcons
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R

/** () -> View */
class LevelCardProvider(
    private val context: android.content.Context,
    private val model: DeactivatedDialogModel
) : () -> View {
    override fun invoke(): View {
        val context = this.context
        val model = this.model
        val view = InflaterProvider.from(context).inflate(R.layout.nc3, null)

        val avatarView = view.findViewById<android.widget.ImageView>(R.id.ivAvatar)
        if (avatarView != null) {
            ImageLoader.loadWithPlaceholderDefaults(
                context,
                avatarView,
                model.avatarUrl,
                placeholderRes = R.mipmap.nlp
            )
        }

        // Anchors get their icon URL from getIconUrl and everyone else from getDefaultIconUrl,
        // both keyed by the same level.
        val iconUrl = if (model.isAnchor) {
            LevelIcons.getIconUrl(model.level)
        } else {
            LevelIcons.getDefaultIconUrl(model.level)
        }

        // Glide is bound to the application context, so this request does not follow this view's
        // lifecycle. The drawable reaches AvatarTarget asynchronously, possibly after the view has
        // been returned.
        val iconRequest = com.bumptech.glide.Glide.with(AppHelper.appContext!!)
            .asDrawable()
            .load(iconUrl)
        iconRequest.into(AvatarTarget(view, model) as com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>)

        view.findViewById<TextView>(R.id.kki)?.text =
            Formats.formatCount(model.diamondCount)

        view.findViewById<TextView>(R.id.ka3)?.text =
            Formats.formatCount(model.beanCount)

        val gTextView = view.findViewById<TextView>(R.id.knp)
        val ceView = view.findViewById<RecyclerView>(R.id.k44)
        val outfits = model.outFits

        // The outfit label and list are shown only when at least one outfit URL exists.
        gTextView?.setVisibility(if (outfits.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE)
        ceView?.setVisibility(if (outfits.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE)

        // With no outfits, the list is returned with no adapter, layout manager or spacing
        // attached.
        if (outfits.isEmpty()) return view

        ceView.setAdapter(ImageUrlAdapter(outfits))
        ceView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ceView.addItemDecoration(SpacingItemDecoration(0, UiUtils.dpToPxInt(6)))

        return view
    }
}
