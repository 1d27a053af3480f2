package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.CustomProgressView;

/**
 * Binding of the moment search page's included header layout: the views MomentSearchBinding copies
 * out of it (its avatar row, back icon, icon and label includes, and progress view).
 */
public abstract class MomentSearchHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout avatar;
  public final ImageView backIcon;
  public final app.databinding2.OverlayBinding iconBinding;
  public final CustomProgressView progressBar;
  public final app.databinding2.ContentBinding labelBinding;

  protected MomentSearchHeaderBinding(final Object _bindingComponent, final View _root, final int localFieldCount,
      final ConstraintLayout avatar, final ImageView backIcon, final app.databinding2.OverlayBinding iconBinding,
      final CustomProgressView progressBar, final app.databinding2.ContentBinding labelBinding) {
    super(_bindingComponent, _root, localFieldCount);
    this.avatar = avatar;
    this.backIcon = backIcon;
    this.iconBinding = iconBinding;
    this.progressBar = progressBar;
    this.labelBinding = labelBinding;
  }
}
