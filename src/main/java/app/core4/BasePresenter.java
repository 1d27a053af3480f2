/*
 * Abstract presenter base with a public HashMap cache; subclasses supply release and getTag.
 */
package app.core4;

import java.util.HashMap;

public abstract class BasePresenter {
    public final HashMap cache = new HashMap();

    public abstract void release();
    public abstract String getTag();
}
