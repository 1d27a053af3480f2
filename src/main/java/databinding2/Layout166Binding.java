package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.crypto.StringTable;
import app.databinding2.CameraButtonBinding;
import app.databinding2.InfoBinding;
import app.databinding2.ParticipantListBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.mbu (entry 166 of live.DataBinderMapperImpl), which CallScreenBinding2
 * includes as its CameraButtonBinding: the button bar, image and name found by id, the background
 * (R.layout.mc3) and time (R.layout.mbu_time) includes.
 */
public final class Layout166Binding extends CameraButtonBinding {

    private static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        INCLUDES.setIncludes(0, new String[]{StringTable.MediaHelper.decodeText("gzvtcevakpenwfgahtciogpvarwujtqqoartgxkgya;9482:425"), "mbu_time"}, new int[]{1, 2}, new int[]{R.layout.mc3, R.layout.mbu_time});
        VIEW_IDS.put(R.id.button_bar, 3);
        VIEW_IDS.put(R.id.image, 4);
        VIEW_IDS.put(R.id.name_text, 5);
    }

    public Layout166Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private Layout166Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (ParticipantListBinding) bindings[1], (InfoBinding) bindings[2]);
        setContainedBinding(backgroundBinding);
        setContainedBinding(timeBinding);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(backgroundBinding);
        executeBindingsOn(timeBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        return backgroundBinding.hasPendingBindings() || timeBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
