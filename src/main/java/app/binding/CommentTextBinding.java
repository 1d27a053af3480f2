/*
 * Writes a comment's plain text into the row's TextView. setComment registers the comment in
 * observable slot 0, sets dirty bit 0x1 and requests a rebind, and a change event from that
 * comment sets the same bit. executeBindings copies and clears the flags. When bit 0x1 or the
 * full-rebind bit 0x4 is present it calls setText with the plain text, which is null when the
 * comment or its text is null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.moment.MomentComment;
import com.meldedor.videocall.data.model.moment.RichText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.moment.adapter.MomentCommentDiffCallback;

public final class CommentTextBinding extends CommentBinding  {

    /**
     * Bit 0x1 means the comment changed and 0x4 means rebind everything. The all-ones start
     * reports pending work until the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings is asked for one view, and index 0 is the TextView given to the base
     * constructor.
     */
    public CommentTextBinding(View view, DataBindingComponent component) {
        super(component, view,
                (TextView) ViewDataBinding.mapBindings(component, view, 1,
                        null, null)[0]);


        this.textView.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key after clearing the
        // TextView's own tag.
        view.setTag(R.id.dataBinding, this);


        // Sets the full-rebind bit, so the first pass writes the text even if setComment is never
        // called.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long localDirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a bit set by another thread during this
        // pass stays set for the next one instead of being lost.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        MomentComment commentValue = this.comment;
        String plainText = null;
        RichText commentText = null;


        // 0x5 is the comment bit 0x1 plus the full-rebind bit 0x4. Example: after setComment only,
        // the flags are 0x1 and 0x1 & 0x5 = 0x1, so the text is read and set. A comment whose text
        // is null gives setText(null).
        if ((localDirtyFlags & 0x5L) != 0) {
            if (commentValue != null) {
                commentText = commentValue.getText();
            }
            if (commentText != null) {
                plainText = commentText.getPlain();
            }
        }
        if ((localDirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, plainText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // This is an assignment rather than an OR, because the full rebind covers every
                // other bit.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the comment registered in setComment. Events on any other slot return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComment(fieldId);
        }
        return false;
    }
    private boolean onChangeComment(int fieldId) {
        // Only field id 0 marks the comment dirty. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 goes to setComment and id 1 to setHandler. Any other id returns false, so the
        // caller knows the variable was not taken.
        if (10 == variableId) {
            setComment((MomentComment) variable);
        }
        else if (1 == variableId) {
            setHandler((MomentCommentDiffCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setComment(MomentComment Comment) {
        // Registering first moves slot 0 onto the new comment, so change events from it reach
        // onFieldChange from now on.
        updateRegistration(0, Comment);

        this.comment = Comment;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        // Uses the same id 10 that setVariable maps to setComment.
        notifyPropertyChanged(10);
        requestRebind();
    }
    /**
     * The handler argument is neither stored nor flagged, so setting it never triggers a rebind.
     */
    @Override
    public final void setHandler(MomentCommentDiffCallback Handler) {
    }


}
