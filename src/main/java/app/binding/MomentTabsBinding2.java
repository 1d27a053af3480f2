/*
 * Wraps an inflated moment_tabs view. The constructor casts the root to LinearLayout and looks up
 * the other six views by id once, keeping them in final fields. Callers get an instance from
 * inflate, which inflates the layout and may attach the root, or from bind on a view they already
 * hold. Both paths end in the constructor with no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RootOnlyBinding;
import com.google.android.material.tabs.TabLayout;
import com.meldedor.videocall.R;

/**
 * Binding of R.layout.moment_tabs, inflated by MomentVideoListActivity: the title bar, the
 * video/image tabs and the record list, found by id.
 */
public class MomentTabsBinding2 extends RootOnlyBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout tabContainer;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RecyclerView tabList;

    protected MomentTabsBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        // The root itself is the LinearLayout, so calling bind on a view of another type throws
        // ClassCastException here.
        this.rootLayout = (LinearLayout) root;
        this.tabContainer = root.findViewById(R.id.tabContainer);
        this.backButton = root.findViewById(R.id.backButton);
        this.titleText = root.findViewById(R.id.titleText);
        this.tabIcon = root.findViewById(R.id.tabIcon);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.tabList = root.findViewById(R.id.tabList);
    }

    @NonNull
    public static MomentTabsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentTabsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the inflated root, not parent, is returned and
        // handed to bind; parent still supplies layout params, and the next step attaches the root
        // by hand.
        View root = inflater.inflate(R.layout.moment_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentTabsBinding2 bind(@NonNull View view) {
        return new MomentTabsBinding2(view, null);
    }
}
