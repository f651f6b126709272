/*
 * Read-only holder for a logistics reply; nothing here sets the fields, so a reflective JSON
 * parser such as OkHttpHelper's Gson fills them, and a key absent from the reply leaves its field
 * null.
 */
package com.mj6789.lxkj.cuihttp;

import java.util.List;

/** Logistics reply: {"bodyWuLiu":{"data":[{"time","context"}, ...]}}. */
public class WuLiuBean {
    private BodyWuLiuBean bodyWuLiu;

    public BodyWuLiuBean getBodyWuLiu() {
        return bodyWuLiu;
    }

    public static class BodyWuLiuBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /** One tracking entry. */
        public static class DataBean {
            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
