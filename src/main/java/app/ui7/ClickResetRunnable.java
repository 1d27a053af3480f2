package app.ui7;

/**
 * Posted by MediaPreviewActivity 300 ms after resume (kind 0) and removed on pause. No caller
 * shows what the reset acts on, so running it changes nothing.
 */
public final class ClickResetRunnable implements Runnable {
	public final int kind;

	public ClickResetRunnable(int kind) {
		this.kind = kind;
	}

	@Override
	public void run() {
	}
}
