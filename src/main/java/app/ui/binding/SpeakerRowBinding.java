package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads speakerImage. */
public abstract class SpeakerRowBinding extends ViewDataBinding {

    public final ImageView speakerImage;

    protected SpeakerRowBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView speakerImage) {
        super(bindingComponent, rootView, localFieldCount);
        this.speakerImage = speakerImage;
    }
}
