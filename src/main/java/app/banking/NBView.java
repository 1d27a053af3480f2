/*
 * Marker interface with no methods; NBPresenter casts its implementation to NetBankingActivity.
 */
package app.banking;

public interface NBView {
}
