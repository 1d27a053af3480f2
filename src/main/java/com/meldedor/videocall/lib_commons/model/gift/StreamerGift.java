/*
 * Models one gift send event for display: sender and target identity, gift info, combo counters,
 * lucky-gift outcome, and flags for self, mic room and sending to every mic. Lucky results come
 * from an optional ComboLuckyGift. The getters over it give zero or a no-reward answer when it is
 * absent, and prefer a scaled integer multiplier over a float one. setSenderAvatar must run after
 * isSelf, userAvatar and realAvatar are set, since it reads all three to settle realAvatar.
 * getMagicAnimCount turns singleComboGiftTotal into a slower-growing animation count and logs the
 * numbers.
 */
package com.meldedor.videocall.lib_commons.model.gift;

import activity.MiscUtils;

import builders.StringBuilders;


import app.ui4.AppLog;
import app.ui4.UrlRewriter;

import kotlin.collections.CollectionsKt;



import com.meldedor.videocall.lib_commons.model.BatchGiftDetails;
import com.meldedor.videocall.lib_commons.model.GiftInfo;
import com.meldedor.videocall.lib_commons.model.LuckyGiftWon;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public final class StreamerGift {
    public static final int $stable = 8;
    private ComboLuckyGift comboLuckyGift;
    private int currentCombo;
    private int giftAmount;
    private GiftInfo giftInfo;
    private int index;
    private int luckyGiftType;
    private String realAvatar;
    private String senderUid;
    private String targetNickname;
    /**
     * Holds every target of a batch send; getTargetUid reads only its first entry.
     */
    private List<BatchGiftDetails> targetUserList;
    private String userAvatar;
    private String userNickname;
    /**
     * Starts as an empty string rather than null, though setComboId can still store null.
     */
    private String comboId = "";
    private int comboTotal;
    /**
     * Defaults to 1, so a gift whose total is never set yields one magic animation.
     */
    private int singleComboGiftTotal = 1;
    /**
     * Starts as an empty list. The getter returns this same list, and the setter swaps in the
     * caller's list, null included.
     */
    private List<LuckyGiftWon> luckyGiftWonList = new ArrayList();
    private String portraitFrameUrl = "";
    private String portraitFrameType = "";
    private boolean isSelf;
    private boolean isSendAllMic;
    private boolean isCombing;
    private boolean isMicRoom;

    /**
     * Zero when there is no lucky-gift result.
     */
    public final int getBigLuckyGiftWonCoins() {
        ComboLuckyGift comboLuckyGift = this.comboLuckyGift;
        if (comboLuckyGift != null) {
            return comboLuckyGift.getBigLuckyGiftWonCoins();
        }
        return 0;
    }

    /**
     * A positive integer form wins and is divided by 10000, so a shown value of 25000 gives 2.5.
     * At zero or below, the float multiplier is read instead, and with no lucky-gift result the
     * answer is 0.
     */
    public final float getBigLuckyGiftWonMul() {
        float bigLuckyGiftWonMul;
        ComboLuckyGift comboLuckyGift = this.comboLuckyGift;
        int bigLuckyGiftWonMulShow = comboLuckyGift != null ? comboLuckyGift.getBigLuckyGiftWonMulShow() : 0;
        if (bigLuckyGiftWonMulShow > 0) {
            bigLuckyGiftWonMul = bigLuckyGiftWonMulShow / 10000.0f;
        } else {
            ComboLuckyGift comboLuckyGift2 = this.comboLuckyGift;
            bigLuckyGiftWonMul = comboLuckyGift2 != null ? comboLuckyGift2.getBigLuckyGiftWonMul() : 0.0f;
        }
        return bigLuckyGiftWonMul;
    }

    public final String getComboId() {
        return this.comboId;
    }

    public final ComboLuckyGift getComboLuckyGift() {
        return this.comboLuckyGift;
    }

    public final int getComboTotal() {
        return this.comboTotal;
    }

    public final int getCurrentCombo() {
        return this.currentCombo;
    }

    public final int getGiftAmount() {
        return this.giftAmount;
    }

    public final GiftInfo getGiftInfo() {
        return this.giftInfo;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getLuckyGiftType() {
        return this.luckyGiftType;
    }

    public final List<LuckyGiftWon> getLuckyGiftWonList() {
        return this.luckyGiftWonList;
    }

    /**
     * Up to 17 the total is returned unchanged, zero and negative values included. Above 17 the
     * excess is integer-divided by 10: 45 gives (45 - 17) / 10 = 2 groups and 17 + 2 * 5 = 27,
     * while 26 gives 0 groups and 17. Any part of the excess below a full 10 adds nothing.
     */
    public final int getMagicAnimCount() {
        int extraGroups;
        int count = this.singleComboGiftTotal;
        if (count <= 17) {
            extraGroups = 0;
        } else {
            // Above 17, every further 10 gifts add 5 animations
            extraGroups = (count - 17) / 10;
            count = (extraGroups * 5) + 17;
        }
        // Logs the stored total, the group count and the result under a tag; the labels are
        // decoded at run time.
        String tag = StringDecoder.decode("UvtgcogtIkhv");
        StringBuilder message = new StringBuilder(StringDecoder.decode("igvOcikeCpkoEqwpv ukpingEqodqIkhvVqvcn?"));
        message.append(this.singleComboGiftTotal);
        message.append(StringDecoder.decode(" tgockpfgt?"));
        message.append(extraGroups);
        message.append(StringDecoder.decode(". tgcnEqwpv?"));
        message.append(count);
        AppLog.i(tag, message.toString());
        return count;
    }

    public final String getPortraitFrameType() {
        return this.portraitFrameType;
    }

    public final String getPortraitFrameUrl() {
        return this.portraitFrameUrl;
    }

    public final String getRealAvatar() {
        return this.realAvatar;
    }

    public final String getSenderUid() {
        return this.senderUid;
    }

    public final int getSingleComboGiftTotal() {
        return this.singleComboGiftTotal;
    }

    public final String getTargetNickname() {
        return this.targetNickname;
    }

    /**
     * Only the first entry of the target list counts, so a null list, an empty list or a null
     * first entry all give null.
     */
    public final String getTargetUid() {
        BatchGiftDetails firstTarget;
        List<BatchGiftDetails> list = this.targetUserList;
        if (list == null || (firstTarget = CollectionsKt.firstOrNull(list)) == null) {
            return null;
        }
        return firstTarget.getToUid();
    }

    public final List<BatchGiftDetails> getTargetUserList() {
        return this.targetUserList;
    }

    /**
     * Follows the same rule as the big multiplier: a positive integer form over 10000, else the
     * float form, else 0.
     */
    public final float getTotalLuckyGiftWonMul() {
        int totalLuckyGiftWonMulShow;
        float totalLuckyGiftWonMul;
        ComboLuckyGift comboLuckyGift = this.comboLuckyGift;
        if (comboLuckyGift != null) {
            totalLuckyGiftWonMulShow = comboLuckyGift.getTotalLuckyGiftWonMulShow();
        } else {
            totalLuckyGiftWonMulShow = 0;
        }
        if (totalLuckyGiftWonMulShow > 0) {
            totalLuckyGiftWonMul = totalLuckyGiftWonMulShow / 10000.0f;
        } else {
            ComboLuckyGift comboLuckyGift2 = this.comboLuckyGift;
            totalLuckyGiftWonMul = comboLuckyGift2 != null ? comboLuckyGift2.getTotalLuckyGiftWonMul() : 0.0f;
        }
        return totalLuckyGiftWonMul;
    }

    public final int getTotalLuckyGiftWonCoins() {
        ComboLuckyGift comboLuckyGift = this.comboLuckyGift;
        if (comboLuckyGift != null) {
            return comboLuckyGift.getTotalLuckyGiftWonCoins();
        }
        return 0;
    }

    public final String getUserAvatar() {
        return this.userAvatar;
    }

    public final String getUserNickname() {
        return this.userNickname;
    }

    public final boolean isCombing() {
        return this.isCombing;
    }

    public final boolean isMicRoom() {
        return this.isMicRoom;
    }

    public final boolean isSelf() {
        return this.isSelf;
    }

    public final boolean isSendAllMic() {
        return this.isSendAllMic;
    }

    /**
     * A lucky-gift type of 1 marks a shared lucky gift; any other value, including the default 0,
     * does not.
     */
    public final boolean isShareLuckyGift() {
        return this.luckyGiftType == 1;
    }

    /**
     * True when there is no lucky-gift result, or when that result reports neither a small nor a
     * big reward. Either flag being set gives false.
     */
    public final boolean noRewardByLucky() {
        ComboLuckyGift comboLuckyGift = this.comboLuckyGift;
        if (comboLuckyGift != null) {
            if (comboLuckyGift != null && !comboLuckyGift.isSmallReward()) {
                ComboLuckyGift comboLuckyGift2 = this.comboLuckyGift;
                if (comboLuckyGift2 != null && !comboLuckyGift2.isBigReward()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final void setCombing(boolean isCombing) {
        this.isCombing = isCombing;
    }

    public final void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public final void setComboLuckyGift(ComboLuckyGift comboLuckyGift) {
        this.comboLuckyGift = comboLuckyGift;
    }

    public final void setComboTotal(int comboTotal) {
        this.comboTotal = comboTotal;
    }

    public final void setCurrentCombo(int currentCombo) {
        this.currentCombo = currentCombo;
    }

    public final void setGiftAmount(int giftAmount) {
        this.giftAmount = giftAmount;
    }

    public final void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setLuckyGiftType(int luckyGiftType) {
        this.luckyGiftType = luckyGiftType;
    }

    public final void setLuckyGiftWonList(List<LuckyGiftWon> luckyGiftWonList) {
        this.luckyGiftWonList = luckyGiftWonList;
    }

    public final void setMicRoom(boolean isMicRoom) {
        this.isMicRoom = isMicRoom;
    }

    public final void setPortraitFrameType(String portraitFrameType) {
        this.portraitFrameType = portraitFrameType;
    }

    public final void setPortraitFrameUrl(String portraitFrameUrl) {
        this.portraitFrameUrl = portraitFrameUrl;
    }

    public final void setRealAvatar(String realAvatar) {
        this.realAvatar = realAvatar;
    }

    public final void setSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public final void setSendAllMic(boolean isSendAllMic) {
        this.isSendAllMic = isSendAllMic;
    }

    public final void setSenderUid(String senderUid) {
        this.senderUid = senderUid;
    }

    public final void setSingleComboGiftTotal(int singleComboGiftTotal) {
        this.singleComboGiftTotal = singleComboGiftTotal;
    }

    public final void setTargetNickname(String targetNickname) {
        this.targetNickname = targetNickname;
    }

    public final void setTargetUserList(List<BatchGiftDetails> targetUserList) {
        this.targetUserList = targetUserList;
    }

    public final void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public final void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * If the sender is this user, the own avatar first replaces realAvatar. Then, when realAvatar
     * is null or blank, it becomes userAvatar passed through UrlRewriter's host rewrite. A
     * non-blank realAvatar set elsewhere is therefore kept unless isSelf is true.
     */
    public final void setSenderAvatar() {
        if (this.isSelf) {
            this.realAvatar = this.userAvatar;
        }
        String avatar = this.realAvatar;
        boolean needsAvatar = true;
        // isBlank treats whitespace-only text as missing too, so a realAvatar of only spaces also
        // triggers the rewrite.
        if (avatar != null && !kotlin.text.StringsKt.isBlank(avatar)) {
            needsAvatar = false;
        }
        if (needsAvatar) {
            this.realAvatar = UrlRewriter.INSTANCE.rewriteHost(this.userAvatar);
        }
    }

    /**
     * Builds a one-line description from several values: the gift id, coins and animation URL
     * (each null without gift info), the self flag, the combo id and counters, the combing flag
     * and the lucky-gift result. Each value goes to MiscUtils.appendValue with a label decoded at
     * run time. The single combo total and ')' are handed to StringBuilders.finishWith at the end.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("UvtgcogtIkhv*ikhvKf?)"));
        GiftInfo giftInfo = this.giftInfo;
        MiscUtils.appendValue(sb, giftInfo != null ? giftInfo.getGiftId() : null, "). eqkpu?");
        GiftInfo giftInfo2 = this.giftInfo;
        MiscUtils.appendValue(sb, giftInfo2 != null ? Integer.valueOf(giftInfo2.getCoins()) : null, ". uxicKoi?)");
        GiftInfo giftInfo3 = this.giftInfo;
        MiscUtils.appendValue(sb, giftInfo3 != null ? giftInfo3.getAnimationFileUrl() : null, "). kuUgnh?");
        MiscUtils.appendValue(sb, this.isSelf, ". eqodqKf?)");
        MiscUtils.appendValue(sb, this.comboId, "). eqodqPwo?");
        MiscUtils.appendValue(sb, this.comboTotal, ". ewttgpvEqodq?");
        MiscUtils.appendValue(sb, this.currentCombo, ". kuEqodkpi?");
        MiscUtils.appendValue(sb, this.isCombing, " eqodqNwem{Ikhv?");
        return StringBuilders.finishWith(sb.append(this.comboLuckyGift).append(StringDecoder.decode(" ukpingEqodqIkhvVqvcn?")), this.singleComboGiftTotal, ')');
    }
}
