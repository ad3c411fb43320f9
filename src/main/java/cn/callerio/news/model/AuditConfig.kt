package cn.callerio.news.model

//审核相关配置
class AuditConfig constructor() {

    // 安卓需要审核的版本号
    val android_verify_version = 1

}
