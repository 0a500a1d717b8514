/*
 * Models a record with an info string, an int status, a type string and one nested DataBean.
 * DataBean holds the details of one machining line: order and record ids, the pinpai, xinghao,
 * qiujing, zhujing, zhouwei and beizhu strings, logo and thumbnail images, and a mach_type with
 * its mach_type_name. Every field on both levels is reached through a plain getter and setter with
 * no validation.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

public class MyMachiningChildInfo {

    private String info;
    /**
     * An int, so it reads 0 until set. This class gives no meaning to particular values.
     */
    private int status;
    /**
     * Null until setData is called, so callers must check it before calling DataBean getters.
     */
    private DataBean data;
    private String type;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested, so DataBean instances exist without an outer MyMachiningChildInfo and hold no
     * reference to one.
     */
    public static class DataBean {

        /**
         * All twelve fields are Strings, including the ids and mach_type, so values keep whatever
         * form they were set with.
         */
        private String pinpai;
        private String recId;
        private String orderId;
        private String xinghao;
        private String qiujing;
        private String zhujing;
        private String zhouwei;
        private String beizhu;
        private String logo;
        private String goods_thumb;
        /**
         * mach_type and mach_type_name are independent fields, and setting one does not update the
         * other.
         */
        private String mach_type;
        private String mach_type_name;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getRecId() {
            return recId;
        }

        public void setRecId(String recId) {
            this.recId = recId;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getQiujing() {
            return qiujing;
        }

        public void setQiujing(String qiujing) {
            this.qiujing = qiujing;
        }

        public String getZhujing() {
            return zhujing;
        }

        public void setZhujing(String zhujing) {
            this.zhujing = zhujing;
        }

        public String getZhouwei() {
            return zhouwei;
        }

        public void setZhouwei(String zhouwei) {
            this.zhouwei = zhouwei;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getMach_type() {
            return mach_type;
        }

        public void setMach_type(String mach_type) {
            this.mach_type = mach_type;
        }

        public String getMach_type_name() {
            return mach_type_name;
        }

        public void setMach_type_name(String mach_type_name) {
            this.mach_type_name = mach_type_name;
        }

        public String getXinghao() {
            return xinghao;
        }

        public void setXinghao(String xinghao) {
            this.xinghao = xinghao;
        }

        public String getPinpai() {
            return pinpai;
        }

        public void setPinpai(String pinpai) {
            this.pinpai = pinpai;
        }
    }
}
