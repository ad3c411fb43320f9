package cn.callerio.news.ui.usercenter.fragment

import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.Version
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.dialog.UpdateDialog

import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * 检查更新
 */
class UpdateCheckObserver : BlockingBaseObserver<BaseResponseModel<Version>>() {
    override fun onNext(versionBaseResponseModel: BaseResponseModel<Version>) {
        if (versionBaseResponseModel.success) {
            // Any versionCode up to and including the installed one counts as current. For example,
            // with 134 installed, 134 shows the toast and 135 opens the update dialog. An
            // unsuccessful response shows nothing.
            if (versionBaseResponseModel.items.versionCode <= PackageUtils.getInnerVersion().toInt()) {
                ToastUtils.showToast("已经是最新版本")
            } else {
                UpdateDialog.newInstance(versionBaseResponseModel.items)?.show()
            }
        }
    }

    /**
     * Errors are dropped, so a failed check gives the user no feedback.
     */
    override fun onError(e: Throwable) {}
}
