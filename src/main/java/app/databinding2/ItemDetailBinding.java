/*
 * Holds the views of an item detail layout for data binding: a title text and three included
 * bindings for stats, actions and header. It also declares two bindable variables, summary and
 * detail, whose setters are left to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.anchor.PkInviteDialog;
import app.browse.DetailModel;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public PkInviteDialog summary;

    public DetailModel detail;

    public final StatsBinding2 stats;

    public final TextView titleText;

    public final ActionsBinding2 actions;

    public final DetailHeaderBinding header;

    public ItemDetailBinding(Object obj, View view, StatsBinding2 stats, TextView textView, ActionsBinding2 actions, DetailHeaderBinding header) {
        // Reserves four observable local fields for change tracking.
        super(obj, view, 4);
        this.stats = stats;
        this.titleText = textView;
        this.actions = actions;
        this.header = header;
        // These reads dereference the included bindings, so passing null for stats, actions or
        // header makes construction fail.
        TextView textView2 = stats.label;
        TextView textView3 = actions.label;
        ImageView imageView = header.icon;
    }

    public abstract void setDetail(DetailModel detailModel);

    public abstract void setSummary(PkInviteDialog pkInviteDialog);
}
