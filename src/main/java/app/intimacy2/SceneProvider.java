/*
 * Exposes the concrete intimacy repository to implementing classes.
 */
package app.intimacy2;

interface SceneProvider {

    IntimacyRepositoryImpl getRepository();
}
