package stream;

/** Module of the media graph: the live-stream link. Only its name is used, as a key of app.graph.ModuleRegistry's module ids. */
public final class LiveLink {
}
