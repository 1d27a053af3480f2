package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding holds it and reads its itemBinding view. */
public abstract class ContentSectionBinding extends ViewDataBinding {

    /** The include's item view; CallFlags' content-section form reads it. */
    public final View itemBinding;

    protected ContentSectionBinding(Object bindingComponent, View root, int localFieldCount, View itemBinding) {
        super(bindingComponent, root, localFieldCount);
        this.itemBinding = itemBinding;
    }
}
