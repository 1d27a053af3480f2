package com.meldedor.videocall.lib_commons.model.bag;

import com.meldedor.videocall.data.model.user.ChatFrameItem;
import com.meldedor.videocall.data.model.user.DressUpData;
import com.meldedor.videocall.data.model.user.PackageItem;

public final class PersonalDecorationsDataKt {
    /**
     * Copies the five chat frame fields one to one; chatFrameItem must not be null.
     */
    public static final ChatFrameRsc toChatFrameRsc(ChatFrameItem chatFrameItem) {
        return new ChatFrameRsc(chatFrameItem.getFrameId(), chatFrameItem.getFrameUrl(), chatFrameItem.getFrameAnimUrl(), chatFrameItem.getAnimType(), chatFrameItem.getTextColor());
    }

    /**
     * A missing avatar frame or chat frame on the package becomes a null slot rather than an
     * error.
     */
    public static final PersonalDecorationsData toPersonalDecorationsData(PackageItem packageItem) {
        DressUpData avatarFrame = packageItem.getAvatarFrame();
        BagResItem avatarFrameItem = avatarFrame != null ? toBagResItem(avatarFrame) : null;
        DressUpData chatFrame = packageItem.getChatFrame();
        return new PersonalDecorationsData(avatarFrameItem, chatFrame != null ? toBagResItem(chatFrame) : null, null, 4, null);
    }

    public static final BagResItem toBagResItem(DressUpData dressUpData) {
        String id = dressUpData.getId();
        // Only a null id is replaced, with an empty string; the other fields pass through as they
        // are, nulls included.
        if (id == null) {
            id = "";
        }
        String name = dressUpData.getName();
        String iconUrl = dressUpData.getIconUrl();
        String resUrl = dressUpData.getResUrl();
        String animType = dressUpData.getAnimType();
        long expireTime = dressUpData.getExpireTime();
        ChatFrameItem chatFrameItem = dressUpData.getChatFrameItem();
        return new BagResItem(id, name, iconUrl, resUrl, animType, expireTime, chatFrameItem != null ? toChatFrameRsc(chatFrameItem) : null);
    }
}
