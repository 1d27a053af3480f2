/*
 * Renderer base whose start and stop do nothing but signal the ready latch and return SUCCESS.
 */
package app.render;

import app.media.clock.ReadyLatch;
import app.media3.MediaNode;
import graph.core.MediaInfo;
import status.StatusCode;

public abstract class BaseRenderer extends MediaNode {
	@Override
	public MediaInfo doStop(final ReadyLatch sync) {
		sync.arrive(this);
		return StatusCode.SUCCESS;
	}

	@Override
	public MediaInfo doStart(final ReadyLatch sync) {
		sync.arrive(this);
		return StatusCode.SUCCESS;
	}
	public BaseRenderer(final String node) {
		super(node);
	}
}
