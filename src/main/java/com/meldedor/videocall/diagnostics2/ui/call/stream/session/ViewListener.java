/*
 * Callbacks for a view being resized and for a mute toggle.
 */
package com.meldedor.videocall.diagnostics2.ui.call.stream.session;

public interface ViewListener {
	public void onViewResized(String size, float size_filename, float quality);
	
	public void onMuteToggled (boolean toggleCamera, double doubleInput, float floatInput);

}
