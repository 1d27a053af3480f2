/*
 * Concrete binding for the pager layout, built on SvgaPagerBinding2: one include plus a ViewPager2
 * and a TextView, mapped into a four-slot array. The constructor registers the include and
 * invalidates, and lifecycle, rebind and pending checks all go to that single include. The include
 * tag comes from the private decode helper, which maps printable characters through
 * unnamed.Arithmetic.addMod.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meldedor.videocall.R;


/**
 * View binding for the pager layout.
 */
public final class ViewPagerBinding extends SvgaPagerBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags = -1L;

    static {

        ViewDataBinding.IncludedLayouts includes = INCLUDES;


        // The include under slot 0 fills slot 1 with R.layout.dos, read as the
        // PagerContentBinding.
        includes.setIncludes(0, new String[]{
                decode("gzvtcevakpenwfgacevkxkv{axkfgqahnqykpiaockpanc{qwva4:396;79")}, new int[]{1}, new int[]{R.layout.dos});

        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 2 becomes the ViewPager2 and slot 3 the title TextView.
        VIEWS_WITH_IDS.put(R.id.d64, 2);
        VIEWS_WITH_IDS.put(R.id.ki9, 3);

    }

    public ViewPagerBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewPagerBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (ViewPager2) bindings[2],
                (PagerContentBinding) bindings[1]);


        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Slot 0 is cast to ConstraintLayout here, while the base's rootLayout is the
        // RelativeLayout taken from the include.
        constraintLayout.setTag(null);


        ViewDataBinding viewDataBinding = includedBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the bit above the include's change bit 1.
            dirtyFlags = 2L;
        }
        includedBinding.invalidateAll();


        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);


        includedBinding.setLifecycleOwner(owner);

    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Index 0 is the only watched field; a whole-object change of the include sets bit 1 and
        // returns true.
        if (index != 0) {
            return false;
        }
        PagerContentBinding pagerContentBinding = (PagerContentBinding) object;
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final boolean setVariable(int index, Object object) {
        return true;
    }

    // Characters in the range 33..127 are transformed, all others are copied unchanged
    private static String decode(String str) {
        // The output has the same length as the input, one char per position.
        char[] cArr = new char[str.length()];
        for (int i = 0; i < str.length(); i++) {
            int c = str.charAt(i);
            if (c <= 127 && c >= 33) {
                // The offset above 33 goes through addMod with 2 and 94. A negative result is
                // brought up by 94 before 33 is added back.
                int k = unnamed.Arithmetic.addMod(c, -33, 2, 94);
                if (k < 0) {
                    k += 94;
                }
                c = k + 33;
            }
            cArr[i] = (char) c;
        }
        return new String(cArr);
    }

}
