/*
 * Abstract data-binding base for a screen layout that holds seven nested include bindings together
 * with several views of its own. The constructor stores what the subclass passes in, then reaches
 * into the includes, sometimes two levels deep, to expose frequently used inner views as direct
 * fields. A static inflate method builds a concrete subclass from a fixed layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldedor.videocall.R;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    public final TitleBinding2 listBinding;
    public final ConstraintLayout panelLayout;
    public final View divider;
    public final ChatBinding toolbarBinding;
    public final ParticipantListBinding footerBinding;
    public final RecyclerView giftList;
    public static final int DEFAULT_FLAG = 0;
    public final ConstraintLayout rootLayout;
    public final MicButtonBinding headerBinding;
    public final CameraButtonBinding contentBinding;
    public final View separator;
    public final RecyclerView messageList;
    public final VideoViewBinding emptyBinding;
    public final HangupButtonBinding bottomBinding;
    public final TextView titleText;
    public final View overlay;

    public ListScreenBinding2(Object bindingComponent, View root, ConstraintLayout rootLayout, MicButtonBinding headerBinding, CameraButtonBinding contentBinding, ConstraintLayout panelLayout, View divider, ChatBinding toolbarBinding, ParticipantListBinding footerBinding, View separator, RecyclerView messageList, TitleBinding2 listBinding, VideoViewBinding emptyBinding, HangupButtonBinding bottomBinding, TextView titleText, View overlay) {
        // Seven local field ids, one for each include argument: header, content, toolbar, footer,
        // list, empty and bottom bindings.
        super(bindingComponent, root, 7);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.panelLayout = panelLayout;
        this.divider = divider;
        this.toolbarBinding = toolbarBinding;
        this.footerBinding = footerBinding;
        this.separator = separator;
        this.messageList = messageList;
        this.listBinding = listBinding;
        this.emptyBinding = emptyBinding;
        this.bottomBinding = bottomBinding;
        this.titleText = titleText;
        this.overlay = overlay;
        // Every include argument must be non-null, since inner views are read out of them here,
        // for example headerBinding.bodyBinding.recyclerView two levels down.
        ConstraintLayout headerLayout = headerBinding.topLayout;
        RecyclerView headerList = headerBinding.bodyBinding.recyclerView;
        // The views kept in final fields let callers skip the include chain, as with giftList,
        // which is headerBinding.giftRecycler.
        this.giftList = headerBinding.giftRecycler;
        TextView headerTitle = headerBinding.headerBinding.titleView;
        TextView headerSubtitle = headerBinding.headerBinding.textView;
        this.avatarView = contentBinding.image;
        this.backgroundImage = contentBinding.backgroundBinding.image;
        this.buttonBar = contentBinding.buttonBar;
        this.nameText = contentBinding.nameText;
        this.timeText = contentBinding.timeBinding.text;
        FrameLayout toolbarFrame = toolbarBinding.frame;
        this.iconView = footerBinding.image;
        RecyclerView titleList = listBinding.recyclerView;
        TextView emptyText = emptyBinding.text;
        TextView bottomText = bottomBinding.text;
    }

    /** Inflates the live start screen (R.layout.n57, the layout CallScreenBinding2 binds). */
    public static ListScreenBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root gets no parent layout
        // params, and passes a null binding component.
        return new CallScreenBinding2(inflater.inflate(R.layout.n57, null, false), null);
    }

    /** The layout holding the tab list and title list (the first include parent); set by the layout's binding. */
    public ConstraintLayout constraintLayout;
    /** The layout's text view khi; set by the layout's binding. */
    public TextView titleView;
    /** The layout's image view j_f; set by the layout's binding. */
    public ImageView bottomBar;

    /**
     * Assigned in the constructor from contentBinding and footerBinding, although declared down
     * here.
     */
    public final ImageView avatarView;
    public final ImageView backgroundImage;
    public final LinearLayout buttonBar;
    public final TextView nameText;
    public final TextView timeText;
    public final ImageView iconView;
}
