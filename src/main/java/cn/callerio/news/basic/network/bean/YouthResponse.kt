package cn.callerio.news.basic.network.bean

/** The backend's answer envelope, under the name the Kotlin callers use. */
typealias YouthResponse<T> = cn.callerio.news.model.BaseResponseModel<T>
