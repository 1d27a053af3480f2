/*
 * Long-click listener that returns its action's Boolean result as is; true tells Android the long
 * click was consumed.
 */
package app.click;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewLongClickListener implements View.OnLongClickListener {
    public final Function1 action;

    public ViewLongClickListener(Function1 action) {
        this.action = action;
    }

    @Override
    public final boolean onLongClick(View v) {
        return (Boolean) this.action.invoke(v);
    }
}
