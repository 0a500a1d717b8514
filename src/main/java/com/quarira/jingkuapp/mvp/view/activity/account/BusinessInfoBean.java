/*
 * Holds one business-information response: an info message, an integer status and a single nested
 * DataBean with company address, company name, id_name and organization type, all as strings. It
 * has only getters and setters and no logic.
 */
package com.quarira.jingkuapp.mvp.view.activity.account;

public class BusinessInfoBean {

    /**
     * Null until set. Nothing here creates a DataBean, so callers reading the nested company
     * fields must check it first.
     */
    private DataBean data;
    private String info;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * Static nested, so it can be built without an outer instance. Its snake_case names stay as
     * written, and renaming them changes the bean's property names.
     */
    public static class DataBean {

        private String company_address;
        private String company_name;
        private String id_name;
        private String organization_type;

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getId_name() {
            return id_name;
        }

        public void setId_name(String id_name) {
            this.id_name = id_name;
        }

        public String getOrganization_type() {
            return organization_type;
        }

        public void setOrganization_type(String organization_type) {
            this.organization_type = organization_type;
        }
    }
}
