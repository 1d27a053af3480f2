/*
 * Abstract binding holding two included list bindings and a ContainerDialog view model, with the
 * setter left to subclasses. Two observable slots are reserved.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ark.ContainerDialog;

public abstract class FragmentHostBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public ContainerDialog viewModel;
   public final ListHeaderBinding headerBinding;
   public final ListFooterBinding footerBinding;

   static {
      DEFAULT_VALUE = 0;
   }

   public FragmentHostBinding(Object component, View root, ListHeaderBinding headerBinding, ListFooterBinding footerBinding) {
      super(component, root, 2);
      this.headerBinding = headerBinding;
      this.footerBinding = footerBinding;
      // Reading the fragment container dereferences headerBinding, so the header must not be null.
      FragmentContainerView fragmentContainer = headerBinding.fragmentContainer;
   }

   public abstract void setViewModel(ContainerDialog viewModel);
}
