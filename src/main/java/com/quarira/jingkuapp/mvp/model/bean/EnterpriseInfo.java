/*
 * Models a response made of a status code and message plus two nested records. DataBean is a
 * profile with ids, address parts, image path fields and several date or flag values. QysBean is a
 * second record with its own id, request id and status. The outer class only links the two, and
 * each nested class is a static holder with one getter and setter per field and no checks. Gson's
 * @SerializedName appears once, on QysBean's status field; every other field depends on Gson's
 * default of matching the JSON key to the field name exactly.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class EnterpriseInfo {

    /**
     * info : success
     * status : 1
     * data : see DataBean
     * qys : see QysBean
     */

    private String info;
    /**
     * The top-level status is an int while QysBean's status is a String, so the same key name
     * gives different Java types at the two levels, and comparing them needs a conversion on one
     * side.
     */
    private int status;
    /**
     * data and qys are null whenever they were never set, so a call such as getData().getId()
     * needs a null check first.
     */
    private DataBean data;
    private QysBean qys;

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

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it are seen by
     * everyone holding this EnterpriseInfo.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public QysBean getQys() {
        return qys;
    }

    public void setQys(QysBean qys) {
        this.qys = qys;
    }

    /**
     * Static nested, so it can be created without an EnterpriseInfo instance. All ten fields are
     * Strings, including id and add_time, whose sample values are numeric.
     */
    public static class QysBean {
        /**
         * id : 305340
         * name :
         * register_no :
         * legal_person :
         * applicant :
         * contact :
         * status : 0
         * action_event : null
         * request_id : e99c1c07-2e4f-4d6d-8807-5f6712e1a2dc
         * add_time : 1563191668
         */

        private String id;
        private String name;
        private String register_no;
        private String legal_person;
        private String applicant;
        private String contact;
        /**
         * The annotation makes Gson read and write the JSON key status into statusX. Without it,
         * Gson would look for a key named statusX and this field would stay null. Because the Java
         * name differs, the accessors are getStatusX and setStatusX, not getStatus.
         */
        @SerializedName("status")
        private String statusX;
        /**
         * The sample shows null here; a String field takes JSON null and stays null, so callers
         * must handle that case.
         */
        private String action_event;
        /**
         * Kept as the raw identifier string; nothing here checks its format.
         */
        private String request_id;
        /**
         * Numeric in the sample but stored as a String: Gson turns a JSON number into its text
         * form for a String field. Any conversion to a date is left to the caller.
         */
        private String add_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegister_no() {
            return register_no;
        }

        public void setRegister_no(String register_no) {
            this.register_no = register_no;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public void setLegal_person(String legal_person) {
            this.legal_person = legal_person;
        }

        public String getApplicant() {
            return applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getAction_event() {
            return action_event;
        }

        public void setAction_event(String action_event) {
            this.action_event = action_event;
        }

        public String getRequest_id() {
            return request_id;
        }

        public void setRequest_id(String request_id) {
            this.request_id = request_id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }

    /**
     * Static nested holder for the profile record. Every field is a String except four declared as
     * Object, and nothing here parses or validates any value.
     */
    public static class DataBean {
        /**
         * id : 606
         * user_id : 11876
         * zctel : null
         * fr :
         * xk :
         * zz_number :
         * dateline : null
         * checks : 1
         * code_validity_start : null
         * code_validity_end : null
         * zz_validity_start : null
         * zz_validity_end : null
         * doorhead_img : null
         * zsfz : /data/upload/image/20190407/20190407161157_77720.jpeg
         * fsfz : /data/upload/image/20190407/20190407161207_98588.jpg
         * id_card :
         * mobile :
         * is_distribution : -1
         * is_medical_distribution : -1
         * company :
         * province : 北京
         * city : 北京市
         * district : 市辖区
         * address :
         * zhizhao : /data/upload/image/20190407/20190407161215_52461.jpg
         * brank_permit : /data/upload/image/20190407/20190407161220_63371.jpg
         * medical : /data/upload/image/20190407/20190407161236_51421.jpg
         * medical_end_time : 1556513394
         * is_medical : 1
         * is_medicals : 1
         * tyc_companyid : null
         * reg_num : null
         * ocr_name : null
         * ocr_date : null
         * update_time : 1554624114
         * region : 华北各省
         * yyzzsn :
         * code_sn :
         */

        private String id;
        /**
         * Ids and other numeric-looking values are Strings, so compare them with equals, not ==.
         * Two equal ids read from separate responses need not be the same object.
         */
        private String user_id;
        private String zctel;
        private String fr;
        private String xk;
        private String zz_number;
        private String dateline;
        /**
         * The sample value is a single digit stored as text. Comparing with
         * "1".equals(getChecks()) avoids the NumberFormatException that parsing would throw on an
         * empty or null value.
         */
        private String checks;
        private String code_validity_start;
        private String code_validity_end;
        private String zz_validity_start;
        private String zz_validity_end;
        private String doorhead_img;
        /**
         * zsfz, fsfz, zhizhao, brank_permit and medical hold image paths as sent. The sample paths
         * are relative, with no scheme or host, so a base must be joined before they can be
         * loaded.
         */
        private String zsfz;
        private String fsfz;
        private String id_card;
        private String mobile;
        /**
         * The sample has a negative value here while is_medical holds 1, so these flags are not
         * limited to 0 and 1. Keep them as Strings and compare exact values.
         */
        private String is_distribution;
        private String is_medical_distribution;
        private String company;
        private String province;
        private String city;
        private String district;
        private String address;
        private String zhizhao;
        private String brank_permit;
        private String medical;
        /**
         * Numeric in the sample, like update_time, but stored as a String; this class does no
         * conversion.
         */
        private String medical_end_time;
        private String is_medical;
        private String is_medicals;
        /**
         * The four Object fields take any JSON value. Under Gson's default handling a string
         * becomes String, a number becomes Double, an object becomes a map and null stays null, so
         * check the type before casting.
         */
        private Object tyc_companyid;
        private Object reg_num;
        private Object ocr_name;
        private Object ocr_date;
        private String update_time;
        /**
         * Plain text. Nothing here links it to province, city or district, so changing one does
         * not change the others.
         */
        private String region;
        private String yyzzsn;
        private String code_sn;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getZctel() {
            return zctel;
        }

        public void setZctel(String zctel) {
            this.zctel = zctel;
        }

        public String getFr() {
            return fr;
        }

        public void setFr(String fr) {
            this.fr = fr;
        }

        public String getXk() {
            return xk;
        }

        public void setXk(String xk) {
            this.xk = xk;
        }

        public String getZz_number() {
            return zz_number;
        }

        public void setZz_number(String zz_number) {
            this.zz_number = zz_number;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getChecks() {
            return checks;
        }

        public void setChecks(String checks) {
            this.checks = checks;
        }

        public String getCode_validity_start() {
            return code_validity_start;
        }

        public void setCode_validity_start(String code_validity_start) {
            this.code_validity_start = code_validity_start;
        }

        public String getCode_validity_end() {
            return code_validity_end;
        }

        public void setCode_validity_end(String code_validity_end) {
            this.code_validity_end = code_validity_end;
        }

        public String getZz_validity_start() {
            return zz_validity_start;
        }

        public void setZz_validity_start(String zz_validity_start) {
            this.zz_validity_start = zz_validity_start;
        }

        public String getZz_validity_end() {
            return zz_validity_end;
        }

        public void setZz_validity_end(String zz_validity_end) {
            this.zz_validity_end = zz_validity_end;
        }

        public String getDoorhead_img() {
            return doorhead_img;
        }

        public void setDoorhead_img(String doorhead_img) {
            this.doorhead_img = doorhead_img;
        }

        public String getZsfz() {
            return zsfz;
        }

        public void setZsfz(String zsfz) {
            this.zsfz = zsfz;
        }

        public String getFsfz() {
            return fsfz;
        }

        public void setFsfz(String fsfz) {
            this.fsfz = fsfz;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIs_distribution() {
            return is_distribution;
        }

        public void setIs_distribution(String is_distribution) {
            this.is_distribution = is_distribution;
        }

        public String getIs_medical_distribution() {
            return is_medical_distribution;
        }

        public void setIs_medical_distribution(String is_medical_distribution) {
            this.is_medical_distribution = is_medical_distribution;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getZhizhao() {
            return zhizhao;
        }

        public void setZhizhao(String zhizhao) {
            this.zhizhao = zhizhao;
        }

        public String getBrank_permit() {
            return brank_permit;
        }

        public void setBrank_permit(String brank_permit) {
            this.brank_permit = brank_permit;
        }

        public String getMedical() {
            return medical;
        }

        public void setMedical(String medical) {
            this.medical = medical;
        }

        public String getMedical_end_time() {
            return medical_end_time;
        }

        public void setMedical_end_time(String medical_end_time) {
            this.medical_end_time = medical_end_time;
        }

        public String getIs_medical() {
            return is_medical;
        }

        public void setIs_medical(String is_medical) {
            this.is_medical = is_medical;
        }

        public String getIs_medicals() {
            return is_medicals;
        }

        public void setIs_medicals(String is_medicals) {
            this.is_medicals = is_medicals;
        }

        public Object getTyc_companyid() {
            return tyc_companyid;
        }

        public void setTyc_companyid(Object tyc_companyid) {
            this.tyc_companyid = tyc_companyid;
        }

        public Object getReg_num() {
            return reg_num;
        }

        public void setReg_num(Object reg_num) {
            this.reg_num = reg_num;
        }

        public Object getOcr_name() {
            return ocr_name;
        }

        public void setOcr_name(Object ocr_name) {
            this.ocr_name = ocr_name;
        }

        public Object getOcr_date() {
            return ocr_date;
        }

        public void setOcr_date(Object ocr_date) {
            this.ocr_date = ocr_date;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getYyzzsn() {
            return yyzzsn;
        }

        public void setYyzzsn(String yyzzsn) {
            this.yyzzsn = yyzzsn;
        }

        public String getCode_sn() {
            return code_sn;
        }

        /**
         * Plain assignment like every setter in this class: no trimming and no null check, so an
         * empty string and null are stored as given and stay distinct.
         */
        public void setCode_sn(String code_sn) {
            this.code_sn = code_sn;
        }
    }
}
