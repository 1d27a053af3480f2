/*
 * Abstract base for a header item: a thumbnail image, two text views and a proxy for a ViewStub,
 * all handed in by a subclass such as ContentStubBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ItemHeaderBinding2 extends ViewDataBinding {
    public ItemHeaderBinding2(Object object, View view, ImageView imageView, TextView textView, TextView textView2, ViewStubProxy stubProxy) {
        // Zero local fields, so nothing here is observed for changes.
        super(object, view, 0);
        this.thumbnailImage = imageView;
        this.nameText = textView;
        this.timeText = textView2;
        this.contentStub = stubProxy;
    }

    public static final int NO_ID = 0;
    public final ViewStubProxy contentStub;
    public final ImageView thumbnailImage;
    public final TextView timeText;
    public final TextView nameText;
}
