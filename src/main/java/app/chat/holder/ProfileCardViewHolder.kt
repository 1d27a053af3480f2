/*
 * Renders a user profile card message from a SyncAttachment. inflateContentView caches the child
 * views in ProfileViews, sets up the horizontal photo strip and rounds the card and the footer.
 * bindContentView then fills the name, avatar, gender/age badge, photos and content for each
 * message. Tapping the card opens a chat with the user unless NetworkState reports visible, and
 * tapping the action text opens GiftSendDialog. ContentAttachAdapter draws each ContentData as a
 * rounded thumbnail with a video marker.
 */
package app.chat.holder

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gift.dialog2.GiftSendDialog
import app.gift6.LiveTabType
import app.message2.SyncAttachment
import app.message2.SyncAttachment.Gender
import app.monitor.NetworkState
import app.util.ImageUtils as ChatNavigator
import app.pager.SpacingItemDecoration
import app.telemetry3.UiUtils
import app.telemetry3.setVisibleOrGone
import strings.StringDecoder
import app.ui.base.BindingAdapter
import app.ui.base.BindingAdapter.BindingViewHolder
import app.ui.binding.BagHeaderBinding
import app.ui4.AppLog
import app.ui4.setSafeClickListener
import app.upload.ImageLoader
import com.airbnb.lottie.LottieAnimationView
import app.compat.Drawables as ImageResources
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.ContentData
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import unnamed.CharMath

class ProfileCardViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    /**
     * Looks each view up once per inflated layout; every field is nullable, so a layout without
     * that id just skips that part of the bind.
     */
    private class ProfileViews(val root: View) {
        val cardView: View? = root.findViewById(R.id.ir9)
        val nameText: TextView? = root.findViewById(R.id.ki4)
        val avatar: ImageView? = root.findViewById(R.id.jfz)
        val summaryText: TextView? = root.findViewById(R.id.kp4)
        val genderText: TextView? = root.findViewById(R.id.khb)
        val photoList: RecyclerView? = root.findViewById(R.id.k0u)
        val contentText: TextView? = root.findViewById(R.id.kk0)

        val footer: View? = root.findViewById(R.id.j5e)
        val actionText: TextView? = root.findViewById(R.id.kkd)
        val likeAnimation: LottieAnimationView? = root.findViewById(R.id.imi)
    }

    /**
     * Set by inflateContentView; bindContentView does nothing while it is null.
     */
    private var views: ProfileViews? = null

    /**
     * A single instance per holder, so inflateContentView can remove it before adding it again and
     * the spacing never stacks.
     */
    private val spacingDecoration = SpacingItemDecoration(UiUtils.dpToPxInt(16), UiUtils.dpToPxInt(6))

    override fun bindContentView() {
        // A missing context or a non-SyncAttachment payload stops the bind, leaving the previous
        // message's content in the views.
        val context = context ?: return
        val syncAttachment = message.attachment as? SyncAttachment ?: return
        views?.let { profile ->
            profile.cardView?.let { cardView ->
                cardView.setOnClickListener {
                    // Clickability is switched off before any branch runs, so the 600 ms re-enable
                    // below applies whether the tap only logs or opens a chat.
                    cardView.isClickable = false
                    // When the state reports visible, the tap is only logged and no chat page
                    // opens.
                    if (NetworkState.Holder.instance.isVisible()) {
                        AppLog.logInfo(
                            StringDecoder.decode("OuiXkgyJqnfgtWugtKphqtocvkqp"),
                            StringDecoder.decode("kuRtkxcvgEcnn tgvwtp enkem")
                        )
                    } else {
                        // The hard cast requires the holder's context to be an Activity; any other
                        // context throws ClassCastException here.
                        ChatNavigator.openChatPage(context as android.app.Activity, syncAttachment.userId, null, LiveTabType.Chat)
                    }
                    // 防止短时间内重复点击
                    cardView.postDelayed({
                        cardView.isClickable = true
                    }, 600)
                }
            }
            profile.nameText?.text = syncAttachment.nickname
            profile.avatar?.also { avatarImage ->
                ImageLoader.load(
                    context = context,
                    target = avatarImage,
                    url = syncAttachment.avatarUrl
                )
            }
            // The summary row is removed entirely when the text is null or empty instead of
            // showing an empty line.
            profile.summaryText?.visibility = if (syncAttachment.summary.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            profile.summaryText?.text = syncAttachment.summary
            // Unknown maps to no icon, and that null drawable is what hides the badge below.
            val genderDrawable = when (syncAttachment.gender) {
                Gender.Male -> ImageResources.getDrawable(context, R.mipmap.o8u)
                Gender.Female -> ImageResources.getDrawable(context, R.mipmap.o8w)
                Gender.Unknown -> null
            }
            profile.genderText?.setCompoundDrawablesRelativeWithIntrinsicBounds(genderDrawable, null, null, null)
            val backgroundRes = when (syncAttachment.gender) {
                Gender.Male -> R.drawable.eah
                Gender.Female -> R.drawable.eeb
                // Unknown shares the female background, but its badge is hidden anyway because the
                // icon is null.
                Gender.Unknown -> R.drawable.eeb
            }
            profile.genderText?.setBackgroundResource(backgroundRes)
            profile.genderText?.text = syncAttachment.age?.toString() ?: ""
            // The badge shows only with both an age and a known gender; for example, a male with a
            // null age is hidden, while a female aged 25 shows her icon and 25.
            profile.genderText?.visibility = if (syncAttachment.age == null || genderDrawable == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // A new adapter is built on every bind, so a recycled holder never keeps the previous
            // message's photos.
            profile.photoList?.adapter = ContentAttachAdapter(context, syncAttachment.attachments)
            profile.photoList?.visibility = if (syncAttachment.attachments.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            profile.contentText?.text = syncAttachment.content
            // The action text and the like animation share one flag, so they always appear or
            // disappear together.
            profile.actionText?.setVisibleOrGone(syncAttachment.visible)
            profile.likeAnimation?.setVisibleOrGone(syncAttachment.visible)
            profile.actionText.setSafeClickListener {
                // 逐字符还原字符串
                val decoded = CharArray(7)
                for (index in 0 until 7) {
                    var code = "htqoako"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.shiftMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    decoded[index] = code.toChar()
                }
                // A safe cast, so a context that is not a FragmentActivity passes null to show.
                GiftSendDialog.show(
                    context as? FragmentActivity,
                    syncAttachment.userId,
                    syncAttachment.nickname,
                    syncAttachment.giftInfo,
                    String(decoded)
                )
            }
        }
    }

    override fun inflateContentView() {
        // Runs once per inflated view, before any bind, so the decoration and outlines are set up
        // only here.
        views = ProfileViews(view)
        views?.photoList?.apply {
            // Keeps an existing layout manager and only adds a horizontal one when none is set.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            // Removing first means repeated calls leave exactly one spacing decoration on the
            // list.
            removeItemDecoration(spacingDecoration)
            addItemDecoration(spacingDecoration)
        }
        views?.cardView?.also { cardView ->
            val radius = UiUtils.dpToPx(12f)
            // The positive check skips clipping if the conversion yields zero.
            if (radius > 0) {
                cardView.outlineProvider = CardHeaderOutlineProvider(radius)
                cardView.clipToOutline = true
            }
        }

        views?.footer?.also { cardView ->
            val radius = UiUtils.dpToPx(12f)
            if (radius > 0) {
                cardView.outlineProvider = CardFooterOutlineProvider(radius)
                cardView.clipToOutline = true
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.n_e
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    /**
     * Rounds all four corners of the card by radius, the same shape that CardFooterOutlineProvider
     * gives the footer.
     */
    private class CardHeaderOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view ?: return
            outline ?: return
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    private class CardFooterOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view ?: return
            outline ?: return
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    /**
     * Feeds the horizontal photo strip; the item count and order are exactly those of the
     * attachment list it receives.
     */
    class ContentAttachAdapter(
        val context: Context,
        val items: List<ContentData>
    ) : BindingAdapter<ViewDataBinding>(context) {

        override val layoutId: Int
            get() = R.layout.n_9

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindItem(holder: BindingAdapter.BindingViewHolder<ViewDataBinding>, position: Int) {
            val binding = holder.binding as? BagHeaderBinding
            binding ?: return
            // The tag is rewritten on every bind, so it always matches the item the recycled view
            // now shows.
            binding.contentImageView.tag = position
            val item = items[position]
            // Only the first attachment's image is used; a null list, an empty list or a null
            // imgUrl all pass a null url to the loader.
            val bitmapUrl = item.attachment?.firstOrNull()?.imgUrl
            ImageLoader.loadRounded(
                context,
                binding.contentImageView,
                bitmapUrl,
                8f
            )
            // Only the exact string video shows the play marker; any other type or a null type
            // hides it.
            binding.iconView.visibility = if (item.attachmentType == "video") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        override fun onBindingCreated(binding: ViewDataBinding) {
            // Hard cast: if the layout inflates a different binding this throws, whereas
            // onBindItem only returns on a mismatch.
            val headerBinding = binding as BagHeaderBinding
            val coverImage = headerBinding.contentImageView ?: return
            // The listener is attached once per created binding, not on every bind; the position
            // tag set in onBindItem is what changes between binds.
            coverImage.setOnClickListener(ContentPhotoClickListener(coverImage, this, coverImage))
        }
    }
}
