/*
 * Describes, for Gson, the JSON of a response made of an envelope, a large data record and a
 * parameter block of choice lists. The envelope holds a text message, an int status, a DataBean
 * and a ParameterBean. DataBean is a mostly-String record whose extend_param holds an ExtendBean.
 * ExtendBean repeats many values twice: as flat prefixed keys, and again as small nested objects
 * that share one TimeBean validity shape. No class does any work beyond its getters and setters,
 * apart from DataBean.toString. No field has an initializer, so any key the JSON omits leaves its
 * field null, or 0 for the int fields.
 */
package com.quarira.jingkuapp.mvp.view.activity.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope. Callers reach the nested records through getData and getParameter. Either
 * can return null when its key is missing or is JSON null, so check each step before chaining a
 * call such as getData().getExtend_param().
 */
public class OpenAccountBean {

    /**
     * The response text is stored exactly as received, and is null when the key is absent.
     */
    private String info;
    /**
     * Primitive int, so a missing status key leaves 0, which cannot be told apart from an explicit
     * 0. This is separate from DataBean.status, which is a String read one level deeper.
     */
    private int status;
    private DataBean data;
    /**
     * The annotation pins the JSON key to "parameter", so the Java field can be renamed without
     * changing what Gson reads or writes.
     */
    @SerializedName("parameter")
    private ParameterBean parameter;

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

    public ParameterBean getParameter() {
        return parameter;
    }

    public void setParameter(ParameterBean parameter) {
        this.parameter = parameter;
    }

    /**
     * Static nested record for the "data" object. Every field except extendsX, is_name and
     * extend_param is a String, so numbers and dates arrive as unparsed text. Under Gson's default
     * naming, each un-annotated field name is also its JSON key. Renaming such a field makes Gson
     * look for a different key, and the field silently stays null.
     */
    public static class DataBean {

        private String id;
        private String user_id;
        private String out_request_no;
        private String type;
        private String organization_type;
        private String b_name;
        private String license_number;
        /**
         * license_copy, license_copy_media and, further down, license_copy_ are three independent
         * fields bound to three distinct keys. Nothing here copies one into another, and the same
         * holds for the id_copy and id_national families.
         */
        private String license_copy;
        private String license_copy_media;
        private String company_name;
        private String company_address;
        /**
         * b_valid_time sits beside b_id_start and b_id_end with no link between them, and setting
         * one leaves the others unchanged. The same is true of valid_time next to id_start, id_end
         * and id_end_yj.
         */
        private String b_valid_time;
        private String id_number;
        private String id_copy;
        private String id_copy_media;
        private String id_national;
        private String id_national_media;
        private String id_name;
        private String valid_time;
        private String mobile;
        private String email;
        private String bank_code;
        private String bank_mobile;
        private String bank_type;
        private String bank_name;
        private String bank_branch_code;
        private String sub_bank;
        private String bank_acct_no;
        /**
         * This status is a String, unlike the envelope's int status. A check such as
         * "1".equals(getStatus()) works directly, while comparing it with an int would need
         * parsing first.
         */
        private String status;
        /**
         * extends is a Java keyword and cannot name a field. The field is therefore called
         * extendsX, and the annotation maps it back to the JSON key "extends".
         */
        @SerializedName("extends")
        private Object extendsX;
        /**
         * Stored as received text. Nothing in this class reads it or ties it to status.
         */
        private String errmsg;
        private String cus_id;
        private String rel_acct_no;
        private String balance_acct_id;
        private String settle_acct_id;
        private String application_id;
        /**
         * The balance is kept as text. Gson's String adapter also accepts a JSON number here and
         * stores its text, so 12.5 becomes "12.5". Any arithmetic must parse it first, for example
         * with new BigDecimal(getBalance()), and a null or non-numeric value fails at that parse
         * step rather than while the JSON is read.
         */
        private String balance;
        private String b_id_start;
        private String b_id_end;
        private String id_start;
        private String id_end;
        /**
         * id_end_yj is left out of toString, so logging a DataBean does not show it.
         */
        private String id_end_yj;
        private String bank_mobile_code;
        /**
         * The trailing-underscore names are distinct JSON keys from license_copy, id_copy and
         * id_national, and their accessors keep the underscore, as in getLicense_copy_.
         */
        private String license_copy_;
        private String id_copy_;
        private String id_national_;
        /**
         * ExtendBean declares fields for these same four JSON keys one level deeper. The two sets
         * are filled from different objects and are never synchronised, and none of these four
         * appears in toString.
         */
        private String organization_cert_copy;
        private String tax_registration_cert_copy;
        private String beneficiary_id_card_copy;
        private String beneficiary_id_card_national;
        /**
         * Primitive int, so an absent is_name key yields 0. Gson also reads a numeric string such
         * as "1" into it, but a non-numeric string makes the whole parse fail with an exception.
         */
        private int is_name;
        /**
         * Filled from the "extend_param" key. If that key holds anything other than a JSON object
         * or null, such as a string or an array, Gson cannot bind it and the entire DataBean parse
         * fails.
         */
        private ExtendBean extend_param;

        public String getLicense_copy_() {
            return license_copy_;
        }

        /**
         * Setters throughout these classes only assign. They accept null and any text, so any
         * validation must happen before they are called.
         */
        public void setLicense_copy_(String license_copy_) {
            this.license_copy_ = license_copy_;
        }

        public String getId_copy_() {
            return id_copy_;
        }

        public void setId_copy_(String id_copy_) {
            this.id_copy_ = id_copy_;
        }

        public String getId_national_() {
            return id_national_;
        }

        public void setId_national_(String id_national_) {
            this.id_national_ = id_national_;
        }

        public String getBank_mobile_code() {
            return bank_mobile_code;
        }

        public void setBank_mobile_code(String bank_mobile_code) {
            this.bank_mobile_code = bank_mobile_code;
        }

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

        public String getOut_request_no() {
            return out_request_no;
        }

