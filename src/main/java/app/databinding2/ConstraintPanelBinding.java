package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.b9_2;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

/**
 * Binding with two ConstraintLayouts, a RecyclerView and three includes. aN, ag, E and ba are each
 * forwarded to all three includes.
 */
public final class ConstraintPanelBinding
        extends MicButtonBinding {

    public static final ViewDataBinding.z includes;

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        this.headerBinding.al();

        this.bodyBinding.al();

        this.footerBinding.al();
    }

    @Override
    public final boolean aI(int localFieldId,
                            int fieldId,
                            final Object object) {
        // object must have the type cast for its local field, or the cast throws
        // ClassCastException. Field 0 sets bit value 1, field 1 sets 2, and field 2 sets 4.
        switch (localFieldId) {
            case 0:
                final ActionsView chattingActionsViewModel = (ActionsView) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L << 0;
                        return true;
                    }
                }
                return false;
            case 1:
                final ToolbarBinding chattingToolbarViewModel = (ToolbarBinding) object;
                return onChangeHeaderBinding(fieldId);
            case 2:
                final PanelBinding chattingViewModel = (PanelBinding) object;
                return onChangeFooterBinding(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts. Other ids return false and leave the flags alone.
     */
    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L << 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Includes are checked only when this binding's own flags are clear, and the first true
        // ends the search.
        if (this.headerBinding.aN()) {
            return true;
        }
        if (this.bodyBinding.aN()) {
            return true;
        }
        if (this.footerBinding.aN()) {
            return true;
        }
        return false;
    }

    @Override
    public final void ag() {
        synchronized (this) {
            // 8 is bit 3, above bits 0 to 2 that aI sets, so it never collides with a field
            // change.
            this.dirtyFlags = 8L;
        }

        // Each include is marked before bH runs for this binding.
        this.headerBinding.ag();
        this.bodyBinding.ag();
        this.footerBinding.ag();
        bH();
    }

    @Override
    public final void ba(final b9_2 lifecycleOwner) {
        super.ba(lifecycleOwner);

        this.headerBinding.ba(lifecycleOwner);
        this.bodyBinding.ba(lifecycleOwner);
        this.footerBinding.ba(lifecycleOwner);
    }

    @Override
    public final boolean b9(int variableId,
                            Object obj) {
        return true;
    }

    public ConstraintPanelBinding(final View rootView,
                                  final G bindingComponent) {
        // 6 matches slots 0 to 5 cast in the private constructor and the size of includes.
        this(rootView, bindingComponent,
                bf(bindingComponent, rootView, 6,
                   ConstraintPanelBinding.includes, ConstraintPanelBinding.viewIds));
    }

    private ConstraintPanelBinding(final View rootView,
                                   final G bindingComponent,
                                   final Object[] bindings) {
        super(
                bindingComponent, rootView,
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (ActionsView) bindings[3],
                (RecyclerView) bindings[5],
                (PanelBinding) bindings[4],
                (ToolbarBinding) bindings[2]);
        this.dirtyFlags = -1L;

        this.topLayout.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);

        // Each include's a8 is pointed back at this binding, and this guard skips a null include.
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            headerBinding.a8 = this;
        }

        ViewDataBinding bodyBinding = this.bodyBinding;
        if (bodyBinding != null) {
            bodyBinding.a8 = this;
        }

        ViewDataBinding footerBinding = this.footerBinding;
        if (footerBinding != null) {
            footerBinding.a8 = this;
        }

        rootView.setTag(R.id.iv0, this);

        this.ag();
    }

    static {
        includes = new ViewDataBinding.z(6);
        // Slots 2 and 4, with R.layout.mc9 and R.layout.mc1, are the bindings cast to
        // ToolbarBinding and PanelBinding. The slot, layout and name arrays keep equal length.
        ConstraintPanelBinding.includes.i(0, new int[] { 2, 4 },
                                          new int[] { R.layout.mc9, R.layout.mc1 }, new String[] {
                                                  StringTable.decode("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya:9;8:26;"),
                                                  StringTable.decode("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya76;46;724") });
        // Slot 3 with R.layout.mc4 is the binding cast to ActionsView.
        ConstraintPanelBinding.includes.i(1, new int[] { 3 }, new int[] { R.layout.mc4 },
                                          new String[] {
                                                  StringTable.decode("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya4328;47274") });
        viewIds = new SparseIntArray();
        // Slot 5 is the RecyclerView cast in the private constructor.
        ConstraintPanelBinding.viewIds.put(R.id.k8p, 5);
    }
}
