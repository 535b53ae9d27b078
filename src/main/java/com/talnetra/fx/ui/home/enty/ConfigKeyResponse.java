package com.talnetra.fx.ui.home.enty;

/**
 * Value of one server config key. configValue is plain text or a JSON document that callers
 * parse themselves.
 */
public class ConfigKeyResponse {
    private String configValue;

    public String getConfigValue() {
        return configValue;
    }
}
