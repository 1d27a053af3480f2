/*
 * Binds a CardModel to a layout with six included child bindings, and switches two containers
 * between visible and gone according to the model's observable state. Construction maps fifteen
 * slots, registers each child with this parent and invalidates everything. setViewModel stores the
 * model, sets bit 128 and schedules a rebind. executeBindings then snapshots and clears
 * mDirtyFlags under the lock, reads the state, subscribes to it as local field 0, passes the model
 * to every child and sets container visibility. Changes in the state or in any child arrive
 * through onFieldChange, which sets a bit so the next pass sees them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.StringTable;
import app.ui.vm.CardModel;
import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ProfileDetailBinding extends SwipeCardBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bit 1 means the state value changed, and bits 2 to 64 belong to the six included bindings
     * (status, header, footer, card, name and avatar, in that order). Bit 128 means a new view
     * model and 256 a full invalidation; the initial -1 makes the first pass take every branch.
     */
    public long mDirtyFlags = -1L;
    public ProfileDetailBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // There are fifteen slots: slot 0 is the root FrameLayout, the included layouts sit at 3
        // to 8, and views looked up by id at 9 to 14.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, INCLUDES, VIEW_IDS));
    }

    private ProfileDetailBinding(DataBindingComponent component, View view, Object[] bindings) {

        super(component, view, (ItemCardBinding) bindings[7], (ConstraintLayout) bindings[1],
                (ItemHeaderBinding) bindings[8], (ConstraintLayout) bindings[2], (ItemFooterBinding2) bindings[3],
                (RecyclerView) bindings[9], (SVGAImageView) bindings[11], (SVGAImageView) bindings[14],
                (ItemAvatarBinding) bindings[4], (TextView) bindings[12], (ItemNameBinding) bindings[6],
                (ItemStatusBinding) bindings[5]);

        // Each child registered as contained forwards its changes into onFieldChange here; a null
        // slot is skipped.
        ViewDataBinding cardBinding = this.cardBinding;
        if (cardBinding != null) {
            setContainedBinding(cardBinding);
        }
        // cardContainer and bottomContainer are the two views whose visibility executeBindings
        // toggles.
        this.cardContainer.setTag((Object)null);
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.bottomContainer.setTag((Object)null);
        ViewDataBinding footerBinding = this.footerBinding;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ((FrameLayout) bindings[0]).setTag((Object)null);
        ViewDataBinding viewSpace = this.avatarBinding;
        if (viewSpace != null) {
            setContainedBinding(viewSpace);
        }
        ViewDataBinding include_name = this.nameBinding;
        if (include_name != null) {
            setContainedBinding(include_name);
        }
        ViewDataBinding includeBadge = this.statusBinding;
        if (includeBadge != null) {
            setContainedBinding(includeBadge);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;

        ObservableInt observableInt;
        synchronized(this) {
            // Copies the flags and zeroes them inside one lock, so a change reported during the
            // rest of this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CardModel cardModel = this.mViewModel;

        boolean b1 = false;
        boolean b2 = false;

        int k = 0;
        int j = 0;
        // 385 is 256 + 128 + 1: a full invalidation, a new model or a changed state value each
        // require re-reading the state.
        if ((dirtyFlags & 385L) != 0L) {
            observableInt = null;
            if (cardModel != null) {
                observableInt = cardModel.state;
            }

            // Subscribes to the current model's state as local field 0, replacing any earlier
            // subscription, so later changes to it come back through onFieldChange case 0. With no
            // model, null is registered and state stays 0.
            this.updateRegistration(0, observableInt);
            int state = 0;
            if (observableInt != null) {
                state = observableInt.get();
            }

            // state 1 shows the bottom container, state 0 the card container
            b1 = state == 1;
            b2 = state == 0;

            if ((dirtyFlags & 385L) != 0L) {
                if (b1) {
                    // Records in the local copy of the flags which branch the state test took;
                    // these bits are not written back to mDirtyFlags.
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if ((dirtyFlags & 385L) != 0L) {
                if (b2) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. Example: state 1 gives j = 0 and k = 8, so
            // the card container is hidden and the bottom container shown; state 2 gives 8 for
            // both and hides both.
            j = !b1 ? 8 : 0;
            k = !b2 ? 8 : 0;
        }

        // 384 is 256 + 128, so only an invalidation or a new model passes the model down; a state
        // change alone does not, since the children already hold the same object.
        if ((dirtyFlags & 384L) != 0L) {

            this.cardBinding.setViewModel(cardModel);
            this.headerBinding.setViewModel(cardModel);
            this.footerBinding.setViewModel(cardModel);
            this.avatarBinding.setViewModel(cardModel);
            this.nameBinding.setViewModel(cardModel);
            this.statusBinding.setViewModel(cardModel);
        }

        // Visibility is applied under the same 385 test that computed j and k; when that test
        // fails, both stay 0 and must not be applied.
        if ((dirtyFlags & 385L) != 0L) {
            this.cardContainer.setVisibility(k);
            this.bottomContainer.setVisibility(j);
        }


        // Children run after this binding's own views are set, in this fixed order, each doing
        // whatever work it has pending.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.avatarBinding);
        executeBindingsOn(this.statusBinding);
        executeBindingsOn(this.nameBinding);
        executeBindingsOn(this.cardBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own bits first, then each of the six children in turn; the first with pending
        // work ends the search.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.footerBinding.hasPendingBindings()) {
            return true;
        } else if (this.avatarBinding.hasPendingBindings()) {
            return true;
        } else if (this.statusBinding.hasPendingBindings()) {
            return true;
        } else if (this.nameBinding.hasPendingBindings()) {
            return true;
        } else if (this.cardBinding.hasPendingBindings()) {
            return true;
        } else if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 256, which passes both the 385 and the 384 tests. The next
            // pass therefore re-reads state, passes the model down and sets visibility; each child
            // is invalidated too.
            this.mDirtyFlags = 256L;
        }

        this.footerBinding.invalidateAll();
        this.avatarBinding.invalidateAll();
        this.statusBinding.invalidateAll();
        this.nameBinding.invalidateAll();
        this.cardBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model's state and slots 1 to 6 are the included bindings; only fieldId 0
        // counts as a change. Example: a changed state value with fieldId 0 ORs in bit 1, which
        // passes the 385 test and re-evaluates visibility.
        switch(localFieldId) {
            case 0:
                ObservableInt viewModelState = (ObservableInt)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                return false;
            case 1:
                ItemStatusBinding includeBadge = (ItemStatusBinding)object;
                return this.onChangeIncludeBadge(fieldId);
            case 2:
                ItemHeaderBinding headerBinding = (ItemHeaderBinding)object;
                return this.onChangeHeaderBinding(fieldId);
            case 3:
                ItemFooterBinding2 footerBinding = (ItemFooterBinding2)object;
                return this.onChangeFooterBinding(fieldId);
            case 4:
                ItemCardBinding cardBinding2 = (ItemCardBinding)object;
                return this.onChangeCardBinding(fieldId);
            case 5:
                ItemNameBinding viewSpace = (ItemNameBinding)object;
                return this.onChangeViewSpace(fieldId);
            case 6:
                ItemAvatarBinding include_name = (ItemAvatarBinding)object;
                return this.onChangeIncludeName(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.avatarBinding.setLifecycleOwner(lifecycleOwner);
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
        this.nameBinding.setLifecycleOwner(lifecycleOwner);
        this.cardBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 is the variable id for the view model; any other id returns false, so the caller
        // knows it was not handled.
        if (22 == variableId) {
            this.setViewModel((CardModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable CardModel viewModel) {
        // The model is stored before bit 128 is set, so the pass started by requestRebind reads
        // the new model. notifyPropertyChanged(22) tells observers of this binding that the
        // variable changed.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    /**
     * Each of these six helpers sets its own child's bit only for fieldId 0. That bit makes
     * hasPendingBindings report true until the next executeBindings clears it.
     */
    public final boolean onChangeIncludeBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeCardBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewSpace(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeIncludeName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        // These are the tags for the three includes in the root, placed at slots 3, 7 and 8. The
        // next calls place two includes in the view at slot 1 (slots 4 and 5) and one in the view
        // at slot 2 (slot 6).
        String[] layouts = {StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna;;498;4;9"),
                StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna32;;;2456"),
                StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna355897::83")};
        INCLUDES.setIncludes(0, layouts, new int[]{3, 7, 8}, new int[]{R.layout.mda, R.layout.mdc, R.layout.mdd});
        String[] layouts1 = {StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna39:45;:73:"),
                StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna367:22;:58")};
        INCLUDES.setIncludes(1, layouts1, new int[]{4, 5}, new int[]{R.layout.mdf, R.layout.md7});
        String[] layouts2 = {StringTable.decodeText("gzvtcevakpenwfgahtciogpvavcdahcmgaocvejauetqnna3229554825")};
        INCLUDES.setIncludes(2, layouts2, new int[]{6}, new int[]{R.layout.mdb});
        // Views with these ids fill slots 9 to 14; the RecyclerView, both SVGAImageViews and the
        // TextView passed to the superclass come from among them.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.jp8, 9);
        VIEW_IDS.put(R.id.kq9, 10);
        VIEW_IDS.put(R.id.kcv, 11);
        VIEW_IDS.put(R.id.ku5, 12);
        VIEW_IDS.put(R.id.ku6, 13);
        VIEW_IDS.put(R.id.kd5, 14);
    }


}
