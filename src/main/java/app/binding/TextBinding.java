/*
 * Abstract binding that exposes one TextView and declares setActivity for subclasses; the base
 * gets zero observable fields, so no field changes are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.square.activity.MomentActivity;

public abstract class TextBinding extends ViewDataBinding {

    public final TextView textView;
    public TextBinding(Object root, View containerView, TextView text) {
        super(root, containerView, 0);
        this.textView = text;
    }

    public abstract void setActivity(MomentActivity value);
}
