/*
 * Maps home-task JSON with snake_case keys onto Kotlin properties through Gson's SerializedName.
 * Only count, isTodaySign and nextTime have public setters; Gson fills the rest by writing fields
 * through reflection.
 */
package cn.callerio.news.model

import com.google.gson.annotations.SerializedName

class HomeTaskConfig {

    @SerializedName("bubble_count")
    var bubbleCount: Int? = null
        private set
    /**
     * No annotation here, so Gson reads the key count.
     */
    var count: Int = 0
    @SerializedName("is_complete")
    var isComplete: Int = 0
        private set
    @SerializedName("is_today_sign")
    var isTodaySign: Int = 0
    @SerializedName("luck_count")
    var luckCount: Int? = null
        private set
    @SerializedName("luck_time")
    var luckTime: Int? = null
        private set
    @SerializedName("next_time")
    var nextTime: Int = 0
    @SerializedName("show_10_red")
    var show10Red: Int? = null
        private set
    @SerializedName("youth_media_config")
    var youthMediaConfig: YouthMediaConfig? = null
        private set

}
