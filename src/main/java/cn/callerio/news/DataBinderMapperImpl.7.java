package cn.callerio.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.FragmentSearchCompositeBindingImpl;
import cn.callerio.news.databinding.FragmentSearchHotRankChildBindingImpl;
import cn.callerio.news.databinding.FragmentSearchResultBindingImpl;
import cn.callerio.news.databinding.FragmentSearchUserBindingImpl;
import cn.callerio.news.databinding.FragmentSentenceBindingImpl;
import cn.callerio.news.databinding.FragmentSettingBindingImpl;
import cn.callerio.news.databinding.FragmentSettingFontBindingImpl;
import cn.callerio.news.databinding.FragmentShakeGameDetailBindingImpl;
import cn.callerio.news.databinding.FragmentShortVideoApiBindingImpl;
import cn.callerio.news.databinding.FragmentShortVideoBindingImpl;
import cn.callerio.news.databinding.FragmentSimpleMobRoi10BindingImpl;
import cn.callerio.news.databinding.FragmentSimpleWebViewNewBindingImpl;
import cn.callerio.news.databinding.FragmentSimpleWebviewBindingImpl;
import cn.callerio.news.databinding.FragmentTaskCenterBindingImpl;
import cn.callerio.news.databinding.FragmentTaskCenterNewBindingImpl;
import cn.callerio.news.databinding.FragmentTopicLayoutBindingImpl;
import cn.callerio.news.databinding.FragmentUpdateDialogBindingImpl;
import cn.callerio.news.databinding.FragmentUsercenterBindingImpl;
import cn.callerio.news.databinding.FragmentUserinfoBindingImpl;
import cn.callerio.news.databinding.FragmentVideoFeedBindingImpl;
import cn.callerio.news.databinding.FragmentVideoV2BindingImpl;
import cn.callerio.news.databinding.FragmentWebviewAdBindingImpl;
import cn.callerio.news.databinding.FragmentWebviewPureBindingImpl;
import cn.callerio.news.databinding.FragmentWebviewX5AdBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawNewBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawRedPacketBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawalBindingImpl;
import cn.callerio.news.databinding.FragmentX5WebviewBindingImpl;
import cn.callerio.news.databinding.FrameLayoutBindingImpl;
import cn.callerio.news.databinding.GuideUserActiveCenterBindingImpl;
import cn.callerio.news.databinding.GuideWithDrawRedCoinBindingImpl;
import cn.callerio.news.databinding.HeaderDramaHomeHistoryBindingImpl;
import cn.callerio.news.databinding.HomeAppWidgetEntranceViewBindingImpl;
import cn.callerio.news.databinding.HomeChannelHotRankBindingImpl;
import cn.callerio.news.databinding.HomeDurationViewBindingImpl;
import cn.callerio.news.databinding.InArticleBottomTypeBindingImpl;
import cn.callerio.news.databinding.InItemUserCenterActiveBindingImpl;
import cn.callerio.news.databinding.InUserActiveCenterBindingImpl;
import cn.callerio.news.databinding.InUserLineBanner1BindingImpl;
import cn.callerio.news.databinding.InUserLineBanner2BindingImpl;
import cn.callerio.news.databinding.InUserLineBindingImpl;
import cn.callerio.news.databinding.InUserLineBodyBindingImpl;
import cn.callerio.news.databinding.InUserLineFoot1V2BindingImpl;
import cn.callerio.news.databinding.InUserLineHeaderBindingImpl;
import cn.callerio.news.databinding.ItemAppWidgetDetailShakeBindingImpl;
import cn.callerio.news.databinding.ItemAppWidgetShakeWaitingBindingImpl;
import cn.callerio.news.databinding.ItemArticleHotRankBindingImpl;
import cn.callerio.news.databinding.ItemArticleInteractiveBindingImpl;
import cn.callerio.news.databinding.ItemArticleTopicBindingImpl;
import cn.callerio.news.databinding.ItemArticleTopicOldBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  
    /**
     * Creates the view data binding for layout ids 201 to 250, validating each
     * layout tag before returning the matching generated binding.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
        int internalId, Object tag) {
      // The ids form one contiguous block, 201 to 250, and each id is tied to exactly one layout
      // name. If the numbering drifts from the ids handed in by the caller, a correctly tagged
      // view reaches the wrong case and fails its tag check instead of being bound.
      switch(internalId) {
                case 201: {
                  // The literal is on the left so that a null tag, or a tag that is not a String,
                  // makes equals return false rather than throwing a NullPointerException. Such a
                  // view then gets the descriptive exception below.
                  if ("layout/fragment_search_composite_0".equals(tag)) {
                    // Every accepted tag in this method creates a new binding instance for the
                    // given view. Nothing here caches or reuses a binding, so each call with a
                    // valid tag yields a distinct object.
                    return new FragmentSearchCompositeBindingImpl(component, view);
                  }
                  // The message names the expected layout and echoes the received tag, which may
                  // print as "null". This makes an id-to-tag mismatch easy to trace back to the
                  // inflated view.
                  throw new IllegalArgumentException("The tag for fragment_search_composite is invalid. Received: " + tag);
                }
                case 202: {
                  if ("layout/fragment_search_hot_rank_child_0".equals(tag)) {
                    return new FragmentSearchHotRankChildBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_search_hot_rank_child is invalid. Received: " + tag);
                }
                case 203: {
                  if ("layout/fragment_search_result_0".equals(tag)) {
                    return new FragmentSearchResultBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
                }
                case 204: {
                  if ("layout/fragment_search_user_0".equals(tag)) {
                    return new FragmentSearchUserBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
                }
                case 205: {
                  if ("layout/fragment_sentence_0".equals(tag)) {
                    return new FragmentSentenceBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_sentence is invalid. Received: " + tag);
                }
                case 206: {
                  if ("layout/fragment_setting_0".equals(tag)) {
                    return new FragmentSettingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                }
                case 207: {
                  if ("layout/fragment_setting_font_0".equals(tag)) {
                    return new FragmentSettingFontBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_setting_font is invalid. Received: " + tag);
                }
                case 208: {
                  if ("layout/fragment_shake_game_detail_0".equals(tag)) {
                    return new FragmentShakeGameDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_shake_game_detail is invalid. Received: " + tag);
                }
                case 209: {
                  // The match is on the whole string, not a prefix. For example, a view tagged
                  // "layout/fragment_short_video_api_0" fails here under id 209 even though it
                  // starts with the same name. That view belongs to id 210.
                  if ("layout/fragment_short_video_0".equals(tag)) {
                    return new FragmentShortVideoBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
                }
                case 210: {
                  // This tag shares its leading text with id 209. Only the exact string with the
                  // "_api" part is accepted under id 210.
                  if ("layout/fragment_short_video_api_0".equals(tag)) {
                    return new FragmentShortVideoApiBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_short_video_api is invalid. Received: " + tag);
                }
                case 211: {
                  if ("layout/fragment_simple_mob_roi_10_0".equals(tag)) {
                    return new FragmentSimpleMobRoi10BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_simple_mob_roi_10 is invalid. Received: " + tag);
                }
                case 212: {
                  if ("layout/fragment_simple_web_view_new_0".equals(tag)) {
                    return new FragmentSimpleWebViewNewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_simple_web_view_new is invalid. Received: " + tag);
                }
                case 213: {
                  if ("layout/fragment_simple_webview_0".equals(tag)) {
                    return new FragmentSimpleWebviewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_simple_webview is invalid. Received: " + tag);
                }
                case 214: {
                  // This tag and the one for id 215 differ only by the trailing "_new". Each id
                  // accepts only its own exact string.
                  if ("layout/fragment_task_center_0".equals(tag)) {
                    return new FragmentTaskCenterBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_task_center is invalid. Received: " + tag);
                }
                case 215: {
                  // This tag extends the one for id 214 with "_new". It is accepted only under id
                  // 215.
                  if ("layout/fragment_task_center_new_0".equals(tag)) {
                    return new FragmentTaskCenterNewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_task_center_new is invalid. Received: " + tag);
                }
                case 216: {
                  if ("layout/fragment_topic_layout_0".equals(tag)) {
                    return new FragmentTopicLayoutBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_topic_layout is invalid. Received: " + tag);
                }
                case 217: {
                  if ("layout/fragment_update_dialog_0".equals(tag)) {
                    return new FragmentUpdateDialogBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_update_dialog is invalid. Received: " + tag);
                }
                case 218: {
                  if ("layout/fragment_usercenter_0".equals(tag)) {
                    return new FragmentUsercenterBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_usercenter is invalid. Received: " + tag);
                }
                case 219: {
                  if ("layout/fragment_userinfo_0".equals(tag)) {
                    return new FragmentUserinfoBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_userinfo is invalid. Received: " + tag);
                }
                case 220: {
                  // The _0 suffix is part of the exact string compared. A tag for the same layout
                  // with any other suffix is rejected under this id.
                  if ("layout/fragment_video_feed_0".equals(tag)) {
                    return new FragmentVideoFeedBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_video_feed is invalid. Received: " + tag);
                }
                case 221: {
                  if ("layout/fragment_video_v2_0".equals(tag)) {
                    return new FragmentVideoV2BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_video_v2 is invalid. Received: " + tag);
                }
                case 222: {
                  if ("layout/fragment_webview_ad_0".equals(tag)) {
                    return new FragmentWebviewAdBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_webview_ad is invalid. Received: " + tag);
                }
                case 223: {
                  if ("layout/fragment_webview_pure_0".equals(tag)) {
                    return new FragmentWebviewPureBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_webview_pure is invalid. Received: " + tag);
                }
                case 224: {
                  if ("layout/fragment_webview_x5_ad_0".equals(tag)) {
                    return new FragmentWebviewX5AdBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_webview_x5_ad is invalid. Received: " + tag);
                }
                case 225: {
                  if ("layout/fragment_withdraw_new_0".equals(tag)) {
                    return new FragmentWithdrawNewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_withdraw_new is invalid. Received: " + tag);
                }
                case 226: {
                  if ("layout/fragment_withdraw_red_packet_0".equals(tag)) {
                    return new FragmentWithdrawRedPacketBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_withdraw_red_packet is invalid. Received: " + tag);
                }
                case 227: {
                  if ("layout/fragment_withdrawal_0".equals(tag)) {
                    return new FragmentWithdrawalBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
                }
                case 228: {
                  if ("layout/fragment_x5_webview_0".equals(tag)) {
                    return new FragmentX5WebviewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_x5_webview is invalid. Received: " + tag);
                }
                case 229: {
                  // This tag is checked in full, so another layout whose name merely starts with
                  // "frame_layout" would be rejected under id 229.
                  if ("layout/frame_layout_0".equals(tag)) {
                    // This binding's constructor takes an array of root views rather than a single
                    // view. The one root view is wrapped in a one-element array. Changing this to
                    // pass the view directly would not match the constructor.
                    return new FrameLayoutBindingImpl(component, new View[]{view});
                  }
                  throw new IllegalArgumentException("The tag for frame_layout is invalid. Received: " + tag);
                }
                case 230: {
                  if ("layout/guide_user_active_center_0".equals(tag)) {
                    return new GuideUserActiveCenterBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for guide_user_active_center is invalid. Received: " + tag);
                }
                case 231: {
                  if ("layout/guide_with_draw_red_coin_0".equals(tag)) {
                    return new GuideWithDrawRedCoinBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for guide_with_draw_red_coin is invalid. Received: " + tag);
                }
                case 232: {
                  if ("layout/header_drama_home_history_0".equals(tag)) {
                    return new HeaderDramaHomeHistoryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for header_drama_home_history is invalid. Received: " + tag);
                }
                case 233: {
                  if ("layout/home_app_widget_entrance_view_0".equals(tag)) {
                    // Like frame_layout, this binding is built from a View array, so the single
                    // root is wrapped in a one-element array.
                    return new HomeAppWidgetEntranceViewBindingImpl(component, new View[]{view});
                  }
                  throw new IllegalArgumentException("The tag for home_app_widget_entrance_view is invalid. Received: " + tag);
                }
                case 234: {
                  if ("layout/home_channel_hot_rank_0".equals(tag)) {
                    return new HomeChannelHotRankBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for home_channel_hot_rank is invalid. Received: " + tag);
                }
                case 235: {
                  if ("layout/home_duration_view_0".equals(tag)) {
                    // Like frame_layout, this binding is built from a View array, so the single
                    // root is wrapped in a one-element array.
                    return new HomeDurationViewBindingImpl(component, new View[]{view});
                  }
                  throw new IllegalArgumentException("The tag for home_duration_view is invalid. Received: " + tag);
                }
                case 236: {
                  if ("layout/in_article_bottom_type_0".equals(tag)) {
                    return new InArticleBottomTypeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_article_bottom_type is invalid. Received: " + tag);
                }
                case 237: {
                  if ("layout/in_item_user_center_active_0".equals(tag)) {
                    return new InItemUserCenterActiveBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_item_user_center_active is invalid. Received: " + tag);
                }
                case 238: {
                  if ("layout/in_user_active_center_0".equals(tag)) {
                    return new InUserActiveCenterBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_active_center is invalid. Received: " + tag);
                }
                case 239: {
                  // Ids 239 to 244 all start with "in_user_line". Only the exact tag for each id
                  // passes, so the bare name here does not accept the banner, body, foot or header
                  // variants.
                  if ("layout/in_user_line_0".equals(tag)) {
                    return new InUserLineBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_line is invalid. Received: " + tag);
                }
                case 240: {
                  // This tag differs from id 241 only in its digit. Swapping the two case numbers
                  // would make both views fail their checks.
                  if ("layout/in_user_line_banner1_0".equals(tag)) {
                    return new InUserLineBanner1BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_line_banner1 is invalid. Received: " + tag);
                }
                case 241: {
                  if ("layout/in_user_line_banner2_0".equals(tag)) {
                    return new InUserLineBanner2BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_line_banner2 is invalid. Received: " + tag);
                }
                case 242: {
                  if ("layout/in_user_line_body_0".equals(tag)) {
                    return new InUserLineBodyBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_line_body is invalid. Received: " + tag);
                }
                case 243: {
                  // The full tag includes "foot1_v2". The shorter "in_user_line_0" belongs to id
                  // 239 and is rejected here.
                  if ("layout/in_user_line_foot1_v2_0".equals(tag)) {
                    return new InUserLineFoot1V2BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_line_foot1_v2 is invalid. Received: " + tag);
                }
                case 244: {
                  if ("layout/in_user_line_header_0".equals(tag)) {
                    return new InUserLineHeaderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_line_header is invalid. Received: " + tag);
                }
                case 245: {
                  if ("layout/item_app_widget_detail_shake_0".equals(tag)) {
                    return new ItemAppWidgetDetailShakeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_app_widget_detail_shake is invalid. Received: " + tag);
                }
                case 246: {
                  if ("layout/item_app_widget_shake_waiting_0".equals(tag)) {
                    return new ItemAppWidgetShakeWaitingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_app_widget_shake_waiting is invalid. Received: " + tag);
                }
                case 247: {
                  if ("layout/item_article_hot_rank_0".equals(tag)) {
                    return new ItemArticleHotRankBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_article_hot_rank is invalid. Received: " + tag);
                }
                case 248: {
                  if ("layout/item_article_interactive_0".equals(tag)) {
                    return new ItemArticleInteractiveBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_article_interactive is invalid. Received: " + tag);
                }
                case 249: {
                  // This tag is the prefix of the one for id 250. Exact comparison keeps
                  // "item_article_topic_old_0" from being accepted here.
                  if ("layout/item_article_topic_0".equals(tag)) {
                    return new ItemArticleTopicBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_article_topic is invalid. Received: " + tag);
                }
                case 250: {
                  // This tag extends the one for id 249 with "_old". It is accepted only under id
                  // 250.
                  if ("layout/item_article_topic_old_0".equals(tag)) {
                    return new ItemArticleTopicOldBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_article_topic_old is invalid. Received: " + tag);
                }
      }
      // Only ids outside 201 to 250 reach this point, and they return null instead of throwing. A
      // null result therefore means "not one of these ids". An id inside the block with a bad tag
      // always throws before it gets here.
      return null;
  }

}
