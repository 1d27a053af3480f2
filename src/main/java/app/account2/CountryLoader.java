/*
 * Loads the country list on a GlobalScope coroutine and hands the result to a CountriesCallback.
 */
package app.account2;

import com.meldedor.videocall.lib_commons.model.Country;

import java.util.List;

public final class CountryLoader {
    public interface CountriesCallback {
        void onCountriesLoaded(List<Country> countries);
    }

    public static void load(CountryLoader source, CountriesCallback countriesCallback) {
        // launch returns at once and the PhoneAreaLoader does the work inside the coroutine, so
        // load does not wait for the list.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new PhoneAreaLoader(source, countriesCallback).load(continuation));
    }

    public CountryLoader() {
        super();
    }
}
