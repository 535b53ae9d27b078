/*
 * Material search conditions kept as strings and boxed Integers, so an unset field stays null and
 * is dropped, while any set value, even 0 or an empty string, is sent. categoryId, createUserId,
 * pageNo and pageSize are write-only; the other five can also be read back. One builder keeps its
 * earlier values until each is set again.
 */
package com.talnetra.fx.ui.search.enty;

/**
 * Conditions of a material (source) search. Sent like QueryBuilder: every declared field by
 * name, null fields left out. createUserType lists the publisher types joined by "|".
 */
public class SourceQueryBuilder {
    private String word;
    private String brand;
    private String categoryId;
    private String contentType;
    private String createUserId;
    /**
     * Built by the caller: two types a and b go in as "a|b"; the setter takes the joined string as
     * given and neither splits nor checks it.
     */
    private String createUserType;
    /**
     * Integer rather than int, so paging can be left out of the request by passing null.
     */
    private Integer pageNo;
    private Integer pageSize;
    private String channelCode;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserType() {
        return createUserType;
    }

    public void setCreateUserType(String createUserType) {
        this.createUserType = createUserType;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
