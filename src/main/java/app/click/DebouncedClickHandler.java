/*
 * Holds the action DebouncedClickListener runs with the clicked view for each accepted click.
 */
package app.click;

import kotlin.jvm.functions.Function1;

public final class DebouncedClickHandler extends DebouncedClickListener {
    public final Function1 action;

    public DebouncedClickHandler(Function1 action) {
        super();
        this.action = action;
    }
}
