/*
 * Binds a LinearLayout root that holds a Chronometer and one included layout, whose binding
 * becomes innerBinding. mapBindings fills the view slots from the static includes and viewIds
 * tables, and the constructor registers the included binding as a child. Invalidation, the pending
 * check, execution and the lifecycle owner are handled here first and then passed to innerBinding,
 * so the two stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldedor.videocall.R;

import app.login.MathUtils;

public final class ChronometerPanelBinding
        extends ChronometerBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // The included layout's pending bindings run as part of this pass, after this binding's
        // flags are cleared.
        executeBindingsOn(this.innerBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                            final Object object,
                            int fieldId) {
        switch (localFieldId) {
            case 0:
                ImageAvatarBindingBase imageAvatarBindingBase = (ImageAvatarBindingBase) object;
                // Only field id 0 of the object in local slot 0 counts: it sets bit 0 and returns
                // true, while any other id leaves dirtyFlags unchanged and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | (1L << 0);
                        return true;
                    }
                }
                return false;

        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Work still pending in the included binding counts too, even when this binding's own
        // flags are zero.
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks a full invalidation, separate from bit 0, which field changes
            // set; any recorded bit 0 is cleared by this assignment.
            dirtyFlags = 0x2L;
        }
        this.innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId,
                            Object variable) {
        return true;
    }

    public ChronometerPanelBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 3, includes, viewIds));
    }

    private ChronometerPanelBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (Chronometer) bindings[2],
                (ImageAvatarBindingBase) bindings[1],
                (LinearLayout) rootView);
        this.dirtyFlags = -1L;

        ViewDataBinding innerBinding = this.innerBinding;
        if (innerBinding != null) {
            // Registering the included binding as contained routes its rebind requests through
            // this parent.
            setContainedBinding(innerBinding);
        }

        this.container.setTag((Object) null);

        rootView.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    static {
        String[] includeNames = new String[1];
        char[] nameChars = new char[53];
        // Decodes the include tag; printable characters stay within 33..126
        for (int i = 0; i < 53; i++) {
            // Each character with a code from 33 to 127 goes through
            // MathUtils.HelperFunctions.wrapModulo; a negative result is raised by 94, and then 33
            // is added back, while other characters are copied unchanged. The loop reads exactly
            // 53 characters, so the literal must be at least that long.
            int currentChar = "gzvtcevakpenwfgahtciogpvartkxcvgatqqoavkvnga:8;337:34".charAt(i);
            if (currentChar <= 127 && currentChar >= 33) {
                int wrappedChar = MathUtils.HelperFunctions.wrapModulo(currentChar, -33, 2, 94);
                if (wrappedChar < 0) {
                    wrappedChar += 94;
                }
                currentChar = wrappedChar + 33;
            }
            nameChars[i] = (char) currentChar;
        }
        includeNames[0] = new String(nameChars);

        includes = new ViewDataBinding.IncludedLayouts(3);
        // Inside view 0, the include tagged with this name fills slot 1 and is inflated from
        // R.layout.mbc.
        includes.setIncludes(0, includeNames, new int[] { 1 }, new int[] { R.layout.mbc });

        viewIds = new SparseIntArray();
        // The view with id ip8 fills slot 2, which the constructor casts to Chronometer.
        viewIds.put(R.id.ip8, 2);
    }
}
