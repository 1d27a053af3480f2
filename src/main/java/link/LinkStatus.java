package link;

/** The state of a link, as listener.CollectionListener.onLinkStatus receives it. */
public class LinkStatus {
}
