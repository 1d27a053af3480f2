/*
 * Empty marker interface, implemented by PayRequest.
 */
package app.pay3;

public interface PayParamsBase {
}
