package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.MomentHeaderBinding;
import app.binding.MomentListBinding;
import app.crypto.MediaHelper;
import app.databinding.RoomViewController;
import app.moment3.MomentFragment;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.widget.ViewPager2Recyclerview;

/**
 * Binding of R.layout.n5r (entry 40 of the square mapper), the moment list of MomentFragment: the
 * root container, the list in its refresh layout and content layout (found by id), and the two
 * included layouts, R.layout.mcw (the header with the publish avatar) and R.layout.mcx (the room
 * view), each bound through the mapper from its root, which carries the mapper's tag. The root and
 * the includes are taken from the views, not from mapBindings' slots: the roots' tags are the
 * mapper's literals, which mapBindings does not take for a layout root (see RootOnlyBinding).
 */
public final class MomentListBindingImpl extends MomentListBinding {

    public MomentListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (LinearLayout) root,
                (RoomViewController) DataBindingUtil.bind(root.findViewWithTag(MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvauswctga939;72227a2")), bindingComponent),
                (MomentHeaderBinding) DataBindingUtil.bind(root.findViewWithTag(MediaHelper.decodeText("nc{qwv1gzvtcevakpenwfgahtciogpvauswctga36;457858a2")), bindingComponent),
                (ConstraintLayout) root.findViewById(R.id.moment_content),
                (ViewPager2Recyclerview) root.findViewById(R.id.moment_list),
                (SwipeRefreshLayout) root.findViewById(R.id.moment_refresh));
        setContainedBinding(headerBinding);
        setContainedBinding(roomView);
        setRootTag(root);
    }

    @Override
    public void setHandler(@Nullable MomentFragment activity) {
        this.activity = activity;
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
