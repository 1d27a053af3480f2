/*
 * Declares the abstract binding for a moment list screen. It holds a container, a room view
 * controller, a header include, a content layout, a ViewPager2Recyclerview list and a refresh
 * layout. The header's image is exposed as avatar, and a nullable MomentFragment variable is set
 * through setHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldedor.videocall.lib_commons.widget.ViewPager2Recyclerview;

import app.databinding.RoomViewController;
import app.moment3.MomentFragment;

public abstract class MomentListBinding extends ViewDataBinding {
  public static final int sViewsWithIds;

  static {
    sViewsWithIds = 0;
  }

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoomViewController roomView;
  
  @NonNull
  public final MomentHeaderBinding headerBinding;
  
  @NonNull
  public final ConstraintLayout contentLayout;
  
  @NonNull
  public final ViewPager2Recyclerview list;
  
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  
  public final ImageView avatar;
  
  @Nullable
  public MomentFragment activity;

  public MomentListBinding(final Object _bindingComponent, final View _root,
      final LinearLayout container, final RoomViewController roomView,
      final MomentHeaderBinding headerBinding, final ConstraintLayout contentLayout,
      final ViewPager2Recyclerview list, final SwipeRefreshLayout refreshLayout) {
    // The base binding tracks 2 local observable fields.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.roomView = roomView;
    this.headerBinding = headerBinding;
    this.contentLayout = contentLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
    // avatar reaches into the header include, so headerBinding must be non-null at construction.
    // avatar then refers to the same ImageView as headerBinding.imageView.
    this.avatar = this.headerBinding.imageView;
  }

  public abstract void setHandler(@Nullable MomentFragment activity);
}
