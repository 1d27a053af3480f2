/*
 * Defines a proto3 enum of three task statuses, numbered 0 to 2. Its adapter maps wire integers
 * back to constants and uses MOMENT_TASK_STATUS_NONE as the identity value.
 */
package app.moment

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * moment task status
 */
enum class MomentTaskStatus(
    override val value: Int,
) : WireEnum {
    MOMENT_TASK_STATUS_NONE(0),
    MOMENT_TASK_STATUS_INVALID(1),
    MOMENT_TASK_STATUS_VALID(2),
	;

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<MomentTaskStatus> = object : EnumAdapter<MomentTaskStatus>(
			MomentTaskStatus::class,
			Syntax.PROTO_3,
			MomentTaskStatus.MOMENT_TASK_STATUS_NONE
		) {
			// Any number other than 0, 1 or 2 yields null, which the EnumAdapter treats as an
			// unrecognised constant.
			override fun fromValue(value: Int): MomentTaskStatus? = when (value) {
				0 -> MOMENT_TASK_STATUS_NONE
				1 -> MOMENT_TASK_STATUS_INVALID
				2 -> MOMENT_TASK_STATUS_VALID
				else -> null
			}
		}
	}
}
