/*
 * Detail-page reply for one product, filled by Gson: the nested static classes mirror the JSON
 * objects, and SerializedName maps the "status" key onto the statusX fields. Most fields have only
 * getters, so they keep what the reply set. A few top-level fields and UserAddressVoBean also have
 * setters, so code can overwrite them after parsing. A missing key leaves the Java default, so
 * lists and nested beans are null rather than empty and numbers are 0.
 */
package com.talnetra.fx.ui.details.enty;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product's detail page data. status is the stock state: 1 normal, -1 short, 0 sold out, -2
 * invalid. secondProductInfo is set for seckill goods, productBargainInfo for bargain goods.
 * Times are epoch milliseconds.
 */
public class ProductInfoBean {
    private String productSysCode;
    private String productName;
    private String productUrl;
    private String brandName;
    private String brandUrl;
    private String icon;
    private String sellPoint;
    private int categoryId;
    /**
     * Prices here are doubles, while SingleGoodsListBean carries its prices as text, so code
     * showing both must convert one of them.
     */
    private double salePrice;
    private double marketPrice;
    private double commission;
    /**
     * A reply without this key leaves 0, which by the values above reads as sold out.
     */
    private int status;
    /**
     * Epoch milliseconds like the seckill and bargain times, so they compare directly; for
     * example, startTime - currentTime = 60000 means one minute to go.
     */
    private long currentTime;
    private int abandonPackages;
    /**
     * Gson maps the key "isChange" by the field name; the getter is isIsChange because the field
     * name already starts with "is".
     */
    private boolean isChange;
    private boolean sourceRelation;
    private int shippingTemplateId;
    /**
     * Text, not a number; parse it before any arithmetic.
     */
    private String commentCount;
    private String tagName;
    private String tagPosition;
    private String tagType;
    /**
     * Null, not empty, when the reply leaves the key out, as with every list and nested bean here;
     * check before iterating.
     */
    private List<CommentListBean> commentList;
    private List<GalleryListBean> galleryList;
    private List<PromoListBean> promoList;
    private List<SuitGoodsListBean> suitGoodsList;
    /**
     * Each SKU row is tied to a colour and a size by the value codes also found in saleAttrList.
     */
    private List<SkuInfoBean> skuInfo;
    /**
     * Has a setter, as does skuInfo, so both can be replaced; replacing only one can leave value
     * codes that match nothing in the other.
     */
    private SaleAttrListBean saleAttrList;
    /**
     * Typed as the nested subclass, which adds nothing to FreightInfoBean.ProdCarriInfoBean, so a
     * plain instance of that parent type cannot be assigned here.
     */
    private ProdCarriInfoBean prodCarriInfo;
    private UserAddressVoBean userAddressVo;
    /**
     * Null when the reply has no coupon block; cardList inside it may also be null.
     */
    private ProductCardInfoBean productCardInfo;
    private SecondProductInfoBean secondProductInfo;
    /**
     * Typed as the nested subclass, so a plain bargain-package bean cannot be stored here.
     */
    private ProductBargainInfoBean productBargainInfo;

