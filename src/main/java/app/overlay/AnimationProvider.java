/*
 * Interface with no methods; its nested Default class offers one shared instance.
 */
package app.overlay;

public interface AnimationProvider {
    final class Default implements AnimationProvider {
        public static final AnimationProvider.Default instance = new AnimationProvider.Default();
    }
}
