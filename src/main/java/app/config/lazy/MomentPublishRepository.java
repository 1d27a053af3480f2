/*
 * A marker interface that inherits getPublishSource, which hands out the MomentPublishSource.
 */
package app.config.lazy;

public interface MomentPublishRepository extends MomentPublishProvider {
}
