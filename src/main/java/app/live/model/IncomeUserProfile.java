/*
 * Holds the fields of one income-list row and exposes them through read-only getters. Nothing here
 * sets a field: there is no constructor or setter, so a new instance returns null for each object
 * and text getter, 0 for the level and false for the VIP flag.
 */
package app.live.model;

import com.meldedor.videocall.lib_commons.model.FansInfo;
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData;
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo;

/** A member of a live room's income list: who the user is and the income text shown beside them. */
public class IncomeUserProfile {
    private String uid;
    private String nickname;
    private String avatarUrl;
    private String gender;
    private String role;
    private int level;
    private boolean isVipUser;
    private FansInfo fansInfo;
    private PersonalDecorationsData packageItems;
    private IntimacyRelationInfo intimacyRelationInfo;
    /**
     * The income text is kept as a string and is not formatted or parsed here.
     */
    private String incomeText;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGender() {
        return gender;
    }

    public String getRole() {
        return role;
    }

    public int getLevel() {
        return level;
    }

    /**
     * The getter is named getIsVipUser rather than isVipUser, so callers must use this name.
     */
    public boolean getIsVipUser() {
        return isVipUser;
    }

    public FansInfo getFansInfo() {
        return fansInfo;
    }

    public PersonalDecorationsData getPackageItems() {
        return packageItems;
    }

    public IntimacyRelationInfo getIntimacyRelationInfo() {
        return intimacyRelationInfo;
    }

    public String getIncomeText() {
        return incomeText;
    }
}
