package cn.callerio.news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.LayoutTaskCenterExtractGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterFloatBoxBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterFloatShakeBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterGridGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHeaderBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHeaderCeilingBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHeaderNewBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterRedpackGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterSignBindingImpl;
import cn.callerio.news.databinding.LayoutTaskcenter7daySignBindingImpl;
import cn.callerio.news.databinding.LayoutWechatWithdrawWindowBindingImpl;
import cn.callerio.news.databinding.LoadingProgressViewBindingImpl;
import cn.callerio.news.databinding.MobActivityOnlineRetailersBindingImpl;
import cn.callerio.news.databinding.MobActivitySimpleSplashMaterialBindingImpl;
import cn.callerio.news.databinding.MobArticleDetailRecommendHeaderBindingImpl;
import cn.callerio.news.databinding.MobArticleDetailRecommendItemBindingImpl;
import cn.callerio.news.databinding.MobArticleFeedAttachBottomBindingImpl;
import cn.callerio.news.databinding.MobArticleFeedItemBindingImpl;
import cn.callerio.news.databinding.MobDetailCommentHeaderBindingImpl;
import cn.callerio.news.databinding.MobDetailCommentInsertBindingImpl;
import cn.callerio.news.databinding.MobMaterialSplashBindingImpl;
import cn.callerio.news.databinding.MobVideoDetailRecommendFooterBindingImpl;
import cn.callerio.news.databinding.MobVideoDetailRecommendHeaderBindingImpl;
import cn.callerio.news.databinding.MobVideoDetailRecommendItemBindingImpl;
import cn.callerio.news.databinding.MobVideoFeedItemBindingImpl;
import cn.callerio.news.databinding.MobVideoPlayAreaBindingImpl;
import cn.callerio.news.databinding.MobViewDialogListFlowBindingImpl;
import cn.callerio.news.databinding.MobViewVideoFeedMediaBindingImpl;
import cn.callerio.news.databinding.MoneyItemBindingImpl;
import cn.callerio.news.databinding.MoneyItemNewBindingImpl;
import cn.callerio.news.databinding.PhoneIdentificationBindingImpl;
import cn.callerio.news.databinding.PopupArticleTopicCardBindingImpl;
import cn.callerio.news.databinding.PromptVideoAccelerateBindingImpl;
import cn.callerio.news.databinding.ReviewAppLayoutBindingImpl;
import cn.callerio.news.databinding.SentenceHeadViewBindingImpl;
import cn.callerio.news.databinding.SimpleBindPhone1ActivityBindingImpl;
import cn.callerio.news.databinding.SimpleBindPhone2ActivityBindingImpl;
import cn.callerio.news.databinding.SnackTextfontBindingImpl;
import cn.callerio.news.databinding.SubscribeCategoryItemBindingImpl;
import cn.callerio.news.databinding.TaskCenterGridItemViewBindingImpl;
import cn.callerio.news.databinding.TaskCenterHotShareItemViewBindingImpl;
import cn.callerio.news.databinding.TaskCenterSignSuccessRedBindingImpl;
import cn.callerio.news.databinding.TimedRecordLayoutBindingImpl;
import cn.callerio.news.databinding.TitleBarBindingBindingImpl;
import cn.callerio.news.databinding.UserCenterHeaderBindingImpl;
import cn.callerio.news.databinding.ViewBrowseInterstitialGuideBindingImpl;
import cn.callerio.news.databinding.ViewBrowseProfitableGuideBindingImpl;
import cn.callerio.news.databinding.ViewShortVideoRewardToastBindingImpl;
import cn.callerio.news.databinding.ViewStepHomeRedPacketLayoutBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterRewardToastBindingImpl;

