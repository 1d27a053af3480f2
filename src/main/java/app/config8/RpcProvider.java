/*
 * Package-private contract whose one method supplies the RpcService used to send report requests.
 */
package app.config8;

interface RpcProvider {
    RpcService getService2();
}
