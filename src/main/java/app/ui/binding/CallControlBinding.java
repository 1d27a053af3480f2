package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.crypto.StringTable;

/**
 * View binding for the call control layout with a header and a footer include.
 */
public final class CallControlBinding extends ConstraintPanelBinding {

    /**
     * The 5 matches the count passed to bf in the public constructor. The slot numbers used in
     * INCLUDES and VIEWS_WITH_IDS (2, 3 and 4) are the indexes the private constructor casts out
     * of bindings, so moving a slot means changing both places.
     */
    public static final ViewDataBinding.z INCLUDES = new ViewDataBinding.z(5);
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Overwritten with 4 by ag() at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {

        ViewDataBinding.z includes = INCLUDES;

        // Layout drn goes to slot 3, which is cast to FooterBinding. Layout dre goes to slot 2,
        // which is cast to ContentHeaderBinding.
        includes.i(0, new int[]{3}, new int[]{R.layout.drn}, new String[]{
                StringTable.decodeText(
                        "gzvtcevakpenwfgafkcnqiacpejqtaeqkpuatcvga3:338442:2")});
        includes.i(1, new int[]{2}, new int[]{R.layout.dre}, new String[]{
                StringTable.decodeText(
                        "gzvtcevakpenwfgafkcnqiacpejqtaeqkpuatcvga3526657933")});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.krp, 4);

    }

    public CallControlBinding(View view, androidx.databinding.G component) {
        this(view, component, ViewDataBinding.bf(component, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private CallControlBinding(View view, androidx.databinding.G component, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[1], (ContentHeaderBinding) bindings[2],
                (FooterBinding) bindings[3], (TextView) bindings[4]);

        ConstraintLayout constraintLayout = root;
        constraintLayout.setTag(null);

        ViewDataBinding viewDataBinding = topBar;
        if (viewDataBinding != null) {
            viewDataBinding.a8 = this;
        }
        viewDataBinding = bottomBar;
        if (viewDataBinding != null) {
            viewDataBinding.a8 = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view under the R.id.iv0 key.
        view.setTag(R.id.iv0, this);

        ag();
    }


    @Override
    public final void E() {
        // Flags are cleared under the lock before the includes are touched, so a bit set by aI
        // during the calls below is kept.
        synchronized (this) {
            dirtyFlags = 0L;
        }

        topBar.al();
        bottomBar.al();
    }

    /**
     * True when any own flag is set or either include reports true. The includes are not asked
     * once an own flag is found.
     */
    @Override
    public final boolean aN() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.aN()) {
            return true;
        }
        if (bottomBar.aN()) {
            return true;
        }
        return false;
    }

    @Override
    public final void ag() {
        // Replaces the flags with 4 rather than ORing, so bits 1 and 2 are dropped. A header
        // change afterwards gives 5.
        synchronized (this) {
            dirtyFlags = 4L;
        }

        topBar.ag();
        bottomBar.ag();


        bH();
    }


    @Override
    public final void ba(androidx.lifecycle.b9_2 owner) {
        super.ba(owner);


        topBar.ba(owner);
        bottomBar.ba(owner);
    }

    /**
     * Index 0 (ContentHeaderBinding) sets bit 1, and index 1 (FooterBinding) sets bit 2. Only
     * fieldId 0 sets a bit and returns true.
     */
    @Override
    public final boolean aI(int index, int fieldId, Object object) {
        switch (index) {

            case 0:
                ContentHeaderBinding contentHeaderBinding = (ContentHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;


            case 1:
                FooterBinding footerBinding = (FooterBinding) object;
                return onChangeBottomBar(fieldId);

            default:
                return false;
        }
    }

    public final boolean onChangeBottomBar(int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    /**
     * Accepts every index and object.
     */
    @Override
    public final boolean b9(int index, Object object) {
        return true;
    }
}
