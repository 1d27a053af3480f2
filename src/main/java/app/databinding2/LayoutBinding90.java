package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.anchor.PkInviteDialog;
import app.browse.DetailModel;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.m16 (entry 90 of live.DataBinderMapperImpl), which
 * DetailBinding includes as its StatsBinding2: label found by id.
 */
public final class LayoutBinding90 extends StatsBinding2 {

    public LayoutBinding90(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.label));
        setRootTag(root);
    }

    @Override
    public void setSummary(@Nullable PkInviteDialog summary) {
        this.mSummary = summary;
    }

    @Override
    public void setDetail(@Nullable DetailModel detail) {
        this.mDetail = detail;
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
