package com.meldedor.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** The user's gender as the common request parameters carry it; GENDER_NONE is the proto3 default. */
enum class Gender(override val value: Int): WireEnum{
  GENDER_NONE(0),

  GENDER_MALE(1),

  GENDER_FEMALE(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Gender> = object :
        EnumAdapter<Gender>(Gender::class, Syntax.PROTO_3, GENDER_NONE) {
      override fun fromValue(value: Int): Gender? = Gender.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Gender? = when (value) {
      0 -> GENDER_NONE
      1 -> GENDER_MALE
      2 -> GENDER_FEMALE
      else -> null
    }
  }
}
