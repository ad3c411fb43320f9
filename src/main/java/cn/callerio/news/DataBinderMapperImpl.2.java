package cn.callerio.news;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the data-binding library's DataBinderMapper; each LAYOUT_ constant below is a small
 * int that stands for one layout. Every value must stay unique, since two layouts sharing a number
 * could not be told apart once stored in the lookup table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The numbers here form one unbroken run from 179 to 358. A new layout takes the next free
   * number, and the table's initial capacity should grow to match it.
   */
  private static final int LAYOUT_FRAGMENTDRAMAHOMECHILD = 179;

  private static final int LAYOUT_FRAGMENTDRAMAHOMENEW = 180;

  private static final int LAYOUT_FRAGMENTDRAMAHOMERECOMMONDCHILD = 181;

  private static final int LAYOUT_FRAGMENTDRAMARECOMMEND = 182;

  private static final int LAYOUT_FRAGMENTDRAMASEARCH = 183;

  private static final int LAYOUT_FRAGMENTFAKEUNINSTALL = 184;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 185;

  private static final int LAYOUT_FRAGMENTHOMETABDRAMA = 186;

  private static final int LAYOUT_FRAGMENTHOMETICKET = 187;

  private static final int LAYOUT_FRAGMENTHOMEVIDEOINNERLIST = 188;

  private static final int LAYOUT_FRAGMENTHOTRANKCHILD = 189;

  private static final int LAYOUT_FRAGMENTIMAGEPAGER = 190;

  private static final int LAYOUT_FRAGMENTINVITECODENEW = 191;

  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 192;

  private static final int LAYOUT_FRAGMENTMYUPLOADLITTLEVIDEO = 193;

  private static final int LAYOUT_FRAGMENTNEWREDPACKETUSERIMG = 194;

  private static final int LAYOUT_FRAGMENTNEWVIDEODETAILS = 195;

  private static final int LAYOUT_FRAGMENTPARTNERWEBVIEW = 196;

  private static final int LAYOUT_FRAGMENTREDPACKETFIRST = 197;

  private static final int LAYOUT_FRAGMENTREDPACKETUSER = 198;

  private static final int LAYOUT_FRAGMENTREDUCEPUSH = 199;

  private static final int LAYOUT_FRAGMENTSEARCHARTICLE = 200;

  private static final int LAYOUT_FRAGMENTSEARCHCOMPOSITE = 201;

  private static final int LAYOUT_FRAGMENTSEARCHHOTRANKCHILD = 202;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 203;

  private static final int LAYOUT_FRAGMENTSEARCHUSER = 204;

  private static final int LAYOUT_FRAGMENTSENTENCE = 205;

  private static final int LAYOUT_FRAGMENTSETTING = 206;

  private static final int LAYOUT_FRAGMENTSETTINGFONT = 207;

  private static final int LAYOUT_FRAGMENTSHAKEGAMEDETAIL = 208;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 209;

  private static final int LAYOUT_FRAGMENTSHORTVIDEOAPI = 210;

  private static final int LAYOUT_FRAGMENTSIMPLEMOBROI10 = 211;

  /**
   * Not in declaration order: SIMPLEWEBVIEW is 213 while SIMPLEWEBVIEWNEW, declared after it, is
   * 212. The number, not the position in this file, is what counts. Reordering these lines changes
   * nothing, but swapping the two values would change which layout each one names.
   */
  private static final int LAYOUT_FRAGMENTSIMPLEWEBVIEW = 213;

  private static final int LAYOUT_FRAGMENTSIMPLEWEBVIEWNEW = 212;

  private static final int LAYOUT_FRAGMENTTASKCENTER = 214;

  private static final int LAYOUT_FRAGMENTTASKCENTERNEW = 215;

  private static final int LAYOUT_FRAGMENTTOPICLAYOUT = 216;

  private static final int LAYOUT_FRAGMENTUPDATEDIALOG = 217;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 218;

  private static final int LAYOUT_FRAGMENTUSERINFO = 219;

  private static final int LAYOUT_FRAGMENTVIDEOFEED = 220;

  private static final int LAYOUT_FRAGMENTVIDEOV2 = 221;

  private static final int LAYOUT_FRAGMENTWEBVIEWAD = 222;

  private static final int LAYOUT_FRAGMENTWEBVIEWPURE = 223;

  private static final int LAYOUT_FRAGMENTWEBVIEWX5AD = 224;

  private static final int LAYOUT_FRAGMENTWITHDRAWNEW = 225;

  private static final int LAYOUT_FRAGMENTWITHDRAWREDPACKET = 226;

  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 227;

  private static final int LAYOUT_FRAGMENTX5WEBVIEW = 228;

  private static final int LAYOUT_FRAMELAYOUT = 229;

  private static final int LAYOUT_GUIDEUSERACTIVECENTER = 230;

  private static final int LAYOUT_GUIDEWITHDRAWREDCOIN = 231;

  private static final int LAYOUT_HEADERDRAMAHOMEHISTORY = 232;

  private static final int LAYOUT_HOMEAPPWIDGETENTRANCEVIEW = 233;

  private static final int LAYOUT_HOMECHANNELHOTRANK = 234;

  private static final int LAYOUT_HOMEDURATIONVIEW = 235;

  private static final int LAYOUT_INARTICLEBOTTOMTYPE = 236;

  private static final int LAYOUT_INITEMUSERCENTERACTIVE = 237;

  private static final int LAYOUT_INUSERACTIVECENTER = 238;

  private static final int LAYOUT_INUSERLINE = 239;

  private static final int LAYOUT_INUSERLINEBANNER1 = 240;

  private static final int LAYOUT_INUSERLINEBANNER2 = 241;

  private static final int LAYOUT_INUSERLINEBODY = 242;

  private static final int LAYOUT_INUSERLINEFOOT1V2 = 243;

  private static final int LAYOUT_INUSERLINEHEADER = 244;

  private static final int LAYOUT_ITEMAPPWIDGETDETAILSHAKE = 245;

  private static final int LAYOUT_ITEMAPPWIDGETSHAKEWAITING = 246;

  private static final int LAYOUT_ITEMARTICLEHOTRANK = 247;

  private static final int LAYOUT_ITEMARTICLEINTERACTIVE = 248;

  private static final int LAYOUT_ITEMARTICLETOPIC = 249;

  private static final int LAYOUT_ITEMARTICLETOPICOLD = 250;

  private static final int LAYOUT_ITEMARTICLELIST = 251;

  private static final int LAYOUT_ITEMDRAMASEARCHRESULT = 252;

  private static final int LAYOUT_ITEMDRAMASERIES = 253;

  private static final int LAYOUT_ITEMDRAMAVIDEO = 254;

  private static final int LAYOUT_ITEMDRAMAVIDEOFAVORITE = 255;

  private static final int LAYOUT_ITEMDRAMAVIDEOHISTORY = 256;

  private static final int LAYOUT_ITEMDRAMAVIDEOHISTORY2 = 257;

  private static final int LAYOUT_ITEMDRAMAVIDEORECOMMENDHOME = 258;

  private static final int LAYOUT_ITEMHOMETODAYRANKLAYOUT = 259;

  private static final int LAYOUT_ITEMLISTTOPICACTIONITEMLAYOUT = 260;

  private static final int LAYOUT_ITEMLISTTOPICBOTTOMLAYOUT = 261;

  private static final int LAYOUT_ITEMLISTTOPICHEARDER = 262;

  private static final int LAYOUT_ITEMLISTTOPICTITLELAYOUT = 263;

  private static final int LAYOUT_ITEMMARKETTASK = 264;

  private static final int LAYOUT_ITEMPROMOTEMEDIAVALUE = 265;

  private static final int LAYOUT_ITEMRCYARTICLECHANNEL = 266;

  private static final int LAYOUT_ITEMRCYCREATIVEINCOME = 267;

  private static final int LAYOUT_ITEMRCYDIALOGUPDATE = 268;

  private static final int LAYOUT_ITEMRCYMYUPLOADLITTLEVIDEO = 269;

  private static final int LAYOUT_ITEMSENTENCEIMAGE = 270;

  private static final int LAYOUT_ITEMSHAKEGAMESHAREARTICLE = 271;

  private static final int LAYOUT_ITEMSHARE = 272;

  private static final int LAYOUT_ITEMSIMPLEMOBROI10 = 273;

  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILD = 274;

  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILDNEW = 275;

  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO = 276;

  private static final int LAYOUT_ITEMTASKCENTERLISTTASKITEM = 277;

  private static final int LAYOUT_ITEMTASKCENTERLISTTASKITEMNEW = 278;

  private static final int LAYOUT_ITEMTASKCENTERNEWCOMERTASKV3 = 279;

  private static final int LAYOUT_ITEMTASKCENTERSIGN = 280;

  private static final int LAYOUT_ITEMTOPICUPHEADERLAYOUT = 281;

  private static final int LAYOUT_ITEMVIDEOFEED = 282;

  private static final int LAYOUT_LAYOUTCENTERLOADING = 283;

  private static final int LAYOUT_LAYOUTDAILYWITHDRAWFLOATVIEW = 284;

  private static final int LAYOUT_LAYOUTHOMEARTICLEREADGUIDE = 285;

  private static final int LAYOUT_LAYOUTHOMEBOTTOMPROGRESSVIEW = 286;

  private static final int LAYOUT_LAYOUTHOTRANKHEADER = 287;

  private static final int LAYOUT_LAYOUTREWARDGUIDE = 288;

  private static final int LAYOUT_LAYOUTREWARDGUIDE2 = 289;

  private static final int LAYOUT_LAYOUTREWARDHOMELEFT = 290;

  private static final int LAYOUT_LAYOUTREWARDPROGRESSVIEW = 291;

  private static final int LAYOUT_LAYOUTREWARDSHORTVIDEO = 292;

  private static final int LAYOUT_LAYOUTREWARDUPGRADE = 293;

  private static final int LAYOUT_LAYOUTREWARDV2 = 294;

  private static final int LAYOUT_LAYOUTREWARDVIEW = 295;

  private static final int LAYOUT_LAYOUTREWARDVIEWFOREGG = 296;

  private static final int LAYOUT_LAYOUTREWARDVIEWFORNEWTASK = 297;

  private static final int LAYOUT_LAYOUTSHORTVIDEOBOX = 298;

  private static final int LAYOUT_LAYOUTSHORTVIDEOBOXAPI = 299;

  private static final int LAYOUT_LAYOUTTASKCENTERDAILYWITHDRAWGUIDE = 300;

  private static final int LAYOUT_LAYOUTTASKCENTEREXTRACTGUIDE = 301;

  private static final int LAYOUT_LAYOUTTASKCENTERFLOATBOX = 302;

  private static final int LAYOUT_LAYOUTTASKCENTERFLOATSHAKE = 303;

  private static final int LAYOUT_LAYOUTTASKCENTERGRIDGUIDE = 304;

  private static final int LAYOUT_LAYOUTTASKCENTERHEADER = 305;

  private static final int LAYOUT_LAYOUTTASKCENTERHEADERCEILING = 306;

  private static final int LAYOUT_LAYOUTTASKCENTERHEADERNEW = 307;

  private static final int LAYOUT_LAYOUTTASKCENTERREDPACKGUIDE = 308;

  private static final int LAYOUT_LAYOUTTASKCENTERSIGN = 309;

  /**
   * Also out of the names' apparent order: 7DAYSIGN gets 310, after SIGN at 309. Only uniqueness
   * matters, so leave existing values alone rather than renumbering to tidy the sequence.
   */
  private static final int LAYOUT_LAYOUTTASKCENTER7DAYSIGN = 310;

  private static final int LAYOUT_LAYOUTWECHATWITHDRAWWINDOW = 311;

  private static final int LAYOUT_LOADINGPROGRESSVIEW = 312;

  private static final int LAYOUT_MOBACTIVITYONLINERETAILERS = 313;

  private static final int LAYOUT_MOBACTIVITYSIMPLESPLASHMATERIAL = 314;

  private static final int LAYOUT_MOBARTICLEDETAILRECOMMENDHEADER = 315;

  private static final int LAYOUT_MOBARTICLEDETAILRECOMMENDITEM = 316;

  private static final int LAYOUT_MOBARTICLEFEEDATTACHBOTTOM = 317;

  private static final int LAYOUT_MOBARTICLEFEEDITEM = 318;

  private static final int LAYOUT_MOBDETAILCOMMENTHEADER = 319;

  private static final int LAYOUT_MOBDETAILCOMMENTINSERT = 320;

  private static final int LAYOUT_MOBMATERIALSPLASH = 321;

  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDFOOTER = 322;

  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDHEADER = 323;

  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDITEM = 324;

  private static final int LAYOUT_MOBVIDEOFEEDITEM = 325;

  private static final int LAYOUT_MOBVIDEOPLAYAREA = 326;

  private static final int LAYOUT_MOBVIEWDIALOGLISTFLOW = 327;

  private static final int LAYOUT_MOBVIEWVIDEOFEEDMEDIA = 328;

  private static final int LAYOUT_MONEYITEM = 329;

  private static final int LAYOUT_MONEYITEMNEW = 330;

  private static final int LAYOUT_PHONEIDENTIFICATION = 331;

  private static final int LAYOUT_POPUPARTICLETOPICCARD = 332;

  private static final int LAYOUT_PROMPTVIDEOACCELERATE = 333;

  private static final int LAYOUT_REVIEWAPPLAYOUT = 334;

  private static final int LAYOUT_SENTENCEHEADVIEW = 335;

  private static final int LAYOUT_SIMPLEBINDPHONE1ACTIVITY = 336;

  private static final int LAYOUT_SIMPLEBINDPHONE2ACTIVITY = 337;

  private static final int LAYOUT_SNACKTEXTFONT = 338;

  private static final int LAYOUT_SUBSCRIBECATEGORYITEM = 339;

  private static final int LAYOUT_TASKCENTERGRIDITEMVIEW = 340;

  private static final int LAYOUT_TASKCENTERHOTSHAREITEMVIEW = 341;

  private static final int LAYOUT_TASKCENTERSIGNSUCCESSRED = 342;

  private static final int LAYOUT_TIMEDRECORDLAYOUT = 343;

  private static final int LAYOUT_TITLEBARBINDING = 344;

  private static final int LAYOUT_USERCENTERHEADER = 345;

  private static final int LAYOUT_VIEWBROWSEINTERSTITIALGUIDE = 346;

  private static final int LAYOUT_VIEWBROWSEPROFITABLEGUIDE = 347;

  private static final int LAYOUT_VIEWSHORTVIDEOREWARDTOAST = 348;

  private static final int LAYOUT_VIEWSTEPHOMEREDPACKETLAYOUT = 349;

  private static final int LAYOUT_VIEWTASKCENTERREWARDTOAST = 350;

  private static final int LAYOUT_VIEWTASKCENTERWITHDARWHINT = 351;

  private static final int LAYOUT_VIEWTASKCENTERRREWADREADARTICLE = 352;

  private static final int LAYOUT_VIEWTASKCENTERRREWADREADARTICLEITEM = 353;

  private static final int LAYOUT_VIEWTIMERCOMTASK = 354;

  private static final int LAYOUT_WEBTITLEBARCLOSE = 355;

  private static final int LAYOUT_WITHDARWREDPACKETCOINVIEW = 356;

  private static final int LAYOUT_WITHDARWREDPACKETITEMVIEW = 357;

  private static final int LAYOUT_WITHDARWREDPACKETWELFAREVIEW = 358;

  /**
   * Maps int to int without boxing. Its get(key) returns 0 for a missing key, so 0 must never be
   * used as a LAYOUT_ value, or a miss could not be told apart from a real entry. All values here
   * are at least 179. The 358 is only an initial capacity and equals the highest constant above.
   * The array grows past it if more entries are added, so a larger count still works but may cost
   * a resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(358);

}
