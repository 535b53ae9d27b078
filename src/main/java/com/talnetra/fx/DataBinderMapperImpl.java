/*
 * Maps Android layout resource ids and root-view tags to the data binding classes of this module.
 * getDataBinder turns a framework layout id into a dense local id from 1 to 126 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It splits that range into blocks of 50 and hands off to one of three
 * switch methods, which check the view tag and construct the matching binding. getLayoutId goes
 * the other way, from a tag string back to the layout id, and convertBrIdToString names binding
 * variable ids. All tables are filled once in static initializers and only read afterwards, and
 * collectDependencies lists mappers from two libraries whose layouts this class does not know.
 */
package com.talnetra.fx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnetra.fx.databinding.AcitivtyBargainDetailBindingImpl;
import com.talnetra.fx.databinding.ActivityBackDoorBindingImpl;
import com.talnetra.fx.databinding.ActivityBargainBindingImpl;
import com.talnetra.fx.databinding.ActivityBargainRecordBindingImpl;
import com.talnetra.fx.databinding.ActivityChoosePictureBindingImpl;
import com.talnetra.fx.databinding.ActivityCommentBindingImpl;
import com.talnetra.fx.databinding.ActivityCommentListBindingImpl;
import com.talnetra.fx.databinding.ActivityConfirmOrderBindingImpl;
import com.talnetra.fx.databinding.ActivityConsumerDataBindingImpl;
import com.talnetra.fx.databinding.ActivityEditNameBindingImpl;
import com.talnetra.fx.databinding.ActivityInviteCodeBindingImpl;
import com.talnetra.fx.databinding.ActivityLevelDetailNewBindingImpl;
import com.talnetra.fx.databinding.ActivityOrderApplyReturnBindingImpl;
import com.talnetra.fx.databinding.ActivityOrderBindingImpl;
import com.talnetra.fx.databinding.ActivityOrderDetailBindingImpl;
import com.talnetra.fx.databinding.ActivityOrderListBindingImpl;
import com.talnetra.fx.databinding.ActivityOrderReturnAddExpressBindingImpl;
import com.talnetra.fx.databinding.ActivityOrderReturnDetailBindingImpl;
import com.talnetra.fx.databinding.ActivityOrderServiceBindingImpl;
import com.talnetra.fx.databinding.ActivityPaySuccessBindingImpl;
import com.talnetra.fx.databinding.ActivityPublishBindingImpl;
import com.talnetra.fx.databinding.ActivityPushHandMemberBindingImpl;
import com.talnetra.fx.databinding.ActivityPushHandsDataBindingImpl;
import com.talnetra.fx.databinding.ActivityPushHandsListBindingImpl;
import com.talnetra.fx.databinding.ActivityRelatedBindingImpl;
import com.talnetra.fx.databinding.ActivitySearchGoodsFloatMenuNewBindingImpl;
import com.talnetra.fx.databinding.ActivitySearchGoodsListBindingImpl;
import com.talnetra.fx.databinding.ActivitySearchGoodsListNewBindingImpl;
import com.talnetra.fx.databinding.ActivitySearchGoodsListTitleNewBindingImpl;
import com.talnetra.fx.databinding.ActivitySearchGoodsListTitlebarBindingImpl;
import com.talnetra.fx.databinding.ActivitySettingFirstBindingImpl;
import com.talnetra.fx.databinding.ActivityShareCommonBindingImpl;
import com.talnetra.fx.databinding.ActivitySpikeBindingImpl;
import com.talnetra.fx.databinding.ActivitySupervisorBindingImpl;
import com.talnetra.fx.databinding.ActivityThemeBindingImpl;
import com.talnetra.fx.databinding.ActivityThemeItemTopBindingImpl;
import com.talnetra.fx.databinding.ActivityWelcomeBindingImpl;
import com.talnetra.fx.databinding.AdapterCartEmptyLayoutBindingImpl;
import com.talnetra.fx.databinding.AdapterChooseGiftItemLayoutBindingImpl;
import com.talnetra.fx.databinding.AdapterChoosePromotionLayoutBindingImpl;
import com.talnetra.fx.databinding.AdapterChooseSizeItemLayoutBindingImpl;
import com.talnetra.fx.databinding.AdapterChooseStyleItemLayoutBindingImpl;
import com.talnetra.fx.databinding.AdapterOrderGridItemLayoutBindingImpl;
import com.talnetra.fx.databinding.AdapterOrderItemLayoutBindingImpl;
import com.talnetra.fx.databinding.AdapterSpikeItemLayoutBindingImpl;
import com.talnetra.fx.databinding.AdapterSpikeTimeLayoutBindingImpl;
import com.talnetra.fx.databinding.BargainActivityHeadLayoutBindingImpl;
import com.talnetra.fx.databinding.BargainActivityItemLayoutBindingImpl;
import com.talnetra.fx.databinding.BargainActivityListTitleLayoutBindingImpl;
import com.talnetra.fx.databinding.ConfirmOrderItemLayoutBindingImpl;
import com.talnetra.fx.databinding.ConfirmOrderStoreViewBindingImpl;
import com.talnetra.fx.databinding.DialogBaseBottomBindingImpl;
import com.talnetra.fx.databinding.DialogBaseRecycleLayoutBindingImpl;
import com.talnetra.fx.databinding.DialogCartFunctionLayoutBindingImpl;
import com.talnetra.fx.databinding.DialogChooseGiftColorSizeBindingImpl;
import com.talnetra.fx.databinding.DialogChoosePromotionLayoutBindingImpl;
import com.talnetra.fx.databinding.DialogCommentCompleteLayoutBindingImpl;
import com.talnetra.fx.databinding.DialogCommonNewBindingImpl;
import com.talnetra.fx.databinding.DialogCouponLayoutBindingImpl;
import com.talnetra.fx.databinding.DialogDetailAddressItemBindingImpl;
import com.talnetra.fx.databinding.DialogInvoiceBindingImpl;
import com.talnetra.fx.databinding.DialogOrderReturnTipBindingImpl;
import com.talnetra.fx.databinding.DialogTitleContentLayoutBindingImpl;
import com.talnetra.fx.databinding.DialogUpdateBindingImpl;
import com.talnetra.fx.databinding.FragmentCommentBindingImpl;
import com.talnetra.fx.databinding.FragmentCopyWritingBindingImpl;
import com.talnetra.fx.databinding.FragmentFilterGoodsNewBindingImpl;
import com.talnetra.fx.databinding.FragmentMaterialBindingImpl;
import com.talnetra.fx.databinding.FragmentPushHandsListBindingImpl;
import com.talnetra.fx.databinding.FragmentPushHandsSaleDataBindingImpl;
import com.talnetra.fx.databinding.FragmentPushHandsSourceDataBindingImpl;
import com.talnetra.fx.databinding.FragmentShoppingCartBindingImpl;
import com.talnetra.fx.databinding.FragmentStoreSeckillBindingImpl;
import com.talnetra.fx.databinding.ItemBargainBindingImpl;
import com.talnetra.fx.databinding.LayoutBaseBindingImpl;
import com.talnetra.fx.databinding.LayoutCommentItemBindingImpl;
import com.talnetra.fx.databinding.LayoutConsumerDataItemBindingImpl;
import com.talnetra.fx.databinding.LayoutDialogCustomBuyBindingImpl;
import com.talnetra.fx.databinding.LayoutEditWxCodeDialogBindingImpl;
import com.talnetra.fx.databinding.LayoutPushHandDialogBindingImpl;
import com.talnetra.fx.databinding.LayoutPushHandsListItemBindingImpl;
import com.talnetra.fx.databinding.LayoutPushHandsSaleDataItemBindingImpl;
import com.talnetra.fx.databinding.LayoutPushHandsSaleDataItemGoodsItemBindingImpl;
import com.talnetra.fx.databinding.LayoutPushHandsSourceDataItemBindingImpl;
import com.talnetra.fx.databinding.LayoutShowWxCodeTipsDialogBindingImpl;
import com.talnetra.fx.databinding.LayoutTagItemBindingImpl;
import com.talnetra.fx.databinding.LayoutWxCodeTipsDialogBindingImpl;
import com.talnetra.fx.databinding.MaterialItemLayoutBindingImpl;
import com.talnetra.fx.databinding.PopupChoosePromotionLayoutBindingImpl;
import com.talnetra.fx.databinding.PopupCouponLayoutBindingImpl;
import com.talnetra.fx.databinding.PopupSearchGoodsListChooseTypeBindingImpl;
import com.talnetra.fx.databinding.PopupShareLayoutBindingImpl;
import com.talnetra.fx.databinding.PublishSelecteViewLayoutBindingImpl;
import com.talnetra.fx.databinding.PublishTagItemLayoutBindingImpl;
import com.talnetra.fx.databinding.PublishUploadDialogLayoutBindingImpl;
import com.talnetra.fx.databinding.PushHandsDataItemViewBindingImpl;
import com.talnetra.fx.databinding.RefreshRecyclerViewLayoutBindingImpl;
import com.talnetra.fx.databinding.RelatedItemViewLayoutBindingImpl;
import com.talnetra.fx.databinding.RelatedRecyclerItemLayoutBindingImpl;
import com.talnetra.fx.databinding.ShareBargainGoodsDialogNewLayoutBindingImpl;
import com.talnetra.fx.databinding.ShareDialogLayoutBindingImpl;
import com.talnetra.fx.databinding.ShareGoodsDialogLayoutBindingImpl;
import com.talnetra.fx.databinding.ShareGoodsDialogNewLayoutBindingImpl;
import com.talnetra.fx.databinding.ShareItemViewLayoutBindingImpl;
import com.talnetra.fx.databinding.ShareProgressViewLayoutBindingImpl;
import com.talnetra.fx.databinding.ShareSecondGoodsDialogNewLayoutBindingImpl;
import com.talnetra.fx.databinding.ShoppingCouponItemLayoutBindingImpl;
import com.talnetra.fx.databinding.ShoppingGoodsItemLayoutBindingImpl;
import com.talnetra.fx.databinding.ShoppingGoodsViewLayoutBindingImpl;
import com.talnetra.fx.databinding.ShoppingOrderItemLayoutBindingImpl;
import com.talnetra.fx.databinding.ShoppingPromoTitleLayoutBindingImpl;
import com.talnetra.fx.databinding.ShoppingPromotionGoodsLayoutBindingImpl;
import com.talnetra.fx.databinding.ThemeCouponItemBindingImpl;
import com.talnetra.fx.databinding.ThemeCouponItemContainerBindingImpl;
import com.talnetra.fx.databinding.ViewBargainFlipperBindingImpl;
import com.talnetra.fx.databinding.ViewChooseGiftBindingImpl;
import com.talnetra.fx.databinding.ViewConfirmOrderGoodGiftLayoutBindingImpl;
import com.talnetra.fx.databinding.ViewCopyContentBindingImpl;
import com.talnetra.fx.databinding.ViewFilterLayoutBindingImpl;
import com.talnetra.fx.databinding.ViewFlipTimeBindingImpl;
import com.talnetra.fx.databinding.ViewGiftBindingImpl;
import com.talnetra.fx.databinding.ViewGoodGiftLayoutBindingImpl;
import com.talnetra.fx.databinding.ViewSpikeCountDownBindingImpl;
import com.talnetra.fx.databinding.ViewSpikeFlipperItemBindingImpl;
import com.talnetra.fx.databinding.ViewSpikePreBindingImpl;
import com.talnetra.fx.databinding.ViewTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements DataBinderMapper for this package's layouts only, returning null or 0 for any layout
 * or tag it does not recognize. Four things must stay in step for every layout: its LAYOUT_
 * constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the switch method that owns its block
 * of 50, and its tag entry in InnerLayoutIdLookup. If one of these is left out, that layout
 * silently resolves to null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as an unknown layout. A constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACITIVTYBARGAINDETAIL = 1;

  /**
   * Constants run in the alphabetical order of their layout file names, one per layout and with no
   * gaps up to 126. A duplicate value would put two identical case labels in a switch method,
   * which Java rejects.
   */
  private static final int LAYOUT_ACTIVITYBACKDOOR = 2;

  private static final int LAYOUT_ACTIVITYBARGAIN = 3;

  private static final int LAYOUT_ACTIVITYBARGAINRECORD = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEPICTURE = 5;

  private static final int LAYOUT_ACTIVITYCOMMENT = 6;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 7;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 8;

  private static final int LAYOUT_ACTIVITYCONSUMERDATA = 9;

  private static final int LAYOUT_ACTIVITYEDITNAME = 10;

  private static final int LAYOUT_ACTIVITYINVITECODE = 11;

  private static final int LAYOUT_ACTIVITYLEVELDETAILNEW = 12;

  /**
   * Alphabetical order puts activity_order at 13, just before activity_order_apply_return at 14.
   * The order has no runtime meaning beyond deciding which block of 50 a layout falls into.
   */
  private static final int LAYOUT_ACTIVITYORDER = 13;

  private static final int LAYOUT_ACTIVITYORDERAPPLYRETURN = 14;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 15;

  private static final int LAYOUT_ACTIVITYORDERLIST = 16;

  private static final int LAYOUT_ACTIVITYORDERRETURNADDEXPRESS = 17;

  private static final int LAYOUT_ACTIVITYORDERRETURNDETAIL = 18;

  private static final int LAYOUT_ACTIVITYORDERSERVICE = 19;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 20;

  private static final int LAYOUT_ACTIVITYPUBLISH = 21;

  private static final int LAYOUT_ACTIVITYPUSHHANDMEMBER = 22;

  private static final int LAYOUT_ACTIVITYPUSHHANDSDATA = 23;

  private static final int LAYOUT_ACTIVITYPUSHHANDSLIST = 24;

  private static final int LAYOUT_ACTIVITYRELATED = 25;

  private static final int LAYOUT_ACTIVITYSEARCHGOODSFLOATMENUNEW = 26;

  private static final int LAYOUT_ACTIVITYSEARCHGOODSLIST = 27;

  private static final int LAYOUT_ACTIVITYSEARCHGOODSLISTNEW = 28;

  private static final int LAYOUT_ACTIVITYSEARCHGOODSLISTTITLENEW = 29;

  private static final int LAYOUT_ACTIVITYSEARCHGOODSLISTTITLEBAR = 30;

  private static final int LAYOUT_ACTIVITYSETTINGFIRST = 31;

  private static final int LAYOUT_ACTIVITYSHARECOMMON = 32;

  private static final int LAYOUT_ACTIVITYSPIKE = 33;

  private static final int LAYOUT_ACTIVITYSUPERVISOR = 34;

  private static final int LAYOUT_ACTIVITYTHEME = 35;

  private static final int LAYOUT_ACTIVITYTHEMEITEMTOP = 36;

  private static final int LAYOUT_ACTIVITYWELCOME = 37;

  private static final int LAYOUT_ADAPTERCARTEMPTYLAYOUT = 38;

  private static final int LAYOUT_ADAPTERCHOOSEGIFTITEMLAYOUT = 39;

  private static final int LAYOUT_ADAPTERCHOOSEPROMOTIONLAYOUT = 40;

  private static final int LAYOUT_ADAPTERCHOOSESIZEITEMLAYOUT = 41;

  private static final int LAYOUT_ADAPTERCHOOSESTYLEITEMLAYOUT = 42;

  private static final int LAYOUT_ADAPTERORDERGRIDITEMLAYOUT = 43;

  private static final int LAYOUT_ADAPTERORDERITEMLAYOUT = 44;

  private static final int LAYOUT_ADAPTERSPIKEITEMLAYOUT = 45;

  private static final int LAYOUT_ADAPTERSPIKETIMELAYOUT = 46;

  private static final int LAYOUT_BARGAINACTIVITYHEADLAYOUT = 47;

  private static final int LAYOUT_BARGAINACTIVITYITEMLAYOUT = 48;

  private static final int LAYOUT_BARGAINACTIVITYLISTTITLELAYOUT = 49;

  /**
   * 50 is the last id of the first block, since (50 - 1) / 50 = 0, so confirm_order_item_layout is
   * handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CONFIRMORDERITEMLAYOUT = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 = 1, so confirm_order_store_view goes to
   * internalGetViewDataBinding1 even though its alphabetical neighbour at 50 does not.
   */
  private static final int LAYOUT_CONFIRMORDERSTOREVIEW = 51;

  private static final int LAYOUT_DIALOGBASEBOTTOM = 52;

  private static final int LAYOUT_DIALOGBASERECYCLELAYOUT = 53;

  private static final int LAYOUT_DIALOGCARTFUNCTIONLAYOUT = 54;

  private static final int LAYOUT_DIALOGCHOOSEGIFTCOLORSIZE = 55;

  private static final int LAYOUT_DIALOGCHOOSEPROMOTIONLAYOUT = 56;

  private static final int LAYOUT_DIALOGCOMMENTCOMPLETELAYOUT = 57;

  private static final int LAYOUT_DIALOGCOMMONNEW = 58;

  private static final int LAYOUT_DIALOGCOUPONLAYOUT = 59;

  private static final int LAYOUT_DIALOGDETAILADDRESSITEM = 60;

  private static final int LAYOUT_DIALOGINVOICE = 61;

  private static final int LAYOUT_DIALOGORDERRETURNTIP = 62;

  private static final int LAYOUT_DIALOGTITLECONTENTLAYOUT = 63;

  /**
   * Dialog layouts end at 64 and fragment layouts begin at 65, and all of them sit inside the
   * second block of 51 to 100.
   */
  private static final int LAYOUT_DIALOGUPDATE = 64;

  private static final int LAYOUT_FRAGMENTCOMMENT = 65;

  private static final int LAYOUT_FRAGMENTCOPYWRITING = 66;

  private static final int LAYOUT_FRAGMENTFILTERGOODSNEW = 67;

  private static final int LAYOUT_FRAGMENTMATERIAL = 68;

  private static final int LAYOUT_FRAGMENTPUSHHANDSLIST = 69;

  private static final int LAYOUT_FRAGMENTPUSHHANDSSALEDATA = 70;

  private static final int LAYOUT_FRAGMENTPUSHHANDSSOURCEDATA = 71;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 72;

  private static final int LAYOUT_FRAGMENTSTORESECKILL = 73;

  private static final int LAYOUT_ITEMBARGAIN = 74;

  private static final int LAYOUT_LAYOUTBASE = 75;

  private static final int LAYOUT_LAYOUTCOMMENTITEM = 76;

  private static final int LAYOUT_LAYOUTCONSUMERDATAITEM = 77;

  private static final int LAYOUT_LAYOUTDIALOGCUSTOMBUY = 78;

  private static final int LAYOUT_LAYOUTEDITWXCODEDIALOG = 79;

  private static final int LAYOUT_LAYOUTPUSHHANDDIALOG = 80;

  private static final int LAYOUT_LAYOUTPUSHHANDSLISTITEM = 81;

  private static final int LAYOUT_LAYOUTPUSHHANDSSALEDATAITEM = 82;

  private static final int LAYOUT_LAYOUTPUSHHANDSSALEDATAITEMGOODSITEM = 83;

  private static final int LAYOUT_LAYOUTPUSHHANDSSOURCEDATAITEM = 84;

  private static final int LAYOUT_LAYOUTSHOWWXCODETIPSDIALOG = 85;

  private static final int LAYOUT_LAYOUTTAGITEM = 86;

  private static final int LAYOUT_LAYOUTWXCODETIPSDIALOG = 87;

  private static final int LAYOUT_MATERIALITEMLAYOUT = 88;

  private static final int LAYOUT_POPUPCHOOSEPROMOTIONLAYOUT = 89;

  private static final int LAYOUT_POPUPCOUPONLAYOUT = 90;

  private static final int LAYOUT_POPUPSEARCHGOODSLISTCHOOSETYPE = 91;

  private static final int LAYOUT_POPUPSHARELAYOUT = 92;

  private static final int LAYOUT_PUBLISHSELECTEVIEWLAYOUT = 93;

  private static final int LAYOUT_PUBLISHTAGITEMLAYOUT = 94;

  private static final int LAYOUT_PUBLISHUPLOADDIALOGLAYOUT = 95;

  private static final int LAYOUT_PUSHHANDSDATAITEMVIEW = 96;

  private static final int LAYOUT_REFRESHRECYCLERVIEWLAYOUT = 97;

  private static final int LAYOUT_RELATEDITEMVIEWLAYOUT = 98;

  private static final int LAYOUT_RELATEDRECYCLERITEMLAYOUT = 99;

  /**
   * 100 is the last id of the second block, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_SHAREBARGAINGOODSDIALOGNEWLAYOUT = 100;

  /**
   * 101 opens the third block, since (101 - 1) / 50 = 2, which internalGetViewDataBinding2
   * handles.
   */
  private static final int LAYOUT_SHAREDIALOGLAYOUT = 101;

  private static final int LAYOUT_SHAREGOODSDIALOGLAYOUT = 102;

  private static final int LAYOUT_SHAREGOODSDIALOGNEWLAYOUT = 103;

  private static final int LAYOUT_SHAREITEMVIEWLAYOUT = 104;

  private static final int LAYOUT_SHAREPROGRESSVIEWLAYOUT = 105;

  private static final int LAYOUT_SHARESECONDGOODSDIALOGNEWLAYOUT = 106;

  private static final int LAYOUT_SHOPPINGCOUPONITEMLAYOUT = 107;

  private static final int LAYOUT_SHOPPINGGOODSITEMLAYOUT = 108;

  private static final int LAYOUT_SHOPPINGGOODSVIEWLAYOUT = 109;

  private static final int LAYOUT_SHOPPINGORDERITEMLAYOUT = 110;

  private static final int LAYOUT_SHOPPINGPROMOTITLELAYOUT = 111;

  private static final int LAYOUT_SHOPPINGPROMOTIONGOODSLAYOUT = 112;

  private static final int LAYOUT_THEMECOUPONITEM = 113;

  private static final int LAYOUT_THEMECOUPONITEMCONTAINER = 114;

  private static final int LAYOUT_VIEWBARGAINFLIPPER = 115;

  private static final int LAYOUT_VIEWCHOOSEGIFT = 116;

  private static final int LAYOUT_VIEWCONFIRMORDERGOODGIFTLAYOUT = 117;

  private static final int LAYOUT_VIEWCOPYCONTENT = 118;

  private static final int LAYOUT_VIEWFILTERLAYOUT = 119;

  private static final int LAYOUT_VIEWFLIPTIME = 120;

  private static final int LAYOUT_VIEWGIFT = 121;

  private static final int LAYOUT_VIEWGOODGIFTLAYOUT = 122;

  private static final int LAYOUT_VIEWSPIKECOUNTDOWN = 123;

  private static final int LAYOUT_VIEWSPIKEFLIPPERITEM = 124;

  private static final int LAYOUT_VIEWSPIKEPRE = 125;

  /**
   * 126 is both the highest id and the number of layouts this mapper knows. The third block uses
   * only 101 to 126 of its 50 slots, so ids 127 to 150 would still be routed to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWTITLE = 126;

  /**
   * Keys are framework R.layout ids and values are the local ids above. The constructor argument
   * is an initial capacity. SparseIntArray keeps its keys sorted and finds them by binary search,
   * so each lookup costs O(log n) over the 126 entries rather than a hash.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(126);

  static {
    // Runs once during class initialization, before any method of this class can read the table,
    // and nothing writes to it afterwards. Class initialization makes the filled table visible to
    // every thread that later calls getDataBinder. The puts follow the same order as the
    // constants, from 1 to 126.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivty_bargain_detail, LAYOUT_ACITIVTYBARGAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_door, LAYOUT_ACTIVITYBACKDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bargain, LAYOUT_ACTIVITYBARGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bargain_record, LAYOUT_ACTIVITYBARGAINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_picture, LAYOUT_ACTIVITYCHOOSEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumer_data, LAYOUT_ACTIVITYCONSUMERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_detail_new, LAYOUT_ACTIVITYLEVELDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_apply_return, LAYOUT_ACTIVITYORDERAPPLYRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_return_add_express, LAYOUT_ACTIVITYORDERRETURNADDEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_return_detail, LAYOUT_ACTIVITYORDERRETURNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_service, LAYOUT_ACTIVITYORDERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_hand_member, LAYOUT_ACTIVITYPUSHHANDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_hands_data, LAYOUT_ACTIVITYPUSHHANDSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_hands_list, LAYOUT_ACTIVITYPUSHHANDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_related, LAYOUT_ACTIVITYRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_goods_float_menu_new, LAYOUT_ACTIVITYSEARCHGOODSFLOATMENUNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_goods_list, LAYOUT_ACTIVITYSEARCHGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_goods_list_new, LAYOUT_ACTIVITYSEARCHGOODSLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_goods_list_title_new, LAYOUT_ACTIVITYSEARCHGOODSLISTTITLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_goods_list_titlebar, LAYOUT_ACTIVITYSEARCHGOODSLISTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_first, LAYOUT_ACTIVITYSETTINGFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_common, LAYOUT_ACTIVITYSHARECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spike, LAYOUT_ACTIVITYSPIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supervisor, LAYOUT_ACTIVITYSUPERVISOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_item_top, LAYOUT_ACTIVITYTHEMEITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cart_empty_layout, LAYOUT_ADAPTERCARTEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_gift_item_layout, LAYOUT_ADAPTERCHOOSEGIFTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_promotion_layout, LAYOUT_ADAPTERCHOOSEPROMOTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_size_item_layout, LAYOUT_ADAPTERCHOOSESIZEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_style_item_layout, LAYOUT_ADAPTERCHOOSESTYLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_grid_item_layout, LAYOUT_ADAPTERORDERGRIDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_item_layout, LAYOUT_ADAPTERORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_spike_item_layout, LAYOUT_ADAPTERSPIKEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_spike_time_layout, LAYOUT_ADAPTERSPIKETIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bargain_activity_head_layout, LAYOUT_BARGAINACTIVITYHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bargain_activity_item_layout, LAYOUT_BARGAINACTIVITYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bargain_activity_list_title_layout, LAYOUT_BARGAINACTIVITYLISTTITLELAYOUT);
    // confirm_order_item_layout maps to 50 and confirm_order_store_view to 51, so these
    // neighbouring layouts are served by different switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_order_item_layout, LAYOUT_CONFIRMORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_order_store_view, LAYOUT_CONFIRMORDERSTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_bottom, LAYOUT_DIALOGBASEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_recycle_layout, LAYOUT_DIALOGBASERECYCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cart_function_layout, LAYOUT_DIALOGCARTFUNCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_gift_color_size, LAYOUT_DIALOGCHOOSEGIFTCOLORSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_promotion_layout, LAYOUT_DIALOGCHOOSEPROMOTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_complete_layout, LAYOUT_DIALOGCOMMENTCOMPLETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_new, LAYOUT_DIALOGCOMMONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_layout, LAYOUT_DIALOGCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_address_item, LAYOUT_DIALOGDETAILADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice, LAYOUT_DIALOGINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_return_tip, LAYOUT_DIALOGORDERRETURNTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_title_content_layout, LAYOUT_DIALOGTITLECONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_copy_writing, LAYOUT_FRAGMENTCOPYWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_goods_new, LAYOUT_FRAGMENTFILTERGOODSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_hands_list, LAYOUT_FRAGMENTPUSHHANDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_hands_sale_data, LAYOUT_FRAGMENTPUSHHANDSSALEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_hands_source_data, LAYOUT_FRAGMENTPUSHHANDSSOURCEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_seckill, LAYOUT_FRAGMENTSTORESECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bargain, LAYOUT_ITEMBARGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base, LAYOUT_LAYOUTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_item, LAYOUT_LAYOUTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consumer_data_item, LAYOUT_LAYOUTCONSUMERDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_custom_buy, LAYOUT_LAYOUTDIALOGCUSTOMBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_wx_code_dialog, LAYOUT_LAYOUTEDITWXCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_push_hand_dialog, LAYOUT_LAYOUTPUSHHANDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_push_hands_list_item, LAYOUT_LAYOUTPUSHHANDSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_push_hands_sale_data_item, LAYOUT_LAYOUTPUSHHANDSSALEDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_push_hands_sale_data_item_goods_item, LAYOUT_LAYOUTPUSHHANDSSALEDATAITEMGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_push_hands_source_data_item, LAYOUT_LAYOUTPUSHHANDSSOURCEDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_wx_code_tips_dialog, LAYOUT_LAYOUTSHOWWXCODETIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_item, LAYOUT_LAYOUTTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wx_code_tips_dialog, LAYOUT_LAYOUTWXCODETIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_item_layout, LAYOUT_MATERIALITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_choose_promotion_layout, LAYOUT_POPUPCHOOSEPROMOTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_coupon_layout, LAYOUT_POPUPCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_search_goods_list_choose_type, LAYOUT_POPUPSEARCHGOODSLISTCHOOSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share_layout, LAYOUT_POPUPSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_selecte_view_layout, LAYOUT_PUBLISHSELECTEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_tag_item_layout, LAYOUT_PUBLISHTAGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_upload_dialog_layout, LAYOUT_PUBLISHUPLOADDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_hands_data_item_view, LAYOUT_PUSHHANDSDATAITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_recycler_view_layout, LAYOUT_REFRESHRECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_item_view_layout, LAYOUT_RELATEDITEMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_recycler_item_layout, LAYOUT_RELATEDRECYCLERITEMLAYOUT);
    // share_bargain_goods_dialog_new_layout maps to 100 and is the last layout routed to the
    // second block. The next entry, share_dialog_layout at 101, goes to the third.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_bargain_goods_dialog_new_layout, LAYOUT_SHAREBARGAINGOODSDIALOGNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog_layout, LAYOUT_SHAREDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_goods_dialog_layout, LAYOUT_SHAREGOODSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_goods_dialog_new_layout, LAYOUT_SHAREGOODSDIALOGNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_item_view_layout, LAYOUT_SHAREITEMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_progress_view_layout, LAYOUT_SHAREPROGRESSVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_second_goods_dialog_new_layout, LAYOUT_SHARESECONDGOODSDIALOGNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_coupon_item_layout, LAYOUT_SHOPPINGCOUPONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_goods_item_layout, LAYOUT_SHOPPINGGOODSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_goods_view_layout, LAYOUT_SHOPPINGGOODSVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_order_item_layout, LAYOUT_SHOPPINGORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_promo_title_layout, LAYOUT_SHOPPINGPROMOTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_promotion_goods_layout, LAYOUT_SHOPPINGPROMOTIONGOODSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_coupon_item, LAYOUT_THEMECOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_coupon_item_container, LAYOUT_THEMECOUPONITEMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bargain_flipper, LAYOUT_VIEWBARGAINFLIPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_choose_gift, LAYOUT_VIEWCHOOSEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_confirm_order_good_gift_layout, LAYOUT_VIEWCONFIRMORDERGOODGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_copy_content, LAYOUT_VIEWCOPYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_layout, LAYOUT_VIEWFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flip_time, LAYOUT_VIEWFLIPTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gift, LAYOUT_VIEWGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_gift_layout, LAYOUT_VIEWGOODGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spike_count_down, LAYOUT_VIEWSPIKECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spike_flipper_item, LAYOUT_VIEWSPIKEFLIPPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spike_pre, LAYOUT_VIEWSPIKEPRE);
    // Final entry. A layout whose constant and switch case exist but whose put is missing here
    // gets 0 from the lookup, so getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title, LAYOUT_VIEWTITLE);
  }

  /**
   * Builds the binding for a single inflated root view. Example: for R.layout.view_title the
   * lookup gives 126, and (126 - 1) / 50 = 2, so internalGetViewDataBinding2 checks that the tag
   * equals "layout/view_title_0" and returns a new ViewTitleBindingImpl. A layout id that is not
   * in the table gives 0, and the method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout id is not one of the 126 registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check, so a view inflated from some other layout may have
    // no tag at all and still produce no exception.
    if(localizedLayoutId > 0) {
      // The root tag records which layout the view was inflated from, and each switch case
      // compares it with one fixed string.
      final Object tag = view.getTag();
      // A missing tag is reported before dispatch, so the switch methods can assume a non-null
      // tag. They build their error messages from it without a further null check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across lookup methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division maps 1 to 50 onto 0, 51 to 100 onto 1 and 101 to 150 onto 2. Subtracting
      // 1 first keeps 50 and 100 in the lower block; without it, 50 / 50 would give 1 and send id
      // 50 to the wrong method.
      switch(methodIndex) {
        case 0: {
          // Receives local ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Receives local ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Receives local ids 101 to 126. There is no case for index 3 or above, so an id above
          // 150 would skip the switch and reach the null return below.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids missing from the table, so the caller gets null rather than an
    // exception.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null for a null or
   * empty array and for an unknown layout id. For a known layout it reads the tag of views[0] only
   * and throws if that tag is null. When the tag is present it returns null too, because no
   * binding class is dispatched from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before indexing keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, where 0 again means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string, such as "layout/view_title_0", to the R.layout id
   * registered for it. Both a null tag and an unregistered tag return 0, so callers can treat 0 as
   * not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null gives the same 0 the map lookup would give, since no null key is
    // ever stored.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The 126-entry map is
    // therefore built on the first call to this method rather than when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map yields an Integer, and the null check keeps an unregistered tag from causing a
    // NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id from the three entries in InnerBrLookup: 0 gives "_all", 1 gives
   * "Listener" and 2 gives "LongClickListener". Any other id, including a negative one, returns
   * null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here initializes that holder class on the first call only.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of libraries whose layouts this module uses, so that layout ids unknown
   * here can be handled by those mappers. Each call creates a new list and new mapper instances,
   * so callers may keep or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the grouped adapter library package imported by fully qualified name here. The
    // full name is needed because its simple name clashes with this class's own name.
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50, from acitivty_bargain_detail to confirm_order_item_layout. Each
   * case accepts exactly one tag, "layout/" plus the layout name plus "_0", and constructs the
   * matching binding from the given component and view. Any other tag makes equals false and
   * throws IllegalArgumentException naming the layout and the tag received. This includes a tag of
   * another type, such as an Integer. The tag is never null here, because getDataBinder checks it
   * first.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder only passes ids from 1 to 50 here, and each of those 50 values has a case
    // below.
    switch(internalId) {
      case  LAYOUT_ACITIVTYBARGAINDETAIL: {
        // The string literal is the receiver of equals, so the comparison works for a tag of any
        // type. Example: a view tagged "layout/acitivty_bargain_detail_0" gets an
        // AcitivtyBargainDetailBindingImpl. A view tagged "layout/activity_back_door_0" but passed
        // with this layout id throws instead of being bound to the wrong class.
        if ("layout/acitivty_bargain_detail_0".equals(tag)) {
          return new AcitivtyBargainDetailBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, makes a mismatch between the layout id and the
        // view's tag fail at once. The message carries the received tag for diagnosis.
        throw new IllegalArgumentException("The tag for acitivty_bargain_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKDOOR: {
        if ("layout/activity_back_door_0".equals(tag)) {
          return new ActivityBackDoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_door is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARGAIN: {
        if ("layout/activity_bargain_0".equals(tag)) {
          return new ActivityBargainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bargain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARGAINRECORD: {
        if ("layout/activity_bargain_record_0".equals(tag)) {
          return new ActivityBargainRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bargain_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEPICTURE: {
        // component is handed to the binding constructor as is, and this class never reads it.
        if ("layout/activity_choose_picture_0".equals(tag)) {
          return new ActivityChoosePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTLIST: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSUMERDATA: {
        if ("layout/activity_consumer_data_0".equals(tag)) {
          return new ActivityConsumerDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consumer_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNAME: {
        if ("layout/activity_edit_name_0".equals(tag)) {
          return new ActivityEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITECODE: {
        if ("layout/activity_invite_code_0".equals(tag)) {
          return new ActivityInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEVELDETAILNEW: {
        if ("layout/activity_level_detail_new_0".equals(tag)) {
          return new ActivityLevelDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_detail_new is invalid. Received: " + tag);
      }
      // Only the exact string matches. "layout/activity_order_detail_0" is not accepted here even
      // though it begins with the same text, because equals compares whole strings.
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERAPPLYRETURN: {
        if ("layout/activity_order_apply_return_0".equals(tag)) {
          return new ActivityOrderApplyReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_apply_return is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERRETURNADDEXPRESS: {
        if ("layout/activity_order_return_add_express_0".equals(tag)) {
          return new ActivityOrderReturnAddExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_return_add_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERRETURNDETAIL: {
        if ("layout/activity_order_return_detail_0".equals(tag)) {
          return new ActivityOrderReturnDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_return_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSERVICE: {
        if ("layout/activity_order_service_0".equals(tag)) {
          return new ActivityOrderServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        // Each successful case returns a new binding, and nothing is cached. Two calls with the
        // same view therefore build two separate binding objects.
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISH: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHHANDMEMBER: {
        if ("layout/activity_push_hand_member_0".equals(tag)) {
          return new ActivityPushHandMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_hand_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHHANDSDATA: {
        if ("layout/activity_push_hands_data_0".equals(tag)) {
          return new ActivityPushHandsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_hands_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHHANDSLIST: {
        if ("layout/activity_push_hands_list_0".equals(tag)) {
          return new ActivityPushHandsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_hands_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATED: {
        if ("layout/activity_related_0".equals(tag)) {
          return new ActivityRelatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_related is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGOODSFLOATMENUNEW: {
        if ("layout/activity_search_goods_float_menu_new_0".equals(tag)) {
          return new ActivitySearchGoodsFloatMenuNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_goods_float_menu_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGOODSLIST: {
        // activity_search_goods_list (27) and activity_search_goods_list_new (28) are separate
        // layouts with separate binding classes, and their tags differ only in "_new".
        if ("layout/activity_search_goods_list_0".equals(tag)) {
          return new ActivitySearchGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGOODSLISTNEW: {
        if ("layout/activity_search_goods_list_new_0".equals(tag)) {
          return new ActivitySearchGoodsListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_goods_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGOODSLISTTITLENEW: {
        if ("layout/activity_search_goods_list_title_new_0".equals(tag)) {
          return new ActivitySearchGoodsListTitleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_goods_list_title_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGOODSLISTTITLEBAR: {
        // activity_search_goods_list_titlebar (30) and activity_search_goods_list_title_new (29)
        // share a long prefix but are distinct tags, each accepted only by its own case.
        if ("layout/activity_search_goods_list_titlebar_0".equals(tag)) {
          return new ActivitySearchGoodsListTitlebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_goods_list_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGFIRST: {
        if ("layout/activity_setting_first_0".equals(tag)) {
          return new ActivitySettingFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARECOMMON: {
        if ("layout/activity_share_common_0".equals(tag)) {
          return new ActivityShareCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPIKE: {
        if ("layout/activity_spike_0".equals(tag)) {
          return new ActivitySpikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spike is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPERVISOR: {
        if ("layout/activity_supervisor_0".equals(tag)) {
          return new ActivitySupervisorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supervisor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEME: {
        if ("layout/activity_theme_0".equals(tag)) {
          return new ActivityThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEMEITEMTOP: {
        if ("layout/activity_theme_item_top_0".equals(tag)) {
          return new ActivityThemeItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCARTEMPTYLAYOUT: {
        if ("layout/adapter_cart_empty_layout_0".equals(tag)) {
          return new AdapterCartEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cart_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHOOSEGIFTITEMLAYOUT: {
        if ("layout/adapter_choose_gift_item_layout_0".equals(tag)) {
          return new AdapterChooseGiftItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choose_gift_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHOOSEPROMOTIONLAYOUT: {
        if ("layout/adapter_choose_promotion_layout_0".equals(tag)) {
          return new AdapterChoosePromotionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choose_promotion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHOOSESIZEITEMLAYOUT: {
        if ("layout/adapter_choose_size_item_layout_0".equals(tag)) {
          return new AdapterChooseSizeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choose_size_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHOOSESTYLEITEMLAYOUT: {
        if ("layout/adapter_choose_style_item_layout_0".equals(tag)) {
          return new AdapterChooseStyleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choose_style_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERGRIDITEMLAYOUT: {
        // adapter_order_grid_item_layout (43) and adapter_order_item_layout (44) are different
        // layouts, and a view from one passed with the other's id throws.
        if ("layout/adapter_order_grid_item_layout_0".equals(tag)) {
          return new AdapterOrderGridItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_grid_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERITEMLAYOUT: {
        if ("layout/adapter_order_item_layout_0".equals(tag)) {
          return new AdapterOrderItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSPIKEITEMLAYOUT: {
        if ("layout/adapter_spike_item_layout_0".equals(tag)) {
          return new AdapterSpikeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_spike_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSPIKETIMELAYOUT: {
        if ("layout/adapter_spike_time_layout_0".equals(tag)) {
          return new AdapterSpikeTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_spike_time_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BARGAINACTIVITYHEADLAYOUT: {
        if ("layout/bargain_activity_head_layout_0".equals(tag)) {
          return new BargainActivityHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bargain_activity_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BARGAINACTIVITYITEMLAYOUT: {
        if ("layout/bargain_activity_item_layout_0".equals(tag)) {
          return new BargainActivityItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bargain_activity_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BARGAINACTIVITYLISTTITLELAYOUT: {
        if ("layout/bargain_activity_list_title_layout_0".equals(tag)) {
          return new BargainActivityListTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bargain_activity_list_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMORDERITEMLAYOUT: {
        // Local id 50, the last case of this block.
        if ("layout/confirm_order_item_layout_0".equals(tag)) {
          return new ConfirmOrderItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_order_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. Since ids 1 to 50 all have cases, a call
    // from getDataBinder either returns a binding or throws.
    return null;
  }

  /**
   * Handles local ids 51 to 100, from confirm_order_store_view to
   * share_bargain_goods_dialog_new_layout. It follows the first block's rule: one exact tag per
   * layout, a new binding when the tag matches, and IllegalArgumentException otherwise.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local id 51, the first case here: (51 - 1) / 50 = 1.
      case  LAYOUT_CONFIRMORDERSTOREVIEW: {
        if ("layout/confirm_order_store_view_0".equals(tag)) {
          return new ConfirmOrderStoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_order_store_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBASEBOTTOM: {
        if ("layout/dialog_base_bottom_0".equals(tag)) {
          return new DialogBaseBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBASERECYCLELAYOUT: {
        if ("layout/dialog_base_recycle_layout_0".equals(tag)) {
          return new DialogBaseRecycleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_recycle_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARTFUNCTIONLAYOUT: {
        if ("layout/dialog_cart_function_layout_0".equals(tag)) {
          return new DialogCartFunctionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_function_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEGIFTCOLORSIZE: {
        if ("layout/dialog_choose_gift_color_size_0".equals(tag)) {
          return new DialogChooseGiftColorSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_gift_color_size is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPROMOTIONLAYOUT: {
        if ("layout/dialog_choose_promotion_layout_0".equals(tag)) {
          return new DialogChoosePromotionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_promotion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTCOMPLETELAYOUT: {
        if ("layout/dialog_comment_complete_layout_0".equals(tag)) {
          return new DialogCommentCompleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_complete_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONNEW: {
        if ("layout/dialog_common_new_0".equals(tag)) {
          return new DialogCommonNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPONLAYOUT: {
        // dialog_coupon_layout (59) and popup_coupon_layout (90) are both handled in this block,
        // while shopping_coupon_item_layout (107) falls in the third. Related names can be split
        // across methods, because routing depends only on the local id.
        if ("layout/dialog_coupon_layout_0".equals(tag)) {
          return new DialogCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILADDRESSITEM: {
        if ("layout/dialog_detail_address_item_0".equals(tag)) {
          return new DialogDetailAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVOICE: {
        if ("layout/dialog_invoice_0".equals(tag)) {
          return new DialogInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERRETURNTIP: {
        if ("layout/dialog_order_return_tip_0".equals(tag)) {
          return new DialogOrderReturnTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_return_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTITLECONTENTLAYOUT: {
        if ("layout/dialog_title_content_layout_0".equals(tag)) {
          return new DialogTitleContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOPYWRITING: {
        if ("layout/fragment_copy_writing_0".equals(tag)) {
          return new FragmentCopyWritingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copy_writing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERGOODSNEW: {
        if ("layout/fragment_filter_goods_new_0".equals(tag)) {
          return new FragmentFilterGoodsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_goods_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIAL: {
        if ("layout/fragment_material_0".equals(tag)) {
          return new FragmentMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSHHANDSLIST: {
        // fragment_push_hands_list (69) is handled here, but activity_push_hands_list (24) sits in
        // the first block. Each has its own tag and binding class.
        if ("layout/fragment_push_hands_list_0".equals(tag)) {
          return new FragmentPushHandsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_hands_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSHHANDSSALEDATA: {
        if ("layout/fragment_push_hands_sale_data_0".equals(tag)) {
          return new FragmentPushHandsSaleDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_hands_sale_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSHHANDSSOURCEDATA: {
        if ("layout/fragment_push_hands_source_data_0".equals(tag)) {
          return new FragmentPushHandsSourceDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_hands_source_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGCART: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORESECKILL: {
        if ("layout/fragment_store_seckill_0".equals(tag)) {
          return new FragmentStoreSeckillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_seckill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBARGAIN: {
        // The suffix is part of the match, so a tag such as "layout/item_bargain_1" fails equals
        // and throws, just like an unrelated tag.
        if ("layout/item_bargain_0".equals(tag)) {
          return new ItemBargainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bargain is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBASE: {
        // The "layout/" prefix is separate from the "layout_" at the start of the file name, which
        // is why this tag reads "layout/layout_base_0".
        if ("layout/layout_base_0".equals(tag)) {
          return new LayoutBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENTITEM: {
        if ("layout/layout_comment_item_0".equals(tag)) {
          return new LayoutCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONSUMERDATAITEM: {
        if ("layout/layout_consumer_data_item_0".equals(tag)) {
          return new LayoutConsumerDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consumer_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGCUSTOMBUY: {
        if ("layout/layout_dialog_custom_buy_0".equals(tag)) {
          return new LayoutDialogCustomBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_custom_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITWXCODEDIALOG: {
        if ("layout/layout_edit_wx_code_dialog_0".equals(tag)) {
          return new LayoutEditWxCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_wx_code_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUSHHANDDIALOG: {
        if ("layout/layout_push_hand_dialog_0".equals(tag)) {
          return new LayoutPushHandDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_push_hand_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUSHHANDSLISTITEM: {
        if ("layout/layout_push_hands_list_item_0".equals(tag)) {
          return new LayoutPushHandsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_push_hands_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUSHHANDSSALEDATAITEM: {
        if ("layout/layout_push_hands_sale_data_item_0".equals(tag)) {
          return new LayoutPushHandsSaleDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_push_hands_sale_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUSHHANDSSALEDATAITEMGOODSITEM: {
        // This is the longest tag in the mapper, and it is still compared in full. Sharing a
        // prefix with layout_push_hands_sale_data_item (82) does not let either tag match the
        // other's case.
        if ("layout/layout_push_hands_sale_data_item_goods_item_0".equals(tag)) {
          return new LayoutPushHandsSaleDataItemGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_push_hands_sale_data_item_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUSHHANDSSOURCEDATAITEM: {
        if ("layout/layout_push_hands_source_data_item_0".equals(tag)) {
          return new LayoutPushHandsSourceDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_push_hands_source_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOWWXCODETIPSDIALOG: {
        // layout_show_wx_code_tips_dialog (85) and layout_wx_code_tips_dialog (87) are two layouts
        // with two tags, told apart only by "show_".
        if ("layout/layout_show_wx_code_tips_dialog_0".equals(tag)) {
          return new LayoutShowWxCodeTipsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_show_wx_code_tips_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAGITEM: {
        if ("layout/layout_tag_item_0".equals(tag)) {
          return new LayoutTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWXCODETIPSDIALOG: {
        if ("layout/layout_wx_code_tips_dialog_0".equals(tag)) {
          return new LayoutWxCodeTipsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wx_code_tips_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALITEMLAYOUT: {
        if ("layout/material_item_layout_0".equals(tag)) {
          return new MaterialItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCHOOSEPROMOTIONLAYOUT: {
        if ("layout/popup_choose_promotion_layout_0".equals(tag)) {
          return new PopupChoosePromotionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_choose_promotion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOUPONLAYOUT: {
        if ("layout/popup_coupon_layout_0".equals(tag)) {
          return new PopupCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_coupon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSEARCHGOODSLISTCHOOSETYPE: {
        if ("layout/popup_search_goods_list_choose_type_0".equals(tag)) {
          return new PopupSearchGoodsListChooseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_search_goods_list_choose_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHARELAYOUT: {
        if ("layout/popup_share_layout_0".equals(tag)) {
          return new PopupShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHSELECTEVIEWLAYOUT: {
        // The tag repeats the file name exactly as spelled, publish_selecte_view_layout. Changing
        // the spelling of the file name, this string or the lookup entries on only one side would
        // break the match.
        if ("layout/publish_selecte_view_layout_0".equals(tag)) {
          return new PublishSelecteViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_selecte_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHTAGITEMLAYOUT: {
        if ("layout/publish_tag_item_layout_0".equals(tag)) {
          return new PublishTagItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_tag_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHUPLOADDIALOGLAYOUT: {
        if ("layout/publish_upload_dialog_layout_0".equals(tag)) {
          return new PublishUploadDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_upload_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PUSHHANDSDATAITEMVIEW: {
        if ("layout/push_hands_data_item_view_0".equals(tag)) {
          return new PushHandsDataItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for push_hands_data_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_REFRESHRECYCLERVIEWLAYOUT: {
        if ("layout/refresh_recycler_view_layout_0".equals(tag)) {
          return new RefreshRecyclerViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_recycler_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RELATEDITEMVIEWLAYOUT: {
        if ("layout/related_item_view_layout_0".equals(tag)) {
          return new RelatedItemViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_item_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RELATEDRECYCLERITEMLAYOUT: {
        if ("layout/related_recycler_item_layout_0".equals(tag)) {
          return new RelatedRecyclerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_recycler_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREBARGAINGOODSDIALOGNEWLAYOUT: {
        // Local id 100, the last case of this block.
        if ("layout/share_bargain_goods_dialog_new_layout_0".equals(tag)) {
          return new ShareBargainGoodsDialogNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_bargain_goods_dialog_new_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. All ids from 51 to 100 have cases, so a
    // call from getDataBinder either returns a binding or throws.
    return null;
  }

  /**
   * Handles local ids 101 to 126, from share_dialog_layout to view_title, with the same exact-tag
   * rule as the other blocks. Only 26 of this block's 50 possible ids are in use.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local id 101, the first case here: (101 - 1) / 50 = 2.
      case  LAYOUT_SHAREDIALOGLAYOUT: {
        if ("layout/share_dialog_layout_0".equals(tag)) {
          return new ShareDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREGOODSDIALOGLAYOUT: {
        // share_goods_dialog_layout (102) and share_goods_dialog_new_layout (103) build different
        // binding classes, so the "_new" in the tag selects which one is created.
        if ("layout/share_goods_dialog_layout_0".equals(tag)) {
          return new ShareGoodsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_goods_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREGOODSDIALOGNEWLAYOUT: {
        if ("layout/share_goods_dialog_new_layout_0".equals(tag)) {
          return new ShareGoodsDialogNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_goods_dialog_new_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREITEMVIEWLAYOUT: {
        if ("layout/share_item_view_layout_0".equals(tag)) {
          return new ShareItemViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_item_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREPROGRESSVIEWLAYOUT: {
        if ("layout/share_progress_view_layout_0".equals(tag)) {
          return new ShareProgressViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_progress_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARESECONDGOODSDIALOGNEWLAYOUT: {
        if ("layout/share_second_goods_dialog_new_layout_0".equals(tag)) {
          return new ShareSecondGoodsDialogNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_second_goods_dialog_new_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCOUPONITEMLAYOUT: {
        if ("layout/shopping_coupon_item_layout_0".equals(tag)) {
          return new ShoppingCouponItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_coupon_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGGOODSITEMLAYOUT: {
        if ("layout/shopping_goods_item_layout_0".equals(tag)) {
          return new ShoppingGoodsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_goods_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGGOODSVIEWLAYOUT: {
        if ("layout/shopping_goods_view_layout_0".equals(tag)) {
          return new ShoppingGoodsViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_goods_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGORDERITEMLAYOUT: {
        if ("layout/shopping_order_item_layout_0".equals(tag)) {
          return new ShoppingOrderItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_order_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGPROMOTITLELAYOUT: {
        if ("layout/shopping_promo_title_layout_0".equals(tag)) {
          return new ShoppingPromoTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_promo_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGPROMOTIONGOODSLAYOUT: {
        if ("layout/shopping_promotion_goods_layout_0".equals(tag)) {
          return new ShoppingPromotionGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_promotion_goods_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMECOUPONITEM: {
        // theme_coupon_item (113) and theme_coupon_item_container (114) are separate layouts, and
        // the container's tag does not satisfy this case.
        if ("layout/theme_coupon_item_0".equals(tag)) {
          return new ThemeCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMECOUPONITEMCONTAINER: {
        if ("layout/theme_coupon_item_container_0".equals(tag)) {
          return new ThemeCouponItemContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_coupon_item_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBARGAINFLIPPER: {
        if ("layout/view_bargain_flipper_0".equals(tag)) {
          return new ViewBargainFlipperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bargain_flipper is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHOOSEGIFT: {
        // view_choose_gift (116) and view_gift (121) are unrelated cases, each checking only its
        // own tag.
        if ("layout/view_choose_gift_0".equals(tag)) {
          return new ViewChooseGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_choose_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONFIRMORDERGOODGIFTLAYOUT: {
        if ("layout/view_confirm_order_good_gift_layout_0".equals(tag)) {
          return new ViewConfirmOrderGoodGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_confirm_order_good_gift_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOPYCONTENT: {
        if ("layout/view_copy_content_0".equals(tag)) {
          return new ViewCopyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_copy_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERLAYOUT: {
        if ("layout/view_filter_layout_0".equals(tag)) {
          return new ViewFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLIPTIME: {
        if ("layout/view_flip_time_0".equals(tag)) {
          return new ViewFlipTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_flip_time is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGIFT: {
        if ("layout/view_gift_0".equals(tag)) {
          return new ViewGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODGIFTLAYOUT: {
        if ("layout/view_good_gift_layout_0".equals(tag)) {
          return new ViewGoodGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_good_gift_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPIKECOUNTDOWN: {
        if ("layout/view_spike_count_down_0".equals(tag)) {
          return new ViewSpikeCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_spike_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPIKEFLIPPERITEM: {
        if ("layout/view_spike_flipper_item_0".equals(tag)) {
          return new ViewSpikeFlipperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_spike_flipper_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPIKEPRE: {
        if ("layout/view_spike_pre_0".equals(tag)) {
          return new ViewSpikePreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_spike_pre is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLE: {
        // Local id 126, the highest one, reached through (126 - 1) / 50 = 2.
        if ("layout/view_title_0".equals(tag)) {
          return new ViewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. getDataBinder passes 101 to 126 here,
    // and each of those has a case.
    return null;
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString. As a static nested class it
   * is initialized only on first access, so the table is not built until a name is requested.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 3 matches the three ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Insertion order does not matter, because SparseArray keeps its keys sorted, so 0 is stored
      // first even though it is put last.
      sKeys.put(1, "Listener");
      sKeys.put(2, "LongClickListener");
      // Id 0 maps to "_all", the only name here that starts with an underscore.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id map for getLayoutId and, like InnerBrLookup, is built on first
   * access. Its keys are the same strings the switch methods compare against. So when getLayoutId
   * returns a layout id for a tag, getDataBinder with that id accepts a view carrying the same
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 126 is only the starting capacity, and HashMap grows as entries are added, so the argument
     * does not limit how many tags can be stored.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(126);

    static {
      // Each key is the root tag of one layout and each value is its R.layout id. The 126 keys are
      // distinct, so the 126 puts leave 126 entries.
      sKeys.put("layout/acitivty_bargain_detail_0", R.layout.acitivty_bargain_detail);
      sKeys.put("layout/activity_back_door_0", R.layout.activity_back_door);
      sKeys.put("layout/activity_bargain_0", R.layout.activity_bargain);
      sKeys.put("layout/activity_bargain_record_0", R.layout.activity_bargain_record);
      sKeys.put("layout/activity_choose_picture_0", R.layout.activity_choose_picture);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_comment_list_0", R.layout.activity_comment_list);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_consumer_data_0", R.layout.activity_consumer_data);
      sKeys.put("layout/activity_edit_name_0", R.layout.activity_edit_name);
      sKeys.put("layout/activity_invite_code_0", R.layout.activity_invite_code);
      sKeys.put("layout/activity_level_detail_new_0", R.layout.activity_level_detail_new);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_apply_return_0", R.layout.activity_order_apply_return);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_order_return_add_express_0", R.layout.activity_order_return_add_express);
      sKeys.put("layout/activity_order_return_detail_0", R.layout.activity_order_return_detail);
      sKeys.put("layout/activity_order_service_0", R.layout.activity_order_service);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_publish_0", R.layout.activity_publish);
      sKeys.put("layout/activity_push_hand_member_0", R.layout.activity_push_hand_member);
      sKeys.put("layout/activity_push_hands_data_0", R.layout.activity_push_hands_data);
      sKeys.put("layout/activity_push_hands_list_0", R.layout.activity_push_hands_list);
      sKeys.put("layout/activity_related_0", R.layout.activity_related);
      sKeys.put("layout/activity_search_goods_float_menu_new_0", R.layout.activity_search_goods_float_menu_new);
      sKeys.put("layout/activity_search_goods_list_0", R.layout.activity_search_goods_list);
      sKeys.put("layout/activity_search_goods_list_new_0", R.layout.activity_search_goods_list_new);
      sKeys.put("layout/activity_search_goods_list_title_new_0", R.layout.activity_search_goods_list_title_new);
      sKeys.put("layout/activity_search_goods_list_titlebar_0", R.layout.activity_search_goods_list_titlebar);
      sKeys.put("layout/activity_setting_first_0", R.layout.activity_setting_first);
      sKeys.put("layout/activity_share_common_0", R.layout.activity_share_common);
      sKeys.put("layout/activity_spike_0", R.layout.activity_spike);
      sKeys.put("layout/activity_supervisor_0", R.layout.activity_supervisor);
      sKeys.put("layout/activity_theme_0", R.layout.activity_theme);
      sKeys.put("layout/activity_theme_item_top_0", R.layout.activity_theme_item_top);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/adapter_cart_empty_layout_0", R.layout.adapter_cart_empty_layout);
      sKeys.put("layout/adapter_choose_gift_item_layout_0", R.layout.adapter_choose_gift_item_layout);
      sKeys.put("layout/adapter_choose_promotion_layout_0", R.layout.adapter_choose_promotion_layout);
      sKeys.put("layout/adapter_choose_size_item_layout_0", R.layout.adapter_choose_size_item_layout);
      sKeys.put("layout/adapter_choose_style_item_layout_0", R.layout.adapter_choose_style_item_layout);
      sKeys.put("layout/adapter_order_grid_item_layout_0", R.layout.adapter_order_grid_item_layout);
      sKeys.put("layout/adapter_order_item_layout_0", R.layout.adapter_order_item_layout);
      sKeys.put("layout/adapter_spike_item_layout_0", R.layout.adapter_spike_item_layout);
      sKeys.put("layout/adapter_spike_time_layout_0", R.layout.adapter_spike_time_layout);
      sKeys.put("layout/bargain_activity_head_layout_0", R.layout.bargain_activity_head_layout);
      sKeys.put("layout/bargain_activity_item_layout_0", R.layout.bargain_activity_item_layout);
      sKeys.put("layout/bargain_activity_list_title_layout_0", R.layout.bargain_activity_list_title_layout);
      sKeys.put("layout/confirm_order_item_layout_0", R.layout.confirm_order_item_layout);
      sKeys.put("layout/confirm_order_store_view_0", R.layout.confirm_order_store_view);
      sKeys.put("layout/dialog_base_bottom_0", R.layout.dialog_base_bottom);
      sKeys.put("layout/dialog_base_recycle_layout_0", R.layout.dialog_base_recycle_layout);
      sKeys.put("layout/dialog_cart_function_layout_0", R.layout.dialog_cart_function_layout);
      sKeys.put("layout/dialog_choose_gift_color_size_0", R.layout.dialog_choose_gift_color_size);
      sKeys.put("layout/dialog_choose_promotion_layout_0", R.layout.dialog_choose_promotion_layout);
      sKeys.put("layout/dialog_comment_complete_layout_0", R.layout.dialog_comment_complete_layout);
      sKeys.put("layout/dialog_common_new_0", R.layout.dialog_common_new);
      sKeys.put("layout/dialog_coupon_layout_0", R.layout.dialog_coupon_layout);
      sKeys.put("layout/dialog_detail_address_item_0", R.layout.dialog_detail_address_item);
      sKeys.put("layout/dialog_invoice_0", R.layout.dialog_invoice);
      sKeys.put("layout/dialog_order_return_tip_0", R.layout.dialog_order_return_tip);
      sKeys.put("layout/dialog_title_content_layout_0", R.layout.dialog_title_content_layout);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_copy_writing_0", R.layout.fragment_copy_writing);
      sKeys.put("layout/fragment_filter_goods_new_0", R.layout.fragment_filter_goods_new);
      sKeys.put("layout/fragment_material_0", R.layout.fragment_material);
      sKeys.put("layout/fragment_push_hands_list_0", R.layout.fragment_push_hands_list);
      sKeys.put("layout/fragment_push_hands_sale_data_0", R.layout.fragment_push_hands_sale_data);
      sKeys.put("layout/fragment_push_hands_source_data_0", R.layout.fragment_push_hands_source_data);
      sKeys.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_store_seckill_0", R.layout.fragment_store_seckill);
      sKeys.put("layout/item_bargain_0", R.layout.item_bargain);
      sKeys.put("layout/layout_base_0", R.layout.layout_base);
      sKeys.put("layout/layout_comment_item_0", R.layout.layout_comment_item);
      sKeys.put("layout/layout_consumer_data_item_0", R.layout.layout_consumer_data_item);
      sKeys.put("layout/layout_dialog_custom_buy_0", R.layout.layout_dialog_custom_buy);
      sKeys.put("layout/layout_edit_wx_code_dialog_0", R.layout.layout_edit_wx_code_dialog);
      sKeys.put("layout/layout_push_hand_dialog_0", R.layout.layout_push_hand_dialog);
      sKeys.put("layout/layout_push_hands_list_item_0", R.layout.layout_push_hands_list_item);
      sKeys.put("layout/layout_push_hands_sale_data_item_0", R.layout.layout_push_hands_sale_data_item);
      sKeys.put("layout/layout_push_hands_sale_data_item_goods_item_0", R.layout.layout_push_hands_sale_data_item_goods_item);
      sKeys.put("layout/layout_push_hands_source_data_item_0", R.layout.layout_push_hands_source_data_item);
      sKeys.put("layout/layout_show_wx_code_tips_dialog_0", R.layout.layout_show_wx_code_tips_dialog);
      sKeys.put("layout/layout_tag_item_0", R.layout.layout_tag_item);
      sKeys.put("layout/layout_wx_code_tips_dialog_0", R.layout.layout_wx_code_tips_dialog);
      sKeys.put("layout/material_item_layout_0", R.layout.material_item_layout);
      sKeys.put("layout/popup_choose_promotion_layout_0", R.layout.popup_choose_promotion_layout);
      sKeys.put("layout/popup_coupon_layout_0", R.layout.popup_coupon_layout);
      sKeys.put("layout/popup_search_goods_list_choose_type_0", R.layout.popup_search_goods_list_choose_type);
      sKeys.put("layout/popup_share_layout_0", R.layout.popup_share_layout);
      sKeys.put("layout/publish_selecte_view_layout_0", R.layout.publish_selecte_view_layout);
      sKeys.put("layout/publish_tag_item_layout_0", R.layout.publish_tag_item_layout);
      sKeys.put("layout/publish_upload_dialog_layout_0", R.layout.publish_upload_dialog_layout);
      sKeys.put("layout/push_hands_data_item_view_0", R.layout.push_hands_data_item_view);
      sKeys.put("layout/refresh_recycler_view_layout_0", R.layout.refresh_recycler_view_layout);
      sKeys.put("layout/related_item_view_layout_0", R.layout.related_item_view_layout);
      sKeys.put("layout/related_recycler_item_layout_0", R.layout.related_recycler_item_layout);
      // share_bargain_goods_dialog_new_layout is the last tag whose layout belongs to the second
      // switch block, while this map itself keeps no notion of blocks.
      sKeys.put("layout/share_bargain_goods_dialog_new_layout_0", R.layout.share_bargain_goods_dialog_new_layout);
      sKeys.put("layout/share_dialog_layout_0", R.layout.share_dialog_layout);
      sKeys.put("layout/share_goods_dialog_layout_0", R.layout.share_goods_dialog_layout);
      sKeys.put("layout/share_goods_dialog_new_layout_0", R.layout.share_goods_dialog_new_layout);
      sKeys.put("layout/share_item_view_layout_0", R.layout.share_item_view_layout);
      sKeys.put("layout/share_progress_view_layout_0", R.layout.share_progress_view_layout);
      sKeys.put("layout/share_second_goods_dialog_new_layout_0", R.layout.share_second_goods_dialog_new_layout);
      sKeys.put("layout/shopping_coupon_item_layout_0", R.layout.shopping_coupon_item_layout);
      sKeys.put("layout/shopping_goods_item_layout_0", R.layout.shopping_goods_item_layout);
      sKeys.put("layout/shopping_goods_view_layout_0", R.layout.shopping_goods_view_layout);
      sKeys.put("layout/shopping_order_item_layout_0", R.layout.shopping_order_item_layout);
      sKeys.put("layout/shopping_promo_title_layout_0", R.layout.shopping_promo_title_layout);
      sKeys.put("layout/shopping_promotion_goods_layout_0", R.layout.shopping_promotion_goods_layout);
      sKeys.put("layout/theme_coupon_item_0", R.layout.theme_coupon_item);
      sKeys.put("layout/theme_coupon_item_container_0", R.layout.theme_coupon_item_container);
      sKeys.put("layout/view_bargain_flipper_0", R.layout.view_bargain_flipper);
      sKeys.put("layout/view_choose_gift_0", R.layout.view_choose_gift);
      sKeys.put("layout/view_confirm_order_good_gift_layout_0", R.layout.view_confirm_order_good_gift_layout);
      sKeys.put("layout/view_copy_content_0", R.layout.view_copy_content);
      sKeys.put("layout/view_filter_layout_0", R.layout.view_filter_layout);
      sKeys.put("layout/view_flip_time_0", R.layout.view_flip_time);
      sKeys.put("layout/view_gift_0", R.layout.view_gift);
      sKeys.put("layout/view_good_gift_layout_0", R.layout.view_good_gift_layout);
      sKeys.put("layout/view_spike_count_down_0", R.layout.view_spike_count_down);
      sKeys.put("layout/view_spike_flipper_item_0", R.layout.view_spike_flipper_item);
      sKeys.put("layout/view_spike_pre_0", R.layout.view_spike_pre);
      // Final entry. A layout that has a constant and a switch case but no entry here is unknown
      // to getLayoutId, which returns 0 for its tag.
      sKeys.put("layout/view_title_0", R.layout.view_title);
    }
  }
}
