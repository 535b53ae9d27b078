package com.talnetra.fx.ui.home.enty;

/**
 * Base of response wrappers that carry their payload in a "result" field, such as
 * QueryFilterResponse. The envelope fields themselves are read through base.mvp.BaseModel.
 */
public class BaseResponse {
}
