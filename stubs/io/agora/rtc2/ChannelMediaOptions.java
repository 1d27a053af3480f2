// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): media options of a channel.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
}
