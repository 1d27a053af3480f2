/*
 * Abstract data binding that holds one EditText and a MomentActivity variable; subclasses supply
 * setActivity, and the base is built with one observable field slot.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.square.activity.MomentActivity;

public abstract class ActivityInputBinding extends ViewDataBinding {
    public final EditText inputText;
    public MomentActivity activity;
    public ActivityInputBinding(Object root, View containerView, EditText text) {
        super(root, containerView, 1);
        this.inputText = text;
    }

    public abstract void setActivity(MomentActivity value);
}
