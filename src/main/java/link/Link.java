package link;

/** A link of the media graph that a listener.CollectionListener hears about. */
public class Link {
}
