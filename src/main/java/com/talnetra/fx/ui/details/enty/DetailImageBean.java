package com.talnetra.fx.ui.details.enty;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product's description: its detail pictures grouped by kind (keys "2", "4", "8") and its size
 * table as JSON text (a list of columns, each a list of cells).
 */
public class DetailImageBean {
    private ImagesBean images;
    private String sizeTable;

    public ImagesBean getImages() {
        return images;
    }

    public String getSizeTable() {
        return sizeTable;
    }

    /**
     * One product parameter: its name and its values.
     */
    public static class AttrBean {
        private String attrName;
        private String[] attrValue;

        public String getAttrName() {
            return attrName;
        }

        public String[] getAttrValue() {
            return attrValue;
        }
    }

    public static class ImagesBean {
        @SerializedName("2")
        private List<_$2Bean> _$2;
        @SerializedName("4")
        private List<_$4Bean> _$4;
        @SerializedName("8")
        private List<_$8Bean> _$8;

        public List<_$2Bean> get_$2() {
            return _$2;
        }

        public List<_$4Bean> get_$4() {
            return _$4;
        }

        public List<_$8Bean> get_$8() {
            return _$8;
        }

        public static class _$2Bean {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }

        public static class _$4Bean extends _$2Bean {
        }

        public static class _$8Bean extends _$2Bean {
        }
    }
}
