package app.api.lazy;

/**
 * Supplies the current deep link and a default one, both as DeepLinkData2.
 */
public interface DeepLinkSource {
    DeepLinkData2 getDeepLink();

    DeepLinkData2 getDefaultDeepLink();
}
