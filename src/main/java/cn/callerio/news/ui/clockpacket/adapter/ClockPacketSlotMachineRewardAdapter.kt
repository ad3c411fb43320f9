/*
 * Feeds a slot-machine reel that scrolls without end. The adapter reports Int.MAX_VALUE items and
 * maps each position back onto the reward list by remainder.
 */
package cn.callerio.news.ui.clockpacket.adapter

import cn.callerio.news.R
import cn.callerio.news.model.clockpacket.Reward

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClockPacketSlotMachineRewardAdapter : BaseQuickAdapter<Reward, BaseViewHolder>(
    R.layout.item_clock_packet_slot_machine_reward
) {

    /**
     * The height from the first bound row's layout params, taken once while this is still 0. It
     * stays 0 until a row has been bound.
     */
    var itemHeight = (0)

    override fun getItemViewType(position: Int): Int {
       return 0
    }


    /**
     * Empty data reports 0 items, so getItem is never called and its remainder never divides by
     * zero.
     */
    override fun getItemCount(): Int {
        if (data.size > 0) {
            return Int.MAX_VALUE
        }
        return 0
    }

    override fun convert(holder: BaseViewHolder, item: Reward) {
        holder.setText(R.id.item_text_tv, item.reward_num)
        holder.setVisible(R.id.item_text_unit_tv, item.reward_type?.let { it == 2 } == true)
        if (itemHeight == 0) {
            itemHeight = (holder.itemView.layoutParams.height)
        }
    }

    override fun getItem(position: Int): Reward {
        // Positions wrap around the list: with 3 rewards, position 7 maps to index 1.
        val i = position % data.size
        return data[i]
    }
}
