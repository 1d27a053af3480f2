/*
 * Binds a gift item and its level info onto a row layout that includes a nested gift-detail
 * binding. The setters record a change as a bit in mDirtyFlags and request a rebind: 2 for the
 * item, 4 for the level info, 8 for a full invalidation, and 1 when the nested binding reports a
 * field change. executeBindings takes those bits and clears them, then sets the level-based
 * background, the count text and the nested binding's values. Last, it runs the nested binding's
 * own pending work.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.user.UserGiftItem;
import app.chat.list.GiftItemBinder;

public final class UserGiftBinding2 extends GuessResultBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public long mDirtyFlags;

    /** The bound item (variable 10) and level info (variable 1). */
    public UserGiftItem resultTextView;
    public GiftItemBinder resultBinding;

    static {
        // Four views are mapped; the one include entry sits on view 0 and places the detail layout
        // at binding index 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        String[] layoutTags = new String[1];
        char[] decoded = new char[46];
        for (int index = 0; index < 46; index++) {
            int ch = "gzvtcevakpenwfgakvgoawugtaikhvuankuva779;93466".charAt(index);
            // printable ASCII characters are shifted within the 94-character range starting at '!'
            if (ch <= 127 && ch >= 33) {
                // Characters in the range 33..127 are moved within a 94-wide range, and a negative
                // result is wrapped by adding 94; other characters are copied unchanged.
                int shifted = unnamed.CharMath.offsetMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            decoded[index] = (char) ch;
        }
        layoutTags[0] = new String(decoded);
        INCLUDES.setIncludes(0, layoutTags, new int[]{3}, new int[]{R.layout.mrt});
    }

    public UserGiftBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, null));
    }

    private UserGiftBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Binding indexes: 0 is the root ConstraintLayout, 1 is the content view, 2 is the title
        // TextView and 3 is the included detail binding.
        super(bindingComponent, view, (View) bindings[1], (GiftDetailBinding) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((View) this.contentView).setTag(null);
        ViewDataBinding detail = (GiftDetailBinding) this.detailView;
        if (detail != null) {
            // Registers the included binding as a child, so its field changes reach onFieldChange
            // with local id 0.
            setContainedBinding(detail);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.titleView).setTag(null);
        // Tags the root view with this binding so that later lookups on the view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the -1 set in the constructor; bit 8 matches
            // every mask in executeBindings, so the next pass refreshes every view.
            this.mDirtyFlags = 8L;
        }

        ((GiftDetailBinding) this.detailView).invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work left in the nested binding also counts as pending.
        return ((GiftDetailBinding) this.detailView).hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                GiftDetailBinding detailItem = (GiftDetailBinding) object;
                // Only field id 0 of the child sets bit 1; other ids are ignored and return false.
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((GiftDetailBinding) this.detailView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 10 stores the item directly, while id 1 goes through setLevelInfo; any other id
        // leaves all state unchanged and returns false.
        if (10 == variableId) {
            this.resultTextView = (UserGiftItem) variable;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else if (1 == variableId) {
            this.setLevelInfo((GiftItemBinder) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public final void setLevelInfo(GiftItemBinder argument) {
        this.resultBinding = argument;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String value = null;
        UserGiftItem item = (UserGiftItem) this.resultTextView;
        GiftItemBinder levelInfo = (GiftItemBinder) this.resultBinding;
        int backgroundRes = 0;
        // bit 2: gift item changed, bit 4: level info changed
        long itemOrLevelDirty = dirtyFlags & 14L;
        Integer background = null;
        // Mask 10 is bits 2 and 8, so the count text reloads only after an item change or a full
        // invalidation.
        if ((dirtyFlags & 10L) != 0L) {
            if (null != item) {
                value = item.getGiftCount();
            }
        }

        if (0L != itemOrLevelDirty) {
            if (null != levelInfo && null != item) {
                // Levels 2 to 5 each have their own drawable, and every other level falls to the
                // default; for example, level 3 selects oa7 and level 7 selects oag.
                switch (item.getLevel()) {
                    case 2:
                        backgroundRes = R.mipmap.oaf;
                        break;
                    case 3:
                        backgroundRes = R.mipmap.oa7;
                        break;
                    case 4:
                        backgroundRes = R.mipmap.oad;
                        break;
                    case 5:
                        backgroundRes = R.mipmap.oac;
                        break;
                    default:
                        backgroundRes = R.mipmap.oag;
                }
            }

            // With no level info or no item the id stays 0, and setBackgroundResource(0) removes the
            // background.
            background = Integer.valueOf(backgroundRes);
        }

        if (0L != itemOrLevelDirty) {
            View content = (View) this.contentView;
            if (null != background) {
                content.setBackgroundResource(background);
            }
        }

        // Mask 12 is bits 4 and 8, so the level info reaches the nested binding only after it
        // changes or on a full invalidation.
        if ((dirtyFlags & 12L) != 0L) {
            ((GiftDetailBinding) this.detailView).setLevelInfo(levelInfo);
        }

        if ((dirtyFlags & 10L) != 0L) {
            ((GiftDetailBinding) this.detailView).setGiftItem(item);
            TextViewBindingAdapter.setText((TextView) this.titleView, value);
        }

        // Runs even when only bit 1 was set, which no mask above tests, so a change in the child
        // alone updates only the child.
        executeBindingsOn(((GiftDetailBinding) this.detailView));
    }
}
