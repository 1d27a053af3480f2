/*
 * Abstract binding holder for a list header layout. It exposes an image, a title, a root layout
 * and nested header and footer bindings, and keeps a mutable TaskInfo2 view state that subclasses
 * read when they bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.live.model.TaskInfo2;

public abstract class BaseListHeaderBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final ListItemBinding header;
  public final NameBaseBinding footer;
  public final TextView title;
  public final ConstraintLayout rootLayout;
  public final TextView subtitle;
  public TaskInfo2 viewState;
  public BaseListHeaderBinding(Object _bindingComponent, View _root, ImageView imageView, ListItemBinding header, NameBaseBinding footer, TextView title, ConstraintLayout rootLayout) {
    // The 2 is the count of observable local fields; ListHeaderBinding uses ids 0 and 1 for the
    // footer and header.
    super(_bindingComponent, _root, 2);
    this.imageView = imageView;
    this.header = header;
    this.footer = footer;
    this.title = title;
    this.rootLayout = rootLayout;
    TextView headerLabel = header.titleView;
    // Both header and footer are dereferenced during construction, so a null for either makes the
    // constructor throw NullPointerException.
    this.subtitle = this.footer.label;
  }
}
