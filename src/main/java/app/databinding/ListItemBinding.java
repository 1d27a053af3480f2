/*
 * Binds a list layout with one included ToastUtils binding, a header view, a title and a
 * RecyclerView. The static block builds the include's layout name from an encoded literal, then
 * sets up the INCLUDES and VIEW_IDS tables that mapBindings uses to fill a 5-slot array. A change
 * to local field 0 sets bit 1 and invalidateAll sets bit 2. Every binding call is forwarded to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.login.MathUtils;

import com.meldedor.videocall.R;

public final class ListItemBinding extends ListBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public ListItemBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, VIEW_IDS));
    }

    private ListItemBinding(DataBindingComponent component, View v, Object[] object) {
        super(component, v, (ToastUtils) object[2], (RecyclerView) object[4], (View) object[1],
                (TextView) object[3]);
        this.dirtyFlags = -1L;
        ViewDataBinding included = this.toast;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) v).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        String[] layouts = new String[1];
        // The buffer length 46 equals the literal's length, so each character has a place.
        char[] chars = new char[46];
        // Shifts every printable ASCII character of the encoded literal
        for (int i = 0; i < 46; i++) {
            int c = "gzvtcevakpenwfgacevkxkv{akpeqogankuva3:;45569:".charAt(i);
            // Only codes from 33 to 127 are shifted; any other code is copied unchanged.
            if (c <= 127 && c >= 33) {
                // The code is moved down by 33 before MathUtils.offsetMod is applied with 2 and
                // 94; a negative result is raised by 94, and 33 is added back afterwards.
                int shifted = MathUtils.offsetMod(c, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        layouts[0] = new String(chars);
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The included layout sits directly under slot 0 and fills slot 2, the ToastUtils binding.
        INCLUDES.setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.dkk});
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        // Slot 1 is the header view, 3 the title and 4 the RecyclerView, matching the casts in the
        // private constructor.
        viewIds.put(R.id.kgc, 1);
        viewIds.put(R.id.kkg, 3);
        viewIds.put(R.id.k80, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 counts as a change; everything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toast);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the bit above the single field bit, marking a full invalidation.
            this.dirtyFlags = 2L;
        }
        this.toast.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toast.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
