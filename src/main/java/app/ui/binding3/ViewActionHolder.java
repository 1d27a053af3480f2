/*
 * Immutable holder for an action that receives a View; the constructor narrows the wildcard type
 * with an unchecked cast.
 */
package app.ui.binding3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewActionHolder {
    public final Function1<View, Unit> action;

    public ViewActionHolder(Function1<? super View, Unit> action) {
        this.action = (Function1<View, Unit>) action;
    }
}
