/*
 * Binds the main activity layout, in which views 0, 1 and 2 parent fourteen included child layouts
 * and nine further views are found by id. The static block builds the include table and the id
 * table once. The public constructor hands both to mapBindings, which fills a 26-slot view array,
 * and the private constructor passes those views to the superclass by slot number. After that,
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each fan out to all
 * fourteen children. onFieldChange turns a change notice from local field n into bit 1 << n of
 * dirtyFlags, and every flag update holds the lock on this object.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

public final class ActivityMainBinding extends PanelLayoutBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray sparseIds;
    // Bit set of included bindings that need to be re-executed
    public long dirtyFlags = -1;

    static {
        // The capacity 26 matches the view count later given to mapBindings. Each setIncludes call
        // below takes a parent view index, a parallel array of names, the array slots those
        // includes fill and their layout resources, matched by position.
        IncludedLayouts zVar = new IncludedLayouts(26);
        // The name strings are produced by StringTable.MediaHelper.decodeText once, when the class
        // loads, so inflation pays nothing for them; this array's length must equal the slot and
        // layout arrays passed with it.
        String[] strArr = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga3927527;87"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga32977:5956"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga84993;295")};
        includes = zVar;
        // Parent view 0 owns the includes at slots 3, 4 and 14; for example, the second name pairs
        // with slot 4 and R.layout.dxi.
        zVar.setIncludes(0, strArr, new int[]{3, 4, 14}, new int[]{R.layout.dxy, R.layout.dxi, R.layout.dqc});
        String[] strArr2 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga3798339577"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga478887834"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga959;2:9:7"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga4358754948"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga37;3942664"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga39739788:3"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga628397876"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga:82;99;63"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga38;867:973")};
        // Parent view 1 owns nine includes at the consecutive slots 5 through 13, so this group
        // holds most of the child bindings.
        includes.setIncludes(1, strArr2, new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.dxq, R.layout.dq8, R.layout.dq7, R.layout.dq1, R.layout.dxz, R.layout.dq2, R.layout.dq_, R.layout.dqh, R.layout.dxu});
        String[] strArr3 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga69244;859"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiankxgaiwkfga6;6342;5:")};
        // Parent view 2 owns the last two includes at slots 15 and 16, which completes the
        // fourteen included slots.
        includes.setIncludes(2, strArr3, new int[]{15, 16}, new int[]{R.layout.dq3, R.layout.dqb});
        // Views that are found by resource id rather than by binding tag are located through this
        // table, which maps each id to its slot, here 17 through 25.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.jdh, 17);
        sparseIds.put(R.id.d4r, 18);
        sparseIds.put(R.id.kpw, 19);
        sparseIds.put(R.id.d0w, 20);
        sparseIds.put(R.id.inl, 21);
        sparseIds.put(R.id.jhl, 22);
        sparseIds.put(R.id.inj, 23);
        sparseIds.put(R.id.d0b, 24);
        sparseIds.put(R.id.kp0, 25);
    }

    public ActivityMainBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns 26 entries indexed by the slot
        // numbers set up in the static block; the array is only passed on, not kept.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 26, includes, sparseIds));
    }

    private ActivityMainBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Each argument is a slot cast to the type the superclass expects, so a slot number that
        // drifts from the static tables would fail the cast or bind the wrong view. Slot 0 is not
        // passed here and is handled further down.
        super(bindingComponent, view, (CardView) views[23], (CardView) views[21], (MainScreenBinding2) views[14], (ConstraintLayout) views[2], (DetailBaseBinding) views[3], (ConstraintLayout) views[1], (ContentBaseBinding) views[4], (BaseCoverBinding) views[9], (BottomPanelInclude) views[10], (HeaderCardInclude) views[15], (CenterPanelInclude) views[16], (EmptyBinding) views[12], (ImageView) views[17], (ImageBaseAltBinding) views[13], (ImageView) views[22], (ExtraPanelInclude) views[8], (OptionsPanelInclude) views[7], (TextView) views[19], (LabelPanelInclude) views[6], (ActionBaseBinding) views[5], (View) views[24], (SpacerPanelInclude) views[11], (View) views[20], (View) views[18]);
        // Each included binding is registered as contained so that its rebind requests go through
        // this binding; the null check skips an include that produced no binding.
        ViewDataBinding viewDataBinding = this.itemImage;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // The tag is cleared once mapping has used it, leaving the view free; controlButton and
        // the root view get the same treatment below.
        this.controlContainer.setTag((Object) null);
        ViewDataBinding viewDataBinding2 = this.panelBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        this.controlButton.setTag((Object) null);
        ViewDataBinding viewDataBinding3 = this.contentBinding;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.detailMain;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ViewDataBinding viewDataBinding5 = this.mainBinding;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        ViewDataBinding viewDataBinding6 = this.ecdhBinding;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        ViewDataBinding viewDataBinding7 = this.centerPanel;
        if (viewDataBinding7 != null) {
            setContainedBinding(viewDataBinding7);
        }
        ViewDataBinding viewDataBinding8 = this.primaryLabel;
        if (viewDataBinding8 != null) {
            setContainedBinding(viewDataBinding8);
        }
        ViewDataBinding viewDataBinding9 = this.contentSubtitle;
        if (viewDataBinding9 != null) {
            setContainedBinding(viewDataBinding9);
        }
        ViewDataBinding viewDataBinding10 = this.itemBinding;
        if (viewDataBinding10 != null) {
            setContainedBinding(viewDataBinding10);
        }
        ((ConstraintLayout) views[0]).setTag((Object) null);
        ViewDataBinding viewDataBinding11 = this.headerBinding;
        if (viewDataBinding11 != null) {
            setContainedBinding(viewDataBinding11);
        }
        ViewDataBinding viewDataBinding12 = this.headerSubtitle;
        if (viewDataBinding12 != null) {
            setContainedBinding(viewDataBinding12);
        }
        ViewDataBinding viewDataBinding13 = this.footerBinding;
        if (viewDataBinding13 != null) {
            setContainedBinding(viewDataBinding13);
        }
        ViewDataBinding viewDataBinding14 = this.optionsBinding;
        if (viewDataBinding14 != null) {
            setContainedBinding(viewDataBinding14);
        }
        // Storing this binding under R.id.dataBinding lets the library look it up again from the
        // root view.
        view.setTag(R.id.dataBinding, this);
        // This call must stay last, because invalidateAll calls into every child binding, so all
        // of them have to be assigned and registered first; it also schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change reported while they
            // execute sets fresh bits and is caught on the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        // Each of the fourteen children executes its own pending work; this method does not read
        // the flags, so every child runs on every pass.
        executeBindingsOn(this.panelBinding);
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerSubtitle);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.itemBinding);
        executeBindingsOn(this.detailMain);
        executeBindingsOn(this.mainBinding);
        executeBindingsOn(this.optionsBinding);
        executeBindingsOn(this.primaryLabel);
        executeBindingsOn(this.contentSubtitle);
        executeBindingsOn(this.itemImage);
        executeBindingsOn(this.ecdhBinding);
        executeBindingsOn(this.centerPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the initial -1 before the first pass, counts as pending
            // without asking the children.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order as in executeBindings, and the check stops at
        // the first one that reports pending work.
        if (this.panelBinding.hasPendingBindings() || this.contentBinding.hasPendingBindings() || this.footerBinding.hasPendingBindings() || this.headerSubtitle.hasPendingBindings() || this.headerBinding.hasPendingBindings() || this.itemBinding.hasPendingBindings() || this.detailMain.hasPendingBindings() || this.mainBinding.hasPendingBindings() || this.optionsBinding.hasPendingBindings() || this.primaryLabel.hasPendingBindings() || this.contentSubtitle.hasPendingBindings() || this.itemImage.hasPendingBindings() || this.ecdhBinding.hasPendingBindings() || this.centerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16384 is 1 << 14, the bit just above the per-child bits 1 through 8192, so a full
            // invalidation sets a bit that no single child change uses.
            this.dirtyFlags = 16384;
        }
        this.panelBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.headerSubtitle.invalidateAll();
        this.headerBinding.invalidateAll();
        this.itemBinding.invalidateAll();
        this.detailMain.invalidateAll();
        this.mainBinding.invalidateAll();
        this.optionsBinding.invalidateAll();
        this.primaryLabel.invalidateAll();
        this.contentSubtitle.invalidateAll();
        this.itemImage.invalidateAll();
        this.ecdhBinding.invalidateAll();
        this.centerPanel.invalidateAll();
        // The children are invalidated first, and then one rebind is requested for the whole tree.
        requestRebind();
    }

    /**
     * This is the handler for local field 2. Only fieldId 0 counts as a change and sets bit 4 (1
     * << 2); any other id returns false and leaves the flags alone. The onChange methods below
     * follow the same rule with their own bit.
     */
    public final boolean onChangeDetailBase(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * This is the handler for local field 7, which sets 128 (1 << 7).
     */
    public final boolean onChangeMainScreen(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The owner is passed on to every child so that observers inside the included layouts
        // follow the same lifecycle as this binding.
        super.setLifecycleOwner(owner);
        this.panelBinding.setLifecycleOwner(owner);
        this.contentBinding.setLifecycleOwner(owner);
        this.footerBinding.setLifecycleOwner(owner);
        this.headerSubtitle.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
        this.itemBinding.setLifecycleOwner(owner);
        this.detailMain.setLifecycleOwner(owner);
        this.mainBinding.setLifecycleOwner(owner);
        this.optionsBinding.setLifecycleOwner(owner);
        this.primaryLabel.setLifecycleOwner(owner);
        this.contentSubtitle.setLifecycleOwner(owner);
        this.itemImage.setLifecycleOwner(owner);
        this.ecdhBinding.setLifecycleOwner(owner);
        this.centerPanel.setLifecycleOwner(owner);
    }

    /**
     * This is the handler for local field 6, which sets 64 (1 << 6).
     */
    public final boolean onChangeBaseCover(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * This is the handler for local field 11, which sets 2048 (1 << 11).
     */
    public final boolean onChangeImageBaseAlt(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * This is the handler for local field 1, which sets 2 (1 << 1).
     */
    public final boolean onChangeCenterPanel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * This is the handler for local field 4, which sets 16 (1 << 4).
     */
    public final boolean onChangeExtraPanel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * This is the handler for local field 8, which sets 256 (1 << 8).
     */
    public final boolean onChangeBottomPanel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * This is the handler for local field 5, which sets 32 (1 << 5).
     */
    public final boolean onChangeContentBase(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * This is the handler for local field 3, which sets 8 (1 << 3).
     */
    public final boolean onChangeHeaderCard(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * This is the handler for local field 12, which sets 4096 (1 << 12).
     */
    public final boolean onChangeLabelPanel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * This is the handler for local field 9, which sets 512 (1 << 9).
     */
    public final boolean onChangeSpacerPanel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * This is the handler for local field 13, which sets 8192 (1 << 13), the highest per-child
     * bit.
     */
    public final boolean onChangeOptionsPanel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * This is the handler for local field 10, which sets 1024 (1 << 10).
     */
    public final boolean onChangeEmpty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                ActionBaseBinding actionBaseBinding = (ActionBaseBinding) object;
                // Local field 0 is handled inline with the same rule as the helpers: only fieldId
                // 0 sets bit 1 and returns true.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                CenterPanelInclude centerPanelInclude = (CenterPanelInclude) object;
                return onChangeCenterPanel(fieldId);
            }
            case 2: {
                DetailBaseBinding detailBaseBinding = (DetailBaseBinding) object;
                return onChangeDetailBase(fieldId);
            }
            case 3: {
                HeaderCardInclude headerCardInclude = (HeaderCardInclude) object;
                return onChangeHeaderCard(fieldId);
            }
            case 4: {
                ExtraPanelInclude extraPanelInclude = (ExtraPanelInclude) object;
                return onChangeExtraPanel(fieldId);
            }
            case 5: {
                ContentBaseBinding contentBaseBinding = (ContentBaseBinding) object;
                return onChangeContentBase(fieldId);
            }
            case 6: {
                BaseCoverBinding baseCoverBinding = (BaseCoverBinding) object;
                return onChangeBaseCover(fieldId);
            }
            case 7: {
                MainScreenBinding2 mainScreenBinding = (MainScreenBinding2) object;
                return onChangeMainScreen(fieldId);
            }
            case 8: {
                BottomPanelInclude bottomPanelInclude = (BottomPanelInclude) object;
                return onChangeBottomPanel(fieldId);
            }
            case 9: {
                SpacerPanelInclude spacerPanelInclude = (SpacerPanelInclude) object;
                return onChangeSpacerPanel(fieldId);
            }
            case 10: {
                EmptyBinding emptyBinding = (EmptyBinding) object;
                return onChangeEmpty(fieldId);
            }
            case 11: {
                ImageBaseAltBinding imageBaseAltBinding = (ImageBaseAltBinding) object;
                return onChangeImageBaseAlt(fieldId);
            }
            case 12: {
                LabelPanelInclude labelPanelInclude = (LabelPanelInclude) object;
                return onChangeLabelPanel(fieldId);
            }
            case 13: {
                OptionsPanelInclude optionsPanelInclude = (OptionsPanelInclude) object;
                return onChangeOptionsPanel(fieldId);
            }
            default:
                return false;
        }
    }
}
