/*
 * Game response with an optional config; every parameter has a default value.
 */
package cn.callerio.news.model

import java.io.Serializable

data class CommonGameResponse(
    val tx_config: CCGameConfig? = null,
    val code: Int ? =0,
    val newUserRp: String ? =""
) : Serializable
