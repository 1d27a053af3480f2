/*
 * Binds one mic-seat item layout: a root ConstraintLayout with an avatar image, a mic icon, two
 * text views and four included child bindings (effect, avatar, name, frame). Setters and observer
 * callbacks only OR bits into dirtyFlags under this object's lock and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and reads the user info, seat
 * index, selected flag and item. It then updates only the views whose bits are set. Values are
 * pushed into the four children before the children are executed at the end of the same pass, so
 * children render this pass's inputs.
 */
package app.databinding2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.adapter2.ItemClickAction
import app.adapter2.ItemLongClickAction
import app.adapter2.LiveMicItemModel
import app.avatar.view.AvatarBinder
import app.crypto.MediaHelper
import app.dialog.callback.ViewUtils
import app.live.model.RewardItem
import app.live.model.UserAvatar
import app.ui.binding3.DisplayBindings
import app.ui.binding3.ViewActionHolder
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.AvatarImageView
import com.meldedor.videocall.live.data.LiveMicUserInfo

/**
 * The mapped view array is handed slot by slot to LiveMicStateBinding. Slot 0 is the root itself,
 * slots 1 to 4 are plain views, and slots 5 to 8 are the included layouts declared in INCLUDES.
 */
class LiveMicItemBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>,
) : LiveMicStateBinding(
    bindingComponent,
    view,
    view as ConstraintLayout,
    bindings[1] as AvatarImageView,
    bindings[3] as ImageView,
    bindings[6] as AvatarLayoutBinding,
    bindings[5] as EffectLayoutBinding,
    bindings[7] as NameLayoutBinding,
    bindings[4] as TextView,
    bindings[2] as TextView,
    bindings[8] as FrameLayoutBinding
) {
    /**
     * mapBindings walks the inflated view tree and fills a 9-slot array using the include table,
     * which the private constructor then casts.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, null)
    )

    // 0x1 frame, 0x2 user info, 0x4 effect, 0x8 name, 0x10 avatar, 0x20 seat index,
    // 0x40 selected, 0x80 item, 0x100..0x8000 user info fields, 0x10000 all
    var dirtyFlags: Long = -1L

    /**
     * Tags left on the views by mapping are cleared and the includes are registered as contained
     * bindings. The root is then tagged with this binding and everything is invalidated, so the
     * first pass runs every block.
     */
    init {
        rootLayout.setTag(null)
        avatarView.setTag(null)
        micIcon.setTag(null)
        setContainedBinding(avatarBinding)
        setContainedBinding(effectBinding)
        setContainedBinding(nameBinding)
        levelText.setTag(null)
        nameText.setTag(null)
        setContainedBinding(frameBinding)
        view.setTag(R.id.dataBinding, this)
        // This replaces the initial -1 with the single catch-all bit 0x10000.
        this.invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // The snapshot is taken and cleared under the same lock the setters use. A bit raised
        // while this pass runs stays in the field and triggers the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val userInfo = this.userInfo
        val seatIndex = this.seatIndex
        val selected = this.selected
        val item = this.micState
        var userType = 0
        var level: Int
        var nickname: String?
        var micStatus: String?
        var roleText: String?
        var userAvatar: UserAvatar?
        var avatarUrl: String?
        var reward: RewardItem?
        if ((dirtyFlags and 0x1ff82L) != 0L) {
            // 0x13f02 is the catch-all bit, the whole-user-info bit 0x2 and the six field bits
            // 0x100 to 0x2000. Any of them refreshes every value the avatar and name label need.
            // With no user info, all of these values fall back to null or 0.
            if ((dirtyFlags and 0x13f02L) != 0L && userInfo != null) {
                // The locals follow AvatarBinder.applyAvatarState's parameters: seat position,
                // avatar, seat state, role, cash level and anchor kind.
                userType = userInfo.micId
                nickname = userInfo.role
                roleText = userInfo.micStatus
                level = userInfo.displayLevel
                userAvatar = userInfo.micSeatUserInfo
                avatarUrl = userInfo.uType
            } else {
                level = 0
                nickname = null
                roleText = null
                userAvatar = null
                avatarUrl = null
            }
            // Reward is read only on the catch-all bit, 0x2 or field 14's bit 0x8000. Example: a
            // lone field-29 change sets 0x4000, so 0x4000 and 0x18002 gives 0 and reward stays
            // null. This is harmless because the level text block below is skipped under the same
            // mask.
            reward = if ((dirtyFlags and 0x18002L) != 0L && userInfo != null) userInfo.micIncomeInfo else null
            // Tracing that same lone 0x4000 change, only mic status is read here, and of the later
            // blocks only the mic icon block runs.
            micStatus = if ((dirtyFlags and 0x14002L) != 0L && userInfo != null) userInfo.soundStatus else null
        } else {
            // No user-info bit is set, so these neutral values are never applied: every block
            // below that reads them needs one of the bits in 0x1ff82.
            level = 0
            nickname = null
            micStatus = null
            roleText = null
            userAvatar = null
            avatarUrl = null
            reward = null
        }
        val seatIndexFlags = dirtyFlags and 0x10020L
        val selectedFlags = dirtyFlags and 0x10040L
        // Each click action captures both the item and the user info, so the holders are rebuilt
        // when either object changes (0x80, 0x2) or on the catch-all bit.
        val itemFlags = dirtyFlags and 0x10082L
        var clickHolder: ViewActionHolder? = null
        var longClickHolder: ViewActionHolder? = null
        // A non-null item is required, while user info may be null and is passed as it is. With no
        // item, both holders stay null and bindOptionalItem receives null.
        if (itemFlags != 0L && item != null) {
            val longClickAction = ItemLongClickAction(item, userInfo)
            longClickHolder = ViewActionHolder(longClickAction)
            val clickAction = ItemClickAction(item, userInfo)
            clickHolder = ViewActionHolder(clickAction)
        }
        if (itemFlags != 0L) {
            // The click goes on the avatar and the long click on the level text.
            DisplayBindings.bindOptionalItem(avatarView, clickHolder)
            DisplayBindings.bindOptionalItem(levelText, longClickHolder)
        }
        if ((dirtyFlags and 0x13f02L) != 0L) {
            AvatarBinder.applyAvatarState(avatarView, userType, userAvatar, roleText, nickname, level, avatarUrl)
        }
        if ((dirtyFlags and 0x14002L) != 0L) {
            val micOffIcon = this.micIcon
            // Only the exact string "off" shows the icon; null or any other status hides it.
            if (micStatus == "off") {
                ViewUtils.show(micOffIcon)
            } else {
                ViewUtils.hide(micOffIcon)
            }
        }
        // On the item bit or the catch-all, the item is pushed into each child before the children
        // are executed at the end.
        if ((dirtyFlags and 0x10080L) != 0L) {
            (avatarBinding as AvatarLayoutBinding).setItem(item)
            (effectBinding as EffectLayoutBinding).setItem(item)
            (nameBinding as NameLayoutBinding).setItem(item)
            (frameBinding as FrameLayoutBinding).setItem(item)
        }
        if (selectedFlags != 0L) {
            (avatarBinding as AvatarLayoutBinding).setSelected(selected)
            (effectBinding as EffectLayoutBinding).setSelected(selected)
            (nameBinding as NameLayoutBinding).setSelected(selected)
            (frameBinding as FrameLayoutBinding).setSelected(selected)
        }
        // Children get the whole user info object, so only 0x2 or the catch-all refreshes them. A
        // field-level change such as 0x4000 leaves the children untouched.
        if ((dirtyFlags and 0x10002L) != 0L) {
            (avatarBinding as AvatarLayoutBinding).setState(userInfo)
            (effectBinding as EffectLayoutBinding).setState(userInfo)
            (nameBinding as NameLayoutBinding).setState(userInfo)
            (frameBinding as FrameLayoutBinding).setState(userInfo)
        }
        if (seatIndexFlags != 0L) {
            (avatarBinding as AvatarLayoutBinding).setSeatIndex(seatIndex)
            (effectBinding as EffectLayoutBinding).setSeatIndex(seatIndex)
            (nameBinding as NameLayoutBinding).setSeatIndex(seatIndex)
            (frameBinding as FrameLayoutBinding).setSeatIndex(seatIndex)
        }
        // This mask equals the one used to read reward above, so the reward applied here is always
        // the freshly read value.
        if ((dirtyFlags and 0x18002L) != 0L) {
            AvatarBinder.bindTextStatus(levelText, reward)
        }
        if ((dirtyFlags and 0x11802L) != 0L) {
            // 0x11802 (fields 26 and 16, plus 0x2 and the catch-all) is a subset of 0x13f02, so
            // nickname and roleText were read whenever this block runs.
            AvatarBinder.bindOwnerLabel(nameText, nickname, roleText)
        }
        // The children execute last, after every value for this pass has been pushed into them.
        executeBindingsOn(effectBinding as EffectLayoutBinding)
        executeBindingsOn(avatarBinding as AvatarLayoutBinding)
        executeBindingsOn(nameBinding as NameLayoutBinding)
        executeBindingsOn(frameBinding as FrameLayoutBinding)
    }

    /**
     * localFieldId is the observer slot. Slot 1 is the user info registered in setVariable; slots
     * 0, 2, 3 and 4 carry the included bindings. For the includes, only fieldId 0 (a whole-object
     * change) becomes a dirty bit. Any other id returns false, so no rebind is requested.
     */
    override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        localFieldVariableId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                localFieldObj as FrameLayoutBinding?
                if (localFieldVariableId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                localFieldObj as LiveMicUserInfo?
                return onUserInfoChanged(localFieldVariableId)
            }
            2 -> {
                localFieldObj as EffectLayoutBinding?
                return onEffectBindingChanged(localFieldVariableId)
            }
            3 -> {
                localFieldObj as NameLayoutBinding?
                return onNameBindingChanged(localFieldVariableId)
            }
            4 -> {
                localFieldObj as AvatarLayoutBinding?
                return onAvatarBindingChanged(localFieldVariableId)
            }
        }
        return false
    }

    /**
     * This binding has pending work if any own bit is set or any child still has changes. The own
     * flags are read under the lock; the children are asked outside it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if ((effectBinding as EffectLayoutBinding).hasPendingBindings()) {
            return true
        }
        if ((avatarBinding as AvatarLayoutBinding).hasPendingBindings()) {
            return true
        }
        if ((nameBinding as NameLayoutBinding).hasPendingBindings()) {
            return true
        }
        if ((frameBinding as FrameLayoutBinding).hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only the catch-all bit is set. That is enough because 0x10000 is part of every mask tested
     * in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10000
        }
        (effectBinding as EffectLayoutBinding).invalidateAll()
        (avatarBinding as AvatarLayoutBinding).invalidateAll()
        (nameBinding as NameLayoutBinding).invalidateAll()
        (frameBinding as FrameLayoutBinding).invalidateAll()
        requestRebind()
    }

    /**
     * Each user-info property id maps to its own bit: 0 means the whole object changed (0x2). Ids
     * 15, 5, 13, 26, 16, 31, 29 and 14 map to 0x100 through 0x8000 in that order. Unknown ids
     * return false and cause no rebind.
     */
    fun onUserInfoChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        if (fieldId == 15) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        if (fieldId == 5) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        if (fieldId == 13) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        if (fieldId == 26) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        if (fieldId == 16) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        if (fieldId == 31) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        if (fieldId == 29) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000L
            }
            return true
        }
        if (fieldId == 14) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    /**
     * Variable ids are 10 for user info, 21 for seat index, 9 for selected and 1 for item. Any
     * other id returns false, so the caller knows it was not handled.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var handled = true
        if (10 == variableId) {
            // The new object is registered in observer slot 1 before it is stored, so its later
            // property changes reach onFieldChange as localFieldId 1.
            val info = variableValue as LiveMicUserInfo?
            updateRegistration(1, info)
            userInfo = info
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(10)
            requestRebind()
        } else if (21 == variableId) {
            setSeatIndex(variableValue as Int?)
        } else if (9 == variableId) {
            setSelected(variableValue as Boolean?)
        } else if (1 == variableId) {
            setItem(variableValue as LiveMicItemModel?)
        } else {
            handled = false
        }
        return handled
    }

    /**
     * A whole-object change of the avatar include maps to 0x10; other ids are ignored.
     */
    fun onAvatarBindingChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * The same owner is passed to all four includes, so their observation follows this layout's
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        (effectBinding as EffectLayoutBinding).setLifecycleOwner(lifecycleOwner)
        (avatarBinding as AvatarLayoutBinding).setLifecycleOwner(lifecycleOwner)
        (nameBinding as NameLayoutBinding).setLifecycleOwner(lifecycleOwner)
        (frameBinding as FrameLayoutBinding).setLifecycleOwner(lifecycleOwner)
    }

    /**
     * A whole-object change of the name include maps to 0x8; other ids are ignored.
     */
    fun onNameBindingChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * The setter stores the value, raises 0x20 under the lock, notifies id 21 and schedules a
     * rebind. The views change only when executeBindings runs.
     */
    fun setSeatIndex(seatIndex: Int?) {
        this.seatIndex = seatIndex
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(21)
        requestRebind()
    }

    /**
     * The setter writes the item into micState and raises 0x80, which both the item blocks and the
     * click holders test.
     */
    fun setItem(item: LiveMicItemModel?) {
        this.micState = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * A whole-object change of the effect include maps to 0x4; other ids are ignored.
     */
    fun onEffectBindingChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * The setter raises 0x40, which reaches only the selected block through mask 0x10040.
     */
    fun setSelected(selected: Boolean?) {
        this.selected = selected
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    companion object {

        /**
         * Nine slots, matching the count given to mapBindings.
         */
        private val INCLUDES = IncludedLayouts(9)

        init {
            val includes0 = arrayOf(
                MediaHelper.decode("gzvtcevakpenwfgakvgoaokeaugcva345622;294"),
                MediaHelper.decode("gzvtcevakpenwfgakvgoaokeaugcva;79;96;79"),
                MediaHelper.decode("gzvtcevakpenwfgakvgoaokeaugcva6;7524783"),
                MediaHelper.decode("gzvtcevakpenwfgakvgoaokeaugcva3:9;:258;8")
            )

            // The root (slot 0) includes four layouts whose roots land in slots 5 to 8. The
            // constructor casts those slots to the effect, avatar, name and frame bindings, so the
            // tag, index and layout arrays must stay aligned.
            INCLUDES.setIncludes(
                0,
                includes0,
                intArrayOf(5, 6, 7, 8),
                intArrayOf(R.layout.mn4, R.layout.mn1, R.layout.mn6, R.layout.mn5)
            )
        }
    }
}
