/*
 * Data-binding class for a LiveMicUser row that shows an avatar, a state icon and an included
 * ButtonBinding4. Setters and field-change callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes only what they cover. It
 * passes item and extra info to the include and picks one of four icons from the mute state and
 * avatar frame. Lifecycle owner, invalidation and pending checks also reach the include.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.avatar.view.ImageLoader
import com.meldedor.videocall.R
import app.live.model.LiveMicUser
import support.Outline
import app.live.model.ExtraInfo

class ItemBinding2 private constructor(
    component: DataBindingComponent?,
    rootView: View,
    bindings: Array<Any?>
) : ItemBaseBinding(
    component,
    rootView,
    bindings[3] as ButtonBinding4,
    bindings[1] as ImageView,
    bindings[2] as ImageView
) {
    /**
     * All bits are set until init's invalidateAll replaces them with 16, the full-refresh bit
     * present in every mask of executeBindings.
     */
    var dirtyFlags = -1L

    /** The bound seat user (variable 10) and its extra info (variable 1). */
    @JvmField
    var item: LiveMicUser? = null
    @JvmField
    var viewModel: ExtraInfo? = null

    // The include and views under this layout's names, as ItemBaseBinding's last constructor
    // holds them.
    private val contentBinding: ButtonBinding4 get() = viewA as ButtonBinding4
    private val iconView: ImageView get() = viewB as ImageView
    private val actionBinding: ImageView get() = viewC as ImageView

    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, mapBindings(component, view, 4, sIncludes, null))

    init {
        setContainedBinding(contentBinding)
        (bindings[0] as ConstraintLayout).setTag(null)
        iconView.setTag(null)
        actionBinding.setTag(null)
        // Lets DataBindingUtil find this binding from the root view.
        rootView.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var imgUrl: String?
        var imgTag: String?
        var isMute: Boolean
        // Copying and zeroing under the lock keeps changes that arrive during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.item
        val viewModel = this.viewModel
        // Bits: 2 is a new item or whole-item change, 8 is item field 27, 4 is new extra info and
        // 16 is a full refresh. Mask 26 reads frame and mute state, 18 also the avatar URL, and 20
        // only the extra info.
        if (dirtyFlags and 26L != 0L) {
            imgUrl = if (dirtyFlags and 18L != 0L && item != null) {
                item.avatarUrl
            } else {
                null
            }
            if (item != null) {
                imgTag = item.avatarFrame
                isMute = item.muted
            } else {
                imgTag = null
                isMute = false
            }
        } else {
            imgUrl = null
            imgTag = null
            isMute = false
        }
        if (dirtyFlags and 20L != 0L) {
            contentBinding.setExtraInfo(viewModel)
        }
        if (dirtyFlags and 18L != 0L) {
            contentBinding.setCountInfo(item)
            ImageLoader.loadImage(iconView, imgUrl)
        }
        // A muted owner gets ojb, a muted non-owner oj_, an unmuted owner oj3 and anyone else oj9;
        // a null item counts as unmuted non-owner, so it gets oj9.
        if (dirtyFlags and 26L != 0L) {
            val tag = imgTag == "owner"
            if (isMute == true) {
                if (tag) {
                    actionBinding.setImageResource(R.mipmap.ojb)
                } else {
                    actionBinding.setImageResource(R.mipmap.oj_)
                }
            } else {
                if (tag) {
                    actionBinding.setImageResource(R.mipmap.oj3)
                } else {
                    actionBinding.setImageResource(R.mipmap.oj9)
                }
            }
        }
        // The include applies its pending bindings in the same pass.
        executeBindingsOn(contentBinding)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * A single refresh bit is enough, since every update mask contains 16.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        contentBinding.invalidateAll()
        requestRebind()
    }

    fun setInfo(viewModel: ExtraInfo?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        contentBinding.setLifecycleOwner(owner)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Variable 10 registers the user as local field 1, so its property changes arrive at
        // onChangeInfo.
        if (10 == variableId) {
            updateRegistration(1, value as LiveMicUser?)
            item = value
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(10)
            super.requestRebind()
        } else if (1 == variableId) {
            setInfo(value as ExtraInfo?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeItem(`object`, fieldId)
            1 -> onChangeInfo(fieldId)
            else -> false
        }
    }

    private fun onChangeItem(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    /**
     * Slot 1 holds the LiveMicUser from setVariable: field 0 marks the whole item (bit 2) and
     * field 27 only the frame and mute icon (bit 8), leaving the avatar URL alone.
     */
    fun onChangeInfo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        if (fieldId == 27) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Four binding slots; the one include under root slot 0 goes to slot 3, which the
         * constructor casts to ButtonBinding4, with layout mkz; its tag comes from the loop below.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = run {
            val includes = ViewDataBinding.IncludedLayouts(4)
            val layoutIdArray = arrayOfNulls<String>(1)
            // Decodes the included layout tag character by character
            val chars = CharArray(45)
            for (index in 0 until 45) {
                var code = "gzvtcevakpenwfgakvgoaikhvaokeankuva397;488568"[index].code
                // Only codes 33 to 127 are shifted through Outline.addMod; other characters are
                // copied as they are.
                if (code <= 127 && code >= 33) {
                    var shifted = Outline.addMod(code, -33, -2, 94)
                    // A negative shift result is wrapped by adding 94 before the 33 offset is
                    // restored.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            layoutIdArray[0] = String(chars)
            includes.setIncludes(
                0,
                layoutIdArray,
                intArrayOf(3),
                intArrayOf(R.layout.mkz)
            )
            includes
        }
    }
}
