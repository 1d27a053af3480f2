/*
 * Converts moment-service wire messages (moments, comments, images, videos, links and decoration
 * items) into the app's local data models, and converts one decoration model back into its wire
 * form. toMomentData and toMomentDataList build each moment from its text, attachments, stats and
 * an optional protobuf-encoded extension. That extension is decoded and passed to toMomentExtend,
 * which calls UserMapper and toPackageItem, which in turn calls toDressUpData. Comments take a
 * similar path through toMomentComment, and the batch methods wrap the per-item converters in
 * LinkedHashMaps keyed as in the response. All methods are static and share no state, and any
 * decode failure reaches the caller as IOException.
 */
package app.config.lazy;

import api.mcommon.ChatFrameItem2;
import api.mcommon.DecorationItem;
import api.mcommon.PackageItem2;
import api.mcommon.UserInfo2;
import app.user.UserMapper;
import app.moment.CommentExtendProto;
import app.moment.ExtendData;
import app.collection.CollectionUtils;
import maps.MapUtils;
import moment.AttachmentType;
import moment.BizData;
import moment.Comment;
import moment.BatchGetCommentResponse;
import moment.ListMomentResponse;
import moment.Moment;
import moment.Image;
import moment.Link;
import moment.BatchGetMomentResponse;
import moment.Video;

import com.meldedor.videocall.data.model.moment.AttachmentsProto;
import com.meldedor.videocall.data.model.moment.CommentExtend;
import com.meldedor.videocall.data.model.moment.ImageProto;
import com.meldedor.videocall.data.model.moment.LinkProto;
import com.meldedor.videocall.data.model.moment.MomentComment;
import com.meldedor.videocall.data.model.moment.MomentCommentStats;
import com.meldedor.videocall.data.model.moment.MomentData;
import com.meldedor.videocall.data.model.moment.MomentExtend;
import com.meldedor.videocall.data.model.moment.MomentExtendData;
import com.meldedor.videocall.data.model.moment.MomentStatsProto;
import com.meldedor.videocall.data.model.moment.RichText;
import com.meldedor.videocall.data.model.moment.VideoProto;
import com.meldedor.videocall.data.model.user.ChatFrameItem;
import com.meldedor.videocall.data.model.user.DressUpData;
import com.meldedor.videocall.data.model.user.PackageItem;
import com.meldedor.videocall.data.model.user.UserInfo;

import okio.ByteString;
import proto.UserSceneStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态数据映射工具类
 * 用于 Proto 数据模型与本地数据模型的转换
 */
public final class MomentMapper {

    // 将 Image 转换为 ImageProto
    public static ImageProto toImageProto(Image image) {
        // The type starts as null and stays null when the wire value is null or is not 0, 10, 20
        // or 30. For example, a value of 40 still yields an ImageProto with url, width and height
        // copied, but with a null type.
        moment.ImageType type = null;
        // getType() is dereferenced with no null check, so the image must carry a type object;
        // only the integer value inside it may be null.
        Integer value = image.getType().getValue();
        if (value != null) {
            switch (value) {
                case 0:
                    type = moment.ImageType.IMAGE_TYPE_NONE;
                    break;
                case 10:
                    type = moment.ImageType.IMAGE_TYPE_GENERAL;
                    break;
                case 20:
                    type = moment.ImageType.IMAGE_TYPE_GIF;
                    break;
                case 30:
                    type = moment.ImageType.IMAGE_TYPE_LIVE;
                    break;
            }
        }

        // Url, width and height are passed through unchanged; only the type is translated.
        return new ImageProto(type, image.getUrl(), image.getWidth(), image.getHeight());
    }

    // 将 Video 转换为 VideoProto
    public static VideoProto toVideoProto(Video video) {
        // Only 0 and 10 are mapped for videos, so any other value, or a null value, leaves the
        // VideoProto type null.
        moment.VideoType2 type = null;
        Integer value = video.getType().getValue();
        if (value != null) {
            switch (value) {
                case 0:
                    type = moment.VideoType2.VIDEO_TYPE_NONE;
                    break;
                case 10:
                    type = moment.VideoType2.VIDEO_TYPE_MP4;
                    break;
            }
        }
        // The preview url and duration are copied as they are, in the order the VideoProto
        // constructor expects after type and url.
        return new VideoProto(type, video.getUrl(), video.getPreview_url(), video.getDuration());
    }

