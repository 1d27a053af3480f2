/*
 * Domain replacement report that adds ext0 and ext1 to the shared long link params and sets
 * source_path from its own second path.
 */
package app.valtalio;


import java.util.Map;

public final class DomainReplaceEvent extends BaseLongLinkEvent {
    public final String firstExt;
    public final String secondExt;
    public final String sourcePath2;

    public DomainReplaceEvent(String sourcePath, String tagId, String itemId,
                              String firstExt, String secondExt, String sourcePath2) {
        super(sourcePath, tagId, itemId);
        this.firstExt = firstExt;
        this.secondExt = secondExt;
        this.sourcePath2 = sourcePath2;
    }

    @Override
    public String getEventName() { return "fl_domain_replace_connect"; }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> parent = super.getParams();
        Map<String, String> self = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("ext0", firstExt), new kotlin.Pair<>("ext1", secondExt), new kotlin.Pair<>("source_path", sourcePath2));
        // toMap with a destination writes self's entries into the parent map and returns it, so
        // sourcePath2 overwrites the base source_path.
        return kotlin.collections.MapsKt.toMap((Iterable) kotlin.collections.MapsKt.toList(self), parent);
    }
}
