/*
 * Base for several result-style layouts. Its four constructors fill the same fields with different
 * kinds of object, so contentView, titleView, detailView and winnerNumber are typed Object. A
 * subclass must cast them back to what its own constructor stored, and fields that a constructor
 * doesn't set stay null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ChatFrameAbstractBinding;

import com.meldedor.videocall.live.view.GuessGameResultView;

public abstract class GuessResultBaseBinding extends ViewDataBinding {
    /**
     * The final fields are set by every constructor; the three non-final ones may stay null.
     */
    public final Object contentView;
    public Object detailView;
    public final Object titleView;
    public final ImageView topResultLayout;
    public Object winnerNumber;
    public Object winnerTips;

    public GuessResultBaseBinding(Object bindingComponent, View view, ImageView imageView, UserItemHolder userItemHolder, TextView textView, ResultBinding resultBinding) {
        // Two observer slots for this layout; the other constructors ask for one.
        super(bindingComponent, view, 2);
        this.topResultLayout = imageView;
        this.contentView = userItemHolder;
        this.titleView = textView;
        this.winnerNumber = resultBinding;
        // Casts back the holder just stored to reach its view; a null holder throws here.
        this.winnerTips = ((UserItemHolder) this.contentView).view;
        this.detailView = ((ResultBinding) this.winnerNumber).view;
    }

    public GuessResultBaseBinding(Object bindingComponent, View view, GuessGameResultView guessGameResultView, ChatFrameAbstractBinding chatFrameAbstractBinding) {
        // Leaves detailView, winnerNumber and winnerTips null.
        super(bindingComponent, view, 1);
        this.contentView = guessGameResultView;
        this.titleView = chatFrameAbstractBinding;
        this.topResultLayout = chatFrameAbstractBinding.imageView;
    }

    public GuessResultBaseBinding(Object bindingComponent, View view, View view2, GiftDetailBinding detailBinding, TextView textView) {
        // Leaves winnerNumber and winnerTips null; a null detail binding throws on the imageView
        // read.
        super(bindingComponent, view, 1);
        this.contentView = view2;
        this.detailView = detailBinding;
        this.titleView = textView;
        this.topResultLayout = detailBinding.imageView;
    }

    public GuessResultBaseBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ItemListViewModelBinding itemListViewModelBinding) {
        // Leaves winnerNumber null.
        super(bindingComponent, view, 1);
        this.contentView = constraintLayout;
        this.topResultLayout = imageView;
        this.titleView = textView;
        this.detailView = itemListViewModelBinding;
        this.winnerTips = itemListViewModelBinding.view;
    }
}
