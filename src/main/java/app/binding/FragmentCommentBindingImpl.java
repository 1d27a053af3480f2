package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.moment.comment.MomentCommentFragment;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.AvatarImageView;

/**
 * The comment header of MomentCommentFragment (layout fragment_comment_header). The views are
 * plain view ids; the user variable is only stored, nothing is bound from it.
 */
public final class FragmentCommentBindingImpl extends FragmentCommentBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        // The indices must match the constructor casts.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.commentHeaderAvatar, 1);
        viewIds.put(R.id.commentHeaderName, 2);
        viewIds.put(R.id.commentHeaderTime, 3);
        viewIds.put(R.id.commentHeaderIcon, 4);
        viewIds.put(R.id.commentHeaderReply, 5);
        viewIds.put(R.id.commentHeaderLike, 6);
        viewIds.put(R.id.commentHeaderMore, 7);
        viewIds.put(R.id.commentHeaderReplyButton, 8);
        viewIds.put(R.id.commentHeaderReport, 9);
    }

    public FragmentCommentBindingImpl(View root, DataBindingComponent binder) {
        this(root, binder, mapBindings(binder, root, 10, null, viewIds));
    }

    private FragmentCommentBindingImpl(View root, DataBindingComponent binder, Object[] bindings) {
        super(binder, root, root,
                (AvatarImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9]);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty so the first pending-bindings pass runs once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object signer, int nonce) {
        return false;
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
            // The full-rebind bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setUser(MomentCommentFragment user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No BR id of this layout is known, so no variable is accepted through here.
        return false;
    }
}
