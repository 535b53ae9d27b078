package com.talnetra.fx.ui.me.enty;

import com.talnetra.fx.ui.home.enty.ConfigKeyResponse;

/**
 * 按key获取的配置
 */
public class ConfigByKeyBean extends ConfigKeyResponse {
}
