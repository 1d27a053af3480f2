/*
 * Abstract binding for a header layout with title and subtitle texts, a divider and two included
 * bindings. The avatar view and a second divider are copied out of those includes. A static helper
 * inflates R.layout.info_dialog through DataBindingUtil.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

public abstract class BaseHeaderBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageView avatarView;
    public final View dividerView;
    public final HeaderStatsBinding headerBinding;
    public final View statsDivider;
    public final StatsBinding statsBinding;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    public BaseHeaderBinding(Object _bindingComponent, View _root, TextView titleView, HeaderStatsBinding headerBinding, View dividerView, StatsBinding statsBinding, TextView subtitleView) {
        // 2 is the local field count given to ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.titleView = titleView;
        this.headerBinding = headerBinding;
        this.dividerView = dividerView;
        this.statsBinding = statsBinding;
        this.subtitleView = subtitleView;
        this.avatarView = this.headerBinding.avatarView;
        this.statsDivider = this.statsBinding.dividerView;
    }

    @NonNull
    public static BaseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic return type of DataBindingUtil.inflate is inferred as BaseHeaderBinding, so
        // the binding generated for info_dialog must be a subclass of this type; otherwise the
        // implicit cast throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.info_dialog, root, attachToRoot);
    }
}
