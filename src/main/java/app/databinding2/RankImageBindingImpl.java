/*
 * Chooses an image resource for the root ImageView from a NumberedTitleFeedItem's flagged field.
 * The frame and presenter fields sit in the ChatFrameAbstractBinding base. setFrame marks bit 0x1
 * and setPresenter marks bit 0x4; each notifies its own variable id and requests a rebind.
 * executeBindings reads both fields and gets the resource id from RoomCallAdapter.iconForFlag only
 * when a presenter is set. It then hands that id to DisplayBindings.setImageResourceId. The level
 * variable is ignored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.NumberedTitleFeedItem;
import app.ui.binding3.DisplayBindings;
import app.ui5.RoomCallAdapter;
import com.meldedor.videocall.R;

public final class RankImageBindingImpl extends ChatFrameAbstractBinding {

    public long mDirtyFlags = -1L;

    public RankImageBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, (ImageView) _root);
        this.imageView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Runs all binding operations.
     */
    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both fields are copied to locals once, so the whole pass works with one pair of values.
        NumberedTitleFeedItem frame = this.frame;
        RoomCallAdapter presenter = this.presenter;

        // 0xD is bits 0, 2 and 3: a frame change, a presenter change or an invalidate.
        long langChoice = (localDirtyFlags & 0xDL);
        boolean isFlagged = false;
        int level = 0;
        if (langChoice != 0L) {
            if (frame != null) {
                isFlagged = frame.flagged;
            }
            // iconForFlag is static, and the presenter only gates the call. Example: frame.flagged
            // is true and the presenter is null, so level stays 0 and 0 is passed to
            // setImageResourceId.
            if (presenter != null) {
                level = RoomCallAdapter.iconForFlag(isFlagged);
            }
        }
        if ((localDirtyFlags & 0xDL) != 0L) {
            DisplayBindings.setImageResourceId(imageView, level);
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setLevel((Integer) variable);
        } else if (10 == variableId) {
            setFrame((NumberedTitleFeedItem) variable);
        } else if (1 == variableId) {
            setPresenter((RoomCallAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The level value is dropped without setting a dirty bit.
     */
    @Override
    public final void setLevel(Integer level) {
    }

    @Override
    public final void setFrame(NumberedTitleFeedItem frame) {
        this.frame = frame;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setPresenter(RoomCallAdapter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x4 is inside the 0xD mask, so setting a presenter alone is enough to recompute
            // the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
