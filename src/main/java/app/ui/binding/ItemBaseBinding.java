/*
 * Holds the views of an item layout in five untyped fields, and each constructor fills them
 * differently depending on which child binding and views the subclass supplies. Readers must cast
 * viewA to viewE back to the type the chosen constructor stored. Any field a constructor does not
 * set stays null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.databinding2.CounterBaseBinding;
import app.databinding2.ThemeImageBinding;

// Base binding class for data binding generation
public abstract class ItemBaseBinding extends ViewDataBinding {

    public final Object viewA;

    public Object viewB;

    public Object viewC;

    public Object viewD;

    public Object viewE;

    /**
     * Requires a non-null viewB, whose contentView becomes viewD; viewE stays null.
     */
    public ItemBaseBinding(Object obj, View view, View viewA, ItemBinding3 viewB, TextView viewC) {
        super(obj, view, 1);
        this.viewA = viewA;
        this.viewB = viewB;
        this.viewC = viewC;
        this.viewD = viewB.contentView;
    }

    /**
     * Requires a non-null viewA, whose label becomes viewD; viewE stays null.
     */
    public ItemBaseBinding(Object obj, View view, CounterBaseBinding viewA, ImageView viewB, TextView viewC) {
        super(obj, view, 1);
        this.viewA = viewA;
        this.viewB = viewB;
        this.viewC = viewC;
        this.viewD = viewA.label;
    }

    /**
     * Reserves two local field ids; viewC and viewD stay null, and viewE comes from
     * viewB.themeView.
     */
    public ItemBaseBinding(Object obj, View view, ThemeImageBinding viewB, View viewA) {
        super(obj, view, 2);
        this.viewB = viewB;
        this.viewA = viewA;
        this.viewE = viewB.themeView;
    }

    /**
     * viewB and viewD stay null. viewE is taken from viewA's root view.
     */
    public ItemBaseBinding(Object obj, View view, TextView viewC, SignInRewardItemBinding viewA) {
        super(obj, view, 1);
        this.viewC = viewC;
        this.viewA = viewA;
        this.viewE = viewA.getRoot();
    }

    /**
     * Reserves two local field ids and leaves viewD and viewE null.
     */
    public ItemBaseBinding(Object obj, View view, ButtonBinding4 viewA, ImageView viewB, ImageView viewC) {
        super(obj, view, 2);
        this.viewA = viewA;
        this.viewB = viewB;
        this.viewC = viewC;
    }
}
