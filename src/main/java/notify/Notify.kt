/*
 * Models one notification envelope in proto3 wire format: up to twenty optional nested messages,
 * each under its own field tag, plus raw bytes for any tags this code does not recognize. The
 * companion ADAPTER does all conversion to and from bytes. encodedSize measures a value, the two
 * encode overloads write it front to back or back to front, decode rebuilds it from a reader, and
 * redact produces a stripped copy. Nothing here limits how many fields may be set at once, so each
 * present field is sized, written, compared and hashed on its own. Instances are immutable, and
 * hashCode caches its result in the base Message.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every property is nullable and defaults to null, so Notify() builds a message with nothing set.
 * A null field is absent on the wire, as the OMIT_IDENTITY label declares. unknownFields carries
 * the encoded bytes of unrecognized tags, so they survive a decode followed by a re-encode. Tags
 * are sparse, from 10 up to 1500, while schemaIndex simply counts the fields in declaration order
 * from 0.
 */
class Notify(
  @WireField(
    tag = 10,
    adapter = "com.meldedor.lib.api.hiiu.NotifyCallStateTransferred#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "callStateTransferred",
    schemaIndex = 0
  )
  val call_state_transferred: NotifyCallStateTransferred? = null,
  @WireField(
    tag = 20,
    adapter = "com.meldedor.lib.api.hiiu.NotifyMatchInvite#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "matchInvite",
    schemaIndex = 1
  )
  val match_invite: NotifyMatchInvite? = null,
  @WireField(
    tag = 30,
    adapter = "com.meldedor.lib.api.hiiu.NotifyMatchSuccess#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "matchSuccess",
    schemaIndex = 2
  )
  val match_success: NotifyMatchSuccess? = null,
  @WireField(
    tag = 40,
    adapter = "com.meldedor.lib.api.hiiu.NotifyCallEvaluationInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "callEvaluationInfo",
    schemaIndex = 3
  )
  val call_evaluation_info: NotifyCallEvaluationInfo? = null,
  @WireField(
    tag = 100,
    adapter = "com.meldedor.lib.api.hiiu.NotifyRechargeBalanceSuccess#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "rechargeBalanceSuccess",
    schemaIndex = 4
  )
  val recharge_balance_success: NotifyRechargeBalanceSuccess? = null,
  @WireField(
    tag = 200,
    adapter = "com.meldedor.lib.api.hiiu.NotifyUserFreeCardChange#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userFreeCardChange",
    schemaIndex = 5
  )
  val user_free_card_change: NotifyUserFreeCardChange? = null,
  @WireField(
    tag = 201,
    adapter = "com.meldedor.lib.api.hiiu.NotifyUserSayHiInfoChange#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userSayHiInfoChange",
    schemaIndex = 6
  )
  val user_say_hi_info_change: NotifyUserSayHiInfoChange? = null,
  @WireField(
    tag = 300,
    adapter = "com.meldedor.lib.api.hiiu.NotifyCallSpecieSettleSuccess#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "specieSettleSuccess",
    schemaIndex = 7
  )
  val specie_settle_success: NotifyCallSpecieSettleSuccess? = null,
  @WireField(
    tag = 1000,
    adapter = "com.meldedor.lib.api.hiiu.PrivateRoomCallRing#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "selveRenRing",
    schemaIndex = 8
  )
  val private_call_ring: PrivateRoomCallRing? = null,
  @WireField(
    tag = 1001,
    adapter = "com.meldedor.lib.api.hiiu.PrivateRoomCallReject#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "selveRenReject",
    schemaIndex = 9
  )
  val private_call_reject: PrivateRoomCallReject? = null,
  @WireField(
    tag = 1002,
    adapter = "com.meldedor.lib.api.hiiu.PrivateRoomCallEnd#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "selveRenEnd",
    schemaIndex = 10
  )
  val private_call_end: PrivateRoomCallEnd? = null,
  @WireField(
    tag = 1100,
    adapter = "com.meldedor.lib.api.hiiu.PrivateRoomMinuteChargingComing#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "privateRoomMinuteChargingComing",
    schemaIndex = 11
  )
  val private_room_minute_charging_coming: PrivateRoomMinuteChargingComing? = null,
  @WireField(
    tag = 1101,
    adapter = "com.meldedor.lib.api.hiiu.PrivateRoomCoinsNotEnough#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "privateRoomCoinsNotEnough",
    schemaIndex = 12
  )
  val private_room_coins_not_enough: PrivateRoomCoinsNotEnough? = null,
  @WireField(
    tag = 1102,
    adapter = "com.meldedor.lib.api.hiiu.PrivateRoomPermissionUpdate#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "privateRoomPermissionUpdate",
    schemaIndex = 13
  )
  val private_room_permission_update: PrivateRoomPermissionUpdate? = null,
  @WireField(
    tag = 1150,
    adapter = "com.meldedor.lib.api.hiiu.PrivateRoomCallSeconds#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "privateRoomCallSeconds",
    schemaIndex = 14
  )
  val private_room_call_seconds: PrivateRoomCallSeconds? = null,
  @WireField(
    tag = 1200,
    adapter = "com.meldedor.lib.api.hiiu.NotifyFunGameStatusFlow#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "funGameStatusFlow",
    schemaIndex = 15
  )
  val fun_game_status_flow: NotifyFunGameStatusFlow? = null,
  @WireField(
    tag = 1300,
    adapter = "com.meldedor.lib.api.hiiu.NotifyRoomMessage#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "roomMessage",
    schemaIndex = 16
  )
  val room_message: NotifyRoomMessage? = null,
  @WireField(
    tag = 1400,
    adapter = "com.meldedor.lib.api.hiiu.NotifyGiftMessage#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftMessage",
    schemaIndex = 17
  )
  val gift_message: NotifyGiftMessage? = null,
  @WireField(
    tag = 1401,
    adapter = "com.meldedor.lib.api.hiiu.NotifyBatchGiftMessage#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "batchGiftMessage",
    schemaIndex = 18
  )
  val batch_gift_message: NotifyBatchGiftMessage? = null,
  @WireField(
    tag = 1500,
    adapter = "com.meldedor.lib.api.hiiu.NotifyInitiateServiceRating#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "initiateServiceRating",
    schemaIndex = 19
  )
  val initiate_service_rating: NotifyInitiateServiceRating? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Notify, Nothing>(ADAPTER, unknownFields) {
  // This always throws, so there is no builder path. To change a field, construct a new Notify
  // with named arguments instead. The Nothing return type tells the compiler that a call never
  // returns normally.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages are equal only when their unknown field bytes and all twenty fields match. Each
  // field is compared with its own equals, and two nulls count as equal. Because unknownFields is
  // part of the test, a message that carried an unrecognized tag differs from one that did not,
  // even when every known field is the same.
  override fun equals(other: Any?): Boolean {
    // Same reference, so every field comparison is skipped.
    if (other === this) return true
    // This check also covers other being null, since null is never a Notify.
    if (other !is Notify) return false
    if (unknownFields != other.unknownFields) return false
    // Fields are checked in declaration order, and the first mismatch returns false without
    // looking at the rest.
    if (call_state_transferred != other.call_state_transferred) return false
    if (match_invite != other.match_invite) return false
    if (match_success != other.match_success) return false
    if (call_evaluation_info != other.call_evaluation_info) return false
    if (recharge_balance_success != other.recharge_balance_success) return false
    if (user_free_card_change != other.user_free_card_change) return false
    if (user_say_hi_info_change != other.user_say_hi_info_change) return false
    if (specie_settle_success != other.specie_settle_success) return false
    if (private_call_ring != other.private_call_ring) return false
    if (private_call_reject != other.private_call_reject) return false
    if (private_call_end != other.private_call_end) return false
    if (private_room_minute_charging_coming != other.private_room_minute_charging_coming) return false
    if (private_room_coins_not_enough != other.private_room_coins_not_enough) return false
    if (private_room_permission_update != other.private_room_permission_update) return false
    if (private_room_call_seconds != other.private_room_call_seconds) return false
    if (fun_game_status_flow != other.fun_game_status_flow) return false
    if (room_message != other.room_message) return false
    if (gift_message != other.gift_message) return false
    if (batch_gift_message != other.batch_gift_message) return false
    if (initiate_service_rating != other.initiate_service_rating) return false
    return true
  }

  // Folds the unknown field bytes and every field into one Int using the multiplier 37, with 0
  // standing in for a null field. Equal messages therefore always hash the same, in line with
  // equals.
  override fun hashCode(): Int {
    // super.hashCode is a cache held by the base Message, and 0 means it has not been computed
    // yet.
    var result = super.hashCode
    // A hash that really comes out as 0 cannot be told apart from the empty cache. Such a message
    // recomputes on every call, and the result is still correct.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Int arithmetic wraps on overflow, which is harmless for a hash. Example: unknownFields
      // hashes to u and only match_invite is set, with hash h. After this line the value is 37u,
      // and after the next it is 1369u + h. Each of the remaining eighteen lines then multiplies
      // by 37, giving (1369u + h)·37^18 modulo 2^32.
      result = result * 37 + (call_state_transferred?.hashCode() ?: 0)
      result = result * 37 + (match_invite?.hashCode() ?: 0)
      result = result * 37 + (match_success?.hashCode() ?: 0)
      result = result * 37 + (call_evaluation_info?.hashCode() ?: 0)
      result = result * 37 + (recharge_balance_success?.hashCode() ?: 0)
      result = result * 37 + (user_free_card_change?.hashCode() ?: 0)
      result = result * 37 + (user_say_hi_info_change?.hashCode() ?: 0)
      result = result * 37 + (specie_settle_success?.hashCode() ?: 0)
      result = result * 37 + (private_call_ring?.hashCode() ?: 0)
      result = result * 37 + (private_call_reject?.hashCode() ?: 0)
      result = result * 37 + (private_call_end?.hashCode() ?: 0)
      result = result * 37 + (private_room_minute_charging_coming?.hashCode() ?: 0)
      result = result * 37 + (private_room_coins_not_enough?.hashCode() ?: 0)
      result = result * 37 + (private_room_permission_update?.hashCode() ?: 0)
      result = result * 37 + (private_room_call_seconds?.hashCode() ?: 0)
      result = result * 37 + (fun_game_status_flow?.hashCode() ?: 0)
      result = result * 37 + (room_message?.hashCode() ?: 0)
      result = result * 37 + (gift_message?.hashCode() ?: 0)
      result = result * 37 + (batch_gift_message?.hashCode() ?: 0)
      result = result * 37 + (initiate_service_rating?.hashCode() ?: 0)
      // The value is stored so later calls return straight from the check above. Since the message
      // is immutable, the cached value cannot go stale.
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in declaration order, each as name=value using the nested
  // message's own toString. Unknown fields are never shown. With nothing set the result is
  // Notify{}, and with only match_invite set it is Notify{match_invite=…} followed by that
  // message's text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (call_state_transferred != null) result += """call_state_transferred=$call_state_transferred"""
    if (match_invite != null) result += """match_invite=$match_invite"""
    if (match_success != null) result += """match_success=$match_success"""
    if (call_evaluation_info != null) result += """call_evaluation_info=$call_evaluation_info"""
    if (recharge_balance_success != null) result += """recharge_balance_success=$recharge_balance_success"""
    if (user_free_card_change != null) result += """user_free_card_change=$user_free_card_change"""
    if (user_say_hi_info_change != null) result += """user_say_hi_info_change=$user_say_hi_info_change"""
    if (specie_settle_success != null) result += """specie_settle_success=$specie_settle_success"""
    if (private_call_ring != null) result += """private_call_ring=$private_call_ring"""
    if (private_call_reject != null) result += """private_call_reject=$private_call_reject"""
    if (private_call_end != null) result += """private_call_end=$private_call_end"""
    if (private_room_minute_charging_coming != null) result += """private_room_minute_charging_coming=$private_room_minute_charging_coming"""
    if (private_room_coins_not_enough != null) result += """private_room_coins_not_enough=$private_room_coins_not_enough"""
    if (private_room_permission_update != null) result += """private_room_permission_update=$private_room_permission_update"""
    if (private_room_call_seconds != null) result += """private_room_call_seconds=$private_room_call_seconds"""
    if (fun_game_status_flow != null) result += """fun_game_status_flow=$fun_game_status_flow"""
    if (room_message != null) result += """room_message=$room_message"""
    if (gift_message != null) result += """gift_message=$gift_message"""
    if (batch_gift_message != null) result += """batch_gift_message=$batch_gift_message"""
    if (initiate_service_rating != null) result += """initiate_service_rating=$initiate_service_rating"""
    // joinToString adds the prefix and postfix even to an empty list, so the output always has
    // both braces.
    return result.joinToString(prefix = "Notify{", separator = ", ", postfix = "}")
  }


  // The adapter object is created once, when the companion initializes. Every instance passes it
  // to the Message superclass through the constructor call above.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Notify> = object : ProtoAdapter<Notify>(
      FieldEncoding.LENGTH_DELIMITED, 
      Notify::class, 
      "type.googleapis.com/api.hiiu.Notify", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      // This must return exactly the number of bytes encode writes, because an enclosing message
      // uses it to write this message's length prefix ahead of the body. Each present field adds
      // its tag key, its length prefix and the nested size, all through encodedSizeWithTag; absent
      // fields add nothing. A tag key is a varint of tag*8+2. Tag 10 gives 82, which fits in one
      // byte, while tag 20 gives 162 and tag 1500 gives 12002, both of which take two bytes.
      override fun encodedSize(value: Notify): Int {
        // Unknown fields are kept already encoded, with their own tags and lengths, so their raw
        // byte count is added unchanged.
        var size = value.unknownFields.size
        if (value.call_state_transferred != null) size += NotifyCallStateTransferred.ADAPTER.encodedSizeWithTag(10, value.call_state_transferred)
        if (value.match_invite != null) size += NotifyMatchInvite.ADAPTER.encodedSizeWithTag(20, value.match_invite)
        if (value.match_success != null) size += NotifyMatchSuccess.ADAPTER.encodedSizeWithTag(30, value.match_success)
        if (value.call_evaluation_info != null) size += NotifyCallEvaluationInfo.ADAPTER.encodedSizeWithTag(40, value.call_evaluation_info)
        if (value.recharge_balance_success != null) size += NotifyRechargeBalanceSuccess.ADAPTER.encodedSizeWithTag(100, value.recharge_balance_success)
        if (value.user_free_card_change != null) size += NotifyUserFreeCardChange.ADAPTER.encodedSizeWithTag(200, value.user_free_card_change)
        if (value.user_say_hi_info_change != null) size += NotifyUserSayHiInfoChange.ADAPTER.encodedSizeWithTag(201, value.user_say_hi_info_change)
        if (value.specie_settle_success != null) size += NotifyCallSpecieSettleSuccess.ADAPTER.encodedSizeWithTag(300, value.specie_settle_success)
        if (value.private_call_ring != null) size += PrivateRoomCallRing.ADAPTER.encodedSizeWithTag(1000, value.private_call_ring)
        if (value.private_call_reject != null) size += PrivateRoomCallReject.ADAPTER.encodedSizeWithTag(1001, value.private_call_reject)
        if (value.private_call_end != null) size += PrivateRoomCallEnd.ADAPTER.encodedSizeWithTag(1002, value.private_call_end)
        if (value.private_room_minute_charging_coming != null) size += PrivateRoomMinuteChargingComing.ADAPTER.encodedSizeWithTag(1100, value.private_room_minute_charging_coming)
        if (value.private_room_coins_not_enough != null) size += PrivateRoomCoinsNotEnough.ADAPTER.encodedSizeWithTag(1101, value.private_room_coins_not_enough)
        if (value.private_room_permission_update != null) size += PrivateRoomPermissionUpdate.ADAPTER.encodedSizeWithTag(1102, value.private_room_permission_update)
        if (value.private_room_call_seconds != null) size += PrivateRoomCallSeconds.ADAPTER.encodedSizeWithTag(1150, value.private_room_call_seconds)
        if (value.fun_game_status_flow != null) size += NotifyFunGameStatusFlow.ADAPTER.encodedSizeWithTag(1200, value.fun_game_status_flow)
        if (value.room_message != null) size += NotifyRoomMessage.ADAPTER.encodedSizeWithTag(1300, value.room_message)
        if (value.gift_message != null) size += NotifyGiftMessage.ADAPTER.encodedSizeWithTag(1400, value.gift_message)
        if (value.batch_gift_message != null) size += NotifyBatchGiftMessage.ADAPTER.encodedSizeWithTag(1401, value.batch_gift_message)
        if (value.initiate_service_rating != null) size += NotifyInitiateServiceRating.ADAPTER.encodedSizeWithTag(1500, value.initiate_service_rating)
        return size
      }

      // Writes the present fields in ascending tag order and then the unknown bytes, matching the
      // total from encodedSize. A null field writes nothing at all, not even an empty nested
      // message.
      override fun encode(writer: ProtoWriter, value: Notify) {
        if (value.call_state_transferred != null) NotifyCallStateTransferred.ADAPTER.encodeWithTag(writer, 10, value.call_state_transferred)
        if (value.match_invite != null) NotifyMatchInvite.ADAPTER.encodeWithTag(writer, 20, value.match_invite)
        if (value.match_success != null) NotifyMatchSuccess.ADAPTER.encodeWithTag(writer, 30, value.match_success)
        if (value.call_evaluation_info != null) NotifyCallEvaluationInfo.ADAPTER.encodeWithTag(writer, 40, value.call_evaluation_info)
        if (value.recharge_balance_success != null) NotifyRechargeBalanceSuccess.ADAPTER.encodeWithTag(writer, 100, value.recharge_balance_success)
        if (value.user_free_card_change != null) NotifyUserFreeCardChange.ADAPTER.encodeWithTag(writer, 200, value.user_free_card_change)
        if (value.user_say_hi_info_change != null) NotifyUserSayHiInfoChange.ADAPTER.encodeWithTag(writer, 201, value.user_say_hi_info_change)
        if (value.specie_settle_success != null) NotifyCallSpecieSettleSuccess.ADAPTER.encodeWithTag(writer, 300, value.specie_settle_success)
        if (value.private_call_ring != null) PrivateRoomCallRing.ADAPTER.encodeWithTag(writer, 1000, value.private_call_ring)
        if (value.private_call_reject != null) PrivateRoomCallReject.ADAPTER.encodeWithTag(writer, 1001, value.private_call_reject)
        if (value.private_call_end != null) PrivateRoomCallEnd.ADAPTER.encodeWithTag(writer, 1002, value.private_call_end)
        if (value.private_room_minute_charging_coming != null) PrivateRoomMinuteChargingComing.ADAPTER.encodeWithTag(writer, 1100, value.private_room_minute_charging_coming)
        if (value.private_room_coins_not_enough != null) PrivateRoomCoinsNotEnough.ADAPTER.encodeWithTag(writer, 1101, value.private_room_coins_not_enough)
        if (value.private_room_permission_update != null) PrivateRoomPermissionUpdate.ADAPTER.encodeWithTag(writer, 1102, value.private_room_permission_update)
        if (value.private_room_call_seconds != null) PrivateRoomCallSeconds.ADAPTER.encodeWithTag(writer, 1150, value.private_room_call_seconds)
        if (value.fun_game_status_flow != null) NotifyFunGameStatusFlow.ADAPTER.encodeWithTag(writer, 1200, value.fun_game_status_flow)
        if (value.room_message != null) NotifyRoomMessage.ADAPTER.encodeWithTag(writer, 1300, value.room_message)
        if (value.gift_message != null) NotifyGiftMessage.ADAPTER.encodeWithTag(writer, 1400, value.gift_message)
        if (value.batch_gift_message != null) NotifyBatchGiftMessage.ADAPTER.encodeWithTag(writer, 1401, value.batch_gift_message)
        if (value.initiate_service_rating != null) NotifyInitiateServiceRating.ADAPTER.encodeWithTag(writer, 1500, value.initiate_service_rating)
        // Unknown bytes always come after every known field, so a decoded message places them at
        // the end when re-encoded.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the start. This overload therefore
      // issues the forward method's writes in mirrored order: unknown bytes first, then the fields
      // from tag 1500 down to 10. The finished bytes match the forward encoding. A new field has
      // to be placed at the mirrored spot here, in the forward encode and in encodedSize.
      override fun encode(writer: ReverseProtoWriter, value: Notify) {
        // Written first so that, once the buffer is read from the front, these bytes land after
        // all known fields.
        writer.writeBytes(value.unknownFields)
        if (value.initiate_service_rating != null) NotifyInitiateServiceRating.ADAPTER.encodeWithTag(writer, 1500, value.initiate_service_rating)
        if (value.batch_gift_message != null) NotifyBatchGiftMessage.ADAPTER.encodeWithTag(writer, 1401, value.batch_gift_message)
        if (value.gift_message != null) NotifyGiftMessage.ADAPTER.encodeWithTag(writer, 1400, value.gift_message)
        if (value.room_message != null) NotifyRoomMessage.ADAPTER.encodeWithTag(writer, 1300, value.room_message)
        if (value.fun_game_status_flow != null) NotifyFunGameStatusFlow.ADAPTER.encodeWithTag(writer, 1200, value.fun_game_status_flow)
        if (value.private_room_call_seconds != null) PrivateRoomCallSeconds.ADAPTER.encodeWithTag(writer, 1150, value.private_room_call_seconds)
        if (value.private_room_permission_update != null) PrivateRoomPermissionUpdate.ADAPTER.encodeWithTag(writer, 1102, value.private_room_permission_update)
        if (value.private_room_coins_not_enough != null) PrivateRoomCoinsNotEnough.ADAPTER.encodeWithTag(writer, 1101, value.private_room_coins_not_enough)
        if (value.private_room_minute_charging_coming != null) PrivateRoomMinuteChargingComing.ADAPTER.encodeWithTag(writer, 1100, value.private_room_minute_charging_coming)
        if (value.private_call_end != null) PrivateRoomCallEnd.ADAPTER.encodeWithTag(writer, 1002, value.private_call_end)
        if (value.private_call_reject != null) PrivateRoomCallReject.ADAPTER.encodeWithTag(writer, 1001, value.private_call_reject)
        if (value.private_call_ring != null) PrivateRoomCallRing.ADAPTER.encodeWithTag(writer, 1000, value.private_call_ring)
        if (value.specie_settle_success != null) NotifyCallSpecieSettleSuccess.ADAPTER.encodeWithTag(writer, 300, value.specie_settle_success)
        if (value.user_say_hi_info_change != null) NotifyUserSayHiInfoChange.ADAPTER.encodeWithTag(writer, 201, value.user_say_hi_info_change)
        if (value.user_free_card_change != null) NotifyUserFreeCardChange.ADAPTER.encodeWithTag(writer, 200, value.user_free_card_change)
        if (value.recharge_balance_success != null) NotifyRechargeBalanceSuccess.ADAPTER.encodeWithTag(writer, 100, value.recharge_balance_success)
        if (value.call_evaluation_info != null) NotifyCallEvaluationInfo.ADAPTER.encodeWithTag(writer, 40, value.call_evaluation_info)
        if (value.match_success != null) NotifyMatchSuccess.ADAPTER.encodeWithTag(writer, 30, value.match_success)
        if (value.match_invite != null) NotifyMatchInvite.ADAPTER.encodeWithTag(writer, 20, value.match_invite)
        if (value.call_state_transferred != null) NotifyCallStateTransferred.ADAPTER.encodeWithTag(writer, 10, value.call_state_transferred)
      }

      // Starts every field at null, then lets forEachTag walk this message's tags until its end,
      // storing each known field as its nested adapter decodes it. If a tag appears twice, the
      // later value replaces the earlier one rather than being merged with it. Empty input decodes
      // to a Notify with every field null and no unknown bytes.
      override fun decode(reader: ProtoReader): Notify {
        var call_state_transferred: NotifyCallStateTransferred? = null
        var match_invite: NotifyMatchInvite? = null
        var match_success: NotifyMatchSuccess? = null
        var call_evaluation_info: NotifyCallEvaluationInfo? = null
        var recharge_balance_success: NotifyRechargeBalanceSuccess? = null
        var user_free_card_change: NotifyUserFreeCardChange? = null
        var user_say_hi_info_change: NotifyUserSayHiInfoChange? = null
        var specie_settle_success: NotifyCallSpecieSettleSuccess? = null
        var private_call_ring: PrivateRoomCallRing? = null
        var private_call_reject: PrivateRoomCallReject? = null
        var private_call_end: PrivateRoomCallEnd? = null
        var private_room_minute_charging_coming: PrivateRoomMinuteChargingComing? = null
        var private_room_coins_not_enough: PrivateRoomCoinsNotEnough? = null
        var private_room_permission_update: PrivateRoomPermissionUpdate? = null
        var private_room_call_seconds: PrivateRoomCallSeconds? = null
        var fun_game_status_flow: NotifyFunGameStatusFlow? = null
        var room_message: NotifyRoomMessage? = null
        var gift_message: NotifyGiftMessage? = null
        var batch_gift_message: NotifyBatchGiftMessage? = null
        var initiate_service_rating: NotifyInitiateServiceRating? = null
        // forEachTag collects whatever readUnknownField copies and returns those bytes, which
        // become unknownFields. Every branch must consume exactly one field value so the reader
        // stays aligned on the next tag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested adapter reads that field's length-delimited body from the same reader,
            // and malformed input surfaces from here as a failure of this whole decode.
            10 -> call_state_transferred = NotifyCallStateTransferred.ADAPTER.decode(reader)
            20 -> match_invite = NotifyMatchInvite.ADAPTER.decode(reader)
            30 -> match_success = NotifyMatchSuccess.ADAPTER.decode(reader)
            40 -> call_evaluation_info = NotifyCallEvaluationInfo.ADAPTER.decode(reader)
            100 -> recharge_balance_success = NotifyRechargeBalanceSuccess.ADAPTER.decode(reader)
            200 -> user_free_card_change = NotifyUserFreeCardChange.ADAPTER.decode(reader)
            201 -> user_say_hi_info_change = NotifyUserSayHiInfoChange.ADAPTER.decode(reader)
            300 -> specie_settle_success = NotifyCallSpecieSettleSuccess.ADAPTER.decode(reader)
            1000 -> private_call_ring = PrivateRoomCallRing.ADAPTER.decode(reader)
            1001 -> private_call_reject = PrivateRoomCallReject.ADAPTER.decode(reader)
            1002 -> private_call_end = PrivateRoomCallEnd.ADAPTER.decode(reader)
            1100 -> private_room_minute_charging_coming = PrivateRoomMinuteChargingComing.ADAPTER.decode(reader)
            1101 -> private_room_coins_not_enough = PrivateRoomCoinsNotEnough.ADAPTER.decode(reader)
            1102 -> private_room_permission_update = PrivateRoomPermissionUpdate.ADAPTER.decode(reader)
            1150 -> private_room_call_seconds = PrivateRoomCallSeconds.ADAPTER.decode(reader)
            1200 -> fun_game_status_flow = NotifyFunGameStatusFlow.ADAPTER.decode(reader)
            1300 -> room_message = NotifyRoomMessage.ADAPTER.decode(reader)
            1400 -> gift_message = NotifyGiftMessage.ADAPTER.decode(reader)
            1401 -> batch_gift_message = NotifyBatchGiftMessage.ADAPTER.decode(reader)
            1500 -> initiate_service_rating = NotifyInitiateServiceRating.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The result is built only after the entire input has been read; any field whose tag never
        // appeared stays null.
        return Notify(
          call_state_transferred = call_state_transferred,
          match_invite = match_invite,
          match_success = match_success,
          call_evaluation_info = call_evaluation_info,
          recharge_balance_success = recharge_balance_success,
          user_free_card_change = user_free_card_change,
          user_say_hi_info_change = user_say_hi_info_change,
          specie_settle_success = specie_settle_success,
          private_call_ring = private_call_ring,
          private_call_reject = private_call_reject,
          private_call_end = private_call_end,
          private_room_minute_charging_coming = private_room_minute_charging_coming,
          private_room_coins_not_enough = private_room_coins_not_enough,
          private_room_permission_update = private_room_permission_update,
          private_room_call_seconds = private_room_call_seconds,
          fun_game_status_flow = fun_game_status_flow,
          room_message = room_message,
          gift_message = gift_message,
          batch_gift_message = batch_gift_message,
          initiate_service_rating = initiate_service_rating,
          unknownFields = unknownFields
        )
      }

      // Returns a new message and leaves the input untouched. Each present nested message goes
      // through its own adapter's redact, and null fields stay null. unknownFields is emptied so
      // that no unrecognized bytes carry over into the copy.
      override fun redact(value: Notify): Notify = Notify(
        call_state_transferred = value.call_state_transferred?.let(NotifyCallStateTransferred.ADAPTER::redact),
        match_invite = value.match_invite?.let(NotifyMatchInvite.ADAPTER::redact),
        match_success = value.match_success?.let(NotifyMatchSuccess.ADAPTER::redact),
        call_evaluation_info = value.call_evaluation_info?.let(NotifyCallEvaluationInfo.ADAPTER::redact),
        recharge_balance_success = value.recharge_balance_success?.let(NotifyRechargeBalanceSuccess.ADAPTER::redact),
        user_free_card_change = value.user_free_card_change?.let(NotifyUserFreeCardChange.ADAPTER::redact),
        user_say_hi_info_change = value.user_say_hi_info_change?.let(NotifyUserSayHiInfoChange.ADAPTER::redact),
        specie_settle_success = value.specie_settle_success?.let(NotifyCallSpecieSettleSuccess.ADAPTER::redact),
        private_call_ring = value.private_call_ring?.let(PrivateRoomCallRing.ADAPTER::redact),
        private_call_reject = value.private_call_reject?.let(PrivateRoomCallReject.ADAPTER::redact),
        private_call_end = value.private_call_end?.let(PrivateRoomCallEnd.ADAPTER::redact),
        private_room_minute_charging_coming = value.private_room_minute_charging_coming?.let(PrivateRoomMinuteChargingComing.ADAPTER::redact),
        private_room_coins_not_enough = value.private_room_coins_not_enough?.let(PrivateRoomCoinsNotEnough.ADAPTER::redact),
        private_room_permission_update = value.private_room_permission_update?.let(PrivateRoomPermissionUpdate.ADAPTER::redact),
        private_room_call_seconds = value.private_room_call_seconds?.let(PrivateRoomCallSeconds.ADAPTER::redact),
        fun_game_status_flow = value.fun_game_status_flow?.let(NotifyFunGameStatusFlow.ADAPTER::redact),
        room_message = value.room_message?.let(NotifyRoomMessage.ADAPTER::redact),
        gift_message = value.gift_message?.let(NotifyGiftMessage.ADAPTER::redact),
        batch_gift_message = value.batch_gift_message?.let(NotifyBatchGiftMessage.ADAPTER::redact),
        initiate_service_rating = value.initiate_service_rating?.let(NotifyInitiateServiceRating.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of Notify instances. Changing it makes instances
     * serialized under the old number fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
