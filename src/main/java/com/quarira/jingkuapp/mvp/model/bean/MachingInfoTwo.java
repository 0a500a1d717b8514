/*
 * Groups one MachInfoBean, a list of MachListBean entries and a SettingBean under one object,
 * along with an info string and an int status. Each MachListBean ties together an EyeglassCfgBean
 * with separate left and right EyeBean sides, a FrameAttrBean of text attributes, a
 * FrameFromGoodsBean and a frame_from_name string. Leaf values are Strings that nothing validates
 * or converts, getters hand back the stored objects directly, and setters overwrite them. Any
 * nested object or list may be null until set, so a deep path such as
 * getMach_list().get(0).getEyeglass_cfg().getLeft() needs a check at each step.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class MachingInfoTwo {

    /**
     * info is free text held beside the numeric status. The class keeps both without relating
     * them.
     */
    private String info;
    /**
     * A single object, not a list, so only one MachInfoBean is held at a time. Replacing it
     * through the setter drops the previous one.
     */
    private MachInfoBean mach_info;
    /**
     * getMach_list returns the same list object it was set with, so adding or removing entries
     * through the getter alters this holder.
     */
    private List<MachListBean> mach_list;
    private SettingBean setting;
    private int status;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public MachInfoBean getMach_info() {
        return mach_info;
    }

    public void setMach_info(MachInfoBean mach_info) {
        this.mach_info = mach_info;
    }

    public List<MachListBean> getMach_list() {
        return mach_list;
    }

    public void setMach_list(List<MachListBean> mach_list) {
        this.mach_list = mach_list;
    }

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Every value here is stored as text exactly as given, including amount_format and add_time.
     * Showing amount_format needs no conversion, but any arithmetic on it would first need
     * parsing.
     */
    public static class MachInfoBean {

        private String add_time;
        /**
         * This address is separate from SettingBean's address field. Setting one does not change
         * the other.
         */
        private String address;
        private String amount_format;
        private String sn;
        private String status_info;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAmount_format() {
            return amount_format;
        }

        public void setAmount_format(String amount_format) {
            this.amount_format = amount_format;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getStatus_info() {
            return status_info;
        }

        public void setStatus_info(String status_info) {
            this.status_info = status_info;
        }
    }

    /**
     * One entry of mach_list. Its four parts are independent fields, so any of them may be null
     * while the others are set.
     */
    public static class MachListBean {

        private EyeglassCfgBean eyeglass_cfg;
        private FrameAttrBean frame_attr;
        /**
         * FrameFromGoodsBean has the same two fields as EyeBean.GoodsBean but is a different type.
         * An instance of one cannot be assigned where the other is expected.
         */
        private FrameFromGoodsBean frame_from_goods;
        private String frame_from_name;

        public EyeglassCfgBean getEyeglass_cfg() {
            return eyeglass_cfg;
        }

        public void setEyeglass_cfg(EyeglassCfgBean eyeglass_cfg) {
            this.eyeglass_cfg = eyeglass_cfg;
        }

        public FrameAttrBean getFrame_attr() {
            return frame_attr;
        }

        public void setFrame_attr(FrameAttrBean frame_attr) {
            this.frame_attr = frame_attr;
        }

        public FrameFromGoodsBean getFrame_from_goods() {
            return frame_from_goods;
        }

        public void setFrame_from_goods(FrameFromGoodsBean frame_from_goods) {
            this.frame_from_goods = frame_from_goods;
        }

        public String getFrame_from_name() {
            return frame_from_name;
        }

        public void setFrame_from_name(String frame_from_name) {
            this.frame_from_name = frame_from_name;
        }

        /**
         * Holds two references of the same EyeBean type. If a caller sets left and right to the
         * same instance, changing one side changes both.
         */
        public static class EyeglassCfgBean {

            private EyeBean left;
            private EyeBean right;

            public EyeBean getLeft() {
                return left;
            }

            public void setLeft(EyeBean left) {
                this.left = left;
            }

            public EyeBean getRight() {
                return right;
            }

            public void setRight(EyeBean right) {
                this.right = right;
            }

            /**
             * Seven of the eight fields are Strings kept exactly as set, with goods the only
             * object. Nothing here parses, trims or range-checks them, so null and an empty value
             * are both possible and stay distinct.
             */
            public static class EyeBean {

                private String add;
                /**
                 * A nested GoodsBean object that stays null unless set, even when the string
                 * fields are filled.
                 */
                private GoodsBean goods;
                private String jytj;
                private String qiujing;
                private String tonggao;
                private String tongju;
                private String zhouxiang;
                private String zhujing;

                public String getAdd() {
                    return add;
                }

                public void setAdd(String add) {
                    this.add = add;
                }

                public GoodsBean getGoods() {
                    return goods;
                }

                public void setGoods(GoodsBean goods) {
                    this.goods = goods;
                }

                public String getJytj() {
                    return jytj;
                }

                public void setJytj(String jytj) {
                    this.jytj = jytj;
                }

                public String getQiujing() {
                    return qiujing;
                }

                public void setQiujing(String qiujing) {
                    this.qiujing = qiujing;
                }

                public String getTonggao() {
                    return tonggao;
                }

                public void setTonggao(String tonggao) {
                    this.tonggao = tonggao;
                }

                public String getTongju() {
                    return tongju;
                }

                public void setTongju(String tongju) {
                    this.tongju = tongju;
                }

                public String getZhouxiang() {
                    return zhouxiang;
                }

                public void setZhouxiang(String zhouxiang) {
                    this.zhouxiang = zhouxiang;
                }

                public String getZhujing() {
                    return zhujing;
                }

                public void setZhujing(String zhujing) {
                    this.zhujing = zhujing;
                }

                /**
                 * Declared inside EyeBean, so outside code names it
                 * MachListBean.EyeglassCfgBean.EyeBean.GoodsBean. It is not the same class as
                 * FrameFromGoodsBean, even though their fields match.
                 */
                public static class GoodsBean {

                    private String goods_id;
                    private String goods_img;

                    public String getGoods_id() {
                        return goods_id;
                    }

                    public void setGoods_id(String goods_id) {
                        this.goods_id = goods_id;
                    }

                    public String getGoods_img() {
                        return goods_img;
                    }

                    public void setGoods_img(String goods_img) {
                        this.goods_img = goods_img;
                    }
                }
            }
        }

        /**
         * Plain text holder. All four fields start null and are returned unchanged.
         */
        public static class FrameAttrBean {

            private String beizhu;
            private String mach_type_name;
            private String pinpai;
            private String xinghao;

            public String getBeizhu() {
                return beizhu;
            }

            public void setBeizhu(String beizhu) {
                this.beizhu = beizhu;
            }

            public String getMach_type_name() {
                return mach_type_name;
            }

            public void setMach_type_name(String mach_type_name) {
                this.mach_type_name = mach_type_name;
            }

            public String getPinpai() {
                return pinpai;
            }

            public void setPinpai(String pinpai) {
                this.pinpai = pinpai;
            }

            public String getXinghao() {
                return xinghao;
            }

            public void setXinghao(String xinghao) {
                this.xinghao = xinghao;
            }
        }

        public static class FrameFromGoodsBean {

            private String goods_id;
            private String goods_img;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }
        }
    }

    /**
     * Location text split into address, district_name and province_name. The class does not join
     * them, so code that wants one line must concatenate the three and handle any that are null.
     */
    public static class SettingBean {

        private String address;
        private String district_name;
        private String province_name;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }
    }
}