    public String getProductSysCode() {
        return productSysCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandUrl() {
        return brandUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getSellPoint() {
        return sellPoint;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getCommission() {
        return commission;
    }

    public int getStatus() {
        return status;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public int getAbandonPackages() {
        return abandonPackages;
    }

    public boolean isIsChange() {
        return isChange;
    }

    public boolean isSourceRelation() {
        return sourceRelation;
    }

    public int getShippingTemplateId() {
        return shippingTemplateId;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagPosition() {
        return tagPosition;
    }

    public String getTagType() {
        return tagType;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public List<GalleryListBean> getGalleryList() {
        return galleryList;
    }

    public void setGalleryList(List<GalleryListBean> galleryList) {
        this.galleryList = galleryList;
    }

    public List<PromoListBean> getPromoList() {
        return promoList;
    }

    public List<SuitGoodsListBean> getSuitGoodsList() {
        return suitGoodsList;
    }

    public List<SkuInfoBean> getSkuInfo() {
        return skuInfo;
    }

    public void setSkuInfo(List<SkuInfoBean> skuInfo) {
        this.skuInfo = skuInfo;
    }

    public SaleAttrListBean getSaleAttrList() {
        return saleAttrList;
    }

    public void setSaleAttrList(SaleAttrListBean saleAttrList) {
        this.saleAttrList = saleAttrList;
    }

    public ProdCarriInfoBean getProdCarriInfo() {
        return prodCarriInfo;
    }

    public void setProdCarriInfo(ProdCarriInfoBean prodCarriInfo) {
        this.prodCarriInfo = prodCarriInfo;
    }

    public UserAddressVoBean getUserAddressVo() {
        return userAddressVo;
    }

    public ProductCardInfoBean getProductCardInfo() {
        return productCardInfo;
    }

    public SecondProductInfoBean getSecondProductInfo() {
        return secondProductInfo;
    }

    public ProductBargainInfoBean getProductBargainInfo() {
        return productBargainInfo;
    }

    /**
     * Freight of the product to the user's address; same fields as the freight query's reply.
     */
    public static class ProdCarriInfoBean extends FreightInfoBean.ProdCarriInfoBean {
    }

    /**
     * Bargain activity of the product, as the bargain list reports it, plus the activity's end
     * time and share picture. getStatusX reads the same "status" key as getStatus.
     */
    public static class ProductBargainInfoBean extends com.talnetra.fx.ui.bargain.bean.ProductBargainInfoBean {
        /**
         * Same unit as currentTime, so the time left is activityEndTime - currentTime; for
         * example, 7200000 is two hours.
         */
        private long activityEndTime;
        private String shareUrl;

        public long getActivityEndTime() {
            return activityEndTime;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        /**
         * Holding no field of its own, it can never disagree with getStatus; it gives this bean
         * the getStatusX name that SecondProductInfoBean also uses.
         */
        public int getStatusX() {
            return getStatus();
        }
    }

    /**
     * Seckill session of the product. statusX 0 means the goods cannot be bought in it.
     */
    public static class SecondProductInfoBean {
        /**
         * Gson reads the key "sCode" by the field name; the getter's capital S does not affect the
         * mapping.
         */
        private String sCode;
        /**
         * startTime and endTime are in the same unit as ProductInfoBean.currentTime, so the three
         * values compare directly.
         */
        private long startTime;
        private long endTime;
        private double secondPrice;
        /**
         * When the key is missing this stays 0, which by the rule above reads as not buyable.
         */
        @SerializedName("status")
        private int statusX;

        public String getSCode() {
            return sCode;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public double getSecondPrice() {
            return secondPrice;
        }

        public int getStatusX() {
            return statusX;
        }
    }

    /**
     * One picture of the product, in the order that galleryList gives.
     */
    public static class GalleryListBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * A promotion of the product. promoType holds the kind ("5", "6", ...), possibly several.
     */
    public static class PromoListBean {
        private String promoId;
        private String promoName;
        /**
         * Text, so compare with strings such as "5". Because it may hold several kinds, a test for
         * one kind cannot rely on the whole value being equal to it.
         */
        private String promoType;
        private String promoTypeName;

        public String getPromoId() {
            return promoId;
        }

        public String getPromoName() {
            return promoName;
        }

        public String getPromoType() {
            return promoType;
        }

        public String getPromoTypeName() {
            return promoTypeName;
        }
    }

    /**
     * Coupons the user can take for the product.
     */
    public static class ProductCardInfoBean {
        /**
         * Text, while unGet is an int; they stay null and 0 when the reply omits them.
         */
        private String discountMax;
        private int unGet;
        private List<CardListBean> cardList;

        public String getDiscountMax() {
            return discountMax;
        }

        public int getUnGet() {
            return unGet;
        }

        public List<CardListBean> getCardList() {
            return cardList;
        }

        /**
         * rangeCode 0 is a whole-store coupon, 1 a brand coupon. statusX "0" can be taken, "1" is
         * taken. Times are epoch milliseconds as text.
         */
        public static class CardListBean {
            /**
             * An int, while the coupon's money and times are text.
             */
            private int id;
            private String ln;
            private String cardMoney;
            /**
             * An int here, while CardLnBean keeps rangeCode as text, so the two are compared
             * differently.
             */
            private int rangeCode;
            /**
             * Text, unlike the int statusX of SecondProductInfoBean, so compare with "0" or "1" as
             * strings.
             */
            @SerializedName("status")
            private String statusX;
            /**
             * Parse with Long.parseLong before date arithmetic; null or empty text makes it throw
             * NumberFormatException.
             */
            private String activeTime;
            private String expireTime;

            public int getId() {
                return id;
            }

            public String getLn() {
                return ln;
            }

            public String getCardMoney() {
                return cardMoney;
            }

            public int getRangeCode() {
                return rangeCode;
            }

            public String getStatusX() {
                return statusX;
            }

            public String getActiveTime() {
                return activeTime;
            }

            public String getExpireTime() {
                return expireTime;
            }
        }
    }

    /**
     * The colours (saleAttr1) and sizes (saleAttr2) a product is sold in.
     */
    public static class SaleAttrListBean {
        /**
         * A SkuInfoBean is found for a picked colour and size by matching saleAttr1ValueCode and
         * saleAttr2ValueCode together.
         */
        private List<SaleAttr1ListBean> saleAttr1List;
        private List<SaleAttr2ListBean> saleAttr2List;

        public List<SaleAttr1ListBean> getSaleAttr1List() {
            return saleAttr1List;
        }

        public List<SaleAttr2ListBean> getSaleAttr2List() {
            return saleAttr2List;
        }

        /**
         * Only the colour row has an imageUrl, so a colour value can carry its own picture; its
         * stockNum is separate from the per-SKU stockNum.
         */
        public static class SaleAttr1ListBean {
            private String saleAttr1Key;
            private String saleAttr1Value;
            private String saleAttr1ValueCode;
            private String imageUrl;
            private int stockNum;

            public String getSaleAttr1Key() {
                return saleAttr1Key;
            }

            public String getSaleAttr1Value() {
                return saleAttr1Value;
            }

            public String getSaleAttr1ValueCode() {
                return saleAttr1ValueCode;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getStockNum() {
                return stockNum;
            }
        }

        /**
         * A size value; its value code is what SkuInfoBean.saleAttr2ValueCode refers to.
         */
        public static class SaleAttr2ListBean {
            private String saleAttr2Key;
            private String saleAttr2Value;
            private String saleAttr2ValueCode;
            private int stockNum;

            public String getSaleAttr2Key() {
                return saleAttr2Key;
            }

            public String getSaleAttr2Value() {
                return saleAttr2Value;
            }

            public String getSaleAttr2ValueCode() {
                return saleAttr2ValueCode;
            }

            public int getStockNum() {
                return stockNum;
            }
        }
    }

    /**
     * A suit the product belongs to and the other goods of the suit.
     */
    public static class SuitGoodsListBean {
        /**
         * Null, not empty, when the key is absent.
         */
        private List<SingleGoodsListBean> singleGoodsList;

        public List<SingleGoodsListBean> getSingleGoodsList() {
            return singleGoodsList;
        }

        /**
         * Prices, profit and stock come as text.
         */
        public static class SingleGoodsListBean {
            private String productSysCode;
            private String productName;
            private String productUrl;
            private String brandName;
            private String brandUrl;
            /**
             * salePrice and marketPrice are strings here, such as "99.00", so they sort as text
             * unless they are parsed.
             */
            private String salePrice;
            private String marketPrice;
            private String shareProfits;
            /**
             * Because it is text, a stock check must parse first: the string "0" is not the int 0,
             * and empty text fails to parse.
             */
            private String stock;
            private int abandonPackages;
            /**
             * Same "isChange" key as the outer bean, but here the getter is named isChange().
             */
            private boolean isChange;
            /**
             * Elements are PromoInfoList, not PromoListBean: here the id is an int promotionId,
             * there it is a String promoId.
             */
            private List<PromoInfoList> promoList;

            public String getProductSysCode() {
                return productSysCode;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductUrl() {
                return productUrl;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getBrandUrl() {
                return brandUrl;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public String getShareProfits() {
                return shareProfits;
            }

            public String getStock() {
                return stock;
            }

            public int getAbandonPackages() {
                return abandonPackages;
            }

            public boolean isChange() {
                return isChange;
            }

            public List<PromoInfoList> getPromoList() {
                return promoList;
            }

            public static class PromoInfoList {
                private int promotionId;
                private String promotionName;
                private String promotionType;
                private String type;

                public int getPromotionId() {
                    return promotionId;
                }

                public String getPromotionName() {
                    return promotionName;
                }

                public String getPromotionType() {
                    return promotionType;
                }

                public String getType() {
                    return type;
                }
            }
        }
    }

    /**
     * The user's address the freight was worked out for.
     */
    public static class UserAddressVoBean {
        /**
         * Every field has a setter, so the address can be replaced in place after parsing without
         * a new reply.
         */
        private String provinceName;
        private String cityName;
        private String districtName;
        private String address;

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
