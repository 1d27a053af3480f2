/*
 * Renders a chat message whose attachment is a Moment as a fixed-width card with an avatar, a
 * title line, a subtitle and a badge. inflateContentView builds CardViews once. CardViews looks up
 * the child views and gives the root a rounded background and the avatar a rounded clip.
 * bindContentView then fills these views from the Moment's CommentRecord on each bind. The avatar
 * arrives through the shared imageTarget. For "moment_comment" records the title is built later by
 * a CardTextTarget once its level icon loads, and the holder keeps that request so the next bind
 * can clear it first.
 */
package app.chat.holder

import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import app.crypto.decodeText
import app.ext.dpToPxFloat
import app.ext.dpToPxInt
import app.ext.isActivityDestroyed
import app.ext.isActivityFinishing
import app.dialog.callback.setVisibleOrGone
import app.helpers.AppHelper
import app.message2.CommentRecord
import app.message2.Moment
import app.ui4.AppLog
import app.ui4.LevelIcons
import app.ui4.getColor
import app.ui4.getFormattedString
import app.ui4.setSafeClickListener
import router.LinkRouter
import com.bumptech.glide.Glide
import com.meldedor.videocall.R
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import text.span.DrawableSpan

/**
 * Shows no bubble but does show the head image, so the card stands on its own next to the sender's
 * avatar.
 */
class MomentCardViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    /**
     * Child view references are nullable; an id missing from the layout gives null, and every
     * later use goes through a safe call.
     */
    class CardViews(view: View) {
        val rootView: View?
        val titleView: TextView?
        val avatarView: ImageView?
        val subtitleView: TextView?
        val badgeView: TextView?

        class RoundOutlineProvider(val radius: Float) : ViewOutlineProvider() {
            // The outline is taken from the view's current width and height, so it follows size
            // changes; a null view leaves the outline untouched.
            override fun getOutline(view: View?, outline: Outline?) {
                if (view != null) {
                    outline?.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
        }

        init {
            rootView = view.findViewById(R.id.jvm)
            titleView = view.findViewById(R.id.kk0)
            avatarView = view.findViewById(R.id.jdw)
            subtitleView = view.findViewById(R.id.kj2)
            badgeView = view.findViewById(R.id.ks8)

            // One 4dp radius is used both for the eight background corner radii and for the avatar
            // clip.
            val radius = dpToPxFloat(4)
            // Without a context, no background or clipping is applied.
            view.context?.also { context ->
                rootView?.also { rootView ->
                    val bg = ShapeDrawable(RoundRectShape(
                        floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
                        null, null
                    ))
                    // 19 is not among the listed values, so useAltColor is false and the
                    // background takes R.color.czd.
                    val useAltColor = 19 in intArrayOf(5, 6, 18, 22, 15, 28, 32, 33, 35)
                    bg.paint.color = when (useAltColor) {
                        true -> context.getColor(R.color.csr)
                        else -> context.getColor(R.color.czd)
                    }
                    rootView.background = bg
                }
                avatarView?.also {
                    // A non-positive radius skips clipping and leaves the avatar square.
                    if (radius <= 0.0f) return@also
                    it.outlineProvider = RoundOutlineProvider(radius = radius)
                    it.clipToOutline = true
                }
            }
        }
    }

    var cardViews: CardViews? = null

    /**
     * Held so a later bind of this recycled holder can clear the pending icon request before it
     * writes a stale title into the new card.
     */
    private var cardTextTarget: CardTextTarget? = null

    override fun getContentResId(): Int {
        return R.layout.n_h
    }

    override fun inflateContentView() {
        // If view is null, cardViews stays null and bindContentView then does nothing.
        cardViews = CardViews(view ?: return)
    }

    /**
     * One target serves every bind of this holder, and it writes to the avatar only while the
     * activity is not destroyed.
     */
    val imageTarget = object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            if (!context.isActivityDestroyed()) {
                cardViews?.also { cards ->
                    cards.avatarView?.also { imageView ->
                        imageView.setImageDrawable(errorDrawable)
                    }
                }
            }
        }

        override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
            val bitmap = resource
            if (!context.isActivityDestroyed()) {
                // A zero-sized bitmap leaves the current avatar image unchanged.
                if (bitmap.width == 0 || bitmap.height == 0) return
                cardViews?.also { cards ->
                    cards.avatarView?.also { imageView ->
                        val w = dpToPxInt(46)
                        val h = dpToPxInt(46)
                        // The bitmap is forced to a 46dp square without filtering, so the aspect
                        // ratio is not kept; for example, a 200x100 source is stretched to a
                        // square.
                        val scaled = Bitmap.createScaledBitmap(bitmap, w, h, false)
                        imageView.setImageBitmap(scaled)
                    }
                }
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    override fun bindContentView() {
        // A non-Moment attachment or a null record ends the bind and leaves the views as they
        // were.
        val data = message?.attachment as? Moment ?: return
        val record = data.getData() ?: return
        AppLog.i("OuiXkgyJqnfgtOqogpv".decodeText(), "dkpfEqpvgpvXkgy fcvc ".decodeText() + record)

        cardViews?.also { cards ->
            val context = context
            // The card is 267dp wide, and its height wraps its content.
            setLayoutParams(dpToPxFloat(267).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, cards.rootView)

            cards.rootView?.also {
                it.setSafeClickListener {
                    // Routing errors are caught and logged instead of thrown; a null or blank
                    // extraData makes the tap do nothing.
                    runCatching {
                        val raw = record.extraData
                        if (!raw.isNullOrBlank()) {
                            LinkRouter.open(context, raw)
                        }
                    }.onFailure { error ->
                        AppLog.i("OuiXkgyJqnfgtOqogpv".decodeText(),
                            "lwor nkpm ".decodeText() + record.extraData + " hckngf ".decodeText() + error + ". rngcug ejgem".decodeText())
                    }
                }
            }
            cards.avatarView?.also { imageView ->
                if (context == null || context.isActivityFinishing()) {
                    imageView.setImageBitmap(null)
                } else {
                    // record.title is the avatar image source.
                    Glide.with(imageView).asBitmap().load(record.title).into(imageTarget)
                }
            }
            val kind = record.id
            // Clear first, then null the field, so non-comment binds hold no target.
            cardTextTarget?.also { Glide.with(AppHelper.appContext!!).clear(it) }
            cardTextTarget = null
            when {
                kind == "moment_comment" -> {
                    val kindCode = record.textValue
                    // "user" records take levelNumber; every other kind takes countNumber.
                    val level = when (kindCode) {
                        "user" -> record.levelNumber
                        else -> record.countNumber
                    }
                    val url = when (kindCode) {
                        "t_anchor", "c_anchor", "l_anchor" -> LevelIcons.getIconUrl(level)
                        else -> LevelIcons.getDefaultIconUrl(level)
                    }
                    cardTextTarget = Glide.with(AppHelper.appContext!!).asDrawable()
                        .load(url)
                        .into(CardTextTarget(record, cards))
                }
                else -> {
                    // Other kinds get a plain title from deepLink with no icon.
                    cards.titleView?.setText(record.deepLink)
                }
            }

            cards.subtitleView?.setText(record.picUrl)
            cards.badgeView?.also {
                // The badge shows only for "moment_comment" records.
                it.setVisibleOrGone(kind == "moment_comment")
            }
        }
    }

    /**
     * Builds the comment title as an icon span, then the level name in one color, a space, and a
     * formatted suffix in another color.
     */
    class CardTextTarget(
        val record: CommentRecord, val cards: CardViews
    ) : com.bumptech.glide.request.target.CustomTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
            val icon = resource

            // The icon span below covers the last character of this starting text.
            val title = SpannableStringBuilder(",".decodeText())
            run {
                val scale = 0.9f
                // The icon is drawn at 90% of its intrinsic size; for example, 40x20 becomes
                // 36x18.
                icon.setBounds(0, 0, (icon.intrinsicWidth * scale).toInt(),
                    (icon.intrinsicHeight * scale).toInt())
            }
            val span = DrawableSpan(icon)
            title.setSpan(span, title.length - 1,
                title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val levelName = record.levelName
            title.append(levelName)
            val nameLength = levelName?.length ?: 0
            val nameStart = title.length - nameLength
            val nameEnd = title.length
            // A null or empty level name gets no color span.
            if (nameStart < nameEnd && nameLength > 0) {
                val colorSpan = ForegroundColorSpan(getColor(R.color.cvm))
                val flags = Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                title.setSpan(colorSpan, nameStart, nameEnd, flags)
            }
            val deepLink = record.deepLink
            // A null deepLink falls back to the decoded default before formatting.
            val suffix = getFormattedString(R.string.hau, deepLink ?: "".decodeText())
            title.append(" ".decodeText())
            title.append(suffix)
            val suffixColorSpan = ForegroundColorSpan(getColor(R.color.ce1))
            val suffixFlags = Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            // The span counts back from the end; for example, a 5-character suffix in a
            // 20-character title is colored from 15 to 20.
            val suffixStart = title.length - suffix.length
            val suffixEnd = title.length
            title.setSpan(suffixColorSpan, suffixStart, suffixEnd, suffixFlags)
            cards.titleView?.setText(title)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    override fun isShowBubble(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean {
        return true
    }
}
