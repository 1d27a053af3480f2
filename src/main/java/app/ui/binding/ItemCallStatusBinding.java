/*
 * Binds a list item that wraps one included header binding and forwards an item object to it.
 * setItem stores the item, marks bit 2 dirty, notifies property id 4 and schedules a rebind.
 * executeBindings then takes a snapshot of the flags under the lock and pushes the item into the
 * header when bit 2 or 4 is set. Changes reported by the header only set bit 1, which does not
 * trigger that push.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import ark.RechargeGuideDialog;

public final class ItemCallStatusBinding extends ListItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * -1 at creation includes bits 2 and 4, so the first execute always hands the current item,
     * possibly null, to the header.
     */
    public long dirtyFlags = -1;

    static {
        // Two slots: 0 is the root frame and 1 is the included header layout.
        includes = new ViewDataBinding.IncludedLayouts(2);
        String[] layouts = new String[1];
        char[] chars = new char[60];
        // Rebuilds the include's tag name one character at a time from the shifted literal,
        // leaving characters outside 33..127 unchanged.
        for (int index = 0; index < 60; index++) {
            int ch = "gzvtcevakpenwfgahtciogpvafkcnqiavcumavqrawraiwkfga39229::;46".charAt(index);
            // only characters in the range 33..127 are remapped
            if (ch <= 127 && ch >= 33) {
                int shifted = unnamed.ModMath.shift(ch, -33, 2, 94);
                // Results below zero are wrapped back into the 94-wide band before 33 is added
                // back.
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[index] = (char) ch;
        }
        layouts[0] = new String(chars);
        // Slot 1 under root slot 0 takes R.layout.m80, which the constructor casts to
        // HeaderInfoBinding.
        includes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.m80});
    }

    public ItemCallStatusBinding(View root, androidx.databinding.DataBindingComponent component) {
        // No ids are looked up, so only the included header is mapped.
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, includes, null));
    }

    private ItemCallStatusBinding(View root, androidx.databinding.DataBindingComponent component, Object[] _onChangeBindings0) {
        super(component, root, (HeaderInfoBinding) _onChangeBindings0[1]);

        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }

        ((android.widget.FrameLayout) _onChangeBindings0[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long bitMask;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setItem arriving during the
            // rest of this method marks a fresh bit for the next pass.
            bitMask = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RechargeGuideDialog item = this.item;

        // Mask 6 covers the item bit 2 and the invalidation bit 4. After setItem, 2 & 6 = 2, so
        // the header is updated. A header-only change leaves 1 & 6 = 0, so only the header's own
        // bindings run.
        if ((bitMask & 6L) != 0) {
            this.headerBinding.setItem(item);
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough to make the next execute re-push the item.
            dirtyFlags = 4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        HeaderInfoBinding binding = (HeaderInfoBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; it routes through setItem so the dirty bit and
        // the notification happen.
        if (4 == variableId) {
            setItem((RechargeGuideDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(RechargeGuideDialog Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Property id 4 matches the id that setVariable accepts.
        notifyPropertyChanged(4);
        requestRebind();
    }
}
