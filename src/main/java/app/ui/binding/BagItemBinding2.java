/*
 * Binds a bag property item and a layout-resolver view model onto a row made of an icon, a badge
 * image, a title text and two included child bindings, a content binding and an action binding.
 * Setters and change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes those bits and clears them under the lock, then pushes only the parts whose bits are
 * set: selection to the icon's visibility, the resource name and icon to the title and badge, and
 * the item and view model to both children. The children are also invalidated, checked for pending
 * work and given the lifecycle owner along with this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.bagitem.BagItemLayoutResolver;
import app.ui.binding3.DisplayBindings;
import strings.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem;
import com.meldedor.videocall.lib_commons.model.bag.BagResItem;

public final class BagItemBinding2 extends BagItemBaseBinding {

    /**
     * Declares the two layouts included under binding slot 0, which mapBindings places in slots 4
     * and 5. The count of 6 is the size of the bindings array it fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The include tags come from StringDecoder, and their order must line up with the slot
        // array {4, 5} and the layout ids on the next line.
        String[] layouts = {StringDecoder.decode("gzvtcevakpenwfgakvgoao{adciartqhkngaectfankuva854846682"),
                StringDecoder.decode("gzvtcevakpenwfgakvgoao{adciartqhkngaectfankuva3566466:4:")};
        includedLayouts.setIncludes(0, layouts, new int[] {4, 5}, new int[] {R.layout.mnn, R.layout.mne});
    }

    // bits: 0x1 item, 0x2 content binding, 0x4 action binding, 0x8 view model, 0x10 item field 27, 0x20 full rebind
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills six slots: 0 the container, 1 and 2 the
     * images, 3 the title, and 4 and 5 the included child bindings. The private constructor then
     * unpacks that array.
     */
    public BagItemBinding2(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, includedLayouts, null));
    }

    private BagItemBinding2(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (BagItemHeaderBinding) bindings[4],
            (ImageView) bindings[1],
            (ImageView) bindings[2],
            (TextView) bindings[3],
            (BagItemBindingBase) bindings[5]);

        // Registering each included binding as contained lets this binding drive it. The null
        // checks cover an include that was not inflated.
        ViewDataBinding contentLayout = (BagItemHeaderBinding) this.contentBinding;
        if (contentLayout != null) {
            setContainedBinding(contentLayout);
        }
        // Views found through their binding tags during mapping have those tags cleared once they
        // are held in fields.
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        TextView titleText = (TextView) this.titleView;
        titleText.setTag(null);
        ViewDataBinding actionLayout = (BagItemBindingBase) this.actionBinding;
        if (actionLayout != null) {
            setContainedBinding(actionLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding id on the root lets it be looked up again
        // from the view.
        _root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 flags with only the full-rebind bit and invalidates both
        // children, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        java.lang.String valueOf;
        java.lang.String icon;
        BagPropertyItem item;
        BagItemLayoutResolver viewModel;
        boolean selected = false;
        // Reading and zeroing the flags as one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        item = (BagPropertyItem) this.item;
        viewModel = (BagItemLayoutResolver) this.viewModel;
        // 0x31 covers a replaced item (0x1), an item field 27 change (0x10) and a full rebind
        // (0x20), and only these need the selected state. Example: a field 27 change alone gives
        // 0x10, so selected is recomputed, but 0x10 & 0x21 is 0, so name and icon stay null and
        // are not applied below.
        long dirtyFlagsListening = dirtyFlags & 0x31L;
        if (dirtyFlagsListening != 0L) {
            if (item != null) {
                // With a null item, selected stays false and false is what reaches setVisibleFlag.
                selected = item.isSelect();
            }
            if ((0x21L & dirtyFlags) != 0L) {
                // Name and icon are fetched again only when the item was replaced or everything is
                // rebound. A missing resource item makes both null.
                BagResItem resItem = item != null ? item.getResItem() : null;
                if (resItem != null) {
                    valueOf = resItem.getName();
                    icon = resItem.getIcon();
                } else {
                    icon = null;
                    valueOf = null;
                }
            } else {
                icon = null;
                valueOf = null;
            }
        } else {
            icon = null;
            valueOf = null;
        }

        // 0x28 is a view model change (0x8) or a full rebind (0x20), and either one forwards the
        // resolver to both children.
        long j2 = dirtyFlags & 0x28L;

        if (j2 != 0L) {
            ((BagItemHeaderBinding) this.contentBinding).setViewModel(viewModel);
            ((BagItemBindingBase) this.actionBinding).setViewModel(viewModel);
        }

        long j3 = dirtyFlags & 0x21L;

        if (j3 != 0L) {
            ((BagItemHeaderBinding) this.contentBinding).setItem(item);
            // The badge loads from the resource icon with a null third argument, and the title is
            // set to the resource name.
            DisplayBindings.loadImageWithPlaceholder(this.badgeView, icon, null);
            TextViewBindingAdapter.setText((TextView) this.titleView, valueOf);
            ((BagItemBindingBase) this.actionBinding).setItem(item);
        }

        if (dirtyFlagsListening != 0L) {
            DisplayBindings.setVisibleFlag(this.iconView, selected);
        }

        // Children run their own pending bindings after receiving the new item and view model, so
        // both reach their views in the same pass.
        executeBindingsOn((BagItemHeaderBinding) this.contentBinding);
        executeBindingsOn((BagItemBindingBase) this.actionBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops other pending bits, which is harmless because 0x20
            // alone satisfies every mask in executeBindings.
            this.dirtyFlags = 0x20L;
        }
        ((BagItemHeaderBinding) this.contentBinding).invalidateAll();
        ((BagItemBindingBase) this.actionBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or either child reports pending bindings.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (((BagItemHeaderBinding) this.contentBinding).hasPendingBindings()) {
            return true;
        }
        return ((BagItemBindingBase) this.actionBinding).hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed on to both children so that all three bindings share one lifecycle.
        super.setLifecycleOwner(owner);
        ((BagItemHeaderBinding) this.contentBinding).setLifecycleOwner(owner);
        ((BagItemBindingBase) this.actionBinding).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object _variable) {
        // Variable id 10 is the item and id 1 is the view model. Any other id returns false to
        // show it was not accepted.
        switch (variableId) {
            case 10: {
                // updateRegistration at local field 0 routes the new item's property callbacks to
                // onFieldChange case 0 and drops the listener on the previous item.
                this.updateRegistration(0, (BagPropertyItem) _variable);
                this.item = (BagPropertyItem) _variable;
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(10);
                requestRebind();
                return true;
            }
            case 1: {
                setViewModel((BagItemLayoutResolver) _variable);
                return true;
            }
        }
        return false;
    }

    /**
     * The view model is stored without a change registration, so only calling this setter again
     * refreshes the children with it.
     */
    public final void setViewModel(BagItemLayoutResolver viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                BagPropertyItem changedItem = (BagPropertyItem) object;
                // Field id 0 means the whole item changed and is treated like a replacement (0x1).
                // Field id 27 sets only 0x10, which refreshes the icon's visibility but not the
                // title or badge. Other ids return false.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                } else if (fieldId != 27) {
                    return false;
                } else {
                    synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
            }
            case 1: {
                BagItemHeaderBinding changedContent = (BagItemHeaderBinding) object;
                return onChangeContentBinding(fieldId);
            }
            case 2: {
                BagItemBindingBase changedAction = (BagItemBindingBase) object;
                return onChangeChildB(fieldId);
            }
        }
        return false;
    }

    /**
     * A whole-object change (field id 0) from the content child sets 0x2. No mask in
     * executeBindings tests 0x2, so its only effect is that hasPendingBindings reports true until
     * the next pass.
     */
    public final boolean onChangeContentBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The action child's whole-object change sets 0x4, which, like 0x2, executeBindings clears
     * without using.
     */
    public final boolean onChangeChildB(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
