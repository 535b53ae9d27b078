package com.talnetra.fx.utils;

import com.talnetra.fx.utils.glide.GlideUtils;

/**
 * 同 GlideUtils。
 */
public class GlideUtil extends GlideUtils {
}
