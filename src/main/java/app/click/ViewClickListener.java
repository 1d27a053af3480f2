/*
 * Click listener that runs action with the view given at construction, not the view Android
 * reports as clicked.
 */
package app.click;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickListener implements View.OnClickListener {
    public final View view;
    public final Function1 action;

    public ViewClickListener(View view, Function1 action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        action.invoke(view);
    }
}
