package locale;

import java.util.Locale;

/** A platform locale: wraps the java.util.Locale it was made from. */
public final class LocaleRef {
    public final Locale locale;

    public LocaleRef(Locale locale) {
        this.locale = locale;
    }
}