/**
 * Data binding mapper that turns a layout id plus the tag found on an inflated root view into the
 * matching generated binding class. Each case couples one numeric id, one expected tag string and
 * one binding constructor, so the three have to change together. Renumbering a case without moving
 * its tag and class would create the wrong binding, or fail the tag check for a view that is
 * otherwise valid.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout ids 301 to 350 to their binding implementations, checking the
     * layout tag for each; returns null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // The switch covers only ids 301 through 350. Any other id, including ids outside every
        // range, reaches the final return null instead of throwing. A caller can therefore tell an
        // id this method does not map (null) apart from a known id whose view carries the wrong
        // tag (exception).
        switch (layoutId) {
            // Every case follows the same pattern. The expected tag is "layout/" plus the layout
            // name plus "_0", compared exactly. A match builds the binding. Anything else throws
            // and names the layout in the message, so the failing layout can be identified from
            // the stack trace.
            case 301: {
                // equals is called on the string literal, not on tag. A null tag, or a tag that is
                // not a String, compares false and falls through to the IllegalArgumentException
                // rather than raising a NullPointerException. The message then reads "Received:
                // null".
                if ("layout/layout_task_center_extract_guide_0".equals(tag)) {
                    return new LayoutTaskCenterExtractGuideBindingImpl(component, view);
                }
                // This throw only runs once the id has matched. It means the view's root tag does
                // not belong to this layout, for example a view inflated from a different layout
                // passed with this id. The check has to stay in place: building the binding
                // against a foreign view tree would tie its fields to views of the wrong layout.
                throw new IllegalArgumentException("The tag for layout_task_center_extract_guide is invalid. Received: " + tag);
            }
            // Cases 302 and 303 differ from the rest. Their bindings are built from a one-element
            // View array holding the single view, not from the view itself, because their
            // constructors take the root views as an array. Moving either case to the single-view
            // form, or a different case to the array form, would call a constructor those binding
            // classes do not take.
            case 302: {
                if ("layout/layout_task_center_float_box_0".equals(tag)) {
                    // The array always holds exactly the one view handed in. This method never
                    // gathers more than one root, so any other roots such a binding expects are
                    // not supplied here.
                    return new LayoutTaskCenterFloatBoxBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_task_center_float_box is invalid. Received: " + tag);
            }
            // Same array-based construction as case 302. Keep the two in step if the float layouts
            // change shape.
            case 303: {
                if ("layout/layout_task_center_float_shake_0".equals(tag)) {
                    return new LayoutTaskCenterFloatShakeBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_task_center_float_shake is invalid. Received: " + tag);
            }
            case 304: {
                if ("layout/layout_task_center_grid_guide_0".equals(tag)) {
                    return new LayoutTaskCenterGridGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_center_grid_guide is invalid. Received: " + tag);
            }
            case 305: {
                if ("layout/layout_task_center_header_0".equals(tag)) {
                    return new LayoutTaskCenterHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_center_header is invalid. Received: " + tag);
            }
            case 306: {
                if ("layout/layout_task_center_header_ceiling_0".equals(tag)) {
                    return new LayoutTaskCenterHeaderCeilingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_center_header_ceiling is invalid. Received: " + tag);
            }
            case 307: {
                if ("layout/layout_task_center_header_new_0".equals(tag)) {
                    return new LayoutTaskCenterHeaderNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_center_header_new is invalid. Received: " + tag);
            }
            case 308: {
                if ("layout/layout_task_center_redpack_guide_0".equals(tag)) {
                    return new LayoutTaskCenterRedpackGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_center_redpack_guide is invalid. Received: " + tag);
            }
            case 309: {
                if ("layout/layout_task_center_sign_0".equals(tag)) {
                    return new LayoutTaskCenterSignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_center_sign is invalid. Received: " + tag);
            }
            // The class name is taken from the layout name split only at underscores. So
            // "taskcenter" stays one word ("Taskcenter"), and "7day" becomes "7day" with its digit
            // kept in place. Renaming the layout file changes both the tag string and the class
            // name.
            case 310: {
                if ("layout/layout_taskcenter_7day_sign_0".equals(tag)) {
                    return new LayoutTaskcenter7daySignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_taskcenter_7day_sign is invalid. Received: " + tag);
            }
            case 311: {
                if ("layout/layout_wechat_withdraw_window_0".equals(tag)) {
                    return new LayoutWechatWithdrawWindowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_wechat_withdraw_window is invalid. Received: " + tag);
            }
            case 312: {
                if ("layout/loading_progress_view_0".equals(tag)) {
                    return new LoadingProgressViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_progress_view is invalid. Received: " + tag);
            }
            case 313: {
                if ("layout/mob_activity_online_retailers_0".equals(tag)) {
                    return new MobActivityOnlineRetailersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_activity_online_retailers is invalid. Received: " + tag);
            }
            case 314: {
                if ("layout/mob_activity_simple_splash_material_0".equals(tag)) {
                    return new MobActivitySimpleSplashMaterialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_activity_simple_splash_material is invalid. Received: " + tag);
            }
            case 315: {
                if ("layout/mob_article_detail_recommend_header_0".equals(tag)) {
                    return new MobArticleDetailRecommendHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_article_detail_recommend_header is invalid. Received: " + tag);
            }
            case 316: {
                if ("layout/mob_article_detail_recommend_item_0".equals(tag)) {
                    return new MobArticleDetailRecommendItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_article_detail_recommend_item is invalid. Received: " + tag);
            }
            case 317: {
                if ("layout/mob_article_feed_attach_bottom_0".equals(tag)) {
                    return new MobArticleFeedAttachBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_article_feed_attach_bottom is invalid. Received: " + tag);
            }
            case 318: {
                if ("layout/mob_article_feed_item_0".equals(tag)) {
                    return new MobArticleFeedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_article_feed_item is invalid. Received: " + tag);
            }
            case 319: {
                if ("layout/mob_detail_comment_header_0".equals(tag)) {
                    return new MobDetailCommentHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_detail_comment_header is invalid. Received: " + tag);
            }
            case 320: {
                if ("layout/mob_detail_comment_insert_0".equals(tag)) {
                    return new MobDetailCommentInsertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_detail_comment_insert is invalid. Received: " + tag);
            }
            case 321: {
                if ("layout/mob_material_splash_0".equals(tag)) {
                    return new MobMaterialSplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_material_splash is invalid. Received: " + tag);
            }
            case 322: {
                if ("layout/mob_video_detail_recommend_footer_0".equals(tag)) {
                    return new MobVideoDetailRecommendFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_video_detail_recommend_footer is invalid. Received: " + tag);
            }
            case 323: {
                if ("layout/mob_video_detail_recommend_header_0".equals(tag)) {
                    return new MobVideoDetailRecommendHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_video_detail_recommend_header is invalid. Received: " + tag);
            }
            case 324: {
                if ("layout/mob_video_detail_recommend_item_0".equals(tag)) {
                    return new MobVideoDetailRecommendItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_video_detail_recommend_item is invalid. Received: " + tag);
            }
            case 325: {
                if ("layout/mob_video_feed_item_0".equals(tag)) {
                    return new MobVideoFeedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_video_feed_item is invalid. Received: " + tag);
            }
            case 326: {
                if ("layout/mob_video_play_area_0".equals(tag)) {
                    return new MobVideoPlayAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_video_play_area is invalid. Received: " + tag);
            }
            case 327: {
                if ("layout/mob_view_dialog_list_flow_0".equals(tag)) {
                    return new MobViewDialogListFlowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_view_dialog_list_flow is invalid. Received: " + tag);
            }
            case 328: {
                if ("layout/mob_view_video_feed_media_0".equals(tag)) {
                    return new MobViewVideoFeedMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_view_video_feed_media is invalid. Received: " + tag);
            }
            case 329: {
                if ("layout/money_item_0".equals(tag)) {
                    return new MoneyItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for money_item is invalid. Received: " + tag);
            }
            case 330: {
                if ("layout/money_item_new_0".equals(tag)) {
                    return new MoneyItemNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for money_item_new is invalid. Received: " + tag);
            }
            case 331: {
                if ("layout/phone_identification_0".equals(tag)) {
                    return new PhoneIdentificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for phone_identification is invalid. Received: " + tag);
            }
            case 332: {
                if ("layout/popup_article_topic_card_0".equals(tag)) {
                    return new PopupArticleTopicCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_article_topic_card is invalid. Received: " + tag);
            }
            case 333: {
                if ("layout/prompt_video_accelerate_0".equals(tag)) {
                    return new PromptVideoAccelerateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for prompt_video_accelerate is invalid. Received: " + tag);
            }
            case 334: {
                if ("layout/review_app_layout_0".equals(tag)) {
                    return new ReviewAppLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for review_app_layout is invalid. Received: " + tag);
            }
            case 335: {
                if ("layout/sentence_head_view_0".equals(tag)) {
                    return new SentenceHeadViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sentence_head_view is invalid. Received: " + tag);
            }
            // Cases 336 and 337 differ only in the digit inside the layout name. Their tags must
            // not be swapped, because each binding class expects the view tree of its own layout.
            case 336: {
                if ("layout/simple_bind_phone1_activity_0".equals(tag)) {
                    return new SimpleBindPhone1ActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_bind_phone1_activity is invalid. Received: " + tag);
            }
            case 337: {
                if ("layout/simple_bind_phone2_activity_0".equals(tag)) {
                    return new SimpleBindPhone2ActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_bind_phone2_activity is invalid. Received: " + tag);
            }
            case 338: {
                if ("layout/snack_textfont_0".equals(tag)) {
                    return new SnackTextfontBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for snack_textfont is invalid. Received: " + tag);
            }
            case 339: {
                if ("layout/subscribe_category_item_0".equals(tag)) {
                    return new SubscribeCategoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for subscribe_category_item is invalid. Received: " + tag);
            }
            case 340: {
                if ("layout/task_center_grid_item_view_0".equals(tag)) {
                    return new TaskCenterGridItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_center_grid_item_view is invalid. Received: " + tag);
            }
            case 341: {
                if ("layout/task_center_hot_share_item_view_0".equals(tag)) {
                    return new TaskCenterHotShareItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_center_hot_share_item_view is invalid. Received: " + tag);
            }
            case 342: {
                if ("layout/task_center_sign_success_red_0".equals(tag)) {
                    return new TaskCenterSignSuccessRedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_center_sign_success_red is invalid. Received: " + tag);
            }
            case 343: {
                if ("layout/timed_record_layout_0".equals(tag)) {
                    return new TimedRecordLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for timed_record_layout is invalid. Received: " + tag);
            }
            // The layout name already ends in "binding". The generated class therefore repeats the
            // word as "TitleBarBindingBindingImpl". That name is correct for the tag
            // "layout/title_bar_binding_0" and should not be shortened.
            case 344: {
                if ("layout/title_bar_binding_0".equals(tag)) {
                    return new TitleBarBindingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for title_bar_binding is invalid. Received: " + tag);
            }
            case 345: {
                if ("layout/user_center_header_0".equals(tag)) {
                    return new UserCenterHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_center_header is invalid. Received: " + tag);
            }
            case 346: {
                if ("layout/view_browse_interstitial_guide_0".equals(tag)) {
                    return new ViewBrowseInterstitialGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_browse_interstitial_guide is invalid. Received: " + tag);
            }
            case 347: {
                if ("layout/view_browse_profitable_guide_0".equals(tag)) {
                    return new ViewBrowseProfitableGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_browse_profitable_guide is invalid. Received: " + tag);
            }
            case 348: {
                if ("layout/view_short_video_reward_toast_0".equals(tag)) {
                    return new ViewShortVideoRewardToastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_short_video_reward_toast is invalid. Received: " + tag);
            }
            case 349: {
                if ("layout/view_step_home_red_packet_layout_0".equals(tag)) {
                    return new ViewStepHomeRedPacketLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_step_home_red_packet_layout is invalid. Received: " + tag);
            }
            // Last id in this range. A new layout given id 351 or higher is not handled here and
            // would return null from this method.
            case 350: {
                if ("layout/view_task_center_reward_toast_0".equals(tag)) {
                    return new ViewTaskCenterRewardToastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_task_center_reward_toast is invalid. Received: " + tag);
            }
        }
        // Reached only when no case matched the id. A tag mismatch for a known id never gets here,
        // because each case either returns or throws. The view and tag are not examined for
        // unknown ids, so a null return says nothing about whether the tag was valid.
        return null;
    }
}
