/*
 * Marker type for hosts of a net banking presenter.
 */
package pay.netbanking;

public interface PresenterHost<K extends PayPresenter> {

}
