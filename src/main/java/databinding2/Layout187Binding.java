package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding2.BottomBarBinding;
import app.ui.binding.ChatHintBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.mck (entry 187 of live.DataBinderMapperImpl), which VideoCallBinding includes
 * as its BottomBarBinding: the action row found by id and the hint include (R.layout.mck_hint).
 */
public final class Layout187Binding extends BottomBarBinding {

    private static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        INCLUDES.setIncludes(0, new String[]{"mck_hint"}, new int[]{1}, new int[]{R.layout.mck_hint});
        VIEW_IDS.put(R.id.action_row, 2);
    }

    public Layout187Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private Layout187Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ChatHintBinding) bindings[1]);
        setContainedBinding(hintBar);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(hintBar);
    }

    @Override
    public boolean hasPendingBindings() {
        return hintBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
