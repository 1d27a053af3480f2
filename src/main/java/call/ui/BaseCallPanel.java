/*
 * Abstract base for CallPanel implementations. It adds no members, so subclasses must implement
 * all four interface methods.
 */
package call.ui;

public abstract class BaseCallPanel implements CallPanel {
}
