/*
 * Holds a layout's RecyclerView in a final field and registers no observable fields with
 * ViewDataBinding. Subclasses must supply bindRecycler.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerBindingBase(Object component_, View root_,
        RecyclerView recyclerView) {
    super(component_, root_, 0);
    this.recyclerView = recyclerView;
  }

  public abstract void bindRecycler();
}
