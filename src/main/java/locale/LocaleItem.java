package locale;

/** One entry of a LocaleSet, backed by a platform locale. */
public final class LocaleItem {
    public final LocaleRef platformLocale;

    public LocaleItem(LocaleRef platformLocale) {
        this.platformLocale = platformLocale;
    }
}
