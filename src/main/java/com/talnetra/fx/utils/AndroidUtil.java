/*
 * Static helpers used across the app's screens; the class has no instance state and every method
 * is static. They cover runtime permission requests against fixed permission arrays, screen-size
 * and dp/px conversion, price and discount formatting with DecimalFormat and BigDecimal, phone,
 * email and zip checks, random visitor names, releasing view drawables and Glide caches,
 * query-string parsing, and builders for share links, scene paths and the Unicorn customer-service
 * chat. The link and scene builders read the user id from UserCenter and the channel from
 * ApiRetrofit at call time, so their output follows the current login state. jumpGoodsDetail,
 * consultService, jumpNext and updateMarquee act on the UI or post EventBus events directly; the
 * rest only compute values.
 */
package com.talnetra.fx.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.talnetra.fx.UserCenter;
import com.talnetra.fx.api.ApiRetrofit;
import com.talnetra.fx.base.BaseContent;
import com.talnetra.fx.ui.details.GoodsDetailsActivity;
import com.talnetra.fx.ui.home.event.EventPages;
import com.talnetra.fx.ui.home.event.MarqueeEvent;
import com.talnetra.fx.ui.home.event.StoreEvent;
import com.talnetra.fx.ui.me.enty.UserInfoBean;
import com.talnetra.fx.ui.order.enty.OrderInfoItemsBean;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class AndroidUtil {

    public static final int HIDE_BACK_TOP = 1000023;
    public static final int SHOW_BACK_TOP = 1000022;
    private static final String SHARE_LINK_END = ".shtml";
    /**
     * Request codes passed to ActivityCompat.requestPermissions and handed back in
     * onRequestPermissionsResult. The phone-state request also uses REQUEST_EXTERNAL_STORAGE, so a
     * result handler cannot tell those two requests apart by code alone.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int REQUEST_EXTERNAL_CAMERA = 2;
    private static final int REQUEST_EXTERNAL_INTERNET = 3;
    /**
     * These are public and not final, so a change made by any caller is seen by every other
     * caller.
     */
    public static int SCENE_TYPE_PRODUCT = 7;
    public static int SCENE_TYPE_SOURCE = 4;
    /**
     * 互联网
     */
    private static String[] PERMISSIONS_INTERNET = {
            "android.permission.INTERNET",
    };
    /**
     * Requested only by verifyRequestCameraPermissions, under its own request code.
     */
    private static String[] PERMISSIONS_CAMERA = {
            "android.permission.CAMERA",
    };
    /**
     * 写文件
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE",
            "android.permission.CHANGE_NETWORK_STATE",
            "android.permission.WAKE_LOCK",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
    };
    /**
     * verifyReadPhoneStatePermissions requests this whole group whenever READ_PHONE_STATE is
     * missing, so entries that are already granted are asked for again in the same prompt.
     */
    private static String[] PERMISSIONS_PHONE_STATE = {
            "android.permission.READ_PHONE_STATE",
            "android.permission.CHANGE_NETWORK_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WAKE_LOCK",
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
    };

    /**
     * Checks if the app has permission to read the phone state
     * <p>
     * If the app does not has permission then the user will be prompted to
     * grant permissions
     *
     * @param activity
     */
    public static void verifyReadPhoneStatePermissions(Activity activity) {
        // Check if we have read phone state permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);

        // Only READ_PHONE_STATE is checked; the other entries in the group do not affect whether
        // the prompt appears.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_PHONE_STATE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    // 获取屏幕高度
    public static int getScreenHeight(Context context) {
        // The context is cast to Activity to reach its window manager, so passing an Application
        // or Service context throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    // 获取屏幕宽度
    public static int getScreenWidth(Context context) {
        // Same Activity-only requirement as getScreenHeight; getWith divides this width into
        // columns.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static float getDensity(Context context) {
        // The factor from dp to px, for example 3.0 on a screen with three pixels per dp.
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10.3dp at
        // density 3 gives 30.9 + 0.5 = 31.4, which becomes 31.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float pixelsToSp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font-size setting, so the same px value gives a
        // smaller sp when the system font is enlarged.
        return pxValue / fontScale;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     *
     * @param context
     * @param px
     * @return
     */
    public static int imgpx2dip(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Only screens denser than 2 are scaled, and then to what a density-2 screen would use:
        // 300px at density 3 gives 300*2/3 + 0.5 = 200.5, which becomes 200. At density 2 or
        // below, px comes back truncated and otherwise unchanged.
        if(scale>2){
            return (int) ((px*2 / scale)+0.5f);
        }
        return (int) px;
    }

    public static String getSDPath() {
        File sdDir = null;
        // Returns null when external storage is not mounted, so callers must check before building
        // paths on the result.
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        }
        if (sdDir != null) {
            return sdDir.toString();
        }
        return null;
    }

    public static View measureView(View view) {
        // UNSPECIFIED specs of size 0 let the view take whatever size its content asks for, so
        // getMeasuredWidth and getMeasuredHeight are valid before any layout pass. The same view
        // is returned for chaining.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view;
    }

    public static int getWith(int left, int right, int num, int with, Context context) {
        // Splits the screen width into num equal cells after removing both margins and num-1 gaps
        // of size with. Example: width 1080, margins 30 and 30, 3 columns, gap 15 gives (1080 - 60
        // - 30) / 3 = 330. Integer division drops the remainder, and num of 0 throws
        // ArithmeticException.
        return (AndroidUtil.getScreenWidth(context) - left - right - with * (num - 1)) / num;
    }

    public static int getHeight(int up, int down, int num, int height, Context context) {
        // Same split as getWith, applied to the screen height with top and bottom margins.
        return (AndroidUtil.getScreenHeight(context) - up - down - height * (num - 1)) / num;
    }

    /**
     * 格式化小数点后面两位
     *
     * @param obj
     * @return
     */
    public static String numberFormat(String obj) {

        // Blank input gives "0.00". Unparsable text is logged and treated as 0, which also formats
        // as "0.00".
        if (StringUtils.isNotBlank(obj)) {
            double destr = 0.0;
            try {
                destr = Double.parseDouble(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Whole numbers are padded straight to two places ("5" gives "5.00"). Other values are
            // first cut to at most two decimals with rounding down, then padded: "3.456" gives
            // "3.45" and "3.5" gives "3.50". intValue saturates outside the int range, so very
            // large whole numbers take the second path.
            if (destr == Double.valueOf(destr).intValue()) {
                return formatNumber(destr);
            }
            return formatNumber(formatDecimal(destr));
        }
        return "0.00";
    }

    public static String numberFormatCoupon(String obj) {

        // Unlike numberFormat, whole values come back with no decimals ("20.0" gives "20"), and
        // fractions keep up to two truncated digits with no padding ("19.5" gives "19.5", "19.999"
        // gives "19.99"). Blank input still gives "0.00".
        if (StringUtils.isNotBlank(obj)) {
            double destr = 0.0;
            try {
                destr = Double.parseDouble(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (destr == Double.valueOf(destr).intValue()) {
                return String.valueOf(Double.valueOf(destr).intValue());
            }
            return formatDecimal(destr);
        }
        return "0.00";
    }

    public static String numberFormatCoupon(double obj) {

        // Same rules as the String overload, applied to a value that is already parsed.
        if (obj == Double.valueOf(obj).intValue()) {
            return String.valueOf(Double.valueOf(obj).intValue());
        }
        return formatDecimal(obj);
    }

    /**
     * 格式化小数点后面两位
     *
     * @param obj
     * @return
     */
    public static String numberFormat(double obj) {
        // Whole values are padded to two places (7 gives "7.00"), but fractions are only
        // truncated, not padded, so 7.5 gives "7.5". numberFormat(String) would give "7.50".
        if (obj == Double.valueOf(obj).intValue()) {
            return formatNumber(obj);
        }
        return formatDecimal(obj);
    }

    /**
     * 格式化小数点后面两位
     *
     * @param obj
     * @return
     */
    public static String numberFormat(BigDecimal obj) {
        // The value passes through double, so digits beyond double precision are lost. A null
        // argument throws inside the try, is logged, and the method returns "0". Whole values
        // print with no decimals; others are truncated to two places.
        double destr = 0.0;
        try {
            destr = obj.doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (destr == Double.valueOf(destr).intValue()) {
            return String.valueOf(Double.valueOf(destr).intValue());
        }
        return formatDecimal(destr);
    }

    public static String formatDecimal(double mydouble) {
        // A default DecimalFormat uses the default locale's symbols and drops trailing zeros.
        // RoundingMode.DOWN truncates toward zero: 2.349 gives "2.34", -2.349 gives "-2.34", and
        // 2.0 gives "2".
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        //不使用千分位
        df.setGroupingSize(0);
        // 多余位数直接舍去
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(mydouble);
    }

    public static String formatDecimalToInt(double mydouble) {
        // Truncates toward zero: 9.99 gives "9" and -9.99 gives "-9".
        return String.valueOf(Double.valueOf(mydouble).intValue());
    }

    /**
     * Text that is not a number throws NumberFormatException, and null throws
     * NullPointerException; neither is caught here.
     */
    public static String formatDecimalToInt(String mydouble) {
        return String.valueOf(Double.valueOf(mydouble).intValue());
    }

    public static String formatNumber(double data) {
        try {
            // The "0.00" pattern always shows two decimals and uses DecimalFormat's default
            // HALF_EVEN rounding: 0.125 gives "0.12" and 0.375 gives "0.38".
            java.text.DecimalFormat df = new java.text.DecimalFormat("0.00");
            return df.format(data);
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static String formatNumber(String data) {
        try {
            double db = 0;
            try {
                // Unparsable or null text is logged and formatted as 0, which gives "0.00".
                db = Double.parseDouble(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            java.text.DecimalFormat df = new java.text.DecimalFormat("0.00");
            return df.format(db);
        } catch (Exception e) {
            e.printStackTrace();
            return "0.00";
        }
    }

    /**
     * 去掉指定字符
     *
     * @param cutWord
     * @return
     */
    public static String cutWords(String cutWord) {
        // Matching is case-sensitive, and each replace works on the output of the earlier ones, so
        // the order of this array affects what remains. A null argument throws
        // NullPointerException at the first replace.
        String[] specWords = {"Talnetra", "talnetra", "CH'IN祺", "ch'in祺", "ME&CITY", "me&city",
                "AMPMAMPM", "ampmampm", "MooMoo", "moomoo", "MCK", "mck", "AMPM", "ampm", "Mini",
                "mini", "Mini Moomoo", "mini moomoo", "KIDS", "kids", "米喜迪", "ME&amp;CITY"};
        String result = cutWord;
        for (String mySpecWords : specWords) {
            result = result.replace(mySpecWords, "");
        }
        return result;
    }

    /**
     * 判断是否为手机号
     *
     * @param str
     * @return
     */
    public static boolean IsMobilePhone(String str) {
        // Only input of exactly 11 characters reaches the regex, and null throws
        // NullPointerException on length(). The pattern requires a leading 1 and must match the
        // whole string.
        if (str.length() == 11) {
            String regex = "^1{1}[3|4|5|7\uFF5C8]{1}[0-9]{1}[0-9]{4,8}$";
            return match(regex, str);
        } else {
            return false;
        }
    }

    /**
     * 邮箱格式
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        // Compiled on every call. The whole address must match: a local part of letters, digits,
        // '_', '-' and '.', then either a bracketed dotted IPv4 prefix or dot-ended domain labels,
        // and a final part of 2 to 4 letters or 1 to 3 digits.
        Pattern pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        return pattern.matcher(email).matches();
    }

    /**
     * @param regex
     * @param str
     * @return
     */
    private static boolean match(String regex, String str) {
        // matches() requires the regex to cover the entire input, not just part of it.
        Pattern pattern = Pattern.compile(regex);
        java.util.regex.Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }


    /**
     * 判断是否是正确的邮政编码
     *
     * @param str
     * @return
     */
    public static boolean isZipCode(String str) {
        // Needs exactly six characters that all pass Character.isDigit: "200001" passes, while
        // "20000A" and "2000012" fail.
        if (isNumberic(str) && str.length() == 6) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否都是由数字组成
     *
     * @param str
     * @return
     */
    public static boolean isNumberic(String str) {
        // Scans from the last character down. An empty string has nothing to fail, so it returns
        // true. Character.isDigit also accepts non-ASCII digits such as full-width ones.
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if the app has permission to write to device storage
     * <p>
     * If the app does not has permission then the user will be prompted to
     * grant permissions
     *
     * @param activity
     */
    public static void verifyStoragePermissions(Activity activity) {

        // Collects only the entries of PERMISSIONS_STORAGE that are not yet granted and requests
        // them together. When every entry is granted, nothing is requested.
        List<String> permissionList = new ArrayList<>();
        // Check if we have write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String permission :
                PERMISSIONS_STORAGE) {
            int result = ActivityCompat.checkSelfPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        // toArray(new String[1]) returns a new array of the list's size when the list holds more
        // than one entry.
        if (permissionList.size() != 0) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    permissionList.toArray(new String[1]),
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * 加密电话号码
     *
     * @param number
     */
    public static String CoverdPhoneNumber(String number) {
        // Masks the middle four digits of an 11-character number: "13812345678" gives
        // "138****5678". Other lengths come back unchanged, and null throws.
        if (number.length() == 11) {
            return number.substring(0, 3) + "****" + number.substring(7, 11);
        }
        return number;
    }

    /**
     * 检验网络
     *
     * @param context
     * @return
     */
    public static Boolean isNetWorkAvilizable(Context context) {
        //得到网络连接信息
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //去进行判断网络是否连接
        NetworkInfo[] netInfo = manager.getAllNetworkInfo();
        // Returns true as soon as any network from getAllNetworkInfo reports CONNECTED, and false
        // when none does.
        for (NetworkInfo net : netInfo) {
            if (net.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    public static String getSystemTime(Context ctx) {
        // Reads the user's 12/24-hour setting. Any value other than "24", including null when the
        // setting is unset, selects the 12-hour form with the AM/PM marker first, such as "PM
        // 3:05" in an English default locale.
        String value = Settings.System.getString(ctx.getContentResolver(), Settings.System.TIME_12_24);
        String timeStr = "";
        if ("24".equals(value)) {
            timeStr = new SimpleDateFormat("HH:mm").format(new Date());
        } else {
            timeStr = new SimpleDateFormat("a h:mm").format(new Date());
        }

        return timeStr;
    }

    /**
     * 字符串转double
     *
     * @param str
     * @return
     */
    public static double toDouble(String str) {
        // Gives 0 for null or unparsable text.
        return toDouble(str, 0d);
    }

    /**
     * 字符串转double
     *
     * @param str
     * @param defaultV
     * @return
     */
    public static double toDouble(String str, double defaultV) {
        // Null is handled here because parseDouble(null) throws NullPointerException, which the
        // NumberFormatException catch below would not stop.
        if (str == null) {
            return defaultV;
        }
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
        }
        return defaultV;
    }

    /**
     * 将数值四舍五入到指定的小数位数。
     *
     * @param v1    需要处理的数值
     * @param scale 表示需要精确到小数点以后几位。
     * @return 处理后的数值
     */
    public static double round(double v1, int scale) {
        // The BigDecimal is built from Double.toString, so the printed decimal digits are rounded
        // rather than the binary expansion. 2.675 reads as "2.675" and rounds HALF_UP at scale 2
        // to 2.68, whereas new BigDecimal(2.675) would give 2.67.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal("1");
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static void sendMessage(Handler handler, int what) {
        // obtainMessage takes a pooled Message with the handler already set as its target. It is
        // queued for the handler's thread carrying only the what code.
        Message msg = handler.obtainMessage(what);
        handler.sendMessage(msg);
    }

    /**
     * 返回末尾自动格式化时间
     *
     * @param date Date类型时间
     * @return 时间
     */
    public static String getStringDateTime(Date date) {
        // Prints a two-digit month and day, then 24-hour time with seconds; the year is left out.
        return new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    public static String getlastLoginTimeComputed(long lastLoginTime) {
        String value = "";

        long currentTime = System.currentTimeMillis();

        long diffTime = (currentTime - lastLoginTime) / 1000L;

        // diffTime is in whole seconds. diffYear counts 90-day periods (3 × 30 days) and diffMonth
        // counts 30-day periods; the chain below picks the coarsest unit that is not zero. For
        // example, 40 days gives diffYear 0 and diffMonth 1, so "1个月前"; 100 days gives "长时间未登录". A
        // lastLoginTime in the future makes every difference negative, which falls through to
        // "刚刚".
        long diffYear = diffTime / 3 / 30 / 24 / 3600;
        long diffMonth = diffTime / 30 / 24 / 3600;
        long diffDays = diffTime / 24 / 3600;
        long diffHours = diffTime / 3600;
        long diffMinutes = diffTime / 60;

        //三个月前
        if (diffYear > 0) {
            value = "长时间未登录";
        }
        //一个月前
        else if (diffMonth > 0) {
            value = diffMonth + "个月前";
        }
        //一天前
        else if (diffDays > 0) {
            value = diffDays + "天前";
        }
        //一小时前
        else if (diffHours > 0) {
            value = diffHours + "小时前";
        }
        //一分钟前
        else if (diffMinutes > 0) {
            value = diffMinutes + "分钟前";
        } else {
            value = "刚刚";
        }

        return value;
    }

    /**
     * 判断这一View控件是否在（listview）的item_view中显示出来的
     *
     * @param view
     */
    public static boolean isVisiblity(View view) {
        Rect rect = null;
        // getGlobalVisibleRect overwrites rect with the visible area in root coordinates and
        // returns false when nothing of the view is visible. The bounds stored in rect first do
        // not affect the result.
        rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        boolean isVisible = view.getGlobalVisibleRect(rect);

        return isVisible;
    }

    public static String getVistorName() {


        // Joins "1", the epoch milliseconds and a random double in [0, 1000) as text, so the name
        // contains a decimal point followed by many fraction digits.
        return "1" + new Date().getTime() + Math.random() * 1000;
    }

    public static SpannableString getIMMessageChatString(int color, String leftName, String rightName) {
        // Only the leftName part (0 up to its length) is coloured; rightName keeps the default
        // colour. EXCLUSIVE_EXCLUSIVE stops text inserted at either edge of the span from taking
        // the colour.
        StringBuilder builder = new StringBuilder(leftName).append(rightName);
        SpannableString spannableString = new SpannableString(builder.toString());
        spannableString.setSpan(new ForegroundColorSpan(color), 0, leftName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString getIMMessageSystenString(int color, String leftName) {
        SpannableString spanString = new SpannableString(leftName);
        // The colour span covers the whole text.
        spanString.setSpan(new ForegroundColorSpan(color), 0, leftName.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * getRandomVisitName picks from this string with nextInt(10), so it depends on it holding
     * exactly ten characters.
     */
    public static String characters1 = "0123456789";

    public static String getRandomVisitName() {
        StringBuilder builder = new StringBuilder();
        // The 13-digit millisecond time gives 10 randomly chosen digits, 3 random digits are
        // added, and seedNum shuffles all 13 together. The result is "游客1" followed by 13 digits.
        builder.append(checkNum(String.valueOf(System.currentTimeMillis())));
        Random random1 = new Random();
        for (int i = 0; i < 3; i++) {
            builder.append(characters1.charAt(random1.nextInt(10)));
        }
        return "游客1" + seedNum(builder.toString());
    }

    /**
     * 随机抽取10个数字
     *
     * @param str
     * @return
     */
    public static String checkNum(String str) {
        // Input of 10 characters or fewer gives "", not the input itself.
        if (str == null || str.length() <= 10) {
            return "";
        }
        String result = "";
        //获取字符串长度
        int len = str.length();
        //定义需要截取的数字的个数
        int length = 10;
        //把字符串str转换为字符数组
        char[] ch = str.toCharArray();
        //创建字符缓冲区
        StringBuilder lottery = new StringBuilder();
        //创建随机数对象
        Random rd = new Random();
        // Partial Fisher–Yates shuffle: each step picks a random index among the first len-i
        // slots, then moves the last unused character into that slot, so no position is picked
        // twice. With len 13, ten distinct positions are drawn in random order.
        for (int i = 0; i < length; i++) {
            //随机获取字符数组ch中的一个索引
            int index = rd.nextInt(len - i);
            //将指定索引处的字符添加到缓冲区中
            lottery.append(ch[index]);
            //将已经获取过的字符和未使用过的字符做交换
            ch[index] = ch[len - 1 - i];
        }
        //将缓冲区数据转换为字符串返回
        result = lottery.toString();
        return result;

    }

    /**
     * Uses the same swap technique as checkNum over every character, so it returns a random
     * permutation of str; empty input gives "".
     */
    public static String seedNum(String str) {

        String result = "";
        //把字符串转成字符数组
        char[] src = str.toCharArray();
        //生成一个新的字符数组存储未使用过的字符
        char[] dest = new char[src.length];
        //创建字符缓冲区
        StringBuilder lottery = new StringBuilder();
        //创建随机对象
        Random random = new Random();
        //获取字符串的长度
        int len = src.length;
        //循环去获取src数组中的内容
        for (int i = 0; i < len; i++) {
            //通过随机数对象获取字符数组的中索引数
            int index = random.nextInt(len - i);
            //将指定索引处的字符存入到新的字符数组中
            dest[i] = src[index];
            //获得指定索引处的字符
            char temp = dest[i];
            //将temp添加到缓冲区
            lottery.append(temp);
            //将新数组中和以使用过的字符进行交换，保证不溢出，也保证下一次生成随机数的范围变小
            src[index] = src[len - 1 - i];
        }
        result = lottery.toString();
        return result;
    }

    //跳转商品详情
    public static void jumpGoodsDetail(Context mContext, String skuCode,String storeId) {
        // Walks the activity stack from top to bottom and pops each GoodsDetailsActivity before a
        // new one is started. Going downward keeps the indices still to visit unchanged if
        // popActivity removes the entry at i.
        for (int i = ActivityStackManager.getService().getActivityStack().size() - 1; i >= 0; i--) {
            Activity activity = ActivityStackManager.getService().getActivityStack().get(i);
            if (activity instanceof GoodsDetailsActivity) {
                ActivityStackManager.getService().popActivity(i);
            }
        }
        Bundle bundle = new Bundle();
        // Blank codes are sent as "" under both keys.
        bundle.putString("productSysCode", StringUtils.isBlank(skuCode)? "":skuCode);
        bundle.putString("storeId", StringUtils.isBlank(storeId)? "":storeId);
        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public static String formatDiscount(String price, String market) {
        String discount = "";
        try {
            // The discount in tenths ("折") is price × 10 / market: 59 against 99 gives 5.959…,
            // which prints as "6.0折". Ratios below 0.1, or at or above 10 (a price at or above
            // market), return null, and so does input that does not parse. A market of 0 with a
            // positive price gives Infinity, which the ≥ 10 check turns into null.
            double discountPrice = Double.parseDouble(price) * 10.0 / Double.parseDouble(market);
            //小于0.1折和大于等于十折不显示
            if (discountPrice < 0.1 || discountPrice >= 10) {
                return null;
            }
            DecimalFormat df = new DecimalFormat("#0.0");
            discount = df.format(discountPrice) + "折";
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return discount;
    }

    /**
     * 释放view占用的资源
     *
     * @param view
     */
    public static void unbindDrawables(View view) {
        // Depth-first: the background callback is cleared first, then every child is handled, then
        // the view's own ImageView step.
        if (view == null) {
            return;
        }
        // Setting the drawable's callback to null drops its reference back to the view, so a
        // cached or shared drawable does not keep this view tree reachable.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }

        // An ImageView is not a ViewGroup, so a view goes through at most one of the two branches
        // below.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
        }
        // For every ImageView in the tree, both Glide caches are cleared before the image is
        // detached; the disk cache on a thread of its own, as Glide requires.
        if (view instanceof ImageView) {
            Glide.get(view.getContext()).clearMemory();
            new Thread(() -> Glide.get(view.getContext()).clearDiskCache()).start();
            recycle(view);
        }
    }

    public static void recycle(View view) {
        if (view == null) {
            return;
        }
        // Only ImageViews are changed. The drawable is read before setImageResource(0) and
        // setImageBitmap(null) replace it, then its callback is cleared so it no longer points at
        // this view.
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            Drawable drawable = imageView.getDrawable();
            imageView.setImageResource(0);
            imageView.setImageBitmap(null);
            if (drawable != null) {
                drawable.setCallback(null);
            }
        }
    }

    /**
     * Reads only fields declared on the bean's own class, including static ones but not inherited
     * ones, in the order getDeclaredFields returns them, which the JVM does not fix. The
     * LinkedHashMap keeps that order. Null values are left out and others are stored as toString.
     * An exception partway through stops the loop, is logged, and the entries collected so far are
     * returned.
     */
    public static Map bean2Map(Object bean) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (bean == null)
            return map;
        try {
            Class cl = bean.getClass();
            Field[] fields = cl.getDeclaredFields();
            for (Field f : fields) {
                f.setAccessible(true);
                String name = f.getName();
                Object value = f.get(bean);
                if (value != null)
                    map.put(name, value.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

    public static void jumpNext(int frompage, String param) {
        // The event is always built but posted only when param is not blank. Delivery then follows
        // each StoreEvent subscriber's thread mode.
        StoreEvent storeEvent = new StoreEvent(frompage, param);
        if (StringUtils.isNotBlank(param))
            EventBus.getDefault().post(storeEvent);
    }


    public static void updateMarquee(boolean isPlay) {
        // Posted on every call, whether isPlay starts or stops the marquee.
        MarqueeEvent marqueeEvent = new MarqueeEvent(EventPages.PAGE_THEME_MARQUEE, isPlay);
        EventBus.getDefault().post(marqueeEvent);
    }

    public static double add(double d1, double d2) {
        // Both operands go through Double.toString, so values add exactly as they print: 0.1 + 0.2
        // gives 0.3, not 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }

    public static long add(long d1, long d2) {
        // Each long is widened to double before conversion, so results are exact only for
        // magnitudes up to 2^53. longValue then drops any fraction.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).longValue();
    }

    public static double subtract(double d1, double d2) {
        // Same decimal-string conversion as add, so 0.3 - 0.1 gives 0.2.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.subtract(b2).doubleValue();
    }

    public static long subtract(long d1, long d2) {
        // Same widening to double as add(long, long), with the same 2^53 limit for exact results.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.subtract(b2).longValue();
    }

    public static double mul(double d1, double d2) {
        // Unlike add and subtract, this uses new BigDecimal(double), which takes the exact binary
        // value. 0.1 × 3 therefore multiplies 0.1000000000000000055511…, and the result is the
        // double nearest that exact product.
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.multiply(b2).doubleValue();
    }

    public static double div(double d1, double d2, int len) {// 进行除法运算
        // Also built from exact binary values. The quotient is rounded HALF_UP to len decimals
        // before conversion, so 10 / 3 with len 2 gives 3.33. A d2 of 0 throws
        // ArithmeticException, and a negative len rounds to tens, hundreds and so on.
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.divide(b2, len, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static float div(int d1, int d2, int len) {// 进行除法运算
        // Integer inputs are exact, so 1 / 3 with len 4 gives 0.3333f; the float result keeps
        // about seven significant digits.
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.divide(b2, len, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static Map<String, String> urlRequest(String queryString) {
        Map<String, String> map = new HashMap<String, String>();
        String truncateUrl = truncateUrlPage(queryString);
        if (truncateUrl == null) {
            return map;
        }
        // Splits the parameter text on '&', then each piece on '='. Only the first two parts of a
        // piece are kept, so "a=b=c" maps a to b, and a piece with no '=' maps to "". Values are
        // not URL-decoded, and a repeated key keeps its last value. Example: "x?id=5&flag" gives
        // {id=5, flag=""}. A null queryString throws in trim().
        String strAllParam[] = truncateUrl.split("[&]");
        for (String strParam : strAllParam) {
            String[] strSingleParam = strParam.split("[=]");
            if (strSingleParam.length > 1) {
                map.put(strSingleParam[0], strSingleParam[1]);
            } else {
                if (StringUtils.isNotEmpty(strSingleParam[0]))
                    map.put(strSingleParam[0], "");
            }
        }
        return map;
    }

    /**
     * Returns "" when there is no '?' or the trimmed string is one char or shorter. The text
     * "amp;" is stripped, so "&amp;" in the query reads as "&".
     */
    private static String truncateUrlPage(String strURL) {
        String strAllParam = "";
        strURL = strURL.trim();
        String arrSplit[] = strURL.split("[?]");
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                // With one '?' this loop runs once, and the segment gets a leading '&' unless it
                // already starts with one: "p?a=1&b=2" gives "&a=1&b=2", and "p?&a=1" gives
                // "&a=1". urlRequest's split then yields an empty first piece.
                for (int i = 1; i <= arrSplit.length - 1; i++) {
                    if (arrSplit[i] != null) {
                        if (arrSplit[i].startsWith("&")) {
                            strAllParam = arrSplit[i] + strAllParam;
                        } else {
                            strAllParam = strAllParam + "&" + arrSplit[i]
                                    + strAllParam;
                        }
                        strAllParam = strAllParam.replaceAll("amp;", "");
                    }
                }
            }
        }
        return strAllParam;
    }

    // 去除URL的参数：
    public static String clearParams(String url) {
        // Keeps the trimmed text before the first '?': "/goods/1?x=1" gives "/goods/1". Blank
        // input gives "", and null throws in trim().
        url = url.trim();
        String arrSplit[] = url.split("[?]");
        if (url.length() > 0) {
            return arrSplit[0];
        }
        return "";
    }

    public static String getType(String key) {
        // The suffix check is case-sensitive. Anything that does not end in ".png" or ".mp4",
        // including ".PNG" or ".gif", gets ".jpg".
        if (key.endsWith(".png")) {
            return ".png";
        } else if (key.endsWith(".mp4")) {
            return ".mp4";
        } else {
            return ".jpg";
        }
    }

    public static void consultService(Context mContext, String url, String title, ProductDetail productDetail) {
        // When the Unicorn service is unavailable, a dialog states the reason: no connected
        // network, or otherwise that no AppKey is bound. builder.show() needs mContext to be an
        // Activity context that can host a dialog window.
        if (!Unicorn.isServiceAvailable()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            if (!AndroidUtil.isNetWorkAvilizable(mContext)) {
                builder.setMessage("网络状况不佳，请重试。");
                builder.setPositiveButton("确定", null);
            } else {
                builder.setMessage("未成功绑定 AppKey 无法联系客服");
                builder.setPositiveButton("确定", null);
            }
            builder.show();
        } else {
            // 启动聊天界面
            // 设置 ConsultSource
            ConsultSource source = new ConsultSource(url, title, null);
            // 商品列表中点击发消息，调用此方法
            if (productDetail != null)
                source.productDetail = productDetail;
            // The source carries url and title. A non-null productDetail is set on it before the
            // chat activity is opened under the fixed name from staffName().
            Unicorn.openServiceActivity(mContext, staffName(), source);
        }
    }

    // 获取用户信息
    public static JSONArray userInfoData(UserInfoBean userInfo) {
        // A null bean gives an empty array. A non-null bean whose getUserVo() returns null throws
        // NullPointerException at the first access below.
        if (userInfo == null)
            return new JSONArray();

        JSONArray array = new JSONArray();

        // Name
        String nickName = userInfo.getUserVo().getNickName();
        String name = StringUtils.isBlank(nickName) ? "" : nickName;
        // Items go in a fixed order with index values 0, 2, 2 and 5: the name, a fixed "保密" sex
        // value, the mobile number when present, and the user type when present.
        array.put(userInfoDataItem("userId", name, false, 0, "用户名", null));

        // Sex
        String sex = "保密";

        array.put(userInfoDataItem("sex", sex, false, 2, "性别", null));

        if (StringUtils.isNotBlank(userInfo.getUserVo().getMobile()))
            array.put(userInfoDataItem("mobile_phone", userInfo.getUserVo().getMobile(), false, 2, "手机号", null));

        if (StringUtils.isNotBlank(userInfo.getUserVo().getType())) {
            // Integer.valueOf throws NumberFormatException on a type that is not numeric. Codes
            // other than 0, 1 and 2 still add an item, with "" as its value.
            int type = Integer.valueOf(userInfo.getUserVo().getType());
            String txt = "";
            if (type == 0)
                txt = "消费者";
            if (type == 1)
                txt = "普通推手 ";
            if (type == 2)
                txt = "企业推手";
            array.put(userInfoDataItem("userType", StringUtils.isBlank(txt) ? "" : txt, false, 5, "用户类型", null));
        }


        return array;
    }

    /**
     * 用户信息条目
     *
     * @param key
     * @param value
     * @param hidden
     * @param index
     * @param label
     * @param href
     * @return
     */
    public static JSONObject userInfoDataItem(String key, Object value, boolean hidden,
                                              int index, String label, String href) {
        // Optional keys are added only when they carry information: hidden only when true, index
        // only when 0 or more (pass -1 to leave it out), and label and href only when not empty.
        // Any JSONException from put is swallowed, and the partly filled item is returned.
        JSONObject item = new JSONObject();
        try {
            item.put("key", key);
            item.put("value", value);

            if (hidden)
                item.put("hidden", true);

            if (index >= 0)
                item.put("index", index);

            if (!TextUtils.isEmpty(label))
                item.put("label", label);

            if (!TextUtils.isEmpty(href))
                item.put("href", href);

        } catch (Exception e) {
        }

        return item;
    }

    /**
     * 获取 smcode 通用链接
     * @param t
     * @param c
     * @param d
     * @return
     */
    public static String getSceneByType(int t,String c,String d){
        // Builds "/pages/entrance/index?t=…&c=…&d=…&a1=…&a2=…". c is always present and is empty
        // when null or empty; d is appended as given. a1 and a2 are read at call time, and nothing
        // is URL-encoded. Example: t=7, c="A1", d="9" gives "…?t=7&c=A1&d=9&a1=<user
        // id>&a2=<channel>".
        StringBuilder sb = new StringBuilder();
        sb.append("/pages/entrance/index?");
        sb.append("t=").append(t);
        if(TextUtils.isEmpty(c)){
            sb.append("&c=").append("");
        }else{
            sb.append("&c=").append(c);
        }
        sb.append("&d=").append(d);
        sb.append("&a1=").append(UserCenter.getUserId());
        sb.append("&a2=").append(ApiRetrofit.getInstance().getChannel());
        return sb.toString();
    }

    /**
     * 获取 smcode 拼图片地址
     * @param t
     * @param c
     * @param d
     * @return
     */
    public static String getScenePicByType(int t,String c,String d){
        // Same values as getSceneByType, joined by commas with a leading comma. An empty c stays
        // as an empty field so the later positions do not move: t=7, c=null, d="9" gives
        // ",7,,9,<user id>,<channel>".
        StringBuilder sb = new StringBuilder();
        sb.append(",");
        sb.append(t);
        sb.append(",");
        if(TextUtils.isEmpty(c)){
            sb.append("");
        }else{
            sb.append(c);
        }
        sb.append(",");
        sb.append(d);
        sb.append(",");
        sb.append(UserCenter.getUserId());
        sb.append(",");
        sb.append(ApiRetrofit.getInstance().getChannel());
        return sb.toString();
    }

    /**
     * @param t
     * @param c
     * @param d
     * @param from
     * @return
     */
    public static String getSKSceneByType(int t,String c,String d,String from){
        // Unlike getSceneByType, the c parameter is left out entirely when empty, and a3 carries
        // from.
        StringBuilder sb = new StringBuilder();
        sb.append("/pages/entrance/index?");
        sb.append("t=").append(t);
        if(TextUtils.isEmpty(c)){
        }else{
            sb.append("&c=").append(c);
        }
        sb.append("&d=").append(d);
        sb.append("&a1=").append(UserCenter.getUserId());
        sb.append("&a2=").append(ApiRetrofit.getInstance().getChannel());
        sb.append("&a3=").append(from);
        return sb.toString();
    }

    /**
     * Here an empty c drops both the value and its comma, so the later fields shift left by one:
     * t=7, c="", d="9", from="x" gives ",7,9,<user id>,<channel>,x".
     */
    public static String getSKPicByType(int t,String c,String d,String from){
        StringBuilder sb = new StringBuilder();
        sb.append(",");
        sb.append(t);
        if(TextUtils.isEmpty(c)){
        }else{
            sb.append(",");
            sb.append(c);
        }
        sb.append(",");
        sb.append(d);
        sb.append(",");
        sb.append(UserCenter.getUserId());
        sb.append(",");
        sb.append(ApiRetrofit.getInstance().getChannel());
        sb.append(",");
        sb.append(from);
        return sb.toString();
    }

    /**
     * 复制商品连接或者邀请码
     * @param copyCode
     * @param isGood
     * @return
     */
    public static String getCopyContent(String copyCode, boolean isGood) {
        // Builds an invite URL from BaseContent constants, with the current user id after
        // "miniapp|". When isGood is true, a goods path ending in ".shtml" is added to the url
        // value. Nothing is encoded, so the nested url and the outer parameters share one query
        // string, and "&cookie=1" comes last either way.
        StringBuilder sb = new StringBuilder();
        sb.append(BaseContent.BANGGO_INVITE_URL);
        sb.append("?src=funwear");
        sb.append("&ext=miniapp|" + UserCenter.getUserId());
        sb.append("&url=" + BaseContent.BANGGO_BASE_URL);
        if(isGood){
            sb.append("/goods/" + copyCode+ ".shtml");
        }
        sb.append("&cookie=1");
        return sb.toString();
    }

    /**分享地址：首页、主题&活动详情、商品详情、秒杀、sku 详情
     * @param type
     * @param code
     * @param id
     * @return
     */
    public static String getShareLinkByType(int type,String code,String id){
        // Each known type starts from getBaseLink(), which ends in "&url=", then adds one
        // URL-encoded target path under SHARE_URL_SKIP. Types 1 to 4 also add "&cookie=1"; type 0
        // does not, and an unknown type returns "". Example, type 2 with code "G1": base +
        // encode(SKIP + "goods/G1.shtml") + "&cookie=1".
        StringBuilder sb = new StringBuilder();
        // Only one switch case runs per call, so subSb never carries text from another branch.
        StringBuilder subSb =new StringBuilder();
        switch (type){
            case 0://首页
                sb.append(getBaseLink());
                sb.append(URLEncoder.encode(BaseContent.ShareUrl.SHARE_URL_SKIP));
                break;
            case 1://主题&活动
                sb.append(getBaseLink());
                sb.append(URLEncoder.encode(subSb
                        .append(BaseContent.ShareUrl.SHARE_URL_SKIP)
                        .append("theme/")
                        .append(id)
                        .append(SHARE_LINK_END).toString()));
                sb.append("&cookie=");
                sb.append(URLEncoder.encode("1"));
                break;
            case 2://商品详情
                sb.append(getBaseLink());
                sb.append(URLEncoder.encode(subSb
                        .append(BaseContent.ShareUrl.SHARE_URL_SKIP)
                        .append("goods/")
                        .append(code)
                        .append(SHARE_LINK_END).toString()));

                sb.append("&cookie=");
                sb.append(URLEncoder.encode("1"));
                break;
            case 3://秒杀
                sb.append(getBaseLink());
                sb.append(URLEncoder.encode(subSb
                        .append(BaseContent.ShareUrl.SHARE_URL_SKIP)
                        .append("seckill?code=").append(id)
                        .toString()));
                sb.append("&cookie=");
                sb.append(URLEncoder.encode("1"));
                break;
            case 4:// sku 详情
                sb.append(getBaseLink());
                // id is Uri-encoded before the whole path is URLEncoder-encoded, so its special
                // characters are encoded twice, while code is encoded once.
                sb.append(URLEncoder.encode(subSb
                        .append(BaseContent.ShareUrl.SHARE_URL_SKIP)
                        .append("/second/goods?code=").append(Uri.encode(id))
                        .append("&pid=").append(code)
                        .toString()));
                sb.append("&cookie=");
                sb.append(URLEncoder.encode("1"));
                break;
            default:
                break;
        }
        return sb.toString();
    }

    private static String getBaseLink() {
        // Returns the share home URL, then the Uri-encoded "androidapp|<user id>" marker, then
        // "&url=", so callers append the encoded target directly.
        return BaseContent.ShareUrl.SHARE_URL_HOME + Uri.encode("androidapp|" + UserCenter.getUserId())+"&url=";
    }

    /**
     * 清除sp存储
     * @param mContext
     */
    public static void clearCache(Context mContext){
        // Passes the fixed store name "bgyfsscahe" to SharedPreferencesHelper.clearCacheName.
        SharedPreferencesHelper.clearCacheName(mContext,"bgyfsscahe");
    }

    public static String concatVedioUrl(String videourl){
        if(StringUtils.isNotBlank(videourl)){
            // Text that RegexUtils.isURL accepts is returned unchanged. Any other non-blank path
            // is joined to the fixed media host with exactly one '/' between them, so "/v/a.mp4"
            // and "v/a.mp4" give the same result. Blank input returns "".
            boolean isUrl = RegexUtils.isURL(videourl);
            // 非完整地址时补全图片服务器域名
            if(!isUrl){
                StringBuffer buffer = new StringBuffer("");
                if(videourl.startsWith("/",0)){
                    buffer.append("https://media.example");
                    buffer.append(videourl);
                }else {
                    buffer.append("https://media.example");
                    buffer.append("/");
                    buffer.append(videourl);
                }
                return buffer.toString();
            }else{
                return videourl;
            }
        }
        return "";
    }

    public static String concatGoodsName(String snapshotTitle, String goodsName) {
        StringBuilder sb = new StringBuilder();
        // The title and the name are joined by " | " when both are non-blank; with a blank title,
        // goodsName is appended as given.
        if(StringUtils.isNotBlank(snapshotTitle)){
            sb.append(snapshotTitle);
            if(StringUtils.isNotBlank(goodsName)){
                sb.append(" | ");
                sb.append(goodsName);
            }
        }else{
            sb.append(goodsName);
        }
        return sb.toString();
    }

    /**
     * 拼接分享文案
     * @param textTitle
     * @param textContent
     * @return
     */
    public static String concatShareCopyWrite(String textTitle,String textContent){
        StringBuilder sb = new StringBuilder();
        // Joined by a newline when both are non-blank; otherwise whichever one is non-blank is
        // used, or "" when neither is.
        if(StringUtils.isNotBlank(textTitle)){
            sb.append(textTitle);
            if(StringUtils.isNotBlank(textContent)){
                sb.append("\n");
                sb.append(textContent);
            }
        }else{
            if(StringUtils.isNotBlank(textContent))
                sb.append(textContent);
        }
        return sb.toString();
    }


    /**
     * Checks if the app has permission to use the camera
     * <p>
     * If the app does not has permission then the user will be prompted to
     * grant permissions
     *
     * @param activity
     */
    public static void verifyRequestCameraPermissions(Activity activity) {
        // Check if we have camera permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

        // Uses its own request code, REQUEST_EXTERNAL_CAMERA, so the result can be told apart from
        // the storage and phone-state requests.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_CAMERA,
                    REQUEST_EXTERNAL_CAMERA
            );
        }
    }

    //是否是可操作的
    public static boolean canReturn(String status, List<OrderInfoItemsBean> items) {
        boolean isHave = false;
        // For "WAIT_SELLER_SEND_GOODS", one item with refund status "NO_REFUND" is enough. In any
        // other status, the item must also have getIsRefund() == 1. A null or empty list gives
        // false, and a null status or refund status throws NullPointerException.
        if (status.equals("WAIT_SELLER_SEND_GOODS")) {
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getRefundStatus().equals("NO_REFUND")) {
                        isHave = true;
                        break;
                    }
                }
            }
        } else {
            if(!status.equals("WAIT_SELLER_SEND_GOODS")){
                if (items != null && items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        OrderInfoItemsBean order = items.get(i);
                        if (order.getRefundStatus().equals("NO_REFUND") && order.getIsRefund() == 1) {
                            isHave = true;
                            break;
                        }
                    }
                }
            }
        }
        return isHave;
    }

    public static String setPhoneCode(String phone) {
        // Unlike CoverdPhoneNumber, this accepts any length over 10 and keeps the first three and
        // last four characters. A 12-character input such as "861381234567" gives "861****4567",
        // so five characters are replaced by four stars. Shorter or null input returns "".
        if(phone !=null && phone.length() >10){
            return phone.substring(0, 3) + "****" + phone.substring(phone.length()-4, phone.length());
        }
        return "";
    }

    /**
     * 获取发现页面匹配的尺寸
     * @param width
     * @return
     */
    public static int getDiscoverWidthFix(int width){
        // Rounds a width up to the nearest of three fixed buckets, 100, 180 and 300. Anything
        // above 180 maps to 300, even widths larger than 300: 150 gives 180 and 500 gives 300.
        return  width <= 100 ? 100: (width <= 180 ?180:300);
    }
    /**
     * 获取详情页面头部尺寸
     * @param width
     * @return
     */
    public static int getGoodsDetailTopWidthFix(int width){
        // Buckets 360, 640 and 830, chosen the same way: 641 gives 830.
        return  width <= 360 ? 360: (width <= 640 ? 640:830);
    }

    /**
     * 获取详情页面其他尺寸
     * @param width
     * @return
     */
    public static int getGoodsDetailsWidthFix(int width){
        // Buckets 330, 580 and 990: 400 gives 580.
        return  width <= 330 ? 330: (width <= 580 ?580:990);
    }

    public static int getGoodsListIcon(int width){
        // Buckets 40, 80 and 120: 60 gives 80.
        return width <= 40 ? 40: (width <= 80 ? 80 : 120);
    }
    
    public static int getSmallGoodsPicWidthFix(int width){
        // Buckets 75, 150 and 225: 76 gives 150.
        return  width <= 75 ? 75: (width <= 150 ? 150 :225);
    }
    
    public static int getWidthFix(int width){
        // Buckets 160, 280 and 480: 200 gives 280.
        return width <= 160 ? 160 : (width <= 280 ? 280 : 480) ;
    }

    private static String staffName(){
        // The fixed name passed to Unicorn.openServiceActivity by consultService.
        return "有范邦购客服";
    }


}
