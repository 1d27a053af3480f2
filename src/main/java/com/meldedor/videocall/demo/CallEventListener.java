/*
 * Callback contract for call lifecycle events, namely session start, media change, incoming data
 * and call end, implemented by CallActivity in this package.
 */
package com.meldedor.videocall.demo;

public interface CallEventListener {
    void onSessionStart(String sessionId, boolean isCaller, boolean hasVideo, long delay, int timeout, boolean logTiming, double level);
     void onMediaChanged(boolean peer1VideoEnabled, boolean audioMuted);
     void onDataReceived( float gain, boolean flipHorizontal, String label, float rotation, int repeat);
     /**
      * Implementations bind these eight parameters by position; CallActivity gives them different
      * names.
      */
     void onCallEnded(boolean isVideoCall,long duration,boolean muted,String session_id,String username,String local_username,String remote_username,long call_start_timestamp ) ;

}
