package cn.callerio.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.DialogCommentBindingImpl;
import cn.callerio.news.databinding.DialogCommonDoubleRewardBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawBackInterceptBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResult1BindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResultBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawLuckPanBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawPlusOneFloatBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawSuccessBindingImpl;
import cn.callerio.news.databinding.DialogDoubleRewardBindingImpl;
import cn.callerio.news.databinding.DialogDoubleRewardWithHintBindingImpl;
import cn.callerio.news.databinding.DialogDramaPlayMoreListBindingImpl;
import cn.callerio.news.databinding.DialogDramaUnlockBindingImpl;
import cn.callerio.news.databinding.DialogFakeUninstallBindingImpl;
import cn.callerio.news.databinding.DialogFirstPromptBindingImpl;
import cn.callerio.news.databinding.DialogGlobalAdBindingImpl;
import cn.callerio.news.databinding.DialogHomeAmountChangedBindingImpl;
import cn.callerio.news.databinding.DialogHomeExitDrawBindingImpl;
import cn.callerio.news.databinding.DialogHomeExitDrawRewardBindingImpl;
import cn.callerio.news.databinding.DialogHomeNotfPermissionReqBindingImpl;
import cn.callerio.news.databinding.DialogHomeNotificationBindingImpl;
import cn.callerio.news.databinding.DialogHomeNotificationRewardBindingImpl;
import cn.callerio.news.databinding.DialogHomeRedFirstBindingImpl;
import cn.callerio.news.databinding.DialogHomeRedSecondBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayBottomBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayDelayBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayTomorrowBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayUnlockBindingImpl;
import cn.callerio.news.databinding.DialogLittleCommentBindingImpl;
import cn.callerio.news.databinding.DialogLittleProductBindingImpl;
import cn.callerio.news.databinding.DialogLittleVideoBindPhoneBindingImpl;
import cn.callerio.news.databinding.DialogLittleVideoUploadHintBindingImpl;
import cn.callerio.news.databinding.DialogLogOutCancelBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRedPacketBindingImpl;
import cn.callerio.news.databinding.DialogMarketDetainPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketInstallPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketMediaPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketRewardTaskDownloadBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskExchangeBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskQuickenWithdrawBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast1BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast2BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast3BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskWithdrawTipsBindingImpl;
import cn.callerio.news.databinding.DialogNewUserReadBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerExtractSuccessBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerGuideReaderBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerInviteFriendsBindingImpl;

