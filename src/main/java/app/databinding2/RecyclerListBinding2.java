/*
 * Abstract binding base for a layout whose ConstraintLayout root holds one included list layout,
 * exposing that include's RecyclerView directly and leaving the CallControlsFragment setter to the
 * concrete HeaderBinding3 that inflate returns.
 */
package app.databinding2;

import android.view.LayoutInflater;
import com.meldedor.videocall.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.CallControlsFragment;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public CallControlsFragment mViewModel;

  public final ConstraintLayout rootLayout;

  public final RecyclerContentBinding listBinding;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerListBinding2(Object bindingComponent, View root, ConstraintLayout rootLayout, RecyclerContentBinding listBinding) {
    // 1 is the local field count, the one observable slot the base class tracks.
    super(bindingComponent, root, 1);
    this.rootLayout = rootLayout;
    this.listBinding = listBinding;
    // Requires a non-null listBinding, since the recycler view is read from it during
    // construction.
    recyclerView = listBinding.recyclerView;
  }

  public abstract void setViewModel(CallControlsFragment viewModel);

  /** Inflates R.layout.dialog_call_controls and binds it through the concrete HeaderBinding3. */
  public static RecyclerListBinding2 inflate(LayoutInflater inflater) {
    return new HeaderBinding3(inflater.inflate(R.layout.dialog_call_controls, null, false), null);
  }
}
