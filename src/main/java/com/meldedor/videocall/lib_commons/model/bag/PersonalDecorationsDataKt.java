/*
 * Maps user data models to bag display models. A package item's avatar frame and chat frame each
 * become a BagResItem, and any chat frame resources on a frame are copied into a ChatFrameRsc.
 * Every nested part is optional, so each step skips a null source and leaves null in its place.
 */
package com.meldedor.videocall.lib_commons.model.bag;

import com.meldedor.videocall.data.model.user.ChatFrameItem;
import com.meldedor.videocall.data.model.user.DressUpData;
import com.meldedor.videocall.data.model.user.PackageItem;

public final class PersonalDecorationsDataKt {
    /**
     * Copies the five image URLs, background then the four corners, in that order. The item itself
     * must not be null, since its getters are called directly.
     */
    public static final ChatFrameRsc toChatFrameRsc(ChatFrameItem chatFrameItem) {
        return new ChatFrameRsc(chatFrameItem.getBackgroundUrl(), chatFrameItem.getUpperLeftUrl(), chatFrameItem.getUpperRightUrl(), chatFrameItem.getLowerLeftUrl(), chatFrameItem.getLowerRightUrl());
    }

    public static final PersonalDecorationsData toPersonalDecorationsData(PackageItem packageItem) {
        DressUpData avatarFrame = packageItem.getAvatarFrame();
        BagResItem avatarFrameItem = avatarFrame != null ? toBagResItem(avatarFrame) : null;
        DressUpData chatFrame = packageItem.getChatFrame();
        // The third constructor argument is always null here, so only the two frames are filled.
        return new PersonalDecorationsData(avatarFrameItem, chatFrame != null ? toBagResItem(chatFrame) : null, null);
    }

    public static final BagResItem toBagResItem(DressUpData dressUpData) {
        String name = dressUpData.getName();
        // Only a null name is replaced, with an empty string; the other fields pass through as they
        // are, nulls included.
        if (name == null) {
            name = "";
        }
        String rscType = dressUpData.getRscType();
        String icon = dressUpData.getIcon();
        String animUrl = dressUpData.getAnimUrl();
        String rscUrl = dressUpData.getRscUrl();
        long expireAt = dressUpData.getExpireAt();
        ChatFrameItem chatFrameItem = dressUpData.getChatFrameRsc();
        return new BagResItem(name, rscType, icon, animUrl, rscUrl, expireAt, chatFrameItem != null ? toChatFrameRsc(chatFrameItem) : null);
    }
}
