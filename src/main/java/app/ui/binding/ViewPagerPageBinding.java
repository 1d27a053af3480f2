/*
 * Binds a FrameLayout page that holds a SwipeRefreshLayout, a ViewPager2 inside a
 * ViewPager2Container, an ImageView, a TextView and two included child bindings. Invalidation,
 * pending checks, execution and the lifecycle owner are forwarded to both children. mapBindings
 * fills eight slots: slot 0 is the root, 1 and 2 are the includes, and 3 to 7 are views found by
 * id. Two observed local fields set bits 0x1 and 0x2, and 0x4 marks a full invalidation. All flag
 * changes happen under the instance lock.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.ViewPager2Container;

public final class ViewPagerPageBinding extends ViewPagerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Eight slots: the root, two includes and five id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The root holds two includes at slots 1 and 2, paired in order with layouts mgn and mgp.
        // Each tag is passed through StringTable.decodeText.
        INCLUDES.setIncludes(0, new String[] {app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvaxkfgqavcda358:32;2;4"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgahtciogpvaxkfgqavcda3:34238;68")}, new int[] {1, 2}, new int[] {R.layout.mgn
            , R.layout.mgp});
        // Ids map to slots 3 to 7. Each slot must match the cast in the constructor.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.jkx, 3);
        VIEW_ID_MAP.put(R.id.kda, 4);
        VIEW_ID_MAP.put(R.id.d46, 5);
        VIEW_ID_MAP.put(R.id.d5z, 6);
        VIEW_ID_MAP.put(R.id.kqc, 7);
    }
    /**
     * All bits are set until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;



    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two per-field bits 0x1 and 0x2.
                dirtyFlags = 0x4L;
        }
        // Both children are invalidated before the rebind is requested.
        includedPanel.invalidateAll();
        includedBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock. The children are then asked in turn, and the
            // first pending one returns true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedPanel.hasPendingBindings()) {
                return true;
            }
        if (includedBlock.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final boolean setVariable (int mDirtyFlags, Object _lang) {
        // No variable is stored, and every id is reported as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 each have a handler. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged(fieldId);
            case 1 :
                return onSecondFieldChanged(fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChanged(int fieldId
) {
        // Only fieldId 0 marks local field 0 dirty, with bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondFieldChanged(int fieldId
) {
        // Local field 1 uses bit 0x2 under the same fieldId 0 rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The flags are cleared before the children run, so changes raised during the pass
                // survive to the next one.
                dirtyFlags = 0;
        }
        executeBindingsOn(includedPanel);
        executeBindingsOn(includedBlock);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        includedPanel.setLifecycleOwner(lifecycleOwner);
        includedBlock.setLifecycleOwner(lifecycleOwner);
    }


    public ViewPagerPageBinding(View view, DataBindingComponent bindingComponent
            ) {
        // Fills eight slots from INCLUDES and VIEW_ID_MAP.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_ID_MAP));
    }

    private ViewPagerPageBinding(View view, DataBindingComponent bindingComponent, Object[] bindings
            ) {
        // The casts go by slot number, not order: 3 is the ImageView, 4 the SwipeRefreshLayout, 7
        // the TextView, 2 and 1 the includes, 5 the container and 6 the ViewPager2.
        super(bindingComponent, view,
        (ImageView) bindings[3]
        ,(SwipeRefreshLayout) bindings[4]
        ,(TextView) bindings[7]
        ,(CardInfoBinding2) bindings[2]
        ,(ViewPager2Container) bindings[5]
        ,(ViewPager2) bindings[6]
        ,(PanelBinding3) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        
        // Each child is registered only when its slot was filled. The root FrameLayout is untagged
        // just before this.
        if (this.includedBlock != null) {
            setContainedBinding(this.includedBlock);
        }
        if (this.includedPanel != null) {
            setContainedBinding(this.includedPanel);
        }
        
        // Ties this binding to the root view, and then requests the first full rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
