package factory;

import logging2.Logger;

/** Where the tracker's job classes get their logger: the one shared logging2.Logger. */
public final class JobBuilderFactory {
    private JobBuilderFactory() {}

    public static Logger getLogger() {
        return Logger.get();
    }
}
