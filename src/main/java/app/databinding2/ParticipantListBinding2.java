/*
 * Abstract binding base that exposes a LinearLayout and the nested binding of an included label
 * layout. Through label, the parent binding reaches that layout's text view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads container, label. */
public abstract class ParticipantListBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    public final ParticipantLabelBinding label;

    /**
     * Both references are final and set once here, passed in by a subclass.
     */
    protected ParticipantListBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout container, ParticipantLabelBinding label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }
}