/**
 * Maps layout ids to their view binding implementations, checking the layout tag
 * and throwing when it does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout id in the range 51 to 100 once the caller has read the tag
     * off the root view. It returns a new binding when both the id and the tag match. It throws
     * when the id is handled here but the tag differs, and it returns null for any other id. Each
     * case either returns or throws, so no case ever falls through into the next.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int i,
            Object o) {
        // Every key is tied to exactly one layout name and one binding class. If a layout is added
        // or renamed, its key, its tag literal, the layout name in its message and the class it
        // builds must all change together. Otherwise a view would be bound to the wrong class or
        // rejected.
        switch (i) {
            // The lowest key handled here is 51. An id below this reaches the null return at the
            // end, not an exception.
            case (51) : {
                // The literal is the receiver of equals, so a null tag is compared without a
                // NullPointerException. A null tag fails the check and ends in the exception below
                // with "Received: null". A tag that is not a String never equals the literal, so
                // it is rejected the same way.
                if ("layout/dialog_comment_0".equals(o)) {
                    return new DialogCommentBindingImpl(component, view);
                }
                // A matching id with a mismatched tag is a hard error, not a null result. This
                // keeps a view from getting a binding built for a different layout. The message
                // shows the layout name and the tag that was actually received, to make the
                // mismatch easy to trace.
                throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + o);
            }
            case (52) : {
                if ("layout/dialog_common_double_reward_0".equals(o)) {
                    return new DialogCommonDoubleRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_double_reward is invalid. Received: " + o);
            }
            case (53) : {
                if ("layout/dialog_daily_withdraw_back_intercept_0".equals(o)) {
                    return new DialogDailyWithdrawBackInterceptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daily_withdraw_back_intercept is invalid. Received: " + o);
            }
            case (54) : {
                // Only exact equality is used, so this tag and the one under key 55 can never be
                // confused, even though one name is a prefix of the other. For example, i = 55
                // with "layout/dialog_daily_withdraw_luck_lottery_result_0" throws, because key 55
                // accepts only "layout/dialog_daily_withdraw_luck_lottery_result_1_0".
                if ("layout/dialog_daily_withdraw_luck_lottery_result_0".equals(o)) {
                    return new DialogDailyWithdrawLuckLotteryResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_lottery_result is invalid. Received: " + o);
            }
            case (55) : {
                // Here the "_1" is part of the layout name and "_0" is the tag suffix every case
                // in this method uses. The expected string is therefore "..._result_1_0", not
                // "..._result_1".
                if ("layout/dialog_daily_withdraw_luck_lottery_result_1_0".equals(o)) {
                    return new DialogDailyWithdrawLuckLotteryResult1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_lottery_result_1 is invalid. Received: " + o);
            }
            case (56) : {
                if ("layout/dialog_daily_withdraw_luck_pan_0".equals(o)) {
                    return new DialogDailyWithdrawLuckPanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_pan is invalid. Received: " + o);
            }
            case (57) : {
                if ("layout/dialog_daily_withdraw_plus_one_float_0".equals(o)) {
                    return new DialogDailyWithdrawPlusOneFloatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daily_withdraw_plus_one_float is invalid. Received: " + o);
            }
            case (58) : {
                if ("layout/dialog_daily_withdraw_success_0".equals(o)) {
                    return new DialogDailyWithdrawSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daily_withdraw_success is invalid. Received: " + o);
            }
            case (59) : {
                if ("layout/dialog_double_reward_0".equals(o)) {
                    return new DialogDoubleRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_double_reward is invalid. Received: " + o);
            }
            case (60) : {
                if ("layout/dialog_double_reward_with_hint_0".equals(o)) {
                    return new DialogDoubleRewardWithHintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_double_reward_with_hint is invalid. Received: " + o);
            }
            case (61) : {
                if ("layout/dialog_drama_play_more_list_0".equals(o)) {
                    return new DialogDramaPlayMoreListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_drama_play_more_list is invalid. Received: " + o);
            }
            case (62) : {
                if ("layout/dialog_drama_unlock_0".equals(o)) {
                    return new DialogDramaUnlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_drama_unlock is invalid. Received: " + o);
            }
            case (63) : {
                if ("layout/dialog_fake_uninstall_0".equals(o)) {
                    return new DialogFakeUninstallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fake_uninstall is invalid. Received: " + o);
            }
            case (64) : {
                if ("layout/dialog_first_prompt_0".equals(o)) {
                    return new DialogFirstPromptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_first_prompt is invalid. Received: " + o);
            }
            case (65) : {
                if ("layout/dialog_global_ad_0".equals(o)) {
                    return new DialogGlobalAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_global_ad is invalid. Received: " + o);
            }
            case (66) : {
                if ("layout/dialog_home_amount_changed_0".equals(o)) {
                    return new DialogHomeAmountChangedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_amount_changed is invalid. Received: " + o);
            }
            case (67) : {
                if ("layout/dialog_home_exit_draw_0".equals(o)) {
                    return new DialogHomeExitDrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_exit_draw is invalid. Received: " + o);
            }
            case (68) : {
                if ("layout/dialog_home_exit_draw_reward_0".equals(o)) {
                    return new DialogHomeExitDrawRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_exit_draw_reward is invalid. Received: " + o);
            }
            case (69) : {
                if ("layout/dialog_home_notf_permission_req_0".equals(o)) {
                    return new DialogHomeNotfPermissionReqBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_notf_permission_req is invalid. Received: " + o);
            }
            case (70) : {
                if ("layout/dialog_home_notification_0".equals(o)) {
                    return new DialogHomeNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_notification is invalid. Received: " + o);
            }
            case (71) : {
                if ("layout/dialog_home_notification_reward_0".equals(o)) {
                    return new DialogHomeNotificationRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_notification_reward is invalid. Received: " + o);
            }
            case (72) : {
                if ("layout/dialog_home_red_first_0".equals(o)) {
                    return new DialogHomeRedFirstBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_red_first is invalid. Received: " + o);
            }
            case (73) : {
                if ("layout/dialog_home_red_second_0".equals(o)) {
                    return new DialogHomeRedSecondBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_red_second is invalid. Received: " + o);
            }
            case (74) : {
                if ("layout/dialog_home_task_center_7_day_0".equals(o)) {
                    return new DialogHomeTaskCenter7DayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day is invalid. Received: " + o);
            }
            case (75) : {
                if ("layout/dialog_home_task_center_7_day_bottom_0".equals(o)) {
                    return new DialogHomeTaskCenter7DayBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_bottom is invalid. Received: " + o);
            }
            case (76) : {
                if ("layout/dialog_home_task_center_7_day_delay_0".equals(o)) {
                    return new DialogHomeTaskCenter7DayDelayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_delay is invalid. Received: " + o);
            }
            case (77) : {
                if ("layout/dialog_home_task_center_7_day_tomorrow_0".equals(o)) {
                    return new DialogHomeTaskCenter7DayTomorrowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_tomorrow is invalid. Received: " + o);
            }
            case (78) : {
                if ("layout/dialog_home_task_center_7_day_unlock_0".equals(o)) {
                    return new DialogHomeTaskCenter7DayUnlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_unlock is invalid. Received: " + o);
            }
            case (79) : {
                if ("layout/dialog_little_comment_0".equals(o)) {
                    return new DialogLittleCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_little_comment is invalid. Received: " + o);
            }
            case (80) : {
                if ("layout/dialog_little_product_0".equals(o)) {
                    return new DialogLittleProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_little_product is invalid. Received: " + o);
            }
            case (81) : {
                if ("layout/dialog_little_video_bind_phone_0".equals(o)) {
                    return new DialogLittleVideoBindPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_little_video_bind_phone is invalid. Received: " + o);
            }
            case (82) : {
                if ("layout/dialog_little_video_upload_hint_0".equals(o)) {
                    return new DialogLittleVideoUploadHintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_little_video_upload_hint is invalid. Received: " + o);
            }
            case (83) : {
                if ("layout/dialog_log_out_cancel_0".equals(o)) {
                    return new DialogLogOutCancelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_log_out_cancel is invalid. Received: " + o);
            }
            case (84) : {
                if ("layout/dialog_lottery_red_packet_0".equals(o)) {
                    return new DialogLotteryRedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lottery_red_packet is invalid. Received: " + o);
            }
            case (85) : {
                if ("layout/dialog_market_detain_prompt_0".equals(o)) {
                    return new DialogMarketDetainPromptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_market_detain_prompt is invalid. Received: " + o);
            }
            case (86) : {
                if ("layout/dialog_market_install_prompt_0".equals(o)) {
                    return new DialogMarketInstallPromptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_market_install_prompt is invalid. Received: " + o);
            }
            case (87) : {
                if ("layout/dialog_market_media_prompt_0".equals(o)) {
                    return new DialogMarketMediaPromptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_market_media_prompt is invalid. Received: " + o);
            }
            case (88) : {
                if ("layout/dialog_market_prompt_0".equals(o)) {
                    return new DialogMarketPromptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_market_prompt is invalid. Received: " + o);
            }
            case (89) : {
                if ("layout/dialog_market_reward_task_download_0".equals(o)) {
                    return new DialogMarketRewardTaskDownloadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_market_reward_task_download is invalid. Received: " + o);
            }
            case (90) : {
                if ("layout/dialog_new_task_exchange_0".equals(o)) {
                    return new DialogNewTaskExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_task_exchange is invalid. Received: " + o);
            }
            case (91) : {
                if ("layout/dialog_new_task_quicken_withdraw_0".equals(o)) {
                    return new DialogNewTaskQuickenWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_task_quicken_withdraw is invalid. Received: " + o);
            }
            case (92) : {
                // The toast layouts under keys 92, 93 and 94 differ only in their trailing digit.
                // Each key accepts only its own digit, so a toast2 tag under key 92 throws.
                if ("layout/dialog_new_task_toast1_0".equals(o)) {
                    return new DialogNewTaskToast1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_task_toast1 is invalid. Received: " + o);
            }
            case (93) : {
                if ("layout/dialog_new_task_toast2_0".equals(o)) {
                    return new DialogNewTaskToast2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_task_toast2 is invalid. Received: " + o);
            }
            case (94) : {
                if ("layout/dialog_new_task_toast3_0".equals(o)) {
                    return new DialogNewTaskToast3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_task_toast3 is invalid. Received: " + o);
            }
            case (95) : {
                if ("layout/dialog_new_task_withdraw_tips_0".equals(o)) {
                    return new DialogNewTaskWithdrawTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_task_withdraw_tips is invalid. Received: " + o);
            }
            case (96) : {
                if ("layout/dialog_new_user_read_0".equals(o)) {
                    return new DialogNewUserReadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_user_read is invalid. Received: " + o);
            }
            case (97) : {
                if ("layout/dialog_newcomer_extract_0".equals(o)) {
                    return new DialogNewcomerExtractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_newcomer_extract is invalid. Received: " + o);
            }
            case (98) : {
                if ("layout/dialog_newcomer_extract_success_0".equals(o)) {
                    return new DialogNewcomerExtractSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_newcomer_extract_success is invalid. Received: " + o);
            }
            case (99) : {
                if ("layout/dialog_newcomer_guide_reader_0".equals(o)) {
                    return new DialogNewcomerGuideReaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_newcomer_guide_reader is invalid. Received: " + o);
            }
            // The highest key handled here is 100. An id above it falls through to the null
            // return, so a layout that takes a new key past 100 needs a case somewhere that
            // handles that key.
            case (100) : {
                if ("layout/dialog_newcomer_invite_friends_0".equals(o)) {
                    return new DialogNewcomerInviteFriendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_newcomer_invite_friends is invalid. Received: " + o);
            }
        }
        // Null is returned only for an id that no case here handles. A tag mismatch never produces
        // null, because it always throws above. A null result therefore means "not handled here",
        // not "wrong tag".
        return null;
    }
}
