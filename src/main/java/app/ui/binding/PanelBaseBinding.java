/*
 * Declares the views of a panel layout with four included child bindings and derives three more
 * views from inside those includes. It also offers a static inflate that builds the concrete
 * ProfileBinding2 for the layout. The 4 given to ViewDataBinding reserves one local observable
 * field per include.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class PanelBaseBinding extends ViewDataBinding {

    public static final int sRootIndex = 0;
    
    public final ConstraintLayout rootLayout;
    
    public final TextView textTitle;
    
    public final ImageHolderBinding layoutTitle;
    
    public final ProfileStatsBinding layoutList;
    
    public final RecyclerView listView;
    
    public final ProfileInfoBinding layoutInput;
    
    public final SVGAImageView svgaView;
    
    public final ImageViewHolderBinding layoutAction;
    
    public final ImageView imageAvatar;

    public PanelBaseBinding(Object dataBindingComponent, View root, 
            ImageHolderBinding layoutTitle, ProfileStatsBinding layoutList, 
            ProfileInfoBinding layoutInput, ImageViewHolderBinding layoutAction, 
            ConstraintLayout rootLayout, TextView textTitle) {
        super(dataBindingComponent, root, 4);
        this.layoutTitle = layoutTitle;
        this.layoutList = layoutList;
        this.layoutInput = layoutInput;
        this.layoutAction = layoutAction;
        this.rootLayout = rootLayout;
        this.textTitle = textTitle;
        
        // These reads dereference the includes, so layoutList, layoutInput and layoutAction must
        // be non-null or construction throws NullPointerException.
        this.listView = layoutList.recyclerView;
        this.svgaView = layoutInput.svgaImageView;
        this.imageAvatar = layoutAction.imageView;
    }

    /** Inflates R.layout.activity_user_gift_wall and binds it through the concrete ProfileBinding2. */
    public static PanelBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is built detached, so layout_
        // attributes on its root are not applied. The null DataBindingComponent means no component
        // is supplied to the binding.
        return new ProfileBinding2(inflater.inflate(R.layout.activity_user_gift_wall, null, false), null);
    }
}
