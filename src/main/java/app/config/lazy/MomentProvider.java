/*
 * A marker interface that only inherits MomentSource and declares nothing of its own.
 */
package app.config.lazy;

public interface MomentProvider extends MomentSource {
}
