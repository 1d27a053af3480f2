/*
 * Binds a list of UserDetail2 entries into rows, each made of a UserItemView avatar and a name
 * label whose enabled state follows the entry's canShare flag. getItemCount and onBindViewHolder
 * both read the mutable items list, so the fragment replaces the list and then notifies the
 * adapter. The name label passes clicks to itemClickHandler together with this adapter and the
 * bound position, which lets the handler act on that row afterwards. A placeholder drawable is
 * loaded lazily once and reused as the default avatar for every row.
 */
package app.live.room2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core3.OnlineStatus
import app.live.model.UserDetail2
import app.dialog.callback.ViewUtils.dpScale
import app.ui4.setSafeClickListener
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserProperties
import com.meldedor.videocall.live.view.UserItemView
import android.view.LayoutInflater

class UserListAdapter(
    val context: Context?,
    var items: List<UserDetail2>,
    val itemClickHandler: (UserListAdapter, position: Int, item: UserDetail2) -> Unit
) : RecyclerView.Adapter<UserListAdapter.ViewHolder>() {

    /**
     * This is loaded on the first bind and shared by all rows. It stays null when the adapter was
     * built with a null context, and bindUser then gets no default avatar.
     */
    private val placeholderDrawable: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        context?.let {
            ContextCompat.getDrawable(it, R.mipmap.nlp)
        }
    }

    /**
     * The views are looked up lazily, but the init block reads nameView at once, so the label's
     * background is built once per inflated row rather than on every bind.
     */
    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val avatarView: UserItemView by lazy(LazyThreadSafetyMode.NONE) { root.findViewById(R.id.d4v) }
        val nameView: TextView by lazy(LazyThreadSafetyMode.NONE) { root.findViewById(R.id.ie0) }

        init {
            // The background has two states. Enabled uses cz1 with alpha 51 out of 255, roughly
            // 20% opacity, and disabled uses cmq at full opacity; both are rectangles with 12dp
            // corners.
            nameView.background = StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        color = ColorStateList.valueOf(
                            ColorUtils.setAlphaComponent(
                                root.context.getColor(R.color.cz1), 51
                            )
                        )
                        // The eight radii are one x/y pair per corner, all set to the same 12dp
                        // value, so every corner is rounded equally.
                        cornerRadii = dpScale(12).run {
                            floatArrayOf(this, this, this, this, this, this, this, this)
                        }
                    }
                )
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        color = ColorStateList.valueOf(
                            root.context.getColor(R.color.cmq)
                        )
                        cornerRadii = dpScale(12).run {
                            floatArrayOf(this, this, this, this, this, this, this, this)
                        }
                    }
                )
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.n3o, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The position captured at bind time is the index reported to itemClickHandler.
        val clickHandler: (UserDetail2) -> Unit = { clicked ->
            itemClickHandler.invoke(this@UserListAdapter, position, clicked)
        }
        val defaultAvatar = placeholderDrawable
        // canShare drives the background state here and the text colour below, which reads the
        // enabled flag back.
        holder.nameView.isEnabled = item.canShare
        holder.nameView.setSafeClickListener { clickHandler(item) }
        // The flag is read back right after it is set. An entry with canShare true gets cz1 text
        // over its tinted background, and one with canShare false gets ae0 text over the cmq
        // background.
        val isEnable = holder.nameView.isEnabled
        holder.nameView.setTextColor(
            if (isEnable) {
                holder.root.context.getColor(R.color.cz1)
            } else {
                holder.root.context.getColor(R.color.ae0)
            }
        )
        // When packageItems is missing, the frame URL and the frame type are both null.
        val frameMsg = item.packageItems?.avatarFrame
        // The icon is kept only when the takeIf condition holds; otherwise bindUser receives null
        // as intimacyTag.
        val intimacyIcon: String? = item.intimacyRelationInfo?.icon?.takeIf {
            app.internal.c4.isAnchorOrInterviewee() && intArrayOf(8, 0, 9).contains(19)
        }
        holder.avatarView.bindUser(
            avatarUrl = item.avatarUrl,
            avatarFrameUrl = frameMsg?.rscUrl,
            avatarFrameType = frameMsg?.rscType,
            role = UserItemView.Role.fromValue(item.role),
            nickname = item.nickname,
            gender = UserItemView.Gender.fromValue(item.gender),
            userId = item.userId,
            level = item.level,
            hasPrivilege = item.hasPrivilegeType,
            memberIcon = item.memberInfo?.memberIcon,
            defaultAvatar = defaultAvatar,
            intimacyTag = intimacyIcon
        )
        // The online indicator is on only when the mapped status equals OnlineStatus.Online, and
        // every other status shows as offline.
        holder.avatarView.setUserIsOnline(UserProperties.getUserStatus(item.userStatus) == OnlineStatus.Online)
    }

}
