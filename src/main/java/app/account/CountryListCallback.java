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
        // Null or empty results are dropped; showCountries never gets an empty list.
        if (result == null || result.isEmpty()) {
            return;
        }
        // Cast requires listenerHolder to be a LoginPresenter2; a null holder shows nothing.
        LoginPresenter2 view = (LoginPresenter2) source.listenerHolder;
        if (view == null) {
            return;
        }
        view.showCountries(result);
    }
}
