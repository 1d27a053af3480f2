/*
 * Callback contract for stream events: playback state, timestamps, speed changes, position, sync
 * figures, name changes and per-frame details. It defines no defaults and no required order of
 * calls.
 */
package com.meldedor.videocall.listener;

public interface StreamListener
{
   void onState(boolean fss, float speed, boolean muted, double currentTime,
         int count, long pts);

   void onTimestamp(long pts);

   void onSpeedChanged(float speed, long pts);

   void onPosition(boolean looping, int index, double x, double y);

   void onSync(double offset, long delta, long pts, float speed, double drift, double jitter, float scale);

   void onNameChanged(String name, String new_name);

   void onFrame(String surface_id, long timestamp, int height, int width,
         boolean scene, double ratio, boolean loop);
}
