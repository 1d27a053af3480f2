/*
 * Binds R.layout.n4q for PartyWallFragment. The constructor finds a SwipeRefreshLayout and a
 * RecyclerView by id in the root once. inflate builds the root, and bind wraps one already made.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RootOnlyBinding;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.n4q, used by PartyWallFragment: the views it reads, found by id.
 */
public class FragmentPartyWallBinding extends RootOnlyBinding {

    /**
     * Cast to SwipeRefreshLayout on lookup, so the layout must hold that class under this id.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentPartyWallBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    @NonNull
    public static FragmentPartyWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPartyWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; a parent, when given, still
        // supplies layout params.
        View root = inflater.inflate(R.layout.n4q, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPartyWallBinding bind(@NonNull View view) {
        // No DataBindingComponent is passed.
        return new FragmentPartyWallBinding(view, null);
    }
}
