/*
 * Package-private source of the CallRepository instance used by holders.
 */
package app.provider2;

interface RepositoryProvider {
    CallRepository getRepository2();
}
