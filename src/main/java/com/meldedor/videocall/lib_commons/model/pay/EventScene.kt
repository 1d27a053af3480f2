/*
 * Names the places a payment or call can start from, each carrying a string code that is reported
 * with it, and turns a received string back into one of them through keyToScene, which falls back
 * to UNKNOWN.
 */
package com.meldedor.videocall.lib_commons.model.pay

/** Where a payment or call was started from; [sceneCode] is the code reported with it. */
enum class EventScene(val sceneCode: String) {
    /**
     * The fallback keyToScene returns when no constant matches, including for a null key.
     */
    UNKNOWN("UNKNOWN"),
    AudioCalling("AudioCalling"),
    BecomeAnchorGuide("BecomeAnchorGuide"),
    CallAudio("CallAudio"),
    CallBackByFinish("CallBackByFinish"),
    CallVideo("CallVideo"),
    ChatAudio("ChatAudio"),
    ChatSecGems("ChatSecGems"),
    ChatVideo("ChatVideo"),
    ChatVip("ChatVip"),
    DynamicPreCallVideo("DynamicPreCallVideo"),
    ExperienceCall("ExperienceCall"),
    FakeCall("FakeCall"),
    FakeMatch("FakeMatch"),
    H5("H5"),
    /**
     * Unlike most constants here, this one and SQUARE are upper case; in the shown list each code
     * is spelled exactly like its constant name.
     */
    HOME_PAGE_PERMANENT_ENTRANCE("HOME_PAGE_PERMANENT_ENTRANCE"),
    HostUsageGuide("HostUsageGuide"),
    IMSendGift("IMSendGift"),
    IncomingCall("IncomingCall"),
    InfoGreeting("InfoGreeting"),
    InfoVideo("InfoVideo"),
    LimitStartParty("LimitStartParty"),
    LiveGiftBag("LiveGiftBag"),
    LiveRoomIncomingCall("LiveRoomIncomingCall"),
    LiveRoomPay("LiveRoomPay"),
    LiveRoomSendGift("LiveRoomSendGift"),
    LiveRoomVideo("LiveRoomVideo"),
    LowPriceRecharge("LowPriceRecharge"),
    LowPriceRechargeGiftPack("LowPriceRechargeGiftPack"),
    MatchWallVideo("MatchWallVideo"),
    MeGems("MeGems"),
    MondayAct("MondayAct"),
    NotEnoughGemsBannerByServer("NotEnoughGemsBannerByServer"),
    OutsideLinkCall("OutsideLinkCall"),
    PartyPartOpen("PartyPartOpen"),
    PayActGuide("PayActGuide"),
    PhotoWallVideo("PhotoWallVideo"),
    PopularWallGreeting("PopularWallGreeting"),
    PopularWallVideo("PopularWallVideo"),
    PrivateRoomCall("PrivateRoomCall"),
    PrivateRoomCall1V1("PrivateRoomCall1V1"),
    PrivateRoomSendGift("PrivateRoomSendGift"),
    RandomMatch("RandomMatch"),
    RecordVideo("RecordVideo"),
    SQUARE("SQUARE"),
    TaskRechargeGuide("TaskRechargeGuide"),
    VideoCalling("VideoCalling"),
    VideoFlowing("VideoFlowing"),
    VideoTab("VideoTab"),
    Web("Web"),
    ;

    /**
     * keyToScene scans values() in declaration order and compares case-sensitively, so
     * keyToScene("H5") gives H5 while "h5" gives UNKNOWN; as every shown code equals its name,
     * both tests match the same constant.
     */
    companion object {
        /** The scene whose code or name is [key], or [UNKNOWN]. */
        @JvmStatic
        fun keyToScene(key: String?): EventScene =
            values().firstOrNull { it.sceneCode == key || it.name == key } ?: UNKNOWN
    }
}