    // 将 Link 转换为 LinkProto
    public static LinkProto toLinkProto(Link link) {
        // Only 0 and 10 are mapped for links; every other value gives a null LinkProto type.
        moment.LinkType type = null;
        Integer value = link.getType().getValue();
        if (value != null) {
            switch (value) {
                case 0:
                    type = moment.LinkType.LINK_TYPE_NONE;
                    break;
                case 10:
                    type = moment.LinkType.LINK_TYPE_GENERAL;
                    break;
            }
        }
        // The arguments go in the order icon, url, then title, so swapping the getters would
        // silently swap the fields.
        return new LinkProto(type, link.getIcon(), link.getUrl(), link.getTitle());
    }

    // 将 app.moment.MomentExtend 转换为 MomentExtend
    public static MomentExtend toMomentExtend(app.moment.MomentExtend proto) {
        // User info is converted only when present, so a missing user leaves the resulting
        // MomentExtend with a null user rather than failing.
        UserInfo2 userInfoProto = proto.getUser_info();
        UserInfo user = null;
        if (userInfoProto != null) {
            user = UserMapper.toUserInfo(userInfoProto);
        }

        ExtendData extendDataProto = proto.getExtend_data();
        MomentExtendData data = null;
        if (extendDataProto != null) {
            // Only 0, 3, 4 and 5 map to a scene status; values such as 1 or 2 leave status null,
            // but MomentExtendData is still built with the other three fields.
            UserSceneStatus status = null;
            // getSceneStatus() is dereferenced directly, so extend data without a scene status
            // object cannot be converted.
            Integer value = extendDataProto.getSceneStatus().getValue();
            if (value != null) {
                switch (value) {
                    case 0:
                        status = UserSceneStatus.USER_SCENE_STATUS_NONE;
                        break;
                    case 3:
                        status = UserSceneStatus.USER_SCENE_STATUS_CALL;
                        break;
                    case 4:
                        status = UserSceneStatus.USER_SCENE_STATUS_LIVE;
                        break;
                    case 5:
                        status = UserSceneStatus.USER_SCENE_STATUS_PARTY;
                        break;
                }
            }
            // The constructor takes the deeplink, live status, followed flag, then the mapped
            // status. Data stays null when the proto has no extend data at all.
            data = new MomentExtendData(extendDataProto.getDeeplink(), extendDataProto.getLiveStatus(),
                    extendDataProto.isFollowed(), status);
        }
        // The package item goes through toPackageItem, which converts the avatar and chat frames
        // independently.
        PackageItem2 packageItemProto = proto.getPackage_item();
        PackageItem packageItem = null;
        if (packageItemProto != null) {
            packageItem = toPackageItem(packageItemProto);
        }

        // Any of user, data and packageItem may be null here, depending on which parts the decoded
        // proto carried.
        return new MomentExtend(user, data, packageItem);
    }

