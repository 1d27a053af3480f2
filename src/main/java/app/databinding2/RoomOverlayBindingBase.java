/*
 * Abstract base for the room overlay binding: it holds the two included child bindings, the
 * overlay image and the status variable, and exposes a title view taken from inside the included
 * title binding. The static inflate method creates the concrete binding through DataBindingUtil,
 * and the subclass then drives the children from setStatus.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog5.MessageGuideFragment;
import com.meldedor.videocall.R;

public abstract class RoomOverlayBindingBase extends ViewDataBinding {
    public static final int sDefaultIndex = 0;
    public final OverlayTitleBinding includedBinding;
    public final OverlayStatusBinding header;
    /**
     * Set by the subclass's setStatus and read in executeBindings; null is passed through to the
     * children unchanged.
     */
    public MessageGuideFragment mStatus;
    public final ImageView overlayImage;
    public final TextView titleView;

    public RoomOverlayBindingBase(Object bindingComponent, View root, OverlayTitleBinding appBarMedia, ImageView appBarBottomMask, OverlayStatusBinding content) {
        // The two observable local fields match ids 0 and 1 handled in the subclass's
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.includedBinding = appBarMedia;
        this.overlayImage = appBarBottomMask;
        this.header = content;
        // Reads the view from the included binding, so appBarMedia must be non-null here.
        this.titleView = appBarMedia.textView;
        TextView status = content.textView;
    }

    public abstract void setStatus(MessageGuideFragment r1);

    /** Inflates R.layout.n0o (RoomOverlayBinding in the live module's mapper). */
    public static RoomOverlayBindingBase inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the returned binding's root is not added to
        // any view group, so the caller must attach it.
        return DataBindingUtil.inflate(inflater, R.layout.n0o, null, false);
    }
}
