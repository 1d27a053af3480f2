/*
 * Binds a ConstraintLayout panel that contains five included child bindings and five plain views:
 * two ImageViews, two SVGAImageViews and a TextView. Each child gets the same invalidation,
 * pending-check, execution and lifecycle calls as this binding. Using the static INCLUDES and
 * VIEW_ID_MAP, mapBindings fills an eleven-slot array: slot 0 is the root, 1 to 5 the includes and
 * 6 to 10 the id-mapped views. Five observed local fields each set one bit from 0x1 to 0x10, and
 * 0x20 marks a full invalidation. executeBindings clears every bit before running the children in
 * a fixed order.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DetailPanelBinding extends GiftBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // 11 is the root, plus five includes, plus five id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // All five includes sit directly under the root (index 0). Slots 1 to 5 pair by position
        // with layouts mje, mji, mjp, mjn and mjo. The three arrays must keep the same length and
        // order.
        INCLUDES.setIncludes(0, new String[] {app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoahcmgaocveja324;59595;"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoahcmgaocveja3;;98639;7"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoahcmgaocveja36:83;;75:"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoahcmgaocveja3664685;:7"), app.crypto.StringTable.decodeText("gzvtcevakpenwfgakvgoahcmgaocveja36933;772:")}, new int[] {1, 2, 3, 4
            , 5}, new int[] {R.layout.mje, R.layout.mji, R.layout.mjp, R.layout.mjn
            , R.layout.mjo});
        // Maps view ids to slots 6 to 10. Each slot number must match the type the constructor
        // casts at that index.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.jkx, 6);
        VIEW_ID_MAP.put(R.id.kzd, 7);
        VIEW_ID_MAP.put(R.id.kd6, 8);
        VIEW_ID_MAP.put(R.id.kd1, 9);
        VIEW_ID_MAP.put(R.id.jn_, 10);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the first pass clears it.
     */
    public long dirtyFlags = -1;



    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is one bit above the highest per-field bit, 0x10. A sixth observed field
                // would need this bit moved up.
                dirtyFlags = 0x20L;
        }
        // The children are invalidated before requestRebind, in the same order that
        // executeBindings later runs them.
        priceBinding.invalidateAll();
        footerBinding.invalidateAll();
        badgeBinding.invalidateAll();
        headerBinding.invalidateAll();
        actionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flags are read under the lock. The children are then asked one by one, and the
        // first pending one returns true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (priceBinding.hasPendingBindings()) {
                return true;
            }
        if (footerBinding.hasPendingBindings()) {
                return true;
            }
        if (badgeBinding.hasPendingBindings()) {
                return true;
            }
        if (headerBinding.hasPendingBindings()) {
                return true;
            }
        if (actionBinding.hasPendingBindings()) {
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
        // Local fields 0 to 4 each go to one handler. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged(fieldId);
            case 1 :
                return onSecondFieldChanged(fieldId);
            case 2 :
                return onThirdFieldChanged(fieldId);
            case 3 :
                return onFourthFieldChanged(fieldId);
            case 4 :
                return onFifthFieldChanged(fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChanged(int fieldId
) {
        // Only fieldId 0 marks the field dirty, here with bit 0x1.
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
        // Same rule for local field 1 with bit 0x2. The later handlers keep doubling the bit up to
        // 0x10 for local field 4.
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
    public final boolean onThirdFieldChanged(int fieldId
) {
        // Local field 2 uses bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }
    public final boolean onFourthFieldChanged(int fieldId
) {
        // Local field 3 uses bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                return true;
            }
        }
        return false;
    }
    public final boolean onFifthFieldChanged(int fieldId
) {
        // Local field 4 uses bit 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing before the children run keeps changes raised during the pass for the
                // next one.
                dirtyFlags = 0;
        }
        executeBindingsOn(priceBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(badgeBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(actionBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child gets the same owner this binding got from the base class.
        priceBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        badgeBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
    }


    public DetailPanelBinding(View view, DataBindingComponent bindingComponent
            ) {
        // Fills eleven slots from the tagged includes and the id-mapped views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_ID_MAP));
    }

    private DetailPanelBinding(View view, DataBindingComponent bindingComponent, Object[] bindings
            ) {
        // The casts index by slot: 0 is the root, 1 to 5 are the includes and 6 to 10 are the
        // views. If the layout holds a different type at any of these slots, construction fails
        // with a ClassCastException.
        super(bindingComponent, view,
        (ConstraintLayout) bindings[0]
        ,(AvatarBinding7) bindings[4]
        ,(HeaderBinding6) bindings[2]
        ,(ImageView) bindings[6]
        ,(ImageView) bindings[10]
        ,(SVGAImageView) bindings[8]
        ,(SVGAImageView) bindings[9]
        ,(CounterBinding2) bindings[1]
        ,(TextView) bindings[7]
        ,(BadgeBinding6) bindings[5]
        ,(TitleBinding3) bindings[3]
        );
        // Clears the tag that the root was matched by.
        rootLayout.setTag(null);
        
        // Each child is registered as contained only when its slot was filled, so its changes
        // reach this binding.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.priceBinding != null) {
            setContainedBinding(this.priceBinding);
        }
        if (this.actionBinding != null) {
            setContainedBinding(this.actionBinding);
        }
        if (this.badgeBinding != null) {
            setContainedBinding(this.badgeBinding);
        }
        
        // Ties this binding to the root view, and then requests the first full rebind once every
        // field is set.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
