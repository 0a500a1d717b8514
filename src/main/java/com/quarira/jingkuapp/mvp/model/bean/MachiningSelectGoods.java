/*
 * Models the result of choosing goods for machining. It holds a status and message, a DataBean
 * with order ids, item text fields, an image path, a machining type and a money field, and on the
 * outer object the type, cutting, is_cutting and index fields. Both classes override toString to
 * print their fields, and the outer one embeds the DataBean's own toString output. Everything else
 * is plain getters and setters with no checks.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class MachiningSelectGoods {

    /**
     * info : success
     * status : 1
     * data : {"order_id":"2019072518281920592","rec_id":"268921","qiujing":" 180","zhujing":"-175","zhouwei":"36","beizhu":"镜框界限框架线","goods_img":"/data/upload/image/20190628/20190628112943_38666.jpeg","mach_type":"5","mach_type_name":"激光镭雕","xinghao":"1","pinpai":"Luxottica","money":"100"}
     */

    private String info;
    private int status;
    private DataBean data;
    private String type;
    /**
     * Object-typed, so it holds whatever was stored; toString prints it through string
     * concatenation, giving null when unset.
     */
    private Object cutting;//取框号
    private int is_cutting;//是否取框号 1是
    /**
     * index has no entry in the sample and reads 0 until setIndex is called. It is also left out
     * of toString, so log output never shows it.
     */
    private  int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Object getCutting() {
        return cutting;
    }

    public void setCutting(Object cutting) {
        this.cutting = cutting;
    }

    public int getIs_cutting() {
        return is_cutting;
    }

    public void setIs_cutting(int is_cutting) {
        this.is_cutting = is_cutting;
    }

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

    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as null instead of throwing. For
        // example, with is_cutting 1, status 1 and nothing else set, it yields
        // MachiningSelectGoods{is_cutting=1, cutting=null, info='null', status=1, type='null',
        // data=null}.
        return "MachiningSelectGoods{" +
                "is_cutting=" + is_cutting +
                ", cutting=" + cutting +
                ", info='" + info + '\'' +
                ", status=" + status +
                ", type='" + type + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested holder in which every field is a String, so numeric-looking values such as
     * money and mach_type must be parsed by the caller.
     */
    public static class DataBean {
        /**
         * order_id : 2019072518281920592
         * rec_id : 268921
         * qiujing :  180
         * zhujing : -175
         * zhouwei : 36
         * beizhu : 镜框界限框架线
         * goods_img : /data/upload/image/20190628/20190628112943_38666.jpeg
         * mach_type : 5
         * mach_type_name : 激光镭雕
         * xinghao : 1
         * pinpai : Luxottica
         * money : 100
         */
        private String order_id; //订单号
        private String rec_id;
        /**
         * Values are kept exactly as sent. The sample for qiujing begins with a space, which
         * Integer.parseInt rejects, so trim before parsing.
         */
        private String qiujing;
        private String zhujing;
        private String zhouwei;
        private String beizhu;
        private String goods_img;
        /**
         * Compared as a String, so a code must match the exact text: "5" equals "5" but not "05".
         */
        private String mach_type;  //加工类型 0-磨边 1-钻孔 2-开槽 3-烤漆  5-镭雕

        private String mach_type_name;
        private String xinghao;
        private String pinpai;
        private String money;
        /**
         * order_parent is not in the sample list above; it stays null unless set, and toString
         * then prints order_parent='null'.
         */
        private String order_parent;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getOrder_parent() {
            return order_parent;
        }

        public void setOrder_parent(String order_parent) {
            this.order_parent = order_parent;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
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

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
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

        @Override
        public String toString() {
            // Lists all thirteen fields in declaration order, each inside single quotes, so an
            // unset field shows as 'null'.
            return "DataBean{" +
                    "order_id='" + order_id + '\'' +
                    ", rec_id='" + rec_id + '\'' +
                    ", qiujing='" + qiujing + '\'' +
                    ", zhujing='" + zhujing + '\'' +
                    ", zhouwei='" + zhouwei + '\'' +
                    ", beizhu='" + beizhu + '\'' +
                    ", goods_img='" + goods_img + '\'' +
                    ", mach_type='" + mach_type + '\'' +
                    ", mach_type_name='" + mach_type_name + '\'' +
                    ", xinghao='" + xinghao + '\'' +
                    ", pinpai='" + pinpai + '\'' +
                    ", money='" + money + '\'' +
                    ", order_parent='" + order_parent + '\'' +
                    '}';
        }
    }
}
