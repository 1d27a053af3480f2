package media.core;

/** Common base of the media graph's descriptions (graph.core.MediaInfo declares what they carry). */
public interface BaseInfo {
}
