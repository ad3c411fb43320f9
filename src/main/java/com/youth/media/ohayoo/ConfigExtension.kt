/*
 * Turns a JSON slot description into MobSlotConfig fields: putData parses it with Gson, maps
 * adnName through platformMap and converts ecpm through toFloatOrZero.
 */
package com.youth.media.ohayoo

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.helper.logger.MobMediaLogger

/*
 * 配置Any类型转换为Float类型
 */
fun Any?.toFloatOrZero() : Float {
    // "12.5" gives 12.5f, while "abc" and null, whose toString is "null", give 0.0f.
    return if (this is Number) {
        this.toFloat() // 处理Int/Long等数字转Float
    } else if (this is String) {
        this.toFloatOrNull() ?: 0.0f // 字符串安全转换
    } else {
        // 非数字/字符串类型（如null）：先转String再尝试转，失败返回默认值
        this.toString().toFloatOrNull() ?: 0.0f
    }
}

/*
 * ADN名称映射为平台名称，未知时返回 "unknown"
 */
fun String.platformMap(): String{
    // Matching is case-sensitive, so "Pangle" gives "unknown".
    return when(this){
        "pangle"-> "CSJ"
        "baidu"-> "BQT"
        "ks"->"KS"
        "gdt"->"YLH"
        "OhayooADN"->"OhayooADN"
        "961"->"OhayooADN"
        else-> "unknown"
    }
}
fun MobSlotConfig.putData(slotInfo: String?){
    MobMediaLogger.e("parse", slotInfo.toString())
    val gson = Gson()
    val jsonObject = gson.fromJson(slotInfo, JsonObject::class.java)

    this.slotId = jsonObject?.get("slotID")?.asString ?: ""
    this.slotPlatform = (jsonObject?.get("adnName")?.asString ?: "").platformMap()
    // ecpm "12.9" becomes 12.9f and then 12, because toInt truncates. A missing ecpm gives 0.
    this.slotPrice = (jsonObject?.get("ecpm")?.asString ?: "").toFloatOrZero().toInt()
}
