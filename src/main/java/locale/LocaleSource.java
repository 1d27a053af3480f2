package locale;

/** Gives the current locales and parses language tags (app.internal.MergedHelpers implements it with the JVM's). */
public interface LocaleSource {
    /** The current locale list. */
    LocaleSet getLocales();

    /** The locale of a BCP 47 language tag. */
    LocaleRef forLanguageTag(String languageTag);
}
