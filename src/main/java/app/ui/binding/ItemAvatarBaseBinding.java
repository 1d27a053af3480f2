/*
 * Abstract binding whose only view is an ImageView. It is set once by the constructor, and the
 * binding registers zero observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAvatarBaseBinding extends ViewDataBinding {
  public final ImageView avatar;

  public ItemAvatarBaseBinding(final Object _bindingComponent, final View _root, final ImageView avatar) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
  }
}
