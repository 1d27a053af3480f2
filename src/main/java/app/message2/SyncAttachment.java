package app.message2;

import app.crypto.MediaHelper;
import app.params.ParamMap;

import com.meldedor.videocall.lib_commons.model.ContentData;
import com.meldedor.videocall.lib_commons.model.GiftInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A user's profile card sent into a chat (ProfileCardViewHolder shows it): name, avatar, summary,
 * gender and age badge, a row of pictures and videos, a text, and a gift button shown when
 * visible. The user id, nickname and avatar keys are the ones UserMessage and FollowMessage use;
 * the other keys are the field names.
 */
public final class SyncAttachment extends BaseAttachment {

    public enum Gender {
        Male,
        Female,
        Unknown
    }

    private static final String KEY_SUMMARY = "summary";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_AGE = "age";
    private static final String KEY_ATTACHMENTS = "attachments";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_VISIBLE = "visible";
    private static final String KEY_GIFT_INFO = "gift_info";

    private String userId = "";
    private String nickname = "";
    private String avatarUrl;
    private String summary;
    private String genderCode;
    private Integer age;
    private List<ContentData> attachments = new ArrayList<>();
    private String content;
    private boolean visible;
    private GiftInfo giftInfo;

    public SyncAttachment() {
        super(12);
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /** The user's summary line, which is also the card's text in the conversation list. */
    @Override
    public String getSummary() {
        return summary;
    }

    /** Gender codes as UserProperties reads them (isMale / isFemale); anything else is Unknown. */
    public Gender getGender() {
        if (MediaHelper.decodeText("O").equals(genderCode)) {
            return Gender.Male;
        }
        if (MediaHelper.decodeText("H").equals(genderCode)) {
            return Gender.Female;
        }
        return Gender.Unknown;
    }

    public Integer getAge() {
        return age;
    }

    public List<ContentData> getAttachments() {
        return attachments;
    }

    public String getContent() {
        return content;
    }

    public boolean getVisible() {
        return visible;
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    @Override
    public ParamMap toPayload() {
        ParamMap payload = new ParamMap();
        payload.put(MediaHelper.decodeText("wugtakf"), userId);
        payload.put(MediaHelper.decodeText("wugtapkempcog"), nickname);
        payload.put(MediaHelper.decodeText("wugtacxcvct"), avatarUrl);
        payload.put(KEY_SUMMARY, summary);
        payload.put(KEY_GENDER, genderCode);
        payload.put(KEY_AGE, age);
        payload.put(KEY_ATTACHMENTS, attachments);
        payload.put(KEY_CONTENT, content);
        payload.put(KEY_VISIBLE, visible);
        payload.put(KEY_GIFT_INFO, giftInfo);
        return payload;
    }

    @Override
    public void fromPayload(ParamMap payload) {
        if (payload == null) {
            return;
        }
        String id = payload.getString(MediaHelper.decodeText("wugtakf"));
        userId = id == null ? "" : id;
        String name = payload.getString(MediaHelper.decodeText("wugtapkempcog"));
        nickname = name == null ? "" : name;
        avatarUrl = payload.getString(MediaHelper.decodeText("wugtacxcvct"));
        summary = payload.getString(KEY_SUMMARY);
        genderCode = payload.getString(KEY_GENDER);
        age = payload.getInteger(KEY_AGE);
        ContentData[] items = payload.getObject(ContentData[].class, KEY_ATTACHMENTS);
        attachments = items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
        content = payload.getString(KEY_CONTENT);
        visible = payload.getBoolean(KEY_VISIBLE);
        giftInfo = payload.getObject(GiftInfo.class, KEY_GIFT_INFO);
    }
}
