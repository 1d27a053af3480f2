/*
 * Abstract binding holder that exposes one UserItemView and reserves no observable local fields.
 * It also publishes a static constant DEFAULT_VALUE, set to 0 in its static initializer.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.live.view.UserItemView;

public abstract class UserItemBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final UserItemView userItemView;

  static {
    DEFAULT_VALUE = 0;
  }

  public UserItemBinding2(Object _bindingComponent, View _root, UserItemView userItemView) {
    super(_bindingComponent, _root, 0);
    this.userItemView = userItemView;
  }

}
