package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads text. */
public abstract class ParticipantLabelBinding extends ViewDataBinding {

    public final TextView text;

    protected ParticipantLabelBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
