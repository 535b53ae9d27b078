package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.PathUtils;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.talnetra.fx.ui.home.CommissionProductActivity;
import com.talnetra.fx.ui.home.HomeActivity;
import com.talnetra.fx.ui.home.ImageTextDetailActivity;
import com.talnetra.fx.ui.home.SourceMaterialAcivity;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.me.AddFriendNewActivity;
import com.talnetra.fx.ui.share.ChoosePictureActivity;
import com.talnetra.fx.ui.share.ShareCommonActivity;
import com.talnetra.fx.utils.AndroidUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.ShareApi;

/** Sharing goods and pages, forwarding a material, inviting friends. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest extends AppTestBase {
    /** A phone's screen, on which a poster is saved as the user sees it. */
    private static final String PHONE = "w360dp-h640dp-xxhdpi";
    /** The code on the poster of the commission ranking's first goods, shared by 范老师. */
    private static final String GOODS_CODE = ShareApi.qrText("pages/entrance/index", ",7,P10003,gd,1000,HQ08S032");

    /** Makes WeChat look installed (launchable), with storage mounted and granted, as on a phone that has it. */
    private static void wechatInstalled() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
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

    /**
     * The phone's picture store as the app's saving reaches it (Robolectric's own refuses the
     * "image/*" type that a phone takes): each picture inserted is written to a file under its
     * DCIM folder, read back through its uri, and found by its id or its path (_data).
     */
    public static class PictureStore extends ContentProvider {
        final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A picture given no folder goes to Pictures, as on a phone.
            File folder = Environment.getExternalStoragePublicDirectory(values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                    ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES);
            folder.mkdirs();
            File file = new File(folder, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            files.add(file);
            Uri item = ContentUris.withAppendedId(uri, files.size());
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
            shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(item, () -> {
                try {
                    return new FileInputStream(file);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
            return item;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            for (int id = 1; id <= files.size(); id++) {
                String path = files.get(id - 1).getPath();
                if (selection == null ? ContentUris.parseId(uri) == id : path.equals(args[0])) {
                    rows.newRow().add(MediaStore.MediaColumns._ID, id).add(MediaStore.MediaColumns.DATA, path);
                }
            }
            return rows;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** The phone's media scanner as the app reaches it: it reports each path scanned (Robolectric's never calls back). */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                callback.onScanCompleted(path, null);
            }
        }
    }

    private static boolean isImage(File file) {
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** Whether the folder holds one file, an image whose QR code reads as the text (what saving a poster writes). */
    private static boolean posterSaved(File folder, String qrText) {
        File[] saved = folder.listFiles();
        try {
            return saved != null && saved.length == 1 && qrText.equals(qr(Files.readAllBytes(saved[0].toPath())));
        } catch (IOException e) {
            return false;
        }
    }

    /** Waits for WeChat's screen to be started, and reads the QR code of the poster it was handed as the app hands it on. */
    private static void sharedToWechat(String screen, String qrText) throws Exception {
        Intent[] share = new Intent[1];
        waitFor(() -> (share[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mm.ui.tools." + screen, share[0].getComponent().getClassName());
        assertEquals("image/*", share[0].getType());
        Uri poster = share[0].getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(poster)) {
            assertEquals(qrText, qr(in.readAllBytes()));
        }
    }

    private static View popupItem(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor(() -> popup.getContentView().findViewById(id).hasOnClickListeners());
        return popup.getContentView().findViewById(id);
    }

    /** Waits for the image view to show the code the stand-in made, and reads that code. */
    private String qr(ImageView view) throws Exception {
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable && backend.share.lastCode != null);
        return qr(backend.share.lastCode);
    }

    /** The text of the QR code in an image, read from its pixels; null when none can be read. */
    private static String qr(byte[] image) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap == null) {
            return null;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** As 范老师 with WeChat installed, opens the share sheet of the commission ranking's first goods (森野 牛仔裤, P10003). */
    private RecyclerView shareRankedGoods() {
        signIn("13800000000");
        wechatInstalled();
        start(HomeActivity.class);
        AndroidUtil.jumpNext(EventPages.PAGE_STORE, "/pages/commissionRank/commissionRank");
        RecyclerView rows = next(CommissionProductActivity.class).findViewById(R.id.recyclerview_show);
        waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_share).performClick();
        return rows;
    }

    @Test
    @Config(qualifiers = PHONE)
    public void goodsPosterQrHoldsProductPageAndScene() throws Exception {
        shareRankedGoods();
        assertEquals("微信好友", allTexts(popupItem(R.id.weChat)).trim());
        popupItem(R.id.material).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals(GOODS_CODE, qr(poster.findViewById(R.id.codeImage)));
        assertEquals("[\"P10003\"]", backend.share.shares.get(0).get("productCodes").toString());
        // Once the goods picture has come from the picture host, saving writes the poster.
        waitFor(() -> poster.findViewById(R.id.button).performClick() && !poster.isShowing());
        assertToast(poster.getContext().getString(R.string.download_to_local_success));
        assertTrue(posterSaved(new File(PathUtils.getExternalPicturesPath()), GOODS_CODE));
    }

    @Test
    @Config(qualifiers = PHONE)
    public void goodsPosterSharedToMomentsReachesWechatAsAnImage() throws Exception {
        RecyclerView rows = shareRankedGoods();
        popupItem(R.id.friendCircle).performClick();
        sharedToWechat("ShareToTimeLineUI", GOODS_CODE);
        // The second time both pictures come from Glide's memory cache.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_share).performClick();
        popupItem(R.id.friendCircle).performClick();
        sharedToWechat("ShareToTimeLineUI", GOODS_CODE);
    }

    @Test
    @Config(qualifiers = PHONE)
    public void pageShareShowsPosterAndHandsCardToShareSdk() throws Exception {
        signIn("13800000000");
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> home.findViewById(R.id.imgShare) != null);
        click(home, R.id.imgShare); // the store page, type 7
        popupItem(R.id.material).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        String pageCode = ShareApi.qrText("pages/entrance/index", ",7,,h,1000,HQ08S032");
        assertEquals(pageCode, qr(poster.findViewById(R.id.codeImage)));
        // 保存图片 saves the poster to the phone's pictures.
        wechatInstalled();
        PictureStore album = Robolectric.setupContentProvider(PictureStore.class, MediaStore.AUTHORITY);
        // Tapped until both pictures are in; the dialog saves and closes 100 ms after the tap.
        waitFor(() -> {
            if (poster.isShowing()) {
                poster.findViewById(R.id.button).performClick();
            }
            return !poster.isShowing();
        });
        waitFor(() -> album.files.size() == 1 && posterSaved(album.files.get(0).getParentFile(), pageCode));
        // 朋友圈 hands WeChat the same poster.
        click(home, R.id.imgShare);
        popupItem(R.id.friendCircle).performClick();
        sharedToWechat("ShareToTimeLineUI", pageCode);
        click(home, R.id.imgShare);
        popupItem(R.id.weChat).performClick();
        waitFor(() -> true);
        assertTrue(backend.share.shares.isEmpty()); // a page has no goods to report
    }

    @Test
    public void forwardingAMaterialCountsARelayCopiesItsTextAndSavesItsPictures() {
        signIn("13800000000");
        wechatInstalled();
        HomeActivity home = start(HomeActivity.class);
        AndroidUtil.jumpNext(EventPages.PAGE_STORE, "/subPack/materialCenter/index");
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

        // The material's two pictures come from the picture host: the card's picture chooser
        // offers both, and saving writes the QR card and both picture cards as images.
        ((ViewPager) forward.findViewById(R.id.viewPager)).setCurrentItem(1);
        View cards = forward.getSupportFragmentManager().getFragments().get(1).getView();
        Intent[] chooser = new Intent[1];
        waitFor(() -> {
            tap(cards.findViewById(R.id.setting));
            return (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        assertEquals(ChoosePictureActivity.class.getName(), chooser[0].getComponent().getClassName());
        List<String> pictures = chooser[0].getStringArrayListExtra("serializable");
        assertEquals(2, pictures.size());
        for (String picture : pictures) {
            assertTrue(picture, isImage(new File(picture)));
        }
        PictureStore album = Robolectric.setupContentProvider(PictureStore.class, MediaStore.AUTHORITY);
        tap(cards.findViewById(R.id.button));
        waitFor(() -> album.files.size() == 3 && album.files.stream().allMatch(ShareTest::isImage));
    }

    /** 范老师's invite screen, opened with WeChat installed once the personal centre is cached. */
    private AddFriendNewActivity invite() {
        signIn("13800000000");
        wechatInstalled();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.ll_tab_data_bg);
        waitFor(() -> UserCenter.getUserBean().getInviterCode() != null);
        AndroidUtil.jumpNext(EventPages.PAGE_STORE, "/subPack/team/invite");
        return next(AddFriendNewActivity.class);
    }

    @Test
    public void theInviteLinkWithoutAPosterSharesNoImage() {
        backend.display.setConfig("invitePoster", new JsonPrimitive(""));
        AddFriendNewActivity invite = invite();
        click(invite, R.id.tv_share_link);
        tap(popup(R.id.weChat).findViewById(R.id.weChat));
        assertToast(invite.getString(R.string.image_url_null));
    }

    @Test
    @Config(shadows = MediaScanner.class, qualifiers = PHONE)
    public void invitePosterCarriesMyCodeCopiesInviteCodeAndSaves() throws Exception {
        AddFriendNewActivity invite = invite();
        waitFor(() -> backend.share.lastCode != null && texts(invite.findViewById(R.id.lvp_layout)).contains("FX1000"));
        String inviteCode = ShareApi.qrText("pages/entrance/index", ",6,,,1000,HQ08S032");
        assertEquals(inviteCode, qr(backend.share.lastCode));
        click(invite, R.id.tv_copy);
        assertToast("复制成功");
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("FX1000", clip.getText().toString());

        // The share sheet's 保存图片 saves the poster, which the gallery lists once.
        PictureStore album = Robolectric.setupContentProvider(PictureStore.class, MediaStore.AUTHORITY);
        click(invite, R.id.tv_sure);
        TextView save = popup(R.id.tv_cancel).findViewById(R.id.tv_cancel);
        assertEquals("保存图片", save.getText().toString());
        tap(save);
        waitFor(() -> posterSaved(new File(PathUtils.getExternalPicturesPath()), inviteCode));
        assertToast("保存图片成功");
        assertTrue(album.files.isEmpty());
        // Its 朋友圈 and 微信好友 hand WeChat the poster.
        click(invite, R.id.tv_sure);
        tap(popup(R.id.rl_pic).findViewById(R.id.rl_pic));
        sharedToWechat("ShareToTimeLineUI", inviteCode);
        click(invite, R.id.tv_sure);
        tap(popup(R.id.rl_wx).findViewById(R.id.rl_wx));
        sharedToWechat("ShareImgUI", inviteCode);
    }
}
