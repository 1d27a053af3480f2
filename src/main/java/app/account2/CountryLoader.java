package app.account2;

import com.meldedor.videocall.lib_commons.model.Country;

import java.util.List;

public final class CountryLoader {
    public interface CountriesCallback {
        void onCountriesLoaded(List<Country> countries);
    }

    /**
     * Static; hands source and the callback to a new PhoneAreaLoader passed to app.helpers.G.E.
     */
    public static void load(CountryLoader source, CountriesCallback countriesCallback) {
        app.helpers.G.E(biP.ge.i,
                null, null, new PhoneAreaLoader(source, countriesCallback, null), 3);
    }

    public CountryLoader() {
        super();
    }
}
