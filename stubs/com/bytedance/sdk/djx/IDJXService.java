// Stand-in for the short-drama content SDK (DJX): its content service.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;
import java.util.Map;

public interface IDJXService {

    interface IDJXDramaCallback {
        void onSuccess(List<DJXDrama> dramas, Map<String, Object> info);

        void onError(int code, String msg);
    }

    interface IDJXDramaCategoryCallback {
        void onSuccess(List<String> categories);

        void onError(int code, String msg);
    }

    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(int code, String msg);
    }

    void requestDramaCategoryList(IDJXDramaCategoryCallback callback);

    void requestAllDrama(int page, int count, boolean isDesc, IDJXDramaCallback callback);

    void requestDramaByCategory(String category, int page, int count, IDJXDramaCallback callback);

    void requestAllDramaByRecommend(int page, int count, IDJXDramaCallback callback);

    void getDramaHistory(int page, int count, IDJXDramaCallback callback);

    void getFavorList(int page, int count, IDJXDramaCallback callback);

    void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXDramaCallback callback);

    void requestDrama(List<Long> ids, IDJXDramaCallback callback);

    void favorDrama(long id, boolean favor, IDJXCallback<Object> callback);
}
