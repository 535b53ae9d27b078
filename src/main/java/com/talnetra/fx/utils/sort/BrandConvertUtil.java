/*
 * Maps a short brand code to the brand name shown to users. Null gives null, and a code with no
 * case is returned unchanged. The MM and MN codes both give the same name.
 */
package com.talnetra.fx.utils.sort;

public class BrandConvertUtil {
    public static String convertBrandStr(String code) {
        if (code == null) {
            return null;
        }
        String brandStr;
        switch (code) {
            case "MB":
                brandStr = "Talnetra";
                break;
            case "MC":
                brandStr = "ME＆CITY";
                break;
            case "MM":
                brandStr = "MooMoo";
                break;
            case "MN":
                brandStr = "MooMoo";
                break;
            case "KIDS":
                brandStr = "米喜迪";
                break;
            case "QG":
                brandStr = "CH'IN 祺";
                break;
            // Unknown codes pass through as they are, so any non-null input still yields
            // displayable text.
            default:
                brandStr = code;
                break;
        }
        return brandStr;
    }
}
