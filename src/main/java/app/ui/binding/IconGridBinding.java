/*
 * Binds a layout whose root LinearLayout holds a title TextView, two IconTopTextViews and two
 * included bindings, a row and a label. Both includes are registered as contained bindings, and
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to them. This
 * binding itself only keeps dirty bits: 0x1 when the row reports field 0, 0x2 when the label does,
 * 0x4 after a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.IconTopTextView;

public final class IconGridBinding extends IconTextBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the two includes at 1 and 2, and three id-mapped views at 3 to
        // 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Both includes are children of slot 0; the two strings pair in order with slots 1 and 2
        // and with layouts dzs and dzt.
        includedLayouts.setIncludes(0, new String[] {StringDecoder.decode("gzvtcevakpenwfgafkcnqiapgyaxgtukqpawrfcvga3:39329764"), StringDecoder.decode("gzvtcevakpenwfgafkcnqiapgyaxgtukqpawrfcvga3;94475352")}, new int[] { 1, 2 }, new int[] { R.layout.dzs, R.layout.dzt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ke9, 3);
        sViewsWithIds.put(R.id.ksz, 4);
        sViewsWithIds.put(R.id.kme, 5);
    }
    public long dirtyFlags = -1L;
    public IconGridBinding(View view ,DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings( bindingComponent,view, 6,
                includedLayouts, sViewsWithIds));
    }

    private IconGridBinding(View view ,DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts follow the static tables: 3 is titleText, 2 the label include, 4 and 5 the icons,
        // 1 the row include.
        super(bindingComponent,view
                , (TextView) bindings[3]
                , (TextLabelBaseBinding) bindings[2]
                , (IconTopTextView) bindings[4]
                , (IconTopTextView) bindings[5]
                , (TextRowBaseBinding) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Making each include a contained binding routes its rebind requests through this binding.
        ViewDataBinding labelBinding = this.labelLayout;
        if (labelBinding != null) {
            setContainedBinding(labelBinding);
        }
        ViewDataBinding rowBinding = this.rowLayout;
        if (rowBinding != null) {
            setContainedBinding(rowBinding);
        }
        {
            view.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }




    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the row include and 1 the label include; for either, only field id 0
        // marks this binding dirty.
        switch (localFieldId) {
            case 0 :
                TextRowBaseBinding row = (TextRowBaseBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                TextLabelBaseBinding label = (TextLabelBaseBinding) object;
                // mTitleItem ORs in 0x2 for field id 0: from 0 the flags become 2, or 3 if the row
                // had already set 0x1.
                return mTitleItem(fieldId);
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.rowLayout.hasPendingBindings()) {
            return true;
        }
        if (this.labelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any earlier bits, so after a full invalidation the flags read 4 until
            // executeBindings clears them.
            this.dirtyFlags = 0x4L;
        }
        this.rowLayout.invalidateAll();
        this.labelLayout.invalidateAll();
        requestRebind();
    }

    public final boolean mTitleItem(int variableId) {
        switch (variableId) {
        case 0 : {
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.rowLayout.setLifecycleOwner(owner);
        this.labelLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.rowLayout);
        executeBindingsOn(this.labelLayout);
    }

}
