package cn.callerio.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.ItemArticlelistBindingImpl;
import cn.callerio.news.databinding.ItemDramaSearchResultBindingImpl;
import cn.callerio.news.databinding.ItemDramaSeriesBindingImpl;
import cn.callerio.news.databinding.ItemDramaVideoBindingImpl;
import cn.callerio.news.databinding.ItemDramaVideoFavoriteBindingImpl;
import cn.callerio.news.databinding.ItemDramaVideoHistory2BindingImpl;
import cn.callerio.news.databinding.ItemDramaVideoHistoryBindingImpl;
import cn.callerio.news.databinding.ItemDramaVideoRecommendHomeBindingImpl;
import cn.callerio.news.databinding.ItemHomeTodayRankLayoutBindingImpl;
import cn.callerio.news.databinding.ItemListTopicActionItemLayoutBindingImpl;
import cn.callerio.news.databinding.ItemListTopicBottomLayoutBindingImpl;
import cn.callerio.news.databinding.ItemListTopicHearderBindingImpl;
import cn.callerio.news.databinding.ItemListTopicTitleLayoutBindingImpl;
import cn.callerio.news.databinding.ItemMarketTaskBindingImpl;
import cn.callerio.news.databinding.ItemPromoteMediaValueBindingImpl;
import cn.callerio.news.databinding.ItemRcyArticleChannelBindingImpl;
import cn.callerio.news.databinding.ItemRcyCreativeIncomeBindingImpl;
import cn.callerio.news.databinding.ItemRcyDialogUpdateBindingImpl;
import cn.callerio.news.databinding.ItemRcyMyUploadLittleVideoBindingImpl;
import cn.callerio.news.databinding.ItemSentenceImageBindingImpl;
import cn.callerio.news.databinding.ItemShakeGameShareArticleBindingImpl;
import cn.callerio.news.databinding.ItemShareBindingImpl;
import cn.callerio.news.databinding.ItemSimpleMobRoi10BindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildNewBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildVideoBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterNewcomerTaskV3BindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterSignBindingImpl;
import cn.callerio.news.databinding.ItemTopicUpHeaderLayoutBindingImpl;
import cn.callerio.news.databinding.ItemVideoFeedBindingImpl;
import cn.callerio.news.databinding.LayoutCenterLoadingBindingImpl;
import cn.callerio.news.databinding.LayoutDailyWithdrawFloatViewBindingImpl;
import cn.callerio.news.databinding.LayoutHomeArticleReadGuideBindingImpl;
import cn.callerio.news.databinding.LayoutHomeBottomProgressViewBindingImpl;
import cn.callerio.news.databinding.LayoutHotRankHeaderBindingImpl;
import cn.callerio.news.databinding.LayoutRewardGuide2BindingImpl;
import cn.callerio.news.databinding.LayoutRewardGuideBindingImpl;
import cn.callerio.news.databinding.LayoutRewardHomeLeftBindingImpl;
import cn.callerio.news.databinding.LayoutRewardProgressViewBindingImpl;
import cn.callerio.news.databinding.LayoutRewardShortVideoBindingImpl;
import cn.callerio.news.databinding.LayoutRewardUpgradeBindingImpl;
import cn.callerio.news.databinding.LayoutRewardV2BindingImpl;
import cn.callerio.news.databinding.LayoutRewardViewBindingImpl;
import cn.callerio.news.databinding.LayoutRewardViewForEggBindingImpl;
import cn.callerio.news.databinding.LayoutRewardViewForNewTaskBindingImpl;
import cn.callerio.news.databinding.LayoutShortVideoBoxApiBindingImpl;
import cn.callerio.news.databinding.LayoutShortVideoBoxBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterDailyWithdrawGuideBindingImpl;

