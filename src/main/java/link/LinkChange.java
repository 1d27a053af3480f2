package link;

/** What changed on a link, as listener.CollectionListener.onLinkChanged receives it. */
public class LinkChange {
}
