package binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.CommentInputBinding;
import app.moment.comment.MomentCommentFragment;
import app.moment2.MomentCommentViewModel;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.dzj (entry 19 of the square mapper), which MomentDetailBindingImpl includes
 * as its CommentInputBinding: inputText found by id.
 */
public final class LayoutBinding19 extends CommentInputBinding {

    public LayoutBinding19(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (EditText) root.findViewById(R.id.input_text));
        setRootTag(root);
    }

    @Override
    public void setUser(@Nullable MomentCommentFragment user) {
        this.user = user;
    }

    @Override
    public void setViewModel(@Nullable MomentCommentViewModel viewModel) {
        this.viewModel = viewModel;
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
