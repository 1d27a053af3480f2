/*
 * Declares the fields of a list screen binding: an included toolbar binding, an included content
 * binding, a search field, an avatar image and a RecyclerView, plus two widgets lifted out of the
 * included bindings. ListScreenBinding2 extends it with the mapping and the change logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends ViewDataBinding {
  @NonNull
  public final BaseTextViewBinding contentBinding;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final PanelBinding toolbarBinding;

  @NonNull
  public final ImageView avatarImage;

  public ListBinding3(Object _bindingComponent, View _root,
      PanelBinding toolbarBinding, BaseTextViewBinding contentBinding, ImageView avatarImage,
      EditText searchField, RecyclerView itemList) {
    // Two local field slots, matching the two included bindings whose changes ListScreenBinding2
    // reports.
    super(_bindingComponent, _root, 2);
    this.toolbarBinding = toolbarBinding;
    this.contentBinding = contentBinding;
    this.avatarImage = avatarImage;
    this.searchField = searchField;
    this.itemList = itemList;
    // These aliases need contentBinding and toolbarBinding to be set already, and either one being
    // null throws here.
    this.emptyText = this.contentBinding.textView;
    this.container = this.toolbarBinding.container;
  }

  public static final int layoutId = 0;
}
