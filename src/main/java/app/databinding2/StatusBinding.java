/*
 * Binding for a TextView-root layout with no bound expressions. setVariable accepts any id without
 * storing it, and executeBindings only clears the single dirty bit. It also holds three references
 * (feedHandler, feedViewModel, callInfo), set by plain setters that neither mark dirty bits nor
 * request a rebind.
 */
package app.databinding2;

import app.gift.dialog.GiftSendDialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.browse.CallRoomViewModel;
import app.dialog3.RankListDialogFragment;

import com.meldedor.videocall.R;

public final class StatusBinding extends CaptionBinding  {

    public long mDirtyFlags = -1L;
    // INSTANCE METHODS
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this)  {
            // 0x1 is the only flag; executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Public, so it can also be written directly. setFeedHandler assigns it without scheduling a
     * rebind.
     */
    public RankListDialogFragment mFeedHandler;

    public CallRoomViewModel mFeedViewModel;

    public final void setFeedHandler(@Nullable RankListDialogFragment feedHandler) {
        this.mFeedHandler = feedHandler;
    }

    public final void setFeedViewModel(@Nullable CallRoomViewModel feedViewModel) {
        this.mFeedViewModel = feedViewModel;
    }

    // Constructor
    public StatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The root must be a TextView. Its tag is cleared and the root is tagged with this binding
      // before the first bind is queued.
      super(bindingComponent, root, (TextView) root);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The parent layout's callInfo, passed on to this include. */
    protected GiftSendDialog mCallInfo;

    /**
     * Stores the reference only; no rebind is requested.
     */
    public void setCallInfo(GiftSendDialog callInfo) {
        this.mCallInfo = callInfo;
    }
}
