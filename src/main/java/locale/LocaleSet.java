package locale;

import java.util.List;

/** An ordered list of locales, the first one preferred. */
public final class LocaleSet {
    public final List<LocaleItem> items;

    public LocaleSet(List<LocaleItem> items) {
        this.items = items;
    }
}
