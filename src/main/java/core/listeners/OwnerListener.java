package core.listeners;

import panel.PanelHost;

/** Handed the panel host that owns the notifier (app.billing.flow.TaskDispatcher kind 2). */
public interface OwnerListener {
    void onOwner(PanelHost owner);
}
