package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Theme type of a private room. Only the default is named in the tree; other codes read from the wire are kept
 * as unknown fields by the messages that carry it.
 */
enum class ThemeTypeSource(
  override val `value`: Int,
) : WireEnum {
  PRIVATE_ROOM_THEME_NONE(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ThemeTypeSource> = object : EnumAdapter<ThemeTypeSource>(
      ThemeTypeSource::class,
      Syntax.PROTO_3,
      PRIVATE_ROOM_THEME_NONE
    ) {
      override fun fromValue(`value`: Int): ThemeTypeSource? = ThemeTypeSource.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ThemeTypeSource? = when (`value`) {
      0 -> PRIVATE_ROOM_THEME_NONE
      else -> null
    }
  }
}
