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
}
