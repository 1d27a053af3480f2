package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Base binding class for data binding generation
public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
