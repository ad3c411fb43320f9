package cn.callerio.news.extensions

import java.math.BigDecimal
import java.math.RoundingMode

/** Coins in 万, two decimals at most, cut not rounded: 123456 gives "12.34万". */
fun scoreFormat(score: Int): String =
    BigDecimal(score).divide(BigDecimal(10000), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万"
