/*
 * Marker type for hosts of an EMI screen, typed by its view contract.
 */
package pay.emi;

public interface EmiHost<K extends EmiView> {

}
