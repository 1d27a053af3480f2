package common;

import java.util.List;

/** List steps of the pay pages. */
public final class ListHelper {

    private ListHelper() {
    }

    /** Prepares a loaded list for the cache (MelrivoPresenter); no step is shown, so the list is kept as it is. */
    public static void normalize(List list) {
    }
}
