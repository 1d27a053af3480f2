/*
 * Concrete binding that holds a GiftSendDialog view model and hands it to three included layouts:
 * a toolbar, a content panel and a footer. setViewModel stores the model and marks a dirty bit.
 * The next executeBindings pushes the model into each include when that bit or the full-invalidate
 * bit is set, then runs all three includes. Field changes from the includes and the lifecycle
 * owner go through the same dirty-flag word and forwarding as the other include-based bindings
 * here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import app.crypto.StringTable;
import app.gift.dialog2.GiftSendDialog;

public final class FooterBinding6 extends PanelBaseBinding2 {

    /** The three includes and the container, typed as this layout has them (the base holds them too). */
    private final PanelContentBinding contentBinding;
    private final PanelToolbarBinding toolbar;
    private final PanelFooterBinding footerBinding;
    private final ConstraintLayout container;
    /**
     * Eight slots: 0 is the root, 1 the container, 2–4 the includes, and 5–7 the views found by
     * id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 toolbar, 0x2 content, 0x4 footer, 0x8 view model, 0x10 full invalidate. The
     * initial -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GiftSendDialog viewModel = this.viewModel;
        // Pass the view model on when it changed or on the first pass.
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.contentBinding.setViewModel(viewModel);
            this.toolbar.setViewModel(viewModel);
            this.footerBinding.setViewModel(viewModel);
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.footerBinding);
    }

    static {
        // Include tags are decoded before they are registered with their layouts.
        String[] layouts = {StringTable.decode("gzvtcevakpenwfgafkcnqiaetwujaugpfaikhva735974533")};
        // Index 0 means this tag is inside the root view; its single include goes to slot 2 with
        // R.layout.dtg.
        sIncludes.setIncludes(0, layouts, new int[] {2}, new int[] {R.layout.dtg});
        String[] innerLayouts = {StringTable.decode("gzvtcevakpenwfgafkcnqiaetwujaugpfaikhva3;39895;35"),
                StringTable.decode("gzvtcevakpenwfgafkcnqiaetwujaugpfaikhva73::8:935")};
        // Index 1 is the container, whose two includes fill slot 3 (R.layout.dtf) and slot 4
        // (R.layout.dth).
        sIncludes.setIncludes(1, innerLayouts, new int[] {3, 4}, new int[] {R.layout.dtf, R.layout.dth});
        (sViewsWithIds = new SparseIntArray()).put(R.id.jdq, 5);
        // Slots 5–7 are filled by id; the constructor reads slot 5 as the close image and slots 6
        // and 7 as text views.
        FooterBinding6.sViewsWithIds.put(R.id.jdz, 6);
        FooterBinding6.sViewsWithIds.put(R.id.k_5, 7);
    }

    public FooterBinding6(final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FooterBinding6(final DataBindingComponent bindingComponent, final View root, final Object[] bindings, final PanelContentBinding contentBinding, final PanelToolbarBinding toolbar, final PanelFooterBinding footerBinding, final ImageView closeBtn, final TextView subtitleText, final TextView titleText, final ConstraintLayout container) {
        super(bindingComponent, root, toolbar, contentBinding, footerBinding, closeBtn, titleText, container);
        this.contentBinding = contentBinding;
        this.toolbar = toolbar;
        this.footerBinding = footerBinding;
        this.container = container;
        ViewDataBinding content = this.contentBinding;
        if (content != null) {
            setContainedBinding(content);
        }
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ViewDataBinding footer = this.footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        // Tag the root so the binding can be found from its view.
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first pass sees 0x10 and every include is invalidated after it has been
        // attached.
        this.invalidateAll();
    }

    private FooterBinding6(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 is the toolbar, 3 the content, 4 the footer and 1 the container; 5 is the close
        // image, 6 the subtitle and 7 the title.
        this(bindingComponent, root, bindings, (PanelContentBinding)bindings[3], (PanelToolbarBinding)bindings[2], (PanelFooterBinding)bindings[4], (ImageView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (ConstraintLayout)bindings[1]);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        this.contentBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 4 is the variable id that setViewModel reports through notifyPropertyChanged; any other
        // id returns false so the caller knows it was not handled.
        if (4 == variableId) {
            this.setViewModel((GiftSendDialog)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final GiftSendDialog ViewModel) {
        // The model is stored in the base's viewModel field before 0x8 is marked, so the rebind
        // reads the new model. notifyPropertyChanged(4) tells observers of this binding that the
        // variable changed.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId 0 is the toolbar (0x1), 1 the content (0x2) and 2 the footer (0x4). Only
        // fieldId 0 marks a bit and returns true.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                PanelFooterBinding footer = (PanelFooterBinding) object;
                return onChangeFooterBinding(fieldId);
            }
            PanelContentBinding content = (PanelContentBinding) object;
            return onChangeContentBinding(fieldId);
        }
        PanelToolbarBinding toolbarBinding = (PanelToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeContentBinding(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooterBinding(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all three includes after the base has taken it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
