/*
 * Callbacks for a link's change or status, and for a whole updated list, passed as a raw
 * ArrayList.
 */
package listener;

import link.Link;
import link.LinkChange;
import link.LinkStatus;

import java.util.ArrayList;

public interface CollectionListener {
    void onLinkChanged(Link link, LinkChange linkChange);

    void onLinkStatus(Link link, LinkStatus linkStatus);

    void onListUpdated(ArrayList arrayList);
}
