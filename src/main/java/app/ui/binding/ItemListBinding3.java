/*
 * Binds one ItemList (variable 10, held in mResult) to an item card. The item's display URL is
 * loaded as an image into topResultLayout, its describe text is set on titleView, and the included
 * ItemListViewModelBinding in detailView is asked to bind its fields. Flag bits: 1 means the
 * include changed, 2 the item was set and 4 a full invalidation. executeBindings updates the card
 * only for bit 2 or 4, then runs the include's pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.ItemList;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding3.DisplayBindings;
import unnamed.CharOffsets;

public final class ItemListBinding3 extends GuessResultBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long mDirtyFlags = -1;

    /** The bound item (variable result). */
    public ItemList mResult;

    static {
        // Four slots: 0 is the root ConstraintLayout (contentView), 1 the ImageView
        // (topResultLayout), 2 the TextView (titleView) and 3 the include (detailView). Without an
        // id map, all of them are found by tag.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        String[] layouts = new String[1];
        // decodes the include tag character by character
        char[] chars = new char[45];
        // Characters from 33 to 127 go through CharOffsets.shift with -33 and -2 over a 94-wide
        // range, wrapping negatives by adding 94 before adding 33 back. Other characters are
        // copied.
        for (int i = 0; i < 45; i++) {
            int charAt = "gzvtcevakpenwfgakvgoaxkrartqoqvkqpa385:42:962".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharOffsets.shift(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        layouts[0] = new String(chars);
        INCLUDES.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.ms1});
    }

    public ItemListBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    /**
     * Each mapped view's tag is cleared after mapping. The include is attached as a child only if
     * present, and invalidateAll makes the first pass bind the card.
     */
    private ItemListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (ItemListViewModelBinding) bindings[3]);
        ((ConstraintLayout) this.contentView).setTag(null);
        this.topResultLayout.setTag(null);
        ((TextView) this.titleView).setTag(null);
        ViewDataBinding viewModelBinding = (ItemListViewModelBinding) this.detailView;
        if (viewModelBinding != null) {
            setContainedBinding(viewModelBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String itemName = null;
        String itemDescription = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemList item = (ItemList) this.mResult;
        // Mask 6 means bits 2 and 4. itemName receives getItemDescribe() and itemDescription
        // receives getItemDisplayURL(). A null item leaves both null, so the image load gets a
        // null source and the title text is cleared.
        if ((6 & dirtyFlags) != 0 && item != null) {
            itemName = item.getItemDescribe();
            itemDescription = item.getItemDisplayURL();
        }
        // Example: setVariable(10, item) sets bit 2, and 6 & 2 = 2, so the card updates. A change
        // reported only by the include sets bit 1, and 6 & 1 = 0, so only the include's pass below
        // runs.
        if ((6 & dirtyFlags) != 0) {
            DisplayBindings.loadImage(this.topResultLayout, itemDescription, null);
            TextViewBindingAdapter.setText((TextView) this.titleView, itemName);
            ((ItemListViewModelBinding) this.detailView).bindFields();
        }
        // Runs after bindFields, so the include binds with this pass's values.
        executeBindingsOn(((ItemListViewModelBinding) this.detailView));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (((ItemListViewModelBinding) this.detailView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 on its own satisfies mask 6, so the next pass rebinds the whole card.
            this.mDirtyFlags = 4;
        }
        ((ItemListViewModelBinding) this.detailView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ItemListViewModelBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ItemListViewModelBinding) this.detailView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 10 is accepted: it stores the item, sets bit 2, notifies property 10 and
        // schedules a pass. Any other id returns false.
        if (10 == variableId) {
            this.mResult = (ItemList) value;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Only fieldId 0 marks bit 1. Bit 1 is outside mask 6, so it only triggers the include's pass.
     */
    private boolean onChangeViewModel(ItemListViewModelBinding viewModel, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
