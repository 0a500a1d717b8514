/*
 * A top-level int status and a list of DataBeanX entries form a three-level tree: each DataBeanX
 * holds a list of ListBean groups, and each group holds a list of DataBean items. No member
 * computes anything. Every getter returns the stored field as is, and every setter replaces it.
 * Unset int fields read as 0 and unset references as null, so code walking the tree must check
 * each list before iterating.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class LogisticsBean {

    private int status;
    /**
     * Returned by reference, so changes made through the returned list show up in this object.
     */
    private List<DataBeanX> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * Keeps a string msg and an int state alongside its invoice number, shipping name and nested
     * list. state reads 0 when it was never set.
     */
    public static class DataBeanX {

        private String invoice_no;
        private List<ListBean> list;
        private String msg;
        private String shipping_name;
        private int state;

        public String getInvoice_no() {
            return invoice_no;
        }

        public void setInvoice_no(String invoice_no) {
            this.invoice_no = invoice_no;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public static class ListBean {

            /**
             * This group has its own time string, as does each DataBean inside it. Nothing here
             * keeps the two in step.
             */
            private List<DataBean> data;
            private String time;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public static class DataBean {

                private String context;
                private int is_select;
                private String time;

                public String getContext() {
                    return context;
                }

                public void setContext(String context) {
                    this.context = context;
                }

                public int getIs_select() {
                    return is_select;
                }

                public void setIs_select(int is_select) {
                    this.is_select = is_select;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
