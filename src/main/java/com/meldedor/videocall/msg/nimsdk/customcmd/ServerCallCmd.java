package com.meldedor.videocall.msg.nimsdk.customcmd;

import com.google.gson.annotations.SerializedName;
import com.meldedor.videocall.lib_commons.model.UserInfo;

import app.crypto.MediaHelper;

public final class ServerCallCmd extends NotificationCmd {

    /**
     * 是否是视频通话。0->语音
     */
    @SerializedName(value = "is_video")
    private int isVideo;

    private String event;

    private String gender;

    private String uid;

    @SerializedName(value = "nickname")
    private String nickName;

    @SerializedName(value = "avatar_url")
    private String avatarUrl;

    private String country;

    private String state;

    private String city;

    /**
     * Boxed so a missing age stays null. toUserInfo turns null into 0.
     */
    private Integer age;

    private String rate;

    /**
     * Boxed, so it can be null. Callers must check before unboxing.
     */
    private Integer expire;

    @SerializedName(value = "income_level")
    private String incomeLevel;

    @SerializedName(value = "specie_level")
    private String specieLevel;

    @SerializedName(value = "intro_video")
    private String introVideo;

    @SerializedName(value = "hover_video")
    private String hoverVideo;

    @SerializedName(value = "display_rate")
    private String displayRate;

    @SerializedName(value = "channel_id")
    private String channelId;

    // 跳过channel检查。0需要检测，1跳过检测，
    @SerializedName(value = "skip_channel_check")
    private int skipChannelCheck;

    @SerializedName(value = "video_duration")
    private int videoDuration;

    /**
     * The JSON key is utype; the getter and setter spell it UType.
     */
    @SerializedName(value = "utype")
    private String uType;

    /**
     * Only 1 counts as success in isDownloadSuccess. Any other value, including the default 0,
     * does not.
     */
    private int downloadStatus;

    /**
     * isValidDownloadTime accepts anything up to 3, so the default 0 and negative values also
     * pass.
     */
    private int downloadTime;

    /**
     * 昵称后面加的通话标签的db_id
     */
    private String callTagId = MediaHelper.decodeText("");

    private String videoFilePath = MediaHelper.decodeText("");

    /**
     * Copies the profile fields into a new UserInfo. Call-only fields such as channelId, expire,
     * event, isVideo and the video fields are not copied. Apart from uid and age, values are
     * passed through as they are and may be null.
     */
    public final UserInfo toUserInfo() {
        UserInfo userInfo = new UserInfo();
        // An empty string replaces null, so UserInfo never receives a null uid from here.
        userInfo.setUid(uid == null ? "" : uid);
        userInfo.setUtype(uType);
        userInfo.setNickName(nickName);
        userInfo.setAvatarUrl(avatarUrl);
        userInfo.setGender(gender);
        // Unboxing a null age would throw a NullPointerException, hence the fallback to 0.
        userInfo.setAge(age == null ? 0 : age);
        userInfo.setCountry(country);
        userInfo.setState(state);
        userInfo.setCity(city);
        userInfo.setRate(rate);
        userInfo.setIncomeLevel(incomeLevel);
        userInfo.setSpecieLevel(specieLevel);
        return userInfo;
    }

    /**
     * @return the age
     */
    public final Integer getAge() {
        return age;
    }


    /**
     * @return the avatarUrl
     */
    public final String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * @return the callTagId
     */
    public final String getCallTagId() {
        return callTagId;
    }

    /**
     * @return the channelId
     */
    public final String getChannelId() {
        return channelId;
    }

    /**
     * @return the city
     */
    public final String getCity() {
        return city;
    }

    /**
     * @return the country
     */
    public final String getCountry() {
        return country;
    }

    /**
     * @return the displayRate
     */
    public final String getDisplayRate() {
        return displayRate;
    }

    /**
     * @return the downloadStatus
     */
    public final int getDownloadStatus() {
        return downloadStatus;
    }

    /**
     * @return the downloadTime
     */
    public final int getDownloadTime() {
        return downloadTime;
    }

    /**
     * @return whether the download status is 1
     */
    public final boolean isDownloadSuccess() {
        return downloadStatus == 1;
    }

    /**
     * @return whether the downloadTime is at most 3
     */
    public final boolean isValidDownloadTime() {
        // The bound is inclusive: 3 is valid and 4 is not.
        return downloadTime <= 3;
    }

    /**
     * @return the event
     */
    public final String getEvent() {
        return event;
    }

