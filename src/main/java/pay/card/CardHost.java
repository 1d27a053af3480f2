/*
 * Marker type for hosts of a card screen, typed by its view contract.
 */
package pay.card;

public interface CardHost<K extends CardView2> {

}
