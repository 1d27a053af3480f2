/*
 * Declares one package-private accessor, source(), that returns a MomentService.
 */
package app.config.lazy;

interface MomentSource {
    MomentService source();
}
