/*
 * Builds a room-message send request from a RoomSnapshot, sends it through the ContactService
 * call, and waits for the first response on the IO dispatcher. submitCallRequest converts the
 * owner's user, country and dress-up data, the attachment, the message type, the strategy and the
 * members into the request types. Each of those objects gets okio.ByteString.EMPTY as its last
 * argument. The resulting flow goes to CallRequestCoroutine, which produces the Result2 passed
 * back through the continuation.
 */
package app.provider2;

import notify.SendRoomMessageRsp;
import notify.ContactService;
import notify.SendRoomMessageReq;
import notify.MessageMedia;
import notify.MessageStrategyType;
import notify.MessageUser;
import notify.RoomMessage;
import notify.MessageAttachment;
import notify.MessageType;

import app.net2.Priority;

import app.collection.CollectionUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import app.room.RoomType;

import app.model.state.AttachmentInfo;
import app.model.state.MediaEntry;
import app.model.state.RoomSnapshot;
import app.model.state.UserPackage;

import app.call7.CallGender;

import app.config.lazy.MomentMapper;

import api.mcommon.CountryInfo;
import api.mcommon.DecorationItem;
import api.mcommon.Gender2;
import api.mcommon.PackageItem2;
import api.mcommon.UserInfo2;

import com.meldedor.lib.scommon.RPCReason;
import com.meldedor.videocall.data.model.user.Country;
import com.meldedor.videocall.data.model.user.DressUpData;
import com.meldedor.videocall.data.model.user.PackageItem;
import com.meldedor.videocall.data.model.user.UserInfo;

import app.net.result.Result2;

