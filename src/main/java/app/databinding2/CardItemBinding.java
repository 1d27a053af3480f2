/*
 * Binds a row for a ResourceItem: its name goes into a label, and its isNew result toggles an
 * icon. The item and a StickerItemBinder are also forwarded into two included bindings, a
 * PrivateThemeImageBinding at slot 3 and a PrivateThemeBinding at slot 4. The item is registered
 * as observable local field 0, so property changes inside it set dirty bits too. Setters and field
 * callbacks OR bits into dirtyFlags and request a rebind, and executeBindings clears the bits
 * under the lock and applies only the affected values.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import app.crypto.StringTable;
import app.live.model.ResourceItem;
import app.ui.binding.AbstractRowBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding3.DisplayBindings;
import app.ui5.StickerItemBinder;

public final class CardItemBinding extends AbstractRowBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    // Bits: 1 item, 2 theme image, 4 theme, 8 adapter, 16 item field 17, 32 everything
    public long dirtyFlags = -1L;
    public ResourceItem item;
    public StickerItemBinder adapter;

    static {
        String[] strArray = {StringTable.decode("gzvtcevakpenwfgakvgoatqqoawvknadvpa392;958364"),
                StringTable.decode("gzvtcevakpenwfgakvgoatqqoawvknadvpa357:99:37;")};
        // Slots 3 and 4 of the five-slot array hold the included layouts; there is no view-id map,
        // so mapBindings gets null.
        INCLUDES.setIncludes(0, strArray, new int[]{3, 4}, new int[]{R.layout.mpu, R.layout.mpz});
    }

    public CardItemBinding(View itemView, DataBindingComponent component) {
        this(itemView, component, ViewDataBinding.mapBindings(component, itemView, 5, INCLUDES, null));
    }

    private CardItemBinding(View itemView, DataBindingComponent component, Object[] objectArray) {
        // Slot 1 is the new-state icon and slot 2 the label, and the root view itself is passed as
        // the content container.
        super(component, itemView, (ConstraintLayout) itemView, (PrivateThemeBinding) objectArray[4], (ImageView) objectArray[1], (PrivateThemeImageBinding) objectArray[3], (TextView) objectArray[2]);
        ((ConstraintLayout) content).setTag(null);
        ViewDataBinding privateThemeBinding = (PrivateThemeBinding) this.media;
        if (privateThemeBinding != null) {
            setContainedBinding(privateThemeBinding);
        }

        ((ImageView) iconView).setTag(null);
        ViewDataBinding privateThemeImageBinding = (PrivateThemeImageBinding) this.detail;
        if (privateThemeImageBinding != null) {
            setContainedBinding(privateThemeImageBinding);
        }

        ((TextView) label).setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ResourceItem resourceItem = this.item;
        StickerItemBinder stickerItemBinder = this.adapter;
        // 0x31 covers item, item field 17 or everything.
        long l3 = 0x31L & l;
        String string = null;
        boolean bl = false;
        if (l3 != 0L) {
            // The name is read only when the item itself changed (0x21), so a change to field 17
            // alone (bit 16) refreshes just the new-state icon.
            if ((l & 0x21L) != 0L && resourceItem != null) {
                string = resourceItem.getName();
            }

            // A null item leaves the flag false, so the icon's visible flag is set to false.
            if (resourceItem != null) {
                bl = resourceItem.isNew();
            }
        }

        // 0x28 covers adapter or everything.
        if ((0x28L & l) != 0L) {
            ((PrivateThemeBinding) media).setLevel(stickerItemBinder);
            ((PrivateThemeImageBinding) detail).setLevel(stickerItemBinder);
        }

        if ((l & 0x21L) != 0L) {
            ((PrivateThemeBinding) media).setModel(resourceItem);
            ((PrivateThemeImageBinding) detail).setModel(resourceItem);
            // A null item passes null as the label text.
            TextViewBindingAdapter.setText((TextView) label, string);
        }

        if (l3 != 0L) {
            DisplayBindings.setVisibleFlag((ImageView) iconView, bl);
        }

        // The included bindings run last so they see the values just set.
        executeBindingsOn(((PrivateThemeImageBinding) detail));
        executeBindingsOn(((PrivateThemeBinding) media));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the registered item: its field 0 sets bit 1, field 17 sets bit 16, and
        // any other field reports no change. Local field 1 is the theme image binding and local
        // field 2 the theme binding.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }

                PrivateThemeBinding privateThemeBinding = (PrivateThemeBinding) object;
                return this.onThemeChanged(fieldId);
            }

            PrivateThemeImageBinding privateThemeImageBinding = (PrivateThemeImageBinding) object;
            return this.onThemeImageChanged(fieldId);
        }

        ResourceItem resourceItem = (ResourceItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else {
            if (fieldId != 17) {
                return changed;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        }

        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included binding also counts.
        if (((PrivateThemeImageBinding) detail).hasPendingBindings()) {
            return true;
        }

        if (((PrivateThemeBinding) media).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is kept, and both included bindings are invalidated as well.
            this.dirtyFlags = 32L;
        }

        ((PrivateThemeImageBinding) detail).invalidateAll();
        ((PrivateThemeBinding) media).invalidateAll();
        this.requestRebind();
    }

    /**
     * Field 0 of the theme image binding sets bit 2; other fields are ignored.
     */
    public final boolean onThemeImageChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean bl = false;
        if (10 == variableId) {
            ResourceItem resourceItem = (ResourceItem) object;
            // Registering under local id 0 makes later property changes in the item arrive in
            // onFieldChange. A new item replaces the previous one in that slot.
            updateRegistration(0, resourceItem);
            this.item = resourceItem;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            notifyPropertyChanged(10);
            requestRebind();
        } else {
            // Only ids 10 and 1 are bound here; any other id returns false.
            if (1 != variableId) {
                return bl;
            }
            this.setState((StickerItemBinder) object);
        }

        return true;
    }

    /**
     * Field 0 of the theme binding sets bit 4.
     */
    public final boolean onThemeChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((PrivateThemeImageBinding) detail).setLifecycleOwner(owner);
        ((PrivateThemeBinding) media).setLifecycleOwner(owner);
    }

    /**
     * Stores the binder that both included bindings receive through setLevel, sets bit 8 and
     * notifies property 1.
     */
    public final void setState(StickerItemBinder stickerItemBinder) {
        this.adapter = stickerItemBinder;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }
}
