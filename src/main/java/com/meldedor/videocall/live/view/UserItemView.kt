package com.meldedor.videocall.live.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.frame.AvatarRefreshAction
import app.ui4.DensityUtil
import com.bumptech.glide.Glide
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.AvatarImageView
import strings.StringCodec

/**
 * One row of a user list (room audience, consume rank, user search): the avatar with its frame and
 * online dot, then the nickname with the gender mark, level, member and intimacy icons, and under it
 * the role or badge tag. The row layouts (n8v, mpq) hold just this view, so its children are built
 * here.
 */
class UserItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The user's place in a room. The server sends the name; anything else is an Audience. */
    enum class Role {
        Owner, Admin, Audience;

        companion object {
            @JvmStatic
            fun fromValue(value: String?): Role = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: Audience
        }
    }

    /** Gender as the profile strings carry it (the same encoded letters UserProperties compares). */
    enum class Gender {
        Male, Female, Unknown;

        companion object {
            @JvmStatic
            fun fromValue(value: String?): Gender = when {
                value.equals(StringCodec.decode("O"), ignoreCase = true) -> Male
                value.equals(StringCodec.decode("H"), ignoreCase = true) -> Female
                else -> Unknown
            }
        }
    }

    /** The verification badge of a searched user; None shows no tag. */
    enum class Badge(val value: Int) {
        None(0), Verified(1), Official(2);

        companion object {
            @JvmStatic
            fun fromValue(value: Int?): Badge = values().firstOrNull { it.value == value } ?: None
        }
    }

    val avatarView = AvatarImageView(context)
    private val onlineDot = ImageView(context)
    val nameText = TextView(context)
    private val genderIcon = ImageView(context)
    val levelText = TextView(context)
    private val memberIcon = ImageView(context)
    private val intimacyIcon = ImageView(context)
    val tagText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = dp(8)
        setPadding(pad * 2, pad, pad * 2, pad)

        val avatarBox = FrameLayout(context)
        avatarBox.addView(avatarView, FrameLayout.LayoutParams(dp(48), dp(48)))
        onlineDot.setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.GREEN)
        })
        onlineDot.isVisible = false
        avatarBox.addView(onlineDot, FrameLayout.LayoutParams(dp(10), dp(10), Gravity.END or Gravity.BOTTOM))
        addView(avatarBox, LayoutParams(dp(48), dp(48)))

        val column = LinearLayout(context)
        column.orientation = VERTICAL
        val nameRow = LinearLayout(context)
        nameRow.gravity = Gravity.CENTER_VERTICAL
        nameText.maxLines = 1
        nameText.ellipsize = TextUtils.TruncateAt.END
        nameText.textSize = 15f
        nameRow.addView(nameText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { weight = 1f })
        levelText.textSize = 10f
        for (icon in listOf(genderIcon, levelText, memberIcon, intimacyIcon)) {
            nameRow.addView(icon, LayoutParams(if (icon is TextView) LayoutParams.WRAP_CONTENT else dp(16), dp(16)).apply { marginStart = dp(4) })
        }
        column.addView(nameRow)
        tagText.textSize = 12f
        tagText.maxLines = 1
        column.addView(tagText)
        addView(column, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
            marginStart = pad
        })
    }

    private fun dp(value: Int): Int = DensityUtil.dpToPx(context, value.toFloat())

    /**
     * Loads the avatar (defaultAvatar while loading and for a blank URL) and then its frame, as
     * AvatarImageView.loadAvatar does, but with a ready drawable as the placeholder.
     */
    private fun loadAvatar(avatarUrl: String?, frameUrl: String?, frameType: String?, defaultAvatar: Drawable?) {
        avatarView.hasFrameUrl = !frameUrl.isNullOrBlank()
        avatarView.frameType = frameType
        avatarView.frameUrl = frameUrl
        avatarView.placeholderDrawable = defaultAvatar
        avatarView.loadImage(avatarUrl, 48f, true, AvatarRefreshAction(avatarView))
    }

    private fun loadIcon(view: ImageView, url: String?) {
        view.isVisible = !url.isNullOrBlank()
        if (view.isVisible) Glide.with(this).load(url).into(view)
    }

    private fun bindGender(gender: Gender) {
        genderIcon.isVisible = gender != Gender.Unknown
        when (gender) {
            Gender.Male -> genderIcon.setImageResource(R.mipmap.o8u)
            Gender.Female -> genderIcon.setImageResource(R.mipmap.o8w)
            Gender.Unknown -> genderIcon.setImageDrawable(null)
        }
    }

    /**
     * Binds a room user: a blank nickname falls back to the user id, a negative level hides the
     * level, and a privileged user (anchor types) shows no level at all. The owner is tagged.
     */
    fun bindUser(
        avatarUrl: String?,
        avatarFrameUrl: String?,
        avatarFrameType: String?,
        role: Role,
        nickname: String?,
        gender: Gender,
        userId: String?,
        level: Int,
        hasPrivilege: Boolean,
        memberIcon: String?,
        defaultAvatar: Drawable?,
        intimacyTag: String?
    ) {
        loadAvatar(avatarUrl, avatarFrameUrl, avatarFrameType, defaultAvatar)
        nameText.text = if (nickname.isNullOrBlank()) userId.orEmpty() else nickname
        bindGender(gender)
        levelText.isVisible = !hasPrivilege && level >= 0
        levelText.text = level.toString()
        loadIcon(this.memberIcon, memberIcon)
        loadIcon(intimacyIcon, intimacyTag)
        tagText.isVisible = role != Role.Audience
        tagText.text = role.name
    }

    /** Shows the online dot on the avatar. */
    fun setUserIsOnline(isOnline: Boolean) {
        onlineDot.isVisible = isOnline
    }

    companion object {
        /** Binding-adapter form of bindUser, for layouts that bind a profile model. */
        @JvmStatic
        fun bindUserItem(
            view: UserItemView,
            avatarUrl: String?,
            avatarFrameUrl: String?,
            avatarFrameType: String?,
            role: Role,
            nickname: String?,
            gender: Gender,
            userId: String?,
            level: Int,
            hasPrivilege: Boolean,
            memberIcon: String?,
            defaultAvatar: Drawable?,
            intimacyTag: String?
        ) = view.bindUser(
            avatarUrl, avatarFrameUrl, avatarFrameType, role, nickname, gender, userId, level,
            hasPrivilege, memberIcon, defaultAvatar, intimacyTag
        )

        /**
         * Binds a searched user: the name line shows the user id, the tag line the verification
         * tag when the badge is not None, or the guild id. A host shows the Owner tag when there is
         * neither.
         */
        @JvmStatic
        fun updateInfo(
            view: UserItemView,
            avatarUrl: String?,
            avatarFrameUrl: String?,
            avatarFrameType: String?,
            badge: Badge,
            veriTag: String?,
            gender: Gender,
            userId: String?,
            guildId: String?,
            isHost: Boolean,
            memberIcon: String?,
            defaultAvatar: Drawable?,
            intimacyTag: String?
        ) {
            view.bindUser(
                avatarUrl, avatarFrameUrl, avatarFrameType, if (isHost) Role.Owner else Role.Audience,
                userId, gender, userId, -1, isHost, memberIcon, defaultAvatar, intimacyTag
            )
            val tag = if (badge != Badge.None && !veriTag.isNullOrBlank()) veriTag else guildId
            if (!tag.isNullOrBlank()) {
                view.tagText.isVisible = true
                view.tagText.text = tag
            }
        }
    }
}
