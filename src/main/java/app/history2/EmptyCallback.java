/*
 * BaseCallback whose start and error hooks deliberately do nothing.
 */
package app.history2;

import app.util2.BaseCallback;

public final class EmptyCallback extends BaseCallback
{
    public final void onStart() {
    }

    public final void onError() {
    }
}
