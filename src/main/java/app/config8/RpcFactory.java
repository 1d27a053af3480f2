/*
 * Public interface that exposes RpcProvider's getService2 accessor without adding any members of
 * its own.
 */
package app.config8;

public interface RpcFactory extends RpcProvider {
}