    // 将 Moment 转换为 MomentData
    public static MomentData toMomentData(Moment m) throws IOException {
        RichText text = null;
        String plain = null;
        String rich = null;
        if (m.getText() != null) {
            plain = m.getText().getPlain();
            rich = m.getText().getRich();
        }
        // RichText is always created, even when the moment has no text, so plain and rich may be
        // null. Its third field takes the text length, or 0 when there is no text.
        long length = m.getText() != null ? m.getText().getLength() : 0;
        text = new RichText(plain, rich, length);

        // Each of the three lists stays null when its source list is null, while an empty source
        // list gives an empty ArrayList. Consumers therefore see null and empty as different
        // cases.
        AttachmentsProto attachments = null;
        ArrayList<ImageProto> images = null;
        ArrayList<VideoProto> videos = null;
        ArrayList<LinkProto> links = null;
        if (m.getAttachments() != null) {
            if (m.getAttachments().getImages() != null) {
                images = new ArrayList<ImageProto>(CollectionUtils.sizeOrDefault(m.getAttachments().getImages()));
                // Elements are converted one by one in source order, so the image at index i
                // matches the source image at index i.
                for (Image e : m.getAttachments().getImages()) {
                    ImageProto vm = toImageProto(e);
                    images.add(vm);
                }
            }

            if (m.getAttachments().getVideos() != null) {
                videos = new ArrayList<VideoProto>(CollectionUtils.sizeOrDefault(m.getAttachments().getVideos()));
                for (Video e : m.getAttachments().getVideos()) {
                    VideoProto vm = toVideoProto(e);
                    videos.add(vm);
                }
            }

            if (m.getAttachments().getLinks() != null) {
                links = new ArrayList<LinkProto>(CollectionUtils.sizeOrDefault(m.getAttachments().getLinks()));
                for (Link e : m.getAttachments().getLinks()) {
                    LinkProto vm = toLinkProto(e);
                    links.add(vm);
                }
            }
        }

        AttachmentType type = null;
        AttachmentType attachmentsTypeProto = null;
        // The attachment type is read separately from the lists, so a moment with attachments but
        // no type still keeps its converted images, videos and links.
        if (m.getAttachments() != null) {
            attachmentsTypeProto = m.getAttachments().getType();
        }

        Integer value = null;
        if (attachmentsTypeProto != null) {
            value = attachmentsTypeProto.getValue();
        }
        // Without attachments or a type the type stays null; the AttachmentsProto built below is
        // never null.
        type = value == null ? null : AttachmentType.fromValue(value);

        attachments = new AttachmentsProto(type, images, videos, links);

        // Stats are copied in the order view, comment, like, favorite, share; a moment without
        // stats gets null stats, not zeros.
        MomentStatsProto stats = null;
        if (m.getStats() != null) {
            stats = new MomentStatsProto(m.getStats().getView_count(), m.getStats().getComment_count(),
                    m.getStats().getLike_count(), m.getStats().getFavorite_count(), m.getStats().getShare_count());
        }

        MomentExtend expand = null;
        // The extension is decoded only when expand is present, carries data and is marked
        // protobuf; any other BizData type is ignored and expand stays null.
        if (m.getExpand() != null && m.getExpand().getData() != null &&
                m.getExpand().getType() == BizData.BizDataType.BIZ_DATA_TYPE_PROTOBUF) {
            // Malformed bytes make the Wire adapter throw IOException, which propagates out of
            // this method.
            app.moment.MomentExtend extendProto = app.moment.MomentExtend.ADAPTER.decode(m.getExpand().getData());
            expand = toMomentExtend(extendProto);
        }

        // Id, publish time, uid and version are copied directly, and the built text, attachments,
        // stats and expand complete the MomentData.
        return new MomentData(m.getMoment_id(), m.getPublish_at(),
                m.getUid(), m.getVersion(), text, attachments, stats, expand);
    }

    // 将 ListMomentResponse 转换为 MomentData 列表
    public static ArrayList<MomentData> toMomentDataList(ListMomentResponse rsp) throws IOException {
        // The result follows the order of the response's moments list; an empty list in the
        // response gives an empty result.
        ArrayList<MomentData> data = new ArrayList<>();

        // getMoments() is iterated without a null check, so the response must supply a list.
        List<Moment> moments = rsp.getMoments();
        for (Moment m : moments) {
            // Each item is built the same way as in toMomentData, including the expand check
            // further down.
            RichText text = null;
            String plain = null;
            String rich = null;
            if (m.getText() != null) {
                plain = m.getText().getPlain();
                rich = m.getText().getRich();
            }
            long length = m.getText() != null ? m.getText().getLength() : 0;
            text = new RichText(plain, rich, length);

            // The attachment handling is the same as in toMomentData: null source lists stay null,
            // and the type stays null without a value.
            AttachmentsProto attachments = null;
            ArrayList<ImageProto> images = null;
            ArrayList<VideoProto> videos = null;
            ArrayList<LinkProto> links = null;
            if (m.getAttachments() != null) {
                if (m.getAttachments().getImages() != null) {
                    images = new ArrayList<ImageProto>(CollectionUtils.sizeOrDefault(m.getAttachments().getImages()));
                    for (Image e : m.getAttachments().getImages()) {
                        ImageProto vm = toImageProto(e);
                        images.add(vm);
                    }
                }

                if (m.getAttachments().getVideos() != null) {
                    videos = new ArrayList<VideoProto>(CollectionUtils.sizeOrDefault(m.getAttachments().getVideos()));
                    for (Video e : m.getAttachments().getVideos()) {
                        VideoProto vm = toVideoProto(e);
                        videos.add(vm);
                    }
                }

                if (m.getAttachments().getLinks() != null) {
                    links = new ArrayList<LinkProto>(CollectionUtils.sizeOrDefault(m.getAttachments().getLinks()));
                    for (Link e : m.getAttachments().getLinks()) {
                        LinkProto vm = toLinkProto(e);
                        links.add(vm);
                    }
                }
            }

            AttachmentType type = null;
            AttachmentType attachmentsTypeProto = null;
            if (m.getAttachments() != null) {
                attachmentsTypeProto = m.getAttachments().getType();
            }

            Integer value = null;
            if (attachmentsTypeProto != null) {
                value = attachmentsTypeProto.getValue();
            }
            type = value == null ? null : AttachmentType.fromValue(value);

            attachments = new AttachmentsProto(type, images, videos, links);

            // As in toMomentData, missing stats give a null MomentStatsProto.
            MomentStatsProto stats = null;
            if (m.getStats() != null) {
                stats = new MomentStatsProto(m.getStats().getView_count(), m.getStats().getComment_count(),
                        m.getStats().getLike_count(), m.getStats().getFavorite_count(), m.getStats().getShare_count());
            }

            MomentExtend expand = null;
            // Here the payload is decoded only when data is present and the BizData type is
            // protobuf. One malformed payload throws IOException and discards the entire list.
            if (m.getExpand() != null && m.getExpand().getData() != null &&
                    m.getExpand().getType() == BizData.BizDataType.BIZ_DATA_TYPE_PROTOBUF) {
                app.moment.MomentExtend extendProto = app.moment.MomentExtend.ADAPTER.decode(m.getExpand().getData());
                expand = toMomentExtend(extendProto);
            }

            // Each moment is added as soon as it is built, but the list is returned only if every
            // moment converts.
            MomentData moment = new MomentData(m.getMoment_id(), m.getPublish_at(),
                    m.getUid(), m.getVersion(), text, attachments, stats, expand);
            data.add(moment);
        }
        return data;
    }

