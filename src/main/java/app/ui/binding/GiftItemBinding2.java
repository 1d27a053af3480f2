package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

/**
 * Binds a root with two includes and three plain views, for six slots.
 */
public final class GiftItemBinding2 extends ChatBubbleBinding {

    public static final ViewDataBinding.z INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.z(6);
        // Slot 1 is cast to IncludeFooterBinding2 and slot 2 to IncludeBodyBinding, so the layout
        // order must follow that.
        INCLUDES.i(0, new int[]{1, 2}, new int[]{R.layout.ms0, R.layout.ms4}, new String[]{AppStrings.StringTable.decodeText("gzvtcevakpenwfgakvgoaxkraectfa342;836;9"), AppStrings.StringTable.decodeText("gzvtcevakpenwfgakvgoaxkraectfa9:9923229")});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.d09, 3);
        VIEW_IDS.put(R.id.j7v, 4);
        VIEW_IDS.put(R.id.kij, 5);
    }

    public GiftItemBinding2(View view, androidx.databinding.G bindingComponent) {
        Object[] bindings = ViewDataBinding.bf(bindingComponent, view, 6, INCLUDES, VIEW_IDS);
        // The root in slot 0 is not passed up. Its tag is cleared directly below.
        super(bindingComponent, view, (ImageView) bindings[4], (IncludeBodyBinding) bindings[2], (TextView) bindings[5], (IncludeFooterBinding2) bindings[1], (View) bindings[3]);
        // Every bit is set until ag() below replaces the value.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = this.includeBody;
        if (binding != null) {
            binding.a8 = this;
        }

        binding = this.includeFooter;
        if (binding != null) {
            binding.a8 = this;
        }

        view.setTag(R.id.iv0, this);
        // includeFooter and includeBody are used without checks after this, so both must exist.
        this.ag();
    }

    @Override
    public final void ag() {
        synchronized(this) {
            // Bit 4 lies above the child bits 1 and 2.
            this.mDirtyFlags = 4L;
        }

        this.includeFooter.ag();
        this.includeBody.ag();
        this.bH();
    }

    @Override
    public final boolean aN() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includeFooter.aN()) {
            return true;
        } else if (this.includeBody.aN()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean aI(int localFieldId, int fieldId, Object object) {
        // The footer include sets bit 1 and the body include sets bit 2. A non-zero field id is
        // ignored.
        switch (localFieldId) {
            case 0:
                IncludeFooterBinding2 footerItem = (IncludeFooterBinding2) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            case 1:
                IncludeBodyBinding bodyItem = (IncludeBodyBinding) object;
                return this.onChangeState(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void ba(androidx.lifecycle.b9_2 lifecycleOwner) {
        super.ba(lifecycleOwner);
        this.includeFooter.ba(lifecycleOwner);
        this.includeBody.ba(lifecycleOwner);
    }

    @Override
    public final boolean b9(int variableId, Object variable) {
        // Every variable id is accepted, and none is stored.
        return true;
    }

    @Override
    public final void E() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        this.includeFooter.al();
        this.includeBody.al();
    }
}
