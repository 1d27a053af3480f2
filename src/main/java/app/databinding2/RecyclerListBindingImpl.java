/*
 * Binds a ConstraintLayout screen with a RecyclerView, an ImageView, a TextView and three included
 * sections: header, footer and title. All three sections receive two variables, itemState (a
 * MemberListFragment) and listData (a TextViewModel). Setters record a dirty bit and request a
 * rebind. executeBindings copies and clears the bits under the lock, passes each changed variable
 * to all three sections, then runs their bindings. Child change callbacks and invalidateAll feed
 * the same bits, which hasPendingBindings checks together with each section's own state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

import app.crypto.MediaHelper;
import app.room.ui2.MemberListFragment;
import app.viewmodel.TextViewModel;

public final class RecyclerListBindingImpl extends RecyclerListBinding {

    /**
     * Seven slots: slot 0 is the root, slots 1 to 3 the included sections, and slots 4 to 6 the
     * views listed in viewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);

    public static final SparseIntArray viewsWithIds;

    /**
     * Bits: 1 title section, 2 footer section, 4 header section, 8 itemState, 16 listData, 32 full
     * invalidation. The value -1 keeps every bit set until invalidateAll assigns 32.
     */
    public long dirtyFlags = -1;

    static {
        String decodeText = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma3963688:37");
        String decodeText2 = MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma3758:6;665");
        // The includes are direct children of the root: slot 1 uses R.layout.m6z, slot 2 uses m6q,
        // and slot 3 uses m6x.
        includedLayouts.setIncludes(0, new String[]{decodeText, decodeText2, MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvafkcnqiaokeaeqpvtkdwvkqpatcpma32476;28;8")}, new int[]{1, 2, 3}, new int[]{R.layout.m6z, R.layout.m6q, R.layout.m6x});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.k78, 4);
        viewsWithIds.put(R.id.j4r, 5);
        viewsWithIds.put(R.id.imd, 6);
    }

    public RecyclerListBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Maps the views once and hands them to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    private RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 6 is the RecyclerView, 4 the ImageView and 5 the TextView. The arguments follow the
        // superclass constructor's order rather than the slot order.
        super(bindingComponent, view, (RecyclerView) bindings[6], (HeaderSection) bindings[1], (FooterSection) bindings[2], (ImageView) bindings[4], (TitleSection) bindings[3], (TextView) bindings[5]);
        ViewDataBinding viewDataBinding = this.headerSection;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.footerSection;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((ConstraintLayout) view).setTag(null);
        ViewDataBinding viewDataBinding3 = this.titleSection;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and then zeroing under the lock keeps any bit set during this pass for the
            // next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberListFragment memberListFragment = this.itemState;
        TextViewModel textViewModel = this.listData;
        // Each mask pairs a variable with the full bit 32: mask 40 covers itemState (8) and mask
        // 48 covers listData (16). Example: after only setListData, j is 16, so the sections get
        // the new listData but their itemState is left alone.
        long j2 = j & 48;
        if ((j & 40) != 0) {
            this.headerSection.setItemState(memberListFragment);
            this.footerSection.setItemState(memberListFragment);
            this.titleSection.setItemState(memberListFragment);
        }
        if (j2 != 0) {
            this.headerSection.setListData(textViewModel);
            this.footerSection.setListData(textViewModel);
            this.titleSection.setListData(textViewModel);
        }
        // The sections run after receiving their variables, so the new values bind in this pass.
        executeBindingsOn(this.headerSection);
        executeBindingsOn(this.footerSection);
        executeBindingsOn(this.titleSection);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title section, 1 the footer and 2 the header. Property id 0 sets bit
        // 1, 2 or 4 respectively, and any other combination returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                HeaderSection headerSection2 = (HeaderSection) object;
                return onChangeHeaderState(fieldId);
            }
            FooterSection footerSection2 = (FooterSection) object;
            return onChangeFooterState(fieldId);
        }
        TitleSection titleSection2 = (TitleSection) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        if (this.footerSection.hasPendingBindings()) {
            return true;
        }
        if (this.titleSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 32 drops other pending bits. The three sections are then invalidated so
            // they rebind fully too.
            this.dirtyFlags = 32;
        }
        this.headerSection.invalidateAll();
        this.footerSection.invalidateAll();
        this.titleSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setListData(TextViewModel textViewModel) {
        this.listData = textViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Id 32 is the one setVariable uses for listData; setItemState notifies with id 4.
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 is itemState and id 32 is listData. Unknown ids return false without changing
        // anything.
        if (4 == variableId) {
            setItemState((MemberListFragment) variable);
        } else if (32 != variableId) {
            return false;
        } else {
            setListData((TextViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setItemState(MemberListFragment memberListFragment) {
        this.itemState = memberListFragment;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is forwarded so LiveData in the sections follows the same lifecycle as this
        // binding.
        this.headerSection.setLifecycleOwner(owner);
        this.footerSection.setLifecycleOwner(owner);
        this.titleSection.setLifecycleOwner(owner);
    }

    public final boolean onChangeFooterState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeHeaderState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
