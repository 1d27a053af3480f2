/*
 * Receives advertising-identifier callbacks and, while holding the shared ActivationData's
 * monitor, stores a usable identifier in it and persists it through EntertainSnsActivation.
 * Failure callbacks do nothing.
 */
package app.activation;


import app.compat.EntertainSnsActivation;

import gaid.GaidProvider;

/**
 * Google 广告标识符监听器
 */
public final class GaidListener implements GaidProvider.Listener {
    public final ActivationData config;

    public GaidListener(ActivationData config) {
        this.config = config;
    }

    @Override
    public void onGaidReceived(String gaid) {
        synchronized (this.config) {
            ActivationLog.getLogger().d("ActivationDataReader", "setGaid: " + gaid);
            // Null or blank identifiers are logged but are neither stored nor persisted, so an
            // earlier value in config is kept.
            if (gaid != null && !kotlin.text.StringsKt.isBlank(gaid)) {
                this.config.gaid = gaid;
                EntertainSnsActivation.INSTANCE.putString(gaid, "gaid");
            }
        }
    }

    @Override
    public void onGaidFailed() {
        // 不处理
    }
}