        public void setOut_request_no(String out_request_no) {
            this.out_request_no = out_request_no;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrganization_type() {
            return organization_type;
        }

        public void setOrganization_type(String organization_type) {
            this.organization_type = organization_type;
        }

        public String getB_name() {
            return b_name;
        }

        public void setB_name(String b_name) {
            this.b_name = b_name;
        }

        public String getLicense_number() {
            return license_number;
        }

        public void setLicense_number(String license_number) {
            this.license_number = license_number;
        }

        public String getLicense_copy() {
            return license_copy;
        }

        public void setLicense_copy(String license_copy) {
            this.license_copy = license_copy;
        }

        public String getLicense_copy_media() {
            return license_copy_media;
        }

        public void setLicense_copy_media(String license_copy_media) {
            this.license_copy_media = license_copy_media;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public String getB_valid_time() {
            return b_valid_time;
        }

        public void setB_valid_time(String b_valid_time) {
            this.b_valid_time = b_valid_time;
        }

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public String getId_copy() {
            return id_copy;
        }

        public void setId_copy(String id_copy) {
            this.id_copy = id_copy;
        }

        public String getId_copy_media() {
            return id_copy_media;
        }

        public void setId_copy_media(String id_copy_media) {
            this.id_copy_media = id_copy_media;
        }

        public String getId_national() {
            return id_national;
        }

        public void setId_national(String id_national) {
            this.id_national = id_national;
        }

        public String getId_national_media() {
            return id_national_media;
        }

        public void setId_national_media(String id_national_media) {
            this.id_national_media = id_national_media;
        }

        public String getId_name() {
            return id_name;
        }

        public void setId_name(String id_name) {
            this.id_name = id_name;
        }

        public String getValid_time() {
            return valid_time;
        }

        public void setValid_time(String valid_time) {
            this.valid_time = valid_time;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public String getBank_mobile() {
            return bank_mobile;
        }

        public void setBank_mobile(String bank_mobile) {
            this.bank_mobile = bank_mobile;
        }

        public String getBank_type() {
            return bank_type;
        }

        public void setBank_type(String bank_type) {
            this.bank_type = bank_type;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_branch_code() {
            return bank_branch_code;
        }

        public void setBank_branch_code(String bank_branch_code) {
            this.bank_branch_code = bank_branch_code;
        }

        public String getSub_bank() {
            return sub_bank;
        }

        public void setSub_bank(String sub_bank) {
            this.sub_bank = sub_bank;
        }

        public String getBank_acct_no() {
            return bank_acct_no;
        }

        public void setBank_acct_no(String bank_acct_no) {
            this.bank_acct_no = bank_acct_no;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns whatever Gson built for the untyped "extends" value. With Gson's usual Object
         * handling, a JSON object becomes a Map, an array a List, a number a Double and a string a
         * String. Callers must check the runtime type before casting.
         */
        public Object getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(Object extendsX) {
            this.extendsX = extendsX;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }

        public String getCus_id() {
            return cus_id;
        }

        public void setCus_id(String cus_id) {
            this.cus_id = cus_id;
        }

        public String getRel_acct_no() {
            return rel_acct_no;
        }

        public void setRel_acct_no(String rel_acct_no) {
            this.rel_acct_no = rel_acct_no;
        }

        public String getBalance_acct_id() {
            return balance_acct_id;
        }

        public void setBalance_acct_id(String balance_acct_id) {
            this.balance_acct_id = balance_acct_id;
        }

        public String getSettle_acct_id() {
            return settle_acct_id;
        }

        public void setSettle_acct_id(String settle_acct_id) {
            this.settle_acct_id = settle_acct_id;
        }

        public String getApplication_id() {
            return application_id;
        }

        public void setApplication_id(String application_id) {
            this.application_id = application_id;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getB_id_start() {
            return b_id_start;
        }

        public void setB_id_start(String b_id_start) {
            this.b_id_start = b_id_start;
        }

        public String getB_id_end() {
            return b_id_end;
        }

        public void setB_id_end(String b_id_end) {
            this.b_id_end = b_id_end;
        }

        public String getId_start() {
            return id_start;
        }

        public void setId_start(String id_start) {
            this.id_start = id_start;
        }

        public String getId_end() {
            return id_end;
        }

        public void setId_end(String id_end) {
            this.id_end = id_end;
        }

        /**
         * Builds a one-line dump, wrapping every String field in single quotes. A null field
         * prints as 'null', the same as the literal text null. extendsX is printed unquoted
         * through its own toString. is_name, extend_param, id_end_yj, organization_cert_copy,
         * tax_registration_cert_copy, beneficiary_id_card_copy and beneficiary_id_card_national
         * are not included.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", out_request_no='" + out_request_no + '\'' +
                    ", type='" + type + '\'' +
                    ", organization_type='" + organization_type + '\'' +
                    ", b_name='" + b_name + '\'' +
                    ", license_number='" + license_number + '\'' +
                    ", license_copy='" + license_copy + '\'' +
                    ", license_copy_media='" + license_copy_media + '\'' +
                    ", company_name='" + company_name + '\'' +
                    ", company_address='" + company_address + '\'' +
                    ", b_valid_time='" + b_valid_time + '\'' +
                    ", id_number='" + id_number + '\'' +
                    ", id_copy='" + id_copy + '\'' +
                    ", id_copy_media='" + id_copy_media + '\'' +
                    ", id_national='" + id_national + '\'' +
                    ", id_national_media='" + id_national_media + '\'' +
                    ", id_name='" + id_name + '\'' +
                    ", valid_time='" + valid_time + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", email='" + email + '\'' +
                    ", bank_code='" + bank_code + '\'' +
                    ", bank_mobile='" + bank_mobile + '\'' +
                    ", bank_type='" + bank_type + '\'' +
                    ", bank_name='" + bank_name + '\'' +
                    ", bank_branch_code='" + bank_branch_code + '\'' +
                    ", sub_bank='" + sub_bank + '\'' +
                    ", bank_acct_no='" + bank_acct_no + '\'' +
                    ", status='" + status + '\'' +
                    ", extendsX=" + extendsX +
                    ", errmsg='" + errmsg + '\'' +
                    ", cus_id='" + cus_id + '\'' +
                    ", rel_acct_no='" + rel_acct_no + '\'' +
                    ", balance_acct_id='" + balance_acct_id + '\'' +
                    ", settle_acct_id='" + settle_acct_id + '\'' +
                    ", application_id='" + application_id + '\'' +
                    ", balance='" + balance + '\'' +
                    ", b_id_start='" + b_id_start + '\'' +
                    ", b_id_end='" + b_id_end + '\'' +
                    ", id_start='" + id_start + '\'' +
                    ", id_end='" + id_end + '\'' +
                    ", bank_mobile_code='" + bank_mobile_code + '\'' +
                    ", license_copy_='" + license_copy_ + '\'' +
                    ", id_copy_='" + id_copy_ + '\'' +
                    ", id_national_='" + id_national_ + '\'' +
                    '}';
        }

        /**
         * Returns the held ExtendBean instance itself, or null when the key was missing. Changes
         * made through it are therefore seen by every holder of this DataBean.
         */
        public ExtendBean getExtend_param() {
            return extend_param;
        }

        public void setExtend_param(ExtendBean extend_param) {
            this.extend_param = extend_param;
        }

        /**
         * Reads the DataBean-level value only. ExtendBean.getOrganizationCertCopy reads the field
         * for the same key one level deeper, and the two may differ.
         */
        public String getOrganization_cert_copy() {
            return organization_cert_copy;
        }

        public void setOrganization_cert_copy(String organization_cert_copy) {
            this.organization_cert_copy = organization_cert_copy;
        }

        public String getTax_registration_cert_copy() {
            return tax_registration_cert_copy;
        }

        public void setTax_registration_cert_copy(String tax_registration_cert_copy) {
            this.tax_registration_cert_copy = tax_registration_cert_copy;
        }

        public String getBeneficiary_id_card_copy() {
            return beneficiary_id_card_copy;
        }

        public void setBeneficiary_id_card_copy(String beneficiary_id_card_copy) {
            this.beneficiary_id_card_copy = beneficiary_id_card_copy;
        }

        public String getBeneficiary_id_card_national() {
            return beneficiary_id_card_national;
        }

        public void setBeneficiary_id_card_national(String beneficiary_id_card_national) {
            this.beneficiary_id_card_national = beneficiary_id_card_national;
        }

        /**
         * id_end_yj is a String here. In ExtendBean, the fields whose keys end in is_yj are
         * Boolean, while TimeBean.is_yj is again a String, so the same key suffix arrives as
         * different Java types depending on where it sits.
         */
        public String getId_end_yj() {
            return id_end_yj;
        }

        public void setId_end_yj(String id_end_yj) {
            this.id_end_yj = id_end_yj;
        }

        public int getIs_name() {
            return is_name;
        }

        public void setIs_name(int is_name) {
            this.is_name = is_name;
        }

        /**
         * Holds the "extend_param" object. Many values are declared twice: as flat fields keyed
         * with prefixes such as business_info_ or holding_company_, and inside nested objects such
         * as business_info or holding_company that use short keys like type. Gson fills whichever
         * shape the JSON contains. The shapes are independent, so code that writes one and later
         * reads the other must set both.
         */
        public static class ExtendBean {

            @SerializedName("beneficiary_id_card_type_name")
            private String beneficiaryIdCardTypeName;
            @SerializedName("beneficiary_id_card_type")
            private String beneficiaryIdCardType;
            @SerializedName("beneficiary_id_card_name")
            private String beneficiaryIdCardName;
            @SerializedName("beneficiary_id_card_number")
            private String beneficiaryIdCardNumber;
            @SerializedName("beneficiary_id_card_valid_time_start")
            private String beneficiaryIdCardValidTimeStart;
            @SerializedName("beneficiary_id_card_valid_time_end")
            private String beneficiaryIdCardValidTimeEnd;
            /**
             * Boolean wrapper rather than boolean, so a missing key stays null and must not be
             * unboxed directly. Boolean.TRUE.equals(getBeneficiaryIdCardValidTimeIsYj()) gives
             * false for both null and false.
             */
            @SerializedName("beneficiary_id_card_valid_time_is_yj")
            private Boolean beneficiaryIdCardValidTimeIsYj;
            /**
             * Un-annotated, so its JSON key is its own name, even though its accessors are called
             * getBeneficiaryIdCardCopy and setBeneficiaryIdCardCopy. Renaming the field would
             * change the key Gson looks for.
             */
            private String beneficiary_id_card_copy;
            @SerializedName("beneficiary_id_card_national")
            private String beneficiaryIdCardNational;
            /**
             * For the beneficiary, organization and tax prefixes, the copy, _url and _url_http
             * keys are separate fields. Nothing here derives one from another, so each must come
             * from the JSON or be set explicitly.
             */
            @SerializedName("beneficiary_id_card_copy_url")
            private String beneficiaryIdCardCopyUrl;
            @SerializedName("beneficiary_id_card_national_url")
            private String beneficiaryIdCardNationalUrl;
            @SerializedName("beneficiary_id_card_copy_url_http")
            private String beneficiaryIdCardCopyUrlHttp;
            @SerializedName("beneficiary_id_card_national_url_http")
            private String beneficiaryIdCardNationalUrlHttp;
            /**
             * The flat certificate number and validity fields have a nested twin in
             * organization_cert, a CertBean whose number and valid_time come from other keys.
             * Reading one shape says nothing about the other.
             */
            @SerializedName("organization_cert_number")
            private String organizationCertNumber;
            @SerializedName("organization_cert_valid_time_start")
            private String organizationCertValidTimeStart;
            @SerializedName("organization_cert_valid_time_end")
            private String organizationCertValidTimeEnd;
            @SerializedName("organization_cert_valid_time_is_yj")
            private Boolean organizationCertValidTimeIsYj;
            private String organization_cert_copy;
            @SerializedName("organization_cert_copy_url")
            private String organizationCertCopyUrl;
            @SerializedName("organization_cert_copy_url_http")
            private String organizationCertCopyUrlHttp;
            /**
             * The flat tax number has a nested twin in tax_registration_cert.number. Each is
             * filled only from its own key.
             */
            @SerializedName("tax_registration_cert_number")
            private String taxRegistrationCertNumber;
            private String tax_registration_cert_copy;
            @SerializedName("tax_registration_cert_copy_url")
            private String taxRegistrationCertCopyUrl;
            @SerializedName("tax_registration_cert_copy_url_http")
            private String taxRegistrationCertCopyUrlHttp;
            /**
             * Flat counterpart of settle_acct.profession below. The two are filled from different
             * keys and stay independent, and settle_acct_profession_name is a third, separate
             * field.
             */
            private String settle_acct_profession;
            private String beneficiary_address;
            @SerializedName("business_info_type")
            private String businessInfoType;
            @SerializedName("business_info_type_name")
            private String businessInfoTypeName;
            @SerializedName("business_info_sub_type")
            private String businessInfoSubType;
            @SerializedName("business_info_sub_type_name")
            private String businessInfoSubTypeName;
            /**
             * These snake_case fields have camelCase accessors, such as getBusinessInfoEconomy for
             * business_info_economy. When tracing a JSON key, search by field name rather than
             * accessor name.
             */
            private String business_info_economy;
            private String business_info_economy_name;
            private String business_info_scale;
            private String business_info_scale_name;
            private String business_info_range;
            private String business_info_address;
            private String business_info_registered_capital;
            private String business_info_registered_tel;
            /**
             * work_address, gender and nationality keep snake_case names for both field and
             * accessor. gender_name and nationality_name are separate fields, so setting a code
             * does not update its _name partner.
             */
            private String work_address;
            private String gender;
            private String gender_name;
            private String nationality;
            private String nationality_name;
            @SerializedName("holding_company_type")
            private String holdingCompanyType;
            @SerializedName("holding_company_type_name")
            private String holdingCompanyTypeName;
            @SerializedName("holding_company_name")
            private String holdingCompanyName;
            @SerializedName("holding_company_license_number")
            private String holdingCompanyLicenseNumber;
            @SerializedName("holding_company_license_valid_time_start")
            private String holdingCompanyLicenseValidTimeStart;
            @SerializedName("holding_company_license_valid_time_end")
            private String holdingCompanyLicenseValidTimeEnd;
            /**
             * Another nullable Boolean. The nested holding_company.license_valid_time.is_yj is a
             * String from a different key, so the two can disagree.
             */
            @SerializedName("holding_company_license_valid_time_is_yj")
            private Boolean holdingCompanyLicenseValidTimeIsYj;
            @SerializedName("holding_company_license_type")
            private String holdingCompanyLicenseType;
            @SerializedName("holding_company_license_type_name")
            private String holdingCompanyLicenseTypeName;
            /**
             * Flat card type. The nested legal_person_id_card object carries a type of its own
             * under a different key, and the two are not linked.
             */
            @SerializedName("legal_person_id_card_type")
            private String legalPersonIdCardType;
            private String settle_acct_profession_name;
            /**
             * Nested shapes keyed by these field names. Each is null when its key is missing, so a
             * chain like getOrganization_cert().getValid_time().getEnd() needs both
             * getOrganization_cert() and getValid_time() checked first.
             */
            private SettleBean settle_acct;
            private CertBean organization_cert;
            private TaxBean tax_registration_cert;
            private BusinessBean business_info;
            private HoldingBean holding_company;
            private LegalBean legal_person_id_card;
            private BeneficiaryBean beneficiary_id_card;

            /**
             * Accessors in this block are named after the snake_case fields they expose, unlike
             * most of the camelCase accessors that follow.
             */
            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getWork_address() {
                return work_address;
            }

            public void setWork_address(String work_address) {
                this.work_address = work_address;
            }

            public SettleBean getSettle_acct() {
                return settle_acct;
            }

            public void setSettle_acct(SettleBean settle_acct) {
                this.settle_acct = settle_acct;
            }

            public String getBeneficiary_address() {
                return beneficiary_address;
            }

            public void setBeneficiary_address(String beneficiary_address) {
                this.beneficiary_address = beneficiary_address;
            }

            public CertBean getOrganization_cert() {
                return organization_cert;
            }

            public void setOrganization_cert(CertBean organization_cert) {
                this.organization_cert = organization_cert;
            }

            public TaxBean getTax_registration_cert() {
                return tax_registration_cert;
            }

            public void setTax_registration_cert(TaxBean tax_registration_cert) {
                this.tax_registration_cert = tax_registration_cert;
            }

            public BusinessBean getBusiness_info() {
                return business_info;
            }

            public void setBusiness_info(BusinessBean business_info) {
                this.business_info = business_info;
            }

            public HoldingBean getHolding_company() {
                return holding_company;
            }

            public void setHolding_company(HoldingBean holding_company) {
                this.holding_company = holding_company;
            }

            public LegalBean getLegal_person_id_card() {
                return legal_person_id_card;
            }

            public void setLegal_person_id_card(LegalBean legal_person_id_card) {
                this.legal_person_id_card = legal_person_id_card;
            }

            public BeneficiaryBean getBeneficiary_id_card() {
                return beneficiary_id_card;
            }

            public void setBeneficiary_id_card(BeneficiaryBean beneficiary_id_card) {
                this.beneficiary_id_card = beneficiary_id_card;
            }

            public String getBeneficiaryIdCardName() {
                return beneficiaryIdCardName;
            }

            public void setBeneficiaryIdCardName(String beneficiaryIdCardName) {
                this.beneficiaryIdCardName = beneficiaryIdCardName;
            }

            public String getBeneficiaryIdCardNumber() {
                return beneficiaryIdCardNumber;
            }

            public void setBeneficiaryIdCardNumber(String beneficiaryIdCardNumber) {
                this.beneficiaryIdCardNumber = beneficiaryIdCardNumber;
            }

            public String getBeneficiaryIdCardType() {
                return beneficiaryIdCardType;
            }

            public void setBeneficiaryIdCardType(String beneficiaryIdCardType) {
                this.beneficiaryIdCardType = beneficiaryIdCardType;
            }

            public String getBeneficiaryIdCardValidTimeStart() {
                return beneficiaryIdCardValidTimeStart;
            }

            public void setBeneficiaryIdCardValidTimeStart(String beneficiaryIdCardValidTimeStart) {
                this.beneficiaryIdCardValidTimeStart = beneficiaryIdCardValidTimeStart;
            }

            public String getBeneficiaryIdCardValidTimeEnd() {
                return beneficiaryIdCardValidTimeEnd;
            }

            public void setBeneficiaryIdCardValidTimeEnd(String beneficiaryIdCardValidTimeEnd) {
                this.beneficiaryIdCardValidTimeEnd = beneficiaryIdCardValidTimeEnd;
            }

            public Boolean getBeneficiaryIdCardValidTimeIsYj() {
                return beneficiaryIdCardValidTimeIsYj;
            }

            public void setBeneficiaryIdCardValidTimeIsYj(Boolean beneficiaryIdCardValidTimeIsYj) {
                this.beneficiaryIdCardValidTimeIsYj = beneficiaryIdCardValidTimeIsYj;
            }

            public String getBeneficiaryIdCardCopyUrl() {
                return beneficiaryIdCardCopyUrl;
            }

            public void setBeneficiaryIdCardCopyUrl(String beneficiaryIdCardCopyUrl) {
                this.beneficiaryIdCardCopyUrl = beneficiaryIdCardCopyUrl;
            }

            /**
             * Reads beneficiary_id_card_copy only. The similarly named getBeneficiaryIdCardCopyUrl
             * and getBeneficiaryIdCardCopyUrlHttp read different fields bound to different keys.
             */
            public String getBeneficiaryIdCardCopy() {
                return beneficiary_id_card_copy;
            }

            public void setBeneficiaryIdCardCopy(String beneficiaryIdCardCopy) {
                this.beneficiary_id_card_copy = beneficiaryIdCardCopy;
            }

            public String getBeneficiaryIdCardNationalUrl() {
                return beneficiaryIdCardNationalUrl;
            }

            public void setBeneficiaryIdCardNationalUrl(String beneficiaryIdCardNationalUrl) {
                this.beneficiaryIdCardNationalUrl = beneficiaryIdCardNationalUrl;
            }

            public String getBeneficiaryIdCardNational() {
                return beneficiaryIdCardNational;
            }

            public void setBeneficiaryIdCardNational(String beneficiaryIdCardNational) {
                this.beneficiaryIdCardNational = beneficiaryIdCardNational;
            }

            public String getBeneficiaryIdCardCopyUrlHttp() {
                return beneficiaryIdCardCopyUrlHttp;
            }

            public void setBeneficiaryIdCardCopyUrlHttp(String beneficiaryIdCardCopyUrlHttp) {
                this.beneficiaryIdCardCopyUrlHttp = beneficiaryIdCardCopyUrlHttp;
            }

            public String getBeneficiaryIdCardNationalUrlHttp() {
                return beneficiaryIdCardNationalUrlHttp;
            }

            public void setBeneficiaryIdCardNationalUrlHttp(String beneficiaryIdCardNationalUrlHttp) {
                this.beneficiaryIdCardNationalUrlHttp = beneficiaryIdCardNationalUrlHttp;
            }

            /**
             * Reads business_info_address. getBusiness_info().getAddress() comes from a different
             * key, and may be null while this one is set.
             */
            public String getBusinessInfoAddress() {
                return business_info_address;
            }

            public void setBusinessInfoAddress(String businessInfoAddress) {
                this.business_info_address = businessInfoAddress;
            }

            public String getBusinessInfoEconomy() {
                return business_info_economy;
            }

            public void setBusinessInfoEconomy(String businessInfoEconomy) {
                this.business_info_economy = businessInfoEconomy;
            }

            public String getBusinessInfoRange() {
                return business_info_range;
            }

            public void setBusinessInfoRange(String businessInfoRange) {
                this.business_info_range = businessInfoRange;
            }

            public String getBusinessInfoRegisteredCapital() {
                return business_info_registered_capital;
            }

            public void setBusinessInfoRegisteredCapital(String businessInfoRegisteredCapital) {
                this.business_info_registered_capital = businessInfoRegisteredCapital;
            }

            public String getBusinessInfoRegisteredTel() {
                return business_info_registered_tel;
            }

            public void setBusinessInfoRegisteredTel(String businessInfoRegisteredTel) {
                this.business_info_registered_tel = businessInfoRegisteredTel;
            }

            public String getBusinessInfoScale() {
                return business_info_scale;
            }

            public void setBusinessInfoScale(String businessInfoScale) {
                this.business_info_scale = businessInfoScale;
            }

            public String getBusinessInfoSubType() {
                return businessInfoSubType;
            }

            public void setBusinessInfoSubType(String businessInfoSubType) {
                this.businessInfoSubType = businessInfoSubType;
            }

            public String getBusinessInfoType() {
                return businessInfoType;
            }

            public void setBusinessInfoType(String businessInfoType) {
                this.businessInfoType = businessInfoType;
            }

            public String getHoldingCompanyLicenseNumber() {
                return holdingCompanyLicenseNumber;
            }

            public void setHoldingCompanyLicenseNumber(String holdingCompanyLicenseNumber) {
                this.holdingCompanyLicenseNumber = holdingCompanyLicenseNumber;
            }

            public String getHoldingCompanyLicenseType() {
                return holdingCompanyLicenseType;
            }

            public void setHoldingCompanyLicenseType(String holdingCompanyLicenseType) {
                this.holdingCompanyLicenseType = holdingCompanyLicenseType;
            }

            public String getHoldingCompanyLicenseValidTimeStart() {
                return holdingCompanyLicenseValidTimeStart;
            }

            public void setHoldingCompanyLicenseValidTimeStart(String holdingCompanyLicenseValidTimeStart) {
                this.holdingCompanyLicenseValidTimeStart = holdingCompanyLicenseValidTimeStart;
            }

            public String getHoldingCompanyLicenseValidTimeEnd() {
                return holdingCompanyLicenseValidTimeEnd;
            }

            public void setHoldingCompanyLicenseValidTimeEnd(String holdingCompanyLicenseValidTimeEnd) {
                this.holdingCompanyLicenseValidTimeEnd = holdingCompanyLicenseValidTimeEnd;
            }

            /**
             * Returns the nullable Boolean as is. Writing if
             * (getHoldingCompanyLicenseValidTimeIsYj()) throws NullPointerException when the key
             * was absent.
             */
            public Boolean getHoldingCompanyLicenseValidTimeIsYj() {
                return holdingCompanyLicenseValidTimeIsYj;
            }

            public void setHoldingCompanyLicenseValidTimeIsYj(Boolean holdingCompanyLicenseValidTimeIsYj) {
                this.holdingCompanyLicenseValidTimeIsYj = holdingCompanyLicenseValidTimeIsYj;
            }

            public String getHoldingCompanyName() {
                return holdingCompanyName;
            }

            public void setHoldingCompanyName(String holdingCompanyName) {
                this.holdingCompanyName = holdingCompanyName;
            }

            public String getHoldingCompanyType() {
                return holdingCompanyType;
            }

            public void setHoldingCompanyType(String holdingCompanyType) {
                this.holdingCompanyType = holdingCompanyType;
            }

            public String getLegalPersonIdCardType() {
                return legalPersonIdCardType;
            }

            public void setLegalPersonIdCardType(String legalPersonIdCardType) {
                this.legalPersonIdCardType = legalPersonIdCardType;
            }

            public String getOrganizationCertNumber() {
                return organizationCertNumber;
            }

            public void setOrganizationCertNumber(String organizationCertNumber) {
                this.organizationCertNumber = organizationCertNumber;
            }

            public String getOrganizationCertValidTimeStart() {
                return organizationCertValidTimeStart;
            }

            public void setOrganizationCertValidTimeStart(String organizationCertValidTimeStart) {
                this.organizationCertValidTimeStart = organizationCertValidTimeStart;
            }

            public String getOrganizationCertValidTimeEnd() {
                return organizationCertValidTimeEnd;
            }

            public void setOrganizationCertValidTimeEnd(String organizationCertValidTimeEnd) {
                this.organizationCertValidTimeEnd = organizationCertValidTimeEnd;
            }

            public Boolean getOrganizationCertValidTimeIsYj() {
                return organizationCertValidTimeIsYj;
            }

            public void setOrganizationCertValidTimeIsYj(Boolean organizationCertValidTimeIsYj) {
                this.organizationCertValidTimeIsYj = organizationCertValidTimeIsYj;
            }

            public String getOrganizationCertCopyUrl() {
                return organizationCertCopyUrl;
            }

            public void setOrganizationCertCopyUrl(String organizationCertCopyUrl) {
                this.organizationCertCopyUrl = organizationCertCopyUrl;
            }

            /**
             * Reads ExtendBean's own organization_cert_copy. DataBean.getOrganization_cert_copy
             * reads the same key from the outer object and is never copied here.
             */
            public String getOrganizationCertCopy() {
                return organization_cert_copy;
            }

            public void setOrganizationCertCopy(String organizationCertCopy) {
                this.organization_cert_copy = organizationCertCopy;
            }

            public String getOrganizationCertCopyUrlHttp() {
                return organizationCertCopyUrlHttp;
            }

            public void setOrganizationCertCopyUrlHttp(String organizationCertCopyUrlHttp) {
                this.organizationCertCopyUrlHttp = organizationCertCopyUrlHttp;
            }

            public String getTaxRegistrationCertNumber() {
                return taxRegistrationCertNumber;
            }

            public void setTaxRegistrationCertNumber(String taxRegistrationCertNumber) {
                this.taxRegistrationCertNumber = taxRegistrationCertNumber;
            }

            public String getTaxRegistrationCertCopyUrl() {
                return taxRegistrationCertCopyUrl;
            }

            public void setTaxRegistrationCertCopyUrl(String taxRegistrationCertCopyUrl) {
                this.taxRegistrationCertCopyUrl = taxRegistrationCertCopyUrl;
            }

            public String getTaxRegistrationCertCopy() {
                return tax_registration_cert_copy;
            }

            public void setTaxRegistrationCertCopy(String taxRegistrationCertCopy) {
                this.tax_registration_cert_copy = taxRegistrationCertCopy;
            }

            public String getTaxRegistrationCertCopyUrlHttp() {
                return taxRegistrationCertCopyUrlHttp;
            }

            public void setTaxRegistrationCertCopyUrlHttp(String taxRegistrationCertCopyUrlHttp) {
                this.taxRegistrationCertCopyUrlHttp = taxRegistrationCertCopyUrlHttp;
            }

            public String getSettle_acct_profession() {
                return settle_acct_profession;
            }

            public void setSettle_acct_profession(String settle_acct_profession) {
                this.settle_acct_profession = settle_acct_profession;
            }

            public String getBeneficiaryIdCardTypeName() {
                return beneficiaryIdCardTypeName;
            }

            public void setBeneficiaryIdCardTypeName(String beneficiaryIdCardTypeName) {
                this.beneficiaryIdCardTypeName = beneficiaryIdCardTypeName;
            }

            public String getBusinessInfoEconomyName() {
                return business_info_economy_name;
            }

            public void setBusinessInfoEconomyName(String businessInfoEconomyName) {
                this.business_info_economy_name = businessInfoEconomyName;
            }

            public String getBusinessInfoScaleName() {
                return business_info_scale_name;
            }

            public void setBusinessInfoScaleName(String businessInfoScaleName) {
                this.business_info_scale_name = businessInfoScaleName;
            }

            public String getBusinessInfoSubTypeName() {
                return businessInfoSubTypeName;
            }

            public void setBusinessInfoSubTypeName(String businessInfoSubTypeName) {
                this.businessInfoSubTypeName = businessInfoSubTypeName;
            }

            public String getBusinessInfoTypeName() {
                return businessInfoTypeName;
            }

            public void setBusinessInfoTypeName(String businessInfoTypeName) {
                this.businessInfoTypeName = businessInfoTypeName;
            }

            public String getHoldingCompanyLicenseTypeName() {
                return holdingCompanyLicenseTypeName;
            }

            public void setHoldingCompanyLicenseTypeName(String holdingCompanyLicenseTypeName) {
                this.holdingCompanyLicenseTypeName = holdingCompanyLicenseTypeName;
            }

            public String getHoldingCompanyTypeName() {
                return holdingCompanyTypeName;
            }

            public void setHoldingCompanyTypeName(String holdingCompanyTypeName) {
                this.holdingCompanyTypeName = holdingCompanyTypeName;
            }

            public String getNationality_name() {
                return nationality_name;
            }

            public void setNationality_name(String nationality_name) {
                this.nationality_name = nationality_name;
            }

            public String getGender_name() {
                return gender_name;
            }

            public void setGender_name(String gender_name) {
                this.gender_name = gender_name;
            }

            public String getSettle_acct_profession_name() {
                return settle_acct_profession_name;
            }

            public void setSettle_acct_profession_name(String settle_acct_profession_name) {
                this.settle_acct_profession_name = settle_acct_profession_name;
            }

            /**
             * Validity window reused by CertBean, HoldingBean and BeneficiaryBean under the keys
             * valid_time or license_valid_time. All three fields are Strings, so dates stay
             * unparsed and nothing checks that start comes before end.
             */
            public static class TimeBean {

                private String start;
                private String end;
                /**
                 * A String, unlike ExtendBean's Boolean is_yj fields. Gson's String adapter turns
                 * a JSON true into the text "true", so test it with "true".equals(getIs_yj())
                 * rather than expecting a Boolean.
                 */
                private String is_yj;

                public String getStart() {
                    return start;
                }

                public void setStart(String start) {
                    this.start = start;
                }

                public String getEnd() {
                    return end;
                }

                public void setEnd(String end) {
                    this.end = end;
                }

                public String getIs_yj() {
                    return is_yj;
                }

                public void setIs_yj(String is_yj) {
                    this.is_yj = is_yj;
                }
            }

            /**
             * Nested certificate shape: a number and a TimeBean. valid_time is null when its key
             * is absent, so check it before calling getStart or getEnd.
             */
            public static class CertBean {

                private String number;
                private TimeBean valid_time;

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public TimeBean getValid_time() {
                    return valid_time;
                }

                public void setValid_time(TimeBean valid_time) {
                    this.valid_time = valid_time;
                }
            }

            /**
             * Only the number is nested here. The tax copy field and its URL fields exist only as
             * flat ExtendBean fields.
             */
            public static class TaxBean {

                private String number;

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }
            }

            /**
             * Nested business_info object with short keys. Each field has a flat business_info_
             * counterpart in ExtendBean, but no values are copied between them. This shape has no
             * _name fields, so display names exist only among the flat fields.
             */
            public static class BusinessBean {

                private String type;
                private String sub_type;
                private String economy;
                private String scale;
                private String range;
                private String address;
                /**
                 * Capital and telephone are kept as text, so a value such as "100.00" keeps its
                 * exact formatting until a caller parses it.
                 */
                private String registered_capital;
                private String registered_tel;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getSub_type() {
                    return sub_type;
                }

                public void setSub_type(String sub_type) {
                    this.sub_type = sub_type;
                }

                public String getEconomy() {
                    return economy;
                }

                public void setEconomy(String economy) {
                    this.economy = economy;
                }

                public String getScale() {
                    return scale;
                }

                public void setScale(String scale) {
                    this.scale = scale;
                }

                public String getRange() {
                    return range;
                }

                public void setRange(String range) {
                    this.range = range;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getRegistered_capital() {
                    return registered_capital;
                }

                public void setRegistered_capital(String registered_capital) {
                    this.registered_capital = registered_capital;
                }

                public String getRegistered_tel() {
                    return registered_tel;
                }

                public void setRegistered_tel(String registered_tel) {
                    this.registered_tel = registered_tel;
                }
            }

            /**
             * Nested holding_company object. license_valid_time reuses TimeBean, so its is_yj is a
             * String, while the flat holdingCompanyLicenseValidTimeIsYj is a Boolean.
             */
            public static class HoldingBean {

                private String type;
                private String license_type;
                private String name;
                private String license_number;
                private TimeBean license_valid_time;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getLicense_type() {
                    return license_type;
                }

                public void setLicense_type(String license_type) {
                    this.license_type = license_type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLicense_number() {
                    return license_number;
                }

                public void setLicense_number(String license_number) {
                    this.license_number = license_number;
                }

                public TimeBean getLicense_valid_time() {
                    return license_valid_time;
                }

                public void setLicense_valid_time(TimeBean license_valid_time) {
                    this.license_valid_time = license_valid_time;
                }
            }

            /**
             * Carries only a type, as the nested twin of the flat legalPersonIdCardType.
             */
            public static class LegalBean {

                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Nested beneficiary_id_card object: name, type, number and a TimeBean. Copies, URLs
             * and the type name exist only among the flat fields of ExtendBean.
             */
            public static class BeneficiaryBean {

                private String name;
                private String type;
                private String number;
                private TimeBean valid_time;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public TimeBean getValid_time() {
                    return valid_time;
                }

                public void setValid_time(TimeBean valid_time) {
                    this.valid_time = valid_time;
                }
            }

            /**
             * Wraps a single profession string for the settle_acct key.
             */
            public static class SettleBean {

                private String profession;

                public String getProfession() {
                    return profession;
                }

                public void setProfession(String profession) {
                    this.profession = profession;
                }
            }

        }
    }

    /**
     * Maps the "parameter" object: a few scalars plus lists of choices. Every list is null, not
     * empty, when its key is missing, so iterate only after a null check. Most entry types pair an
     * Integer code with a title; EnterpriseSizeBean uses a String code, while IndustryBean and
     * OccupationBean carry id, code and name instead.
     */
    public static class ParameterBean {

        /**
         * Held as received text, with no link to the envelope's status or DataBean.status.
         */
        @SerializedName("state")
        private String state;
        /**
         * Boxed Integer, null when absent, so assigning it to an int without a check throws
         * NullPointerException. typeName is kept beside it, and nothing keeps the two consistent.
         */
        @SerializedName("type")
        private Integer type;
        @SerializedName("type_name")
        private String typeName;
        @SerializedName("industry")
        private List<IndustryBean> industry;
        /**
         * The element type is a wildcard, so Gson builds each element with its default Object
         * handling, which gives maps for JSON objects and Doubles for numbers. Callers must check
         * and cast each element.
         */
        @SerializedName("business_info_sub_type")
        private List<?> businessInfoSubType;
        @SerializedName("enterprise_component")
        private List<EnterpriseComponentBean> enterpriseComponent;
        @SerializedName("enterprise_size")
        private List<EnterpriseSizeBean> enterpriseSize;
        @SerializedName("holding_company_type")
        private List<HoldingCompanyTypeBean> holdingCompanyType;
        @SerializedName("holding_company_license_type")
        private List<HoldingCompanyLicenseTypeBean> holdingCompanyLicenseType;
        @SerializedName("legal_person_id_card_type")
        private List<LegalPersonIdCardTypeBean> legalPersonIdCardType;
        @SerializedName("nationality")
        private List<NationalityBean> nationality;
        @SerializedName("gender")
        private List<GenderBean> gender;
        @SerializedName("occupation")
        private List<OccupationBean> occupation;

        /**
         * Returns the stored list itself, so a caller that adds or removes entries changes this
         * bean's contents.
         */
        public List<IndustryBean> getIndustry() {
            return industry;
        }

        /**
         * Stores the given reference without copying or a null check, so later changes to the
         * caller's list show through getIndustry.
         */
        public void setIndustry(List<IndustryBean> industry) {
            this.industry = industry;
        }

        public List<?> getBusinessInfoSubType() {
            return businessInfoSubType;
        }

        public void setBusinessInfoSubType(List<?> businessInfoSubType) {
            this.businessInfoSubType = businessInfoSubType;
        }

        public List<EnterpriseComponentBean> getEnterpriseComponent() {
            return enterpriseComponent;
        }

        public void setEnterpriseComponent(List<EnterpriseComponentBean> enterpriseComponent) {
            this.enterpriseComponent = enterpriseComponent;
        }

        public List<EnterpriseSizeBean> getEnterpriseSize() {
            return enterpriseSize;
        }

        public void setEnterpriseSize(List<EnterpriseSizeBean> enterpriseSize) {
            this.enterpriseSize = enterpriseSize;
        }

        public List<HoldingCompanyTypeBean> getHoldingCompanyType() {
            return holdingCompanyType;
        }

        public void setHoldingCompanyType(List<HoldingCompanyTypeBean> holdingCompanyType) {
            this.holdingCompanyType = holdingCompanyType;
        }

        public List<HoldingCompanyLicenseTypeBean> getHoldingCompanyLicenseType() {
            return holdingCompanyLicenseType;
        }

        public void setHoldingCompanyLicenseType(List<HoldingCompanyLicenseTypeBean> holdingCompanyLicenseType) {
            this.holdingCompanyLicenseType = holdingCompanyLicenseType;
        }

        public List<LegalPersonIdCardTypeBean> getLegalPersonIdCardType() {
            return legalPersonIdCardType;
        }

        public void setLegalPersonIdCardType(List<LegalPersonIdCardTypeBean> legalPersonIdCardType) {
            this.legalPersonIdCardType = legalPersonIdCardType;
        }

        public List<NationalityBean> getNationality() {
            return nationality;
        }

        public void setNationality(List<NationalityBean> nationality) {
            this.nationality = nationality;
        }

        public List<GenderBean> getGender() {
            return gender;
        }

        public void setGender(List<GenderBean> gender) {
            this.gender = gender;
        }

        public List<OccupationBean> getOccupation() {
            return occupation;
        }

        public void setOccupation(List<OccupationBean> occupation) {
            this.occupation = occupation;
        }

        /**
         * Returns the raw text or null, with no default.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Industry entry whose id, code, name and parent are all Strings, so matching it against
         * another value uses String equals with no conversion.
         */
        public static class IndustryBean {

            /**
             * The annotation names the key "id", the same as the field, so the field can be
             * renamed while the JSON key stays fixed.
             */
            @SerializedName("id")
            private String id;
            private String code;
            private String name;
            /**
             * parent is text of the same type as id and code. Nothing in this class resolves it to
             * another entry, so any hierarchy must be assembled by the caller.
             */
            private String parent;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParent() {
                return parent;
            }

            public void setParent(String parent) {
                this.parent = parent;
            }
        }



        /**
         * Integer code. Comparing it with a String field through equals is always false, so
         * convert first: a code of 3 matches "3" only after String.valueOf(code).
         */
        public static class EnterpriseComponentBean {

            private Integer code;
            private String title;

            public Integer getCode() {
                return code;
            }

            public void setCode(Integer code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Unlike its neighbours, code is a String here. Gson's String adapter stores a JSON number
         * 2 as "2", so it can be compared directly with other String codes.
         */
        public static class EnterpriseSizeBean {

            private String code;
            private String title;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Integer code with a title. code is null when its key is missing, so unbox it only after
         * a check.
         */
        public static class HoldingCompanyTypeBean {

            private Integer code;
            private String title;

            public Integer getCode() {
                return code;
            }

            public void setCode(Integer code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Same code and title shape. ExtendBean stores holdingCompanyLicenseType as a String, so
         * comparing it with this Integer code needs String.valueOf first.
         */
        public static class HoldingCompanyLicenseTypeBean {

            private Integer code;
            private String title;

            public Integer getCode() {
                return code;
            }

            public void setCode(Integer code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Same shape again. legalPersonIdCardType in ExtendBean and type in LegalBean are both
         * Strings, so a match against code needs a conversion.
         */
        public static class LegalPersonIdCardTypeBean {

            private Integer code;
            private String title;

            public Integer getCode() {
                return code;
            }

            public void setCode(Integer code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Same Integer code and title pair. ExtendBean keeps nationality as a String, so compare
         * String.valueOf(code) with it rather than the Integer itself.
         */
        public static class NationalityBean {

            private Integer code;
            private String title;

            public Integer getCode() {
                return code;
            }

            public void setCode(Integer code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Same Integer code and title pair. ExtendBean.gender is a String, so the same conversion
         * applies before any comparison.
         */
        public static class GenderBean {

            private Integer code;
            private String title;

            public Integer getCode() {
                return code;
            }

            public void setCode(Integer code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * id, code and name are all Strings, so unlike the Integer-coded lists, these compare with
         * String fields without conversion.
         */
        public static class OccupationBean {

            /**
             * The annotation repeats the field name as the key, keeping "id" fixed even if the
             * field is renamed.
             */
            @SerializedName("id")
            private String id;
            private String code;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
