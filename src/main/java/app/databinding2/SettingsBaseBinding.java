/*
 * Abstract binding base for a LinearLayout root holding two included layouts, a divider view and a
 * TextView, which lifts the RecyclerView out of the secondary include and whose inflate builds the
 * concrete SettingsItemBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

public abstract class SettingsBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final PrimaryBinding primaryBinding;

  public final LinearLayout mboundView0;

  public final SecondaryBinding secondaryBinding;

  public final View divider;

  public final TextView emptyText;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public SettingsBaseBinding(Object bindingComponent, View root, PrimaryBinding primaryBinding, LinearLayout mboundView0, SecondaryBinding secondaryBinding, View divider, TextView emptyText) {
    // 2 is the local field count, matching the two local field ids
    // SettingsItemBinding.onFieldChange handles.
    super(bindingComponent, root, 2);
    this.primaryBinding = primaryBinding;
    this.mboundView0 = mboundView0;
    this.secondaryBinding = secondaryBinding;
    this.divider = divider;
    this.emptyText = emptyText;
    recyclerView = secondaryBinding.recyclerView;
  }

  /** Inflates R.layout.dialog_room_background and binds it through the concrete SettingsItemBinding. */
  public static SettingsBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // the root is added afterwards only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_room_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new SettingsItemBinding(root, null);
  }
}
