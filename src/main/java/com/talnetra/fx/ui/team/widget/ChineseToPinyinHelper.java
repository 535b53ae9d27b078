/*
 * Converts text to toneless lowercase pinyin with pinyin4j through one shared instance whose
 * output format is set once, when the class loads.
 */
package com.talnetra.fx.ui.team.widget;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音，用于通讯录按首字母排序。
 */
public class ChineseToPinyinHelper {

    private static final ChineseToPinyinHelper INSTANCE = new ChineseToPinyinHelper();

    /**
     * Set only in the constructor and never changed afterwards; getPinyin only reads it.
     */
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private ChineseToPinyinHelper() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 绿 comes out as lv.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static ChineseToPinyinHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 每个汉字换成小写无声调拼音（多音字取第一个读音），其他字符原样保留：
     * "张三" → "zhangsan"，"Zoe小王" → "Zoexiaowang"，null → ""。
     */
    public String getPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        if (text != null) {
            for (char c : text.toCharArray()) {
                String[] pinyins = null;
                try {
                    // pinyin4j returns null for a char that is not a Chinese character, and the
                    // else branch below keeps such a char as it is.
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // 上面的格式组合是合法的，不会出现
                }
                if (pinyins != null && pinyins.length > 0) {
                    // For a character with several readings only the first one listed is used, so
                    // the result may differ from the reading meant in context.
                    sb.append(pinyins[0]);
                } else {
                    sb.append(c);
                }
            }
        }
        return sb.toString();
    }
}
