/*
 * Fills a user card view from a UserInfo and an optional agent id, and loads avatars into
 * ImageViews. bindUserCard finds the card's child views by id and takes the nickname and avatar
 * from ClearTask's transfer or callUser when that source's id equals agentId, otherwise from the
 * UserInfo. It hands off to bindAvatar when no avatar URL was found. bindAvatar maps user flags to
 * fixed drawables before loading a URL, and loadAvatar draws a blurred, tinted image that a caller
 * predicate may refuse. Any child view may be absent, so each is used through a null-safe call.
 */
package call.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.telemetry3.ViewUtils
import app.text.StringCodec
import app.upload.ImageLoader
import app.upload.ViewStyles
import app.util.ClearTask
import com.bumptech.glide.Glide
import com.meldedor.lib.images.GlideHelper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo

/**
 * Utility for binding Anchor UserCard UI.
 */
object UserCardBinder {

    fun bindUserCard(root: View, anchor: UserInfo?, agentId: String?) {
        val tvNick = root.findViewById<TextView>(R.id.ki8)
        val ivAvatar = root.findViewById<ImageView>(R.id.jfd)
        val ivStatus = root.findViewById<ImageView>(R.id.jgi)
        val tvAge = root.findViewById<TextView>(R.id.khb)
        val tvCity = root.findViewById<TextView>(R.id.kh_)
        val agencyNameTv = root.findViewById<TextView>(R.id.kom)

        var nickname = StringCodec.decodeHex("")
        var avatar = StringCodec.decodeHex("")

        val transfer = ClearTask.transfer
        val callUser = ClearTask.callUser

        // The first true branch wins, so if transfer.agentId and callUser.uid both equal agentId,
        // the transfer's name and avatar are used. A null or empty agentId skips both branches.
        when {
            !agentId.isNullOrEmpty() && transfer != null && transfer.agentId == agentId -> {
                nickname = transfer.agentName ?: ""
                avatar = transfer.agentAvatar ?: ""
            }

            !agentId.isNullOrEmpty() && callUser != null && callUser.uid == agentId -> {
                nickname = callUser.nickname ?: ""
                avatar = callUser.avatarUrl ?: ""
            }
        }

        // Also reached when a matched source has a null name; for example, with a null anchor and
        // agentId "a1" the card shows "a1".
        if (nickname.isNullOrEmpty()) {
            nickname = anchor?.displayName ?: agentId ?: ""
        }
        tvNick?.text = nickname

        ivAvatar?.let { imageView ->
            val context = imageView.context
            // Official users get the fixed drawable even when a matching avatar URL was found.
            if (anchor?.isOfficialUser == true) {
                imageView.setImageResource(R.mipmap.nt5)
            } else if (!avatar.isNullOrEmpty()) {
                // On an invalid context the load is skipped and the view keeps its current image.
                if (!ViewUtils.isInvalidContext(context)) {
                    GlideHelper.applyPlaceholder(Glide.with(context).load(avatar), R.mipmap.nln)
                        .into(imageView)
                }
            } else {
                bindAvatar(imageView, anchor)
            }
        }

        val isOfficialUser = anchor?.isOfficialUser ?: false

        ivStatus?.setImageResource(
            ViewStyles.getStatusIconRes(anchor?.getUserOnlineStatus())
        )

        // The gender background is applied even if the age view is hidden just below.
        anchor?.let { ViewStyles.applyGenderBackground(tvAge, it) }
        // An age of 0 counts as unknown and hides the view, as do official users and a null
        // anchor.
        if (isOfficialUser || anchor == null || anchor.getAge() == 0) {
            tvAge?.visibility = View.GONE
        } else {
            tvAge?.text = anchor.getAge().toString()
            tvAge?.visibility = View.VISIBLE
        }

        val addressNew = anchor?.addressNew
        if (isOfficialUser || addressNew.isNullOrEmpty()) {
            tvCity?.visibility = View.GONE
        } else {
            tvCity?.text = addressNew
            tvCity?.visibility = View.VISIBLE
        }
    }

    fun bindAvatar(imageView: ImageView, anchor: UserInfo?) {
        val context = imageView.context
        // Flags are checked in order, so a deleted user shows the deleted drawable even if also
        // official. A null anchor reaches the empty-URL branch because the safe call yields null.
        when {
            anchor?.isDeleted() == true -> imageView.setImageResource(R.mipmap.nlr)

            anchor?.isOfficialUser == true -> imageView.setImageResource(R.mipmap.nt5)

            anchor?.isCampaignUser == true -> imageView.setImageResource(R.mipmap.nt4)

            anchor?.isInteractiveUser == true -> imageView.setImageResource(R.mipmap.o3v)

            anchor?.getAvatarUrl().isNullOrEmpty() -> imageView.setImageResource(R.mipmap.nlp)

            else -> ImageLoader.loadImage(context, imageView, anchor?.getAvatarUrl())
        }
    }

    /**
     * Loads the avatar with Glide; the callback decides whether the loaded drawable is shown.
     */
    fun loadAvatar(
        imageView: ImageView,
        anchor: UserInfo,
        shouldShow: (Drawable) -> Boolean
    ) {
        // Set before the context check, so the view turns black even when no load starts, and
        // black shows behind a rejected result.
        imageView.setBackgroundColor(Color.BLACK)
        val context = imageView.context

        if (ViewUtils.isInvalidContext(context)) return

        // BlurTransformation(15, 3) blurs with radius 15 after downsampling by 3, and the color
        // filter then tints the blurred image.
        Glide.with(context).asDrawable().load(anchor.getAvatarUrl())
            .transform(jp.wasabeef.glide.transformations.BlurTransformation(15, 3), jp.wasabeef.glide.transformations.ColorFilterTransformation(imageView.context.getColor(R.color.cyv)))
            .into(object : com.bumptech.glide.request.target.CustomViewTarget<ImageView, Drawable>(imageView) {
                override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
                    // A rejected drawable leaves the view's previous image in place.
                    if (shouldShow(resource)) {
                        imageView.setImageDrawable(resource)
                    }
                }

                // Runs when Glide clears the request, so the view stops holding the released
                // drawable.
                override fun onResourceCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {

                }

            })
    }
}
