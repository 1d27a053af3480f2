package bundle;

/** One entry of an app.settings.BundleSpec (its entries array); no caller reads an entry's members. */
public final class BundleEntry {
}
