/*
 * Checks how the clock-packet list adapters bind model rows into views. host puts an adapter into
 * a RecyclerView with a linear layout inside a bare FragmentActivity, so rows are really created
 * and laid out. Each test then sets data, idles the main looper so the layout pass runs, and reads
 * text from bound view holders by adapter position. The expected strings pin down each adapter's
 * formatting: reward prefixes, state labels chosen by a status code, keyword wrapping and
 * truncation, timestamp reformatting, and an endlessly repeating list.
 */
package cn.callerio.news.ui.clockpacket.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.model.clockpacket.KKZTaskItem;
import cn.callerio.news.model.clockpacket.Reward;
import cn.callerio.news.model.clockpacket.RewardHisItem;
import cn.callerio.news.model.clockpacket.SearchTask;
import cn.callerio.news.model.clockpacket.SearchTaskItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ClockPacketAdaptersTest {

    /** Hosts the adapter in a list as its screen would, and lays it out. */
    static RecyclerView host(BaseQuickAdapter<?, ?> adapter) {
        // setup runs the activity to resumed, so the list gets a real window to be measured in.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The list must be the content view for layout to create view holders. Without it,
        // findViewHolderForAdapterPosition returns null.
        activity.setContentView(list);
        return list;
    }

    static String text(RecyclerView list, int position, int id) {
        // This works only for a position that has been laid out on screen. For any other position
        // the holder is null and this throws a NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void kkzTaskRowsShowRewardAndState() {
        ClockPacketKKZTaskAdapter adapter = new ClockPacketKKZTaskAdapter();
        RecyclerView list = host(adapter);
        // The fourth constructor value is the state code. Per the assertions, 0 shows 去领豆, 2 shows
        // 已完成 and 1 shows 进行中, and the reward string 10 is shown as +10.
        adapter.setList(List.of(new KKZTaskItem(null, "看资讯", "10", 0, "b1"),
                new KKZTaskItem(null, "看视频", "20", 2, "b2"), new KKZTaskItem(null, "玩游戏", "30", 1, null)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+10", text(list, 0, R.id.task_reward));
        assertEquals("去领豆", text(list, 0, R.id.tv_task_state));
        assertEquals("已完成", text(list, 1, R.id.tv_task_state));
        assertEquals("进行中", text(list, 2, R.id.tv_task_state));
    }

    @Test
    public void searchTaskRowsShowCountsAndKeywordsInTwoLines() {
        ClockPacketSearchTaskAdapter adapter = new ClockPacketSearchTaskAdapter();
        RecyclerView list = host(adapter);
        List<SearchTaskItem> keys = new ArrayList<>();
        // There are four keywords, and one of them is ten characters long, so the row has to split
        // them over two lines.
        for (String k : new String[]{"天气", "新闻", "一二三四五六七八九十", "菜谱"}) keys.add(new SearchTaskItem(null, 0, k));
        adapter.setList(List.of(new SearchTask("搜索领青豆", "1", "3", 0, keys)));
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The status reads the second and third SearchTask values as done and total, so 1 and 3
        // give 完成 1/3次.
        assertEquals("完成 1/3次", text(list, 0, R.id.searchTaskStatus));
        // The first two keywords fit on the first line, and the long third keyword starts the
        // second line.
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.searchTaskLine1)).getChildCount());
        ViewGroup line2 = row.findViewById(R.id.searchTaskLine2);
        // The ten-character keyword is cut to its first eight characters plus an ellipsis.
        assertEquals("一二三四五六七八...", ((TextView) line2.getChildAt(0).findViewById(R.id.searchText)).getText().toString());
        // The keyword items were built with a null title, so binding is what writes the task's
        // title into each of them.
        assertEquals("搜索领青豆", keys.get(3).getTitle());
    }

    @Test
    public void historyPacketRowsShowDayHourAndAmount() {
        ClockPacketMyHistoryPacketAdapter adapter = new ClockPacketMyHistoryPacketAdapter();
        RecyclerView list = host(adapter);
        adapter.setList(List.of(new RewardHisItem("2026-12-16 08:30:00", "8", "0.30", "元")));
        shadowOf(Looper.getMainLooper()).idle();
        // The timestamp's month and day are shown as month.day, followed by the second value as
        // the hour slot.
        assertEquals("12.16日 8时段红包", text(list, 0, R.id.item_name));
        // Amount and unit are joined behind a plus sign.
        assertEquals("+0.30元", text(list, 0, R.id.item_price));
    }

    @Test
    public void slotMachineRecordShowsCashAsGivenAndCoinsWhole() {
        ClockPacketSlotMachineRecordAdapter adapter = new ClockPacketSlotMachineRecordAdapter();
        RecyclerView list = host(adapter);
        // The second Reward value selects the kind. With 2 (cash), 0.88 is shown as given. With 1
        // (coins), 12.9 is shown as 12, so the fraction is dropped rather than rounded.
        adapter.setList(List.of(new Reward("0.88", 2), new Reward("12.9", 1)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.88", text(list, 0, R.id.item_tv_reward));
        assertEquals("现金奖励", text(list, 0, R.id.item_tv_des));
        assertEquals("12", text(list, 1, R.id.item_tv_reward));
        assertEquals("金币奖励", text(list, 1, R.id.item_tv_des));
    }

    @Test
    public void slotMachineRewardsRepeatWithoutEnd() {
        ClockPacketSlotMachineRewardAdapter adapter = new ClockPacketSlotMachineRewardAdapter();
        RecyclerView list = host(adapter);
        adapter.setList(List.of(new Reward("1", 2), new Reward("100", 1), new Reward("5", 2)));
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter reports Integer.MAX_VALUE rows, so the reel can keep scrolling past the real
        // data.
        assertEquals(Integer.MAX_VALUE, adapter.getItemCount());
        // Positions wrap modulo the data size: 7 mod 3 is 1, which is the second reward, 100.
        assertEquals("100", adapter.getItem(7).getReward_num());
        assertEquals("1", text(list, 0, R.id.item_text_tv));
        // Position 1 holds the coin reward. Its unit view is INVISIBLE, so it keeps its space
        // rather than collapsing as GONE would.
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_text_unit_tv).getVisibility());
        // The item height is positive once rows have been laid out.
        assertTrue(adapter.getItemHeight() > 0);
    }
}
