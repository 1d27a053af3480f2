/*
 * Package-private source of the CallRequestApi instance used by holders.
 */
package app.provider2;

interface CallRequestProvider {
    CallRequestApi getCallRequest();
}
