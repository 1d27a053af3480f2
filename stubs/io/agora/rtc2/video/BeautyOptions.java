// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): options of the beauty filter (no frames are filtered).
package io.agora.rtc2.video;

public class BeautyOptions {
}
