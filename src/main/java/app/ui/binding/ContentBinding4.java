package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;

import app.crypto.StringTable;

import com.meldedor.videocall.R;

/**
 * Holds 39 mapped slots: 0 to 7 are layouts, 8 to 32 are the 25 child bindings and 33 to 38 are
 * plain views. The same 25 children appear in ag, aN, ba and E. A child left out of one of those
 * lists is skipped by that method alone.
 */
public final class ContentBinding4 extends BaseContentBinding2  {

    public static final ViewDataBinding.z sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 39 must equal the slot count passed to bf in the constructor, since slot indices run
        // from 0 to 38.
        sIncludes = new ViewDataBinding.z(39);
        // Within each group the sP, sI and sL arrays are parallel and equal in length, so entry k
        // of each goes together. Group 0 has 12 entries in each array.
        String[] sP0 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia34572726:8"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia6544959;"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia353:2;823:"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia386;2:36"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia3998792:::"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia43442;348:"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia38:4:26595"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia39:7358272"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia3945;4762;"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia:8;:76;66"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia36;96864;6"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia897353458")};
        int[] sI0 = new int[]{9, 10, 11, 17, 21, 24, 25, 26, 27, 28, 29, 31};
        int[] sL0 = new int[]{R.layout.dty, R.layout.dmi, R.layout.dm4, R.layout.dmb, R.layout.dmg, R.layout.dmn, R.layout.dmc, R.layout.dmh, R.layout.dm7, R.layout.dmq, R.layout.dm6, R.layout.dmw
        };
        // The first argument runs from 0 to 7. These are the same indices whose slots the
        // constructor casts to LinearLayout or ConstraintLayout.
        sIncludes.i(0, sI0, sL0, sP0);
        String[] sP1 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia432554334")};
        int[] sI1 = new int[]{8};
        int[] sL1 = new int[]{R.layout.dme
        };
        sIncludes.i(1, sI1, sL1, sP1);
        String[] sP2 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia37:;263449"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia3848:5:736")};
        int[] sI2 = new int[]{12, 13};
        int[] sL2 = new int[]{R.layout.dm8, R.layout.dm_
        };
        sIncludes.i(2, sI2, sL2, sP2);
        String[] sP3 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia3922;69673"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia35377:4333"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia395883:;:;")};
        int[] sI3 = new int[]{14, 15, 16};
        int[] sL3 = new int[]{R.layout.dmd, R.layout.dm2, R.layout.dmf};
        sIncludes.i(3, sI3, sL3, sP3);
        String[] sP4 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia85:9856;5"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia:86:59;27"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia384976:76;")};
        int[] sI4 = new int[]{18, 19, 20};
        int[] sL4 = new int[]{R.layout.dmm, R.layout.dmx, R.layout.dm3};
        sIncludes.i(4, sI4, sL4, sP4);
        String[] sP5 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia3725:5::;3"), StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia353793248;")};
        int[] sI5 = new int[]{22, 23};
        int[] sL5 = new int[]{R.layout.dm1, R.layout.dm0};
        sIncludes.i(5, sI5, sL5, sP5);
        String[] sP6 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia42;7537468")};
        int[] sI6 = new int[]{30};
        int[] sL6 = new int[]{R.layout.dml
        };
        sIncludes.i(6, sI6, sL6, sP6);
        String[] sP7 = new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgafkcnqiagcuvgtagiia427:;9768;")};
        int[] sI7 = new int[]{32};
        int[] sL7 = new int[]{R.layout.dmk
        };
        sIncludes.i(7, sI7, sL7, sP7);
        // Groups 0 to 7 together list each slot from 8 through 32 exactly once. These entries
        // cover the remaining six slots, 33 to 38.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kt6, 33);
        sViewsWithIds.put(R.id.k4c, 34);
        sViewsWithIds.put(R.id.jj5, 35);
        sViewsWithIds.put(R.id.kht, 36);
        sViewsWithIds.put(R.id.iqk, 37);
        sViewsWithIds.put(R.id.kty, 38);
    }

    /**
     * -1 sets all 64 bits, so aN reports true until the first E.
     */
    public long mDirtyFlags = -1L;

    public ContentBinding4(View root, G bindingComponent) {
        // 39 matches the size given to sIncludes.
        this(bindingComponent, root, bf(bindingComponent, root, 39
                , sIncludes, sViewsWithIds));
    }

    private ContentBinding4(G bindingComponent, View root, Object[] bindings) {
        // The arguments are positional. Each bindings index must match the type of its base
        // constructor parameter, or the cast fails or a view lands in the wrong field. For
        // example, slot 37 goes first as EditText and slot 38 goes last as TextView.
        super(bindingComponent, root, (android.widget.EditText) bindings[37], (app.ui.binding.EditTextBinding2) bindings[32], (app.ui.binding.SliderBinding) bindings[15], (app.ui.binding.ToggleBinding) bindings[29], (app.ui.binding.ButtonBinding3) bindings[22], (app.ui.binding.CardBinding) bindings[12], (app.ui.binding.ListBinding2) bindings[13], (app.ui.binding.HeaderBinding4) bindings[25], (app.ui.binding.FooterBinding4) bindings[14], (app.ui.binding.MenuBinding2) bindings[27], (app.ui.binding.AvatarBinding) bindings[26], (app.ui.binding.ProgressBinding3) bindings[24], (app.ui.binding.TextBaseBinding5) bindings[18], (app.ui.binding.DualPanelBaseBinding) bindings[31], (app.ui.binding.ContainerBaseBinding) bindings[19], (app.ui.binding.FormBaseBinding) bindings[28], (app.ui.binding.ChipBinding2) bindings[23], (app.ui.binding.SwitchBinding2) bindings[16], (app.ui.binding.BannerBinding2) bindings[8], (android.widget.ImageView) bindings[35], (app.ui.binding.DividerBinding2) bindings[20], (android.widget.LinearLayout) bindings[5], (app.ui.binding.SpinnerBinding) bindings[11], (app.ui.binding.GridBinding) bindings[17], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[2], (app.ui.binding.TooltipBinding) bindings[9], (app.ui.binding.RowContainerBinding) bindings[10], (android.widget.LinearLayout) bindings[4], (app.ui.binding.SearchBinding2) bindings[21], (androidx.recyclerview.widget.RecyclerView) bindings[34], (TextView) bindings[36], (TextView) bindings[33], (app.ui.binding.BaseTextBinding3) bindings[30], (TextView) bindings[38]
        );
        // Mark each included binding as contained by this one
        if (this.inputBinding != null) {
            this.inputBinding.a8 = this;
        }
        if (this.sliderBinding != null) {
            this.sliderBinding.a8 = this;
        }
        if (this.toggleBinding != null) {
            this.toggleBinding.a8 = this;
        }
        if (this.buttonBinding != null) {
            this.buttonBinding.a8 = this;
        }
        if (this.cardBinding != null) {
            this.cardBinding.a8 = this;
        }
        if (this.listBinding != null) {
            this.listBinding.a8 = this;
        }
        if (this.headerBinding != null) {
            this.headerBinding.a8 = this;
        }
        if (this.footerBinding != null) {
            this.footerBinding.a8 = this;
        }
        if (this.menuBinding != null) {
            this.menuBinding.a8 = this;
        }
        if (this.avatarBinding != null) {
            this.avatarBinding.a8 = this;
        }
        if (this.progressBinding != null) {
            this.progressBinding.a8 = this;
        }
        if (this.textBaseBinding != null) {
            this.textBaseBinding.a8 = this;
        }
        if (this.dualPanelBinding != null) {
            this.dualPanelBinding.a8 = this;
        }
        if (this.containerBinding != null) {
            this.containerBinding.a8 = this;
        }
        if (this.formBinding != null) {
            this.formBinding.a8 = this;
        }
        if (this.chipBinding != null) {
            this.chipBinding.a8 = this;
        }
        if (this.switchBinding != null) {
            this.switchBinding.a8 = this;
        }
        if (this.bannerBinding != null) {
            this.bannerBinding.a8 = this;
        }
        if (this.dividerBinding != null) {
            this.dividerBinding.a8 = this;
        }
        // Tags are cleared only on the section layouts and on slots 0, 6 and 7. Child bindings get
        // the a8 assignment instead.
        this.fifthSection.setTag(null);
        if (this.spinnerBinding != null) {
            this.spinnerBinding.a8 = this;
        }
        if (this.gridBinding != null) {
            this.gridBinding.a8 = this;
        }
        this.firstSection.setTag(null);
        this.thirdSection.setTag(null);
        this.secondSection.setTag(null);
        if (this.tooltipBinding != null) {
            this.tooltipBinding.a8 = this;
        }
        if (this.rowContainerBinding != null) {
            this.rowContainerBinding.a8 = this;
        }
        this.fourthSection.setTag(null);
        if (this.searchBinding != null) {
            this.searchBinding.a8 = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[6]).setTag(null);
        ((ConstraintLayout) bindings[7]).setTag(null);
        if (this.textBinding != null) {
            this.textBinding.a8 = this;
        }
        // The root is tagged only after every field is assigned, and ag runs last.
        root.setTag(R.id.iv0, this);
        ag();
    }

    /**
     * Replaces the flags with bit 25 (0x2000000) alone, which also drops the 25 child bits 0x1 to
     * 0x1000000. It then calls ag on every child, and calls bH only after all of them.
     */
    @Override
    public final void ag() {
        synchronized(this) {
            // Any bit added for a new child must not reuse 0x2000000.
            mDirtyFlags = 0x2000000L;
        }
        this.bannerBinding.ag();
        this.tooltipBinding.ag();
        this.rowContainerBinding.ag();
        this.spinnerBinding.ag();
        this.cardBinding.ag();
        this.listBinding.ag();
        this.footerBinding.ag();
        this.sliderBinding.ag();
        this.switchBinding.ag();
        this.gridBinding.ag();
        this.textBaseBinding.ag();
        this.containerBinding.ag();
        this.dividerBinding.ag();
        this.searchBinding.ag();
        this.buttonBinding.ag();
        this.chipBinding.ag();
        this.progressBinding.ag();
        this.headerBinding.ag();
        this.avatarBinding.ag();
        this.menuBinding.ag();
        this.formBinding.ag();
        this.toggleBinding.ag();
        this.textBinding.ag();
        this.dualPanelBinding.ag();
        this.inputBinding.ag();
        bH();
    }

    /**
     * Own flags are read under the lock, and children are asked outside it in ag's order. The
     * first child that reports true ends the scan.
     */
    @Override
    public final boolean aN() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bannerBinding.aN()) {
            return true;
        }
        if (this.tooltipBinding.aN()) {
            return true;
        }
        if (this.rowContainerBinding.aN()) {
            return true;
        }
        if (this.spinnerBinding.aN()) {
            return true;
        }
        if (this.cardBinding.aN()) {
            return true;
        }
        if (this.listBinding.aN()) {
            return true;
        }
        if (this.footerBinding.aN()) {
            return true;
        }
        if (this.sliderBinding.aN()) {
            return true;
        }
        if (this.switchBinding.aN()) {
            return true;
        }
        if (this.gridBinding.aN()) {
            return true;
        }
        if (this.textBaseBinding.aN()) {
            return true;
        }
        if (this.containerBinding.aN()) {
            return true;
        }
        if (this.dividerBinding.aN()) {
            return true;
        }
        if (this.searchBinding.aN()) {
            return true;
        }
        if (this.buttonBinding.aN()) {
            return true;
        }
        if (this.chipBinding.aN()) {
            return true;
        }
        if (this.progressBinding.aN()) {
            return true;
        }
        if (this.headerBinding.aN()) {
            return true;
        }
        if (this.avatarBinding.aN()) {
            return true;
        }
        if (this.menuBinding.aN()) {
            return true;
        }
        if (this.formBinding.aN()) {
            return true;
        }
        if (this.toggleBinding.aN()) {
            return true;
        }
        if (this.textBinding.aN()) {
            return true;
        }
        if (this.dualPanelBinding.aN()) {
            return true;
        }
        if (this.inputBinding.aN()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean b9(int variableId, Object variable) {
        // Any variable id is accepted and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void ba(androidx.lifecycle.b9_2 lifecycleOwner) {
        // super runs first, then the same owner is passed to each of the 25 children in ag's
        // order.
        super.ba(lifecycleOwner);
        this.bannerBinding.ba(lifecycleOwner);
        this.tooltipBinding.ba(lifecycleOwner);
        this.rowContainerBinding.ba(lifecycleOwner);
        this.spinnerBinding.ba(lifecycleOwner);
        this.cardBinding.ba(lifecycleOwner);
        this.listBinding.ba(lifecycleOwner);
        this.footerBinding.ba(lifecycleOwner);
        this.sliderBinding.ba(lifecycleOwner);
        this.switchBinding.ba(lifecycleOwner);
        this.gridBinding.ba(lifecycleOwner);
        this.textBaseBinding.ba(lifecycleOwner);
        this.containerBinding.ba(lifecycleOwner);
        this.dividerBinding.ba(lifecycleOwner);
        this.searchBinding.ba(lifecycleOwner);
        this.buttonBinding.ba(lifecycleOwner);
        this.chipBinding.ba(lifecycleOwner);
        this.progressBinding.ba(lifecycleOwner);
        this.headerBinding.ba(lifecycleOwner);
        this.avatarBinding.ba(lifecycleOwner);
        this.menuBinding.ba(lifecycleOwner);
        this.formBinding.ba(lifecycleOwner);
        this.toggleBinding.ba(lifecycleOwner);
        this.textBinding.ba(lifecycleOwner);
        this.dualPanelBinding.ba(lifecycleOwner);
        this.inputBinding.ba(lifecycleOwner);
    }

    /**
     * localFieldId 0 to 24 selects one child, numbered in a different order from ag's list. Each
     * case casts object to that child's type, so an id paired with another child's object throws
     * ClassCastException. Ids outside 0 to 24 fall through and return false.
     */
    @Override
    public final boolean aI(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0: {
            ToggleBinding binding = (ToggleBinding) object;
            // Case 0 sets its bit inline, and cases 1 to 24 do the same through a helper. Only
            // fieldId 0 marks anything dirty.
            boolean changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    // localFieldId n sets bit 1 << n: 0 gives 0x1, 12 gives 0x1000 and 24 gives
                    // 0x1000000.
                    mDirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        }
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
        return false;
    }

    /**
     * Bits are OR-ed in, so reports from several children accumulate until E clears them. Any
     * other fieldId returns false and leaves the flags unchanged.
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

    public final boolean onGridBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTextBaseBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDividerBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onButtonBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFormBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProgressBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHeaderBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDualPanelBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFooterBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCardBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRowContainerBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTooltipBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onListBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSpinnerBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTextBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBannerBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAvatarBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onContainerBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSearchBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onInputBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSliderBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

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
     * Clears every flag bit in one step without first reading which bits were set. The children's
     * al calls run after the lock is released.
     */
    @Override
    public final void E() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        this.bannerBinding.al();
        this.tooltipBinding.al();
        this.rowContainerBinding.al();
        this.spinnerBinding.al();
        this.cardBinding.al();
        this.listBinding.al();
        this.footerBinding.al();
        this.sliderBinding.al();
        this.switchBinding.al();
        this.gridBinding.al();
        this.textBaseBinding.al();
        this.containerBinding.al();
        this.dividerBinding.al();
        this.searchBinding.al();
        this.buttonBinding.al();
        this.chipBinding.al();
        this.progressBinding.al();
        this.headerBinding.al();
        this.avatarBinding.al();
        this.menuBinding.al();
        this.formBinding.al();
        this.toggleBinding.al();
        this.textBinding.al();
        this.dualPanelBinding.al();
        this.inputBinding.al();
    }
}
