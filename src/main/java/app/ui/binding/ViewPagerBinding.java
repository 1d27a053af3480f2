package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meldedor.videocall.R;

import app.ui.binding.Arithmetic;

/**
 * View binding for the pager layout.
 */
public final class ViewPagerBinding extends SvgaPagerBinding2 {

    /**
     * Slot 0 is the root ConstraintLayout, 1 the include, 2 the ViewPager2 and 3 the title
     * TextView. The 4 matches the count passed to bf.
     */
    public static final ViewDataBinding.z INCLUDES = new ViewDataBinding.z(4);
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags = -1L;

    static {

        ViewDataBinding.z includes = INCLUDES;


        // decode runs during class initialisation, so an exception from Arithmetic.shiftMod
        // surfaces as ExceptionInInitializerError when ViewPagerBinding is first used.
        includes.i(0, new int[]{1}, new int[]{R.layout.dos}, new String[]{
                decode("gzvtcevakpenwfgacevkxkv{axkfgqahnqykpiaockpanc{qwva4:396;79")});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.d64, 2);
        VIEWS_WITH_IDS.put(R.id.ki9, 3);

    }

    public ViewPagerBinding(View view, androidx.databinding.G component) {
        this(view, component, ViewDataBinding.bf(component, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewPagerBinding(View view, androidx.databinding.G component, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (ViewPager2) bindings[2],
                (PagerContentBinding) bindings[1]);


        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);


        ViewDataBinding viewDataBinding = includedBinding;
        if (viewDataBinding != null) {
            viewDataBinding.a8 = this;
        }

        view.setTag(R.id.iv0, this);

        ag();
    }

    @Override
    public final void E() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        includedBinding.al();
    }

    @Override
    public final boolean aN() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.aN()) {
            return true;
        }
        return false;
    }

    @Override
    public final void ag() {
        // Replaces the flags with 2. An include change with fieldId 0 then ORs in 1, giving 3.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        includedBinding.ag();


        bH();
    }


    @Override
    public final void ba(androidx.lifecycle.b9_2 owner) {
        super.ba(owner);


        includedBinding.ba(owner);

    }

    /**
     * Only include index 0 exists here; any other index returns false.
     */
    @Override
    public final boolean aI(int index, int fieldId, Object object) {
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
    public final boolean b9(int index, Object object) {
        return true;
    }

    // Characters in the range 33..127 are transformed, all others are copied unchanged
    private static String decode(String str) {
        // The output has exactly one char per input char.
        char[] cArr = new char[str.length()];
        for (int i = 0; i < str.length(); i++) {
            int c = str.charAt(i);
            if (c <= 127 && c >= 33) {
                int k = Arithmetic.shiftMod(c, -33, 2, 94);
                // A negative result is raised by 94 only once. The output therefore stays within
                // 33..126 only when shiftMod returns a value from -94 to 93.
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
