/*
 * Exposes a LinearLayout and the nested SpeakerRowBinding of an included speaker group layout, so
 * a parent reaches speakerImage through speakerRow. Both are final and are set once, after the
 * base constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads extraLayout, speakerRow. */
public abstract class SpeakerGroupBinding extends ViewDataBinding {

    public final LinearLayout extraLayout;

    public final SpeakerRowBinding speakerRow;

    protected SpeakerGroupBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout extraLayout, SpeakerRowBinding speakerRow) {
        super(bindingComponent, rootView, localFieldCount);
        this.extraLayout = extraLayout;
        this.speakerRow = speakerRow;
    }
}
