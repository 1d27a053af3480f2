package app.pay.ui;

// Marker type for the view driven by PayNativePresenter.
public interface PayNativeView<K> {
}
