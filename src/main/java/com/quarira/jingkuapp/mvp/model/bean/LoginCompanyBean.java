/*
 * Holds a list of CompanyBean entries, each a cid and cname String pair, alongside info, status
 * and user_id Strings.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class LoginCompanyBean {

    private List<CompanyBean> company;
    private String info;
    /**
     * Unlike the int status in the other beans of this package, this one is a String, so compare
     * it with equals against text, not with ==.
     */
    private String status;
    private String user_id;

    public List<CompanyBean> getCompany() {
        return company;
    }

    public void setCompany(List<CompanyBean> company) {
        this.company = company;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Both fields are Strings and null until set; duplicate entries in the list are kept as given.
     */
    public static class CompanyBean {

        private String cid;
        private String cname;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }
    }
}
