package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.G;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.b9_2;

import com.meldedor.videocall.R;

import app.util.CharMath;

public final class ConstraintItemBinding extends ItemLayoutBinding2 {
    public static final ViewDataBinding.z includes;
    public static final SparseIntArray viewIdMap;
    static {
        // There are four binding slots: 0 is the ConstraintLayout root, 1 the included layout, and
        // 2 and 3 the TextViews mapped by id below. bf is asked for the same count.
        includes = new ViewDataBinding.z(4);
        String[] decoded = new String[1];
        char[] chars = new char[49];
        // Shift printable ASCII characters back into the 33..126 range
        for (int i = 0; i < 49; i++) {
            int charAt = "gzvtcevakpenwfgakvgoawugtatgeqtfafgvckna346953852".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharMath.offsetMod(charAt, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        decoded[0] = new String(chars);
        // Include slot 1 uses layout mrw together with the string built above.
        includes.i(0, new int[] {1}, new int[] {R.layout.mrw}, decoded);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.kuk, 2);
        viewIdMap.put(R.id.kza, 3);
    }

    public long dirtyFlags = -1;

    public ConstraintItemBinding(@NonNull View rootView, @Nullable G bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.bf(bindingComponent, rootView, 4, includes, viewIdMap));
    }

    private ConstraintItemBinding(View rootView, G bindingComponent, Object[] bindings) {
        // Slot 3 is passed before slot 2, so the view mapped to kza comes ahead of the one mapped
        // to kuk.
        super(bindingComponent, rootView, (ConstraintLayout) bindings[0], (ConstraintItemView) bindings[1]
        , (TextView) bindings[3], (TextView) bindings[2]);
        rootLayout.setTag(null);
        if (includedBinding != null) {
            includedBinding.a8 = this;
        }
        rootView.setTag(R.id.iv0, this);
        ag();
    }

    /**
     * This layout has no expressions of its own, so a pass clears its flags and hands over to the
     * included binding.
     */
    @Override
    public void E() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        includedBinding.al();
    }

    /**
     * Only local field 0, the included binding, is watched, and only its field 0 marks bit 0x1.
     */
    @Override
    public boolean aI(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ConstraintItemView binding = (ConstraintItemView) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Work is pending while this binding's own flags are set or while the included binding reports
     * pending work.
     */
    @Override
    public boolean aN() {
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

    /**
     * Bit 0x2 is the full-rebind mark, and the included binding is reset along with it.
     */
    @Override
    public void ag() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        includedBinding.ag();
        bH();
    }

    /**
     * No variables are declared, so every id is reported as set without being stored.
     */
    @Override
    public boolean b9(int variableId, Object variableVal) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The lifecycle owner is forwarded to the included binding as well.
     */
    @Override
    public void ba(b9_2 lifecycleOwner) {
        super.ba(lifecycleOwner);
        includedBinding.ba(lifecycleOwner);
    }
}
