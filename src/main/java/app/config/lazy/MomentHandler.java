/*
 * A marker interface that inherits source2, which hands out the moment network api.
 */
package app.config.lazy;

public interface MomentHandler extends MomentSource2 {
}
