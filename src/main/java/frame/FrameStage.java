/*
 * Names the frame stages whose sums FrameWindow keeps, one slot per constant by ordinal.
 * getIndices returns the shared array itself, so a caller that writes into it changes it for every
 * user.
 */
package frame;

public enum FrameStage {
	UNKNOWN_DELAY,
	INPUT_HANDLING,
	ANIM,
	LAYOUT_MEASURE,
	DRAW,
	SYNC,
	COMMAND_ISSUE,
	SWAP_BUFFERS,
	TOTAL,
	GPU;

	public static final Companion Companion = new Companion();

	// FrameMetrics metric id for each stage, by ordinal
	private static final int[] indices = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 12};

	public static final int[] getIndices() {
		return indices;
	}

	public static final class Companion {
	}
}
