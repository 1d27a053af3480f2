/*
 * Declares one callback, handleEvent, that takes seven flag, count and timing values and is
 * implemented by EventService.
 */
package com.meldedor.videocall.hifcavful3d.service2;

public interface EventCallback {
	public abstract void handleEvent(boolean subtractImagePrefix, float tinyStep, int maxStepIterations,
			int iterationResetInterval, long timeInMills,
			boolean keepBitCountOfNonSquareNumberCompensation, int sessionKeyIndex);
}
