package cn.callerio.news;

import androidx.databinding.DataBinderMapper;

/**
 * Maps generated binding layouts to their integer layout identifiers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Identifiers run from 1 here to 178 at LAYOUT_FRAGMENTDRAMAHOMEBINGEWATCH, each used exactly
   * once with no gaps. Each value must stay unique, since two layouts sharing one number could not
   * be told apart. A new layout can take 179 without disturbing the existing assignments.
   * Renumbering an existing constant changes which layout that number stands for.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYBROWSEEARN = 2;

  private static final int LAYOUT_ACTIVITYBROWSEMEDIA = 3;

  private static final int LAYOUT_ACTIVITYBROWSENATIVEMEDIA = 4;

  private static final int LAYOUT_ACTIVITYBROWSEPROFITABLE = 5;

  private static final int LAYOUT_ACTIVITYBROWSEREWARD = 6;

  private static final int LAYOUT_ACTIVITYDEBUG = 7;

  private static final int LAYOUT_ACTIVITYHOTRANK = 8;

  private static final int LAYOUT_ACTIVITYLITTLEVIDEO = 9;

  private static final int LAYOUT_ACTIVITYLOGINBYPHONE = 10;

  private static final int LAYOUT_ACTIVITYLOGINBYWECHAT = 11;

  private static final int LAYOUT_ACTIVITYMARKET = 12;

  private static final int LAYOUT_ACTIVITYMARKETREWARDTASKWEB = 13;

  private static final int LAYOUT_ACTIVITYMARKETWEB = 14;

  private static final int LAYOUT_ACTIVITYMOBREWARDLOADPROMPT = 15;

  private static final int LAYOUT_ACTIVITYMYREADED = 16;

  private static final int LAYOUT_ACTIVITYPRIVACYGATHERSETTING = 17;

  private static final int LAYOUT_ACTIVITYPROMOTEMEDIAVALUE = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSENTENCE = 20;

  private static final int LAYOUT_ACTIVITYSENTENCEITEM = 21;

  private static final int LAYOUT_ACTIVITYSENTENCESHARE = 22;

  private static final int LAYOUT_ACTIVITYSHARE = 23;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 24;

  private static final int LAYOUT_ACTIVITYSTEPEXCHANGE = 25;

  private static final int LAYOUT_ACTIVITYUPLOADLITTLEVIDEO = 26;

  private static final int LAYOUT_ACTIVITYUSERFOLLOWLIST = 27;

  private static final int LAYOUT_ACTIVITYUSERHOME = 28;

  private static final int LAYOUT_ACTIVITYUSERMANAGER = 29;

  private static final int LAYOUT_ACTIVITYUSERPRIVEACYSETTING = 30;

  private static final int LAYOUT_ACTIVITYWAP = 31;

  private static final int LAYOUT_ACTIVITYXIANWAN = 32;

  private static final int LAYOUT_ARTICLECOMMENTITEM = 33;

  private static final int LAYOUT_ARTICLEDELETELAYOUT = 34;

  private static final int LAYOUT_ARTICLEINFOITEM = 35;

  private static final int LAYOUT_DIALOGALIPAYWITHDRAWPREPAREPAY = 36;

  private static final int LAYOUT_DIALOGARTICLERELATEBREAKEGG = 37;

  private static final int LAYOUT_DIALOGARTICLERELATERED = 38;

  private static final int LAYOUT_DIALOGARTILCETIMERBOTTOM = 39;

  private static final int LAYOUT_DIALOGARTILCETIMERNEWUSERBOTTOM = 40;

  private static final int LAYOUT_DIALOGBROWSEEARNCOMPLETE = 41;

  private static final int LAYOUT_DIALOGBROWSEEARNRETAIN = 42;

  private static final int LAYOUT_DIALOGBROWSEEARNREWARD = 43;

  private static final int LAYOUT_DIALOGBROWSEMEDIAPROMPT = 44;

  private static final int LAYOUT_DIALOGBROWSEREDPACKET = 45;

  private static final int LAYOUT_DIALOGBROWSEREWARDRETAIN = 46;

  private static final int LAYOUT_DIALOGCENTERCOMM = 47;

  private static final int LAYOUT_DIALOGCHECKIN = 48;

  private static final int LAYOUT_DIALOGCLOCKPACKETUSERHISTORY = 49;

  private static final int LAYOUT_DIALOGCLOCKSLOTMACHINE = 50;

  private static final int LAYOUT_DIALOGCOMMENT = 51;

  private static final int LAYOUT_DIALOGCOMMONDOUBLEREWARD = 52;

  private static final int LAYOUT_DIALOGDAILYWITHDRAWBACKINTERCEPT = 53;

  private static final int LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT = 54;

  private static final int LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT1 = 55;

  private static final int LAYOUT_DIALOGDAILYWITHDRAWLUCKPAN = 56;

  private static final int LAYOUT_DIALOGDAILYWITHDRAWPLUSONEFLOAT = 57;

  private static final int LAYOUT_DIALOGDAILYWITHDRAWSUCCESS = 58;

  private static final int LAYOUT_DIALOGDOUBLEREWARD = 59;

  private static final int LAYOUT_DIALOGDOUBLEREWARDWITHHINT = 60;

  private static final int LAYOUT_DIALOGDRAMAPLAYMORELIST = 61;

  private static final int LAYOUT_DIALOGDRAMAUNLOCK = 62;

  private static final int LAYOUT_DIALOGFAKEUNINSTALL = 63;

  private static final int LAYOUT_DIALOGFIRSTPROMPT = 64;

  private static final int LAYOUT_DIALOGGLOBALAD = 65;

  private static final int LAYOUT_DIALOGHOMEAMOUNTCHANGED = 66;

  private static final int LAYOUT_DIALOGHOMEEXITDRAW = 67;

  private static final int LAYOUT_DIALOGHOMEEXITDRAWREWARD = 68;

  private static final int LAYOUT_DIALOGHOMENOTFPERMISSIONREQ = 69;

  private static final int LAYOUT_DIALOGHOMENOTIFICATION = 70;

  private static final int LAYOUT_DIALOGHOMENOTIFICATIONREWARD = 71;

  private static final int LAYOUT_DIALOGHOMEREDFIRST = 72;

  private static final int LAYOUT_DIALOGHOMEREDSECOND = 73;

  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAY = 74;

  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYBOTTOM = 75;

  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYDELAY = 76;

  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYTOMORROW = 77;

  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYUNLOCK = 78;

  private static final int LAYOUT_DIALOGLITTLECOMMENT = 79;

  private static final int LAYOUT_DIALOGLITTLEPRODUCT = 80;

  private static final int LAYOUT_DIALOGLITTLEVIDEOBINDPHONE = 81;

  private static final int LAYOUT_DIALOGLITTLEVIDEOUPLOADHINT = 82;

  private static final int LAYOUT_DIALOGLOGOUTCANCEL = 83;

  private static final int LAYOUT_DIALOGLOTTERYREDPACKET = 84;

  private static final int LAYOUT_DIALOGMARKETDETAINPROMPT = 85;

  private static final int LAYOUT_DIALOGMARKETINSTALLPROMPT = 86;

  private static final int LAYOUT_DIALOGMARKETMEDIAPROMPT = 87;

  private static final int LAYOUT_DIALOGMARKETPROMPT = 88;

  private static final int LAYOUT_DIALOGMARKETREWARDTASKDOWNLOAD = 89;

  /**
   * The numbering jumps here from 89 to 97, so declaration order is not numeric order. The block
   * of NEWCOMER constants takes 97 to 110. The NEWTASK constants declared after it fill 90 to 96.
   */
  private static final int LAYOUT_DIALOGNEWCOMEREXTRACT = 97;

  private static final int LAYOUT_DIALOGNEWCOMEREXTRACTSUCCESS = 98;

  private static final int LAYOUT_DIALOGNEWCOMERGUIDEREADER = 99;

  private static final int LAYOUT_DIALOGNEWCOMERINVITEFRIENDS = 100;

  private static final int LAYOUT_DIALOGNEWCOMERLOGINEXTRACT = 101;

  private static final int LAYOUT_DIALOGNEWCOMERPAYWAIT = 102;

  private static final int LAYOUT_DIALOGNEWCOMERREADTIPS = 103;

  private static final int LAYOUT_DIALOGNEWCOMERREADERTIPS = 104;

  private static final int LAYOUT_DIALOGNEWCOMERSHAREEXTRACT = 105;

  private static final int LAYOUT_DIALOGNEWCOMERSHAREFINISH = 106;

  private static final int LAYOUT_DIALOGNEWCOMERSHAREGUIDEV2 = 107;

  private static final int LAYOUT_DIALOGNEWCOMERTASKINCOME = 108;

  private static final int LAYOUT_DIALOGNEWCOMERTASKREWARD = 109;

  private static final int LAYOUT_DIALOGNEWSJINBI = 110;

  /**
   * These seven constants, 90 to 96, close the gap left between
   * LAYOUT_DIALOGMARKETREWARDTASKDOWNLOAD (89) and LAYOUT_DIALOGNEWCOMEREXTRACT (97). Counting 90,
   * 91, 92, 93, 94, 95 and 96 gives exactly seven values, one for each constant down to
   * LAYOUT_DIALOGNEWUSERREAD. A new layout must not reuse any value in this range, even though the
   * nearby declarations suggest it is free.
   */
  private static final int LAYOUT_DIALOGNEWTASKEXCHANGE = 90;

  private static final int LAYOUT_DIALOGNEWTASKQUICKENWITHDRAW = 91;

  private static final int LAYOUT_DIALOGNEWTASKTOAST1 = 92;

  private static final int LAYOUT_DIALOGNEWTASKTOAST2 = 93;

  private static final int LAYOUT_DIALOGNEWTASKTOAST3 = 94;

  private static final int LAYOUT_DIALOGNEWTASKWITHDRAWTIPS = 95;

  private static final int LAYOUT_DIALOGNEWUSERREAD = 96;

  /**
   * Numbering returns to declaration order here, continuing from 110 after the NEWCOMER block.
   */
  private static final int LAYOUT_DIALOGOPENTHRID = 111;

  private static final int LAYOUT_DIALOGQUITFORCESHOWADLOADING = 112;

  private static final int LAYOUT_DIALOGREDPACKETEXIT = 113;

  private static final int LAYOUT_DIALOGREDPACKETSIGNTOMORROW = 114;

  private static final int LAYOUT_DIALOGREDWITHDRAWPAYWAIT = 115;

  private static final int LAYOUT_DIALOGREDWITHDRAWRESULT = 116;

  private static final int LAYOUT_DIALOGREWARDCLOCKIN = 117;

  private static final int LAYOUT_DIALOGREWARDCOMMON = 118;

  private static final int LAYOUT_DIALOGREWARDDOUBLE = 119;

  private static final int LAYOUT_DIALOGREWARDGOLDEGGACQUIRE = 120;

  private static final int LAYOUT_DIALOGREWARDGOLDEGGPREVIEW = 121;

  private static final int LAYOUT_DIALOGREWARDLOADING = 122;

  private static final int LAYOUT_DIALOGREWARDLOTTERYRESULT = 123;

  private static final int LAYOUT_DIALOGREWARDMEDIA = 124;

  private static final int LAYOUT_DIALOGREWARDSIMPLETASK = 125;

  private static final int LAYOUT_DIALOGREWARDSTEPEXCHANGE = 126;

  private static final int LAYOUT_DIALOGREWARDSTEPEXCHANGEDOUBLE = 127;

  private static final int LAYOUT_DIALOGREWARDSTEPREWARDVIDEOLOADING = 128;

  private static final int LAYOUT_DIALOGREWARDTASKBOX = 129;

  private static final int LAYOUT_DIALOGREWARDVIDEOAWARD = 130;

  private static final int LAYOUT_DIALOGREWARDWIDGETAUTOMAKEMONEYDOUBLE = 131;

  private static final int LAYOUT_DIALOGSCOREANIMATION = 132;

  private static final int LAYOUT_DIALOGSENTENCEIMAGE = 133;

  private static final int LAYOUT_DIALOGSENTENCEIMAGERECYCLER = 134;

  private static final int LAYOUT_DIALOGSETTINGAUTOPLAY = 135;

  private static final int LAYOUT_DIALOGSHARESUCCESS = 136;

  private static final int LAYOUT_DIALOGSHORTVIDEOREWARD = 137;

  private static final int LAYOUT_DIALOGSHORTVIDEOREWARDGET = 138;

  private static final int LAYOUT_DIALOGTASKCENTERAMOUNTCHANGED = 139;

  private static final int LAYOUT_DIALOGTASKCENTERDOUBLEREWARD = 140;

  private static final int LAYOUT_DIALOGTASKCENTEREXTRACTDESC = 141;

  private static final int LAYOUT_DIALOGTASKCENTERFIRSTEXTRACT = 142;

  private static final int LAYOUT_DIALOGTASKCENTERHIGHECPMWITHDRAWTASK = 143;

  private static final int LAYOUT_DIALOGTASKCENTERHOTARTICLESHARELAYOUT = 144;

  private static final int LAYOUT_DIALOGTASKCENTERHOTSHARE = 145;

  private static final int LAYOUT_DIALOGTASKCENTERHOTSHAREOKDIALOG = 146;

  private static final int LAYOUT_DIALOGTASKCENTERLOGIN = 147;

  private static final int LAYOUT_DIALOGTASKCENTERLOGINREWARD = 148;

  private static final int LAYOUT_DIALOGTASKCENTERMIDDLEECCPMTASK = 149;

  private static final int LAYOUT_DIALOGTASKCENTERPROGRESS = 150;

  private static final int LAYOUT_DIALOGTASKCENTERSIGNNEEDSHARE = 151;

  private static final int LAYOUT_DIALOGTASKCENTERSIGNPROGRESS = 152;

  private static final int LAYOUT_DIALOGTASKCENTERUSERRETURN = 153;

  private static final int LAYOUT_DIALOGTASKCENTERWITHDRAWNOTIFY = 154;

  private static final int LAYOUT_DIALOGTASKLOGINDIALOG = 155;

  private static final int LAYOUT_DIALOGTASKNEWCENTERLOGIN = 156;

  private static final int LAYOUT_DIALOGTASKSHAREREWARD = 157;

  private static final int LAYOUT_DIALOGUSEREXIT = 158;

  private static final int LAYOUT_DIALOGWALLPAPERADD = 159;

  private static final int LAYOUT_DIALOGWITHDRAW = 160;

  private static final int LAYOUT_DIALOGWITHDRAWCHANGECOIN = 161;

  /**
   * The three WITHDRAW constants are not numbered in the order they are declared. RESULT is 163,
   * RULE is 164, and TASK, declared after them, is 162. Reordering these lines is harmless, but
   * swapping their values changes which layout each number refers to.
   */
  private static final int LAYOUT_DIALOGWITHDRAWRESULT = 163;

  private static final int LAYOUT_DIALOGWITHDRAWRULE = 164;

  /**
   * 162 falls between LAYOUT_DIALOGWITHDRAWCHANGECOIN (161) and LAYOUT_DIALOGWITHDRAWRESULT (163),
   * so the run from 161 to 164 stays contiguous.
   */
  private static final int LAYOUT_DIALOGWITHDRAWTASK = 162;

  /**
   * From here to the end, values again increase by one per declaration, from 165 to 178.
   */
  private static final int LAYOUT_DRAMAACTIVITYDETAIL = 165;

  private static final int LAYOUT_FAVORITEACTIVITY = 166;

  private static final int LAYOUT_FRAGMENTARTICLEFEEDFOLLOW = 167;

  private static final int LAYOUT_FRAGMENTBUSINESSWEBVIEW = 168;

  private static final int LAYOUT_FRAGMENTCHANNELEDIT = 169;

  private static final int LAYOUT_FRAGMENTCLOCKPACKET = 170;

  private static final int LAYOUT_FRAGMENTCOMMENTDETAIL = 171;

  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 172;

  private static final int LAYOUT_FRAGMENTCREATIVEINCOMERANK = 173;

  private static final int LAYOUT_FRAGMENTDEBUGAPPINFO = 174;

  private static final int LAYOUT_FRAGMENTDEBUGTEST = 175;

  private static final int LAYOUT_FRAGMENTDRAMAFAVORITE = 176;

  private static final int LAYOUT_FRAGMENTDRAMAHISTORY = 177;

  /**
   * 178 is the highest identifier and also the count of constants, because values 1 to 178 are
   * each assigned once.
   */
  private static final int LAYOUT_FRAGMENTDRAMAHOMEBINGEWATCH = 178;

}