/**
 * Data binding mapper for this module. The method shown resolves layout ids 251 to 300. Each id is
 * checked against the tag on the inflated root view before its binding implementation is
 * constructed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 251 to 300 to their binding implementations, checking each layout tag
   * and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case number must stay paired with its tag string and binding class. Moving a layout to
    // another number without updating all three makes this method throw or build the wrong
    // binding. Within this range the ids follow the alphabetical order of the layout names.
    switch(internalId) {
      // Lower end of this method's range. Any id below 251 falls through to the null return.
      case  251: {
        // The literal comes first in equals, so a null tag fails the match and reaches the throw
        // below instead of causing a NullPointerException. The match is exact: a view whose tag
        // names another layout, or another variant suffix, is rejected rather than bound with the
        // wrong class.
        if ("layout/item_articlelist_0".equals(tag)) {
          return new ItemArticlelistBindingImpl(component, view);
        }
        // Every case throws here on a mismatch rather than returning null, because null from this
        // method means "id not in this range". The message carries the received tag, printed as
        // "null" when the view had none.
        throw new IllegalArgumentException("The tag for item_articlelist is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_drama_search_result_0".equals(tag)) {
          return new ItemDramaSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_search_result is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_drama_series_0".equals(tag)) {
          return new ItemDramaSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_series is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_drama_video_0".equals(tag)) {
          return new ItemDramaVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_drama_video_favorite_0".equals(tag)) {
          return new ItemDramaVideoFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video_favorite is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_drama_video_history_0".equals(tag)) {
          return new ItemDramaVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video_history is invalid. Received: " + tag);
      }
      case  257: {
        // Distinct from item_drama_video_history at 256. The "_2" is part of the layout name, so
        // the tag ends in "_2_0", not "_0" alone.
        if ("layout/item_drama_video_history_2_0".equals(tag)) {
          return new ItemDramaVideoHistory2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video_history_2 is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_drama_video_recommend_home_0".equals(tag)) {
          return new ItemDramaVideoRecommendHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video_recommend_home is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_home_today_rank_layout_0".equals(tag)) {
          return new ItemHomeTodayRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_today_rank_layout is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_list_topic_action_item_layout_0".equals(tag)) {
          return new ItemListTopicActionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_topic_action_item_layout is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_list_topic_bottom_layout_0".equals(tag)) {
          return new ItemListTopicBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_topic_bottom_layout is invalid. Received: " + tag);
      }
      case  262: {
        // The tag string and the class name keep the spelling "hearder" from the layout name.
        // Correcting only one of them would break the equals check for this id.
        if ("layout/item_list_topic_hearder_0".equals(tag)) {
          return new ItemListTopicHearderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_topic_hearder is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_list_topic_title_layout_0".equals(tag)) {
          return new ItemListTopicTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_topic_title_layout is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_market_task_0".equals(tag)) {
          return new ItemMarketTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_task is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_promote_media_value_0".equals(tag)) {
          return new ItemPromoteMediaValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promote_media_value is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_rcy_article_channel_0".equals(tag)) {
          return new ItemRcyArticleChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_article_channel is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_rcy_creative_income_0".equals(tag)) {
          return new ItemRcyCreativeIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_creative_income is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_rcy_dialog_update_0".equals(tag)) {
          return new ItemRcyDialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_dialog_update is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_rcy_my_upload_little_video_0".equals(tag)) {
          return new ItemRcyMyUploadLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_my_upload_little_video is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_sentence_image_0".equals(tag)) {
          return new ItemSentenceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sentence_image is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_shake_game_share_article_0".equals(tag)) {
          return new ItemShakeGameShareArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shake_game_share_article is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_share_0".equals(tag)) {
          return new ItemShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_simple_mob_roi_10_0".equals(tag)) {
          return new ItemSimpleMobRoi10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_mob_roi_10 is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_taskcenter_list_task_child_0".equals(tag)) {
          return new ItemTaskcenterListTaskChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_taskcenter_list_task_child_new_0".equals(tag)) {
          return new ItemTaskcenterListTaskChildNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_new is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_taskcenter_list_task_child_video_0".equals(tag)) {
          return new ItemTaskcenterListTaskChildVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_video is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_taskcenter_list_task_item_0".equals(tag)) {
          return new ItemTaskcenterListTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_taskcenter_list_task_item_new_0".equals(tag)) {
          return new ItemTaskcenterListTaskItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item_new is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_taskcenter_newcomer_task_v3_0".equals(tag)) {
          return new ItemTaskcenterNewcomerTaskV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_newcomer_task_v3 is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_taskcenter_sign_0".equals(tag)) {
          return new ItemTaskcenterSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_sign is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_topic_up_header_layout_0".equals(tag)) {
          return new ItemTopicUpHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_up_header_layout is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_video_feed_0".equals(tag)) {
          return new ItemVideoFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_feed is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/layout_center_loading_0".equals(tag)) {
          return new LayoutCenterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_center_loading is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/layout_daily_withdraw_float_view_0".equals(tag)) {
          // This layout's binding class takes an array of root views, so the single inflated view
          // is wrapped in a one-element array. Passing the bare view here would not match that
          // constructor.
          return new LayoutDailyWithdrawFloatViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_daily_withdraw_float_view is invalid. Received: " + tag);
      }
      case  285: {
        // The "_10" belongs to the layout name item_simple_mob_roi_10. The trailing "_0" is the
        // same suffix every tag in this method carries.
        if ("layout/layout_home_article_read_guide_0".equals(tag)) {
          return new LayoutHomeArticleReadGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_article_read_guide is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/layout_home_bottom_progress_view_0".equals(tag)) {
          return new LayoutHomeBottomProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_bottom_progress_view is invalid. Received: " + tag);
      }
      // First of the three cases in this range whose binding is built from a View array. The
      // others are 292 and 298.
      case  287: {
        if ("layout/layout_hot_rank_header_0".equals(tag)) {
          return new LayoutHotRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_rank_header is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/layout_reward_guide_0".equals(tag)) {
          return new LayoutRewardGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_guide is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/layout_reward_guide2_0".equals(tag)) {
          return new LayoutRewardGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_guide2 is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/layout_reward_home_left_0".equals(tag)) {
          return new LayoutRewardHomeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_home_left is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/layout_reward_progress_view_0".equals(tag)) {
          return new LayoutRewardProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_progress_view is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/layout_reward_short_video_0".equals(tag)) {
          // Like layout_daily_withdraw_float_view and layout_short_video_box, this binding
          // receives its root as a one-element View array, not as a single View.
          return new LayoutRewardShortVideoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reward_short_video is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/layout_reward_upgrade_0".equals(tag)) {
          return new LayoutRewardUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_upgrade is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/layout_reward_v2_0".equals(tag)) {
          return new LayoutRewardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_v2 is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/layout_reward_view_0".equals(tag)) {
          return new LayoutRewardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_view is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/layout_reward_view_for_egg_0".equals(tag)) {
          return new LayoutRewardViewForEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_view_for_egg is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/layout_reward_view_for_new_task_0".equals(tag)) {
          return new LayoutRewardViewForNewTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_view_for_new_task is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/layout_short_video_box_0".equals(tag)) {
          // Uses the array form, while layout_short_video_box_api in the next case takes a single
          // View. The two neighbouring layouts must not be assumed to share a constructor shape.
          return new LayoutShortVideoBoxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_short_video_box is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/layout_short_video_box_api_0".equals(tag)) {
          return new LayoutShortVideoBoxApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_short_video_box_api is invalid. Received: " + tag);
      }
      // Upper end of this method's range. Id 301 and above fall through to the null return, so
      // this method never handles them.
      case  300: {
        if ("layout/layout_task_center_daily_withdraw_guide_0".equals(tag)) {
          return new LayoutTaskCenterDailyWithdrawGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_daily_withdraw_guide is invalid. Received: " + tag);
      }
    }
    // Only ids outside 251 to 300 reach this line, since every case inside the range either
    // returns a binding or throws. For example, id 250 or 301 returns null here.
    return null;
  }

}
