@file:JvmName("MultipliersKt")

package app.format

import java.math.BigDecimal
import java.math.RoundingMode

/** The multiplier as short text: at most two decimals, no trailing zeros (2.0 -> "2", 1.50 -> "1.5"). */
fun Float.formatMultiplier(): String =
    BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
