/*
 * Updates the shared pending-contact list of RecentContactManager from SDK contact events and then
 * notifies its observers.
 */
package app.recent;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;
import java.util.ArrayList;

public final class RecentContactObserver2 implements Observer, Serializable {
    @Override // com.netease.nimlib.sdk.Observer
    public final void onEvent(Object obj) {
        RecentContact recentContact = (RecentContact) obj;
        RecentContactManager sessionManager = RecentContactManager.INSTANCE;
        ArrayList list = RecentContactManager.pendingContacts;
        // A null event clears the whole pending list; otherwise the contact is passed to
        // removeExistingContact together with that list. Observers are notified in both cases.
        if (recentContact != null) {
            RecentContactManager.removeExistingContact(list, recentContact);
        } else {
            list.clear();
        }
        RecentContactManager.notifyObservers();
    }
}
