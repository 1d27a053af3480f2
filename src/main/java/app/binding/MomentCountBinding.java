/*
 * Binds one TextView to the comment count of the SquareItemView's current MomentData, formatted by
 * CountFormatter. setItem, a LiveData emission and changes on the MomentData each raise a dirty
 * bit and request a rebind. executeBindings walks item, LiveData and value, re-registering the two
 * observers on every pass, then writes the text. Any null in that chain shows a count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.format.CountFormatter;
import app.livedata.ObservableLiveData;

import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.moment.MomentData;
import com.meldedor.videocall.square.view.SquareItemView;

public final class MomentCountBinding extends SquareItemCountBinding  {

    /**
     * Bits: 0x1 LiveData emitted, 0x2 whole MomentData changed, 0x4 item replaced, 0x8 MomentData
     * property 3 changed, 0x10 full invalidate.
     */
    public long dirtyFlags = -1L;

    public MomentCountBinding(View view, DataBindingComponent component) {
        super(component, view,
                (TextView) view);


        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);


        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        SquareItemView itemView = this.item;
        MomentData dataValue = null;
        ObservableLiveData<MomentData> itemLive = null;
        long dataCommentCountValue = 0;


        // Mask 0x1f includes every bit. Even a single property-3 change (0x8) repeats the full
        // lookup and re-registration before the text is set.
        if ((localDirtyFlags & 0x1fL) != 0) {
            if (itemView != null) {
                itemLive = itemView.getItemLive();
            }
            this.updateLiveDataRegistration(0, itemLive);

            if (itemLive != null) {
                dataValue = itemLive.getValue();
            }
            this.updateRegistration(1, dataValue);

            if (dataValue != null) {
                dataCommentCountValue = dataValue.getCommentCount();
            }
        }
        if ((localDirtyFlags & 0x1fL) != 0) {
                // With no data, dataCommentCountValue stays 0, so the formatter still receives
                // Long 0 rather than null and the old count is overwritten.
                this.textView.setText(CountFormatter.formatCount(Long.valueOf(dataCommentCountValue)));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLive(fieldId);
            case 1 :
                return onChangeItemLiveData(fieldId);
        }
        return false;
    }
    private boolean onChangeItemLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemLiveData(int fieldId) {
        // Unlike the badge and image bindings, this binding also reacts to field id 3 on the
        // MomentData. Any other specific field id is ignored and returns false, so it causes no
        // rebind.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case 3 :
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 19 maps to setItem. Other ids report false.
        if (19 == variableId) {
            setItem((SquareItemView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SquareItemView item) {
        this.item = item;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }


}
