/*
 * Binds a layout built from three included child bindings (header, avatar, info) plus plain views,
 * and mostly coordinates those children. Invalidation, pending-binding checks, the lifecycle owner
 * and execution are all forwarded to each child, while this binding's own dirty bits record which
 * child reported a change. The static tables tell mapBindings which of the 8 slots hold includes
 * and which hold views found by id; the private constructor then hands those slots to the
 * superclass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.MediaHelper;

import com.meldedor.videocall.R;

public final class MainContentBinding extends RoomHeaderBinding {

    /**
     * The size 8 matches the slot count passed to mapBindings; the two must agree.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {

        String[] s = new String[]{MediaHelper.decodeText("gzvtcevakpenwfganc{qwvadcppgtakpvkoce{angxgnawra3;9:4;3422"),
                MediaHelper.decodeText("gzvtcevakpenwfganc{qwvadcppgtakpvkoce{angxgnawra42;297933"),
                MediaHelper.decodeText("gzvtcevakpenwfganc{qwvadcppgtakpvkoce{angxgnawra38633;:;:7")};

        // Slot 1 holds three includes: tags s[0..2] fill slots 2, 3 and 4 with layouts mt0, mt4
        // and mt2 in that order, and the casts in the private constructor (ViewBaseBinding,
        // SingleImageBinding, ImageBaseBinding) rely on that order.
        sIncludes.setIncludes(1, s, new int[]{2, 3, 4}, new int[]{R.layout.mt0, R.layout.mt4, R.layout.mt2});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5, 6 and 7; the superclass receives slot 5 as its TextView
        // and slot 7 as its ImageView.
        sViewsWithIds.put(R.id.ko2, 5);
        sViewsWithIds.put(R.id.jc6, 6);
        sViewsWithIds.put(R.id.jdh, 7);
    }

    public MainContentBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        // Delegating lets mapBindings run once and share its array with the private constructor.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 8,
                sIncludes, sViewsWithIds));
    }

    private MainContentBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, ((ViewBaseBinding) bindings[2]), (ImageView) bindings[7],
                (SingleImageBinding) bindings[3], (ImageBaseBinding) bindings[4],
                (TextView) bindings[5]);
        ViewBaseBinding header = (ViewBaseBinding) bindings[2];
        ImageView imageView = (ImageView) bindings[6];

        ViewDataBinding _headerBindingBinding = this.headerBinding;

        // Each child is registered with setContainedBinding only when it is present.
        if (_headerBindingBinding != null) {
            setContainedBinding(_headerBindingBinding);
        }

        ViewDataBinding _avatarBindingBinding = this.avatarBinding;

        if (_avatarBindingBinding != null) {
            setContainedBinding(_avatarBindingBinding);
        }

        ViewDataBinding _infoItemBinding = this.infoBinding;

        if (_infoItemBinding != null) {
            setContainedBinding(_infoItemBinding);
        }

        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only this binding's own flags are cleared; every child is still executed on each pass
        // because each tracks its own dirty state.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.avatarBinding);
        executeBindingsOn(this.infoBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is the avatar (bit 1), 1 the info binding (bit 2), and
        // 2 the header (bit 4); in each case only fieldId 0 sets a bit and returns true.
        switch (localFieldId) {
            case 0: {
                SingleImageBinding avatar = (SingleImageBinding) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ImageBaseBinding info = (ImageBaseBinding) object;
                return onChangeInfoItemBinding(fieldId);
            }
            case 2: {
                ViewBaseBinding headerView = (ViewBaseBinding) object;
                return onChangeHeaderBinding(fieldId);
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first, then each child in turn, and any pending child makes the
        // whole tree pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidate bit, kept apart from the 1/2/4 child-change bits; the
            // children are invalidated as well so the whole tree rebinds.
            this.mDirtyFlags = 8L;
        }

        headerBinding.invalidateAll();
        avatarBinding.invalidateAll();
        infoBinding.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeInfoItemBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        // Forwarded so each child uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables; every id returns true.
        return true;
    }
}
