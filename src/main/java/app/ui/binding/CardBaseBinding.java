/*
 * Abstract data-binding base for a card: it holds a CardView, a cover ImageView and an included
 * content binding, and passes 1 to ViewDataBinding as its count of locally observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
   public final ContentBinding5 contentBinding;
   public final ImageView coverImage;
   public final CardView cardRoot;

   public CardBaseBinding(Object component, View root, CardView cardRoot, ContentBinding5 contentBinding, ImageView coverImage) {
      super(component, root, 1);
      this.cardRoot = cardRoot;
      this.contentBinding = contentBinding;
      this.coverImage = coverImage;
   }
}
