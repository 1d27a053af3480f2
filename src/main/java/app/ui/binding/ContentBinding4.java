/*
 * Binds a screen built from eight tagged container views, twenty-five included sub-layouts and six
 * views found by resource id. The constructor has mapBindings resolve all of these into one
 * 39-slot array, then casts each slot into a field of BaseContentBinding2. The static tables
 * decide which slot each include and each id'd view takes. mDirtyFlags holds one bit per included
 * binding plus one bit for a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each fan out to all twenty-five children in the same fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

/**
 * This class adds only the slot layout, the dirty-flag bookkeeping and the fan-out to children;
 * every view and child field it touches comes from BaseContentBinding2.
 */
public final class ContentBinding4 extends BaseContentBinding2  {

    /**
     * Include tables that mapBindings reads, one entry per parent slot. Each entry gives the
     * include names, the slots their bindings take and the layouts to inflate.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 33 to 38, so views that carry an id but no binding tag still
     * land in the slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 39 is the total slot count and must match the size passed to mapBindings in the public
        // constructor. Slots 0 to 7 are tagged views, 8 to 32 are included bindings and 33 to 38
        // are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Names of the includes nested directly under slot 0, produced through StringTable when
        // the class loads. They must pair up index by index with sI0 and sL0.
        String[] sP0 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia34572726:8"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia6544959;"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia353:2;823:"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia386;2:36"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia3998792:::"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia43442;348:"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia38:4:26595"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia39:7358272"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia3945;4762;"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia:8;:76;66"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia36;96864;6"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia897353458")};
        // Slots for those twelve includes. The gaps (12 to 16, 18 to 20, 22, 23 and 30) belong to
        // includes under parent slots 2 to 6.
        int[] sI0 = new int[]{9, 10, 11, 17, 21, 24, 25, 26, 27, 28, 29, 31};
        // Layout inflated for each include, in the same order: R.layout.dty fills slot 9 and
        // R.layout.dmw fills slot 31.
        int[] sL0 = new int[]{R.layout.dty, R.layout.dmi, R.layout.dm4, R.layout.dmb, R.layout.dmg, R.layout.dmn, R.layout.dmc, R.layout.dmh, R.layout.dm7, R.layout.dmq, R.layout.dm6, R.layout.dmw
        };
        // Registers the three parallel arrays under parent slot 0, the LinearLayout whose tag the
        // private constructor clears near its end.
        sIncludes.setIncludes(0, sP0, sI0, sL0);
        String[] sP1 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia432554334")};
        int[] sI1 = new int[]{8};
        int[] sL1 = new int[]{R.layout.dme
        };
        // The single include under slot 1 lands in slot 8, which the private constructor casts to
        // BannerBinding2.
        sIncludes.setIncludes(1, sP1, sI1, sL1);
        String[] sP2 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia37:;263449"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia3848:5:736")};
        int[] sI2 = new int[]{12, 13};
        int[] sL2 = new int[]{R.layout.dm8, R.layout.dm_
        };
        // Includes under slot 2 take slots 12 and 13, cast to CardBinding and ListBinding2.
        sIncludes.setIncludes(2, sP2, sI2, sL2);
        String[] sP3 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia3922;69673"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia35377:4333"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia395883:;:;")};
        int[] sI3 = new int[]{14, 15, 16};
        int[] sL3 = new int[]{R.layout.dmd, R.layout.dm2, R.layout.dmf};
        // Slot 3's three includes fill slots 14 to 16: FooterBinding4, SliderBinding and
        // SwitchBinding2.
        sIncludes.setIncludes(3, sP3, sI3, sL3);
        String[] sP4 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia85:9856;5"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia:86:59;27"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia384976:76;")};
        int[] sI4 = new int[]{18, 19, 20};
        int[] sL4 = new int[]{R.layout.dmm, R.layout.dmx, R.layout.dm3};
        // Slot 4's includes fill slots 18 to 20: TextBaseBinding5, ContainerBaseBinding and
        // DividerBinding2.
        sIncludes.setIncludes(4, sP4, sI4, sL4);
        String[] sP5 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia3725:5::;3"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia353793248;")};
        int[] sI5 = new int[]{22, 23};
        int[] sL5 = new int[]{R.layout.dm1, R.layout.dm0};
        // Slot 5's two includes fill slots 22 and 23: ButtonBinding3 and ChipBinding2.
        sIncludes.setIncludes(5, sP5, sI5, sL5);
        String[] sP6 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia42;7537468")};
        int[] sI6 = new int[]{30};
        int[] sL6 = new int[]{R.layout.dml
        };
        // Slot 6, one of the two ConstraintLayouts, holds a single include in slot 30, cast to
        // BaseTextBinding3.
        sIncludes.setIncludes(6, sP6, sI6, sL6);
        String[] sP7 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia427:;9768;")};
        int[] sI7 = new int[]{32};
        int[] sL7 = new int[]{R.layout.dmk
        };
        // Slot 7, the other ConstraintLayout, holds the include in slot 32, cast to
        // EditTextBinding2. After this call, every include slot from 8 to 32 has been assigned
        // exactly once.
        sIncludes.setIncludes(7, sP7, sI7, sL7);
        // Id-located views take the last six slots. The constructor casts 33, 36 and 38 to
        // TextView, 34 to RecyclerView, 35 to ImageView and 37 to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kt6, 33);
        sViewsWithIds.put(R.id.k4c, 34);
        sViewsWithIds.put(R.id.jj5, 35);
        sViewsWithIds.put(R.id.kht, 36);
        sViewsWithIds.put(R.id.iqk, 37);
        sViewsWithIds.put(R.id.kty, 38);
    }

    /**
     * Bits 0x1 through 0x1000000 track the 25 included bindings, and 0x2000000 marks a full
     * invalidate. The field starts as all ones until the constructor's invalidateAll call replaces
     * it.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 39-slot array from the static tables;
     * the private constructor then unpacks that array.
     */
    public ContentBinding4(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39
                , sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the slot array by position. Changing any slot number in the static tables means
     * changing the matching index here, or a cast fails or the wrong view lands in a field.
     */
    private ContentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.EditText) bindings[37], (app.ui.binding.EditTextBinding2) bindings[32], (app.ui.binding.SliderBinding) bindings[15], (app.ui.binding.ToggleBinding) bindings[29], (app.ui.binding.ButtonBinding3) bindings[22], (app.ui.binding.CardBinding) bindings[12], (app.ui.binding.ListBinding2) bindings[13], (app.ui.binding.HeaderBinding4) bindings[25], (app.ui.binding.FooterBinding4) bindings[14], (app.ui.binding.MenuBinding2) bindings[27], (app.ui.binding.AvatarBinding) bindings[26], (app.ui.binding.ProgressBinding3) bindings[24], (app.ui.binding.TextBaseBinding5) bindings[18], (app.ui.binding.DualPanelBaseBinding) bindings[31], (app.ui.binding.ContainerBaseBinding) bindings[19], (app.ui.binding.FormBaseBinding) bindings[28], (app.ui.binding.ChipBinding2) bindings[23], (app.ui.binding.SwitchBinding2) bindings[16], (app.ui.binding.BannerBinding2) bindings[8], (android.widget.ImageView) bindings[35], (app.ui.binding.DividerBinding2) bindings[20], (android.widget.LinearLayout) bindings[5], (app.ui.binding.SpinnerBinding) bindings[11], (app.ui.binding.GridBinding) bindings[17], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[2], (app.ui.binding.TooltipBinding) bindings[9], (app.ui.binding.RowContainerBinding) bindings[10], (android.widget.LinearLayout) bindings[4], (app.ui.binding.SearchBinding2) bindings[21], (androidx.recyclerview.widget.RecyclerView) bindings[34], (TextView) bindings[36], (TextView) bindings[33], (app.ui.binding.BaseTextBinding3) bindings[30], (TextView) bindings[38]
        );
        // Mark each included binding as contained by this one
        if (this.inputBinding != null) {
            setContainedBinding(this.inputBinding);
        }
        if (this.sliderBinding != null) {
            setContainedBinding(this.sliderBinding);
        }
        if (this.toggleBinding != null) {
            setContainedBinding(this.toggleBinding);
        }
        if (this.buttonBinding != null) {
            setContainedBinding(this.buttonBinding);
        }
        if (this.cardBinding != null) {
            setContainedBinding(this.cardBinding);
        }
        if (this.listBinding != null) {
            setContainedBinding(this.listBinding);
        }
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.menuBinding != null) {
            setContainedBinding(this.menuBinding);
        }
        if (this.avatarBinding != null) {
            setContainedBinding(this.avatarBinding);
        }
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        if (this.textBaseBinding != null) {
            setContainedBinding(this.textBaseBinding);
        }
        if (this.dualPanelBinding != null) {
            setContainedBinding(this.dualPanelBinding);
        }
        if (this.containerBinding != null) {
            setContainedBinding(this.containerBinding);
        }
        if (this.formBinding != null) {
            setContainedBinding(this.formBinding);
        }
        if (this.chipBinding != null) {
            setContainedBinding(this.chipBinding);
        }
        if (this.switchBinding != null) {
            setContainedBinding(this.switchBinding);
        }
        if (this.bannerBinding != null) {
            setContainedBinding(this.bannerBinding);
        }
        if (this.dividerBinding != null) {
            setContainedBinding(this.dividerBinding);
        }
        // Clearing the tags on the container views in slots 0 to 7 removes the markers mapBindings
        // used to locate them. This call is interleaved with the setContainedBinding calls, but
        // its placement does not depend on them.
        this.fifthSection.setTag(null);
        if (this.spinnerBinding != null) {
            setContainedBinding(this.spinnerBinding);
        }
        if (this.gridBinding != null) {
            setContainedBinding(this.gridBinding);
        }
        this.firstSection.setTag(null);
        this.thirdSection.setTag(null);
        this.secondSection.setTag(null);
        if (this.tooltipBinding != null) {
            setContainedBinding(this.tooltipBinding);
        }
        if (this.rowContainerBinding != null) {
            setContainedBinding(this.rowContainerBinding);
        }
        this.fourthSection.setTag(null);
        if (this.searchBinding != null) {
            setContainedBinding(this.searchBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[6]).setTag(null);
        ((ConstraintLayout) bindings[7]).setTag(null);
        if (this.textBinding != null) {
            setContainedBinding(this.textBinding);
        }
        // Storing this binding on the root under R.id.dataBinding lets later binding lookups on
        // the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Starts with everything dirty so that the first binding pass covers this binding and
        // every child.
        invalidateAll();
    }

    /**
     * Marks this binding and each included binding dirty, then asks for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any per-child bits already set are replaced.
            // The result is the single full-invalidate bit 0x2000000, which is 1 shifted left 25,
            // one above the highest per-child bit.
            mDirtyFlags = 0x2000000L;
        }
        // Each child field is dereferenced without a null check, so every include must have been
        // inflated and mapped by this point.
        this.bannerBinding.invalidateAll();
        this.tooltipBinding.invalidateAll();
        this.rowContainerBinding.invalidateAll();
        this.spinnerBinding.invalidateAll();
        this.cardBinding.invalidateAll();
        this.listBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.sliderBinding.invalidateAll();
        this.switchBinding.invalidateAll();
        this.gridBinding.invalidateAll();
        this.textBaseBinding.invalidateAll();
        this.containerBinding.invalidateAll();
        this.dividerBinding.invalidateAll();
        this.searchBinding.invalidateAll();
        this.buttonBinding.invalidateAll();
        this.chipBinding.invalidateAll();
        this.progressBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.avatarBinding.invalidateAll();
        this.menuBinding.invalidateAll();
        this.formBinding.invalidateAll();
        this.toggleBinding.invalidateAll();
        this.textBinding.invalidateAll();
        this.dualPanelBinding.invalidateAll();
        this.inputBinding.invalidateAll();
        // requestRebind queues an executeBindings pass. Calling it after all children are marked
        // lets that pass see every child as dirty.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any included binding reports pending work, checking
     * children in the fixed fan-out order.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a full-invalidate bit or a single child bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.tooltipBinding.hasPendingBindings()) {
            return true;
        }
        if (this.rowContainerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.spinnerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.cardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.sliderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.switchBinding.hasPendingBindings()) {
            return true;
        }
        if (this.gridBinding.hasPendingBindings()) {
            return true;
        }
        if (this.textBaseBinding.hasPendingBindings()) {
            return true;
        }
        if (this.containerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.dividerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.searchBinding.hasPendingBindings()) {
            return true;
        }
        if (this.buttonBinding.hasPendingBindings()) {
            return true;
        }
        if (this.chipBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.menuBinding.hasPendingBindings()) {
            return true;
        }
        if (this.formBinding.hasPendingBindings()) {
            return true;
        }
        if (this.toggleBinding.hasPendingBindings()) {
            return true;
        }
        if (this.textBinding.hasPendingBindings()) {
            return true;
        }
        if (this.dualPanelBinding.hasPendingBindings()) {
            return true;
        }
        if (this.inputBinding.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all 25 children are clean.
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId and any value, null included.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Lets the base class record the owner, then passes the same owner to each included binding so
     * that all children observe under one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bannerBinding.setLifecycleOwner(lifecycleOwner);
        this.tooltipBinding.setLifecycleOwner(lifecycleOwner);
        this.rowContainerBinding.setLifecycleOwner(lifecycleOwner);
        this.spinnerBinding.setLifecycleOwner(lifecycleOwner);
        this.cardBinding.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.sliderBinding.setLifecycleOwner(lifecycleOwner);
        this.switchBinding.setLifecycleOwner(lifecycleOwner);
        this.gridBinding.setLifecycleOwner(lifecycleOwner);
        this.textBaseBinding.setLifecycleOwner(lifecycleOwner);
        this.containerBinding.setLifecycleOwner(lifecycleOwner);
        this.dividerBinding.setLifecycleOwner(lifecycleOwner);
        this.searchBinding.setLifecycleOwner(lifecycleOwner);
        this.buttonBinding.setLifecycleOwner(lifecycleOwner);
        this.chipBinding.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.avatarBinding.setLifecycleOwner(lifecycleOwner);
        this.menuBinding.setLifecycleOwner(lifecycleOwner);
        this.formBinding.setLifecycleOwner(lifecycleOwner);
        this.toggleBinding.setLifecycleOwner(lifecycleOwner);
        this.textBinding.setLifecycleOwner(lifecycleOwner);
        this.dualPanelBinding.setLifecycleOwner(lifecycleOwner);
        this.inputBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by local field id. Ids 0 to 24 each stand for one included
     * binding, and fieldId 0 sets that child's bit in mDirtyFlags. A true result tells the base
     * class that a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            // Case 0 is handled inline instead of through a helper but follows the same rule: bit
            // 0x1 for fieldId 0, otherwise no change. The cast throws ClassCastException if the
            // object is not a ToggleBinding.
            ToggleBinding binding = (ToggleBinding) object;
            boolean changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        }
        // Each case n uses bit 1 << n. For example, localFieldId 11 with fieldId 0 reaches
        // onCardBindingChanged, which ORs in 0x800, that is 1 shifted left 11.
        case 1: {
            MenuBinding2 binding = (MenuBinding2) object;
            return onMenuBindingChanged(fieldId);
        }
        case 2: {
            GridBinding binding = (GridBinding) object;
            return onGridBindingChanged(fieldId);
        }
        case 3: {
            TextBaseBinding5 binding = (TextBaseBinding5) object;
            return onTextBaseBindingChanged(fieldId);
        }
        case 4: {
            DividerBinding2 binding = (DividerBinding2) object;
            return onDividerBindingChanged(fieldId);
        }
        case 5: {
            ButtonBinding3 binding = (ButtonBinding3) object;
            return onButtonBindingChanged(fieldId);
        }
        case 6: {
            FormBaseBinding binding = (FormBaseBinding) object;
            return onFormBindingChanged(fieldId);
        }
        case 7: {
            ProgressBinding3 binding = (ProgressBinding3) object;
            return onProgressBindingChanged(fieldId);
        }
        case 8: {
            HeaderBinding4 binding = (HeaderBinding4) object;
            return onHeaderBindingChanged(fieldId);
        }
        case 9: {
            DualPanelBaseBinding binding = (DualPanelBaseBinding) object;
            return onDualPanelBindingChanged(fieldId);
        }
        case 10: {
            FooterBinding4 binding = (FooterBinding4) object;
            return onFooterBindingChanged(fieldId);
        }
        case 11: {
            CardBinding binding = (CardBinding) object;
            return onCardBindingChanged(fieldId);
        }
        case 12: {
            RowContainerBinding binding = (RowContainerBinding) object;
            return onRowContainerBindingChanged(fieldId);
        }
        case 13: {
            TooltipBinding binding = (TooltipBinding) object;
            return onTooltipBindingChanged(fieldId);
        }
        case 14: {
            ListBinding2 binding = (ListBinding2) object;
            return onListBindingChanged(fieldId);
        }
        case 15: {
            SpinnerBinding binding = (SpinnerBinding) object;
            return onSpinnerBindingChanged(fieldId);
        }
        case 16: {
            BaseTextBinding3 binding = (BaseTextBinding3) object;
            return onTextBindingChanged(fieldId);
        }
        case 17: {
            BannerBinding2 binding = (BannerBinding2) object;
            return onBannerBindingChanged(fieldId);
        }
        case 18: {
            AvatarBinding binding = (AvatarBinding) object;
            return onAvatarBindingChanged(fieldId);
        }
        case 19: {
            ContainerBaseBinding binding = (ContainerBaseBinding) object;
            return onContainerBindingChanged(fieldId);
        }
        case 20: {
            SearchBinding2 binding = (SearchBinding2) object;
            return onSearchBindingChanged(fieldId);
        }
        case 21: {
            EditTextBinding2 binding = (EditTextBinding2) object;
            return onInputBindingChanged(fieldId);
        }
        case 22: {
            SliderBinding binding = (SliderBinding) object;
            return onSliderBindingChanged(fieldId);
        }
        case 23: {
            SwitchBinding2 binding = (SwitchBinding2) object;
            return onSwitchBindingChanged(fieldId);
        }
        case 24: {
            ChipBinding2 binding = (ChipBinding2) object;
            return onChipBindingChanged(fieldId);
        }
        }
        // Ids outside 0 to 24 are not tracked and never mark anything dirty.
        return false;
    }

    /**
     * Handler for case 1 (MenuBinding2). Only fieldId 0 counts; any other id leaves the flags
     * alone and reports no change.
     */
    public final boolean onMenuBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 2 handler (GridBinding), bit 1 << 2.
     */
    public final boolean onGridBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 3 handler (TextBaseBinding5), bit 1 << 3.
     */
    public final boolean onTextBaseBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 4 handler (DividerBinding2), bit 1 << 4.
     */
    public final boolean onDividerBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 5 handler (ButtonBinding3), bit 1 << 5.
     */
    public final boolean onButtonBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 6 handler (FormBaseBinding), bit 1 << 6.
     */
    public final boolean onFormBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 7 handler (ProgressBinding3), bit 1 << 7.
     */
    public final boolean onProgressBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 8 handler (HeaderBinding4), bit 1 << 8.
     */
    public final boolean onHeaderBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 9 handler (DualPanelBaseBinding), bit 1 << 9.
     */
    public final boolean onDualPanelBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 10 handler (FooterBinding4), bit 1 << 10.
     */
    public final boolean onFooterBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 11 handler (CardBinding), bit 1 << 11.
     */
    public final boolean onCardBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 12 handler (RowContainerBinding), bit 1 << 12.
     */
    public final boolean onRowContainerBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 13 handler (TooltipBinding), bit 1 << 13.
     */
    public final boolean onTooltipBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 14 handler (ListBinding2), bit 1 << 14.
     */
    public final boolean onListBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 15 handler (SpinnerBinding), bit 1 << 15.
     */
    public final boolean onSpinnerBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 16 handler (BaseTextBinding3), bit 1 << 16.
     */
    public final boolean onTextBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 17 handler (BannerBinding2), bit 1 << 17.
     */
    public final boolean onBannerBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 18 handler (AvatarBinding), bit 1 << 18.
     */
    public final boolean onAvatarBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 19 handler (ContainerBaseBinding), bit 1 << 19.
     */
    public final boolean onContainerBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 20 handler (SearchBinding2), bit 1 << 20.
     */
    public final boolean onSearchBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 21 handler (EditTextBinding2), bit 1 << 21.
     */
    public final boolean onInputBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 22 handler (SliderBinding), bit 1 << 22.
     */
    public final boolean onSliderBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 23 handler (SwitchBinding2), bit 1 << 23; the last handler, for case 24, uses 1 << 24.
     */
    public final boolean onSwitchBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChipBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets no view properties itself. It clears its own flags, then has each included binding run
     * its pending work.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change reported while they execute sets a
            // fresh bit, which then shows as pending afterwards.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings, visiting children in the same order
        // as invalidateAll and hasPendingBindings.
        executeBindingsOn(this.bannerBinding);
        executeBindingsOn(this.tooltipBinding);
        executeBindingsOn(this.rowContainerBinding);
        executeBindingsOn(this.spinnerBinding);
        executeBindingsOn(this.cardBinding);
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.sliderBinding);
        executeBindingsOn(this.switchBinding);
        executeBindingsOn(this.gridBinding);
        executeBindingsOn(this.textBaseBinding);
        executeBindingsOn(this.containerBinding);
        executeBindingsOn(this.dividerBinding);
        executeBindingsOn(this.searchBinding);
        executeBindingsOn(this.buttonBinding);
        executeBindingsOn(this.chipBinding);
        executeBindingsOn(this.progressBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.avatarBinding);
        executeBindingsOn(this.menuBinding);
        executeBindingsOn(this.formBinding);
        executeBindingsOn(this.toggleBinding);
        executeBindingsOn(this.textBinding);
        executeBindingsOn(this.dualPanelBinding);
        executeBindingsOn(this.inputBinding);
    }
}
