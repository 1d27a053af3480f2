package app.paging2;

import java.util.List;

import result.Envelope;

/**
 * One page of a server list: the paging envelope that came with it (null when the reply had none)
 * and the page's items.
 */
public final class PagedList<T> {
    public final Envelope meta;
    public final List<T> items;

    public PagedList(Envelope meta, List<T> items) {
        this.meta = meta;
        this.items = items;
    }
}
