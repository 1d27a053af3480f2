/*
 * Base binding for a profile layout that holds three text views, a title and four included section
 * bindings, with shortcuts to icon and label views inside those sections. It also holds two
 * variables, profile and settings. The static inflate builds the concrete ProfileBindingImpl over
 * a freshly inflated root. The concrete setters feed the variables down to the included sections
 * during binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;

import app.anchor.AnchorInfoDialog;
import app.browse.CountdownState;

public abstract class ProfileBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public AnchorInfoDialog profile;

    public CountdownState settings;

    public final HeaderBinding4 header;

    public final TextView titleText;

    public final AvatarSectionBinding avatarSection;

    public final NameSectionBinding nameSection;

    public final TextView subtitleText;

    public final TextView statusText;

    public final TextView detailText;

    public final SectionFooterBinding footerSection;

    public final ImageView headerIcon;

    public final ImageView avatarIcon;

    public final TextView footerLabel;

    public ProfileBinding3(Object obj, View view, HeaderBinding4 header, TextView textView, AvatarSectionBinding avatarSectionBinding, NameSectionBinding nameSectionBinding, TextView textView2, TextView textView3, TextView textView4, SectionFooterBinding sectionFooterBinding) {
        // Reserves five local fields, matching the ids 0 to 4 that ProfileBindingImpl observes:
        // the header, name, footer and avatar sections, and the countdown LiveData.
        super(obj, view, 5);
        this.header = header;
        this.titleText = textView;
        this.avatarSection = avatarSectionBinding;
        this.nameSection = nameSectionBinding;
        this.subtitleText = textView2;
        this.statusText = textView3;
        this.detailText = textView4;
        this.footerSection = sectionFooterBinding;
        // The shortcut fields are read from the included bindings, so each binding must be
        // non-null at construction.
        this.headerIcon = header.icon;
        this.avatarIcon = avatarSectionBinding.icon;
        ImageView imageView = nameSectionBinding.icon;
        this.footerLabel = sectionFooterBinding.label;
    }

    public abstract void setSettings(CountdownState countdownState);

    public abstract void setProfile(AnchorInfoDialog anchorInfoDialog);

    /** Inflates R.layout.n0q (fragment_dialog_pk_room_invite) and binds it through ProfileBindingImpl. */
    public static ProfileBinding3 inflate(LayoutInflater inflater) {
        // Inflates without a parent and does not attach the view, so the caller must add the root
        // to a hierarchy; the null second argument is the binding component.
        return new ProfileBindingImpl(inflater.inflate(R.layout.n0q, null, false), null);
    }
}
