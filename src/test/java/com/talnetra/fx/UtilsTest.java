/*
 * Checks the formatting and conversion helpers directly under Robolectric, without any screen or
 * backend. Each test feeds plain values and a few edge inputs (non-numbers, mixed scripts, unset
 * fields, an unparseable date) and compares exact strings. The last test depends on each test
 * starting logged out.
 */
package com.talnetra.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnetra.fx.ui.me.image.utils.DateUtils;
import com.talnetra.fx.ui.me.widget.PriceUtils;
import com.talnetra.fx.ui.search.enty.QueryBuilder;
import com.talnetra.fx.ui.team.widget.ChineseToPinyinHelper;
import com.talnetra.fx.utils.GsonUtil;
import com.talnetra.fx.utils.NumberUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The rules of the utilities the jobs rest on: prices, dates, pinyin, JSON maps and the stored login. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void pricesKeepTwoDecimalsAndCutTheRest() {
        assertEquals("12.00", NumberUtil.formatMoney(12));
        // A string that is not a number formats as zero rather than failing.
        assertEquals("0.00", NumberUtil.formatMoney("abc"));
        assertEquals("12.00", NumberUtil.numberFormat(12));
        assertEquals("12.5", NumberUtil.numberFormat(12.5));
        // 12.345 gives 12.34, not 12.35, because digits after the second decimal are cut, not
        // rounded.
        assertEquals("12.34", NumberUtil.numberFormat(12.345));
        // Coupon amounts show no decimals when whole (50) and keep the fraction otherwise (8.5).
        assertEquals("50", NumberUtil.formatCoupon(50));
        assertEquals("8.5", NumberUtil.formatCoupon(8.5));
        assertEquals("100", PriceUtils.getIntPriceStr(100.0));
        assertEquals("12.34", PriceUtils.getIntPriceStr(12.345));
    }

    @Test
    public void datesAndCountdowns() throws Exception {
        // 1805000 ms is 30 minutes 5 seconds, shown as minutes:seconds.
        assertEquals("30:05", DateUtils.dateDiffFormatMin(1805000));
        // 432000000 ms is exactly 5 × 86400000, so hours and minutes are 0.
        assertEquals("5天0小时0分", DateUtils.dateDiffDay(432000000));
        assertEquals("01-05", DateUtils.getMD("2024-01-05 08:09:10"));
        assertEquals("08:09", DateUtils.getHM("2024-01-05 08:09:10"));
        // Unparseable input gives 0 instead of throwing.
        assertEquals(0, DateUtils.getLongString("bad"));
    }

    @Test
    public void pinyinForTheMemberIndex() {
        assertEquals("zhangsan", ChineseToPinyinHelper.getInstance().getPinyin("张三"));
        // 吕 gives lv: the ü sound is written as v.
        assertEquals("lvbu", ChineseToPinyinHelper.getInstance().getPinyin("吕布"));
        // Latin letters pass through unchanged, and only the Chinese part is converted.
        assertEquals("Zoexiaowang", ChineseToPinyinHelper.getInstance().getPinyin("Zoe小王"));
    }

    @Test
    public void queryMapKeepsNumbersAndDropsUnsetFields() {
        QueryBuilder builder = new QueryBuilder();
        builder.setPageNo(1);
        Map<String, Object> map = GsonUtil.object2Map(builder);
        assertEquals("1", String.valueOf(map.get("pageNo")));
        // An unset field is left out of the map entirely, not sent as an empty entry.
        assertFalse(map.containsKey("word"));
    }

    @Test
    public void loginTokenIsStoredUntilLogout() {
        // The check assumes a fresh app state with no token at the start of the test.
        assertFalse(UserCenter.isLogin());
        UserCenter.cacheToken("t");
        assertTrue(UserCenter.isLogin());
        UserCenter.clearCache(RuntimeEnvironment.getApplication());
        assertFalse(UserCenter.isLogin());
    }
}
