/*
 * Callback contract for session events: closing, rate figures, session details, text messages and
 * integer error codes.
 */
package com.meldedor.videocall.listener;

public interface SessionListener
{
   void onClose();

   void onRate(int cbuffer_size, float fs, double cbuffered_ms, long mbytes);

   void onSession(long msgr, boolean fssm, int codec, float coding_rate,
         long cTime, int rebuf_event_count, double width, String host, String aac);

   void onMessage(String message);

   void onError(int error_code);
}
