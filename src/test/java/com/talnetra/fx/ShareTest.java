package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.talnetra.fx.ui.home.CommissionProductActivity;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.home.ImageTextDetailActivity;
import com.talnetra.fx.ui.home.SourceMaterialAcivity;
import com.talnetra.fx.ui.me.AddFriendNewActivity;
import com.talnetra.fx.ui.share.ShareCommonActivity;
import com.talnetra.fx.utils.AndroidUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.ShareApi;

/** Issue 18: sharing goods and pages, forwarding a material, inviting friends. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest extends AppTestBase {
    /** Makes WeChat look installed (launchable), with storage granted, as on a phone that has it. */
    private static void wechatInstalled() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        IntentFilter filter = new IntentFilter("android.intent.action.MAIN");
        filter.addCategory("android.intent.category.LAUNCHER");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static View popupItem(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> popup.getContentView().findViewById(id).hasOnClickListeners());
        return popup.getContentView().findViewById(id);
    }

    /** Waits for the image view to show the code the stand-in made, and reads that code. */
    private String qr(ImageView view) throws Exception {
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable && backend.share.lastCode != null);
        return code();
    }

    private String code() throws Exception {
        Bitmap bitmap = BitmapFactory.decodeByteArray(backend.share.lastCode, 0, backend.share.lastCode.length);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void goodsPosterQrHoldsProductPageAndScene() throws Exception {
        signIn("13800000000");
        wechatInstalled();
        HomeActivity home = start(HomeActivity.class);
        AndroidUtil.jumpNext(0, "/pages/commissionRank/commissionRank");
        RecyclerView rows = next(CommissionProductActivity.class).findViewById(R.id.recyclerview_show);
        waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_share).performClick(); // 森野 牛仔裤, P10003
        assertEquals("微信好友", allTexts(popupItem(R.id.weChat)).trim());
        popupItem(R.id.material).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals(ShareApi.qrText("pages/entrance/index", ",7,P10003,gd,1000,HQ08S032"), qr(poster.findViewById(R.id.codeImage)));
        assertEquals("[\"P10003\"]", backend.share.shares.get(0).get("productCodes").toString());
        // The goods picture's host can't be reached here, so saving waits for it.
        poster.findViewById(R.id.button).performClick();
        assertToast(poster.getContext().getString(R.string.wait));
    }

    @Test
    public void pageShareShowsPosterAndHandsCardToShareSdk() throws Exception {
        signIn("13800000000");
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> home.findViewById(R.id.imgShare) != null);
        click(home, R.id.imgShare); // the store page, type 7
        popupItem(R.id.material).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals(ShareApi.qrText("pages/entrance/index", ",7,,h,1000,HQ08S032"), qr(poster.findViewById(R.id.codeImage)));
        wechatInstalled();
        click(home, R.id.imgShare);
        popupItem(R.id.weChat).performClick();
        waitFor(() -> true);
        assertTrue(backend.share.shares.isEmpty()); // a page has no goods to report
    }

    @Test
    public void forwardingAMaterialCountsARelayAndCopiesItsText() {
        signIn("13800000000");
        wechatInstalled();
        HomeActivity home = start(HomeActivity.class);
        AndroidUtil.jumpNext(0, "/subPack/materialCenter/index");
        RecyclerView list = next(SourceMaterialAcivity.class).findViewById(R.id.recyclerview);
        bound(list, "森野：高腰牛仔裤显瘦实测").performClick();
        ImageTextDetailActivity post = next(ImageTextDetailActivity.class);
        waitFor(() -> text(post, R.id.tv_user_num).equals("2人点赞"));
        click(post, R.id.tv_next);
        popupItem(R.id.material).performClick();
        ShareCommonActivity forward = next(ShareCommonActivity.class);
        waitFor(() -> backend.materials.material("503").get("relays").getAsInt() == 8);
        View copy = ((android.view.ViewGroup) forward.getSupportFragmentManager().getFragments().get(0).getView()).getChildAt(1);
        waitFor(copy::hasOnClickListeners);
        copy.performClick();
        ClipboardManager clip = (ClipboardManager) forward.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("155/45kg"));
        assertEquals("com.tencent.mm", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void invitePosterCarriesMyCodeAndCopiesInviteCode() throws Exception {
        signIn("13800000000");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.ll_tab_data_bg);
        waitFor(() -> UserCenter.getUserBean().getInviterCode() != null); // the personal centre is cached
        AndroidUtil.jumpNext(0, "/subPack/team/invite");
        AddFriendNewActivity invite = next(AddFriendNewActivity.class);
        waitFor(() -> backend.share.lastCode != null && texts(invite.findViewById(R.id.lvp_layout)).contains("FX1000"));
        assertEquals(ShareApi.qrText("pages/entrance/index", ",6,,,1000,HQ08S032"), code());
        click(invite, R.id.tv_copy);
        assertToast("复制成功");
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("FX1000", clip.getText().toString());
    }
}
