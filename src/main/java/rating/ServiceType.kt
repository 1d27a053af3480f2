/*
 * Declares the protobuf enum for the rated service kind, with value 0 as the default. The adapter
 * maps wire integers back to constants, and unrecognised numbers are left for the caller to
 * handle.
 */
package rating

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Service type
 */
enum class ServiceType(override val value: Int) : WireEnum {
  SERVICE_TYPE_NONE(0),

  /**
   * Private room
   */
  SERVICE_TYPE_PRIVATEROOM(1);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ServiceType> = object : EnumAdapter<ServiceType>(
        ServiceType::class,
        Syntax.PROTO_3,
        SERVICE_TYPE_NONE) {
      // Any number other than 0 or 1 returns null, which makes Wire's EnumAdapter decode throw
      // EnumConstantNotFoundException.
      override fun fromValue(value: Int): ServiceType? = when (value) {
        0 -> SERVICE_TYPE_NONE
        1 -> SERVICE_TYPE_PRIVATEROOM
        else -> null
      }
    }
  }
}
