package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.DetailEmptyBinding;
import app.moment.comment.MomentCommentFragment;
import app.moment2.MomentCommentViewModel;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.dza (entry 18 of the square mapper), which MomentDetailBindingImpl includes
 * as its DetailEmptyBinding: emptyLayout found by id.
 */
public final class LayoutBinding18 extends DetailEmptyBinding {

    public LayoutBinding18(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (LinearLayout) root.findViewById(R.id.empty_layout));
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
