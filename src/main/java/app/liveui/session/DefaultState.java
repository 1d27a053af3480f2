/*
 * Concrete BaseViewModel with an Object type argument and no state or behaviour of its own.
 */
package app.liveui.session;

import app.ui.base.BaseViewModel;

public final class DefaultState extends BaseViewModel<Object> {

    public DefaultState() {
        super();
    }
}
