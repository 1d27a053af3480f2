/*
 * Binds a pager screen whose included toolbar binding receives the screen's UserInfoActivity
 * value. setCallInfo and invalidateAll set a dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits, forwards callInfo to the toolbar when bit 2 or 4 is set, then
 * flushes the toolbar's own work. Pending checks, invalidation and the lifecycle owner are passed
 * down to the toolbar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.moment.preview.UserInfoActivity;

import com.meldedor.videocall.R;

public final class MainPagerBinding extends PagerBinding {

    /**
     * Bits: 1 from a change on local field 0, 2 from setCallInfo, 4 from invalidateAll; all are
     * read and written under this object's lock.
     */
    public long dirtyFlags;

    public MainPagerBinding(View root, DataBindingComponent component) {
        this(root, component, with(component, root));
    }

    private MainPagerBinding(final View root,
                             final DataBindingComponent component,
                             final Object[] bindings) {
        // Slot 0 is the coordinator root, slot 1 the included toolbar binding, and slot 2 the
        // pager found by id.
        super(component, root, (ToolbarBinding2) bindings[1], (ViewPager2) bindings[2]);

        dirtyFlags = -1L;

        if (toolbar != null) {
            setContainedBinding(toolbar);
        }

        ((CoordinatorLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    private static Object[] with(final DataBindingComponent component,
                                        final View root) {
        return ViewDataBinding.mapBindings(component, root, 3,
                includes, viewIds);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        UserInfoActivity callObj;

        synchronized(MainPagerBinding.this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        callObj = this.callInfo;

        // 6 masks the setCallInfo and invalidateAll bits, so a field-0 change alone (bit 1) only
        // flushes the toolbar.
        if ((dirtyFlags & 6L) != 0L) {
            toolbar.setCallInfo(callObj);
        }

        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from construction, so the first pass forwards callInfo.
            dirtyFlags = 4L;
        }

        toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                            final Object object,
                            final int i) {
        switch (localFieldId) {
            case 0:
                // Only change id 0 marks bit 1; other ids and other fields return false.
                if (i != 0)
                    return false;

                synchronized (this) {
                    dirtyFlags |= 1;
                }

                return true;
        }

        return false;
    }

    @Override
    public final void setCallInfo(final UserInfoActivity callInfo) {
        this.callInfo = callInfo;

        synchronized (this) {
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(22);

        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId,
                            final Object variable) {
        boolean applied = true;

        switch (variableId) {
            case 22:
                setCallInfo((UserInfoActivity) variable);

                break;
            default:
                applied = false;
        }

        return applied;
    }

    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);

        // Shifts every printable ASCII character of the encoded tag within the 94-character range.
        final char[] chars = new char[51];
        // The count 51 must equal the literal's length: a shorter literal makes charAt throw, and
        // a longer one is cut off.
        for (int index = 0; index < 51; index++) {
            int c = "gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa3347994:2:".charAt(index);
            // Characters outside 33 to 127 are copied unchanged.
            if (c <= 127 && c >= 33) {
                int shifted = util.CharShift.shift(c, -33, 2, 94);
                // A negative shifted value is wrapped by adding 94 before it is moved back up by
                // 33.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }

        // The rebuilt tag names the include under slot 0, which is placed in slot 1 with layout
        // dn9.
        includes.setIncludes(0, new String[]{new String(chars)}, new int[]{1}, new int[]{R.layout.dn9});
    }

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The pager is located by its id and stored in slot 2.
        viewIds.put(R.id.d45, 2);
    }
}
