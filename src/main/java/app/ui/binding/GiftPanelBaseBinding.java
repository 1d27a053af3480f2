/*
 * Declares the views of a panel layout for a subclass to fill. The constructor takes the directly
 * bound views and three included child bindings, then derives three more view fields from inside
 * those includes. The 3 given to ViewDataBinding reserves one local observable field for each
 * include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class GiftPanelBaseBinding extends ViewDataBinding {

    public static final int sRootIndex = 0;
    
    public final ImageItemBinding2 includeA;
    
    public final ImageView imageView;
    
    public final ImageView imageViewB;
    
    public final SVGAImageView svgaView;
    
    public final ProgressBinding includeB;
    
    public final TextView textViewB;
    
    public final ListItemBinding2 includeC;
    
    public final TextView textView;
    
    public final TextView textViewC;
    
    public final ViewPager2 viewPager;

    public GiftPanelBaseBinding(Object dataBindingComponent, View root, 
            SVGAImageView svgaView, ImageView imageView, 
            ImageItemBinding2 includeA, ProgressBinding includeB, 
            ListItemBinding2 includeC, TextView textView, ViewPager2 viewPager) {
        // The count 3 must match the local field ids 0 to 2 that the subclass handles in
        // onFieldChange.
        super(dataBindingComponent, root, 3);
        this.svgaView = svgaView;
        this.imageView = imageView;
        this.includeA = includeA;
        this.includeB = includeB;
        this.includeC = includeC;
        this.textView = textView;
        this.viewPager = viewPager;
        
        // These fields are read from the includes, so all three include arguments must be non-null
        // or construction throws NullPointerException.
        this.imageViewB = includeA.imageView;
        this.textViewB = includeB.textView;
        this.textViewC = includeC.textView;
    }

}
