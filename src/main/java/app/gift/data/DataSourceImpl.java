package app.gift.data;

import activation.giftbag.ActivationGiftbagClient;

/** The application component's gift bag data source, over the activation gift bag RPC client. */
public final class DataSourceImpl implements DataSource2 {
    public final ActivationGiftbagClient api;

    public DataSourceImpl(ActivationGiftbagClient api) {
        this.api = api;
    }
}
