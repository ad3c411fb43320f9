/*
 * Shows slot-machine reward records, choosing the amount format, label and icon from the reward
 * type.
 */
package cn.callerio.news.ui.clockpacket.adapter

import cn.callerio.news.R
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.model.clockpacket.Reward

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClockPacketSlotMachineRecordAdapter : BaseQuickAdapter<Reward, BaseViewHolder>(
    R.layout.item_clock_packet_slot_machine_record
) {
    override fun convert(holder: BaseViewHolder, item: Reward) {
        // Reward type 2 shows reward_num exactly as received, with the cash label and icon. Every
        // other type is shown as coins.
        if (item.reward_type == 2) {
            holder.setText(R.id.item_tv_reward, item.reward_num)
            holder.setText(R.id.item_tv_des, "现金奖励")
            holder.setImageResource(R.id.rewardTypeImage,R.drawable.clockpacket_hbjl_hb_icon)
        } else {
            // The coin amount goes through CtHelper.parseDouble and then toInt, which drops the
            // fraction. If it parses to 12.8, the row shows "12".
            holder.setText(R.id.item_tv_reward, CtHelper.parseDouble(item.reward_num).toInt().toString())
            holder.setText(R.id.item_tv_des, "金币奖励")
            holder.setImageResource(R.id.rewardTypeImage,R.drawable.clockpacket_qingdou_icon)
        }
    }

    override fun getItem(position: Int): Reward {
        return data[position]
    }

}
