package video;

/** Module of the media graph: the video encode link. Only its name is used, as a key of app.graph.ModuleRegistry's module ids. */
public final class VideoEncodeLink {
}
