/*
 * Resolves generated data-binding classes for this module's layouts. A static SparseIntArray turns
 * each R.layout resource id into a dense internal number from 1 to 358. getDataBinder divides that
 * number into blocks of 50 and passes it to one of eight internalGetViewDataBinding methods. Each
 * of those compares the root view's tag with a fixed "layout/<name>_0" string before it calls the
 * binding constructor. A second getDataBinder overload covers the nine layouts whose bindings also
 * accept a View array, and getLayoutId maps a tag string back to its resource id through a HashMap
 * in a nested holder. Fields, table puts, case labels and tag strings all have to change together.
 */
package cn.callerio.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.databinding.ActivityBindPhoneBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseEarnBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseMediaBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseNativeMediaBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseProfitableBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseRewardBindingImpl;
import cn.callerio.news.databinding.ActivityDebugBindingImpl;
import cn.callerio.news.databinding.ActivityHotRankBindingImpl;
import cn.callerio.news.databinding.ActivityLittleVideoBindingImpl;
import cn.callerio.news.databinding.ActivityLoginByPhoneBindingImpl;
import cn.callerio.news.databinding.ActivityLoginByWechatBindingImpl;
import cn.callerio.news.databinding.ActivityMarketBindingImpl;
import cn.callerio.news.databinding.ActivityMarketRewardTaskWebBindingImpl;
import cn.callerio.news.databinding.ActivityMarketWebBindingImpl;
import cn.callerio.news.databinding.ActivityMobRewardLoadPromptBindingImpl;
import cn.callerio.news.databinding.ActivityMyReadedBindingImpl;
import cn.callerio.news.databinding.ActivityPrivacyGatherSettingBindingImpl;
import cn.callerio.news.databinding.ActivityPromoteMediaValueBindingImpl;
import cn.callerio.news.databinding.ActivitySearchBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceItemBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceShareBindingImpl;
import cn.callerio.news.databinding.ActivityShareBindingImpl;
import cn.callerio.news.databinding.ActivitySplashAdBindingImpl;
import cn.callerio.news.databinding.ActivityStepExchangeBindingImpl;
import cn.callerio.news.databinding.ActivityUploadLittleVideoBindingImpl;
import cn.callerio.news.databinding.ActivityUserFollowListBindingImpl;
import cn.callerio.news.databinding.ActivityUserHomeBindingImpl;
import cn.callerio.news.databinding.ActivityUserManagerBindingImpl;
import cn.callerio.news.databinding.ActivityUserPriveacySettingBindingImpl;
import cn.callerio.news.databinding.ActivityWapBindingImpl;
import cn.callerio.news.databinding.ActivityXianWanBindingImpl;
import cn.callerio.news.databinding.ArticleCommentItemBindingImpl;
import cn.callerio.news.databinding.ArticleDeleteLayoutBindingImpl;
import cn.callerio.news.databinding.ArticleInfoItemBindingImpl;
import cn.callerio.news.databinding.DialogAlipayWithDrawPreparePayBindingImpl;
import cn.callerio.news.databinding.DialogArticleRelateBreakEggBindingImpl;
import cn.callerio.news.databinding.DialogArticleRelateRedBindingImpl;
import cn.callerio.news.databinding.DialogArtilceTimerBottomBindingImpl;
import cn.callerio.news.databinding.DialogArtilceTimerNewUserBottomBindingImpl;
import cn.callerio.news.databinding.DialogBrowseEarnCompleteBindingImpl;
import cn.callerio.news.databinding.DialogBrowseEarnRetainBindingImpl;
import cn.callerio.news.databinding.DialogBrowseEarnRewardBindingImpl;
import cn.callerio.news.databinding.DialogBrowseMediaPromptBindingImpl;
import cn.callerio.news.databinding.DialogBrowseRedPacketBindingImpl;
import cn.callerio.news.databinding.DialogBrowseRewardRetainBindingImpl;
import cn.callerio.news.databinding.DialogCenterCommBindingImpl;
import cn.callerio.news.databinding.DialogCheckInBindingImpl;
import cn.callerio.news.databinding.DialogClockPacketUserHistoryBindingImpl;
import cn.callerio.news.databinding.DialogClockSlotMachineBindingImpl;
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
import cn.callerio.news.databinding.DialogNewcomerLoginExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerPayWaitBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerReadTipsBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerReaderTipsBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareFinishBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareGuideV2BindingImpl;
import cn.callerio.news.databinding.DialogNewcomerTaskIncomeBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerTaskRewardBindingImpl;
import cn.callerio.news.databinding.DialogNewsJinbiBindingImpl;
import cn.callerio.news.databinding.DialogOpenThridBindingImpl;
import cn.callerio.news.databinding.DialogQuitForceShowAdLoadingBindingImpl;
import cn.callerio.news.databinding.DialogRedPacketExitBindingImpl;
import cn.callerio.news.databinding.DialogRedPacketSignTomorrowBindingImpl;
import cn.callerio.news.databinding.DialogRedWithDrawPayWaitBindingImpl;
import cn.callerio.news.databinding.DialogRedWithDrawResultBindingImpl;
import cn.callerio.news.databinding.DialogRewardClockInBindingImpl;
import cn.callerio.news.databinding.DialogRewardCommonBindingImpl;
import cn.callerio.news.databinding.DialogRewardDoubleBindingImpl;
import cn.callerio.news.databinding.DialogRewardGoldEggAcquireBindingImpl;
import cn.callerio.news.databinding.DialogRewardGoldEggPreviewBindingImpl;
import cn.callerio.news.databinding.DialogRewardLoadingBindingImpl;
import cn.callerio.news.databinding.DialogRewardLotteryResultBindingImpl;
import cn.callerio.news.databinding.DialogRewardMediaBindingImpl;
import cn.callerio.news.databinding.DialogRewardSimpleTaskBindingImpl;
import cn.callerio.news.databinding.DialogRewardStepExchangeBindingImpl;
import cn.callerio.news.databinding.DialogRewardStepExchangeDoubleBindingImpl;
import cn.callerio.news.databinding.DialogRewardStepRewardVideoLoadingBindingImpl;
import cn.callerio.news.databinding.DialogRewardTaskBoxBindingImpl;
import cn.callerio.news.databinding.DialogRewardVideoAwardBindingImpl;
import cn.callerio.news.databinding.DialogRewardWidgetAutoMakeMoneyDoubleBindingImpl;
import cn.callerio.news.databinding.DialogScoreAnimationBindingImpl;
import cn.callerio.news.databinding.DialogSentenceImageBindingImpl;
import cn.callerio.news.databinding.DialogSentenceImageRecyclerBindingImpl;
import cn.callerio.news.databinding.DialogSettingAutoPlayBindingImpl;
import cn.callerio.news.databinding.DialogShareSuccessBindingImpl;
import cn.callerio.news.databinding.DialogShortVideoRewardBindingImpl;
import cn.callerio.news.databinding.DialogShortVideoRewardGetBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterAmountChangedBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterDoubleRewardBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterExtractDescBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterFirstExtractBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHighEcpmWithdrawTaskBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHotArticleShareLayoutBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHotShareBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHotShareOkDialogBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterLoginBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterLoginRewardBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterMiddleEccpmTaskBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterProgressBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterSignNeedShareBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterSignProgressBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterUserReturnBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterWithdrawNotifyBindingImpl;
import cn.callerio.news.databinding.DialogTaskLoginDialogBindingImpl;
import cn.callerio.news.databinding.DialogTaskNewCenterLoginBindingImpl;
import cn.callerio.news.databinding.DialogTaskShareRewardBindingImpl;
import cn.callerio.news.databinding.DialogUserExitBindingImpl;
import cn.callerio.news.databinding.DialogWallpaperAddBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawChangeCoinBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawTaskBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawResultBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawRuleBindingImpl;
import cn.callerio.news.databinding.DramaActivityDetailBindingImpl;
import cn.callerio.news.databinding.FavoriteActivityBindingImpl;
import cn.callerio.news.databinding.FragmentArticleFeedFollowBindingImpl;
import cn.callerio.news.databinding.FragmentBusinessWebViewBindingImpl;
import cn.callerio.news.databinding.FragmentChannelEditBindingImpl;
import cn.callerio.news.databinding.FragmentClockPacketBindingImpl;
import cn.callerio.news.databinding.FragmentCommentDetailBindingImpl;
import cn.callerio.news.databinding.FragmentCommentListBindingImpl;
import cn.callerio.news.databinding.FragmentCreativeIncomeRankBindingImpl;
import cn.callerio.news.databinding.FragmentDebugAppInfoBindingImpl;
import cn.callerio.news.databinding.FragmentDebugTestBindingImpl;
import cn.callerio.news.databinding.FragmentDramaFavoriteBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHistoryBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeBingeWatchBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeChildBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeNewBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeRecommondChildBindingImpl;
import cn.callerio.news.databinding.FragmentDramaRecommendBindingImpl;
import cn.callerio.news.databinding.FragmentDramaSearchBindingImpl;
import cn.callerio.news.databinding.FragmentFakeUninstallBindingImpl;
import cn.callerio.news.databinding.FragmentFeedbackBindingImpl;
import cn.callerio.news.databinding.FragmentHomeTabDramaBindingImpl;
import cn.callerio.news.databinding.FragmentHomeTicketBindingImpl;
import cn.callerio.news.databinding.FragmentHomeVideoInnerListBindingImpl;
import cn.callerio.news.databinding.FragmentHotRankChildBindingImpl;
import cn.callerio.news.databinding.FragmentImagePagerBindingImpl;
import cn.callerio.news.databinding.FragmentInvitecodeNewBindingImpl;
import cn.callerio.news.databinding.FragmentMessageCenterBindingImpl;
import cn.callerio.news.databinding.FragmentMyUploadLittleVideoBindingImpl;
import cn.callerio.news.databinding.FragmentNewRedPacketUserImgBindingImpl;
import cn.callerio.news.databinding.FragmentNewVideoDetailsBindingImpl;
import cn.callerio.news.databinding.FragmentPartnerWebViewBindingImpl;
import cn.callerio.news.databinding.FragmentRedPacketFirstBindingImpl;
import cn.callerio.news.databinding.FragmentRedPacketUserBindingImpl;
import cn.callerio.news.databinding.FragmentReducePushBindingImpl;
import cn.callerio.news.databinding.FragmentSearchArticleBindingImpl;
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
import cn.callerio.news.databinding.ViewTaskCenterWithdarwHintBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterrRewadReadArticleBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterrRewadReadArticleItemBindingImpl;
import cn.callerio.news.databinding.ViewTimerComTaskBindingImpl;
import cn.callerio.news.databinding.WebTitleBarCloseBindingImpl;
import cn.callerio.news.databinding.WithDarwRedPacketCoinViewBindingImpl;
import cn.callerio.news.databinding.WithDarwRedPacketItemViewBindingImpl;
import cn.callerio.news.databinding.WithDarwRedPacketWelfareViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps generated binding layouts to their integer layout identifiers.
 *
 * Subclass of the data-binding library's DataBinderMapper; each LAYOUT_ constant below is a small
 * int that stands for one layout. Every value must stay unique, since two layouts sharing a number
 * could not be told apart once stored in the lookup table.
 *
 * Maps a layout id, plus the tag found on that layout's root view, to the binding class for that
 * layout. Every supported layout follows the same check-then-construct pattern. A new layout
 * therefore needs a case number, a tag string, an error name and a constructor call that all agree
 * with each other.
 *
 * Maps layout ids to their view binding implementations, checking the layout tag
 * and throwing when it does not match.
 *
 * Data binding mapper that turns a layout id plus the tag found on an inflated root view into the
 * matching generated binding class. Each case couples one numeric id, one expected tag string and
 * one binding constructor, so the three have to change together. Renumbering a case without moving
 * its tag and class would create the wrong binding, or fail the tag check for a view that is
 * otherwise valid.
 *
 * Maps a layout resource id to its binding class. Each layout is first turned into a dense
 * internal id (1 to 358), and that internal id picks the constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal id 1; (1 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_bind_phone_0.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  /**
   * Internal id 2; (2 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_browse_earn_0.
   */
  private static final int LAYOUT_ACTIVITYBROWSEEARN = 2;

  /**
   * Internal id 3; (3 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_browse_media_0.
   */
  private static final int LAYOUT_ACTIVITYBROWSEMEDIA = 3;

  /**
   * Internal id 4; (4 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_browse_native_media_0.
   */
  private static final int LAYOUT_ACTIVITYBROWSENATIVEMEDIA = 4;

  /**
   * Internal id 5; (5 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_browse_profitable_0.
   */
  private static final int LAYOUT_ACTIVITYBROWSEPROFITABLE = 5;

  /**
   * Internal id 6; (6 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_browse_reward_0.
   */
  private static final int LAYOUT_ACTIVITYBROWSEREWARD = 6;

  /**
   * Internal id 7; (7 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_debug_0.
   */
  private static final int LAYOUT_ACTIVITYDEBUG = 7;

  /**
   * Internal id 8; (8 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_hot_rank_0.
   */
  private static final int LAYOUT_ACTIVITYHOTRANK = 8;

  /**
   * Internal id 9; (9 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_little_video_0.
   */
  private static final int LAYOUT_ACTIVITYLITTLEVIDEO = 9;

  /**
   * Internal id 10; (10 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_login_by_phone_0.
   */
  private static final int LAYOUT_ACTIVITYLOGINBYPHONE = 10;

  /**
   * Internal id 11; (11 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_login_by_wechat_0.
   */
  private static final int LAYOUT_ACTIVITYLOGINBYWECHAT = 11;

  /**
   * Internal id 12; (12 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_market_0.
   */
  private static final int LAYOUT_ACTIVITYMARKET = 12;

  /**
   * Internal id 13; (13 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_market_reward_task_web_0.
   */
  private static final int LAYOUT_ACTIVITYMARKETREWARDTASKWEB = 13;

  /**
   * Internal id 14; (14 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_market_web_0.
   */
  private static final int LAYOUT_ACTIVITYMARKETWEB = 14;

  /**
   * Internal id 15; (15 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_mob_reward_load_prompt_0.
   */
  private static final int LAYOUT_ACTIVITYMOBREWARDLOADPROMPT = 15;

  /**
   * Internal id 16; (16 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_my_readed_0.
   */
  private static final int LAYOUT_ACTIVITYMYREADED = 16;

  /**
   * Internal id 17; (17 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_privacy_gather_setting_0.
   */
  private static final int LAYOUT_ACTIVITYPRIVACYGATHERSETTING = 17;

  /**
   * Internal id 18; (18 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_promote_media_value_0.
   */
  private static final int LAYOUT_ACTIVITYPROMOTEMEDIAVALUE = 18;

  /**
   * Internal id 19; (19 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_search_0.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  /**
   * Internal id 20; (20 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_sentence_0.
   */
  private static final int LAYOUT_ACTIVITYSENTENCE = 20;

  /**
   * Internal id 21; (21 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_sentence_item_0.
   */
  private static final int LAYOUT_ACTIVITYSENTENCEITEM = 21;

  /**
   * Internal id 22; (22 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_sentence_share_0.
   */
  private static final int LAYOUT_ACTIVITYSENTENCESHARE = 22;

  /**
   * Internal id 23; (23 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_share_0.
   */
  private static final int LAYOUT_ACTIVITYSHARE = 23;

  /**
   * Internal id 24; (24 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_splash_ad_0.
   */
  private static final int LAYOUT_ACTIVITYSPLASHAD = 24;

  /**
   * Internal id 25; (25 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_step_exchange_0.
   */
  private static final int LAYOUT_ACTIVITYSTEPEXCHANGE = 25;

  /**
   * Internal id 26; (26 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_upload_little_video_0.
   */
  private static final int LAYOUT_ACTIVITYUPLOADLITTLEVIDEO = 26;

  /**
   * Internal id 27; (27 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_user_follow_list_0.
   */
  private static final int LAYOUT_ACTIVITYUSERFOLLOWLIST = 27;

  /**
   * Internal id 28; (28 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_user_home_0.
   */
  private static final int LAYOUT_ACTIVITYUSERHOME = 28;

  /**
   * Internal id 29; (29 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_user_manager_0.
   */
  private static final int LAYOUT_ACTIVITYUSERMANAGER = 29;

  /**
   * Internal id 30; (30 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_user_priveacy_setting_0.
   */
  private static final int LAYOUT_ACTIVITYUSERPRIVEACYSETTING = 30;

  /**
   * Internal id 31; (31 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_wap_0.
   */
  private static final int LAYOUT_ACTIVITYWAP = 31;

  /**
   * Internal id 32; (32 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/activity_xian_wan_0.
   */
  private static final int LAYOUT_ACTIVITYXIANWAN = 32;

  /**
   * Internal id 33; (33 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/article_comment_item_0.
   */
  private static final int LAYOUT_ARTICLECOMMENTITEM = 33;

  /**
   * Internal id 34; (34 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/article_delete_layout_0.
   */
  private static final int LAYOUT_ARTICLEDELETELAYOUT = 34;

  /**
   * Internal id 35; (35 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/article_info_item_0.
   */
  private static final int LAYOUT_ARTICLEINFOITEM = 35;

  /**
   * Internal id 36; (36 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_alipay_with_draw_prepare_pay_0.
   */
  private static final int LAYOUT_DIALOGALIPAYWITHDRAWPREPAREPAY = 36;

  /**
   * Internal id 37; (37 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_article_relate_break_egg_0.
   */
  private static final int LAYOUT_DIALOGARTICLERELATEBREAKEGG = 37;

  /**
   * Internal id 38; (38 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_article_relate_red_0.
   */
  private static final int LAYOUT_DIALOGARTICLERELATERED = 38;

  /**
   * Internal id 39; (39 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_artilce_timer_bottom_0.
   */
  private static final int LAYOUT_DIALOGARTILCETIMERBOTTOM = 39;

  /**
   * Internal id 40; (40 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_artilce_timer_new_user_bottom_0.
   */
  private static final int LAYOUT_DIALOGARTILCETIMERNEWUSERBOTTOM = 40;

  /**
   * Internal id 41; (41 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_browse_earn_complete_0.
   */
  private static final int LAYOUT_DIALOGBROWSEEARNCOMPLETE = 41;

  /**
   * Internal id 42; (42 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_browse_earn_retain_0.
   */
  private static final int LAYOUT_DIALOGBROWSEEARNRETAIN = 42;

  /**
   * Internal id 43; (43 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_browse_earn_reward_0.
   */
  private static final int LAYOUT_DIALOGBROWSEEARNREWARD = 43;

  /**
   * Internal id 44; (44 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_browse_media_prompt_0.
   */
  private static final int LAYOUT_DIALOGBROWSEMEDIAPROMPT = 44;

  /**
   * Internal id 45; (45 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_browse_red_packet_0.
   */
  private static final int LAYOUT_DIALOGBROWSEREDPACKET = 45;

  /**
   * Internal id 46; (46 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_browse_reward_retain_0.
   */
  private static final int LAYOUT_DIALOGBROWSEREWARDRETAIN = 46;

  /**
   * Internal id 47; (47 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_center_comm_0.
   */
  private static final int LAYOUT_DIALOGCENTERCOMM = 47;

  /**
   * Internal id 48; (48 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_check_in_0.
   */
  private static final int LAYOUT_DIALOGCHECKIN = 48;

  /**
   * Internal id 49; (49 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, which requires the
   * root tag layout/dialog_clock_packet_user_history_0.
   */
  private static final int LAYOUT_DIALOGCLOCKPACKETUSERHISTORY = 49;

  /**
   * Internal id 50, the last of block 0: (50 - 1) / 50 = 0 keeps it in
   * internalGetViewDataBinding0, where the root tag must be layout/dialog_clock_slot_machine_0.
   * Without the minus one it would land in block 1.
   */
  private static final int LAYOUT_DIALOGCLOCKSLOTMACHINE = 50;

  /**
   * Internal id 51, the first of block 1: (51 - 1) / 50 = 1 routes it to
   * internalGetViewDataBinding1, which requires the root tag layout/dialog_comment_0.
   */
  private static final int LAYOUT_DIALOGCOMMENT = 51;

  /**
   * Internal id 52; (52 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_common_double_reward_0.
   */
  private static final int LAYOUT_DIALOGCOMMONDOUBLEREWARD = 52;

  /**
   * Internal id 53; (53 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_daily_withdraw_back_intercept_0.
   */
  private static final int LAYOUT_DIALOGDAILYWITHDRAWBACKINTERCEPT = 53;

  /**
   * Internal id 54; (54 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_daily_withdraw_luck_lottery_result_0.
   */
  private static final int LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT = 54;

  /**
   * Internal id 55; (55 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_daily_withdraw_luck_lottery_result_1_0, so the layout's own trailing _1
   * is followed by the usual _0.
   */
  private static final int LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT1 = 55;

  /**
   * Internal id 56; (56 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_daily_withdraw_luck_pan_0.
   */
  private static final int LAYOUT_DIALOGDAILYWITHDRAWLUCKPAN = 56;

  /**
   * Internal id 57; (57 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_daily_withdraw_plus_one_float_0.
   */
  private static final int LAYOUT_DIALOGDAILYWITHDRAWPLUSONEFLOAT = 57;

  /**
   * Internal id 58; (58 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_daily_withdraw_success_0.
   */
  private static final int LAYOUT_DIALOGDAILYWITHDRAWSUCCESS = 58;

  /**
   * Internal id 59; (59 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_double_reward_0.
   */
  private static final int LAYOUT_DIALOGDOUBLEREWARD = 59;

  /**
   * Internal id 60; (60 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_double_reward_with_hint_0.
   */
  private static final int LAYOUT_DIALOGDOUBLEREWARDWITHHINT = 60;

  /**
   * Internal id 61; (61 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_drama_play_more_list_0.
   */
  private static final int LAYOUT_DIALOGDRAMAPLAYMORELIST = 61;

  /**
   * Internal id 62; (62 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_drama_unlock_0.
   */
  private static final int LAYOUT_DIALOGDRAMAUNLOCK = 62;

  /**
   * Internal id 63; (63 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_fake_uninstall_0.
   */
  private static final int LAYOUT_DIALOGFAKEUNINSTALL = 63;

  /**
   * Internal id 64; (64 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_first_prompt_0.
   */
  private static final int LAYOUT_DIALOGFIRSTPROMPT = 64;

  /**
   * Internal id 65; (65 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_global_ad_0.
   */
  private static final int LAYOUT_DIALOGGLOBALAD = 65;

  /**
   * Internal id 66; (66 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_home_amount_changed_0.
   */
  private static final int LAYOUT_DIALOGHOMEAMOUNTCHANGED = 66;

  /**
   * Internal id 67; (67 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_home_exit_draw_0.
   */
  private static final int LAYOUT_DIALOGHOMEEXITDRAW = 67;

  /**
   * Internal id 68; (68 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_home_exit_draw_reward_0.
   */
  private static final int LAYOUT_DIALOGHOMEEXITDRAWREWARD = 68;

  /**
   * Internal id 69; (69 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_home_notf_permission_req_0.
   */
  private static final int LAYOUT_DIALOGHOMENOTFPERMISSIONREQ = 69;

  /**
   * Internal id 70; (70 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_home_notification_0.
   */
  private static final int LAYOUT_DIALOGHOMENOTIFICATION = 70;

  /**
   * Internal id 71; (71 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_home_notification_reward_0.
   */
  private static final int LAYOUT_DIALOGHOMENOTIFICATIONREWARD = 71;

  /**
   * Internal id 72; (72 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_home_red_first_0.
   */
  private static final int LAYOUT_DIALOGHOMEREDFIRST = 72;

  /**
   * Internal id 73; (73 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_home_red_second_0.
   */
  private static final int LAYOUT_DIALOGHOMEREDSECOND = 73;

  /**
   * Internal id 74; (74 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_home_task_center_7_day_0.
   */
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAY = 74;

  /**
   * Internal id 75; (75 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_home_task_center_7_day_bottom_0.
   */
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYBOTTOM = 75;

  /**
   * Internal id 76; (76 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_home_task_center_7_day_delay_0.
   */
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYDELAY = 76;

  /**
   * Internal id 77; (77 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_home_task_center_7_day_tomorrow_0.
   */
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYTOMORROW = 77;

  /**
   * Internal id 78; (78 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_home_task_center_7_day_unlock_0.
   */
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYUNLOCK = 78;

  /**
   * Internal id 79; (79 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_little_comment_0.
   */
  private static final int LAYOUT_DIALOGLITTLECOMMENT = 79;

  /**
   * Internal id 80; (80 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_little_product_0.
   */
  private static final int LAYOUT_DIALOGLITTLEPRODUCT = 80;

  /**
   * Internal id 81; (81 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_little_video_bind_phone_0.
   */
  private static final int LAYOUT_DIALOGLITTLEVIDEOBINDPHONE = 81;

  /**
   * Internal id 82; (82 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_little_video_upload_hint_0.
   */
  private static final int LAYOUT_DIALOGLITTLEVIDEOUPLOADHINT = 82;

  /**
   * Internal id 83; (83 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_log_out_cancel_0.
   */
  private static final int LAYOUT_DIALOGLOGOUTCANCEL = 83;

  /**
   * Internal id 84; (84 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_lottery_red_packet_0.
   */
  private static final int LAYOUT_DIALOGLOTTERYREDPACKET = 84;

  /**
   * Internal id 85; (85 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_market_detain_prompt_0.
   */
  private static final int LAYOUT_DIALOGMARKETDETAINPROMPT = 85;

  /**
   * Internal id 86; (86 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_market_install_prompt_0.
   */
  private static final int LAYOUT_DIALOGMARKETINSTALLPROMPT = 86;

  /**
   * Internal id 87; (87 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_market_media_prompt_0.
   */
  private static final int LAYOUT_DIALOGMARKETMEDIAPROMPT = 87;

  /**
   * Internal id 88; (88 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_market_prompt_0.
   */
  private static final int LAYOUT_DIALOGMARKETPROMPT = 88;

  /**
   * Internal id 89; (89 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_market_reward_task_download_0. The next field jumps to 97, because the
   * seven dialog_new_task and new_user ids 90 to 96 are declared further down.
   */
  private static final int LAYOUT_DIALOGMARKETREWARDTASKDOWNLOAD = 89;

  /**
   * Internal id 97, declared ahead of the smaller ids 90 to 96. Ids follow the put order in the
   * static block, where every dialog_new_ entry precedes the dialog_newcomer_ ones, while the
   * fields are ordered by their constant names. (97 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, and the tag is layout/dialog_newcomer_extract_0.
   */
  private static final int LAYOUT_DIALOGNEWCOMEREXTRACT = 97;

  /**
   * Internal id 98; (98 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_newcomer_extract_success_0.
   */
  private static final int LAYOUT_DIALOGNEWCOMEREXTRACTSUCCESS = 98;

  /**
   * Internal id 99; (99 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_newcomer_guide_reader_0.
   */
  private static final int LAYOUT_DIALOGNEWCOMERGUIDEREADER = 99;

  /**
   * Internal id 100, the last of block 1: (100 - 1) / 50 = 1 keeps it in
   * internalGetViewDataBinding1, which requires the root tag
   * layout/dialog_newcomer_invite_friends_0.
   */
  private static final int LAYOUT_DIALOGNEWCOMERINVITEFRIENDS = 100;

  /**
   * Internal id 101, the first of block 2: (101 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2, so the newcomer dialogs are split across two factory methods.
   * Tag: layout/dialog_newcomer_login_extract_0.
   */
  private static final int LAYOUT_DIALOGNEWCOMERLOGINEXTRACT = 101;

  /**
   * Internal id 102; (102 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_newcomer_pay_wait_0.
   */
  private static final int LAYOUT_DIALOGNEWCOMERPAYWAIT = 102;

  /**
   * Internal id 103; (103 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_newcomer_read_tips_0.
   */
  private static final int LAYOUT_DIALOGNEWCOMERREADTIPS = 103;

  /**
   * Internal id 104; (104 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_newcomer_reader_tips_0. This is a separate layout from the
   * read_tips one just above.
   */
  private static final int LAYOUT_DIALOGNEWCOMERREADERTIPS = 104;

  /**
   * Internal id 105; (105 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_newcomer_share_extract_0.
   */
  private static final int LAYOUT_DIALOGNEWCOMERSHAREEXTRACT = 105;

  /**
   * Internal id 106; (106 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_newcomer_share_finish_0.
   */
  private static final int LAYOUT_DIALOGNEWCOMERSHAREFINISH = 106;

  /**
   * Internal id 107; (107 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_newcomer_share_guide_v2_0.
   */
  private static final int LAYOUT_DIALOGNEWCOMERSHAREGUIDEV2 = 107;

  /**
   * Internal id 108; (108 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_newcomer_task_income_0.
   */
  private static final int LAYOUT_DIALOGNEWCOMERTASKINCOME = 108;

  /**
   * Internal id 109; (109 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_newcomer_task_reward_0.
   */
  private static final int LAYOUT_DIALOGNEWCOMERTASKREWARD = 109;

  /**
   * Internal id 110; (110 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_news_jinbi_0. In the put order dialog_news_ follows every
   * dialog_newcomer_ name.
   */
  private static final int LAYOUT_DIALOGNEWSJINBI = 110;

  /**
   * Numbered 90 although it is declared after ids 97 to 110. In the put order
   * dialog_new_task_exchange comes right after dialog_market_reward_task_download (89). (90 - 1) /
   * 50 = 1 selects internalGetViewDataBinding1, with tag layout/dialog_new_task_exchange_0.
   */
  private static final int LAYOUT_DIALOGNEWTASKEXCHANGE = 90;

  /**
   * Internal id 91; (91 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_new_task_quicken_withdraw_0.
   */
  private static final int LAYOUT_DIALOGNEWTASKQUICKENWITHDRAW = 91;

  /**
   * Internal id 92; (92 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_new_task_toast1_0.
   */
  private static final int LAYOUT_DIALOGNEWTASKTOAST1 = 92;

  /**
   * Internal id 93; (93 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_new_task_toast2_0.
   */
  private static final int LAYOUT_DIALOGNEWTASKTOAST2 = 93;

  /**
   * Internal id 94; (94 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_new_task_toast3_0.
   */
  private static final int LAYOUT_DIALOGNEWTASKTOAST3 = 94;

  /**
   * Internal id 95; (95 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, which requires the
   * root tag layout/dialog_new_task_withdraw_tips_0.
   */
  private static final int LAYOUT_DIALOGNEWTASKWITHDRAWTIPS = 95;

  /**
   * Internal id 96, the last of the out-of-order run; (96 - 1) / 50 = 1 routes it to
   * internalGetViewDataBinding1, which requires the root tag layout/dialog_new_user_read_0. After
   * this field, numbering resumes at 111.
   */
  private static final int LAYOUT_DIALOGNEWUSERREAD = 96;

  /**
   * Internal id 111; (111 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_open_thrid_0.
   */
  private static final int LAYOUT_DIALOGOPENTHRID = 111;

  /**
   * Internal id 112; (112 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_quit_force_show_ad_loading_0.
   */
  private static final int LAYOUT_DIALOGQUITFORCESHOWADLOADING = 112;

  /**
   * Internal id 113; (113 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_red_packet_exit_0.
   */
  private static final int LAYOUT_DIALOGREDPACKETEXIT = 113;

  /**
   * Internal id 114; (114 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_red_packet_sign_tomorrow_0.
   */
  private static final int LAYOUT_DIALOGREDPACKETSIGNTOMORROW = 114;

  /**
   * Internal id 115; (115 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_red_with_draw_pay_wait_0.
   */
  private static final int LAYOUT_DIALOGREDWITHDRAWPAYWAIT = 115;

  /**
   * Internal id 116; (116 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_red_with_draw_result_0.
   */
  private static final int LAYOUT_DIALOGREDWITHDRAWRESULT = 116;

  /**
   * Internal id 117; (117 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_clock_in_0.
   */
  private static final int LAYOUT_DIALOGREWARDCLOCKIN = 117;

  /**
   * Internal id 118; (118 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_common_0.
   */
  private static final int LAYOUT_DIALOGREWARDCOMMON = 118;

  /**
   * Internal id 119; (119 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_double_0.
   */
  private static final int LAYOUT_DIALOGREWARDDOUBLE = 119;

  /**
   * Internal id 120; (120 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_gold_egg_acquire_0.
   */
  private static final int LAYOUT_DIALOGREWARDGOLDEGGACQUIRE = 120;

  /**
   * Internal id 121; (121 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_gold_egg_preview_0.
   */
  private static final int LAYOUT_DIALOGREWARDGOLDEGGPREVIEW = 121;

  /**
   * Internal id 122; (122 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_loading_0.
   */
  private static final int LAYOUT_DIALOGREWARDLOADING = 122;

  /**
   * Internal id 123; (123 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_lottery_result_0.
   */
  private static final int LAYOUT_DIALOGREWARDLOTTERYRESULT = 123;

  /**
   * Internal id 124; (124 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_media_0.
   */
  private static final int LAYOUT_DIALOGREWARDMEDIA = 124;

  /**
   * Internal id 125; (125 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_simple_task_0.
   */
  private static final int LAYOUT_DIALOGREWARDSIMPLETASK = 125;

  /**
   * Internal id 126; (126 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_step_exchange_0.
   */
  private static final int LAYOUT_DIALOGREWARDSTEPEXCHANGE = 126;

  /**
   * Internal id 127; (127 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_step_exchange_double_0.
   */
  private static final int LAYOUT_DIALOGREWARDSTEPEXCHANGEDOUBLE = 127;

  /**
   * Internal id 128; (128 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_step_reward_video_loading_0.
   */
  private static final int LAYOUT_DIALOGREWARDSTEPREWARDVIDEOLOADING = 128;

  /**
   * Internal id 129; (129 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_task_box_0.
   */
  private static final int LAYOUT_DIALOGREWARDTASKBOX = 129;

  /**
   * Internal id 130; (130 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_video_award_0.
   */
  private static final int LAYOUT_DIALOGREWARDVIDEOAWARD = 130;

  /**
   * Internal id 131; (131 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_reward_widget_auto_make_money_double_0.
   */
  private static final int LAYOUT_DIALOGREWARDWIDGETAUTOMAKEMONEYDOUBLE = 131;

  /**
   * Internal id 132; (132 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_score_animation_0.
   */
  private static final int LAYOUT_DIALOGSCOREANIMATION = 132;

  /**
   * Internal id 133; (133 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_sentence_image_0.
   */
  private static final int LAYOUT_DIALOGSENTENCEIMAGE = 133;

  /**
   * Internal id 134; (134 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_sentence_image_recycler_0.
   */
  private static final int LAYOUT_DIALOGSENTENCEIMAGERECYCLER = 134;

  /**
   * Internal id 135; (135 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_setting_auto_play_0.
   */
  private static final int LAYOUT_DIALOGSETTINGAUTOPLAY = 135;

  /**
   * Internal id 136; (136 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_share_success_0.
   */
  private static final int LAYOUT_DIALOGSHARESUCCESS = 136;

  /**
   * Internal id 137; (137 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_short_video_reward_0.
   */
  private static final int LAYOUT_DIALOGSHORTVIDEOREWARD = 137;

  /**
   * Internal id 138; (138 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_short_video_reward_get_0.
   */
  private static final int LAYOUT_DIALOGSHORTVIDEOREWARDGET = 138;

  /**
   * Internal id 139; (139 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_task_center_amount_changed_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERAMOUNTCHANGED = 139;

  /**
   * Internal id 140; (140 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_task_center_double_reward_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERDOUBLEREWARD = 140;

  /**
   * Internal id 141; (141 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_task_center_extract_desc_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTEREXTRACTDESC = 141;

  /**
   * Internal id 142; (142 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_task_center_first_extract_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERFIRSTEXTRACT = 142;

  /**
   * Internal id 143; (143 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_task_center_high_ecpm_withdraw_task_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERHIGHECPMWITHDRAWTASK = 143;

  /**
   * Internal id 144; (144 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_task_center_hot_article_share_layout_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERHOTARTICLESHARELAYOUT = 144;

  /**
   * Internal id 145; (145 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_task_center_hot_share_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERHOTSHARE = 145;

  /**
   * Internal id 146; (146 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_task_center_hot_share_ok_dialog_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERHOTSHAREOKDIALOG = 146;

  /**
   * Internal id 147; (147 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_task_center_login_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERLOGIN = 147;

  /**
   * Internal id 148; (148 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_task_center_login_reward_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERLOGINREWARD = 148;

  /**
   * Internal id 149; (149 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, which requires
   * the root tag layout/dialog_task_center_middle_eccpm_task_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERMIDDLEECCPMTASK = 149;

  /**
   * Internal id 150, the last of block 2: (150 - 1) / 50 = 2 keeps it in
   * internalGetViewDataBinding2, which requires the root tag layout/dialog_task_center_progress_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERPROGRESS = 150;

  /**
   * Internal id 151, the first of block 3: (151 - 1) / 50 = 3 routes it to
   * internalGetViewDataBinding3, which requires the root tag
   * layout/dialog_task_center_sign_need_share_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERSIGNNEEDSHARE = 151;

  /**
   * Internal id 152; (152 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/dialog_task_center_sign_progress_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERSIGNPROGRESS = 152;

  /**
   * Internal id 153; (153 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/dialog_task_center_user_return_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERUSERRETURN = 153;

  /**
   * Internal id 154; (154 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/dialog_task_center_withdraw_notify_0.
   */
  private static final int LAYOUT_DIALOGTASKCENTERWITHDRAWNOTIFY = 154;

  /**
   * Internal id 155; (155 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/dialog_task_login_dialog_0.
   */
  private static final int LAYOUT_DIALOGTASKLOGINDIALOG = 155;

  /**
   * Internal id 156; (156 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/dialog_task_new_center_login_0.
   */
  private static final int LAYOUT_DIALOGTASKNEWCENTERLOGIN = 156;

  /**
   * Internal id 157; (157 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/dialog_task_share_reward_0.
   */
  private static final int LAYOUT_DIALOGTASKSHAREREWARD = 157;

  /**
   * Internal id 158; (158 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/dialog_user_exit_0.
   */
  private static final int LAYOUT_DIALOGUSEREXIT = 158;

  /**
   * Internal id 159; (159 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/dialog_wallpaper_add_0.
   */
  private static final int LAYOUT_DIALOGWALLPAPERADD = 159;

  /**
   * Internal id 160; (160 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/dialog_with_draw_0.
   */
  private static final int LAYOUT_DIALOGWITHDRAW = 160;

  /**
   * Internal id 161; (161 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/dialog_with_draw_change_coin_0.
   */
  private static final int LAYOUT_DIALOGWITHDRAWCHANGECOIN = 161;

  /**
   * Internal id 163, declared before 162. In the put order dialog_with_draw_task precedes
   * dialog_withdraw_result, so this field gets the later number. (163 - 1) / 50 = 3 selects
   * internalGetViewDataBinding3, with tag layout/dialog_withdraw_result_0.
   */
  private static final int LAYOUT_DIALOGWITHDRAWRESULT = 163;

  /**
   * Internal id 164; (164 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/dialog_withdraw_rule_0.
   */
  private static final int LAYOUT_DIALOGWITHDRAWRULE = 164;

  /**
   * Internal id 162, declared after 163 and 164 because the field order drops underscores, while
   * the put order keeps dialog_with_draw_task ahead of dialog_withdraw_*. (162 - 1) / 50 = 3
   * selects internalGetViewDataBinding3, with tag layout/dialog_with_draw_task_0.
   */
  private static final int LAYOUT_DIALOGWITHDRAWTASK = 162;

  /**
   * Internal id 165; (165 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/drama_activity_detail_0.
   */
  private static final int LAYOUT_DRAMAACTIVITYDETAIL = 165;

  /**
   * Internal id 166; (166 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/favorite_activity_0.
   */
  private static final int LAYOUT_FAVORITEACTIVITY = 166;

  /**
   * Internal id 167; (167 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_article_feed_follow_0.
   */
  private static final int LAYOUT_FRAGMENTARTICLEFEEDFOLLOW = 167;

  /**
   * Internal id 168; (168 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_business_web_view_0.
   */
  private static final int LAYOUT_FRAGMENTBUSINESSWEBVIEW = 168;

  /**
   * Internal id 169; (169 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_channel_edit_0.
   */
  private static final int LAYOUT_FRAGMENTCHANNELEDIT = 169;

  /**
   * Internal id 170; (170 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_clock_packet_0.
   */
  private static final int LAYOUT_FRAGMENTCLOCKPACKET = 170;

  /**
   * Internal id 171; (171 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_comment_detail_0.
   */
  private static final int LAYOUT_FRAGMENTCOMMENTDETAIL = 171;

  /**
   * Internal id 172; (172 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_comment_list_0.
   */
  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 172;

  /**
   * Internal id 173; (173 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_creative_income_rank_0.
   */
  private static final int LAYOUT_FRAGMENTCREATIVEINCOMERANK = 173;

  /**
   * Internal id 174; (174 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_debug_app_info_0.
   */
  private static final int LAYOUT_FRAGMENTDEBUGAPPINFO = 174;

  /**
   * Internal id 175; (175 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_debug_test_0.
   */
  private static final int LAYOUT_FRAGMENTDEBUGTEST = 175;

  /**
   * Internal id 176; (176 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_drama_favorite_0.
   */
  private static final int LAYOUT_FRAGMENTDRAMAFAVORITE = 176;

  /**
   * Internal id 177; (177 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_drama_history_0.
   */
  private static final int LAYOUT_FRAGMENTDRAMAHISTORY = 177;

  /**
   * Internal id 178; (178 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_drama_home_binge_watch_0.
   */
  private static final int LAYOUT_FRAGMENTDRAMAHOMEBINGEWATCH = 178;

  /**
   * Internal id 179; (179 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_drama_home_child_0.
   */
  private static final int LAYOUT_FRAGMENTDRAMAHOMECHILD = 179;

  /**
   * Internal id 180; (180 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_drama_home_new_0.
   */
  private static final int LAYOUT_FRAGMENTDRAMAHOMENEW = 180;

  /**
   * Internal id 181; (181 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_drama_home_recommond_child_0.
   */
  private static final int LAYOUT_FRAGMENTDRAMAHOMERECOMMONDCHILD = 181;

  /**
   * Internal id 182; (182 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_drama_recommend_0.
   */
  private static final int LAYOUT_FRAGMENTDRAMARECOMMEND = 182;

  /**
   * Internal id 183; (183 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_drama_search_0.
   */
  private static final int LAYOUT_FRAGMENTDRAMASEARCH = 183;

  /**
   * Internal id 184; (184 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_fake_uninstall_0.
   */
  private static final int LAYOUT_FRAGMENTFAKEUNINSTALL = 184;

  /**
   * Internal id 185; (185 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_feedback_0.
   */
  private static final int LAYOUT_FRAGMENTFEEDBACK = 185;

  /**
   * Internal id 186; (186 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_home_tab_drama_0.
   */
  private static final int LAYOUT_FRAGMENTHOMETABDRAMA = 186;

  /**
   * Internal id 187; (187 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_home_ticket_0.
   */
  private static final int LAYOUT_FRAGMENTHOMETICKET = 187;

  /**
   * Internal id 188; (188 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_home_video_inner_list_0.
   */
  private static final int LAYOUT_FRAGMENTHOMEVIDEOINNERLIST = 188;

  /**
   * Internal id 189; (189 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_hot_rank_child_0.
   */
  private static final int LAYOUT_FRAGMENTHOTRANKCHILD = 189;

  /**
   * Internal id 190; (190 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_image_pager_0.
   */
  private static final int LAYOUT_FRAGMENTIMAGEPAGER = 190;

  /**
   * Internal id 191; (191 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_invitecode_new_0.
   */
  private static final int LAYOUT_FRAGMENTINVITECODENEW = 191;

  /**
   * Internal id 192; (192 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_message_center_0.
   */
  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 192;

  /**
   * Internal id 193; (193 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_my_upload_little_video_0.
   */
  private static final int LAYOUT_FRAGMENTMYUPLOADLITTLEVIDEO = 193;

  /**
   * Internal id 194; (194 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_new_red_packet_user_img_0.
   */
  private static final int LAYOUT_FRAGMENTNEWREDPACKETUSERIMG = 194;

  /**
   * Internal id 195; (195 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_new_video_details_0.
   */
  private static final int LAYOUT_FRAGMENTNEWVIDEODETAILS = 195;

  /**
   * Internal id 196; (196 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_partner_web_view_0.
   */
  private static final int LAYOUT_FRAGMENTPARTNERWEBVIEW = 196;

  /**
   * Internal id 197; (197 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_red_packet_first_0.
   */
  private static final int LAYOUT_FRAGMENTREDPACKETFIRST = 197;

  /**
   * Internal id 198; (198 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_red_packet_user_0.
   */
  private static final int LAYOUT_FRAGMENTREDPACKETUSER = 198;

  /**
   * Internal id 199; (199 - 1) / 50 = 3 routes it to internalGetViewDataBinding3, which requires
   * the root tag layout/fragment_reduce_push_0.
   */
  private static final int LAYOUT_FRAGMENTREDUCEPUSH = 199;

  /**
   * Internal id 200, the last of block 3: (200 - 1) / 50 = 3 keeps it in
   * internalGetViewDataBinding3, which requires the root tag layout/fragment_search_article_0.
   */
  private static final int LAYOUT_FRAGMENTSEARCHARTICLE = 200;

  /**
   * Internal id 201, the first of block 4: (201 - 1) / 50 = 4 routes it to
   * internalGetViewDataBinding4, which requires the root tag layout/fragment_search_composite_0.
   */
  private static final int LAYOUT_FRAGMENTSEARCHCOMPOSITE = 201;

  /**
   * Internal id 202; (202 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_search_hot_rank_child_0.
   */
  private static final int LAYOUT_FRAGMENTSEARCHHOTRANKCHILD = 202;

  /**
   * Internal id 203; (203 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_search_result_0.
   */
  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 203;

  /**
   * Internal id 204; (204 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_search_user_0.
   */
  private static final int LAYOUT_FRAGMENTSEARCHUSER = 204;

  /**
   * Internal id 205; (205 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_sentence_0.
   */
  private static final int LAYOUT_FRAGMENTSENTENCE = 205;

  /**
   * Internal id 206; (206 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_setting_0.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 206;

  /**
   * Internal id 207; (207 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_setting_font_0.
   */
  private static final int LAYOUT_FRAGMENTSETTINGFONT = 207;

  /**
   * Internal id 208; (208 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_shake_game_detail_0.
   */
  private static final int LAYOUT_FRAGMENTSHAKEGAMEDETAIL = 208;

  /**
   * Internal id 209; (209 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_short_video_0.
   */
  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 209;

  /**
   * Internal id 210; (210 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_short_video_api_0.
   */
  private static final int LAYOUT_FRAGMENTSHORTVIDEOAPI = 210;

  /**
   * Internal id 211; (211 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_simple_mob_roi_10_0.
   */
  private static final int LAYOUT_FRAGMENTSIMPLEMOBROI10 = 211;

  /**
   * Internal id 213, declared before 212: fragment_simple_web_view_new comes first in the put
   * order, so this plain webview layout takes the next number. (213 - 1) / 50 = 4 selects
   * internalGetViewDataBinding4, with tag layout/fragment_simple_webview_0.
   */
  private static final int LAYOUT_FRAGMENTSIMPLEWEBVIEW = 213;

  /**
   * Internal id 212, declared after 213. Its put precedes fragment_simple_webview because '_'
   * sorts before 'v' in the layout names. (212 - 1) / 50 = 4 selects internalGetViewDataBinding4,
   * with tag layout/fragment_simple_web_view_new_0.
   */
  private static final int LAYOUT_FRAGMENTSIMPLEWEBVIEWNEW = 212;

  /**
   * Internal id 214; (214 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_task_center_0.
   */
  private static final int LAYOUT_FRAGMENTTASKCENTER = 214;

  /**
   * Internal id 215; (215 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_task_center_new_0.
   */
  private static final int LAYOUT_FRAGMENTTASKCENTERNEW = 215;

  /**
   * Internal id 216; (216 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_topic_layout_0.
   */
  private static final int LAYOUT_FRAGMENTTOPICLAYOUT = 216;

  /**
   * Internal id 217; (217 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_update_dialog_0.
   */
  private static final int LAYOUT_FRAGMENTUPDATEDIALOG = 217;

  /**
   * Internal id 218; (218 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_usercenter_0.
   */
  private static final int LAYOUT_FRAGMENTUSERCENTER = 218;

  /**
   * Internal id 219; (219 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_userinfo_0.
   */
  private static final int LAYOUT_FRAGMENTUSERINFO = 219;

  /**
   * Internal id 220; (220 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_video_feed_0.
   */
  private static final int LAYOUT_FRAGMENTVIDEOFEED = 220;

  /**
   * Internal id 221; (221 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_video_v2_0.
   */
  private static final int LAYOUT_FRAGMENTVIDEOV2 = 221;

  /**
   * Internal id 222; (222 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_webview_ad_0.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEWAD = 222;

  /**
   * Internal id 223; (223 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_webview_pure_0.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEWPURE = 223;

  /**
   * Internal id 224; (224 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_webview_x5_ad_0.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEWX5AD = 224;

  /**
   * Internal id 225; (225 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_withdraw_new_0.
   */
  private static final int LAYOUT_FRAGMENTWITHDRAWNEW = 225;

  /**
   * Internal id 226; (226 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_withdraw_red_packet_0.
   */
  private static final int LAYOUT_FRAGMENTWITHDRAWREDPACKET = 226;

  /**
   * Internal id 227; (227 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_withdrawal_0.
   */
  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 227;

  /**
   * Internal id 228; (228 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/fragment_x5_webview_0.
   */
  private static final int LAYOUT_FRAGMENTX5WEBVIEW = 228;

  /**
   * Internal id 229, the first of the nine ids whose binding takes a View array. With a single
   * view, (229 - 1) / 50 = 4 sends it to internalGetViewDataBinding4, which wraps the view in an
   * array. The View[] overload of getDataBinder also matches 229. Tag: layout/frame_layout_0.
   */
  private static final int LAYOUT_FRAMELAYOUT = 229;

  /**
   * Internal id 230; (230 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/guide_user_active_center_0.
   */
  private static final int LAYOUT_GUIDEUSERACTIVECENTER = 230;

  /**
   * Internal id 231; (231 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/guide_with_draw_red_coin_0.
   */
  private static final int LAYOUT_GUIDEWITHDRAWREDCOIN = 231;

  /**
   * Internal id 232; (232 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/header_drama_home_history_0.
   */
  private static final int LAYOUT_HEADERDRAMAHOMEHISTORY = 232;

  /**
   * Internal id 233, a View-array binding: (233 - 1) / 50 = 4 sends a single view to
   * internalGetViewDataBinding4 wrapped in an array, and the View[] overload handles it too. Tag:
   * layout/home_app_widget_entrance_view_0.
   */
  private static final int LAYOUT_HOMEAPPWIDGETENTRANCEVIEW = 233;

  /**
   * Internal id 234; (234 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/home_channel_hot_rank_0.
   */
  private static final int LAYOUT_HOMECHANNELHOTRANK = 234;

  /**
   * Internal id 235, a View-array binding: (235 - 1) / 50 = 4 sends a single view to
   * internalGetViewDataBinding4 wrapped in an array, and the View[] overload handles it too. Tag:
   * layout/home_duration_view_0.
   */
  private static final int LAYOUT_HOMEDURATIONVIEW = 235;

  /**
   * Internal id 236; (236 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/in_article_bottom_type_0.
   */
  private static final int LAYOUT_INARTICLEBOTTOMTYPE = 236;

  /**
   * Internal id 237; (237 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/in_item_user_center_active_0.
   */
  private static final int LAYOUT_INITEMUSERCENTERACTIVE = 237;

  /**
   * Internal id 238; (238 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/in_user_active_center_0.
   */
  private static final int LAYOUT_INUSERACTIVECENTER = 238;

  /**
   * Internal id 239; (239 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/in_user_line_0.
   */
  private static final int LAYOUT_INUSERLINE = 239;

  /**
   * Internal id 240; (240 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/in_user_line_banner1_0.
   */
  private static final int LAYOUT_INUSERLINEBANNER1 = 240;

  /**
   * Internal id 241; (241 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/in_user_line_banner2_0.
   */
  private static final int LAYOUT_INUSERLINEBANNER2 = 241;

  /**
   * Internal id 242; (242 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/in_user_line_body_0.
   */
  private static final int LAYOUT_INUSERLINEBODY = 242;

  /**
   * Internal id 243; (243 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/in_user_line_foot1_v2_0.
   */
  private static final int LAYOUT_INUSERLINEFOOT1V2 = 243;

  /**
   * Internal id 244; (244 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/in_user_line_header_0.
   */
  private static final int LAYOUT_INUSERLINEHEADER = 244;

  /**
   * Internal id 245; (245 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/item_app_widget_detail_shake_0.
   */
  private static final int LAYOUT_ITEMAPPWIDGETDETAILSHAKE = 245;

  /**
   * Internal id 246; (246 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/item_app_widget_shake_waiting_0.
   */
  private static final int LAYOUT_ITEMAPPWIDGETSHAKEWAITING = 246;

  /**
   * Internal id 247; (247 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/item_article_hot_rank_0.
   */
  private static final int LAYOUT_ITEMARTICLEHOTRANK = 247;

  /**
   * Internal id 248; (248 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/item_article_interactive_0.
   */
  private static final int LAYOUT_ITEMARTICLEINTERACTIVE = 248;

  /**
   * Internal id 249; (249 - 1) / 50 = 4 routes it to internalGetViewDataBinding4, which requires
   * the root tag layout/item_article_topic_0.
   */
  private static final int LAYOUT_ITEMARTICLETOPIC = 249;

  /**
   * Internal id 250, the last of block 4: (250 - 1) / 50 = 4 keeps it in
   * internalGetViewDataBinding4, which requires the root tag layout/item_article_topic_old_0.
   */
  private static final int LAYOUT_ITEMARTICLETOPICOLD = 250;

  /**
   * Internal id 251, the first of block 5: (251 - 1) / 50 = 5 routes it to
   * internalGetViewDataBinding5, which requires the root tag layout/item_articlelist_0.
   */
  private static final int LAYOUT_ITEMARTICLELIST = 251;

  /**
   * Internal id 252; (252 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_drama_search_result_0.
   */
  private static final int LAYOUT_ITEMDRAMASEARCHRESULT = 252;

  /**
   * Internal id 253; (253 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_drama_series_0.
   */
  private static final int LAYOUT_ITEMDRAMASERIES = 253;

  /**
   * Internal id 254; (254 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_drama_video_0.
   */
  private static final int LAYOUT_ITEMDRAMAVIDEO = 254;

  /**
   * Internal id 255; (255 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_drama_video_favorite_0.
   */
  private static final int LAYOUT_ITEMDRAMAVIDEOFAVORITE = 255;

  /**
   * Internal id 256; (256 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_drama_video_history_0.
   */
  private static final int LAYOUT_ITEMDRAMAVIDEOHISTORY = 256;

  /**
   * Internal id 257; (257 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_drama_video_history_2_0.
   */
  private static final int LAYOUT_ITEMDRAMAVIDEOHISTORY2 = 257;

  /**
   * Internal id 258; (258 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_drama_video_recommend_home_0.
   */
  private static final int LAYOUT_ITEMDRAMAVIDEORECOMMENDHOME = 258;

  /**
   * Internal id 259; (259 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_home_today_rank_layout_0.
   */
  private static final int LAYOUT_ITEMHOMETODAYRANKLAYOUT = 259;

  /**
   * Internal id 260; (260 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_list_topic_action_item_layout_0.
   */
  private static final int LAYOUT_ITEMLISTTOPICACTIONITEMLAYOUT = 260;

  /**
   * Internal id 261; (261 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_list_topic_bottom_layout_0.
   */
  private static final int LAYOUT_ITEMLISTTOPICBOTTOMLAYOUT = 261;

  /**
   * Internal id 262; (262 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_list_topic_hearder_0.
   */
  private static final int LAYOUT_ITEMLISTTOPICHEARDER = 262;

  /**
   * Internal id 263; (263 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_list_topic_title_layout_0.
   */
  private static final int LAYOUT_ITEMLISTTOPICTITLELAYOUT = 263;

  /**
   * Internal id 264; (264 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_market_task_0.
   */
  private static final int LAYOUT_ITEMMARKETTASK = 264;

  /**
   * Internal id 265; (265 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_promote_media_value_0.
   */
  private static final int LAYOUT_ITEMPROMOTEMEDIAVALUE = 265;

  /**
   * Internal id 266; (266 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_rcy_article_channel_0.
   */
  private static final int LAYOUT_ITEMRCYARTICLECHANNEL = 266;

  /**
   * Internal id 267; (267 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_rcy_creative_income_0.
   */
  private static final int LAYOUT_ITEMRCYCREATIVEINCOME = 267;

  /**
   * Internal id 268; (268 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_rcy_dialog_update_0.
   */
  private static final int LAYOUT_ITEMRCYDIALOGUPDATE = 268;

  /**
   * Internal id 269; (269 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_rcy_my_upload_little_video_0.
   */
  private static final int LAYOUT_ITEMRCYMYUPLOADLITTLEVIDEO = 269;

  /**
   * Internal id 270; (270 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_sentence_image_0.
   */
  private static final int LAYOUT_ITEMSENTENCEIMAGE = 270;

  /**
   * Internal id 271; (271 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_shake_game_share_article_0.
   */
  private static final int LAYOUT_ITEMSHAKEGAMESHAREARTICLE = 271;

  /**
   * Internal id 272; (272 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_share_0.
   */
  private static final int LAYOUT_ITEMSHARE = 272;

  /**
   * Internal id 273; (273 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_simple_mob_roi_10_0.
   */
  private static final int LAYOUT_ITEMSIMPLEMOBROI10 = 273;

  /**
   * Internal id 274; (274 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_taskcenter_list_task_child_0.
   */
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILD = 274;

  /**
   * Internal id 275; (275 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_taskcenter_list_task_child_new_0.
   */
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILDNEW = 275;

  /**
   * Internal id 276; (276 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_taskcenter_list_task_child_video_0.
   */
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO = 276;

  /**
   * Internal id 277; (277 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_taskcenter_list_task_item_0.
   */
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKITEM = 277;

  /**
   * Internal id 278; (278 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_taskcenter_list_task_item_new_0.
   */
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKITEMNEW = 278;

  /**
   * Internal id 279; (279 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_taskcenter_newcomer_task_v3_0.
   */
  private static final int LAYOUT_ITEMTASKCENTERNEWCOMERTASKV3 = 279;

  /**
   * Internal id 280; (280 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_taskcenter_sign_0.
   */
  private static final int LAYOUT_ITEMTASKCENTERSIGN = 280;

  /**
   * Internal id 281; (281 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_topic_up_header_layout_0.
   */
  private static final int LAYOUT_ITEMTOPICUPHEADERLAYOUT = 281;

  /**
   * Internal id 282; (282 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/item_video_feed_0.
   */
  private static final int LAYOUT_ITEMVIDEOFEED = 282;

  /**
   * Internal id 283; (283 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_center_loading_0.
   */
  private static final int LAYOUT_LAYOUTCENTERLOADING = 283;

  /**
   * Internal id 284, a View-array binding: (284 - 1) / 50 = 5 sends a single view to
   * internalGetViewDataBinding5 wrapped in an array, and the View[] overload handles it too. Tag:
   * layout/layout_daily_withdraw_float_view_0.
   */
  private static final int LAYOUT_LAYOUTDAILYWITHDRAWFLOATVIEW = 284;

  /**
   * Internal id 285; (285 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_home_article_read_guide_0.
   */
  private static final int LAYOUT_LAYOUTHOMEARTICLEREADGUIDE = 285;

  /**
   * Internal id 286; (286 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_home_bottom_progress_view_0.
   */
  private static final int LAYOUT_LAYOUTHOMEBOTTOMPROGRESSVIEW = 286;

  /**
   * Internal id 287; (287 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_hot_rank_header_0.
   */
  private static final int LAYOUT_LAYOUTHOTRANKHEADER = 287;

  /**
   * Internal id 288; (288 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_reward_guide_0.
   */
  private static final int LAYOUT_LAYOUTREWARDGUIDE = 288;

  /**
   * Internal id 289; (289 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_reward_guide2_0.
   */
  private static final int LAYOUT_LAYOUTREWARDGUIDE2 = 289;

  /**
   * Internal id 290; (290 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_reward_home_left_0.
   */
  private static final int LAYOUT_LAYOUTREWARDHOMELEFT = 290;

  /**
   * Internal id 291; (291 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_reward_progress_view_0.
   */
  private static final int LAYOUT_LAYOUTREWARDPROGRESSVIEW = 291;

  /**
   * Internal id 292, a View-array binding: (292 - 1) / 50 = 5 sends a single view to
   * internalGetViewDataBinding5 wrapped in an array, and the View[] overload handles it too. Tag:
   * layout/layout_reward_short_video_0.
   */
  private static final int LAYOUT_LAYOUTREWARDSHORTVIDEO = 292;

  /**
   * Internal id 293; (293 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_reward_upgrade_0.
   */
  private static final int LAYOUT_LAYOUTREWARDUPGRADE = 293;

  /**
   * Internal id 294; (294 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_reward_v2_0.
   */
  private static final int LAYOUT_LAYOUTREWARDV2 = 294;

  /**
   * Internal id 295; (295 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_reward_view_0.
   */
  private static final int LAYOUT_LAYOUTREWARDVIEW = 295;

  /**
   * Internal id 296; (296 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_reward_view_for_egg_0.
   */
  private static final int LAYOUT_LAYOUTREWARDVIEWFOREGG = 296;

  /**
   * Internal id 297; (297 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_reward_view_for_new_task_0.
   */
  private static final int LAYOUT_LAYOUTREWARDVIEWFORNEWTASK = 297;

  /**
   * Internal id 298, a View-array binding: (298 - 1) / 50 = 5 sends a single view to
   * internalGetViewDataBinding5 wrapped in an array, and the View[] overload handles it too. Tag:
   * layout/layout_short_video_box_0.
   */
  private static final int LAYOUT_LAYOUTSHORTVIDEOBOX = 298;

  /**
   * Internal id 299; (299 - 1) / 50 = 5 routes it to internalGetViewDataBinding5, which requires
   * the root tag layout/layout_short_video_box_api_0. Unlike 298, its binding takes a single view.
   */
  private static final int LAYOUT_LAYOUTSHORTVIDEOBOXAPI = 299;

  /**
   * Internal id 300, the last of block 5: (300 - 1) / 50 = 5 keeps it in
   * internalGetViewDataBinding5, which requires the root tag
   * layout/layout_task_center_daily_withdraw_guide_0.
   */
  private static final int LAYOUT_LAYOUTTASKCENTERDAILYWITHDRAWGUIDE = 300;

  /**
   * Internal id 301, the first of block 6: (301 - 1) / 50 = 6 routes it to
   * internalGetViewDataBinding6, which requires the root tag
   * layout/layout_task_center_extract_guide_0.
   */
  private static final int LAYOUT_LAYOUTTASKCENTEREXTRACTGUIDE = 301;

  /**
   * Internal id 302, a View-array binding: (302 - 1) / 50 = 6 sends a single view to
   * internalGetViewDataBinding6 wrapped in an array, and the View[] overload handles it too. Tag:
   * layout/layout_task_center_float_box_0.
   */
  private static final int LAYOUT_LAYOUTTASKCENTERFLOATBOX = 302;

  /**
   * Internal id 303, a View-array binding: (303 - 1) / 50 = 6 sends a single view to
   * internalGetViewDataBinding6 wrapped in an array, and the View[] overload handles it too. Tag:
   * layout/layout_task_center_float_shake_0.
   */
  private static final int LAYOUT_LAYOUTTASKCENTERFLOATSHAKE = 303;

  /**
   * Internal id 304; (304 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/layout_task_center_grid_guide_0.
   */
  private static final int LAYOUT_LAYOUTTASKCENTERGRIDGUIDE = 304;

  /**
   * Internal id 305; (305 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/layout_task_center_header_0.
   */
  private static final int LAYOUT_LAYOUTTASKCENTERHEADER = 305;

  /**
   * Internal id 306; (306 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/layout_task_center_header_ceiling_0.
   */
  private static final int LAYOUT_LAYOUTTASKCENTERHEADERCEILING = 306;

  /**
   * Internal id 307; (307 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/layout_task_center_header_new_0.
   */
  private static final int LAYOUT_LAYOUTTASKCENTERHEADERNEW = 307;

  /**
   * Internal id 308; (308 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/layout_task_center_redpack_guide_0.
   */
  private static final int LAYOUT_LAYOUTTASKCENTERREDPACKGUIDE = 308;

  /**
   * Internal id 309; (309 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/layout_task_center_sign_0.
   */
  private static final int LAYOUT_LAYOUTTASKCENTERSIGN = 309;

  /**
   * Internal id 310; (310 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/layout_taskcenter_7day_sign_0. Note that the layout name has no underscore
   * inside taskcenter.
   */
  private static final int LAYOUT_LAYOUTTASKCENTER7DAYSIGN = 310;

  /**
   * Internal id 311; (311 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/layout_wechat_withdraw_window_0.
   */
  private static final int LAYOUT_LAYOUTWECHATWITHDRAWWINDOW = 311;

  /**
   * Internal id 312; (312 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/loading_progress_view_0.
   */
  private static final int LAYOUT_LOADINGPROGRESSVIEW = 312;

  /**
   * Internal id 313; (313 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_activity_online_retailers_0.
   */
  private static final int LAYOUT_MOBACTIVITYONLINERETAILERS = 313;

  /**
   * Internal id 314; (314 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_activity_simple_splash_material_0.
   */
  private static final int LAYOUT_MOBACTIVITYSIMPLESPLASHMATERIAL = 314;

  /**
   * Internal id 315; (315 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_article_detail_recommend_header_0.
   */
  private static final int LAYOUT_MOBARTICLEDETAILRECOMMENDHEADER = 315;

  /**
   * Internal id 316; (316 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_article_detail_recommend_item_0.
   */
  private static final int LAYOUT_MOBARTICLEDETAILRECOMMENDITEM = 316;

  /**
   * Internal id 317; (317 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_article_feed_attach_bottom_0.
   */
  private static final int LAYOUT_MOBARTICLEFEEDATTACHBOTTOM = 317;

  /**
   * Internal id 318; (318 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_article_feed_item_0.
   */
  private static final int LAYOUT_MOBARTICLEFEEDITEM = 318;

  /**
   * Internal id 319; (319 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_detail_comment_header_0.
   */
  private static final int LAYOUT_MOBDETAILCOMMENTHEADER = 319;

  /**
   * Internal id 320; (320 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_detail_comment_insert_0.
   */
  private static final int LAYOUT_MOBDETAILCOMMENTINSERT = 320;

  /**
   * Internal id 321; (321 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_material_splash_0.
   */
  private static final int LAYOUT_MOBMATERIALSPLASH = 321;

  /**
   * Internal id 322; (322 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_video_detail_recommend_footer_0.
   */
  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDFOOTER = 322;

  /**
   * Internal id 323; (323 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_video_detail_recommend_header_0.
   */
  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDHEADER = 323;

  /**
   * Internal id 324; (324 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_video_detail_recommend_item_0.
   */
  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDITEM = 324;

  /**
   * Internal id 325; (325 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_video_feed_item_0.
   */
  private static final int LAYOUT_MOBVIDEOFEEDITEM = 325;

  /**
   * Internal id 326; (326 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_video_play_area_0.
   */
  private static final int LAYOUT_MOBVIDEOPLAYAREA = 326;

  /**
   * Internal id 327; (327 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_view_dialog_list_flow_0.
   */
  private static final int LAYOUT_MOBVIEWDIALOGLISTFLOW = 327;

  /**
   * Internal id 328; (328 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/mob_view_video_feed_media_0.
   */
  private static final int LAYOUT_MOBVIEWVIDEOFEEDMEDIA = 328;

  /**
   * Internal id 329; (329 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/money_item_0.
   */
  private static final int LAYOUT_MONEYITEM = 329;

  /**
   * Internal id 330; (330 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/money_item_new_0.
   */
  private static final int LAYOUT_MONEYITEMNEW = 330;

  /**
   * Internal id 331; (331 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/phone_identification_0.
   */
  private static final int LAYOUT_PHONEIDENTIFICATION = 331;

  /**
   * Internal id 332; (332 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/popup_article_topic_card_0.
   */
  private static final int LAYOUT_POPUPARTICLETOPICCARD = 332;

  /**
   * Internal id 333; (333 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/prompt_video_accelerate_0.
   */
  private static final int LAYOUT_PROMPTVIDEOACCELERATE = 333;

  /**
   * Internal id 334; (334 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/review_app_layout_0.
   */
  private static final int LAYOUT_REVIEWAPPLAYOUT = 334;

  /**
   * Internal id 335; (335 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/sentence_head_view_0.
   */
  private static final int LAYOUT_SENTENCEHEADVIEW = 335;

  /**
   * Internal id 336; (336 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/simple_bind_phone1_activity_0.
   */
  private static final int LAYOUT_SIMPLEBINDPHONE1ACTIVITY = 336;

  /**
   * Internal id 337; (337 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/simple_bind_phone2_activity_0.
   */
  private static final int LAYOUT_SIMPLEBINDPHONE2ACTIVITY = 337;

  /**
   * Internal id 338; (338 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/snack_textfont_0.
   */
  private static final int LAYOUT_SNACKTEXTFONT = 338;

  /**
   * Internal id 339; (339 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/subscribe_category_item_0.
   */
  private static final int LAYOUT_SUBSCRIBECATEGORYITEM = 339;

  /**
   * Internal id 340; (340 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/task_center_grid_item_view_0.
   */
  private static final int LAYOUT_TASKCENTERGRIDITEMVIEW = 340;

  /**
   * Internal id 341; (341 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/task_center_hot_share_item_view_0.
   */
  private static final int LAYOUT_TASKCENTERHOTSHAREITEMVIEW = 341;

  /**
   * Internal id 342; (342 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/task_center_sign_success_red_0.
   */
  private static final int LAYOUT_TASKCENTERSIGNSUCCESSRED = 342;

  /**
   * Internal id 343; (343 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/timed_record_layout_0.
   */
  private static final int LAYOUT_TIMEDRECORDLAYOUT = 343;

  /**
   * Internal id 344; (344 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/title_bar_binding_0. Its binding class is TitleBarBindingBindingImpl,
   * because the layout name already ends in binding.
   */
  private static final int LAYOUT_TITLEBARBINDING = 344;

  /**
   * Internal id 345; (345 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/user_center_header_0.
   */
  private static final int LAYOUT_USERCENTERHEADER = 345;

  /**
   * Internal id 346; (346 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/view_browse_interstitial_guide_0.
   */
  private static final int LAYOUT_VIEWBROWSEINTERSTITIALGUIDE = 346;

  /**
   * Internal id 347; (347 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/view_browse_profitable_guide_0.
   */
  private static final int LAYOUT_VIEWBROWSEPROFITABLEGUIDE = 347;

  /**
   * Internal id 348; (348 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/view_short_video_reward_toast_0.
   */
  private static final int LAYOUT_VIEWSHORTVIDEOREWARDTOAST = 348;

  /**
   * Internal id 349; (349 - 1) / 50 = 6 routes it to internalGetViewDataBinding6, which requires
   * the root tag layout/view_step_home_red_packet_layout_0.
   */
  private static final int LAYOUT_VIEWSTEPHOMEREDPACKETLAYOUT = 349;

  /**
   * Internal id 350, the last of block 6: (350 - 1) / 50 = 6 keeps it in
   * internalGetViewDataBinding6, which requires the root tag
   * layout/view_task_center_reward_toast_0.
   */
  private static final int LAYOUT_VIEWTASKCENTERREWARDTOAST = 350;

  /**
   * Internal id 351, the first of block 7: (351 - 1) / 50 = 7 routes it to
   * internalGetViewDataBinding7, whose case labels use these field names instead of literals. Tag:
   * layout/view_task_center_withdarw_hint_0.
   */
  private static final int LAYOUT_VIEWTASKCENTERWITHDARWHINT = 351;

  /**
   * Internal id 352; (352 - 1) / 50 = 7 routes it to internalGetViewDataBinding7, which requires
   * the root tag layout/view_task_centerr_rewad_read_article_0.
   */
  private static final int LAYOUT_VIEWTASKCENTERRREWADREADARTICLE = 352;

  /**
   * Internal id 353; (353 - 1) / 50 = 7 routes it to internalGetViewDataBinding7, which requires
   * the root tag layout/view_task_centerr_rewad_read_article_item_0.
   */
  private static final int LAYOUT_VIEWTASKCENTERRREWADREADARTICLEITEM = 353;

  /**
   * Internal id 354, a View-array binding: (354 - 1) / 50 = 7 sends a single view to
   * internalGetViewDataBinding7 wrapped in an array. The View[] overload refers to it by this
   * field name rather than by its number. Tag: layout/view_timer_com_task_0.
   */
  private static final int LAYOUT_VIEWTIMERCOMTASK = 354;

  /**
   * Internal id 355; (355 - 1) / 50 = 7 routes it to internalGetViewDataBinding7, which requires
   * the root tag layout/web_title_bar_close_0.
   */
  private static final int LAYOUT_WEBTITLEBARCLOSE = 355;

  /**
   * Internal id 356; (356 - 1) / 50 = 7 routes it to internalGetViewDataBinding7, which requires
   * the root tag layout/with_darw_red_packet_coin_view_0.
   */
  private static final int LAYOUT_WITHDARWREDPACKETCOINVIEW = 356;

  /**
   * Internal id 357; (357 - 1) / 50 = 7 routes it to internalGetViewDataBinding7, which requires
   * the root tag layout/with_darw_red_packet_item_view_0.
   */
  private static final int LAYOUT_WITHDARWREDPACKETITEMVIEW = 357;

  /**
   * Highest internal id, 358: (358 - 1) / 50 = 7 is the last block getDataBinder switches on, and
   * it holds only eight ids. A 359th id would still compute to 7, but it would also need a case in
   * internalGetViewDataBinding7. Tag: layout/with_darw_red_packet_welfare_view_0.
   */
  private static final int LAYOUT_WITHDARWREDPACKETWELFAREVIEW = 358;

  /**
   * Maps int to int without boxing. Its get(key) returns 0 for a missing key, so 0 must never be
   * used as a LAYOUT_ value, or a miss could not be told apart from a real entry. All values here
   * are at least 179. The 358 is only an initial capacity and equals the highest constant above.
   * The array grows past it if more entries are added, so a larger count still works but may cost
   * a resize.
   *
   * A layoutId with no entry reads as 0, which the callers treat as "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(358);

  static {
    // Internal ids climb by one per put in this block, from 1 here to 358 at the last entry, and
    // the puts run in ASCII order of the layout names. SparseIntArray.put replaces the value for a
    // key that already exists, so two equal R.layout values would keep only the later mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_browse_earn, LAYOUT_ACTIVITYBROWSEEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_browse_media, LAYOUT_ACTIVITYBROWSEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_browse_native_media, LAYOUT_ACTIVITYBROWSENATIVEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_browse_profitable, LAYOUT_ACTIVITYBROWSEPROFITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_browse_reward, LAYOUT_ACTIVITYBROWSEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_hot_rank, LAYOUT_ACTIVITYHOTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_little_video, LAYOUT_ACTIVITYLITTLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_login_by_phone, LAYOUT_ACTIVITYLOGINBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_login_by_wechat, LAYOUT_ACTIVITYLOGINBYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_market, LAYOUT_ACTIVITYMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_market_reward_task_web, LAYOUT_ACTIVITYMARKETREWARDTASKWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_market_web, LAYOUT_ACTIVITYMARKETWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_mob_reward_load_prompt, LAYOUT_ACTIVITYMOBREWARDLOADPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_my_readed, LAYOUT_ACTIVITYMYREADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_privacy_gather_setting, LAYOUT_ACTIVITYPRIVACYGATHERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_promote_media_value, LAYOUT_ACTIVITYPROMOTEMEDIAVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_sentence, LAYOUT_ACTIVITYSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_sentence_item, LAYOUT_ACTIVITYSENTENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_sentence_share, LAYOUT_ACTIVITYSENTENCESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_step_exchange, LAYOUT_ACTIVITYSTEPEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_upload_little_video, LAYOUT_ACTIVITYUPLOADLITTLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_user_follow_list, LAYOUT_ACTIVITYUSERFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_user_home, LAYOUT_ACTIVITYUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_user_manager, LAYOUT_ACTIVITYUSERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_user_priveacy_setting, LAYOUT_ACTIVITYUSERPRIVEACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_wap, LAYOUT_ACTIVITYWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_xian_wan, LAYOUT_ACTIVITYXIANWAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.article_comment_item, LAYOUT_ARTICLECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.article_delete_layout, LAYOUT_ARTICLEDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.article_info_item, LAYOUT_ARTICLEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_alipay_with_draw_prepare_pay, LAYOUT_DIALOGALIPAYWITHDRAWPREPAREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_article_relate_break_egg, LAYOUT_DIALOGARTICLERELATEBREAKEGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_article_relate_red, LAYOUT_DIALOGARTICLERELATERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_artilce_timer_bottom, LAYOUT_DIALOGARTILCETIMERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_artilce_timer_new_user_bottom, LAYOUT_DIALOGARTILCETIMERNEWUSERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_browse_earn_complete, LAYOUT_DIALOGBROWSEEARNCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_browse_earn_retain, LAYOUT_DIALOGBROWSEEARNRETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_browse_earn_reward, LAYOUT_DIALOGBROWSEEARNREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_browse_media_prompt, LAYOUT_DIALOGBROWSEMEDIAPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_browse_red_packet, LAYOUT_DIALOGBROWSEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_browse_reward_retain, LAYOUT_DIALOGBROWSEREWARDRETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_center_comm, LAYOUT_DIALOGCENTERCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_check_in, LAYOUT_DIALOGCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_clock_packet_user_history, LAYOUT_DIALOGCLOCKPACKETUSERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_clock_slot_machine, LAYOUT_DIALOGCLOCKSLOTMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_common_double_reward, LAYOUT_DIALOGCOMMONDOUBLEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_daily_withdraw_back_intercept, LAYOUT_DIALOGDAILYWITHDRAWBACKINTERCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_daily_withdraw_luck_lottery_result, LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_daily_withdraw_luck_lottery_result_1, LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_daily_withdraw_luck_pan, LAYOUT_DIALOGDAILYWITHDRAWLUCKPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_daily_withdraw_plus_one_float, LAYOUT_DIALOGDAILYWITHDRAWPLUSONEFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_daily_withdraw_success, LAYOUT_DIALOGDAILYWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_double_reward, LAYOUT_DIALOGDOUBLEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_double_reward_with_hint, LAYOUT_DIALOGDOUBLEREWARDWITHHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_drama_play_more_list, LAYOUT_DIALOGDRAMAPLAYMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_drama_unlock, LAYOUT_DIALOGDRAMAUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_fake_uninstall, LAYOUT_DIALOGFAKEUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_first_prompt, LAYOUT_DIALOGFIRSTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_global_ad, LAYOUT_DIALOGGLOBALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_amount_changed, LAYOUT_DIALOGHOMEAMOUNTCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_exit_draw, LAYOUT_DIALOGHOMEEXITDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_exit_draw_reward, LAYOUT_DIALOGHOMEEXITDRAWREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_notf_permission_req, LAYOUT_DIALOGHOMENOTFPERMISSIONREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_notification, LAYOUT_DIALOGHOMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_notification_reward, LAYOUT_DIALOGHOMENOTIFICATIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_red_first, LAYOUT_DIALOGHOMEREDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_red_second, LAYOUT_DIALOGHOMEREDSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_task_center_7_day, LAYOUT_DIALOGHOMETASKCENTER7DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_task_center_7_day_bottom, LAYOUT_DIALOGHOMETASKCENTER7DAYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_task_center_7_day_delay, LAYOUT_DIALOGHOMETASKCENTER7DAYDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_task_center_7_day_tomorrow, LAYOUT_DIALOGHOMETASKCENTER7DAYTOMORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_task_center_7_day_unlock, LAYOUT_DIALOGHOMETASKCENTER7DAYUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_little_comment, LAYOUT_DIALOGLITTLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_little_product, LAYOUT_DIALOGLITTLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_little_video_bind_phone, LAYOUT_DIALOGLITTLEVIDEOBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_little_video_upload_hint, LAYOUT_DIALOGLITTLEVIDEOUPLOADHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_log_out_cancel, LAYOUT_DIALOGLOGOUTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_lottery_red_packet, LAYOUT_DIALOGLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_market_detain_prompt, LAYOUT_DIALOGMARKETDETAINPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_market_install_prompt, LAYOUT_DIALOGMARKETINSTALLPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_market_media_prompt, LAYOUT_DIALOGMARKETMEDIAPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_market_prompt, LAYOUT_DIALOGMARKETPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_market_reward_task_download, LAYOUT_DIALOGMARKETREWARDTASKDOWNLOAD);
    // The dialog_new_task_ entries come before the dialog_newcomer_ ones because '_' sorts ahead
    // of 'c'. That gives them ids 90 to 96, even though their fields are declared after ids 97 to
    // 110.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_new_task_exchange, LAYOUT_DIALOGNEWTASKEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_new_task_quicken_withdraw, LAYOUT_DIALOGNEWTASKQUICKENWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_new_task_toast1, LAYOUT_DIALOGNEWTASKTOAST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_new_task_toast2, LAYOUT_DIALOGNEWTASKTOAST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_new_task_toast3, LAYOUT_DIALOGNEWTASKTOAST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_new_task_withdraw_tips, LAYOUT_DIALOGNEWTASKWITHDRAWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_new_user_read, LAYOUT_DIALOGNEWUSERREAD);
    // Numbering continues at 97 once the seven dialog_new_task and new_user puts have taken 90 to
    // 96.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_extract, LAYOUT_DIALOGNEWCOMEREXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_extract_success, LAYOUT_DIALOGNEWCOMEREXTRACTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_guide_reader, LAYOUT_DIALOGNEWCOMERGUIDEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_invite_friends, LAYOUT_DIALOGNEWCOMERINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_login_extract, LAYOUT_DIALOGNEWCOMERLOGINEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_pay_wait, LAYOUT_DIALOGNEWCOMERPAYWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_read_tips, LAYOUT_DIALOGNEWCOMERREADTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_reader_tips, LAYOUT_DIALOGNEWCOMERREADERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_share_extract, LAYOUT_DIALOGNEWCOMERSHAREEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_share_finish, LAYOUT_DIALOGNEWCOMERSHAREFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_share_guide_v2, LAYOUT_DIALOGNEWCOMERSHAREGUIDEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_task_income, LAYOUT_DIALOGNEWCOMERTASKINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_task_reward, LAYOUT_DIALOGNEWCOMERTASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_news_jinbi, LAYOUT_DIALOGNEWSJINBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_open_thrid, LAYOUT_DIALOGOPENTHRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_quit_force_show_ad_loading, LAYOUT_DIALOGQUITFORCESHOWADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_red_packet_exit, LAYOUT_DIALOGREDPACKETEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_red_packet_sign_tomorrow, LAYOUT_DIALOGREDPACKETSIGNTOMORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_red_with_draw_pay_wait, LAYOUT_DIALOGREDWITHDRAWPAYWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_red_with_draw_result, LAYOUT_DIALOGREDWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_clock_in, LAYOUT_DIALOGREWARDCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_common, LAYOUT_DIALOGREWARDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_double, LAYOUT_DIALOGREWARDDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_gold_egg_acquire, LAYOUT_DIALOGREWARDGOLDEGGACQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_gold_egg_preview, LAYOUT_DIALOGREWARDGOLDEGGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_loading, LAYOUT_DIALOGREWARDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_lottery_result, LAYOUT_DIALOGREWARDLOTTERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_media, LAYOUT_DIALOGREWARDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_simple_task, LAYOUT_DIALOGREWARDSIMPLETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_step_exchange, LAYOUT_DIALOGREWARDSTEPEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_step_exchange_double, LAYOUT_DIALOGREWARDSTEPEXCHANGEDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_step_reward_video_loading, LAYOUT_DIALOGREWARDSTEPREWARDVIDEOLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_task_box, LAYOUT_DIALOGREWARDTASKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_video_award, LAYOUT_DIALOGREWARDVIDEOAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_widget_auto_make_money_double, LAYOUT_DIALOGREWARDWIDGETAUTOMAKEMONEYDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_score_animation, LAYOUT_DIALOGSCOREANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_sentence_image, LAYOUT_DIALOGSENTENCEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_sentence_image_recycler, LAYOUT_DIALOGSENTENCEIMAGERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_setting_auto_play, LAYOUT_DIALOGSETTINGAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_share_success, LAYOUT_DIALOGSHARESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_short_video_reward, LAYOUT_DIALOGSHORTVIDEOREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_short_video_reward_get, LAYOUT_DIALOGSHORTVIDEOREWARDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_amount_changed, LAYOUT_DIALOGTASKCENTERAMOUNTCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_double_reward, LAYOUT_DIALOGTASKCENTERDOUBLEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_extract_desc, LAYOUT_DIALOGTASKCENTEREXTRACTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_first_extract, LAYOUT_DIALOGTASKCENTERFIRSTEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_high_ecpm_withdraw_task, LAYOUT_DIALOGTASKCENTERHIGHECPMWITHDRAWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_hot_article_share_layout, LAYOUT_DIALOGTASKCENTERHOTARTICLESHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_hot_share, LAYOUT_DIALOGTASKCENTERHOTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_hot_share_ok_dialog, LAYOUT_DIALOGTASKCENTERHOTSHAREOKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_login, LAYOUT_DIALOGTASKCENTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_login_reward, LAYOUT_DIALOGTASKCENTERLOGINREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_middle_eccpm_task, LAYOUT_DIALOGTASKCENTERMIDDLEECCPMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_progress, LAYOUT_DIALOGTASKCENTERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_sign_need_share, LAYOUT_DIALOGTASKCENTERSIGNNEEDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_sign_progress, LAYOUT_DIALOGTASKCENTERSIGNPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_user_return, LAYOUT_DIALOGTASKCENTERUSERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_center_withdraw_notify, LAYOUT_DIALOGTASKCENTERWITHDRAWNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_login_dialog, LAYOUT_DIALOGTASKLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_new_center_login, LAYOUT_DIALOGTASKNEWCENTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_task_share_reward, LAYOUT_DIALOGTASKSHAREREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_user_exit, LAYOUT_DIALOGUSEREXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_wallpaper_add, LAYOUT_DIALOGWALLPAPERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_with_draw, LAYOUT_DIALOGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_with_draw_change_coin, LAYOUT_DIALOGWITHDRAWCHANGECOIN);
    // dialog_with_draw_task sorts before dialog_withdraw_result ('_' ahead of 'd'), so it takes
    // 162 and the two withdraw layouts that follow take 163 and 164.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_with_draw_task, LAYOUT_DIALOGWITHDRAWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_withdraw_result, LAYOUT_DIALOGWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_withdraw_rule, LAYOUT_DIALOGWITHDRAWRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.drama_activity_detail, LAYOUT_DRAMAACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.favorite_activity, LAYOUT_FAVORITEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_article_feed_follow, LAYOUT_FRAGMENTARTICLEFEEDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_business_web_view, LAYOUT_FRAGMENTBUSINESSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_channel_edit, LAYOUT_FRAGMENTCHANNELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_clock_packet, LAYOUT_FRAGMENTCLOCKPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_comment_detail, LAYOUT_FRAGMENTCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_comment_list, LAYOUT_FRAGMENTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_creative_income_rank, LAYOUT_FRAGMENTCREATIVEINCOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_debug_app_info, LAYOUT_FRAGMENTDEBUGAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_debug_test, LAYOUT_FRAGMENTDEBUGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_drama_favorite, LAYOUT_FRAGMENTDRAMAFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_drama_history, LAYOUT_FRAGMENTDRAMAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_drama_home_binge_watch, LAYOUT_FRAGMENTDRAMAHOMEBINGEWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_drama_home_child, LAYOUT_FRAGMENTDRAMAHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_drama_home_new, LAYOUT_FRAGMENTDRAMAHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_drama_home_recommond_child, LAYOUT_FRAGMENTDRAMAHOMERECOMMONDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_drama_recommend, LAYOUT_FRAGMENTDRAMARECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_drama_search, LAYOUT_FRAGMENTDRAMASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_fake_uninstall, LAYOUT_FRAGMENTFAKEUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_home_tab_drama, LAYOUT_FRAGMENTHOMETABDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_home_ticket, LAYOUT_FRAGMENTHOMETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_home_video_inner_list, LAYOUT_FRAGMENTHOMEVIDEOINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_hot_rank_child, LAYOUT_FRAGMENTHOTRANKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_image_pager, LAYOUT_FRAGMENTIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_invitecode_new, LAYOUT_FRAGMENTINVITECODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_message_center, LAYOUT_FRAGMENTMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_my_upload_little_video, LAYOUT_FRAGMENTMYUPLOADLITTLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_new_red_packet_user_img, LAYOUT_FRAGMENTNEWREDPACKETUSERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_new_video_details, LAYOUT_FRAGMENTNEWVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_partner_web_view, LAYOUT_FRAGMENTPARTNERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_red_packet_first, LAYOUT_FRAGMENTREDPACKETFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_red_packet_user, LAYOUT_FRAGMENTREDPACKETUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_reduce_push, LAYOUT_FRAGMENTREDUCEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_search_article, LAYOUT_FRAGMENTSEARCHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_search_composite, LAYOUT_FRAGMENTSEARCHCOMPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_search_hot_rank_child, LAYOUT_FRAGMENTSEARCHHOTRANKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_sentence, LAYOUT_FRAGMENTSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_setting_font, LAYOUT_FRAGMENTSETTINGFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_shake_game_detail, LAYOUT_FRAGMENTSHAKEGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_short_video_api, LAYOUT_FRAGMENTSHORTVIDEOAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_simple_mob_roi_10, LAYOUT_FRAGMENTSIMPLEMOBROI10);
    // fragment_simple_web_view_new comes before fragment_simple_webview ('_' ahead of 'v'), giving
    // it 212 and the next put 213.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_simple_web_view_new, LAYOUT_FRAGMENTSIMPLEWEBVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_simple_webview, LAYOUT_FRAGMENTSIMPLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_task_center, LAYOUT_FRAGMENTTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_task_center_new, LAYOUT_FRAGMENTTASKCENTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_topic_layout, LAYOUT_FRAGMENTTOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_update_dialog, LAYOUT_FRAGMENTUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_usercenter, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_userinfo, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_video_feed, LAYOUT_FRAGMENTVIDEOFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_video_v2, LAYOUT_FRAGMENTVIDEOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_webview_ad, LAYOUT_FRAGMENTWEBVIEWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_webview_pure, LAYOUT_FRAGMENTWEBVIEWPURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_webview_x5_ad, LAYOUT_FRAGMENTWEBVIEWX5AD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_withdraw_new, LAYOUT_FRAGMENTWITHDRAWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_withdraw_red_packet, LAYOUT_FRAGMENTWITHDRAWREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_withdrawal, LAYOUT_FRAGMENTWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_x5_webview, LAYOUT_FRAGMENTX5WEBVIEW);
    // frame_layout is the lowest of the nine ids whose bindings also accept a View array. Both
    // getDataBinder overloads reach it through this single entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.frame_layout, LAYOUT_FRAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.guide_user_active_center, LAYOUT_GUIDEUSERACTIVECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.guide_with_draw_red_coin, LAYOUT_GUIDEWITHDRAWREDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.header_drama_home_history, LAYOUT_HEADERDRAMAHOMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.home_app_widget_entrance_view, LAYOUT_HOMEAPPWIDGETENTRANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.home_channel_hot_rank, LAYOUT_HOMECHANNELHOTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.home_duration_view, LAYOUT_HOMEDURATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.in_article_bottom_type, LAYOUT_INARTICLEBOTTOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.in_item_user_center_active, LAYOUT_INITEMUSERCENTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.in_user_active_center, LAYOUT_INUSERACTIVECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.in_user_line, LAYOUT_INUSERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.in_user_line_banner1, LAYOUT_INUSERLINEBANNER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.in_user_line_banner2, LAYOUT_INUSERLINEBANNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.in_user_line_body, LAYOUT_INUSERLINEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.in_user_line_foot1_v2, LAYOUT_INUSERLINEFOOT1V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.in_user_line_header, LAYOUT_INUSERLINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_app_widget_detail_shake, LAYOUT_ITEMAPPWIDGETDETAILSHAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_app_widget_shake_waiting, LAYOUT_ITEMAPPWIDGETSHAKEWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_article_hot_rank, LAYOUT_ITEMARTICLEHOTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_article_interactive, LAYOUT_ITEMARTICLEINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_article_topic, LAYOUT_ITEMARTICLETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_article_topic_old, LAYOUT_ITEMARTICLETOPICOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_articlelist, LAYOUT_ITEMARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_drama_search_result, LAYOUT_ITEMDRAMASEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_drama_series, LAYOUT_ITEMDRAMASERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_drama_video, LAYOUT_ITEMDRAMAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_drama_video_favorite, LAYOUT_ITEMDRAMAVIDEOFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_drama_video_history, LAYOUT_ITEMDRAMAVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_drama_video_history_2, LAYOUT_ITEMDRAMAVIDEOHISTORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_drama_video_recommend_home, LAYOUT_ITEMDRAMAVIDEORECOMMENDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_home_today_rank_layout, LAYOUT_ITEMHOMETODAYRANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_list_topic_action_item_layout, LAYOUT_ITEMLISTTOPICACTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_list_topic_bottom_layout, LAYOUT_ITEMLISTTOPICBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_list_topic_hearder, LAYOUT_ITEMLISTTOPICHEARDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_list_topic_title_layout, LAYOUT_ITEMLISTTOPICTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_market_task, LAYOUT_ITEMMARKETTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_promote_media_value, LAYOUT_ITEMPROMOTEMEDIAVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_rcy_article_channel, LAYOUT_ITEMRCYARTICLECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_rcy_creative_income, LAYOUT_ITEMRCYCREATIVEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_rcy_dialog_update, LAYOUT_ITEMRCYDIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_rcy_my_upload_little_video, LAYOUT_ITEMRCYMYUPLOADLITTLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_sentence_image, LAYOUT_ITEMSENTENCEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_shake_game_share_article, LAYOUT_ITEMSHAKEGAMESHAREARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_simple_mob_roi_10, LAYOUT_ITEMSIMPLEMOBROI10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_taskcenter_list_task_child, LAYOUT_ITEMTASKCENTERLISTTASKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_taskcenter_list_task_child_new, LAYOUT_ITEMTASKCENTERLISTTASKCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_taskcenter_list_task_child_video, LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_taskcenter_list_task_item, LAYOUT_ITEMTASKCENTERLISTTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_taskcenter_list_task_item_new, LAYOUT_ITEMTASKCENTERLISTTASKITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_taskcenter_newcomer_task_v3, LAYOUT_ITEMTASKCENTERNEWCOMERTASKV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_taskcenter_sign, LAYOUT_ITEMTASKCENTERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_topic_up_header_layout, LAYOUT_ITEMTOPICUPHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_video_feed, LAYOUT_ITEMVIDEOFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_center_loading, LAYOUT_LAYOUTCENTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_daily_withdraw_float_view, LAYOUT_LAYOUTDAILYWITHDRAWFLOATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_home_article_read_guide, LAYOUT_LAYOUTHOMEARTICLEREADGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_home_bottom_progress_view, LAYOUT_LAYOUTHOMEBOTTOMPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_hot_rank_header, LAYOUT_LAYOUTHOTRANKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_reward_guide, LAYOUT_LAYOUTREWARDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_reward_guide2, LAYOUT_LAYOUTREWARDGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_reward_home_left, LAYOUT_LAYOUTREWARDHOMELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_reward_progress_view, LAYOUT_LAYOUTREWARDPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_reward_short_video, LAYOUT_LAYOUTREWARDSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_reward_upgrade, LAYOUT_LAYOUTREWARDUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_reward_v2, LAYOUT_LAYOUTREWARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_reward_view, LAYOUT_LAYOUTREWARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_reward_view_for_egg, LAYOUT_LAYOUTREWARDVIEWFOREGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_reward_view_for_new_task, LAYOUT_LAYOUTREWARDVIEWFORNEWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_short_video_box, LAYOUT_LAYOUTSHORTVIDEOBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_short_video_box_api, LAYOUT_LAYOUTSHORTVIDEOBOXAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_task_center_daily_withdraw_guide, LAYOUT_LAYOUTTASKCENTERDAILYWITHDRAWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_task_center_extract_guide, LAYOUT_LAYOUTTASKCENTEREXTRACTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_task_center_float_box, LAYOUT_LAYOUTTASKCENTERFLOATBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_task_center_float_shake, LAYOUT_LAYOUTTASKCENTERFLOATSHAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_task_center_grid_guide, LAYOUT_LAYOUTTASKCENTERGRIDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_task_center_header, LAYOUT_LAYOUTTASKCENTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_task_center_header_ceiling, LAYOUT_LAYOUTTASKCENTERHEADERCEILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_task_center_header_new, LAYOUT_LAYOUTTASKCENTERHEADERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_task_center_redpack_guide, LAYOUT_LAYOUTTASKCENTERREDPACKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_task_center_sign, LAYOUT_LAYOUTTASKCENTERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_taskcenter_7day_sign, LAYOUT_LAYOUTTASKCENTER7DAYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_wechat_withdraw_window, LAYOUT_LAYOUTWECHATWITHDRAWWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.loading_progress_view, LAYOUT_LOADINGPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_activity_online_retailers, LAYOUT_MOBACTIVITYONLINERETAILERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_activity_simple_splash_material, LAYOUT_MOBACTIVITYSIMPLESPLASHMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_article_detail_recommend_header, LAYOUT_MOBARTICLEDETAILRECOMMENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_article_detail_recommend_item, LAYOUT_MOBARTICLEDETAILRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_article_feed_attach_bottom, LAYOUT_MOBARTICLEFEEDATTACHBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_article_feed_item, LAYOUT_MOBARTICLEFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_detail_comment_header, LAYOUT_MOBDETAILCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_detail_comment_insert, LAYOUT_MOBDETAILCOMMENTINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_material_splash, LAYOUT_MOBMATERIALSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_video_detail_recommend_footer, LAYOUT_MOBVIDEODETAILRECOMMENDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_video_detail_recommend_header, LAYOUT_MOBVIDEODETAILRECOMMENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_video_detail_recommend_item, LAYOUT_MOBVIDEODETAILRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_video_feed_item, LAYOUT_MOBVIDEOFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_video_play_area, LAYOUT_MOBVIDEOPLAYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_view_dialog_list_flow, LAYOUT_MOBVIEWDIALOGLISTFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_view_video_feed_media, LAYOUT_MOBVIEWVIDEOFEEDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.money_item, LAYOUT_MONEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.money_item_new, LAYOUT_MONEYITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.phone_identification, LAYOUT_PHONEIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.popup_article_topic_card, LAYOUT_POPUPARTICLETOPICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.prompt_video_accelerate, LAYOUT_PROMPTVIDEOACCELERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.review_app_layout, LAYOUT_REVIEWAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.sentence_head_view, LAYOUT_SENTENCEHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.simple_bind_phone1_activity, LAYOUT_SIMPLEBINDPHONE1ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.simple_bind_phone2_activity, LAYOUT_SIMPLEBINDPHONE2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.snack_textfont, LAYOUT_SNACKTEXTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.subscribe_category_item, LAYOUT_SUBSCRIBECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.task_center_grid_item_view, LAYOUT_TASKCENTERGRIDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.task_center_hot_share_item_view, LAYOUT_TASKCENTERHOTSHAREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.task_center_sign_success_red, LAYOUT_TASKCENTERSIGNSUCCESSRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.timed_record_layout, LAYOUT_TIMEDRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.title_bar_binding, LAYOUT_TITLEBARBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.user_center_header, LAYOUT_USERCENTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.view_browse_interstitial_guide, LAYOUT_VIEWBROWSEINTERSTITIALGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.view_browse_profitable_guide, LAYOUT_VIEWBROWSEPROFITABLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.view_short_video_reward_toast, LAYOUT_VIEWSHORTVIDEOREWARDTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.view_step_home_red_packet_layout, LAYOUT_VIEWSTEPHOMEREDPACKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.view_task_center_reward_toast, LAYOUT_VIEWTASKCENTERREWARDTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.view_task_center_withdarw_hint, LAYOUT_VIEWTASKCENTERWITHDARWHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.view_task_centerr_rewad_read_article, LAYOUT_VIEWTASKCENTERRREWADREADARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.view_task_centerr_rewad_read_article_item, LAYOUT_VIEWTASKCENTERRREWADREADARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.view_timer_com_task, LAYOUT_VIEWTIMERCOMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.web_title_bar_close, LAYOUT_WEBTITLEBARCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.with_darw_red_packet_coin_view, LAYOUT_WITHDARWREDPACKETCOINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.with_darw_red_packet_item_view, LAYOUT_WITHDARWREDPACKETITEMVIEW);
    // Last put, id 358. Any layout added after this needs a field, a put, a case with its tag, and
    // a key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.with_darw_red_packet_welfare_view, LAYOUT_WITHDARWREDPACKETWELFAREVIEW);
  }

  // Layout ids 1..50: checks the root tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // No default branch: any id outside 1 to 50 skips every case and reaches the null at the end.
    switch(internalId) {
      // Equals LAYOUT_ACTIVITYBINDPHONE, the id the table gives R.layout.activity_bind_phone.
      case  1: {
        // The literal is the receiver of equals, so a tag that is not a String simply fails the
        // match without a ClassCastException, and a tag from another layout reaches the throw
        // below.
        if ("layout/activity_bind_phone_0".equals(tag)) {
          // Each case returns a newly built binding; the method keeps nothing between calls.
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        // Reached when the id is known but the root view carries another tag; the received tag is
        // appended through string concatenation, so its toString appears in the message.
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYBROWSEEARN, the id the table gives R.layout.activity_browse_earn.
      case  2: {
        if ("layout/activity_browse_earn_0".equals(tag)) {
          return new ActivityBrowseEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_earn is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYBROWSEMEDIA, the id the table gives R.layout.activity_browse_media.
      case  3: {
        if ("layout/activity_browse_media_0".equals(tag)) {
          return new ActivityBrowseMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_media is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYBROWSENATIVEMEDIA, the id the table gives
      // R.layout.activity_browse_native_media.
      case  4: {
        if ("layout/activity_browse_native_media_0".equals(tag)) {
          return new ActivityBrowseNativeMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_native_media is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYBROWSEPROFITABLE, the id the table gives
      // R.layout.activity_browse_profitable.
      case  5: {
        if ("layout/activity_browse_profitable_0".equals(tag)) {
          return new ActivityBrowseProfitableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_profitable is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYBROWSEREWARD, the id the table gives
      // R.layout.activity_browse_reward.
      case  6: {
        if ("layout/activity_browse_reward_0".equals(tag)) {
          return new ActivityBrowseRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_reward is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYDEBUG, the id the table gives R.layout.activity_debug.
      case  7: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYHOTRANK, the id the table gives R.layout.activity_hot_rank.
      case  8: {
        if ("layout/activity_hot_rank_0".equals(tag)) {
          return new ActivityHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_rank is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYLITTLEVIDEO, the id the table gives R.layout.activity_little_video.
      case  9: {
        if ("layout/activity_little_video_0".equals(tag)) {
          return new ActivityLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_little_video is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYLOGINBYPHONE, the id the table gives
      // R.layout.activity_login_by_phone.
      case  10: {
        if ("layout/activity_login_by_phone_0".equals(tag)) {
          return new ActivityLoginByPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_phone is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYLOGINBYWECHAT, the id the table gives
      // R.layout.activity_login_by_wechat.
      case  11: {
        if ("layout/activity_login_by_wechat_0".equals(tag)) {
          return new ActivityLoginByWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_wechat is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYMARKET, the id the table gives R.layout.activity_market.
      case  12: {
        if ("layout/activity_market_0".equals(tag)) {
          return new ActivityMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYMARKETREWARDTASKWEB, the id the table gives
      // R.layout.activity_market_reward_task_web.
      case  13: {
        if ("layout/activity_market_reward_task_web_0".equals(tag)) {
          return new ActivityMarketRewardTaskWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_reward_task_web is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYMARKETWEB, the id the table gives R.layout.activity_market_web.
      case  14: {
        if ("layout/activity_market_web_0".equals(tag)) {
          return new ActivityMarketWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_web is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYMOBREWARDLOADPROMPT, the id the table gives
      // R.layout.activity_mob_reward_load_prompt.
      case  15: {
        if ("layout/activity_mob_reward_load_prompt_0".equals(tag)) {
          return new ActivityMobRewardLoadPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mob_reward_load_prompt is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYMYREADED, the id the table gives R.layout.activity_my_readed.
      case  16: {
        if ("layout/activity_my_readed_0".equals(tag)) {
          return new ActivityMyReadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_readed is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYPRIVACYGATHERSETTING, the id the table gives
      // R.layout.activity_privacy_gather_setting.
      case  17: {
        if ("layout/activity_privacy_gather_setting_0".equals(tag)) {
          return new ActivityPrivacyGatherSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_gather_setting is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYPROMOTEMEDIAVALUE, the id the table gives
      // R.layout.activity_promote_media_value.
      case  18: {
        if ("layout/activity_promote_media_value_0".equals(tag)) {
          return new ActivityPromoteMediaValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promote_media_value is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYSEARCH, the id the table gives R.layout.activity_search.
      case  19: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYSENTENCE, the id the table gives R.layout.activity_sentence.
      case  20: {
        if ("layout/activity_sentence_0".equals(tag)) {
          return new ActivitySentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYSENTENCEITEM, the id the table gives
      // R.layout.activity_sentence_item.
      case  21: {
        if ("layout/activity_sentence_item_0".equals(tag)) {
          return new ActivitySentenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_item is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYSENTENCESHARE, the id the table gives
      // R.layout.activity_sentence_share.
      case  22: {
        if ("layout/activity_sentence_share_0".equals(tag)) {
          return new ActivitySentenceShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_share is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYSHARE, the id the table gives R.layout.activity_share.
      case  23: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYSPLASHAD, the id the table gives R.layout.activity_splash_ad.
      case  24: {
        if ("layout/activity_splash_ad_0".equals(tag)) {
          return new ActivitySplashAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYSTEPEXCHANGE, the id the table gives
      // R.layout.activity_step_exchange.
      case  25: {
        if ("layout/activity_step_exchange_0".equals(tag)) {
          return new ActivityStepExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_exchange is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYUPLOADLITTLEVIDEO, the id the table gives
      // R.layout.activity_upload_little_video.
      case  26: {
        if ("layout/activity_upload_little_video_0".equals(tag)) {
          return new ActivityUploadLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_little_video is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYUSERFOLLOWLIST, the id the table gives
      // R.layout.activity_user_follow_list.
      case  27: {
        if ("layout/activity_user_follow_list_0".equals(tag)) {
          return new ActivityUserFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_follow_list is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYUSERHOME, the id the table gives R.layout.activity_user_home.
      case  28: {
        if ("layout/activity_user_home_0".equals(tag)) {
          return new ActivityUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYUSERMANAGER, the id the table gives R.layout.activity_user_manager.
      case  29: {
        if ("layout/activity_user_manager_0".equals(tag)) {
          return new ActivityUserManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_manager is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYUSERPRIVEACYSETTING, the id the table gives
      // R.layout.activity_user_priveacy_setting.
      case  30: {
        if ("layout/activity_user_priveacy_setting_0".equals(tag)) {
          return new ActivityUserPriveacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_priveacy_setting is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYWAP, the id the table gives R.layout.activity_wap.
      case  31: {
        if ("layout/activity_wap_0".equals(tag)) {
          return new ActivityWapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wap is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ACTIVITYXIANWAN, the id the table gives R.layout.activity_xian_wan.
      case  32: {
        if ("layout/activity_xian_wan_0".equals(tag)) {
          return new ActivityXianWanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xian_wan is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ARTICLECOMMENTITEM, the id the table gives R.layout.article_comment_item.
      case  33: {
        if ("layout/article_comment_item_0".equals(tag)) {
          return new ArticleCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_comment_item is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ARTICLEDELETELAYOUT, the id the table gives R.layout.article_delete_layout.
      case  34: {
        if ("layout/article_delete_layout_0".equals(tag)) {
          return new ArticleDeleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_delete_layout is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ARTICLEINFOITEM, the id the table gives R.layout.article_info_item.
      case  35: {
        if ("layout/article_info_item_0".equals(tag)) {
          return new ArticleInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_info_item is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGALIPAYWITHDRAWPREPAREPAY, the id the table gives
      // R.layout.dialog_alipay_with_draw_prepare_pay.
      case  36: {
        if ("layout/dialog_alipay_with_draw_prepare_pay_0".equals(tag)) {
          return new DialogAlipayWithDrawPreparePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alipay_with_draw_prepare_pay is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGARTICLERELATEBREAKEGG, the id the table gives
      // R.layout.dialog_article_relate_break_egg.
      case  37: {
        if ("layout/dialog_article_relate_break_egg_0".equals(tag)) {
          return new DialogArticleRelateBreakEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_relate_break_egg is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGARTICLERELATERED, the id the table gives
      // R.layout.dialog_article_relate_red.
      case  38: {
        if ("layout/dialog_article_relate_red_0".equals(tag)) {
          return new DialogArticleRelateRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_relate_red is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGARTILCETIMERBOTTOM, the id the table gives
      // R.layout.dialog_artilce_timer_bottom.
      case  39: {
        if ("layout/dialog_artilce_timer_bottom_0".equals(tag)) {
          return new DialogArtilceTimerBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_artilce_timer_bottom is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGARTILCETIMERNEWUSERBOTTOM, the id the table gives
      // R.layout.dialog_artilce_timer_new_user_bottom.
      case  40: {
        if ("layout/dialog_artilce_timer_new_user_bottom_0".equals(tag)) {
          return new DialogArtilceTimerNewUserBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_artilce_timer_new_user_bottom is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGBROWSEEARNCOMPLETE, the id the table gives
      // R.layout.dialog_browse_earn_complete.
      case  41: {
        if ("layout/dialog_browse_earn_complete_0".equals(tag)) {
          return new DialogBrowseEarnCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_complete is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGBROWSEEARNRETAIN, the id the table gives
      // R.layout.dialog_browse_earn_retain.
      case  42: {
        if ("layout/dialog_browse_earn_retain_0".equals(tag)) {
          return new DialogBrowseEarnRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_retain is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGBROWSEEARNREWARD, the id the table gives
      // R.layout.dialog_browse_earn_reward.
      case  43: {
        if ("layout/dialog_browse_earn_reward_0".equals(tag)) {
          return new DialogBrowseEarnRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_reward is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGBROWSEMEDIAPROMPT, the id the table gives
      // R.layout.dialog_browse_media_prompt.
      case  44: {
        if ("layout/dialog_browse_media_prompt_0".equals(tag)) {
          return new DialogBrowseMediaPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_media_prompt is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGBROWSEREDPACKET, the id the table gives
      // R.layout.dialog_browse_red_packet.
      case  45: {
        if ("layout/dialog_browse_red_packet_0".equals(tag)) {
          return new DialogBrowseRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_red_packet is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGBROWSEREWARDRETAIN, the id the table gives
      // R.layout.dialog_browse_reward_retain.
      case  46: {
        if ("layout/dialog_browse_reward_retain_0".equals(tag)) {
          return new DialogBrowseRewardRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_reward_retain is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGCENTERCOMM, the id the table gives R.layout.dialog_center_comm.
      case  47: {
        if ("layout/dialog_center_comm_0".equals(tag)) {
          return new DialogCenterCommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_comm is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGCHECKIN, the id the table gives R.layout.dialog_check_in.
      case  48: {
        if ("layout/dialog_check_in_0".equals(tag)) {
          return new DialogCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_in is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGCLOCKPACKETUSERHISTORY, the id the table gives
      // R.layout.dialog_clock_packet_user_history.
      case  49: {
        if ("layout/dialog_clock_packet_user_history_0".equals(tag)) {
          return new DialogClockPacketUserHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_packet_user_history is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGCLOCKSLOTMACHINE, the last id whose (id - 1) / 50 is 0.
      case  50: {
        if ("layout/dialog_clock_slot_machine_0".equals(tag)) {
          return new DialogClockSlotMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_slot_machine is invalid. Received: " + tag);
      }
    }
    // getDataBinder only calls this with ids 1 to 50, and each of those returns or throws inside
    // its case, so this null is only returned for an id sent here directly from elsewhere.
    return null;
  }

    /**
     * Second block, internal ids 51 to 100, with the same tag check and constructor call per case.
     * Here the id is named i and the tag o.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int i,
            Object o) {
        // As in block 0, no default branch; ids outside 51 to 100 fall through to null.
        switch (i) {
            // Equals LAYOUT_DIALOGCOMMENT, the first id whose (id - 1) / 50 is 1.
            case (51) : {
                // Same tag contract as block 0: only the exact string layout/dialog_comment_0
                // passes, so a view inflated from another layout under this id throws below.
                if ("layout/dialog_comment_0".equals(o)) {
                    return new DialogCommentBindingImpl(component, view);
                }
                // The message names the layout and repeats the tag received, which shows which
                // inflated layout reached the wrong id.
                throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGCOMMONDOUBLEREWARD, the id the table gives
            // R.layout.dialog_common_double_reward.
            case (52) : {
                if ("layout/dialog_common_double_reward_0".equals(o)) {
                    return new DialogCommonDoubleRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_double_reward is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGDAILYWITHDRAWBACKINTERCEPT, the id the table gives
            // R.layout.dialog_daily_withdraw_back_intercept.
            case (53) : {
                if ("layout/dialog_daily_withdraw_back_intercept_0".equals(o)) {
                    return new DialogDailyWithdrawBackInterceptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daily_withdraw_back_intercept is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT, the id the table gives
            // R.layout.dialog_daily_withdraw_luck_lottery_result.
            case (54) : {
                if ("layout/dialog_daily_withdraw_luck_lottery_result_0".equals(o)) {
                    return new DialogDailyWithdrawLuckLotteryResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_lottery_result is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT1, the id the table gives
            // R.layout.dialog_daily_withdraw_luck_lottery_result_1.
            case (55) : {
                if ("layout/dialog_daily_withdraw_luck_lottery_result_1_0".equals(o)) {
                    return new DialogDailyWithdrawLuckLotteryResult1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_lottery_result_1 is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGDAILYWITHDRAWLUCKPAN, the id the table gives
            // R.layout.dialog_daily_withdraw_luck_pan.
            case (56) : {
                if ("layout/dialog_daily_withdraw_luck_pan_0".equals(o)) {
                    return new DialogDailyWithdrawLuckPanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_pan is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGDAILYWITHDRAWPLUSONEFLOAT, the id the table gives
            // R.layout.dialog_daily_withdraw_plus_one_float.
            case (57) : {
                if ("layout/dialog_daily_withdraw_plus_one_float_0".equals(o)) {
                    return new DialogDailyWithdrawPlusOneFloatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daily_withdraw_plus_one_float is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGDAILYWITHDRAWSUCCESS, the id the table gives
            // R.layout.dialog_daily_withdraw_success.
            case (58) : {
                if ("layout/dialog_daily_withdraw_success_0".equals(o)) {
                    return new DialogDailyWithdrawSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daily_withdraw_success is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGDOUBLEREWARD, the id the table gives
            // R.layout.dialog_double_reward.
            case (59) : {
                if ("layout/dialog_double_reward_0".equals(o)) {
                    return new DialogDoubleRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_double_reward is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGDOUBLEREWARDWITHHINT, the id the table gives
            // R.layout.dialog_double_reward_with_hint.
            case (60) : {
                if ("layout/dialog_double_reward_with_hint_0".equals(o)) {
                    return new DialogDoubleRewardWithHintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_double_reward_with_hint is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGDRAMAPLAYMORELIST, the id the table gives
            // R.layout.dialog_drama_play_more_list.
            case (61) : {
                if ("layout/dialog_drama_play_more_list_0".equals(o)) {
                    return new DialogDramaPlayMoreListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_drama_play_more_list is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGDRAMAUNLOCK, the id the table gives
            // R.layout.dialog_drama_unlock.
            case (62) : {
                if ("layout/dialog_drama_unlock_0".equals(o)) {
                    return new DialogDramaUnlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_drama_unlock is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGFAKEUNINSTALL, the id the table gives
            // R.layout.dialog_fake_uninstall.
            case (63) : {
                if ("layout/dialog_fake_uninstall_0".equals(o)) {
                    return new DialogFakeUninstallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fake_uninstall is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGFIRSTPROMPT, the id the table gives
            // R.layout.dialog_first_prompt.
            case (64) : {
                if ("layout/dialog_first_prompt_0".equals(o)) {
                    return new DialogFirstPromptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_first_prompt is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGGLOBALAD, the id the table gives R.layout.dialog_global_ad.
            case (65) : {
                if ("layout/dialog_global_ad_0".equals(o)) {
                    return new DialogGlobalAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_global_ad is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGHOMEAMOUNTCHANGED, the id the table gives
            // R.layout.dialog_home_amount_changed.
            case (66) : {
                if ("layout/dialog_home_amount_changed_0".equals(o)) {
                    return new DialogHomeAmountChangedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_amount_changed is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGHOMEEXITDRAW, the id the table gives
            // R.layout.dialog_home_exit_draw.
            case (67) : {
                if ("layout/dialog_home_exit_draw_0".equals(o)) {
                    return new DialogHomeExitDrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_exit_draw is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGHOMEEXITDRAWREWARD, the id the table gives
            // R.layout.dialog_home_exit_draw_reward.
            case (68) : {
                if ("layout/dialog_home_exit_draw_reward_0".equals(o)) {
                    return new DialogHomeExitDrawRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_exit_draw_reward is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGHOMENOTFPERMISSIONREQ, the id the table gives
            // R.layout.dialog_home_notf_permission_req.
            case (69) : {
                if ("layout/dialog_home_notf_permission_req_0".equals(o)) {
                    return new DialogHomeNotfPermissionReqBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_notf_permission_req is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGHOMENOTIFICATION, the id the table gives
            // R.layout.dialog_home_notification.
            case (70) : {
                if ("layout/dialog_home_notification_0".equals(o)) {
                    return new DialogHomeNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_notification is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGHOMENOTIFICATIONREWARD, the id the table gives
            // R.layout.dialog_home_notification_reward.
            case (71) : {
                if ("layout/dialog_home_notification_reward_0".equals(o)) {
                    return new DialogHomeNotificationRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_notification_reward is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGHOMEREDFIRST, the id the table gives
            // R.layout.dialog_home_red_first.
            case (72) : {
                if ("layout/dialog_home_red_first_0".equals(o)) {
                    return new DialogHomeRedFirstBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_red_first is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGHOMEREDSECOND, the id the table gives
            // R.layout.dialog_home_red_second.
            case (73) : {
                if ("layout/dialog_home_red_second_0".equals(o)) {
                    return new DialogHomeRedSecondBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_red_second is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGHOMETASKCENTER7DAY, the id the table gives
            // R.layout.dialog_home_task_center_7_day.
            case (74) : {
                if ("layout/dialog_home_task_center_7_day_0".equals(o)) {
                    return new DialogHomeTaskCenter7DayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGHOMETASKCENTER7DAYBOTTOM, the id the table gives
            // R.layout.dialog_home_task_center_7_day_bottom.
            case (75) : {
                if ("layout/dialog_home_task_center_7_day_bottom_0".equals(o)) {
                    return new DialogHomeTaskCenter7DayBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_bottom is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGHOMETASKCENTER7DAYDELAY, the id the table gives
            // R.layout.dialog_home_task_center_7_day_delay.
            case (76) : {
                if ("layout/dialog_home_task_center_7_day_delay_0".equals(o)) {
                    return new DialogHomeTaskCenter7DayDelayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_delay is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGHOMETASKCENTER7DAYTOMORROW, the id the table gives
            // R.layout.dialog_home_task_center_7_day_tomorrow.
            case (77) : {
                if ("layout/dialog_home_task_center_7_day_tomorrow_0".equals(o)) {
                    return new DialogHomeTaskCenter7DayTomorrowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_tomorrow is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGHOMETASKCENTER7DAYUNLOCK, the id the table gives
            // R.layout.dialog_home_task_center_7_day_unlock.
            case (78) : {
                if ("layout/dialog_home_task_center_7_day_unlock_0".equals(o)) {
                    return new DialogHomeTaskCenter7DayUnlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_unlock is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGLITTLECOMMENT, the id the table gives
            // R.layout.dialog_little_comment.
            case (79) : {
                if ("layout/dialog_little_comment_0".equals(o)) {
                    return new DialogLittleCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_little_comment is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGLITTLEPRODUCT, the id the table gives
            // R.layout.dialog_little_product.
            case (80) : {
                if ("layout/dialog_little_product_0".equals(o)) {
                    return new DialogLittleProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_little_product is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGLITTLEVIDEOBINDPHONE, the id the table gives
            // R.layout.dialog_little_video_bind_phone.
            case (81) : {
                if ("layout/dialog_little_video_bind_phone_0".equals(o)) {
                    return new DialogLittleVideoBindPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_little_video_bind_phone is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGLITTLEVIDEOUPLOADHINT, the id the table gives
            // R.layout.dialog_little_video_upload_hint.
            case (82) : {
                if ("layout/dialog_little_video_upload_hint_0".equals(o)) {
                    return new DialogLittleVideoUploadHintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_little_video_upload_hint is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGLOGOUTCANCEL, the id the table gives
            // R.layout.dialog_log_out_cancel.
            case (83) : {
                if ("layout/dialog_log_out_cancel_0".equals(o)) {
                    return new DialogLogOutCancelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_log_out_cancel is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGLOTTERYREDPACKET, the id the table gives
            // R.layout.dialog_lottery_red_packet.
            case (84) : {
                if ("layout/dialog_lottery_red_packet_0".equals(o)) {
                    return new DialogLotteryRedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lottery_red_packet is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGMARKETDETAINPROMPT, the id the table gives
            // R.layout.dialog_market_detain_prompt.
            case (85) : {
                if ("layout/dialog_market_detain_prompt_0".equals(o)) {
                    return new DialogMarketDetainPromptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_market_detain_prompt is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGMARKETINSTALLPROMPT, the id the table gives
            // R.layout.dialog_market_install_prompt.
            case (86) : {
                if ("layout/dialog_market_install_prompt_0".equals(o)) {
                    return new DialogMarketInstallPromptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_market_install_prompt is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGMARKETMEDIAPROMPT, the id the table gives
            // R.layout.dialog_market_media_prompt.
            case (87) : {
                if ("layout/dialog_market_media_prompt_0".equals(o)) {
                    return new DialogMarketMediaPromptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_market_media_prompt is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGMARKETPROMPT, the id the table gives
            // R.layout.dialog_market_prompt.
            case (88) : {
                if ("layout/dialog_market_prompt_0".equals(o)) {
                    return new DialogMarketPromptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_market_prompt is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGMARKETREWARDTASKDOWNLOAD, the id the table gives
            // R.layout.dialog_market_reward_task_download.
            case (89) : {
                if ("layout/dialog_market_reward_task_download_0".equals(o)) {
                    return new DialogMarketRewardTaskDownloadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_market_reward_task_download is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGNEWTASKEXCHANGE, whose field is declared after 97 to 110 but
            // whose value is 90; the cases here run in numeric order.
            case (90) : {
                if ("layout/dialog_new_task_exchange_0".equals(o)) {
                    return new DialogNewTaskExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_task_exchange is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGNEWTASKQUICKENWITHDRAW, the id the table gives
            // R.layout.dialog_new_task_quicken_withdraw.
            case (91) : {
                if ("layout/dialog_new_task_quicken_withdraw_0".equals(o)) {
                    return new DialogNewTaskQuickenWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_task_quicken_withdraw is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGNEWTASKTOAST1, the id the table gives
            // R.layout.dialog_new_task_toast1.
            case (92) : {
                if ("layout/dialog_new_task_toast1_0".equals(o)) {
                    return new DialogNewTaskToast1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_task_toast1 is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGNEWTASKTOAST2, the id the table gives
            // R.layout.dialog_new_task_toast2.
            case (93) : {
                if ("layout/dialog_new_task_toast2_0".equals(o)) {
                    return new DialogNewTaskToast2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_task_toast2 is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGNEWTASKTOAST3, the id the table gives
            // R.layout.dialog_new_task_toast3.
            case (94) : {
                if ("layout/dialog_new_task_toast3_0".equals(o)) {
                    return new DialogNewTaskToast3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_task_toast3 is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGNEWTASKWITHDRAWTIPS, the id the table gives
            // R.layout.dialog_new_task_withdraw_tips.
            case (95) : {
                if ("layout/dialog_new_task_withdraw_tips_0".equals(o)) {
                    return new DialogNewTaskWithdrawTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_task_withdraw_tips is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGNEWUSERREAD, the id the table gives
            // R.layout.dialog_new_user_read.
            case (96) : {
                if ("layout/dialog_new_user_read_0".equals(o)) {
                    return new DialogNewUserReadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_user_read is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGNEWCOMEREXTRACT, the id the table gives
            // R.layout.dialog_newcomer_extract.
            case (97) : {
                if ("layout/dialog_newcomer_extract_0".equals(o)) {
                    return new DialogNewcomerExtractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_newcomer_extract is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGNEWCOMEREXTRACTSUCCESS, the id the table gives
            // R.layout.dialog_newcomer_extract_success.
            case (98) : {
                if ("layout/dialog_newcomer_extract_success_0".equals(o)) {
                    return new DialogNewcomerExtractSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_newcomer_extract_success is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGNEWCOMERGUIDEREADER, the id the table gives
            // R.layout.dialog_newcomer_guide_reader.
            case (99) : {
                if ("layout/dialog_newcomer_guide_reader_0".equals(o)) {
                    return new DialogNewcomerGuideReaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_newcomer_guide_reader is invalid. Received: " + o);
            }
            // Equals LAYOUT_DIALOGNEWCOMERINVITEFRIENDS, the last id whose (id - 1) / 50 is 1.
            case (100) : {
                if ("layout/dialog_newcomer_invite_friends_0".equals(o)) {
                    return new DialogNewcomerInviteFriendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_newcomer_invite_friends is invalid. Received: " + o);
            }
        }
        // Only reached for ids outside 51 to 100, which getDataBinder never passes here.
        return null;
    }

  /**
   * This part of the mapper handles only the dialog layouts with ids 101 to 150. Each binding
   * constructor receives the component and root view exactly as passed in.
   */
  // Maps internal layout ids 101 to 150 to their bindings, checking each layout tag first.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Covers 101 to 150; any other id falls through to null, since there is no default.
    switch(internalId) {
      // Equals LAYOUT_DIALOGNEWCOMERLOGINEXTRACT, the first id whose (id - 1) / 50 is 2.
      case 101: {
        // Exact string match only; a tag differing in any character, including the trailing _0,
        // fails and throws below.
        if ("layout/dialog_newcomer_login_extract_0".equals(tag)) {
          return new DialogNewcomerLoginExtractBindingImpl(component, view);
        }
        // Unchecked exception: it propagates out of getDataBinder to whoever asked for the
        // binding.
        throw new IllegalArgumentException("The tag for dialog_newcomer_login_extract is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGNEWCOMERPAYWAIT, the id the table gives
      // R.layout.dialog_newcomer_pay_wait.
      case 102: {
        if ("layout/dialog_newcomer_pay_wait_0".equals(tag)) {
          return new DialogNewcomerPayWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_pay_wait is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGNEWCOMERREADTIPS, the id the table gives
      // R.layout.dialog_newcomer_read_tips.
      case 103: {
        if ("layout/dialog_newcomer_read_tips_0".equals(tag)) {
          return new DialogNewcomerReadTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_read_tips is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGNEWCOMERREADERTIPS, the id the table gives
      // R.layout.dialog_newcomer_reader_tips.
      case 104: {
        if ("layout/dialog_newcomer_reader_tips_0".equals(tag)) {
          return new DialogNewcomerReaderTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_reader_tips is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGNEWCOMERSHAREEXTRACT, the id the table gives
      // R.layout.dialog_newcomer_share_extract.
      case 105: {
        if ("layout/dialog_newcomer_share_extract_0".equals(tag)) {
          return new DialogNewcomerShareExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_share_extract is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGNEWCOMERSHAREFINISH, the id the table gives
      // R.layout.dialog_newcomer_share_finish.
      case 106: {
        if ("layout/dialog_newcomer_share_finish_0".equals(tag)) {
          return new DialogNewcomerShareFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_share_finish is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGNEWCOMERSHAREGUIDEV2, the id the table gives
      // R.layout.dialog_newcomer_share_guide_v2.
      case 107: {
        if ("layout/dialog_newcomer_share_guide_v2_0".equals(tag)) {
          return new DialogNewcomerShareGuideV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_share_guide_v2 is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGNEWCOMERTASKINCOME, the id the table gives
      // R.layout.dialog_newcomer_task_income.
      case 108: {
        if ("layout/dialog_newcomer_task_income_0".equals(tag)) {
          return new DialogNewcomerTaskIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_task_income is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGNEWCOMERTASKREWARD, the id the table gives
      // R.layout.dialog_newcomer_task_reward.
      case 109: {
        if ("layout/dialog_newcomer_task_reward_0".equals(tag)) {
          return new DialogNewcomerTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_task_reward is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGNEWSJINBI, the id the table gives R.layout.dialog_news_jinbi.
      case 110: {
        if ("layout/dialog_news_jinbi_0".equals(tag)) {
          return new DialogNewsJinbiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_news_jinbi is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGOPENTHRID, the id the table gives R.layout.dialog_open_thrid.
      case 111: {
        if ("layout/dialog_open_thrid_0".equals(tag)) {
          return new DialogOpenThridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_thrid is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGQUITFORCESHOWADLOADING, the id the table gives
      // R.layout.dialog_quit_force_show_ad_loading.
      case 112: {
        if ("layout/dialog_quit_force_show_ad_loading_0".equals(tag)) {
          return new DialogQuitForceShowAdLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quit_force_show_ad_loading is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREDPACKETEXIT, the id the table gives R.layout.dialog_red_packet_exit.
      case 113: {
        if ("layout/dialog_red_packet_exit_0".equals(tag)) {
          return new DialogRedPacketExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_exit is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREDPACKETSIGNTOMORROW, the id the table gives
      // R.layout.dialog_red_packet_sign_tomorrow.
      case 114: {
        if ("layout/dialog_red_packet_sign_tomorrow_0".equals(tag)) {
          return new DialogRedPacketSignTomorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_sign_tomorrow is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREDWITHDRAWPAYWAIT, the id the table gives
      // R.layout.dialog_red_with_draw_pay_wait.
      case 115: {
        if ("layout/dialog_red_with_draw_pay_wait_0".equals(tag)) {
          return new DialogRedWithDrawPayWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_with_draw_pay_wait is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREDWITHDRAWRESULT, the id the table gives
      // R.layout.dialog_red_with_draw_result.
      case 116: {
        if ("layout/dialog_red_with_draw_result_0".equals(tag)) {
          return new DialogRedWithDrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_with_draw_result is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDCLOCKIN, the id the table gives R.layout.dialog_reward_clock_in.
      case 117: {
        if ("layout/dialog_reward_clock_in_0".equals(tag)) {
          return new DialogRewardClockInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_clock_in is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDCOMMON, the id the table gives R.layout.dialog_reward_common.
      case 118: {
        if ("layout/dialog_reward_common_0".equals(tag)) {
          return new DialogRewardCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_common is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDDOUBLE, the id the table gives R.layout.dialog_reward_double.
      case 119: {
        if ("layout/dialog_reward_double_0".equals(tag)) {
          return new DialogRewardDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_double is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDGOLDEGGACQUIRE, the id the table gives
      // R.layout.dialog_reward_gold_egg_acquire.
      case 120: {
        if ("layout/dialog_reward_gold_egg_acquire_0".equals(tag)) {
          return new DialogRewardGoldEggAcquireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_gold_egg_acquire is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDGOLDEGGPREVIEW, the id the table gives
      // R.layout.dialog_reward_gold_egg_preview.
      case 121: {
        if ("layout/dialog_reward_gold_egg_preview_0".equals(tag)) {
          return new DialogRewardGoldEggPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_gold_egg_preview is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDLOADING, the id the table gives R.layout.dialog_reward_loading.
      case 122: {
        if ("layout/dialog_reward_loading_0".equals(tag)) {
          return new DialogRewardLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_loading is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDLOTTERYRESULT, the id the table gives
      // R.layout.dialog_reward_lottery_result.
      case 123: {
        if ("layout/dialog_reward_lottery_result_0".equals(tag)) {
          return new DialogRewardLotteryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_lottery_result is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDMEDIA, the id the table gives R.layout.dialog_reward_media.
      case 124: {
        if ("layout/dialog_reward_media_0".equals(tag)) {
          return new DialogRewardMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_media is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDSIMPLETASK, the id the table gives
      // R.layout.dialog_reward_simple_task.
      case 125: {
        if ("layout/dialog_reward_simple_task_0".equals(tag)) {
          return new DialogRewardSimpleTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_simple_task is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDSTEPEXCHANGE, the id the table gives
      // R.layout.dialog_reward_step_exchange.
      case 126: {
        if ("layout/dialog_reward_step_exchange_0".equals(tag)) {
          return new DialogRewardStepExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_step_exchange is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDSTEPEXCHANGEDOUBLE, the id the table gives
      // R.layout.dialog_reward_step_exchange_double.
      case 127: {
        if ("layout/dialog_reward_step_exchange_double_0".equals(tag)) {
          return new DialogRewardStepExchangeDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_step_exchange_double is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDSTEPREWARDVIDEOLOADING, the id the table gives
      // R.layout.dialog_reward_step_reward_video_loading.
      case 128: {
        if ("layout/dialog_reward_step_reward_video_loading_0".equals(tag)) {
          return new DialogRewardStepRewardVideoLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_step_reward_video_loading is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDTASKBOX, the id the table gives R.layout.dialog_reward_task_box.
      case 129: {
        if ("layout/dialog_reward_task_box_0".equals(tag)) {
          return new DialogRewardTaskBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_task_box is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDVIDEOAWARD, the id the table gives
      // R.layout.dialog_reward_video_award.
      case 130: {
        if ("layout/dialog_reward_video_award_0".equals(tag)) {
          return new DialogRewardVideoAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_video_award is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGREWARDWIDGETAUTOMAKEMONEYDOUBLE, the id the table gives
      // R.layout.dialog_reward_widget_auto_make_money_double.
      case 131: {
        if ("layout/dialog_reward_widget_auto_make_money_double_0".equals(tag)) {
          return new DialogRewardWidgetAutoMakeMoneyDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_widget_auto_make_money_double is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGSCOREANIMATION, the id the table gives
      // R.layout.dialog_score_animation.
      case 132: {
        if ("layout/dialog_score_animation_0".equals(tag)) {
          return new DialogScoreAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_animation is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGSENTENCEIMAGE, the id the table gives R.layout.dialog_sentence_image.
      case 133: {
        if ("layout/dialog_sentence_image_0".equals(tag)) {
          return new DialogSentenceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sentence_image is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGSENTENCEIMAGERECYCLER, the id the table gives
      // R.layout.dialog_sentence_image_recycler.
      case 134: {
        if ("layout/dialog_sentence_image_recycler_0".equals(tag)) {
          return new DialogSentenceImageRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sentence_image_recycler is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGSETTINGAUTOPLAY, the id the table gives
      // R.layout.dialog_setting_auto_play.
      case 135: {
        if ("layout/dialog_setting_auto_play_0".equals(tag)) {
          return new DialogSettingAutoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_auto_play is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGSHARESUCCESS, the id the table gives R.layout.dialog_share_success.
      case 136: {
        if ("layout/dialog_share_success_0".equals(tag)) {
          return new DialogShareSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_success is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGSHORTVIDEOREWARD, the id the table gives
      // R.layout.dialog_short_video_reward.
      case 137: {
        if ("layout/dialog_short_video_reward_0".equals(tag)) {
          return new DialogShortVideoRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_reward is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGSHORTVIDEOREWARDGET, the id the table gives
      // R.layout.dialog_short_video_reward_get.
      case 138: {
        if ("layout/dialog_short_video_reward_get_0".equals(tag)) {
          return new DialogShortVideoRewardGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_reward_get is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERAMOUNTCHANGED, the id the table gives
      // R.layout.dialog_task_center_amount_changed.
      case 139: {
        if ("layout/dialog_task_center_amount_changed_0".equals(tag)) {
          return new DialogTaskCenterAmountChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_amount_changed is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERDOUBLEREWARD, the id the table gives
      // R.layout.dialog_task_center_double_reward.
      case 140: {
        if ("layout/dialog_task_center_double_reward_0".equals(tag)) {
          return new DialogTaskCenterDoubleRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_double_reward is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTEREXTRACTDESC, the id the table gives
      // R.layout.dialog_task_center_extract_desc.
      case 141: {
        if ("layout/dialog_task_center_extract_desc_0".equals(tag)) {
          return new DialogTaskCenterExtractDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_extract_desc is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERFIRSTEXTRACT, the id the table gives
      // R.layout.dialog_task_center_first_extract.
      case 142: {
        if ("layout/dialog_task_center_first_extract_0".equals(tag)) {
          return new DialogTaskCenterFirstExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_first_extract is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERHIGHECPMWITHDRAWTASK, the id the table gives
      // R.layout.dialog_task_center_high_ecpm_withdraw_task.
      case 143: {
        if ("layout/dialog_task_center_high_ecpm_withdraw_task_0".equals(tag)) {
          return new DialogTaskCenterHighEcpmWithdrawTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_high_ecpm_withdraw_task is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERHOTARTICLESHARELAYOUT, the id the table gives
      // R.layout.dialog_task_center_hot_article_share_layout.
      case 144: {
        if ("layout/dialog_task_center_hot_article_share_layout_0".equals(tag)) {
          return new DialogTaskCenterHotArticleShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_article_share_layout is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERHOTSHARE, the id the table gives
      // R.layout.dialog_task_center_hot_share.
      case 145: {
        if ("layout/dialog_task_center_hot_share_0".equals(tag)) {
          return new DialogTaskCenterHotShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_share is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERHOTSHAREOKDIALOG, the id the table gives
      // R.layout.dialog_task_center_hot_share_ok_dialog.
      case 146: {
        if ("layout/dialog_task_center_hot_share_ok_dialog_0".equals(tag)) {
          return new DialogTaskCenterHotShareOkDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_share_ok_dialog is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERLOGIN, the id the table gives
      // R.layout.dialog_task_center_login.
      case 147: {
        if ("layout/dialog_task_center_login_0".equals(tag)) {
          return new DialogTaskCenterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_login is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERLOGINREWARD, the id the table gives
      // R.layout.dialog_task_center_login_reward.
      case 148: {
        if ("layout/dialog_task_center_login_reward_0".equals(tag)) {
          return new DialogTaskCenterLoginRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_login_reward is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERMIDDLEECCPMTASK, the id the table gives
      // R.layout.dialog_task_center_middle_eccpm_task.
      case 149: {
        if ("layout/dialog_task_center_middle_eccpm_task_0".equals(tag)) {
          return new DialogTaskCenterMiddleEccpmTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_middle_eccpm_task is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERPROGRESS, the last id whose (id - 1) / 50 is 2.
      case 150: {
        if ("layout/dialog_task_center_progress_0".equals(tag)) {
          return new DialogTaskCenterProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_progress is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which only sends ids 101 to 150 here.
    return null;
  }

  /**
   * Turns a layout id, plus the tag found on that layout's root view, into the binding
   * implementation for that layout. Lookups are split by id range, and this part covers ids 151 to
   * 200.
   *
   * For layout ids 151 to 200, checks the view tag and returns the matching generated binding
   * implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Covers 151 to 200 and, like the other blocks, has no default case.
    switch(internalId) {
      // Equals LAYOUT_DIALOGTASKCENTERSIGNNEEDSHARE, the first id whose (id - 1) / 50 is 3.
      case 151: {
        // Compared against the literal, so a tag of another type or text fails here and the throw
        // below reports it.
        if ("layout/dialog_task_center_sign_need_share_0".equals(tag)) {
          return new DialogTaskCenterSignNeedShareBindingImpl(component, view);
        }
        // Thrown instead of returning null, so a wrong tag under a known id is never mistaken for
        // a layout this mapper does not own.
        throw new IllegalArgumentException("The tag for dialog_task_center_sign_need_share is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERSIGNPROGRESS, the id the table gives
      // R.layout.dialog_task_center_sign_progress.
      case 152: {
        if ("layout/dialog_task_center_sign_progress_0".equals(tag)) {
          return new DialogTaskCenterSignProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_sign_progress is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERUSERRETURN, the id the table gives
      // R.layout.dialog_task_center_user_return.
      case 153: {
        if ("layout/dialog_task_center_user_return_0".equals(tag)) {
          return new DialogTaskCenterUserReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_user_return is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKCENTERWITHDRAWNOTIFY, the id the table gives
      // R.layout.dialog_task_center_withdraw_notify.
      case 154: {
        if ("layout/dialog_task_center_withdraw_notify_0".equals(tag)) {
          return new DialogTaskCenterWithdrawNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_withdraw_notify is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKLOGINDIALOG, the id the table gives
      // R.layout.dialog_task_login_dialog.
      case 155: {
        if ("layout/dialog_task_login_dialog_0".equals(tag)) {
          return new DialogTaskLoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_login_dialog is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKNEWCENTERLOGIN, the id the table gives
      // R.layout.dialog_task_new_center_login.
      case 156: {
        if ("layout/dialog_task_new_center_login_0".equals(tag)) {
          return new DialogTaskNewCenterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_new_center_login is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGTASKSHAREREWARD, the id the table gives
      // R.layout.dialog_task_share_reward.
      case 157: {
        if ("layout/dialog_task_share_reward_0".equals(tag)) {
          return new DialogTaskShareRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_share_reward is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGUSEREXIT, the id the table gives R.layout.dialog_user_exit.
      case 158: {
        if ("layout/dialog_user_exit_0".equals(tag)) {
          return new DialogUserExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_exit is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGWALLPAPERADD, the id the table gives R.layout.dialog_wallpaper_add.
      case 159: {
        if ("layout/dialog_wallpaper_add_0".equals(tag)) {
          return new DialogWallpaperAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wallpaper_add is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGWITHDRAW, the id the table gives R.layout.dialog_with_draw.
      case 160: {
        if ("layout/dialog_with_draw_0".equals(tag)) {
          return new DialogWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGWITHDRAWCHANGECOIN, the id the table gives
      // R.layout.dialog_with_draw_change_coin.
      case 161: {
        if ("layout/dialog_with_draw_change_coin_0".equals(tag)) {
          return new DialogWithDrawChangeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_change_coin is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGWITHDRAWTASK, which is 162 even though its field is declared after 163
      // and 164.
      case 162: {
        if ("layout/dialog_with_draw_task_0".equals(tag)) {
          return new DialogWithDrawTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_task is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGWITHDRAWRESULT, the id the table gives
      // R.layout.dialog_withdraw_result.
      case 163: {
        if ("layout/dialog_withdraw_result_0".equals(tag)) {
          return new DialogWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_result is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DIALOGWITHDRAWRULE, the id the table gives R.layout.dialog_withdraw_rule.
      case 164: {
        if ("layout/dialog_withdraw_rule_0".equals(tag)) {
          return new DialogWithdrawRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_rule is invalid. Received: " + tag);
      }
      // Equals LAYOUT_DRAMAACTIVITYDETAIL, the id the table gives R.layout.drama_activity_detail.
      case 165: {
        if ("layout/drama_activity_detail_0".equals(tag)) {
          return new DramaActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_activity_detail is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FAVORITEACTIVITY, the id the table gives R.layout.favorite_activity.
      case 166: {
        if ("layout/favorite_activity_0".equals(tag)) {
          return new FavoriteActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_activity is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTARTICLEFEEDFOLLOW, the id the table gives
      // R.layout.fragment_article_feed_follow.
      case 167: {
        if ("layout/fragment_article_feed_follow_0".equals(tag)) {
          return new FragmentArticleFeedFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_feed_follow is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTBUSINESSWEBVIEW, the id the table gives
      // R.layout.fragment_business_web_view.
      case 168: {
        if ("layout/fragment_business_web_view_0".equals(tag)) {
          return new FragmentBusinessWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_web_view is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTCHANNELEDIT, the id the table gives R.layout.fragment_channel_edit.
      case 169: {
        if ("layout/fragment_channel_edit_0".equals(tag)) {
          return new FragmentChannelEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_edit is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTCLOCKPACKET, the id the table gives R.layout.fragment_clock_packet.
      case 170: {
        if ("layout/fragment_clock_packet_0".equals(tag)) {
          return new FragmentClockPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clock_packet is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTCOMMENTDETAIL, the id the table gives
      // R.layout.fragment_comment_detail.
      case 171: {
        if ("layout/fragment_comment_detail_0".equals(tag)) {
          return new FragmentCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_detail is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTCOMMENTLIST, the id the table gives R.layout.fragment_comment_list.
      case 172: {
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new FragmentCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTCREATIVEINCOMERANK, the id the table gives
      // R.layout.fragment_creative_income_rank.
      case 173: {
        if ("layout/fragment_creative_income_rank_0".equals(tag)) {
          return new FragmentCreativeIncomeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creative_income_rank is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTDEBUGAPPINFO, the id the table gives
      // R.layout.fragment_debug_app_info.
      case 174: {
        if ("layout/fragment_debug_app_info_0".equals(tag)) {
          return new FragmentDebugAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_app_info is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTDEBUGTEST, the id the table gives R.layout.fragment_debug_test.
      case 175: {
        if ("layout/fragment_debug_test_0".equals(tag)) {
          return new FragmentDebugTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_test is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTDRAMAFAVORITE, the id the table gives
      // R.layout.fragment_drama_favorite.
      case 176: {
        if ("layout/fragment_drama_favorite_0".equals(tag)) {
          return new FragmentDramaFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_favorite is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTDRAMAHISTORY, the id the table gives
      // R.layout.fragment_drama_history.
      case 177: {
        if ("layout/fragment_drama_history_0".equals(tag)) {
          return new FragmentDramaHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_history is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTDRAMAHOMEBINGEWATCH, the id the table gives
      // R.layout.fragment_drama_home_binge_watch.
      case 178: {
        if ("layout/fragment_drama_home_binge_watch_0".equals(tag)) {
          return new FragmentDramaHomeBingeWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_binge_watch is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTDRAMAHOMECHILD, the id the table gives
      // R.layout.fragment_drama_home_child.
      case 179: {
        if ("layout/fragment_drama_home_child_0".equals(tag)) {
          return new FragmentDramaHomeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_child is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTDRAMAHOMENEW, the id the table gives
      // R.layout.fragment_drama_home_new.
      case 180: {
        if ("layout/fragment_drama_home_new_0".equals(tag)) {
          return new FragmentDramaHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_new is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTDRAMAHOMERECOMMONDCHILD, the id the table gives
      // R.layout.fragment_drama_home_recommond_child.
      case 181: {
        if ("layout/fragment_drama_home_recommond_child_0".equals(tag)) {
          return new FragmentDramaHomeRecommondChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_recommond_child is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTDRAMARECOMMEND, the id the table gives
      // R.layout.fragment_drama_recommend.
      case 182: {
        if ("layout/fragment_drama_recommend_0".equals(tag)) {
          return new FragmentDramaRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_recommend is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTDRAMASEARCH, the id the table gives R.layout.fragment_drama_search.
      case 183: {
        if ("layout/fragment_drama_search_0".equals(tag)) {
          return new FragmentDramaSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_search is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTFAKEUNINSTALL, the id the table gives
      // R.layout.fragment_fake_uninstall.
      case 184: {
        if ("layout/fragment_fake_uninstall_0".equals(tag)) {
          return new FragmentFakeUninstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fake_uninstall is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTFEEDBACK, the id the table gives R.layout.fragment_feedback.
      case 185: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTHOMETABDRAMA, the id the table gives
      // R.layout.fragment_home_tab_drama.
      case 186: {
        if ("layout/fragment_home_tab_drama_0".equals(tag)) {
          return new FragmentHomeTabDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_drama is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTHOMETICKET, the id the table gives R.layout.fragment_home_ticket.
      case 187: {
        if ("layout/fragment_home_ticket_0".equals(tag)) {
          return new FragmentHomeTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_ticket is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTHOMEVIDEOINNERLIST, the id the table gives
      // R.layout.fragment_home_video_inner_list.
      case 188: {
        if ("layout/fragment_home_video_inner_list_0".equals(tag)) {
          return new FragmentHomeVideoInnerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_video_inner_list is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTHOTRANKCHILD, the id the table gives
      // R.layout.fragment_hot_rank_child.
      case 189: {
        if ("layout/fragment_hot_rank_child_0".equals(tag)) {
          return new FragmentHotRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_rank_child is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTIMAGEPAGER, the id the table gives R.layout.fragment_image_pager.
      case 190: {
        if ("layout/fragment_image_pager_0".equals(tag)) {
          return new FragmentImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_pager is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTINVITECODENEW, the id the table gives
      // R.layout.fragment_invitecode_new.
      case 191: {
        if ("layout/fragment_invitecode_new_0".equals(tag)) {
          return new FragmentInvitecodeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitecode_new is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTMESSAGECENTER, the id the table gives
      // R.layout.fragment_message_center.
      case 192: {
        if ("layout/fragment_message_center_0".equals(tag)) {
          return new FragmentMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTMYUPLOADLITTLEVIDEO, the id the table gives
      // R.layout.fragment_my_upload_little_video.
      case 193: {
        if ("layout/fragment_my_upload_little_video_0".equals(tag)) {
          return new FragmentMyUploadLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_upload_little_video is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTNEWREDPACKETUSERIMG, the id the table gives
      // R.layout.fragment_new_red_packet_user_img.
      case 194: {
        if ("layout/fragment_new_red_packet_user_img_0".equals(tag)) {
          return new FragmentNewRedPacketUserImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_red_packet_user_img is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTNEWVIDEODETAILS, the id the table gives
      // R.layout.fragment_new_video_details.
      case 195: {
        if ("layout/fragment_new_video_details_0".equals(tag)) {
          return new FragmentNewVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_video_details is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTPARTNERWEBVIEW, the id the table gives
      // R.layout.fragment_partner_web_view.
      case 196: {
        if ("layout/fragment_partner_web_view_0".equals(tag)) {
          return new FragmentPartnerWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_web_view is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTREDPACKETFIRST, the id the table gives
      // R.layout.fragment_red_packet_first.
      case 197: {
        if ("layout/fragment_red_packet_first_0".equals(tag)) {
          return new FragmentRedPacketFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_packet_first is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTREDPACKETUSER, the id the table gives
      // R.layout.fragment_red_packet_user.
      case 198: {
        if ("layout/fragment_red_packet_user_0".equals(tag)) {
          return new FragmentRedPacketUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_packet_user is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTREDUCEPUSH, the id the table gives R.layout.fragment_reduce_push.
      case 199: {
        if ("layout/fragment_reduce_push_0".equals(tag)) {
          return new FragmentReducePushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reduce_push is invalid. Received: " + tag);
      }
      // Equals LAYOUT_FRAGMENTSEARCHARTICLE, the last id whose (id - 1) / 50 is 3.
      case 200: {
        if ("layout/fragment_search_article_0".equals(tag)) {
          return new FragmentSearchArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_article is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which only sends ids 151 to 200 here.
    return null;
  }

    /**
     * Creates the view data binding for layout ids 201 to 250, validating each
     * layout tag before returning the matching generated binding.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
        int internalId, Object tag) {
      // Covers 201 to 250. This block holds three of the View-array layouts, 229, 233 and 235.
      switch(internalId) {
                // Equals LAYOUT_FRAGMENTSEARCHCOMPOSITE, the first id whose (id - 1) / 50 is 4.
                case 201: {
                  // Exact match on the root tag string; anything else, including a tag for a
                  // different layout, goes to the throw below.
                  if ("layout/fragment_search_composite_0".equals(tag)) {
                    return new FragmentSearchCompositeBindingImpl(component, view);
                  }
                  // Unchecked exception that leaves getDataBinder; the tag received is part of the
                  // message.
                  throw new IllegalArgumentException("The tag for fragment_search_composite is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTSEARCHHOTRANKCHILD, the id the table gives
                // R.layout.fragment_search_hot_rank_child.
                case 202: {
                  if ("layout/fragment_search_hot_rank_child_0".equals(tag)) {
                    return new FragmentSearchHotRankChildBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_search_hot_rank_child is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTSEARCHRESULT, the id the table gives
                // R.layout.fragment_search_result.
                case 203: {
                  if ("layout/fragment_search_result_0".equals(tag)) {
                    return new FragmentSearchResultBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTSEARCHUSER, the id the table gives
                // R.layout.fragment_search_user.
                case 204: {
                  if ("layout/fragment_search_user_0".equals(tag)) {
                    return new FragmentSearchUserBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTSENTENCE, the id the table gives
                // R.layout.fragment_sentence.
                case 205: {
                  if ("layout/fragment_sentence_0".equals(tag)) {
                    return new FragmentSentenceBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_sentence is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTSETTING, the id the table gives R.layout.fragment_setting.
                case 206: {
                  if ("layout/fragment_setting_0".equals(tag)) {
                    return new FragmentSettingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTSETTINGFONT, the id the table gives
                // R.layout.fragment_setting_font.
                case 207: {
                  if ("layout/fragment_setting_font_0".equals(tag)) {
                    return new FragmentSettingFontBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_setting_font is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTSHAKEGAMEDETAIL, the id the table gives
                // R.layout.fragment_shake_game_detail.
                case 208: {
                  if ("layout/fragment_shake_game_detail_0".equals(tag)) {
                    return new FragmentShakeGameDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_shake_game_detail is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTSHORTVIDEO, the id the table gives
                // R.layout.fragment_short_video.
                case 209: {
                  if ("layout/fragment_short_video_0".equals(tag)) {
                    return new FragmentShortVideoBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTSHORTVIDEOAPI, the id the table gives
                // R.layout.fragment_short_video_api.
                case 210: {
                  if ("layout/fragment_short_video_api_0".equals(tag)) {
                    return new FragmentShortVideoApiBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_short_video_api is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTSIMPLEMOBROI10, the id the table gives
                // R.layout.fragment_simple_mob_roi_10.
                case 211: {
                  if ("layout/fragment_simple_mob_roi_10_0".equals(tag)) {
                    return new FragmentSimpleMobRoi10BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_simple_mob_roi_10 is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTSIMPLEWEBVIEWNEW, which is 212 even though its field is
                // declared after the 213 one.
                case 212: {
                  if ("layout/fragment_simple_web_view_new_0".equals(tag)) {
                    return new FragmentSimpleWebViewNewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_simple_web_view_new is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTSIMPLEWEBVIEW, the id the table gives
                // R.layout.fragment_simple_webview.
                case 213: {
                  if ("layout/fragment_simple_webview_0".equals(tag)) {
                    return new FragmentSimpleWebviewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_simple_webview is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTTASKCENTER, the id the table gives
                // R.layout.fragment_task_center.
                case 214: {
                  if ("layout/fragment_task_center_0".equals(tag)) {
                    return new FragmentTaskCenterBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_task_center is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTTASKCENTERNEW, the id the table gives
                // R.layout.fragment_task_center_new.
                case 215: {
                  if ("layout/fragment_task_center_new_0".equals(tag)) {
                    return new FragmentTaskCenterNewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_task_center_new is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTTOPICLAYOUT, the id the table gives
                // R.layout.fragment_topic_layout.
                case 216: {
                  if ("layout/fragment_topic_layout_0".equals(tag)) {
                    return new FragmentTopicLayoutBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_topic_layout is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTUPDATEDIALOG, the id the table gives
                // R.layout.fragment_update_dialog.
                case 217: {
                  if ("layout/fragment_update_dialog_0".equals(tag)) {
                    return new FragmentUpdateDialogBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_update_dialog is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTUSERCENTER, the id the table gives
                // R.layout.fragment_usercenter.
                case 218: {
                  if ("layout/fragment_usercenter_0".equals(tag)) {
                    return new FragmentUsercenterBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_usercenter is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTUSERINFO, the id the table gives
                // R.layout.fragment_userinfo.
                case 219: {
                  if ("layout/fragment_userinfo_0".equals(tag)) {
                    return new FragmentUserinfoBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_userinfo is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTVIDEOFEED, the id the table gives
                // R.layout.fragment_video_feed.
                case 220: {
                  if ("layout/fragment_video_feed_0".equals(tag)) {
                    return new FragmentVideoFeedBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_video_feed is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTVIDEOV2, the id the table gives
                // R.layout.fragment_video_v2.
                case 221: {
                  if ("layout/fragment_video_v2_0".equals(tag)) {
                    return new FragmentVideoV2BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_video_v2 is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTWEBVIEWAD, the id the table gives
                // R.layout.fragment_webview_ad.
                case 222: {
                  if ("layout/fragment_webview_ad_0".equals(tag)) {
                    return new FragmentWebviewAdBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_webview_ad is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTWEBVIEWPURE, the id the table gives
                // R.layout.fragment_webview_pure.
                case 223: {
                  if ("layout/fragment_webview_pure_0".equals(tag)) {
                    return new FragmentWebviewPureBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_webview_pure is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTWEBVIEWX5AD, the id the table gives
                // R.layout.fragment_webview_x5_ad.
                case 224: {
                  if ("layout/fragment_webview_x5_ad_0".equals(tag)) {
                    return new FragmentWebviewX5AdBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_webview_x5_ad is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTWITHDRAWNEW, the id the table gives
                // R.layout.fragment_withdraw_new.
                case 225: {
                  if ("layout/fragment_withdraw_new_0".equals(tag)) {
                    return new FragmentWithdrawNewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_withdraw_new is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTWITHDRAWREDPACKET, the id the table gives
                // R.layout.fragment_withdraw_red_packet.
                case 226: {
                  if ("layout/fragment_withdraw_red_packet_0".equals(tag)) {
                    return new FragmentWithdrawRedPacketBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_withdraw_red_packet is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTWITHDRAWAL, the id the table gives
                // R.layout.fragment_withdrawal.
                case 227: {
                  if ("layout/fragment_withdrawal_0".equals(tag)) {
                    return new FragmentWithdrawalBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAGMENTX5WEBVIEW, the id the table gives
                // R.layout.fragment_x5_webview.
                case 228: {
                  if ("layout/fragment_x5_webview_0".equals(tag)) {
                    return new FragmentX5WebviewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_x5_webview is invalid. Received: " + tag);
                }
                // Equals LAYOUT_FRAMELAYOUT, the first View-array layout in the table.
                case 229: {
                  if ("layout/frame_layout_0".equals(tag)) {
                    // This binding is built from a View array, so the single root is wrapped in a
                    // one-element array. The View[] overload of getDataBinder builds the same
                    // class from the caller's array.
                    return new FrameLayoutBindingImpl(component, new View[]{view});
                  }
                  throw new IllegalArgumentException("The tag for frame_layout is invalid. Received: " + tag);
                }
                // Equals LAYOUT_GUIDEUSERACTIVECENTER, the id the table gives
                // R.layout.guide_user_active_center.
                case 230: {
                  if ("layout/guide_user_active_center_0".equals(tag)) {
                    return new GuideUserActiveCenterBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for guide_user_active_center is invalid. Received: " + tag);
                }
                // Equals LAYOUT_GUIDEWITHDRAWREDCOIN, the id the table gives
                // R.layout.guide_with_draw_red_coin.
                case 231: {
                  if ("layout/guide_with_draw_red_coin_0".equals(tag)) {
                    return new GuideWithDrawRedCoinBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for guide_with_draw_red_coin is invalid. Received: " + tag);
                }
                // Equals LAYOUT_HEADERDRAMAHOMEHISTORY, the id the table gives
                // R.layout.header_drama_home_history.
                case 232: {
                  if ("layout/header_drama_home_history_0".equals(tag)) {
                    return new HeaderDramaHomeHistoryBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for header_drama_home_history is invalid. Received: " + tag);
                }
                // Equals LAYOUT_HOMEAPPWIDGETENTRANCEVIEW, a View-array layout also listed in the
                // View[] overload.
                case 233: {
                  if ("layout/home_app_widget_entrance_view_0".equals(tag)) {
                    // Wrapped in a one-element array because this binding class is built from a
                    // View array here, as in the View[] overload.
                    return new HomeAppWidgetEntranceViewBindingImpl(component, new View[]{view});
                  }
                  throw new IllegalArgumentException("The tag for home_app_widget_entrance_view is invalid. Received: " + tag);
                }
                // Equals LAYOUT_HOMECHANNELHOTRANK, the id the table gives
                // R.layout.home_channel_hot_rank.
                case 234: {
                  if ("layout/home_channel_hot_rank_0".equals(tag)) {
                    return new HomeChannelHotRankBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for home_channel_hot_rank is invalid. Received: " + tag);
                }
                // Equals LAYOUT_HOMEDURATIONVIEW, a View-array layout also listed in the View[]
                // overload.
                case 235: {
                  if ("layout/home_duration_view_0".equals(tag)) {
                    // Wrapped in a one-element array because this binding class is built from a
                    // View array here, as in the View[] overload.
                    return new HomeDurationViewBindingImpl(component, new View[]{view});
                  }
                  throw new IllegalArgumentException("The tag for home_duration_view is invalid. Received: " + tag);
                }
                // Equals LAYOUT_INARTICLEBOTTOMTYPE, the id the table gives
                // R.layout.in_article_bottom_type.
                case 236: {
                  if ("layout/in_article_bottom_type_0".equals(tag)) {
                    return new InArticleBottomTypeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_article_bottom_type is invalid. Received: " + tag);
                }
                // Equals LAYOUT_INITEMUSERCENTERACTIVE, the id the table gives
                // R.layout.in_item_user_center_active.
                case 237: {
                  if ("layout/in_item_user_center_active_0".equals(tag)) {
                    return new InItemUserCenterActiveBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_item_user_center_active is invalid. Received: " + tag);
                }
                // Equals LAYOUT_INUSERACTIVECENTER, the id the table gives
                // R.layout.in_user_active_center.
                case 238: {
                  if ("layout/in_user_active_center_0".equals(tag)) {
                    return new InUserActiveCenterBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_active_center is invalid. Received: " + tag);
                }
                // Equals LAYOUT_INUSERLINE, the id the table gives R.layout.in_user_line.
                case 239: {
                  if ("layout/in_user_line_0".equals(tag)) {
                    return new InUserLineBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_line is invalid. Received: " + tag);
                }
                // Equals LAYOUT_INUSERLINEBANNER1, the id the table gives
                // R.layout.in_user_line_banner1.
                case 240: {
                  if ("layout/in_user_line_banner1_0".equals(tag)) {
                    return new InUserLineBanner1BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_line_banner1 is invalid. Received: " + tag);
                }
                // Equals LAYOUT_INUSERLINEBANNER2, the id the table gives
                // R.layout.in_user_line_banner2.
                case 241: {
                  if ("layout/in_user_line_banner2_0".equals(tag)) {
                    return new InUserLineBanner2BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_line_banner2 is invalid. Received: " + tag);
                }
                // Equals LAYOUT_INUSERLINEBODY, the id the table gives R.layout.in_user_line_body.
                case 242: {
                  if ("layout/in_user_line_body_0".equals(tag)) {
                    return new InUserLineBodyBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_line_body is invalid. Received: " + tag);
                }
                // Equals LAYOUT_INUSERLINEFOOT1V2, the id the table gives
                // R.layout.in_user_line_foot1_v2.
                case 243: {
                  if ("layout/in_user_line_foot1_v2_0".equals(tag)) {
                    return new InUserLineFoot1V2BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_line_foot1_v2 is invalid. Received: " + tag);
                }
                // Equals LAYOUT_INUSERLINEHEADER, the id the table gives
                // R.layout.in_user_line_header.
                case 244: {
                  if ("layout/in_user_line_header_0".equals(tag)) {
                    return new InUserLineHeaderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for in_user_line_header is invalid. Received: " + tag);
                }
                // Equals LAYOUT_ITEMAPPWIDGETDETAILSHAKE, the id the table gives
                // R.layout.item_app_widget_detail_shake.
                case 245: {
                  if ("layout/item_app_widget_detail_shake_0".equals(tag)) {
                    return new ItemAppWidgetDetailShakeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_app_widget_detail_shake is invalid. Received: " + tag);
                }
                // Equals LAYOUT_ITEMAPPWIDGETSHAKEWAITING, the id the table gives
                // R.layout.item_app_widget_shake_waiting.
                case 246: {
                  if ("layout/item_app_widget_shake_waiting_0".equals(tag)) {
                    return new ItemAppWidgetShakeWaitingBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_app_widget_shake_waiting is invalid. Received: " + tag);
                }
                // Equals LAYOUT_ITEMARTICLEHOTRANK, the id the table gives
                // R.layout.item_article_hot_rank.
                case 247: {
                  if ("layout/item_article_hot_rank_0".equals(tag)) {
                    return new ItemArticleHotRankBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_article_hot_rank is invalid. Received: " + tag);
                }
                // Equals LAYOUT_ITEMARTICLEINTERACTIVE, the id the table gives
                // R.layout.item_article_interactive.
                case 248: {
                  if ("layout/item_article_interactive_0".equals(tag)) {
                    return new ItemArticleInteractiveBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_article_interactive is invalid. Received: " + tag);
                }
                // Equals LAYOUT_ITEMARTICLETOPIC, the id the table gives
                // R.layout.item_article_topic.
                case 249: {
                  if ("layout/item_article_topic_0".equals(tag)) {
                    return new ItemArticleTopicBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_article_topic is invalid. Received: " + tag);
                }
                // Equals LAYOUT_ITEMARTICLETOPICOLD, the last id whose (id - 1) / 50 is 4.
                case 250: {
                  if ("layout/item_article_topic_old_0".equals(tag)) {
                    return new ItemArticleTopicOldBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_article_topic_old is invalid. Received: " + tag);
                }
      }
      // Not reached through getDataBinder, which only sends ids 201 to 250 here.
      return null;
  }

  /**
   * Data binding mapper for this module. The method shown resolves layout ids 251 to 300. Each id is
   * checked against the tag on the inflated root view before its binding implementation is
   * constructed.
   *
   * Maps layout ids 251 to 300 to their binding implementations, checking each layout tag
   * and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Covers 251 to 300, including the View-array layouts 284, 292 and 298.
    switch(internalId) {
      // Equals LAYOUT_ITEMARTICLELIST, the first id whose (id - 1) / 50 is 5.
      case  251: {
        // Exact match on the root tag; a tag for any other layout fails and throws below.
        if ("layout/item_articlelist_0".equals(tag)) {
          return new ItemArticlelistBindingImpl(component, view);
        }
        // Unchecked exception that propagates to the caller of getDataBinder, with the received
        // tag in its text.
        throw new IllegalArgumentException("The tag for item_articlelist is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMDRAMASEARCHRESULT, the id the table gives
      // R.layout.item_drama_search_result.
      case  252: {
        if ("layout/item_drama_search_result_0".equals(tag)) {
          return new ItemDramaSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_search_result is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMDRAMASERIES, the id the table gives R.layout.item_drama_series.
      case  253: {
        if ("layout/item_drama_series_0".equals(tag)) {
          return new ItemDramaSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_series is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMDRAMAVIDEO, the id the table gives R.layout.item_drama_video.
      case  254: {
        if ("layout/item_drama_video_0".equals(tag)) {
          return new ItemDramaVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMDRAMAVIDEOFAVORITE, the id the table gives
      // R.layout.item_drama_video_favorite.
      case  255: {
        if ("layout/item_drama_video_favorite_0".equals(tag)) {
          return new ItemDramaVideoFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video_favorite is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMDRAMAVIDEOHISTORY, the id the table gives
      // R.layout.item_drama_video_history.
      case  256: {
        if ("layout/item_drama_video_history_0".equals(tag)) {
          return new ItemDramaVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video_history is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMDRAMAVIDEOHISTORY2, the id the table gives
      // R.layout.item_drama_video_history_2.
      case  257: {
        if ("layout/item_drama_video_history_2_0".equals(tag)) {
          return new ItemDramaVideoHistory2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video_history_2 is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMDRAMAVIDEORECOMMENDHOME, the id the table gives
      // R.layout.item_drama_video_recommend_home.
      case  258: {
        if ("layout/item_drama_video_recommend_home_0".equals(tag)) {
          return new ItemDramaVideoRecommendHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video_recommend_home is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMHOMETODAYRANKLAYOUT, the id the table gives
      // R.layout.item_home_today_rank_layout.
      case  259: {
        if ("layout/item_home_today_rank_layout_0".equals(tag)) {
          return new ItemHomeTodayRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_today_rank_layout is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMLISTTOPICACTIONITEMLAYOUT, the id the table gives
      // R.layout.item_list_topic_action_item_layout.
      case  260: {
        if ("layout/item_list_topic_action_item_layout_0".equals(tag)) {
          return new ItemListTopicActionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_topic_action_item_layout is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMLISTTOPICBOTTOMLAYOUT, the id the table gives
      // R.layout.item_list_topic_bottom_layout.
      case  261: {
        if ("layout/item_list_topic_bottom_layout_0".equals(tag)) {
          return new ItemListTopicBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_topic_bottom_layout is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMLISTTOPICHEARDER, the id the table gives
      // R.layout.item_list_topic_hearder.
      case  262: {
        if ("layout/item_list_topic_hearder_0".equals(tag)) {
          return new ItemListTopicHearderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_topic_hearder is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMLISTTOPICTITLELAYOUT, the id the table gives
      // R.layout.item_list_topic_title_layout.
      case  263: {
        if ("layout/item_list_topic_title_layout_0".equals(tag)) {
          return new ItemListTopicTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_topic_title_layout is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMMARKETTASK, the id the table gives R.layout.item_market_task.
      case  264: {
        if ("layout/item_market_task_0".equals(tag)) {
          return new ItemMarketTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_task is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMPROMOTEMEDIAVALUE, the id the table gives
      // R.layout.item_promote_media_value.
      case  265: {
        if ("layout/item_promote_media_value_0".equals(tag)) {
          return new ItemPromoteMediaValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promote_media_value is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMRCYARTICLECHANNEL, the id the table gives
      // R.layout.item_rcy_article_channel.
      case  266: {
        if ("layout/item_rcy_article_channel_0".equals(tag)) {
          return new ItemRcyArticleChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_article_channel is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMRCYCREATIVEINCOME, the id the table gives
      // R.layout.item_rcy_creative_income.
      case  267: {
        if ("layout/item_rcy_creative_income_0".equals(tag)) {
          return new ItemRcyCreativeIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_creative_income is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMRCYDIALOGUPDATE, the id the table gives R.layout.item_rcy_dialog_update.
      case  268: {
        if ("layout/item_rcy_dialog_update_0".equals(tag)) {
          return new ItemRcyDialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_dialog_update is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMRCYMYUPLOADLITTLEVIDEO, the id the table gives
      // R.layout.item_rcy_my_upload_little_video.
      case  269: {
        if ("layout/item_rcy_my_upload_little_video_0".equals(tag)) {
          return new ItemRcyMyUploadLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_my_upload_little_video is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMSENTENCEIMAGE, the id the table gives R.layout.item_sentence_image.
      case  270: {
        if ("layout/item_sentence_image_0".equals(tag)) {
          return new ItemSentenceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sentence_image is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMSHAKEGAMESHAREARTICLE, the id the table gives
      // R.layout.item_shake_game_share_article.
      case  271: {
        if ("layout/item_shake_game_share_article_0".equals(tag)) {
          return new ItemShakeGameShareArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shake_game_share_article is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMSHARE, the id the table gives R.layout.item_share.
      case  272: {
        if ("layout/item_share_0".equals(tag)) {
          return new ItemShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMSIMPLEMOBROI10, the id the table gives R.layout.item_simple_mob_roi_10.
      case  273: {
        if ("layout/item_simple_mob_roi_10_0".equals(tag)) {
          return new ItemSimpleMobRoi10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_mob_roi_10 is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMTASKCENTERLISTTASKCHILD, the id the table gives
      // R.layout.item_taskcenter_list_task_child.
      case  274: {
        if ("layout/item_taskcenter_list_task_child_0".equals(tag)) {
          return new ItemTaskcenterListTaskChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMTASKCENTERLISTTASKCHILDNEW, the id the table gives
      // R.layout.item_taskcenter_list_task_child_new.
      case  275: {
        if ("layout/item_taskcenter_list_task_child_new_0".equals(tag)) {
          return new ItemTaskcenterListTaskChildNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_new is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO, the id the table gives
      // R.layout.item_taskcenter_list_task_child_video.
      case  276: {
        if ("layout/item_taskcenter_list_task_child_video_0".equals(tag)) {
          return new ItemTaskcenterListTaskChildVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_video is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMTASKCENTERLISTTASKITEM, the id the table gives
      // R.layout.item_taskcenter_list_task_item.
      case  277: {
        if ("layout/item_taskcenter_list_task_item_0".equals(tag)) {
          return new ItemTaskcenterListTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMTASKCENTERLISTTASKITEMNEW, the id the table gives
      // R.layout.item_taskcenter_list_task_item_new.
      case  278: {
        if ("layout/item_taskcenter_list_task_item_new_0".equals(tag)) {
          return new ItemTaskcenterListTaskItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item_new is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMTASKCENTERNEWCOMERTASKV3, the id the table gives
      // R.layout.item_taskcenter_newcomer_task_v3.
      case  279: {
        if ("layout/item_taskcenter_newcomer_task_v3_0".equals(tag)) {
          return new ItemTaskcenterNewcomerTaskV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_newcomer_task_v3 is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMTASKCENTERSIGN, the id the table gives R.layout.item_taskcenter_sign.
      case  280: {
        if ("layout/item_taskcenter_sign_0".equals(tag)) {
          return new ItemTaskcenterSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_sign is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMTOPICUPHEADERLAYOUT, the id the table gives
      // R.layout.item_topic_up_header_layout.
      case  281: {
        if ("layout/item_topic_up_header_layout_0".equals(tag)) {
          return new ItemTopicUpHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_up_header_layout is invalid. Received: " + tag);
      }
      // Equals LAYOUT_ITEMVIDEOFEED, the id the table gives R.layout.item_video_feed.
      case  282: {
        if ("layout/item_video_feed_0".equals(tag)) {
          return new ItemVideoFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_feed is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTCENTERLOADING, the id the table gives R.layout.layout_center_loading.
      case  283: {
        if ("layout/layout_center_loading_0".equals(tag)) {
          return new LayoutCenterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_center_loading is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTDAILYWITHDRAWFLOATVIEW, a View-array layout also listed in the View[]
      // overload.
      case  284: {
        if ("layout/layout_daily_withdraw_float_view_0".equals(tag)) {
          // Wrapped in a one-element array because this binding class is built from a View array,
          // as in the View[] overload.
          return new LayoutDailyWithdrawFloatViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_daily_withdraw_float_view is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTHOMEARTICLEREADGUIDE, the id the table gives
      // R.layout.layout_home_article_read_guide.
      case  285: {
        if ("layout/layout_home_article_read_guide_0".equals(tag)) {
          return new LayoutHomeArticleReadGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_article_read_guide is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTHOMEBOTTOMPROGRESSVIEW, the id the table gives
      // R.layout.layout_home_bottom_progress_view.
      case  286: {
        if ("layout/layout_home_bottom_progress_view_0".equals(tag)) {
          return new LayoutHomeBottomProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_bottom_progress_view is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTHOTRANKHEADER, the id the table gives R.layout.layout_hot_rank_header.
      case  287: {
        if ("layout/layout_hot_rank_header_0".equals(tag)) {
          return new LayoutHotRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_rank_header is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTREWARDGUIDE, the id the table gives R.layout.layout_reward_guide.
      case  288: {
        if ("layout/layout_reward_guide_0".equals(tag)) {
          return new LayoutRewardGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_guide is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTREWARDGUIDE2, the id the table gives R.layout.layout_reward_guide2.
      case  289: {
        if ("layout/layout_reward_guide2_0".equals(tag)) {
          return new LayoutRewardGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_guide2 is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTREWARDHOMELEFT, the id the table gives
      // R.layout.layout_reward_home_left.
      case  290: {
        if ("layout/layout_reward_home_left_0".equals(tag)) {
          return new LayoutRewardHomeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_home_left is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTREWARDPROGRESSVIEW, the id the table gives
      // R.layout.layout_reward_progress_view.
      case  291: {
        if ("layout/layout_reward_progress_view_0".equals(tag)) {
          return new LayoutRewardProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_progress_view is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTREWARDSHORTVIDEO, a View-array layout also listed in the View[]
      // overload.
      case  292: {
        if ("layout/layout_reward_short_video_0".equals(tag)) {
          // Wrapped in a one-element array because this binding class is built from a View array,
          // as in the View[] overload.
          return new LayoutRewardShortVideoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reward_short_video is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTREWARDUPGRADE, the id the table gives R.layout.layout_reward_upgrade.
      case  293: {
        if ("layout/layout_reward_upgrade_0".equals(tag)) {
          return new LayoutRewardUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_upgrade is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTREWARDV2, the id the table gives R.layout.layout_reward_v2.
      case  294: {
        if ("layout/layout_reward_v2_0".equals(tag)) {
          return new LayoutRewardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_v2 is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTREWARDVIEW, the id the table gives R.layout.layout_reward_view.
      case  295: {
        if ("layout/layout_reward_view_0".equals(tag)) {
          return new LayoutRewardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_view is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTREWARDVIEWFOREGG, the id the table gives
      // R.layout.layout_reward_view_for_egg.
      case  296: {
        if ("layout/layout_reward_view_for_egg_0".equals(tag)) {
          return new LayoutRewardViewForEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_view_for_egg is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTREWARDVIEWFORNEWTASK, the id the table gives
      // R.layout.layout_reward_view_for_new_task.
      case  297: {
        if ("layout/layout_reward_view_for_new_task_0".equals(tag)) {
          return new LayoutRewardViewForNewTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_view_for_new_task is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTSHORTVIDEOBOX, a View-array layout also listed in the View[] overload.
      case  298: {
        if ("layout/layout_short_video_box_0".equals(tag)) {
          // Wrapped in a one-element array because this binding class is built from a View array,
          // as in the View[] overload.
          return new LayoutShortVideoBoxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_short_video_box is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTSHORTVIDEOBOXAPI, the id the table gives
      // R.layout.layout_short_video_box_api.
      case  299: {
        if ("layout/layout_short_video_box_api_0".equals(tag)) {
          return new LayoutShortVideoBoxApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_short_video_box_api is invalid. Received: " + tag);
      }
      // Equals LAYOUT_LAYOUTTASKCENTERDAILYWITHDRAWGUIDE, the last id whose (id - 1) / 50 is 5.
      case  300: {
        if ("layout/layout_task_center_daily_withdraw_guide_0".equals(tag)) {
          return new LayoutTaskCenterDailyWithdrawGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_daily_withdraw_guide is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which only sends ids 251 to 300 here.
    return null;
  }

    /**
     * Maps layout ids 301 to 350 to their binding implementations, checking the
     * layout tag for each; returns null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Covers 301 to 350; the two View-array layouts here are 302 and 303.
        switch (layoutId) {
            // Equals LAYOUT_LAYOUTTASKCENTEREXTRACTGUIDE, the first id whose (id - 1) / 50 is 6.
            case 301: {
                // Only the exact tag string for this layout passes; anything else reaches the
                // throw below.
                if ("layout/layout_task_center_extract_guide_0".equals(tag)) {
                    return new LayoutTaskCenterExtractGuideBindingImpl(component, view);
                }
                // Unchecked exception propagated out of getDataBinder, naming the layout and the
                // tag received.
                throw new IllegalArgumentException("The tag for layout_task_center_extract_guide is invalid. Received: " + tag);
            }
            // Equals LAYOUT_LAYOUTTASKCENTERFLOATBOX, a View-array layout also listed in the
            // View[] overload.
            case 302: {
                if ("layout/layout_task_center_float_box_0".equals(tag)) {
                    // Wrapped in a one-element array because this binding class is built from a
                    // View array, as in the View[] overload.
                    return new LayoutTaskCenterFloatBoxBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_task_center_float_box is invalid. Received: " + tag);
            }
            // Equals LAYOUT_LAYOUTTASKCENTERFLOATSHAKE, a View-array layout also listed in the
            // View[] overload.
            case 303: {
                if ("layout/layout_task_center_float_shake_0".equals(tag)) {
                    // Wrapped in a one-element array for the same reason as the float box case
                    // above.
                    return new LayoutTaskCenterFloatShakeBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_task_center_float_shake is invalid. Received: " + tag);
            }
            // Equals LAYOUT_LAYOUTTASKCENTERGRIDGUIDE, the id the table gives
            // R.layout.layout_task_center_grid_guide.
            case 304: {
                if ("layout/layout_task_center_grid_guide_0".equals(tag)) {
                    return new LayoutTaskCenterGridGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_center_grid_guide is invalid. Received: " + tag);
            }
            // Equals LAYOUT_LAYOUTTASKCENTERHEADER, the id the table gives
            // R.layout.layout_task_center_header.
            case 305: {
                if ("layout/layout_task_center_header_0".equals(tag)) {
                    return new LayoutTaskCenterHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_center_header is invalid. Received: " + tag);
            }
            // Equals LAYOUT_LAYOUTTASKCENTERHEADERCEILING, the id the table gives
            // R.layout.layout_task_center_header_ceiling.
            case 306: {
                if ("layout/layout_task_center_header_ceiling_0".equals(tag)) {
                    return new LayoutTaskCenterHeaderCeilingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_center_header_ceiling is invalid. Received: " + tag);
            }
            // Equals LAYOUT_LAYOUTTASKCENTERHEADERNEW, the id the table gives
            // R.layout.layout_task_center_header_new.
            case 307: {
                if ("layout/layout_task_center_header_new_0".equals(tag)) {
                    return new LayoutTaskCenterHeaderNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_center_header_new is invalid. Received: " + tag);
            }
            // Equals LAYOUT_LAYOUTTASKCENTERREDPACKGUIDE, the id the table gives
            // R.layout.layout_task_center_redpack_guide.
            case 308: {
                if ("layout/layout_task_center_redpack_guide_0".equals(tag)) {
                    return new LayoutTaskCenterRedpackGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_center_redpack_guide is invalid. Received: " + tag);
            }
            // Equals LAYOUT_LAYOUTTASKCENTERSIGN, the id the table gives
            // R.layout.layout_task_center_sign.
            case 309: {
                if ("layout/layout_task_center_sign_0".equals(tag)) {
                    return new LayoutTaskCenterSignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_center_sign is invalid. Received: " + tag);
            }
            // Equals LAYOUT_LAYOUTTASKCENTER7DAYSIGN, the id the table gives
            // R.layout.layout_taskcenter_7day_sign.
            case 310: {
                if ("layout/layout_taskcenter_7day_sign_0".equals(tag)) {
                    return new LayoutTaskcenter7daySignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_taskcenter_7day_sign is invalid. Received: " + tag);
            }
            // Equals LAYOUT_LAYOUTWECHATWITHDRAWWINDOW, the id the table gives
            // R.layout.layout_wechat_withdraw_window.
            case 311: {
                if ("layout/layout_wechat_withdraw_window_0".equals(tag)) {
                    return new LayoutWechatWithdrawWindowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_wechat_withdraw_window is invalid. Received: " + tag);
            }
            // Equals LAYOUT_LOADINGPROGRESSVIEW, the id the table gives
            // R.layout.loading_progress_view.
            case 312: {
                if ("layout/loading_progress_view_0".equals(tag)) {
                    return new LoadingProgressViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_progress_view is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBACTIVITYONLINERETAILERS, the id the table gives
            // R.layout.mob_activity_online_retailers.
            case 313: {
                if ("layout/mob_activity_online_retailers_0".equals(tag)) {
                    return new MobActivityOnlineRetailersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_activity_online_retailers is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBACTIVITYSIMPLESPLASHMATERIAL, the id the table gives
            // R.layout.mob_activity_simple_splash_material.
            case 314: {
                if ("layout/mob_activity_simple_splash_material_0".equals(tag)) {
                    return new MobActivitySimpleSplashMaterialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_activity_simple_splash_material is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBARTICLEDETAILRECOMMENDHEADER, the id the table gives
            // R.layout.mob_article_detail_recommend_header.
            case 315: {
                if ("layout/mob_article_detail_recommend_header_0".equals(tag)) {
                    return new MobArticleDetailRecommendHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_article_detail_recommend_header is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBARTICLEDETAILRECOMMENDITEM, the id the table gives
            // R.layout.mob_article_detail_recommend_item.
            case 316: {
                if ("layout/mob_article_detail_recommend_item_0".equals(tag)) {
                    return new MobArticleDetailRecommendItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_article_detail_recommend_item is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBARTICLEFEEDATTACHBOTTOM, the id the table gives
            // R.layout.mob_article_feed_attach_bottom.
            case 317: {
                if ("layout/mob_article_feed_attach_bottom_0".equals(tag)) {
                    return new MobArticleFeedAttachBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_article_feed_attach_bottom is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBARTICLEFEEDITEM, the id the table gives
            // R.layout.mob_article_feed_item.
            case 318: {
                if ("layout/mob_article_feed_item_0".equals(tag)) {
                    return new MobArticleFeedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_article_feed_item is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBDETAILCOMMENTHEADER, the id the table gives
            // R.layout.mob_detail_comment_header.
            case 319: {
                if ("layout/mob_detail_comment_header_0".equals(tag)) {
                    return new MobDetailCommentHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_detail_comment_header is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBDETAILCOMMENTINSERT, the id the table gives
            // R.layout.mob_detail_comment_insert.
            case 320: {
                if ("layout/mob_detail_comment_insert_0".equals(tag)) {
                    return new MobDetailCommentInsertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_detail_comment_insert is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBMATERIALSPLASH, the id the table gives
            // R.layout.mob_material_splash.
            case 321: {
                if ("layout/mob_material_splash_0".equals(tag)) {
                    return new MobMaterialSplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_material_splash is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBVIDEODETAILRECOMMENDFOOTER, the id the table gives
            // R.layout.mob_video_detail_recommend_footer.
            case 322: {
                if ("layout/mob_video_detail_recommend_footer_0".equals(tag)) {
                    return new MobVideoDetailRecommendFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_video_detail_recommend_footer is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBVIDEODETAILRECOMMENDHEADER, the id the table gives
            // R.layout.mob_video_detail_recommend_header.
            case 323: {
                if ("layout/mob_video_detail_recommend_header_0".equals(tag)) {
                    return new MobVideoDetailRecommendHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_video_detail_recommend_header is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBVIDEODETAILRECOMMENDITEM, the id the table gives
            // R.layout.mob_video_detail_recommend_item.
            case 324: {
                if ("layout/mob_video_detail_recommend_item_0".equals(tag)) {
                    return new MobVideoDetailRecommendItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_video_detail_recommend_item is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBVIDEOFEEDITEM, the id the table gives R.layout.mob_video_feed_item.
            case 325: {
                if ("layout/mob_video_feed_item_0".equals(tag)) {
                    return new MobVideoFeedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_video_feed_item is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBVIDEOPLAYAREA, the id the table gives R.layout.mob_video_play_area.
            case 326: {
                if ("layout/mob_video_play_area_0".equals(tag)) {
                    return new MobVideoPlayAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_video_play_area is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBVIEWDIALOGLISTFLOW, the id the table gives
            // R.layout.mob_view_dialog_list_flow.
            case 327: {
                if ("layout/mob_view_dialog_list_flow_0".equals(tag)) {
                    return new MobViewDialogListFlowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_view_dialog_list_flow is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MOBVIEWVIDEOFEEDMEDIA, the id the table gives
            // R.layout.mob_view_video_feed_media.
            case 328: {
                if ("layout/mob_view_video_feed_media_0".equals(tag)) {
                    return new MobViewVideoFeedMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mob_view_video_feed_media is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MONEYITEM, the id the table gives R.layout.money_item.
            case 329: {
                if ("layout/money_item_0".equals(tag)) {
                    return new MoneyItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for money_item is invalid. Received: " + tag);
            }
            // Equals LAYOUT_MONEYITEMNEW, the id the table gives R.layout.money_item_new.
            case 330: {
                if ("layout/money_item_new_0".equals(tag)) {
                    return new MoneyItemNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for money_item_new is invalid. Received: " + tag);
            }
            // Equals LAYOUT_PHONEIDENTIFICATION, the id the table gives
            // R.layout.phone_identification.
            case 331: {
                if ("layout/phone_identification_0".equals(tag)) {
                    return new PhoneIdentificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for phone_identification is invalid. Received: " + tag);
            }
            // Equals LAYOUT_POPUPARTICLETOPICCARD, the id the table gives
            // R.layout.popup_article_topic_card.
            case 332: {
                if ("layout/popup_article_topic_card_0".equals(tag)) {
                    return new PopupArticleTopicCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_article_topic_card is invalid. Received: " + tag);
            }
            // Equals LAYOUT_PROMPTVIDEOACCELERATE, the id the table gives
            // R.layout.prompt_video_accelerate.
            case 333: {
                if ("layout/prompt_video_accelerate_0".equals(tag)) {
                    return new PromptVideoAccelerateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for prompt_video_accelerate is invalid. Received: " + tag);
            }
            // Equals LAYOUT_REVIEWAPPLAYOUT, the id the table gives R.layout.review_app_layout.
            case 334: {
                if ("layout/review_app_layout_0".equals(tag)) {
                    return new ReviewAppLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for review_app_layout is invalid. Received: " + tag);
            }
            // Equals LAYOUT_SENTENCEHEADVIEW, the id the table gives R.layout.sentence_head_view.
            case 335: {
                if ("layout/sentence_head_view_0".equals(tag)) {
                    return new SentenceHeadViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sentence_head_view is invalid. Received: " + tag);
            }
            // Equals LAYOUT_SIMPLEBINDPHONE1ACTIVITY, the id the table gives
            // R.layout.simple_bind_phone1_activity.
            case 336: {
                if ("layout/simple_bind_phone1_activity_0".equals(tag)) {
                    return new SimpleBindPhone1ActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_bind_phone1_activity is invalid. Received: " + tag);
            }
            // Equals LAYOUT_SIMPLEBINDPHONE2ACTIVITY, the id the table gives
            // R.layout.simple_bind_phone2_activity.
            case 337: {
                if ("layout/simple_bind_phone2_activity_0".equals(tag)) {
                    return new SimpleBindPhone2ActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_bind_phone2_activity is invalid. Received: " + tag);
            }
            // Equals LAYOUT_SNACKTEXTFONT, the id the table gives R.layout.snack_textfont.
            case 338: {
                if ("layout/snack_textfont_0".equals(tag)) {
                    return new SnackTextfontBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for snack_textfont is invalid. Received: " + tag);
            }
            // Equals LAYOUT_SUBSCRIBECATEGORYITEM, the id the table gives
            // R.layout.subscribe_category_item.
            case 339: {
                if ("layout/subscribe_category_item_0".equals(tag)) {
                    return new SubscribeCategoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for subscribe_category_item is invalid. Received: " + tag);
            }
            // Equals LAYOUT_TASKCENTERGRIDITEMVIEW, the id the table gives
            // R.layout.task_center_grid_item_view.
            case 340: {
                if ("layout/task_center_grid_item_view_0".equals(tag)) {
                    return new TaskCenterGridItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_center_grid_item_view is invalid. Received: " + tag);
            }
            // Equals LAYOUT_TASKCENTERHOTSHAREITEMVIEW, the id the table gives
            // R.layout.task_center_hot_share_item_view.
            case 341: {
                if ("layout/task_center_hot_share_item_view_0".equals(tag)) {
                    return new TaskCenterHotShareItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_center_hot_share_item_view is invalid. Received: " + tag);
            }
            // Equals LAYOUT_TASKCENTERSIGNSUCCESSRED, the id the table gives
            // R.layout.task_center_sign_success_red.
            case 342: {
                if ("layout/task_center_sign_success_red_0".equals(tag)) {
                    return new TaskCenterSignSuccessRedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_center_sign_success_red is invalid. Received: " + tag);
            }
            // Equals LAYOUT_TIMEDRECORDLAYOUT, the id the table gives
            // R.layout.timed_record_layout.
            case 343: {
                if ("layout/timed_record_layout_0".equals(tag)) {
                    return new TimedRecordLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for timed_record_layout is invalid. Received: " + tag);
            }
            // Equals LAYOUT_TITLEBARBINDING, the id the table gives R.layout.title_bar_binding.
            case 344: {
                if ("layout/title_bar_binding_0".equals(tag)) {
                    return new TitleBarBindingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for title_bar_binding is invalid. Received: " + tag);
            }
            // Equals LAYOUT_USERCENTERHEADER, the id the table gives R.layout.user_center_header.
            case 345: {
                if ("layout/user_center_header_0".equals(tag)) {
                    return new UserCenterHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_center_header is invalid. Received: " + tag);
            }
            // Equals LAYOUT_VIEWBROWSEINTERSTITIALGUIDE, the id the table gives
            // R.layout.view_browse_interstitial_guide.
            case 346: {
                if ("layout/view_browse_interstitial_guide_0".equals(tag)) {
                    return new ViewBrowseInterstitialGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_browse_interstitial_guide is invalid. Received: " + tag);
            }
            // Equals LAYOUT_VIEWBROWSEPROFITABLEGUIDE, the id the table gives
            // R.layout.view_browse_profitable_guide.
            case 347: {
                if ("layout/view_browse_profitable_guide_0".equals(tag)) {
                    return new ViewBrowseProfitableGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_browse_profitable_guide is invalid. Received: " + tag);
            }
            // Equals LAYOUT_VIEWSHORTVIDEOREWARDTOAST, the id the table gives
            // R.layout.view_short_video_reward_toast.
            case 348: {
                if ("layout/view_short_video_reward_toast_0".equals(tag)) {
                    return new ViewShortVideoRewardToastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_short_video_reward_toast is invalid. Received: " + tag);
            }
            // Equals LAYOUT_VIEWSTEPHOMEREDPACKETLAYOUT, the id the table gives
            // R.layout.view_step_home_red_packet_layout.
            case 349: {
                if ("layout/view_step_home_red_packet_layout_0".equals(tag)) {
                    return new ViewStepHomeRedPacketLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_step_home_red_packet_layout is invalid. Received: " + tag);
            }
            // Equals LAYOUT_VIEWTASKCENTERREWARDTOAST, the last id whose (id - 1) / 50 is 6.
            case 350: {
                if ("layout/view_task_center_reward_toast_0".equals(tag)) {
                    return new ViewTaskCenterRewardToastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_task_center_reward_toast is invalid. Received: " + tag);
            }
        }
        // Not reached through getDataBinder, which only sends ids 301 to 350 here.
        return null;
    }

  /**
   * Last block, internal ids 351 to 358, the eight highest entries in the table. It follows the
   * same check-then-construct pattern, but its case labels are the named constants, so the
   * compiler resolves each value from the fields.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Because the labels are compile-time constants, two fields with the same value would be a
    // duplicate-label compile error here, while the literal labels in the other blocks catch that
    // only against each other.
    switch(internalId) {
      // LAYOUT_VIEWTASKCENTERWITHDARWHINT is 351, the first id whose (id - 1) / 50 is 7.
      case  LAYOUT_VIEWTASKCENTERWITHDARWHINT: {
        // Exact string match, as in every other block; any other tag, including one from a
        // different layout, throws below.
        if ("layout/view_task_center_withdarw_hint_0".equals(tag)) {
          return new ViewTaskCenterWithdarwHintBindingImpl(component, view);
        }
        // Unchecked exception out of getDataBinder, naming the layout and the received tag.
        throw new IllegalArgumentException("The tag for view_task_center_withdarw_hint is invalid. Received: " + tag);
      }
      // LAYOUT_VIEWTASKCENTERRREWADREADARTICLE is 352, the id the table gives
      // R.layout.view_task_centerr_rewad_read_article.
      case  LAYOUT_VIEWTASKCENTERRREWADREADARTICLE: {
        if ("layout/view_task_centerr_rewad_read_article_0".equals(tag)) {
          return new ViewTaskCenterrRewadReadArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_centerr_rewad_read_article is invalid. Received: " + tag);
      }
      // LAYOUT_VIEWTASKCENTERRREWADREADARTICLEITEM is 353, the id the table gives
      // R.layout.view_task_centerr_rewad_read_article_item.
      case  LAYOUT_VIEWTASKCENTERRREWADREADARTICLEITEM: {
        if ("layout/view_task_centerr_rewad_read_article_item_0".equals(tag)) {
          return new ViewTaskCenterrRewadReadArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_centerr_rewad_read_article_item is invalid. Received: " + tag);
      }
      // LAYOUT_VIEWTIMERCOMTASK is 354, the last View-array layout and the only one in this block.
      case  LAYOUT_VIEWTIMERCOMTASK: {
        if ("layout/view_timer_com_task_0".equals(tag)) {
          // Wrapped in a one-element array because this binding class is built from a View array,
          // as in the View[] overload, which uses the same constant.
          return new ViewTimerComTaskBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_timer_com_task is invalid. Received: " + tag);
      }
      // LAYOUT_WEBTITLEBARCLOSE is 355, the id the table gives R.layout.web_title_bar_close.
      case  LAYOUT_WEBTITLEBARCLOSE: {
        if ("layout/web_title_bar_close_0".equals(tag)) {
          return new WebTitleBarCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_title_bar_close is invalid. Received: " + tag);
      }
      // LAYOUT_WITHDARWREDPACKETCOINVIEW is 356, the id the table gives
      // R.layout.with_darw_red_packet_coin_view.
      case  LAYOUT_WITHDARWREDPACKETCOINVIEW: {
        if ("layout/with_darw_red_packet_coin_view_0".equals(tag)) {
          return new WithDarwRedPacketCoinViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for with_darw_red_packet_coin_view is invalid. Received: " + tag);
      }
      // LAYOUT_WITHDARWREDPACKETITEMVIEW is 357, the id the table gives
      // R.layout.with_darw_red_packet_item_view.
      case  LAYOUT_WITHDARWREDPACKETITEMVIEW: {
        if ("layout/with_darw_red_packet_item_view_0".equals(tag)) {
          return new WithDarwRedPacketItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for with_darw_red_packet_item_view is invalid. Received: " + tag);
      }
      // LAYOUT_WITHDARWREDPACKETWELFAREVIEW is 358, the highest id in the table.
      case  LAYOUT_WITHDARWREDPACKETWELFAREVIEW: {
        if ("layout/with_darw_red_packet_welfare_view_0".equals(tag)) {
          return new WithDarwRedPacketWelfareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for with_darw_red_packet_welfare_view is invalid. Received: " + tag);
      }
    }
    // Ids 359 and up would compute to block 7 but match no case here; since the table holds
    // nothing above 358, getDataBinder does not produce them.
    return null;
  }

  /**
   * Single-root entry point. It turns the resource id into an internal id, rejects an untagged
   * root, then picks one of eight factory methods by block of 50. Returns null only when the
   * resource id is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id with no entry, from another module or a layout without data binding, reads
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids belong to this mapper; 0 skips everything and falls to the null
    // at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the factory, which compares it with a fixed string for
      // the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is reported here with a generic RuntimeException, before any per-layout
        // IllegalArgumentException could be thrown.
        throw new RuntimeException("view must have a tag");
      }
      // each factory method handles a block of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        // Example: internal id 163 gives (163 - 1) / 50 = 3 and goes to
        // internalGetViewDataBinding3. Id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1, which
        // is why one is subtracted first.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Block 7 holds only ids 351 to 358, the end of the table.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layout ids end here; every positive id the table holds (1 to 358) falls into one of
    // the eight blocks above.
    return null;
  }

  /**
   * Multi-root variant. It handles only the nine internal ids whose bindings accept a View array,
   * and returns null for any other id, even one the single-view method knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same SparseIntArray lookup as the single-view method; ids from other modules read back as 0
    // and fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the whole array goes to the constructor as given.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same null-tag rule as the single-view method, with the same generic message.
        throw new RuntimeException("view must have a tag");
      }
      // Dispatches straight on the internal id with no block division, since only nine ids are
      // handled. The case order is not numeric, and switch matches by value, so listing 354 before
      // 302 changes nothing.
      switch(localizedLayoutId) {
        // 229 is LAYOUT_FRAMELAYOUT, also reachable with a single view through
        // internalGetViewDataBinding4.
        case  229: {
          if ("layout/frame_layout_0".equals(tag)) {
            // Passes the caller's array itself, where the single-view path builds a one-element
            // array.
            return new FrameLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for frame_layout is invalid. Received: " + tag);
        }
        // 233 is LAYOUT_HOMEAPPWIDGETENTRANCEVIEW.
        case  233: {
          if ("layout/home_app_widget_entrance_view_0".equals(tag)) {
            return new HomeAppWidgetEntranceViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_app_widget_entrance_view is invalid. Received: " + tag);
        }
        // 235 is LAYOUT_HOMEDURATIONVIEW.
        case  235: {
          if ("layout/home_duration_view_0".equals(tag)) {
            return new HomeDurationViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_duration_view is invalid. Received: " + tag);
        }
        // 284 is LAYOUT_LAYOUTDAILYWITHDRAWFLOATVIEW.
        case  284: {
          if ("layout/layout_daily_withdraw_float_view_0".equals(tag)) {
            return new LayoutDailyWithdrawFloatViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_daily_withdraw_float_view is invalid. Received: " + tag);
        }
        // 292 is LAYOUT_LAYOUTREWARDSHORTVIDEO.
        case  292: {
          if ("layout/layout_reward_short_video_0".equals(tag)) {
            return new LayoutRewardShortVideoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_reward_short_video is invalid. Received: " + tag);
        }
        // 298 is LAYOUT_LAYOUTSHORTVIDEOBOX.
        case  298: {
          if ("layout/layout_short_video_box_0".equals(tag)) {
            return new LayoutShortVideoBoxBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_short_video_box is invalid. Received: " + tag);
        }
        // LAYOUT_VIEWTIMERCOMTASK is 354, the only label in this switch written as a field name.
        case  LAYOUT_VIEWTIMERCOMTASK: {
          if ("layout/view_timer_com_task_0".equals(tag)) {
            return new ViewTimerComTaskBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_timer_com_task is invalid. Received: " + tag);
        }
        // 302 is LAYOUT_LAYOUTTASKCENTERFLOATBOX.
        case  302: {
          if ("layout/layout_task_center_float_box_0".equals(tag)) {
            return new LayoutTaskCenterFloatBoxBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_task_center_float_box is invalid. Received: " + tag);
        }
        // 303 is LAYOUT_LAYOUTTASKCENTERFLOATSHAKE.
        case  303: {
          if ("layout/layout_task_center_float_shake_0".equals(tag)) {
            return new LayoutTaskCenterFloatShakeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_task_center_float_shake is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown resource ids and for known ids outside the nine above.
    return null;
  }

  /**
   * Reverse lookup from a root tag, such as layout/dialog_comment_0, to its R.layout id. A null or
   * unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // HashMap.get allows a null key, so this early return makes the null rule explicit rather
      // than depending on the map.
      return 0;
    }
    // Touching sKeys runs InnerLayoutIdLookup's static initialiser on first use, so the map is
    // filled only when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss yields a null Integer, and unboxing that would throw a NullPointerException, so the
    // miss is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, mapped to "_all". SparseArray.get returns null for every other id,
   * and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list on every call: the base adapters mapper from the data binding
   * library and the mapper from com.chad.library. The capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  // The nested holders below keep the layout name-to-id table and the binding key table.
  private static class InnerBrLookup {
    /**
     * Sized for one entry, the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding key this module registers.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource map used only by getLayoutId. Its keys are the same strings the factory
   * methods compare against, so renaming a tag means changing both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 358 equals the number of puts below. HashMap rounds it up to a
     * 512-slot table with a resize threshold of 0.75 × 512 = 384, so filling the map never
     * triggers a resize. If more than 26 entries are added beyond 358, the map rehashes once
     * during the fill. Raise this number along with the entry count to avoid that.
     *
     * The map is sized for 358 entries, one for each internal layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(358);

    static {
      // Pairs with the first SparseIntArray put: this tag's resource id maps there to internal id
      // 1, whose case expects this same tag.
      sKeys.put("layout/activity_bind_phone_0", cn.callerio.news.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_browse_earn_0", cn.callerio.news.R.layout.activity_browse_earn);
      sKeys.put("layout/activity_browse_media_0", cn.callerio.news.R.layout.activity_browse_media);
      sKeys.put("layout/activity_browse_native_media_0", cn.callerio.news.R.layout.activity_browse_native_media);
      sKeys.put("layout/activity_browse_profitable_0", cn.callerio.news.R.layout.activity_browse_profitable);
      sKeys.put("layout/activity_browse_reward_0", cn.callerio.news.R.layout.activity_browse_reward);
      sKeys.put("layout/activity_debug_0", cn.callerio.news.R.layout.activity_debug);
      sKeys.put("layout/activity_hot_rank_0", cn.callerio.news.R.layout.activity_hot_rank);
      sKeys.put("layout/activity_little_video_0", cn.callerio.news.R.layout.activity_little_video);
      sKeys.put("layout/activity_login_by_phone_0", cn.callerio.news.R.layout.activity_login_by_phone);
      sKeys.put("layout/activity_login_by_wechat_0", cn.callerio.news.R.layout.activity_login_by_wechat);
      sKeys.put("layout/activity_market_0", cn.callerio.news.R.layout.activity_market);
      sKeys.put("layout/activity_market_reward_task_web_0", cn.callerio.news.R.layout.activity_market_reward_task_web);
      sKeys.put("layout/activity_market_web_0", cn.callerio.news.R.layout.activity_market_web);
      sKeys.put("layout/activity_mob_reward_load_prompt_0", cn.callerio.news.R.layout.activity_mob_reward_load_prompt);
      sKeys.put("layout/activity_my_readed_0", cn.callerio.news.R.layout.activity_my_readed);
      sKeys.put("layout/activity_privacy_gather_setting_0", cn.callerio.news.R.layout.activity_privacy_gather_setting);
      sKeys.put("layout/activity_promote_media_value_0", cn.callerio.news.R.layout.activity_promote_media_value);
      sKeys.put("layout/activity_search_0", cn.callerio.news.R.layout.activity_search);
      sKeys.put("layout/activity_sentence_0", cn.callerio.news.R.layout.activity_sentence);
      sKeys.put("layout/activity_sentence_item_0", cn.callerio.news.R.layout.activity_sentence_item);
      sKeys.put("layout/activity_sentence_share_0", cn.callerio.news.R.layout.activity_sentence_share);
      sKeys.put("layout/activity_share_0", cn.callerio.news.R.layout.activity_share);
      sKeys.put("layout/activity_splash_ad_0", cn.callerio.news.R.layout.activity_splash_ad);
      sKeys.put("layout/activity_step_exchange_0", cn.callerio.news.R.layout.activity_step_exchange);
      sKeys.put("layout/activity_upload_little_video_0", cn.callerio.news.R.layout.activity_upload_little_video);
      sKeys.put("layout/activity_user_follow_list_0", cn.callerio.news.R.layout.activity_user_follow_list);
      sKeys.put("layout/activity_user_home_0", cn.callerio.news.R.layout.activity_user_home);
      // The value is a resource id, not an internal id; callers of getLayoutId get R.layout values
      // back.
      sKeys.put("layout/activity_user_manager_0", cn.callerio.news.R.layout.activity_user_manager);
      sKeys.put("layout/activity_user_priveacy_setting_0", cn.callerio.news.R.layout.activity_user_priveacy_setting);
      sKeys.put("layout/activity_wap_0", cn.callerio.news.R.layout.activity_wap);
      sKeys.put("layout/activity_xian_wan_0", cn.callerio.news.R.layout.activity_xian_wan);
      sKeys.put("layout/article_comment_item_0", cn.callerio.news.R.layout.article_comment_item);
      sKeys.put("layout/article_delete_layout_0", cn.callerio.news.R.layout.article_delete_layout);
      sKeys.put("layout/article_info_item_0", cn.callerio.news.R.layout.article_info_item);
      sKeys.put("layout/dialog_alipay_with_draw_prepare_pay_0", cn.callerio.news.R.layout.dialog_alipay_with_draw_prepare_pay);
      sKeys.put("layout/dialog_article_relate_break_egg_0", cn.callerio.news.R.layout.dialog_article_relate_break_egg);
      sKeys.put("layout/dialog_article_relate_red_0", cn.callerio.news.R.layout.dialog_article_relate_red);
      sKeys.put("layout/dialog_artilce_timer_bottom_0", cn.callerio.news.R.layout.dialog_artilce_timer_bottom);
      sKeys.put("layout/dialog_artilce_timer_new_user_bottom_0", cn.callerio.news.R.layout.dialog_artilce_timer_new_user_bottom);
      sKeys.put("layout/dialog_browse_earn_complete_0", cn.callerio.news.R.layout.dialog_browse_earn_complete);
      sKeys.put("layout/dialog_browse_earn_retain_0", cn.callerio.news.R.layout.dialog_browse_earn_retain);
      sKeys.put("layout/dialog_browse_earn_reward_0", cn.callerio.news.R.layout.dialog_browse_earn_reward);
      sKeys.put("layout/dialog_browse_media_prompt_0", cn.callerio.news.R.layout.dialog_browse_media_prompt);
      sKeys.put("layout/dialog_browse_red_packet_0", cn.callerio.news.R.layout.dialog_browse_red_packet);
      sKeys.put("layout/dialog_browse_reward_retain_0", cn.callerio.news.R.layout.dialog_browse_reward_retain);
      sKeys.put("layout/dialog_center_comm_0", cn.callerio.news.R.layout.dialog_center_comm);
      sKeys.put("layout/dialog_check_in_0", cn.callerio.news.R.layout.dialog_check_in);
      sKeys.put("layout/dialog_clock_packet_user_history_0", cn.callerio.news.R.layout.dialog_clock_packet_user_history);
      sKeys.put("layout/dialog_clock_slot_machine_0", cn.callerio.news.R.layout.dialog_clock_slot_machine);
      sKeys.put("layout/dialog_comment_0", cn.callerio.news.R.layout.dialog_comment);
      sKeys.put("layout/dialog_common_double_reward_0", cn.callerio.news.R.layout.dialog_common_double_reward);
      sKeys.put("layout/dialog_daily_withdraw_back_intercept_0", cn.callerio.news.R.layout.dialog_daily_withdraw_back_intercept);
      sKeys.put("layout/dialog_daily_withdraw_luck_lottery_result_0", cn.callerio.news.R.layout.dialog_daily_withdraw_luck_lottery_result);
      sKeys.put("layout/dialog_daily_withdraw_luck_lottery_result_1_0", cn.callerio.news.R.layout.dialog_daily_withdraw_luck_lottery_result_1);
      sKeys.put("layout/dialog_daily_withdraw_luck_pan_0", cn.callerio.news.R.layout.dialog_daily_withdraw_luck_pan);
      sKeys.put("layout/dialog_daily_withdraw_plus_one_float_0", cn.callerio.news.R.layout.dialog_daily_withdraw_plus_one_float);
      sKeys.put("layout/dialog_daily_withdraw_success_0", cn.callerio.news.R.layout.dialog_daily_withdraw_success);
      sKeys.put("layout/dialog_double_reward_0", cn.callerio.news.R.layout.dialog_double_reward);
      sKeys.put("layout/dialog_double_reward_with_hint_0", cn.callerio.news.R.layout.dialog_double_reward_with_hint);
      sKeys.put("layout/dialog_drama_play_more_list_0", cn.callerio.news.R.layout.dialog_drama_play_more_list);
      sKeys.put("layout/dialog_drama_unlock_0", cn.callerio.news.R.layout.dialog_drama_unlock);
      sKeys.put("layout/dialog_fake_uninstall_0", cn.callerio.news.R.layout.dialog_fake_uninstall);
      sKeys.put("layout/dialog_first_prompt_0", cn.callerio.news.R.layout.dialog_first_prompt);
      sKeys.put("layout/dialog_global_ad_0", cn.callerio.news.R.layout.dialog_global_ad);
      sKeys.put("layout/dialog_home_amount_changed_0", cn.callerio.news.R.layout.dialog_home_amount_changed);
      sKeys.put("layout/dialog_home_exit_draw_0", cn.callerio.news.R.layout.dialog_home_exit_draw);
      sKeys.put("layout/dialog_home_exit_draw_reward_0", cn.callerio.news.R.layout.dialog_home_exit_draw_reward);
      sKeys.put("layout/dialog_home_notf_permission_req_0", cn.callerio.news.R.layout.dialog_home_notf_permission_req);
      sKeys.put("layout/dialog_home_notification_0", cn.callerio.news.R.layout.dialog_home_notification);
      sKeys.put("layout/dialog_home_notification_reward_0", cn.callerio.news.R.layout.dialog_home_notification_reward);
      sKeys.put("layout/dialog_home_red_first_0", cn.callerio.news.R.layout.dialog_home_red_first);
      sKeys.put("layout/dialog_home_red_second_0", cn.callerio.news.R.layout.dialog_home_red_second);
      sKeys.put("layout/dialog_home_task_center_7_day_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day);
      sKeys.put("layout/dialog_home_task_center_7_day_bottom_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day_bottom);
      sKeys.put("layout/dialog_home_task_center_7_day_delay_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day_delay);
      sKeys.put("layout/dialog_home_task_center_7_day_tomorrow_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day_tomorrow);
      sKeys.put("layout/dialog_home_task_center_7_day_unlock_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day_unlock);
      sKeys.put("layout/dialog_little_comment_0", cn.callerio.news.R.layout.dialog_little_comment);
      sKeys.put("layout/dialog_little_product_0", cn.callerio.news.R.layout.dialog_little_product);
      sKeys.put("layout/dialog_little_video_bind_phone_0", cn.callerio.news.R.layout.dialog_little_video_bind_phone);
      sKeys.put("layout/dialog_little_video_upload_hint_0", cn.callerio.news.R.layout.dialog_little_video_upload_hint);
      sKeys.put("layout/dialog_log_out_cancel_0", cn.callerio.news.R.layout.dialog_log_out_cancel);
      sKeys.put("layout/dialog_lottery_red_packet_0", cn.callerio.news.R.layout.dialog_lottery_red_packet);
      sKeys.put("layout/dialog_market_detain_prompt_0", cn.callerio.news.R.layout.dialog_market_detain_prompt);
      sKeys.put("layout/dialog_market_install_prompt_0", cn.callerio.news.R.layout.dialog_market_install_prompt);
      sKeys.put("layout/dialog_market_media_prompt_0", cn.callerio.news.R.layout.dialog_market_media_prompt);
      sKeys.put("layout/dialog_market_prompt_0", cn.callerio.news.R.layout.dialog_market_prompt);
      sKeys.put("layout/dialog_market_reward_task_download_0", cn.callerio.news.R.layout.dialog_market_reward_task_download);
      sKeys.put("layout/dialog_new_task_exchange_0", cn.callerio.news.R.layout.dialog_new_task_exchange);
      sKeys.put("layout/dialog_new_task_quicken_withdraw_0", cn.callerio.news.R.layout.dialog_new_task_quicken_withdraw);
      sKeys.put("layout/dialog_new_task_toast1_0", cn.callerio.news.R.layout.dialog_new_task_toast1);
      sKeys.put("layout/dialog_new_task_toast2_0", cn.callerio.news.R.layout.dialog_new_task_toast2);
      sKeys.put("layout/dialog_new_task_toast3_0", cn.callerio.news.R.layout.dialog_new_task_toast3);
      sKeys.put("layout/dialog_new_task_withdraw_tips_0", cn.callerio.news.R.layout.dialog_new_task_withdraw_tips);
      sKeys.put("layout/dialog_new_user_read_0", cn.callerio.news.R.layout.dialog_new_user_read);
      // Puts here follow the same order as the SparseIntArray block, so dialog_new_task entries
      // again precede dialog_newcomer ones. Order does not matter to a HashMap, but it keeps the
      // two tables easy to compare.
      sKeys.put("layout/dialog_newcomer_extract_0", cn.callerio.news.R.layout.dialog_newcomer_extract);
      sKeys.put("layout/dialog_newcomer_extract_success_0", cn.callerio.news.R.layout.dialog_newcomer_extract_success);
      sKeys.put("layout/dialog_newcomer_guide_reader_0", cn.callerio.news.R.layout.dialog_newcomer_guide_reader);
      sKeys.put("layout/dialog_newcomer_invite_friends_0", cn.callerio.news.R.layout.dialog_newcomer_invite_friends);
      sKeys.put("layout/dialog_newcomer_login_extract_0", cn.callerio.news.R.layout.dialog_newcomer_login_extract);
      sKeys.put("layout/dialog_newcomer_pay_wait_0", cn.callerio.news.R.layout.dialog_newcomer_pay_wait);
      sKeys.put("layout/dialog_newcomer_read_tips_0", cn.callerio.news.R.layout.dialog_newcomer_read_tips);
      sKeys.put("layout/dialog_newcomer_reader_tips_0", cn.callerio.news.R.layout.dialog_newcomer_reader_tips);
      sKeys.put("layout/dialog_newcomer_share_extract_0", cn.callerio.news.R.layout.dialog_newcomer_share_extract);
      sKeys.put("layout/dialog_newcomer_share_finish_0", cn.callerio.news.R.layout.dialog_newcomer_share_finish);
      sKeys.put("layout/dialog_newcomer_share_guide_v2_0", cn.callerio.news.R.layout.dialog_newcomer_share_guide_v2);
      sKeys.put("layout/dialog_newcomer_task_income_0", cn.callerio.news.R.layout.dialog_newcomer_task_income);
      sKeys.put("layout/dialog_newcomer_task_reward_0", cn.callerio.news.R.layout.dialog_newcomer_task_reward);
      sKeys.put("layout/dialog_news_jinbi_0", cn.callerio.news.R.layout.dialog_news_jinbi);
      sKeys.put("layout/dialog_open_thrid_0", cn.callerio.news.R.layout.dialog_open_thrid);
      sKeys.put("layout/dialog_quit_force_show_ad_loading_0", cn.callerio.news.R.layout.dialog_quit_force_show_ad_loading);
      sKeys.put("layout/dialog_red_packet_exit_0", cn.callerio.news.R.layout.dialog_red_packet_exit);
      sKeys.put("layout/dialog_red_packet_sign_tomorrow_0", cn.callerio.news.R.layout.dialog_red_packet_sign_tomorrow);
      sKeys.put("layout/dialog_red_with_draw_pay_wait_0", cn.callerio.news.R.layout.dialog_red_with_draw_pay_wait);
      sKeys.put("layout/dialog_red_with_draw_result_0", cn.callerio.news.R.layout.dialog_red_with_draw_result);
      sKeys.put("layout/dialog_reward_clock_in_0", cn.callerio.news.R.layout.dialog_reward_clock_in);
      sKeys.put("layout/dialog_reward_common_0", cn.callerio.news.R.layout.dialog_reward_common);
      sKeys.put("layout/dialog_reward_double_0", cn.callerio.news.R.layout.dialog_reward_double);
      sKeys.put("layout/dialog_reward_gold_egg_acquire_0", cn.callerio.news.R.layout.dialog_reward_gold_egg_acquire);
      sKeys.put("layout/dialog_reward_gold_egg_preview_0", cn.callerio.news.R.layout.dialog_reward_gold_egg_preview);
      sKeys.put("layout/dialog_reward_loading_0", cn.callerio.news.R.layout.dialog_reward_loading);
      sKeys.put("layout/dialog_reward_lottery_result_0", cn.callerio.news.R.layout.dialog_reward_lottery_result);
      sKeys.put("layout/dialog_reward_media_0", cn.callerio.news.R.layout.dialog_reward_media);
      sKeys.put("layout/dialog_reward_simple_task_0", cn.callerio.news.R.layout.dialog_reward_simple_task);
      sKeys.put("layout/dialog_reward_step_exchange_0", cn.callerio.news.R.layout.dialog_reward_step_exchange);
      sKeys.put("layout/dialog_reward_step_exchange_double_0", cn.callerio.news.R.layout.dialog_reward_step_exchange_double);
      sKeys.put("layout/dialog_reward_step_reward_video_loading_0", cn.callerio.news.R.layout.dialog_reward_step_reward_video_loading);
      sKeys.put("layout/dialog_reward_task_box_0", cn.callerio.news.R.layout.dialog_reward_task_box);
      sKeys.put("layout/dialog_reward_video_award_0", cn.callerio.news.R.layout.dialog_reward_video_award);
      sKeys.put("layout/dialog_reward_widget_auto_make_money_double_0", cn.callerio.news.R.layout.dialog_reward_widget_auto_make_money_double);
      sKeys.put("layout/dialog_score_animation_0", cn.callerio.news.R.layout.dialog_score_animation);
      sKeys.put("layout/dialog_sentence_image_0", cn.callerio.news.R.layout.dialog_sentence_image);
      sKeys.put("layout/dialog_sentence_image_recycler_0", cn.callerio.news.R.layout.dialog_sentence_image_recycler);
      sKeys.put("layout/dialog_setting_auto_play_0", cn.callerio.news.R.layout.dialog_setting_auto_play);
      sKeys.put("layout/dialog_share_success_0", cn.callerio.news.R.layout.dialog_share_success);
      sKeys.put("layout/dialog_short_video_reward_0", cn.callerio.news.R.layout.dialog_short_video_reward);
      sKeys.put("layout/dialog_short_video_reward_get_0", cn.callerio.news.R.layout.dialog_short_video_reward_get);
      sKeys.put("layout/dialog_task_center_amount_changed_0", cn.callerio.news.R.layout.dialog_task_center_amount_changed);
      sKeys.put("layout/dialog_task_center_double_reward_0", cn.callerio.news.R.layout.dialog_task_center_double_reward);
      sKeys.put("layout/dialog_task_center_extract_desc_0", cn.callerio.news.R.layout.dialog_task_center_extract_desc);
      sKeys.put("layout/dialog_task_center_first_extract_0", cn.callerio.news.R.layout.dialog_task_center_first_extract);
      sKeys.put("layout/dialog_task_center_high_ecpm_withdraw_task_0", cn.callerio.news.R.layout.dialog_task_center_high_ecpm_withdraw_task);
      sKeys.put("layout/dialog_task_center_hot_article_share_layout_0", cn.callerio.news.R.layout.dialog_task_center_hot_article_share_layout);
      sKeys.put("layout/dialog_task_center_hot_share_0", cn.callerio.news.R.layout.dialog_task_center_hot_share);
      sKeys.put("layout/dialog_task_center_hot_share_ok_dialog_0", cn.callerio.news.R.layout.dialog_task_center_hot_share_ok_dialog);
      sKeys.put("layout/dialog_task_center_login_0", cn.callerio.news.R.layout.dialog_task_center_login);
      sKeys.put("layout/dialog_task_center_login_reward_0", cn.callerio.news.R.layout.dialog_task_center_login_reward);
      sKeys.put("layout/dialog_task_center_middle_eccpm_task_0", cn.callerio.news.R.layout.dialog_task_center_middle_eccpm_task);
      sKeys.put("layout/dialog_task_center_progress_0", cn.callerio.news.R.layout.dialog_task_center_progress);
      sKeys.put("layout/dialog_task_center_sign_need_share_0", cn.callerio.news.R.layout.dialog_task_center_sign_need_share);
      sKeys.put("layout/dialog_task_center_sign_progress_0", cn.callerio.news.R.layout.dialog_task_center_sign_progress);
      sKeys.put("layout/dialog_task_center_user_return_0", cn.callerio.news.R.layout.dialog_task_center_user_return);
      sKeys.put("layout/dialog_task_center_withdraw_notify_0", cn.callerio.news.R.layout.dialog_task_center_withdraw_notify);
      sKeys.put("layout/dialog_task_login_dialog_0", cn.callerio.news.R.layout.dialog_task_login_dialog);
      sKeys.put("layout/dialog_task_new_center_login_0", cn.callerio.news.R.layout.dialog_task_new_center_login);
      sKeys.put("layout/dialog_task_share_reward_0", cn.callerio.news.R.layout.dialog_task_share_reward);
      sKeys.put("layout/dialog_user_exit_0", cn.callerio.news.R.layout.dialog_user_exit);
      sKeys.put("layout/dialog_wallpaper_add_0", cn.callerio.news.R.layout.dialog_wallpaper_add);
      sKeys.put("layout/dialog_with_draw_0", cn.callerio.news.R.layout.dialog_with_draw);
      sKeys.put("layout/dialog_with_draw_change_coin_0", cn.callerio.news.R.layout.dialog_with_draw_change_coin);
      sKeys.put("layout/dialog_with_draw_task_0", cn.callerio.news.R.layout.dialog_with_draw_task);
      sKeys.put("layout/dialog_withdraw_result_0", cn.callerio.news.R.layout.dialog_withdraw_result);
      sKeys.put("layout/dialog_withdraw_rule_0", cn.callerio.news.R.layout.dialog_withdraw_rule);
      sKeys.put("layout/drama_activity_detail_0", cn.callerio.news.R.layout.drama_activity_detail);
      sKeys.put("layout/favorite_activity_0", cn.callerio.news.R.layout.favorite_activity);
      sKeys.put("layout/fragment_article_feed_follow_0", cn.callerio.news.R.layout.fragment_article_feed_follow);
      sKeys.put("layout/fragment_business_web_view_0", cn.callerio.news.R.layout.fragment_business_web_view);
      sKeys.put("layout/fragment_channel_edit_0", cn.callerio.news.R.layout.fragment_channel_edit);
      sKeys.put("layout/fragment_clock_packet_0", cn.callerio.news.R.layout.fragment_clock_packet);
      sKeys.put("layout/fragment_comment_detail_0", cn.callerio.news.R.layout.fragment_comment_detail);
      sKeys.put("layout/fragment_comment_list_0", cn.callerio.news.R.layout.fragment_comment_list);
      sKeys.put("layout/fragment_creative_income_rank_0", cn.callerio.news.R.layout.fragment_creative_income_rank);
      sKeys.put("layout/fragment_debug_app_info_0", cn.callerio.news.R.layout.fragment_debug_app_info);
      sKeys.put("layout/fragment_debug_test_0", cn.callerio.news.R.layout.fragment_debug_test);
      sKeys.put("layout/fragment_drama_favorite_0", cn.callerio.news.R.layout.fragment_drama_favorite);
      sKeys.put("layout/fragment_drama_history_0", cn.callerio.news.R.layout.fragment_drama_history);
      sKeys.put("layout/fragment_drama_home_binge_watch_0", cn.callerio.news.R.layout.fragment_drama_home_binge_watch);
      sKeys.put("layout/fragment_drama_home_child_0", cn.callerio.news.R.layout.fragment_drama_home_child);
      sKeys.put("layout/fragment_drama_home_new_0", cn.callerio.news.R.layout.fragment_drama_home_new);
      sKeys.put("layout/fragment_drama_home_recommond_child_0", cn.callerio.news.R.layout.fragment_drama_home_recommond_child);
      sKeys.put("layout/fragment_drama_recommend_0", cn.callerio.news.R.layout.fragment_drama_recommend);
      sKeys.put("layout/fragment_drama_search_0", cn.callerio.news.R.layout.fragment_drama_search);
      sKeys.put("layout/fragment_fake_uninstall_0", cn.callerio.news.R.layout.fragment_fake_uninstall);
      sKeys.put("layout/fragment_feedback_0", cn.callerio.news.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_tab_drama_0", cn.callerio.news.R.layout.fragment_home_tab_drama);
      sKeys.put("layout/fragment_home_ticket_0", cn.callerio.news.R.layout.fragment_home_ticket);
      sKeys.put("layout/fragment_home_video_inner_list_0", cn.callerio.news.R.layout.fragment_home_video_inner_list);
      sKeys.put("layout/fragment_hot_rank_child_0", cn.callerio.news.R.layout.fragment_hot_rank_child);
      sKeys.put("layout/fragment_image_pager_0", cn.callerio.news.R.layout.fragment_image_pager);
      sKeys.put("layout/fragment_invitecode_new_0", cn.callerio.news.R.layout.fragment_invitecode_new);
      sKeys.put("layout/fragment_message_center_0", cn.callerio.news.R.layout.fragment_message_center);
      sKeys.put("layout/fragment_my_upload_little_video_0", cn.callerio.news.R.layout.fragment_my_upload_little_video);
      sKeys.put("layout/fragment_new_red_packet_user_img_0", cn.callerio.news.R.layout.fragment_new_red_packet_user_img);
      sKeys.put("layout/fragment_new_video_details_0", cn.callerio.news.R.layout.fragment_new_video_details);
      sKeys.put("layout/fragment_partner_web_view_0", cn.callerio.news.R.layout.fragment_partner_web_view);
      sKeys.put("layout/fragment_red_packet_first_0", cn.callerio.news.R.layout.fragment_red_packet_first);
      sKeys.put("layout/fragment_red_packet_user_0", cn.callerio.news.R.layout.fragment_red_packet_user);
      sKeys.put("layout/fragment_reduce_push_0", cn.callerio.news.R.layout.fragment_reduce_push);
      sKeys.put("layout/fragment_search_article_0", cn.callerio.news.R.layout.fragment_search_article);
      sKeys.put("layout/fragment_search_composite_0", cn.callerio.news.R.layout.fragment_search_composite);
      sKeys.put("layout/fragment_search_hot_rank_child_0", cn.callerio.news.R.layout.fragment_search_hot_rank_child);
      sKeys.put("layout/fragment_search_result_0", cn.callerio.news.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_user_0", cn.callerio.news.R.layout.fragment_search_user);
      sKeys.put("layout/fragment_sentence_0", cn.callerio.news.R.layout.fragment_sentence);
      sKeys.put("layout/fragment_setting_0", cn.callerio.news.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_font_0", cn.callerio.news.R.layout.fragment_setting_font);
      sKeys.put("layout/fragment_shake_game_detail_0", cn.callerio.news.R.layout.fragment_shake_game_detail);
      sKeys.put("layout/fragment_short_video_0", cn.callerio.news.R.layout.fragment_short_video);
      sKeys.put("layout/fragment_short_video_api_0", cn.callerio.news.R.layout.fragment_short_video_api);
      sKeys.put("layout/fragment_simple_mob_roi_10_0", cn.callerio.news.R.layout.fragment_simple_mob_roi_10);
      sKeys.put("layout/fragment_simple_web_view_new_0", cn.callerio.news.R.layout.fragment_simple_web_view_new);
      sKeys.put("layout/fragment_simple_webview_0", cn.callerio.news.R.layout.fragment_simple_webview);
      sKeys.put("layout/fragment_task_center_0", cn.callerio.news.R.layout.fragment_task_center);
      sKeys.put("layout/fragment_task_center_new_0", cn.callerio.news.R.layout.fragment_task_center_new);
      sKeys.put("layout/fragment_topic_layout_0", cn.callerio.news.R.layout.fragment_topic_layout);
      sKeys.put("layout/fragment_update_dialog_0", cn.callerio.news.R.layout.fragment_update_dialog);
      sKeys.put("layout/fragment_usercenter_0", cn.callerio.news.R.layout.fragment_usercenter);
      sKeys.put("layout/fragment_userinfo_0", cn.callerio.news.R.layout.fragment_userinfo);
      sKeys.put("layout/fragment_video_feed_0", cn.callerio.news.R.layout.fragment_video_feed);
      sKeys.put("layout/fragment_video_v2_0", cn.callerio.news.R.layout.fragment_video_v2);
      sKeys.put("layout/fragment_webview_ad_0", cn.callerio.news.R.layout.fragment_webview_ad);
      sKeys.put("layout/fragment_webview_pure_0", cn.callerio.news.R.layout.fragment_webview_pure);
      sKeys.put("layout/fragment_webview_x5_ad_0", cn.callerio.news.R.layout.fragment_webview_x5_ad);
      sKeys.put("layout/fragment_withdraw_new_0", cn.callerio.news.R.layout.fragment_withdraw_new);
      sKeys.put("layout/fragment_withdraw_red_packet_0", cn.callerio.news.R.layout.fragment_withdraw_red_packet);
      sKeys.put("layout/fragment_withdrawal_0", cn.callerio.news.R.layout.fragment_withdrawal);
      sKeys.put("layout/fragment_x5_webview_0", cn.callerio.news.R.layout.fragment_x5_webview);
      // One of the nine View-array layouts; getLayoutId makes no such distinction and returns its
      // resource id like any other.
      sKeys.put("layout/frame_layout_0", cn.callerio.news.R.layout.frame_layout);
      sKeys.put("layout/guide_user_active_center_0", cn.callerio.news.R.layout.guide_user_active_center);
      sKeys.put("layout/guide_with_draw_red_coin_0", cn.callerio.news.R.layout.guide_with_draw_red_coin);
      sKeys.put("layout/header_drama_home_history_0", cn.callerio.news.R.layout.header_drama_home_history);
      sKeys.put("layout/home_app_widget_entrance_view_0", cn.callerio.news.R.layout.home_app_widget_entrance_view);
      sKeys.put("layout/home_channel_hot_rank_0", cn.callerio.news.R.layout.home_channel_hot_rank);
      sKeys.put("layout/home_duration_view_0", cn.callerio.news.R.layout.home_duration_view);
      sKeys.put("layout/in_article_bottom_type_0", cn.callerio.news.R.layout.in_article_bottom_type);
      sKeys.put("layout/in_item_user_center_active_0", cn.callerio.news.R.layout.in_item_user_center_active);
      sKeys.put("layout/in_user_active_center_0", cn.callerio.news.R.layout.in_user_active_center);
      sKeys.put("layout/in_user_line_0", cn.callerio.news.R.layout.in_user_line);
      sKeys.put("layout/in_user_line_banner1_0", cn.callerio.news.R.layout.in_user_line_banner1);
      sKeys.put("layout/in_user_line_banner2_0", cn.callerio.news.R.layout.in_user_line_banner2);
      sKeys.put("layout/in_user_line_body_0", cn.callerio.news.R.layout.in_user_line_body);
      sKeys.put("layout/in_user_line_foot1_v2_0", cn.callerio.news.R.layout.in_user_line_foot1_v2);
      sKeys.put("layout/in_user_line_header_0", cn.callerio.news.R.layout.in_user_line_header);
      sKeys.put("layout/item_app_widget_detail_shake_0", cn.callerio.news.R.layout.item_app_widget_detail_shake);
      sKeys.put("layout/item_app_widget_shake_waiting_0", cn.callerio.news.R.layout.item_app_widget_shake_waiting);
      sKeys.put("layout/item_article_hot_rank_0", cn.callerio.news.R.layout.item_article_hot_rank);
      sKeys.put("layout/item_article_interactive_0", cn.callerio.news.R.layout.item_article_interactive);
      sKeys.put("layout/item_article_topic_0", cn.callerio.news.R.layout.item_article_topic);
      sKeys.put("layout/item_article_topic_old_0", cn.callerio.news.R.layout.item_article_topic_old);
      sKeys.put("layout/item_articlelist_0", cn.callerio.news.R.layout.item_articlelist);
      sKeys.put("layout/item_drama_search_result_0", cn.callerio.news.R.layout.item_drama_search_result);
      sKeys.put("layout/item_drama_series_0", cn.callerio.news.R.layout.item_drama_series);
      sKeys.put("layout/item_drama_video_0", cn.callerio.news.R.layout.item_drama_video);
      sKeys.put("layout/item_drama_video_favorite_0", cn.callerio.news.R.layout.item_drama_video_favorite);
      sKeys.put("layout/item_drama_video_history_0", cn.callerio.news.R.layout.item_drama_video_history);
      sKeys.put("layout/item_drama_video_history_2_0", cn.callerio.news.R.layout.item_drama_video_history_2);
      sKeys.put("layout/item_drama_video_recommend_home_0", cn.callerio.news.R.layout.item_drama_video_recommend_home);
      sKeys.put("layout/item_home_today_rank_layout_0", cn.callerio.news.R.layout.item_home_today_rank_layout);
      sKeys.put("layout/item_list_topic_action_item_layout_0", cn.callerio.news.R.layout.item_list_topic_action_item_layout);
      sKeys.put("layout/item_list_topic_bottom_layout_0", cn.callerio.news.R.layout.item_list_topic_bottom_layout);
      sKeys.put("layout/item_list_topic_hearder_0", cn.callerio.news.R.layout.item_list_topic_hearder);
      sKeys.put("layout/item_list_topic_title_layout_0", cn.callerio.news.R.layout.item_list_topic_title_layout);
      sKeys.put("layout/item_market_task_0", cn.callerio.news.R.layout.item_market_task);
      sKeys.put("layout/item_promote_media_value_0", cn.callerio.news.R.layout.item_promote_media_value);
      sKeys.put("layout/item_rcy_article_channel_0", cn.callerio.news.R.layout.item_rcy_article_channel);
      sKeys.put("layout/item_rcy_creative_income_0", cn.callerio.news.R.layout.item_rcy_creative_income);
      sKeys.put("layout/item_rcy_dialog_update_0", cn.callerio.news.R.layout.item_rcy_dialog_update);
      sKeys.put("layout/item_rcy_my_upload_little_video_0", cn.callerio.news.R.layout.item_rcy_my_upload_little_video);
      sKeys.put("layout/item_sentence_image_0", cn.callerio.news.R.layout.item_sentence_image);
      sKeys.put("layout/item_shake_game_share_article_0", cn.callerio.news.R.layout.item_shake_game_share_article);
      sKeys.put("layout/item_share_0", cn.callerio.news.R.layout.item_share);
      sKeys.put("layout/item_simple_mob_roi_10_0", cn.callerio.news.R.layout.item_simple_mob_roi_10);
      sKeys.put("layout/item_taskcenter_list_task_child_0", cn.callerio.news.R.layout.item_taskcenter_list_task_child);
      sKeys.put("layout/item_taskcenter_list_task_child_new_0", cn.callerio.news.R.layout.item_taskcenter_list_task_child_new);
      sKeys.put("layout/item_taskcenter_list_task_child_video_0", cn.callerio.news.R.layout.item_taskcenter_list_task_child_video);
      sKeys.put("layout/item_taskcenter_list_task_item_0", cn.callerio.news.R.layout.item_taskcenter_list_task_item);
      sKeys.put("layout/item_taskcenter_list_task_item_new_0", cn.callerio.news.R.layout.item_taskcenter_list_task_item_new);
      sKeys.put("layout/item_taskcenter_newcomer_task_v3_0", cn.callerio.news.R.layout.item_taskcenter_newcomer_task_v3);
      sKeys.put("layout/item_taskcenter_sign_0", cn.callerio.news.R.layout.item_taskcenter_sign);
      sKeys.put("layout/item_topic_up_header_layout_0", cn.callerio.news.R.layout.item_topic_up_header_layout);
      sKeys.put("layout/item_video_feed_0", cn.callerio.news.R.layout.item_video_feed);
      sKeys.put("layout/layout_center_loading_0", cn.callerio.news.R.layout.layout_center_loading);
      sKeys.put("layout/layout_daily_withdraw_float_view_0", cn.callerio.news.R.layout.layout_daily_withdraw_float_view);
      sKeys.put("layout/layout_home_article_read_guide_0", cn.callerio.news.R.layout.layout_home_article_read_guide);
      sKeys.put("layout/layout_home_bottom_progress_view_0", cn.callerio.news.R.layout.layout_home_bottom_progress_view);
      sKeys.put("layout/layout_hot_rank_header_0", cn.callerio.news.R.layout.layout_hot_rank_header);
      sKeys.put("layout/layout_reward_guide_0", cn.callerio.news.R.layout.layout_reward_guide);
      sKeys.put("layout/layout_reward_guide2_0", cn.callerio.news.R.layout.layout_reward_guide2);
      sKeys.put("layout/layout_reward_home_left_0", cn.callerio.news.R.layout.layout_reward_home_left);
      sKeys.put("layout/layout_reward_progress_view_0", cn.callerio.news.R.layout.layout_reward_progress_view);
      sKeys.put("layout/layout_reward_short_video_0", cn.callerio.news.R.layout.layout_reward_short_video);
      sKeys.put("layout/layout_reward_upgrade_0", cn.callerio.news.R.layout.layout_reward_upgrade);
      sKeys.put("layout/layout_reward_v2_0", cn.callerio.news.R.layout.layout_reward_v2);
      sKeys.put("layout/layout_reward_view_0", cn.callerio.news.R.layout.layout_reward_view);
      sKeys.put("layout/layout_reward_view_for_egg_0", cn.callerio.news.R.layout.layout_reward_view_for_egg);
      sKeys.put("layout/layout_reward_view_for_new_task_0", cn.callerio.news.R.layout.layout_reward_view_for_new_task);
      sKeys.put("layout/layout_short_video_box_0", cn.callerio.news.R.layout.layout_short_video_box);
      sKeys.put("layout/layout_short_video_box_api_0", cn.callerio.news.R.layout.layout_short_video_box_api);
      sKeys.put("layout/layout_task_center_daily_withdraw_guide_0", cn.callerio.news.R.layout.layout_task_center_daily_withdraw_guide);
      sKeys.put("layout/layout_task_center_extract_guide_0", cn.callerio.news.R.layout.layout_task_center_extract_guide);
      sKeys.put("layout/layout_task_center_float_box_0", cn.callerio.news.R.layout.layout_task_center_float_box);
      sKeys.put("layout/layout_task_center_float_shake_0", cn.callerio.news.R.layout.layout_task_center_float_shake);
      sKeys.put("layout/layout_task_center_grid_guide_0", cn.callerio.news.R.layout.layout_task_center_grid_guide);
      sKeys.put("layout/layout_task_center_header_0", cn.callerio.news.R.layout.layout_task_center_header);
      sKeys.put("layout/layout_task_center_header_ceiling_0", cn.callerio.news.R.layout.layout_task_center_header_ceiling);
      sKeys.put("layout/layout_task_center_header_new_0", cn.callerio.news.R.layout.layout_task_center_header_new);
      sKeys.put("layout/layout_task_center_redpack_guide_0", cn.callerio.news.R.layout.layout_task_center_redpack_guide);
      sKeys.put("layout/layout_task_center_sign_0", cn.callerio.news.R.layout.layout_task_center_sign);
      sKeys.put("layout/layout_taskcenter_7day_sign_0", cn.callerio.news.R.layout.layout_taskcenter_7day_sign);
      sKeys.put("layout/layout_wechat_withdraw_window_0", cn.callerio.news.R.layout.layout_wechat_withdraw_window);
      sKeys.put("layout/loading_progress_view_0", cn.callerio.news.R.layout.loading_progress_view);
      sKeys.put("layout/mob_activity_online_retailers_0", cn.callerio.news.R.layout.mob_activity_online_retailers);
      sKeys.put("layout/mob_activity_simple_splash_material_0", cn.callerio.news.R.layout.mob_activity_simple_splash_material);
      sKeys.put("layout/mob_article_detail_recommend_header_0", cn.callerio.news.R.layout.mob_article_detail_recommend_header);
      sKeys.put("layout/mob_article_detail_recommend_item_0", cn.callerio.news.R.layout.mob_article_detail_recommend_item);
      sKeys.put("layout/mob_article_feed_attach_bottom_0", cn.callerio.news.R.layout.mob_article_feed_attach_bottom);
      sKeys.put("layout/mob_article_feed_item_0", cn.callerio.news.R.layout.mob_article_feed_item);
      sKeys.put("layout/mob_detail_comment_header_0", cn.callerio.news.R.layout.mob_detail_comment_header);
      sKeys.put("layout/mob_detail_comment_insert_0", cn.callerio.news.R.layout.mob_detail_comment_insert);
      sKeys.put("layout/mob_material_splash_0", cn.callerio.news.R.layout.mob_material_splash);
      sKeys.put("layout/mob_video_detail_recommend_footer_0", cn.callerio.news.R.layout.mob_video_detail_recommend_footer);
      sKeys.put("layout/mob_video_detail_recommend_header_0", cn.callerio.news.R.layout.mob_video_detail_recommend_header);
      sKeys.put("layout/mob_video_detail_recommend_item_0", cn.callerio.news.R.layout.mob_video_detail_recommend_item);
      sKeys.put("layout/mob_video_feed_item_0", cn.callerio.news.R.layout.mob_video_feed_item);
      sKeys.put("layout/mob_video_play_area_0", cn.callerio.news.R.layout.mob_video_play_area);
      sKeys.put("layout/mob_view_dialog_list_flow_0", cn.callerio.news.R.layout.mob_view_dialog_list_flow);
      sKeys.put("layout/mob_view_video_feed_media_0", cn.callerio.news.R.layout.mob_view_video_feed_media);
      sKeys.put("layout/money_item_0", cn.callerio.news.R.layout.money_item);
      sKeys.put("layout/money_item_new_0", cn.callerio.news.R.layout.money_item_new);
      sKeys.put("layout/phone_identification_0", cn.callerio.news.R.layout.phone_identification);
      sKeys.put("layout/popup_article_topic_card_0", cn.callerio.news.R.layout.popup_article_topic_card);
      sKeys.put("layout/prompt_video_accelerate_0", cn.callerio.news.R.layout.prompt_video_accelerate);
      sKeys.put("layout/review_app_layout_0", cn.callerio.news.R.layout.review_app_layout);
      sKeys.put("layout/sentence_head_view_0", cn.callerio.news.R.layout.sentence_head_view);
      sKeys.put("layout/simple_bind_phone1_activity_0", cn.callerio.news.R.layout.simple_bind_phone1_activity);
      sKeys.put("layout/simple_bind_phone2_activity_0", cn.callerio.news.R.layout.simple_bind_phone2_activity);
      sKeys.put("layout/snack_textfont_0", cn.callerio.news.R.layout.snack_textfont);
      sKeys.put("layout/subscribe_category_item_0", cn.callerio.news.R.layout.subscribe_category_item);
      sKeys.put("layout/task_center_grid_item_view_0", cn.callerio.news.R.layout.task_center_grid_item_view);
      sKeys.put("layout/task_center_hot_share_item_view_0", cn.callerio.news.R.layout.task_center_hot_share_item_view);
      sKeys.put("layout/task_center_sign_success_red_0", cn.callerio.news.R.layout.task_center_sign_success_red);
      sKeys.put("layout/timed_record_layout_0", cn.callerio.news.R.layout.timed_record_layout);
      sKeys.put("layout/title_bar_binding_0", cn.callerio.news.R.layout.title_bar_binding);
      sKeys.put("layout/user_center_header_0", cn.callerio.news.R.layout.user_center_header);
      sKeys.put("layout/view_browse_interstitial_guide_0", cn.callerio.news.R.layout.view_browse_interstitial_guide);
      sKeys.put("layout/view_browse_profitable_guide_0", cn.callerio.news.R.layout.view_browse_profitable_guide);
      sKeys.put("layout/view_short_video_reward_toast_0", cn.callerio.news.R.layout.view_short_video_reward_toast);
      sKeys.put("layout/view_step_home_red_packet_layout_0", cn.callerio.news.R.layout.view_step_home_red_packet_layout);
      sKeys.put("layout/view_task_center_reward_toast_0", cn.callerio.news.R.layout.view_task_center_reward_toast);
      sKeys.put("layout/view_task_center_withdarw_hint_0", cn.callerio.news.R.layout.view_task_center_withdarw_hint);
      sKeys.put("layout/view_task_centerr_rewad_read_article_0", cn.callerio.news.R.layout.view_task_centerr_rewad_read_article);
      sKeys.put("layout/view_task_centerr_rewad_read_article_item_0", cn.callerio.news.R.layout.view_task_centerr_rewad_read_article_item);
      sKeys.put("layout/view_timer_com_task_0", cn.callerio.news.R.layout.view_timer_com_task);
      sKeys.put("layout/web_title_bar_close_0", cn.callerio.news.R.layout.web_title_bar_close);
      sKeys.put("layout/with_darw_red_packet_coin_view_0", cn.callerio.news.R.layout.with_darw_red_packet_coin_view);
      sKeys.put("layout/with_darw_red_packet_item_view_0", cn.callerio.news.R.layout.with_darw_red_packet_item_view);
      // Last of the 358 puts, matching the entry count of the SparseIntArray table.
      sKeys.put("layout/with_darw_red_packet_welfare_view_0", cn.callerio.news.R.layout.with_darw_red_packet_welfare_view);
    }
  }

}