    /**
     * @return the expire
     */
    public final Integer getExpire() {
        return expire;
    }

    /**
     * @return the gender
     */
    public final String getGender() {
        return gender;
    }

    /**
     * @return the hoverVideo
     */
    public final String getHoverVideo() {
        return hoverVideo;
    }

    /**
     * @return the incomeLevel
     */
    public final String getIncomeLevel() {
        return incomeLevel;
    }

    /**
     * @return the introVideo
     */
    public final String getIntroVideo() {
        return introVideo;
    }

    /**
     * @return the nickName
     */
    public final String getNickName() {
        return nickName;
    }

    /**
     * @return the rate
     */
    public final String getRate() {
        return rate;
    }

    /**
     * @return the skipChannelCheck
     */
    public final int getSkipChannelCheck() {
        return skipChannelCheck;
    }

    /**
     * @return the specieLevel
     */
    public final String getSpecieLevel() {
        return specieLevel;
    }

    /**
     * @return the state
     */
    public final String getState() {
        return state;
    }

    /**
     * @return the uType
     */
    public final String getUType() {
        return uType;
    }

    /**
     * @return the uid
     */
    public final String getUid() {
        return uid;
    }

    /**
     * @return the videoDuration
     */
    public final int getVideoDuration() {
        return videoDuration;
    }

    /**
     * @return the videoFilePath
     */
    public final String getVideoFilePath() {
        return videoFilePath;
    }

    /**
     * @return whether isVideo is 1
     */
    public final boolean isVideoCall() {
        // Any value other than 1, including 0 for voice, reads as not a video call.
        return isVideo == 1;
    }

    /**
     * @return the isVideo
     */
    public final int isVideo() {
        // Despite its is-prefix, this returns the raw int. Use isVideoCall for a boolean.
        return isVideo;
    }

    /**
     * @param age the age to set
     */
    public final void setAge(Integer age) {
        this.age = age;
    }

    /**
     * @param avatarUrl the avatarUrl to set
     */
    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * @param callTagId the callTagId to set
     */
    public final void setCallTagId(String callTagId) {
        this.callTagId = callTagId;
    }

    /**
     * @param channelId the channelId to set
     */
    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * @param city the city to set
     */
    public final void setCity(String city) {
        this.city = city;
    }

    /**
     * @param country the country to set
     */
    public final void setCountry(String country) {
        this.country = country;
    }

    /**
     * @param displayRate the displayRate to set
     */
    public final void setDisplayRate(String displayRate) {
        this.displayRate = displayRate;
    }

    /**
     * @param downloadStatus the downloadStatus to set
     */
    public final void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * @param downloadTime the downloadTime to set
     */
    public final void setDownloadTime(int downloadTime) {
        this.downloadTime = downloadTime;
    }

    /**
     * @param event the event to set
     */
    public final void setEvent(String event) {
        this.event = event;
    }

    /**
     * @param expire the expire to set
     */
    public final void setExpire(Integer expire) {
        this.expire = expire;
    }

    /**
     * @param gender the gender to set
     */
    public final void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * @param hoverVideo the hoverVideo to set
     */
    public final void setHoverVideo(String hoverVideo) {
        this.hoverVideo = hoverVideo;
    }

    /**
     * @param incomeLevel the incomeLevel to set
     */
    public final void setIncomeLevel(String incomeLevel) {
        this.incomeLevel = incomeLevel;
    }

    /**
     * @param introVideo the introVideo to set
     */
    public final void setIntroVideo(String introVideo) {
        this.introVideo = introVideo;
    }

    /**
     * @param nickName the nickName to set
     */
    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * @param rate the rate to set
     */
    public final void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * @param skipChannelCheck the skipChannelCheck to set
     */
    public final void setSkipChannelCheck(int skipChannelCheck) {
        this.skipChannelCheck = skipChannelCheck;
    }

    /**
     * @param uType the uType to set
     */
    public final void setUType(String uType) {
        this.uType = uType;
    }

    /**
     * @param uid the uid to set
     */
    public final void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * @param isVideo the isVideo to set
     */
    public final void setVideo(int isVideo) {
        // Stores the raw is_video value, so it pairs with isVideo() rather than isVideoCall().
        this.isVideo = isVideo;
    }

    /**
     * @param videoDuration the videoDuration to set
     */
    public final void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * @param videoFilePath the videoFilePath to set
     */
    public final void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }
}
