// Stand-in for the QiYu customer-service SDK, which no registry serves: who is asking for service.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    /** User details as a JSON array text. */
    public String data;
}
