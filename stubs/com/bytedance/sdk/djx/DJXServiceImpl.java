// Stand-in for the short-drama content SDK (DJX): its catalogue, favourites, watch history and unlocked episodes, kept in memory.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class DJXServiceImpl implements IDJXService, IDJXWidgetFactory {

    /**
     * The catalogue here is a fixed in-memory list of six dramas, and favourites, history and
     * unlocks live only in memory and are lost with the process; the real SDK loads dramas from
     * its servers.
     */
    final List<DJXDrama> catalogue = Arrays.asList(
            new DJXDrama(1001, "归来的继承人", "离家十年，他带着秘密回到家族。", "都市", 0, 30),
            new DJXDrama(1002, "月下长歌", "宫墙之内，一曲长歌牵动两国命运。", "古装", 1, 40),
            new DJXDrama(1003, "心动的温度", "咖啡店老板与新来的邻居。", "甜宠", 0, 24),
            new DJXDrama(1004, "逆风翻盘", "被辞退的外卖员，一夜之间成了老板。", "都市", 1, 36),
            new DJXDrama(1005, "青衫渡", "书生渡江，卷入一场旧案。", "古装", 0, 28),
            new DJXDrama(1006, "恋爱合约", "一纸合约，两个不肯认输的人。", "甜宠", 0, 20));
    private final Set<Long> favourites = new LinkedHashSet<>();
    // drama id -> last watched episode, most recent last
    private final LinkedHashMap<Long, Integer> history = new LinkedHashMap<>();
    private final Set<String> unlocked = new HashSet<>();

    DJXDrama find(long id) {
        for (DJXDrama d : catalogue) {
            if (d.id == id) return d;
        }
        return null;
    }

    void watched(DJXDrama drama, int index) {
        history.remove(drama.id);
        history.put(drama.id, index);
    }

    boolean isUnlocked(long id, int index) {
        return unlocked.contains(id + ":" + index);
    }

    void unlock(long id, int from, int count) {
        for (int i = from; i < from + count; i++) unlocked.add(id + ":" + i);
    }

    private static void page(List<DJXDrama> all, int page, int count, IDJXDramaCallback callback) {
        // count 0 asks for the whole list
        List<DJXDrama> out = count == 0 ? new ArrayList<>(all) : new ArrayList<>();
        if (page >= 1 && count >= 1) {
            int from = (page - 1) * count;
            for (int i = from; i < all.size() && i < from + count; i++) out.add(all.get(i));
        }
        callback.onSuccess(out, new HashMap<>());
    }

    @Override
    public void requestDramaCategoryList(IDJXDramaCategoryCallback callback) {
        Set<String> types = new LinkedHashSet<>();
        for (DJXDrama d : catalogue) types.add(d.type);
        callback.onSuccess(new ArrayList<>(types));
    }

    @Override
    public void requestAllDrama(int page, int count, boolean isDesc, IDJXDramaCallback callback) {
        List<DJXDrama> all = new ArrayList<>(catalogue);
        if (isDesc) java.util.Collections.reverse(all);
        page(all, page, count, callback);
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, IDJXDramaCallback callback) {
        List<DJXDrama> all = new ArrayList<>();
        for (DJXDrama d : catalogue) {
            if (d.type.equals(category)) all.add(d);
        }
        page(all, page, count, callback);
    }

    @Override
    public void requestAllDramaByRecommend(int page, int count, IDJXDramaCallback callback) {
        // unfinished dramas first
        List<DJXDrama> all = new ArrayList<>(catalogue);
        all.sort((a, b) -> b.status - a.status);
        page(all, page, count, callback);
    }

    @Override
    public void getDramaHistory(int page, int count, IDJXDramaCallback callback) {
        List<DJXDrama> all = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : history.entrySet()) all.add(0, find(e.getKey()).atIndex(e.getValue()));
        page(all, page, count, callback);
    }

    @Override
    public void getFavorList(int page, int count, IDJXDramaCallback callback) {
        List<DJXDrama> all = new ArrayList<>();
        for (Long id : favourites) all.add(0, find(id));
        page(all, page, count, callback);
    }

    @Override
    public void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXDramaCallback callback) {
        List<DJXDrama> all = new ArrayList<>();
        for (DJXDrama d : catalogue) {
            if (query != null && !query.isEmpty() && (isFuzzy ? d.title.contains(query) : d.title.equals(query))) all.add(d);
        }
        page(all, page, count, callback);
    }

    @Override
    public void requestDrama(List<Long> ids, IDJXDramaCallback callback) {
        List<DJXDrama> out = new ArrayList<>();
        for (Long id : ids) {
            DJXDrama d = find(id);
            if (d != null) out.add(history.containsKey(id) ? d.atIndex(history.get(id)) : d);
        }
        callback.onSuccess(out, new HashMap<>());
    }

    @Override
    public void favorDrama(long id, boolean favor, IDJXCallback<Object> callback) {
        if (find(id) == null) {
            callback.onError(-1, "no such drama");
            return;
        }
        if (favor) favourites.add(id); else favourites.remove(id);
        callback.onSuccess(favor, new DJXOthers());
    }

    @Override
    public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        DJXDrama drama = find(params.id);
        return drama == null ? null : new DJXDetailFragment().setUp(this, drama, params);
    }

    @Override
    public IDJXWidget createDraw(DJXWidgetDrawParams params) {
        return new DJXDrawFragment().setUp(this, params.listener);
    }

    static Map<String, Object> info(DJXDrama d, int index) {
        Map<String, Object> m = new HashMap<>();
        m.put("drama_id", d.id);
        m.put("title", d.title);
        m.put("desc", d.desc);
        m.put("status", d.status);
        m.put("total", d.total);
        m.put("index", index);
        return m;
    }
}
