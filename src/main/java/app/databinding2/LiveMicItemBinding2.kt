/*
 * Binds one mic seat in a live room. The user info, seat index, mic model and hand-raise flag come
 * in through setters, and each setter sets its own dirty bit. executeBindings takes those bits and
 * reads only the user-info properties whose bits changed. It passes the four variables to four
 * included layer bindings and updates the mic icon, wave animation, reward text, click action and
 * role label. Each observed LiveMicUserInfo field id maps to its own bit, so one property change
 * refreshes only the views that read it.
 */
package app.databinding2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.meldedor.videocall.R
import com.meldedor.videocall.live.data.LiveMicUserInfo
import io.agora.rtc2.IRtcEngineEventHandler
import app.ui.binding3.ViewActionHolder
import app.ui.binding3.DisplayBindings
import app.dialog.callback.ViewUtils
import app.avatar.view.AvatarBinder
import app.adapter2.LiveMicItemModel
import app.adapter2.MicClickHandler
import app.live.model.RewardItem
import strings.StringCodec

class LiveMicItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : LiveMicStateBinding(
    bindingComponent,
    view,
    bindings[0] as ConstraintLayout?,
    bindings[5] as MicAvatarLayerBinding?,
    bindings[3] as ImageView?,
    bindings[6] as MicStatusLayerBinding?,
    bindings[1] as LottieAnimationView?,
    bindings[7] as MicEffectLayerBinding?,
    bindings[4] as TextView?,
    bindings[2] as TextView?,
    bindings[8] as MicBadgeLayerBinding?
) {
    /**
     * Bits 1, 2, 8 and 0x10 are the badge, avatar, status and effect includes, and 4 is user info.
     * 0x20 is the seat index, 0x40 the mic model and 0x80 hand raise. 0x100 to 0x1000 are
     * user-info fields 29, 16, 34, 26 and 14, and 0x2000 is a full invalidate. Guarded by
     * synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = -1L

    // The four included layers, as the base holds them.
    private val avatarLayer: MicAvatarLayerBinding get() = avatarBinding as MicAvatarLayerBinding
    private val statusLayer: MicStatusLayerBinding get() = effectBinding as MicStatusLayerBinding
    private val effectLayer: MicEffectLayerBinding get() = nameBinding as MicEffectLayerBinding
    private val badgeLayer: MicBadgeLayerBinding get() = frameBinding as MicBadgeLayerBinding

    /**
     * mapBindings fills nine slots: 0 root, 1 wave animation, 2 and 4 the two text views, 3 mic
     * icon, and 5 to 8 the includes.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, null)
    )

    /**
     * Clears the tags used to find views, marks the four includes as contained, tags the root with
     * this binding, then queues a full first pass.
     */
    init {
        rootLayout.tag = null
        setContainedBinding(avatarLayer)
        micIcon.tag = null
        setContainedBinding(statusLayer)
        waveAnimation.tag = null
        setContainedBinding(effectLayer)
        nameText.tag = null
        levelText.tag = null
        setContainedBinding(badgeLayer)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Checks this binding's own bits under the lock, then asks each include in turn outside it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (avatarLayer.hasPendingBindings()) {
            return true
        }
        if (statusLayer.hasPendingBindings()) {
            return true
        }
        if (effectLayer.hasPendingBindings()) {
            return true
        }
        return if (badgeLayer.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter that runs during the pass sets fresh
     * bits for another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val userInfo = this.userInfo
        val micIndex = this.seatIndex
        val micState = this.micState
        val handRaised = this.selected
        var volumeInfo: IRtcEngineEventHandler.AudioVolumeInfo? = null
        var micStatus: String? = null
        var seatStatus: String? = null
        var reward: RewardItem? = null
        var level: String? = null
        // User-info properties are read only when userInfo is non-null, so a null user leaves all
        // five locals null and the views bound with nulls.
        if ((dirtyFlags and 0x3f64L) != 0L) {
            if ((dirtyFlags and 0x2724L) != 0L && userInfo != null) {
                volumeInfo = userInfo.volumeInfo
                micStatus = userInfo.soundStatus
            }
            if ((dirtyFlags and 0x2a04L) != 0L && userInfo != null) {
                level = userInfo.role
            }
            if ((dirtyFlags and 0x2f24L) != 0L && userInfo != null) {
                seatStatus = userInfo.micStatus
            }
            if ((dirtyFlags and 0x3004L) != 0L && userInfo != null) {
                reward = userInfo.micIncomeInfo
            }
        }
        // Each view update's mask lies inside the masks of the values it reads. For example, the
        // icon's 0x2104 lies inside 0x2724, where micStatus is read. Example: field 26 arrives,
        // sets 0x800, re-reads level and seatStatus and runs bindOwnerLabel (0x2a04), but not the
        // wave animation (0x2724).
        val volumeChanged = dirtyFlags and 0x2724L
        val clickChanged = dirtyFlags and 0x2044L
        val clickAction: ViewActionHolder?
        if (clickChanged != 0L && micState != null) {
            clickAction = ViewActionHolder(MicClickHandler(micState, userInfo))
        } else {
            clickAction = null
        }
        // All four layers get the same value, each under the bit of the variable that changed or
        // 0x2000.
        if ((dirtyFlags and 0x2040L) != 0L) {
            avatarLayer.setMicState(micState)
            statusLayer.setMicState(micState)
            effectLayer.setMicState(micState)
            badgeLayer.setMicState(micState)
        }
        if ((dirtyFlags and 0x2080L) != 0L) {
            avatarLayer.setHandRaiseState(handRaised)
            statusLayer.setHandRaiseState(handRaised)
            effectLayer.setHandRaiseState(handRaised)
            badgeLayer.setHandRaiseState(handRaised)
        }
        if ((dirtyFlags and 0x2004L) != 0L) {
            avatarLayer.setUserInfo(userInfo)
            statusLayer.setUserInfo(userInfo)
            effectLayer.setUserInfo(userInfo)
            badgeLayer.setUserInfo(userInfo)
        }
        if ((dirtyFlags and 0x2020L) != 0L) {
            avatarLayer.setMicIndex(micIndex)
            statusLayer.setMicIndex(micIndex)
            effectLayer.setMicIndex(micIndex)
            badgeLayer.setMicIndex(micIndex)
        }
        if ((dirtyFlags and 0x2104L) != 0L) {
            // The icon shows only for "off" and is hidden for any other status, null included.
            if (micStatus == "off") {
                ViewUtils.show(micIcon)
            } else {
                ViewUtils.hide(micIcon)
            }
        }
        // Runs on user-info fields 34, 16 or 29, a seat-index change, a new user info or a full
        // pass.
        if (volumeChanged != 0L) {
            AvatarBinder.updateVolumeAnimation(
                waveAnimation,
                micStatus,
                volumeInfo,
                seatStatus
            )
        }
        // The reward text follows only field 14 (0x1000), a new user info or a full pass.
        if ((dirtyFlags and 0x3004L) != 0L) {
            AvatarBinder.bindTextStatus(nameText, reward)
        }
        if (clickChanged != 0L) {
            DisplayBindings.setClickAction(nameText, clickAction)
        }
        // The label reads both role and seat status, so it runs on field 26 or 16 as well as on a
        // new user info.
        if ((dirtyFlags and 0x2a04L) != 0L) {
            AvatarBinder.bindOwnerLabel(levelText, level, seatStatus)
        }
        // Includes execute after this binding's own views, each deciding its work from its own
        // flags.
        executeBindingsOn(avatarLayer)
        executeBindingsOn(statusLayer)
        executeBindingsOn(effectLayer)
        executeBindingsOn(badgeLayer)
    }

    /**
     * Sets only 0x2000, which every mask in executeBindings contains, and invalidates all four
     * includes so one rebind refreshes the whole seat.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2000L
        }
        avatarLayer.invalidateAll()
        statusLayer.invalidateAll()
        effectLayer.invalidateAll()
        badgeLayer.invalidateAll()
        requestRebind()
    }

    /**
     * Local ids: 0 badge, 1 avatar, 2 user info, 3 status, 4 effect. The include bits 1, 2, 8 and
     * 0x10 make hasPendingBindings true, but no mask in executeBindings tests them.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                obj as MicBadgeLayerBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                obj as MicAvatarLayerBinding?
                return onChangeMicViewModel(fieldId)
            }
            2 -> {
                obj as LiveMicUserInfo?
                return onChangeUserState(fieldId)
            }
            3 -> {
                obj as MicStatusLayerBinding?
                return onChangeMicState(fieldId)
            }
            4 -> {
                obj as MicEffectLayerBinding?
                return onChangeVolumeState(fieldId)
            }
        }
        return false
    }

    fun onChangeVolumeState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeMicState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    fun onChangeMicViewModel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Maps user-info field ids to bits: 0 gives 4, 29 gives 0x100, 16 gives 0x200, 34 gives 0x400,
     * 26 gives 0x800 and 14 gives 0x1000. Any other field returns false and sets nothing.
     */
    fun onChangeUserState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                return true
            }
            29 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
            }
            16 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                return true
            }
            34 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400L
                }
                return true
            }
            26 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800L
                }
                return true
            }
            14 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Stored in the base's seatIndex. Marks 0x20, which drives the layers' index and, through
     * 0x2724, the wave animation.
     */
    fun setMicIndex(micIndex: Int?) {
        this.seatIndex = micIndex
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(21)
        requestRebind()
    }

    fun setMicState(micState: LiveMicItemModel?) {
        this.micState = micState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * Stored in the base's selected field and notified as property 9. It only reaches the four
     * layers (0x2080).
     */
    fun setHandRaiseState(handRaised: Boolean?) {
        this.selected = handRaised
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        avatarLayer.setLifecycleOwner(owner)
        statusLayer.setLifecycleOwner(owner)
        effectLayer.setLifecycleOwner(owner)
        badgeLayer.setLifecycleOwner(owner)
    }

    companion object {
        private val includes =
            ViewDataBinding.IncludedLayouts(9).apply {
                // Slot 0 contains four includes at slots 5 to 8, from R.layout.mn3, mn_, mn9 and
                // mn8 in that order. These match the avatar, status, effect and badge casts in the
                // constructor.
                setIncludes(
                    0,
                    arrayOf(
                        StringCodec.decode("gzvtcevakpenwfgakvgoaokeaugcvauocnna;2292:227"),
                        StringCodec.decode("gzvtcevakpenwfgakvgoaokeaugcvauocnna74:44:882"),
                        StringCodec.decode("gzvtcevakpenwfgakvgoaokeaugcvauocnna6;2;6:524"),
                        StringCodec.decode("gzvtcevakpenwfgakvgoaokeaugcvauocnna369522;;99")
                    ),
                    intArrayOf(5, 6, 7, 8),
                    intArrayOf(
                        R.layout.mn3,
                        R.layout.mn_,
                        R.layout.mn9,
                        R.layout.mn8
                    )
                )
            }
    }

    /**
     * Variable 10 is handled inline. It registers the user info in observer slot 2 before storing
     * it, so its field changes arrive as local id 2 and go to onChangeUserState. Ids 21, 1 and 9
     * go to their setters, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (10 == variableId) {
            val info = variable as LiveMicUserInfo?
            updateRegistration(2, info)
            userInfo = info
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            notifyPropertyChanged(10)
            requestRebind()
        } else if (21 == variableId) {
            setMicIndex(variable as Int?)
        } else if (1 == variableId) {
            setMicState(variable as LiveMicItemModel?)
        } else if (9 == variableId) {
            setHandRaiseState(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
