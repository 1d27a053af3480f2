package frame;

/** How badly a frame overran, by its rounded duration (FrameWindow.record buckets it). */
public enum DropCategory {
	DROPPED_FROZEN,
	DROPPED_HIGH,
	DROPPED_MIDDLE,
	DROPPED_NORMAL,
	DROPPED_BEST;

	public static final Companion Companion = new Companion();

	public static final class Companion {
		/** The report key of a category's count: its name (GUESS: no caller shows another key). */
		public static String keyOf(String name) {
			return name;
		}
	}
}