    // 将 PackageItem2 转换为 PackageItem
    public static PackageItem toPackageItem(PackageItem2 p) {
        // The avatar frame and chat frame are converted independently; either one may be null in
        // the resulting PackageItem.
        DressUpData avatarFrame = null;
        if (p.getAvatar_frame() != null) {
            avatarFrame = toDressUpData(p.getAvatar_frame());
        }
        DressUpData chatFrame = null;
        if (p.getChat_frame() != null) {
            chatFrame = toDressUpData(p.getChat_frame());
        }
        return new PackageItem(avatarFrame, chatFrame);
    }

    // 将 DecorationItem 转换为 DressUpData
    public static  DressUpData toDressUpData(DecorationItem d) {
        // A chat frame resource is built only when the decoration carries one. ChatFrameItem takes
        // lower-left, background, upper-right, iOS background, lower-right, then upper-left, so
        // arguments are matched by position.
        ChatFrameItem chatFrameRsc = null;
        if (d.getChatFrame() != null) {
            chatFrameRsc = new ChatFrameItem(d.getChatFrame().getLowerLeftUrl(),
                    d.getChatFrame().getBackgroundUrl(), d.getChatFrame().getUpperRightUrl(),
                    d.getChatFrame().getBackgroundIosUrl(), d.getChatFrame().getLowerRightUrl(),
                    d.getChatFrame().getUpperLeftUrl());
        }
        // DressUpData takes expireAt before the chat frame resource, which may be null.
        return new DressUpData(d.getName(), d.getRscType(), d.getRscUrl(),
                d.getAnimUrl(), d.getIcon(), d.getExpireAt(), chatFrameRsc);
    }

    // 将 DressUpData 转换为 DecorationItem，为 null 的字符串以空字符串代替
    public static DecorationItem toDecorationItem(DressUpData data) {
        // Each string field is replaced with an empty string when null, so the wire message never
        // receives null text fields; expireAt is copied as a long.
        String name = data.getName();
        if (name == null) {
            name = "";
        }
        String rscType = data.getRscType();
        if (rscType == null) {
            rscType = "";
        }
        String icon = data.getIcon();
        if (icon == null) {
            icon = "";
        }
        String animUrl = data.getAnimUrl();
        if (animUrl == null) {
            animUrl = "";
        }
        String rscUrl = data.getRscUrl();
        if (rscUrl == null) {
            rscUrl = "";
        }
        long expireAt = data.getExpireAt();
        // When the source has no chat frame resource, chatFrame stays null in the DecorationItem.
        ChatFrameItem item = data.getChatFrameRsc();
        ChatFrameItem2 chatFrame = null;
        if (item != null) {
            // All six chat frame URLs get the same null-to-empty replacement before the wire item
            // is built.
            String backgroundUrl = item.getBackgroundUrl();
            if (backgroundUrl == null) {
                backgroundUrl = "";
            }
            String upperLeftUrl = item.getUpperLeftUrl();
            if (upperLeftUrl == null) {
                upperLeftUrl = "";
            }
            String upperRightUrl = item.getUpperRightUrl();
            if (upperRightUrl == null) {
                upperRightUrl = "";
            }
            String lowerLeftUrl = item.getLowerLeftUrl();
            if (lowerLeftUrl == null) {
                lowerLeftUrl = "";
            }
            String lowerRightUrl = item.getLowerRightUrl();
            if (lowerRightUrl == null) {
                lowerRightUrl = "";
            }
            String backgroundIosUrl = item.getBackgroundIosUrl();
            if (backgroundIosUrl == null) {
                backgroundIosUrl = "";
            }
            // ChatFrameItem2 takes background, upper-left, upper-right, lower-left, lower-right,
            // then iOS background, which is a different order from ChatFrameItem.
            chatFrame = new ChatFrameItem2(backgroundUrl, upperLeftUrl, upperRightUrl,
                    lowerLeftUrl, lowerRightUrl, backgroundIosUrl, ByteString.EMPTY);
        }
        // DecorationItem puts chatFrame before expireAt, the reverse of DressUpData.
        return new DecorationItem(name, rscType, rscUrl, animUrl, icon, chatFrame, expireAt, ByteString.EMPTY);
    }

