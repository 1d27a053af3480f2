/*
 * Binds one chat-frame feed row from a LinkFeedItem and a RoomCallAdapter. The setters store a
 * value, OR a bit into dirtyFlags and request a rebind. executeBindings later takes those bits and
 * clears them, then refreshes only the views whose inputs changed. The row text is a spannable
 * built from the item's link target. Its colour and wording depend on whether the item's uid
 * matches the adapter's device id, on landscape mode and on the target's gender, and one case adds
 * a gift icon and a bold count. The header and body includes get the same presenter and item, and
 * they execute after this row's own views.
 */
package app.databinding2

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.helper.AppResourceUtils
import com.meldedor.videocall.lib_commons.model.NimChatUserInfo
import app.ui.binding.AbstractRowBinding
import app.ui5.RoomCallAdapter
import app.ui5.TextViewSpannableSetter
import app.feed.LinkFeedItem
import app.chatuser.ChatUserData
import app.compat.AppHelper
import app.ui.binding3.DisplayBindings
import app.ui.binding3.ViewBindings
import app.telemetry3.UiUtils
import androidx.databinding.adapters.TextViewBindingAdapter
import strings.StringCodec
import codec.CharCodec as MathUtil
import app.ui4.getFormattedString
import text.TextChecks

class ChatFrameItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : AbstractRowBinding(
    bindingComponent,
    view,
    bindings[5] as TextBaseBinding?,
    bindings[3] as AppCompatImageView?,
    bindings[2] as AppCompatTextView?,
    bindings[4] as ImageItemBinding4?,
    bindings[0] as LinearLayout?
) {
    /**
     * Pending work, read and written only under synchronized(this). Bit 1 marks a header change, 2
     * a body change, 4 the item, 8 the view model and 16 a full invalidate. The initial -1 is
     * replaced by 16 when init calls invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * The LinearLayout from binding slot 1. The base constructor does not take it, so it is held
     * here, and executeBindings gives it the chat-frame background.
     */
    @JvmField
    val container: LinearLayout

    /** The bound row (variable item) and its adapter (variable viewModel). */
    @JvmField
    var item: LinkFeedItem? = null
    /**
     * Writing item or viewModel directly sets no dirty bit, so nothing rebinds; setVariable and
     * setViewModel are the paths that mark the change.
     */
    @JvmField
    var viewModel: RoomCallAdapter? = null

    // The views and includes under this layout's names, as AbstractRowBinding's third
    // constructor holds them.
    private val rowBody: TextBaseBinding get() = content as TextBaseBinding
    private val rowHeader: ImageItemBinding4 get() = panel as ImageItemBinding4
    private val avatarView: AppCompatImageView get() = media as AppCompatImageView
    private val contentText: AppCompatTextView get() = detail as AppCompatTextView
    private val rootLayout: LinearLayout get() = header as LinearLayout

    /**
     * mapBindings walks the inflated tree and fills six slots: 0 root, 1 container, 2 text, 3
     * avatar, 4 header include and 5 body include. The private constructor passes them to the base
     * in the order the base takes them.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, null)
    )

    /**
     * Clears the tags that mapBindings used to find views and marks both includes as contained in
     * this binding. It then tags the root with this binding so it can be looked up from the view.
     * container must be assigned before invalidateAll queues the first pass.
     */
    init {
        setContainedBinding(rowBody)
        avatarView.tag = null
        contentText.tag = null
        setContainedBinding(rowHeader)
        rootLayout.tag = null
        container = bindings[1] as LinearLayout
        container.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Returns true if this row's own bits are non-zero, checked under the lock, or if either
     * include still has work. The includes are asked outside the lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (rowHeader.hasPendingBindings()) {
            return true
        }
        return if (rowBody.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter that runs during the pass sets fresh
     * bits and causes another pass. 0x1c means item, view model or full (4|8|16), 0x14 item or
     * full, and 0x18 view model or full. For example, after only setViewModel (bit 8) the text,
     * avatar and presenters rebind, but the background and the includes' item do not.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val item = this.item
        val viewModel = this.viewModel
        var placeholder = 0
        var text: SpannableStringBuilder? = null
        var imageUrl: String? = null
        var bgUrl: String? = null
        if ((dirtyFlags and 0x1cL) != 0L) {
            if ((dirtyFlags and 0x14L) != 0L) {
                // Any null along this cast chain, including a null item, gives a null bgUrl, and
                // that null is still passed to loadBackground.
                bgUrl = ((item?.data as ChatUserData?)?.userInfo as NimChatUserInfo?)
                    ?.personalDecorations?.chatFrame?.chatFrame?.bgUrl
            }
            val message = item?.linkTarget
            // With a null view model, placeholder stays 0 and text stays null, so the text view is
            // cleared while the avatar is still loaded from the link target.
            if (viewModel != null) {
                placeholder = viewModel.placeholderRes
                val contentText = this.contentText
                val gift = item?.linkTarget
                if (item != null && gift != null) {
                    val name = gift.getGiftName()
                    val content: String
                    val withGift: Boolean
                    // There are three cases. If the uid equals the adapter's deviceId, h_3 gets
                    // the gift name and there is no suffix. Otherwise, in landscape, h__ or h_9
                    // (chosen by isFemale) gets the name and the gift suffix is added. Otherwise
                    // the same gendered strings get a decoded constant instead of the name, with
                    // no suffix. The cast of uid to String? throws if it holds another type.
                    if (item.uid as String? == viewModel.deviceId) {
                        // Rotates printable ASCII characters to decode the colour value
                        val chars = CharArray(7)
                        for (index in 0 until 7) {
                            var code = "%HHF:85"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = MathUtil.shift(code, -33, -2, 94)
                                // A negative shift result is moved up by one 94-wide cycle before
                                // 33 is added back. Characters outside 33..127 are copied
                                // unchanged.
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        // Color.parseColor throws IllegalArgumentException if the decoded text is
                        // not a colour it accepts.
                        contentText.setTextColor(Color.parseColor(String(chars)))
                        content = getFormattedString(R.string.h_3, name)
                        withGift = false
                    } else if (viewModel.isLandscape) {
                        // Rotates printable ASCII characters to decode the colour value
                        val chars = CharArray(7)
                        for (index in 0 until 7) {
                            var code = "%HHHHHH"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = MathUtil.shift(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = 33 + shifted
                            }
                            chars[index] = code.toChar()
                        }
                        contentText.setTextColor(Color.parseColor(String(chars)))
                        withGift = true
                        content = getFormattedString(
                            if (gift.isFemale()) {
                                R.string.h__
                            } else {
                                R.string.h_9
                            }, name
                        )
                    } else {
                        contentText.setTextColor(Color.parseColor(StringCodec.decode("%HHHHHH")))
                        content = getFormattedString(
                            if (gift.isFemale()) {
                                R.string.h__
                            } else {
                                R.string.h_9
                            }, StringCodec.decode("")
                        )
                        withGift = false
                    }
                    // Only the landscape branch sets withGift, so only there is the ". ", icon and
                    // count suffix built.
                    val builder = SpannableStringBuilder(content)
                    if (withGift) {
                        builder.append(StringCodec.decode(". "))
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        val resource = AppResourceUtils.getGiftType(gift.getSpecieType())
                        val iconUrl = resource?.name
                        // A null or blank icon name skips the icon span, but the count is still
                        // appended.
                        if (iconUrl != null && !TextChecks.isBlank(iconUrl)) {
                            // The span position is builder.length taken before "+count" is
                            // appended, so the icon sits between ". " and the count.
                            // The adapter's cache holds the loaded drawables by url.
                            @Suppress("UNCHECKED_CAST")
                            val iconCache = viewModel.itemCache as LinkedHashMap<String, Any>
                            AppHelper.loadEmojiSpan(
                                viewModel.context,
                                iconUrl,
                                iconCache,
                                UiUtils.dpToPx(14).toInt(),
                                UiUtils.dpToPx(14).toInt(),
                                builder.length,
                                builder,
                                TextViewSpannableSetter(contentText)
                            )
                        }
                        // For example, if resolveGiftValue returns 12, "+12" is appended and start
                        // is length minus 2, so only the digits are bold and the plus sign is not.
                        // The bounds check skips the span when start falls outside the text.
                        val count = gift.resolveGiftValue()
                        builder.append("+$count")
                        val start = builder.length - count.toString().length
                        if (start >= 0 && start < builder.length) {
                            builder.setSpan(
                                boldSpan,
                                start,
                                builder.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    text = builder
                } else {
                    // A null item or link target gives an empty spannable rather than null, so the
                    // text view is cleared.
                    val emptyChars = CharArray(0)
                    text = SpannableStringBuilder(String(emptyChars))
                }
            }
            // Read whenever bit 4, 8 or 16 is set, even with a null view model, in which case
            // loadImage gets placeholder 0.
            imageUrl = message?.getIconUrl()
        }
        // Presenters go to both includes on a view model change or full pass, and the item goes to
        // them on an item change or full pass.
        if ((dirtyFlags and 0x18L) != 0L) {
            rowBody.setPresenter(viewModel)
            rowHeader.setPresenter(viewModel)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            rowBody.setItem(item)
            rowHeader.setUser(item)
            ViewBindings.loadBackground(container, bgUrl)
        }
        // Same mask as the block that computed imageUrl, placeholder and text, so these calls
        // never use values left unset by a skipped block.
        if ((dirtyFlags and 0x1cL) != 0L) {
            DisplayBindings.loadImage(avatarView, imageUrl, placeholder)
            TextViewBindingAdapter.setText(contentText, text)
        }
        // Includes run after this row's views, and each decides its own work from its own dirty
        // state.
        executeBindingsOn(rowHeader)
        executeBindingsOn(rowBody)
    }

    /**
     * Sets only bit 16, which every mask in executeBindings contains, and invalidates both
     * includes so one rebind refreshes the whole row.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        rowHeader.invalidateAll()
        rowBody.invalidateAll()
        requestRebind()
    }

    /**
     * Local id 0 is the header include and 1 the body include. Only field 0 of either sets a bit
     * (1 or 2) and returns true. Those bits make hasPendingBindings true, but no mask in
     * executeBindings tests them.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                obj as ImageItemBinding4?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    return true
                }
                return false
            }

            1 -> {
                obj as TextBaseBinding?
                return onChangeIncludedViewModel(fieldId)
            }

            else -> return false
        }
    }

    fun onChangeIncludedViewModel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Stores the adapter, sets bit 8 and notifies property 1. setVariable sends variable id 1
     * here, so both paths mark the same bit.
     */
    fun setViewModel(viewModel: RoomCallAdapter?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * Variable 10 is the item (bit 4, notify 10) and variable 1 goes to setViewModel. Any other id
     * returns false so the caller knows it was not handled. A value of the wrong type throws at
     * the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (10 == variableId) {
            item = variable as LinkFeedItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            notifyPropertyChanged(10)
            requestRebind()
            variableSet = true
        } else if (1 == variableId) {
            setViewModel(variable as RoomCallAdapter?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each include is a separate binding, so the owner is passed to both.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        rowHeader.setLifecycleOwner(owner)
        rowBody.setLifecycleOwner(owner)
    }

    companion object {
        /**
         * Slot 0, the root, contains two includes: slot 4 from R.layout.moz and slot 5 from
         * R.layout.mou. These match the header and body casts in the constructor. The tag strings
         * are decoded once, when the companion is initialised.
         */
        private val includes =
            ViewDataBinding.IncludedLayouts(6).apply {
                setIncludes(
                    0,
                    arrayOf(
                        StringCodec.decode("gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia36;5574763")
                    ),
                    intArrayOf(4),
                    intArrayOf(R.layout.moz)
                )
                setIncludes(
                    1,
                    arrayOf(
                        StringCodec.decode("gzvtcevakpenwfgakvgoartkxcvgatqqoaikhvaouia58;68469")
                    ),
                    intArrayOf(5),
                    intArrayOf(R.layout.mou)
                )
            }
    }

}
