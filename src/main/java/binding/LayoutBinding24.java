package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.ActionLayoutBinding;
import app.moment.adapter.MomentCommentDiffCallback;
import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.moment.MomentComment;

/**
 * Binding of R.layout.mi9 (entry 24 of the square mapper), which LayoutBinding41 includes as its
 * ActionLayoutBinding: actionView found by id.
 */
public final class LayoutBinding24 extends ActionLayoutBinding {

    public LayoutBinding24(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, root.findViewById(R.id.action_view));
        setRootTag(root);
    }

    @Override
    public void setComment(@Nullable MomentComment comment) {
        this.comment = comment;
    }

    @Override
    public void setPresenter(@Nullable MomentCommentDiffCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
