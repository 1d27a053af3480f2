/*
 * Receives the loaded country list and passes it to the view of the given presenter for display.
 */
package app.account;

import app.account2.CountryLoader;

import com.meldedor.videocall.lib_commons.model.Country;

import java.util.List;

/**
 * 国家区号列表回调
 */
public final class CountryListCallback implements CountryLoader.CountriesCallback {
    public final LoginPresenter source;
    public CountryListCallback(LoginPresenter source) {
        super();
        this.source = source;
    }

    @Override
    public void onCountriesLoaded(List<Country> result) {
        // A null or empty result is dropped, so the view is never asked to show an empty list.
        if (result == null || result.isEmpty()) {
            return;
        }
        // The presenter's view shows the list; a null view shows nothing.
        LoginPresenter2 view = (LoginPresenter2) source.getView();
        if (view == null) {
            return;
        }
        view.showCountries(result);
    }
}