    // 将 Comment 转换为 MomentComment
    public static MomentComment toMomentComment(Comment c) throws IOException {
        // Text is built as for moments: RichText always exists, with null plain and rich and a
        // length of 0 when the comment has no text.
        RichText text = null;
        String plain = null;
        String rich = null;
        if (c.getText() != null) {
            plain = c.getText().getPlain();
            rich = c.getText().getRich();
        }
        long length = 0;
        if (c.getText() != null) {
            length = c.getText().getLength();
        }
        text = new RichText(plain, rich, length);

        // Only the reply and like counts are carried over; missing comment stats give null.
        MomentCommentStats stats = null;
        if (c.getComment_stats() != null) {
            stats = new MomentCommentStats(c.getComment_stats().getReply_count(), c.getComment_stats().getLike_count());
        }

        CommentExtend expand = null;
        // Unlike the moment path, no BizData type is checked here, so any present data is decoded
        // as CommentExtendProto and can throw IOException.
        if (c.getBiz_data() != null && c.getBiz_data().getData() != null) {
            CommentExtendProto extendProto = CommentExtendProto.ADAPTER.decode(c.getBiz_data().getData());

            UserInfo user = null;
            // User info and package item are each converted only when present, so CommentExtend
            // may hold either, both or neither.
            if (extendProto.getUserInfo() != null) {
                user = UserMapper.toUserInfo(extendProto.getUserInfo());
            }

            PackageItem packageItem = null;
            if (extendProto.getPackageItem() != null) {
                packageItem = toPackageItem(extendProto.getPackageItem());
            }

            expand = new CommentExtend(user, packageItem);
        }

        // The constructor takes the ids (comment, uid, moment, root, refer comment, refer uid),
        // then the text, comment time, stats and expand, in that order.
        return new MomentComment(c.getComment_id(), c.getUid(), c.getMoment_id(),
                c.getRoot_comment_id(), c.getRefer_comment_id(), c.getRefer_uid(), text, c.getComment_at(), stats, expand);
    }

    // 将 BatchGetCommentResponse 转换为 Map<Long, MomentComment>
    public static LinkedHashMap<Long, MomentComment> toMomentCommentMap(BatchGetCommentResponse commentsMap) throws IOException {
        // Keys are copied unchanged, and the LinkedHashMap keeps the iteration order of the
        // response's map. One failing comment aborts the whole map with IOException.
        LinkedHashMap<Long, MomentComment> result = new LinkedHashMap<>(MapUtils.growCapacity(commentsMap.getCommentsMap().size()));
        for (Map.Entry<Long, Comment> e : commentsMap.getCommentsMap().entrySet()) {
            MomentComment comment = toMomentComment(e.getValue());
            result.put(e.getKey(), comment);
        }
        return result;
    }

    // 将 BatchGetMomentResponse 转换为 Map<Long, MomentData>
    public static LinkedHashMap<Long, MomentData> toMomentDataMap(BatchGetMomentResponse commentsMap) throws IOException {
        // Each value goes through toMomentData, so a protobuf expand is decoded per entry, and a
        // single malformed payload discards the whole result.
        LinkedHashMap<Long, MomentData> result = new LinkedHashMap<>(MapUtils.growCapacity(commentsMap.getMomentsMap().size()));
        for (Map.Entry<Long, Moment> e : commentsMap.getMomentsMap().entrySet()) {
            MomentData comment = toMomentData(e.getValue());
            result.put(e.getKey(), comment);
        }
        return result;
    }
}
