/*
 * Binds an audience row built on GridBinding: an avatar image, a gender icon, a name text, an
 * action text and three included bindings (avatar, thumbnail, section). Setting the user info or
 * the item ORs a bit into dirtyFlags under the lock and requests a rebind. executeBindings takes a
 * snapshot of the bits and derives the name, avatar, gender, invite state, label and click action.
 * It then updates only the views whose masks match and executes the includes last. Bit 0x40 is the
 * catch-all that invalidateAll sets, so the first pass fills everything.
 */
package app.databinding2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.audience.item.AudienceItemBinding
import app.audience.item.AudienceItemClickAction
import app.avatar.view.ImageLoader
import app.crypto.MediaHelper
import app.dialog.callback.ViewUtils
import app.live.model.UserDetail
import app.ui.binding3.DisplayBindings
import app.ui.binding3.ViewActionHolder
import androidx.databinding.adapters.TextViewBindingAdapter
import com.meldedor.videocall.R

/**
 * Slot 0 is the root, slots 1 to 4 are plain views, and slots 5 to 7 are the included layouts
 * declared in INCLUDES.
 */
class LiveUserBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>,
) : GridBinding(
    bindingComponent,
    view,
    bindings[4] as TextView,
    bindings[1] as ImageView,
    bindings[3] as ImageView,
    bindings[7] as AvatarBaseBinding,
    bindings[6] as ThumbnailBaseBinding,
    bindings[5] as SectionBaseBinding,
    bindings[2] as TextView
) {
    /**
     * mapBindings fills 8 slots from the inflated tree using the include table.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, null)
    )

    // 0x1 thumbnail, 0x2 user info, 0x4 avatar, 0x8 section, 0x10 item, 0x20 invite status, 0x40 all
    var dirtyFlags: Long = -1L

    // This layout's views and variables under its own names, as GridBinding holds them: slot 4 the
    // name, slot 2 the action text, slot 3 the gender icon; user info and item are the base's
    // data model and view model.
    private val nameText: TextView get() = titleView
    private val actionText: TextView get() = subtitleView
    private val genderIcon: ImageView get() = badgeImage
    private var userInfo: UserDetail?
        get() = mDataModel
        set(value) { mDataModel = value }
    private val item: AudienceItemBinding? get() = mViewModel

    /**
     * Tags are cleared, the includes are registered as contained bindings, and the root is tagged
     * with this binding. Everything is then invalidated, so the first pass runs every block.
     */
    init {
        actionText.setTag(null)
        avatarImage.setTag(null)
        genderIcon.setTag(null)
        setContainedBinding(avatarBinding)
        setContainedBinding(thumbnailBinding)
        setContainedBinding(sectionBinding)
        (view as ConstraintLayout).setTag(null)
        nameText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        this.invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // The snapshot is taken and cleared under the setters' lock, so a bit raised mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val userInfo = this.userInfo
        val item = this.item
        var inviteEnabled = false
        var gender: String? = null
        var avatar: String? = null
        var mainName: String? = null
        if ((dirtyFlags and 0x72L) != 0L) {
            // Profile fields are read only on the whole-user-info bit or the catch-all; a lone
            // invite-status change leaves them null and unused.
            if ((dirtyFlags and 0x42L) != 0L && userInfo != null) {
                gender = userInfo.gender
                avatar = userInfo.avatarUrl
                mainName = userInfo.nickname
            }
            // The action is enabled when inviteStatus is 0, and also when there is no user info,
            // because null falls back to 0. Example: a field-30 change sets 0x20, passes mask
            // 0x62, and with inviteStatus 1 leaves the text disabled.
            if ((dirtyFlags and 0x62L) != 0L && (userInfo?.inviteStatus ?: 0) == 0) {
                inviteEnabled = true
            }
        }
        // The click action captures both the item and the user info, so it is rebuilt when either
        // (0x10, 0x2) or everything changes.
        val itemFlags = dirtyFlags and 0x52L
        var clickHolder: ViewActionHolder? = null
        var labelText: String? = null
        if (itemFlags != 0L) {
            // On a user-info-only pass the label stays null, but it is not applied, because the
            // text is set only under the same 0x50 mask.
            labelText = if ((dirtyFlags and 0x50L) != 0L && item != null) item.Audience_label else null
            // Both objects are required; if either is null, the holder stays null and
            // bindOptionalItem receives null.
            if (item != null && userInfo != null) {
                val clickAction = AudienceItemClickAction(item, userInfo)
                clickHolder = ViewActionHolder(clickAction)
            }
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            actionText.isEnabled = inviteEnabled
        }
        if ((dirtyFlags and 0x50L) != 0L) {
            TextViewBindingAdapter.setText(actionText, labelText)
            avatarBinding.setState(item)
            thumbnailBinding.setState(item)
            sectionBinding.setState(item)
        }
        if (itemFlags != 0L) {
            DisplayBindings.bindOptionalItem(actionText, clickHolder)
        }
        // The avatar, gender icon and name are refreshed on the whole-user-info bit or the
        // catch-all. Only the exact strings "M" and "F" show an icon; null or any other value
        // hides it.
        if ((dirtyFlags and 0x42L) != 0L) {
            ImageLoader.loadImage(avatarImage, avatar)
            val genderIcon = this.genderIcon
            if (gender == "M") {
                genderIcon.setImageResource(R.mipmap.oay)
                ViewUtils.show(genderIcon)
            } else if (gender == "F") {
                genderIcon.setImageResource(R.mipmap.ohz)
                ViewUtils.show(genderIcon)
            } else {
                ViewUtils.hide(genderIcon)
            }
            avatarBinding.setContact(userInfo)
            thumbnailBinding.setContact(userInfo)
            sectionBinding.setContact(userInfo)
            TextViewBindingAdapter.setText(nameText, mainName)
        }
        // The includes run after their state and contact were pushed above.
        executeBindingsOn(sectionBinding)
        executeBindingsOn(thumbnailBinding)
        executeBindingsOn(avatarBinding)
    }

    /**
     * Variable ids are 10 for user info and 1 for item; any other id returns false.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var handled = true
        if (10 == variableId) {
            // The value is registered in observer slot 1 before it is stored in the base's data
            // model, so its property changes come back as localFieldId 1.
            val userInfo = variableValue as UserDetail?
            updateRegistration(1, userInfo)
            this.userInfo = userInfo
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(10)
            requestRebind()
        } else if (1 == variableId) {
            setItem(variableValue as AudienceItemBinding?)
        } else {
            handled = false
        }
        return handled
    }

    /**
     * The setter writes mViewModel directly; the read-only item property reads it back in
     * executeBindings.
     */
    fun setItem(item: AudienceItemBinding?) {
        this.mViewModel = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * The same owner is passed to all three includes.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        sectionBinding.setLifecycleOwner(lifecycleOwner)
        thumbnailBinding.setLifecycleOwner(lifecycleOwner)
        avatarBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * This binding has pending work if any own bit is set or any include still has changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (sectionBinding.hasPendingBindings()) {
            return true
        }
        if (thumbnailBinding.hasPendingBindings()) {
            return true
        }
        if (avatarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only 0x40 is set, which every mask in executeBindings includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40
        }
        sectionBinding.invalidateAll()
        thumbnailBinding.invalidateAll()
        avatarBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Slot 1 is the user info; slots 0, 2 and 3 carry the thumbnail, avatar and section includes.
     * For the includes, only fieldId 0 (a whole-object change) is turned into a bit.
     */
    override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        localFieldVariableId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                localFieldObj as ThumbnailBaseBinding?
                if (localFieldVariableId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                localFieldObj as UserDetail?
                return onUserInfoChanged(localFieldVariableId)
            }
            2 -> {
                localFieldObj as AvatarBaseBinding?
                return onAvatarBindingChanged(localFieldVariableId)
            }
            3 -> {
                localFieldObj as SectionBaseBinding?
                return onSectionBindingChanged(localFieldVariableId)
            }
        }
        return false
    }

    /**
     * A whole-object change of the avatar include maps to 0x4; other ids are ignored.
     */
    fun onAvatarBindingChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Id 0 (a whole-object change) maps to 0x2. Id 30 maps to 0x20, which re-runs only the invite
     * enable check. Other ids return false.
     */
    fun onUserInfoChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        if (fieldId == 30) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * A whole-object change of the section include maps to 0x8; other ids are ignored.
     */
    fun onSectionBindingChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    companion object {

        /**
         * Eight slots, matching the count given to mapBindings.
         */
        private val INCLUDES = IncludedLayouts(8)

        init {
            val includes0 = arrayOf(
                MediaHelper.decode("gzvtcevakpenwfgakvgoacrrn{aokea3344;7947"),
                MediaHelper.decode("gzvtcevakpenwfgakvgoacrrn{aokea348472:759"),
                MediaHelper.decode("gzvtcevakpenwfgakvgoacrrn{aokea3:38323;68")
            )

            // The root includes three layouts at slots 5, 6 and 7, which the constructor casts to
            // the section, thumbnail and avatar bindings. The tag, index and layout arrays must
            // keep the same order.
            INCLUDES.setIncludes(
                0,
                includes0,
                intArrayOf(5, 6, 7),
                intArrayOf(R.layout.ma8, R.layout.ma9, R.layout.ma_)
            )
        }
    }
}
