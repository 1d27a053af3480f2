/*
 * Static conversions between the wire types of the intimacy service and the app's models.
 * toPageResult maps a page response by calling toIntimacyItem on each item. toIntimacyItem in turn
 * translates nested scene info, status and bonus enums, and optional package items. toProtoScene
 * goes the other way, turning a SceneKind into the request enum.
 */
package app.intimacy2;

import api.mcommon.PackageItem2;
import api.mcommon.UserInfo2;
import api.mcommon.UserSceneInfo;
import api.mcommon.UserSceneStatus;

import app.call7.CallParticipant;
import app.call7.ParticipantState;
import app.config.lazy.MomentMapper;
import app.inventory.Product2;
import app.inventory.ProductBonus;
import app.inventory.ProductGroup;
import app.inventory.SceneKind;
import result.Envelope;
import app.user.UserMapper;
import app.util.AppUtils;


import com.meldedor.lib.scommon.Page;
import com.meldedor.videocall.data.model.user.PackageItem;
import com.meldedor.videocall.data.model.user.UserInfo;

import relation.intimacy.IntimacyBonus;
import relation.intimacy.IntimacyItem;
import relation.intimacy.IntimacyPageResponse;
import relation.intimacy.IntimacyScene;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class IntimacyMapper {

    /**
     * Maps each of the five SceneKind constants to its service enum. The switch needs a non-null
     * argument, because switching on null throws NullPointerException.
     */
    public static final IntimacyScene toProtoScene(SceneKind scene) {

        switch (scene) {
            case NONE: {
                return IntimacyScene.INTIMACY_SCENE_NONE;
            }
            case TAB: {
                return IntimacyScene.INTIMACY_SCENE_TAB;
            }
            case INVITATION: {
                return IntimacyScene.INTIMACY_SCENE_INVITATION;
            }
            case Call: {
                return IntimacyScene.INTIMACY_SCENE_CALL;
            }
            case IM: {
                return IntimacyScene.INTIMACY_SCENE_IM;
            }
        }

        // Reached only by a SceneKind constant not covered above.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds a Product2 from one service item. Optional parts become null: scene info, user info
     * and package item. Empty strings become null too.
     */
    public static final Product2 toIntimacyItem(IntimacyItem item) {
        UserSceneInfo sceneInfo = item.getUserSceneInfo();

        CallParticipant participant = null;

        // Without scene info there is no participant, and the product carries null in that slot.
        if (sceneInfo != null) {
            UserInfo2 userInfo2 = sceneInfo.getUserInfo();
            // User info is mapped only when present; otherwise the participant has null info.
            UserInfo info = userInfo2 != null ? UserMapper.toUserInfo(userInfo2) : null;

            UserSceneStatus status = sceneInfo.getStatus();
            ParticipantState state;
            // Each service status maps one-to-one to ParticipantState; any other value throws.
            switch (status) {
                case USER_SCENE_STATUS_NONE: {
                    state = ParticipantState.NONE;
                    break;
                }
                case USER_SCENE_STATUS_CALL: {
                    state = ParticipantState.CALL;
                    break;
                }
                case USER_SCENE_STATUS_LIVE: {
                    state = ParticipantState.LIVE;
                    break;
                }
                case USER_SCENE_STATUS_PARTY: {
                    state = ParticipantState.PARTY;
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }

            boolean muted = sceneInfo.isMuted();
            participant = new CallParticipant(info, state, muted);
        }

        long id = item.getId();
        long sceneId = item.getSceneId();

        IntimacyBonus bonus = item.getBonusType();
        ProductBonus bonusType;
        // The bonus type maps one-to-one to ProductBonus, and unknown values throw
        // NoWhenBranchMatchedException.
        switch (bonus) {
            case INTIMACY_BONUS_NONE: {
                bonusType = ProductBonus.NONE;
                break;
            }
            case INTIMACY_BONUS_BEAN: {
                bonusType = ProductBonus.BEAN;
                break;
            }
            case INTIMACY_BONUS_SPECIE: {
                bonusType = ProductBonus.SPECIE;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        long originalPrice = item.getOriginalPrice();
        long endTime = item.getEndTime();

        String rawName = item.getName();
        // The name must be non-null. An empty name becomes null, while any other text, such as
        // "Gift", is kept.
        String name = rawName.length() > 0 ? rawName : null;

        PackageItem2 packageItem2 = item.getPackageItem();

        PackageItem packageItem = null;

        if (packageItem2 != null) {
            packageItem = MomentMapper.toPackageItem(packageItem2);
        }

        String rawDescription = item.getDescription();
        // Description and cover follow the same rule: empty becomes null.
        String description = rawDescription.length() > 0 ? rawDescription : null;

        String rawCover = item.getCover();
        String cover = rawCover.length() > 0 ? rawCover : null;

        return new Product2(participant, id, sceneId, bonusType, originalPrice, endTime, name, description, cover, packageItem);
    }

    /**
     * Converts a page response into a ProductGroup of paging data, the mapped items and a total.
     */
    public static final ProductGroup toPageResult(IntimacyPageResponse response) {

        Page page = response.getPage();
        Envelope envelope = null;

        // With no page info from the service, the envelope stays null.
        if (page != null) {
            envelope = AppUtils.toPageData(page);
        }

        Iterable<IntimacyItem> iterable = (Iterable) response.getItems();

        // Presizes the list to the item count when getItems() is a Collection, otherwise to 10.
        ArrayList items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));

        // Items are mapped in the order the service sent them, one Product2 per entry.
        for (IntimacyItem source : iterable) {
            Product2 mapped = toIntimacyItem(source);
            items.add(mapped);
        }

        // The total is taken from the response as-is, not counted from the items list.
        long total = response.getTotal();

        return new ProductGroup(envelope, items, total);
    }
}
