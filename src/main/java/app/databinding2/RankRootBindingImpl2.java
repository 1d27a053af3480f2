/*
 * Attaches a RankRootBinding to an inflated root view that has no bound expressions. The
 * constructor registers this object as the view's binding tag and calls invalidateAll, which
 * schedules a pass whose only effect is resetting mDirtyFlags; the three typed setters discard
 * what they receive.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.RoomGoldRankBinder;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.room.RoomGoldRankItem;

public final class RankRootBindingImpl2 extends RankRootBinding {

    public final View rootView;

    /**
     * Starts with all bits set, then becomes 8 in the constructor's invalidateAll call; either
     * value keeps hasPendingBindings true.
     */
    public long mDirtyFlags = -1L;

    public RankRootBindingImpl2(View _root, DataBindingComponent _bindingComponent) {
        super(_root, _bindingComponent);
        final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
        this.rootView = _root;
        this.rootView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Runs all binding operations.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so the scheduled pass sees pending work.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Position, model and info use ids 21, 10 and 1; unknown ids return false, and a null
        // value casts through to its setter.
        if (21 == variableId) {
            setPosition((Integer) variable);
        } else if (10 == variableId) {
            setModel((RoomGoldRankItem) variable);
        } else if (1 == variableId) {
            setInfo((RoomGoldRankBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setModel(RoomGoldRankItem model) {
    }

    @Override
    public final void setInfo(RoomGoldRankBinder info) {
    }

    @Override
    public final void setPosition(Integer position) {
    }
}
