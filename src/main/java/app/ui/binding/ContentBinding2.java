/*
 * Binds a collapsing app bar whose six included sub-layouts all receive the same UserInfoActivity
 * value. setCallInfo and invalidateAll set dirty bits and ask for a rebind. executeBindings
 * snapshots the bits, pushes callInfo into every include when bit 0x40 or 0x80 is set, then
 * flushes each include's own pending work. Changes on the six observed local fields only set their
 * own bits. Invalidation, pending checks and the lifecycle owner are passed down to every include.
 */
package app.ui.binding;

import app.crypto.StringTable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.moment.preview.UserInfoActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meldedor.videocall.R;

public final class ContentBinding2 extends ToolbarBinding2 {

    /**
     * Bits 0x1 to 0x20 come from onFieldChange for local fields 0 to 5, 0x40 from setCallInfo and
     * 0x80 from invalidateAll; all are read and written under this object's lock.
     */
    public long dirtyFlags;

    public ContentBinding2(View root, DataBindingComponent component) {
        this(root, component, with(component, root));
    }

    private ContentBinding2(final View root,
                            final DataBindingComponent component,
                            final Object[] bindings) {
        // Slots: 0 app bar, 1 collapsing layout, 2 constraint layout, 3 toolbar, 4 logo, 5
        // actions, 6 menu, 7 title, 8 header, 9 subtitle, 10 the Lottie view.
        super(component, root, (AppBarLayout) bindings[0], (HeaderView) bindings[8],
                (ActionsView) bindings[5], (LogoView) bindings[4], (MenuView) bindings[6],
                (LottieAnimationView) bindings[10], (TitleView) bindings[7],
                (SubtitleView) bindings[9], (Toolbar) bindings[3]);

        dirtyFlags = -1L;

        appBar.setTag(null);

        if (header != null) {
            setContainedBinding(header);
        }

        if (actions != null) {
            setContainedBinding(actions);
        }

        if (logo != null) {
            setContainedBinding(logo);
        }

        if (menu != null) {
            setContainedBinding(menu);
        }

        if (title != null) {
            setContainedBinding(title);
        }

        ((CollapsingToolbarLayout) bindings[1]).setTag(null);

        ((ConstraintLayout) bindings[2]).setTag(null);

        if (subtitle != null) {
            setContainedBinding(subtitle);
        }

        toolbar.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Replaces the -1 set above with 0x80, so the first pass pushes callInfo into all
        // includes.
        invalidateAll();
    }

    private static Object[] with(final DataBindingComponent component,
                                        final View root) {
        // Eleven slots: includes fills slots 4 to 9 with included bindings, and viewIds fills slot
        // 10.
        return ViewDataBinding.mapBindings(component, root, 11,
                includes, viewIds);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        UserInfoActivity callObj;

        synchronized(ContentBinding2.this) {
            // The bits are copied and cleared in one locked step, so a change arriving during the
            // pass leaves fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        callObj = this.callInfo;

        // Example: after construction the bits are 0x80, and 0x80 & 0xc0 is non-zero, so callInfo
        // is pushed. After only onHeaderChanged the bits are 0x2, 0x2 & 0xc0 is 0, and nothing is
        // pushed.
        if ((dirtyFlags & 0xc0L) != 0L) {
            header.setCallInfo(callObj);
            actions.setCallInfo(callObj);
            logo.setCallInfo(callObj);
            menu.setCallInfo(callObj);
            title.setCallInfo(callObj);
            subtitle.setCallInfo(callObj);
        }

        // Every include is flushed even when nothing was pushed, so its own pending changes still
        // apply.
        executeBindingsOn(logo);
        executeBindingsOn(actions);
        executeBindingsOn(menu);
        executeBindingsOn(title);
        executeBindingsOn(header);
        executeBindingsOn(subtitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in any include counts, even when this binding's own bits are clear.
        if (logo.hasPendingBindings()) {
            return true;
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        if (menu.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (subtitle.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any field bits; 0x80 on its own already triggers the full
            // push.
            dirtyFlags = 0x80L;
        }

        logo.invalidateAll();
        actions.invalidateAll();
        menu.invalidateAll();
        title.invalidateAll();
        header.invalidateAll();
        subtitle.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                            final Object object,
                            final int i) {
        // Local fields 0 to 5 map to bits 0x1 to 0x20. Only change id 0 is accepted; any other id
        // or field returns false, so the change counts as unhandled.
        switch (localFieldId) {
            case 0:
                if (i != 0)
                    return false;

                synchronized (this) {
                    dirtyFlags |= 1;
                }

                return true;
            case 1:
                return onHeaderChanged(i);
            case 2:
                return onSubtitleChanged(i);
            case 3:
                return onMenuChanged(i);
            case 4:
                return onLogoChanged(i);
            case 5:
                return onActionsChanged(i);
        }

        return false;
    }

    /**
     * Fields 1 to 5 follow this pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20. These bits on
     * their own never push callInfo.
     */
    public final boolean onHeaderChanged(final int i) {
        if (i != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 2;
        }

        return true;
    }

    public final boolean onSubtitleChanged(final int i) {
        if (i != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 4;
        }

        return true;
    }

    public final boolean onMenuChanged(final int i) {
        if (i != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 8;
        }

        return true;
    }

    public final boolean onLogoChanged(final int i) {
        if (i != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x10;
        }

        return true;
    }

    public final boolean onActionsChanged(final int i) {
        if (i != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x20;
        }

        return true;
    }

    @Override
    public final void setCallInfo(final UserInfoActivity callInfo) {
        // The value is stored before 0x40 is set, so the pass that clears 0x40 reads this value.
        this.callInfo = callInfo;

        synchronized (this) {
            dirtyFlags |= 0x40;
        }

        notifyPropertyChanged(22);

        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        logo.setLifecycleOwner(lifecycleOwner);
        actions.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        subtitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId,
                            final Object variable) {
        boolean applied = true;

        switch (variableId) {
            // Only id 22 is handled. A value that is not a UserInfoActivity makes the cast throw,
            // while null passes through.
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
        // Each call names a parent slot, the include tags decoded by StringTable when the class
        // loads, the target slots and the layouts. Parent 1 feeds slots 4 and 8, parent 2 feeds
        // slots 5 to 7, and parent 3 feeds slot 9.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1, new String[]{app.crypto.StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa44:96526:"), app.crypto.StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa936:4538;")}, new int[]{4, 8}, new int[]{R.layout.dnf, R.layout.dni});
        includes.setIncludes(2, new String[]{app.crypto.StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa34986:464:"), app.crypto.StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa95;2:43;6"), app.crypto.StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa99437447;")}, new int[]{5, 6, 7}, new int[]{R.layout.dnb, R.layout.dnr, R.layout.dns});
        includes.setIncludes(3, new String[]{app.crypto.StringTable.decode("gzvtcevakpenwfgacevkxkv{awugtakphqaxkfgqa;;8867;3:")}, new int[]{9}, new int[]{R.layout.dnt});
    }

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The Lottie view is found by its id and stored in slot 10.
        viewIds.put(R.id.js4, 10);
    }
}
