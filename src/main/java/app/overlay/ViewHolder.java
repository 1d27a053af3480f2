/*
 * Plain holder for an overlay's root view, set once at construction.
 */
package app.overlay;

import android.view.View;

public class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
