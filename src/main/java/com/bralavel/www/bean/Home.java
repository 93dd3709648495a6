/*
 * Mirrors the home page response as nested read-only beans: a code and msg, then data holding
 * banner, hear and law category lists and the two classroom entries. With no setters or
 * constructors, nothing in the class assigns a field, so values can only arrive through field
 * reflection such as the Gson converter RetrofitManager installs. Under default Gson naming each
 * field name is its JSON key.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * Home page: banners, hear and law categories, classroom entries.
 */
public class Home {

    /**
     * Stays 0 when the key is absent from the response, since nothing else assigns it.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannerBean> banner;
        /**
         * Keeps the underscore because, under default Gson naming, the field name is the JSON key;
         * renaming it to camel case would leave the list null.
         */
        private List<CategoryHearBean> category_hear;
        private List<CategoryLawBean> category_law;
        private NavBean nav;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<CategoryHearBean> getCategory_hear() {
            return category_hear;
        }

        public List<CategoryLawBean> getCategory_law() {
            return category_law;
        }

        public NavBean getNav() {
            return nav;
        }

        /**
         * jtype 1: url is a content id; jtype 3: url is a web page.
         */
        public static class BannerBean {
            private String image;
            /**
             * Only 1 and 3 are given a meaning by the class note above; an absent key leaves it 0,
             * which matches neither.
             */
            private int jtype;
            private String url;
            private String title;

            public String getImage() {
                return image;
            }

            public int getJtype() {
                return jtype;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class CategoryHearBean {
            private int id;
            private String image;
            private String name;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * A separate type with the same three fields as CategoryHearBean, so a change to one does
         * not reach the other.
         */
        public static class CategoryLawBean {
            private int id;
            private String image;
            private String name;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * The two classroom entries.
         */
        public static class NavBean {
            private ItemBean hear;
            private ItemBean law;

            public ItemBean getHear() {
                return hear;
            }

            public ItemBean getLaw() {
                return law;
            }

            /**
             * Shared by hear and law; each entry holds just an image and a name.
             */
            public static class ItemBean {
                private String image;
                private String name;

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
