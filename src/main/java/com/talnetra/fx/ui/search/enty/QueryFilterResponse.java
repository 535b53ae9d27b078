/*
 * Response wrapper that adds a QueryFilter result to the fields of BaseResponse. Its toString
 * prints only the result and none of the inherited fields.
 */
package com.talnetra.fx.ui.search.enty;

import com.talnetra.fx.ui.home.enty.BaseResponse;

import java.io.Serializable;

public class QueryFilterResponse extends BaseResponse implements Serializable {

    private static final long serialVersionUID = -5402270190430723874L;
    private QueryFilter result;

    public QueryFilter getResult() {
        return result;
    }

    public void setResult(QueryFilter result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "QueryFilterResponse [result=" + result + "]";
    }
}
