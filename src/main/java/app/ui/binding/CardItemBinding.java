/*
 * Abstract binding for a card layout that holds the CardView and two included child bindings. It
 * passes a local field count of 2, so the framework can track one observed field per include.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding
{
    public final CardView cardView;
    public final PlainBaseBinding itemContent;
    public final ActionBarBinding3 itemFooter;
    
    public CardItemBinding(final Object mContainingBinding, final View mRoot, final CardView cardView, final PlainBaseBinding itemContent, final ActionBarBinding3 itemFooter) {
        super(mContainingBinding, mRoot, 2);
        this.cardView = cardView;
        this.itemContent = itemContent;
        this.itemFooter = itemFooter;
    }
}
