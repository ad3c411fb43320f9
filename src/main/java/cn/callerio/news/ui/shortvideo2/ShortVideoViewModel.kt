/*
 * Exposes the short-video box and the account for a user who is not signed in, as read-only
 * LiveData. Each value is filled by its own request method. All subscriptions go into one
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package cn.callerio.news.ui.shortvideo2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.UserInfo
import cn.callerio.news.network.api.ApiService
import io.reactivex.disposables.CompositeDisposable

/**
 * The short-video page's box and the account shown to a user not signed in.
 */
class ShortVideoViewModel : ViewModel() {
    private val boxData = MutableLiveData<ShortVideoBox>()
    private val unLoginUserInfo = MutableLiveData<UserInfo>()
    private val disposables = CompositeDisposable()

    fun getBoxData(): LiveData<ShortVideoBox> = boxData

    fun getUnLoginUserInfo(): LiveData<UserInfo> = unLoginUserInfo

    fun requestBoxData() {
        // Posts only a successful response with items, so a failure or empty response leaves the
        // previous value. postValue accepts results arriving on any thread.
        disposables.add(ApiService.getInstance().shortVideoBox().subscribe({
            if (it.success && it.items != null) boxData.postValue(it.items)
        }, { YouthLogger.e("ShortVideoViewModel", "box error: $it") }))
    }

    fun requestUnLoginUserInfo() {
        disposables.add(ApiService.getInstance().unLoginUserInfo().subscribe({
            if (it.success && it.items != null) unLoginUserInfo.postValue(it.items)
        }, { YouthLogger.e("ShortVideoViewModel", "user error: $it") }))
    }

    override fun onCleared() {
        // Clearing disposes every pending request, so no response is posted after the ViewModel is
        // cleared.
        disposables.clear()
    }
}