import net.sydalor.Response2;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public final class CallRequestRepository implements CallRequestApi {
    /**
     * Client whose listContacts call sends the request and returns the response flow.
     */
    public final ContactService rpc;
    /**
     * Reason value sent with every request; it is fixed at construction to RPC_REASON_USER_ACTION.
     */
    public final int reasonCode;

    public CallRequestRepository(ContactService rpc) {
        this.rpc = rpc;
        this.reasonCode = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override
    public final Object submitCallRequest(RoomType roomType, String errorCode, long timestamp,
            RoomSnapshot snapshot, Continuation<? super Result2<String>> cont) {
        Object call = SendRoomMessageReq.Companion;
        String roomId = snapshot.getRoomId();

        // With no owner, invitee stays null and the message carries no user. With an owner but no
        // user or item, the matching part stays null inside the MessageUser.
        UserPackage userPackage = snapshot.getOwner();
        MessageUser invitee = null;
        if (userPackage != null) {
            Object userInfoPackage = MessageUser.Companion;
            UserInfo user = userPackage.getUser();
            UserInfo2 sdkUser = null;
            if (user != null) {
                Object userInfo = UserInfo2.Companion;
                long uid = user.getUid();
                String nickname = user.getNickname();
                CallGender callGender = user.getGender();
                // Male and Female map directly. Any other gender, null included, maps to
                // GENDER_NONE.
                Gender2 gender = CallGender.Male == callGender ? Gender2.GENDER_MALE
                        : CallGender.Female == callGender ? Gender2.GENDER_FEMALE : Gender2.GENDER_NONE;
                String avatar = user.getAvatar();
                String birthday = user.getBirthdayValue();
                long wealthLevel = user.getWealthLevel();

                CountryInfo country = null;
                // A country is built only when present. Its code is converted with String.valueOf,
                // so a code of 86 is sent as "86".
                Country genderInfo = user.getCountry();
                if (genderInfo != null) {
                    String image = genderInfo.getImage();
                    String name = genderInfo.getName();
                    String code = String.valueOf(genderInfo.getCode());
                    country = new CountryInfo(code, name, image, okio.ByteString.EMPTY);
                }

                String userType = user.getUType();
                // A missing user type is sent as an empty string rather than null.
                if (userType == null) userType = "";
                long specieLevel = user.getSpecieLevel();
                boolean online = user.isOnline();
                // Status is fixed to USER_STATUS_NONE and one string field to "". The two null
                // slots are left unset for every user.
                sdkUser = new UserInfo2(uid, nickname, gender, avatar, birthday,
                        wealthLevel, null, country, userType, specieLevel, online,
                        api.mcommon.UserStatus2.USER_STATUS_NONE, "", null, okio.ByteString.EMPTY);
            }

            PackageItem2 dressUp = null;
            PackageItem packageItem = userPackage.getItem();
            // Each frame is converted by MomentMapper only when present. Otherwise it stays null,
            // so a package with neither frame still yields a PackageItem2 with both slots null.
            if (packageItem != null) {
                Object packageItem2 = PackageItem2.Companion;
                DecorationItem avatarFrame = null;
                DressUpData genderInfo2 = packageItem.getAvatarFrame();
                if (genderInfo2 != null) {
                    avatarFrame = MomentMapper.toDecorationItem(genderInfo2);
                }
                DecorationItem bubbleFrame = null;
                DressUpData chatFrame = packageItem.getChatFrame();
                if (chatFrame != null) {
                    bubbleFrame = MomentMapper.toDecorationItem(chatFrame);
                }
                dressUp = new PackageItem2(avatarFrame, bubbleFrame, null, okio.ByteString.EMPTY);
            }

            invitee = new MessageUser(sdkUser, dressUp, okio.ByteString.EMPTY);
        }

        AttachmentInfo attachment = snapshot.getAttachment();
        MessageAttachment sdkAttachment = null;
        // Without an attachment the message carries none; otherwise every field is copied
        // unchanged.
        if (attachment != null) {
            sdkAttachment = new MessageAttachment(attachment.getId(), attachment.getName(),
                    attachment.getUrl(), attachment.getMimeType(), attachment.getSize(), attachment.getHash(), okio.ByteString.EMPTY);
        }

        // Unknown values fall back to the first enum constant.
        MessageType type = MessageType.fromValue(snapshot.getMessageType().getValue());
        MessageType messageType = type == null ? MessageType.values()[0] : type;

        // Values 0, 1 and 2 map to the three named strategies. Any other value, such as 5, leaves
        // strategy null and falls back to the first declared constant, as the message type does.
        int strategyValue = snapshot.getStrategy().getValue();
        MessageStrategyType strategy;
        if (strategyValue == 0) {
            strategy = MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE;
        } else if (strategyValue == 1) {
            strategy = MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_ALL;
        } else if (strategyValue == 2) {
            strategy = MessageStrategyType.MESSAGE_Strategy_TYPE_NOTICE_REPLACE_ALL;
        } else {
            strategy = null;
        }
        MessageStrategyType messageStrategyType = strategy == null ? MessageStrategyType.values()[0] : strategy;

        // The list is pre-sized from sizeOrDefault, and members are copied field by field in
        // snapshot order.
        ArrayList<MessageMedia> members = new ArrayList<>(CollectionUtils.sizeOrDefault(snapshot.getMembers()));
        for (MediaEntry member : snapshot.getMembers()) {
            members.add(new MessageMedia(member.getTitle(), member.getStartTime(),
                    member.getEndTime(), member.getTags(), member.getLink(), okio.ByteString.EMPTY));
        }

        // The room id, invitee, type, strategy, attachment, members and the snapshot's extras all
        // go into one RoomMessage.
        RoomMessage room = new RoomMessage(
                roomId, invitee,
                messageType,
                messageStrategyType, sdkAttachment, members, snapshot.getExtras(), okio.ByteString.EMPTY);

        SendRoomMessageReq requestCall = new SendRoomMessageReq(
                roomType, errorCode, timestamp, room, okio.ByteString.EMPTY);

        // The request is passed with the fixed reason code, two nulls, MIDDLE priority and an
        // empty string. Nothing is collected here; collection happens inside the coroutine below.
        Flow<Response2<SendRoomMessageRsp>> flow = this.rpc.listContacts(
                requestCall, this.reasonCode, null, null, Priority.MIDDLE, "");

        // withContext switches to the IO dispatcher and runs CallRequestCoroutine on the flow. Its
        // Result2, or the suspension marker, is returned to the caller.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), (kotlin.jvm.functions.Function2) new CallRequestCoroutine(flow, null), (Continuation) cont);
    }
}
