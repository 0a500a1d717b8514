/*
 * Holds a reply with an int status and a nested DataBean of four strings: balance, bank_acct_no,
 * bank_name and withdraw_desc. Every value is a plain mutable field, with no validation or
 * conversion.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class WithDrawInfoBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Reached only through getData, which returns null until setData has been called.
     */
    public static class DataBean {

        /**
         * balance is kept as a String, so any arithmetic must parse it first and must handle null
         * or non-numeric text.
         */
        private String balance;
        private String bank_acct_no;
        private String bank_name;
        private String withdraw_desc;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBank_acct_no() {
            return bank_acct_no;
        }

        public void setBank_acct_no(String bank_acct_no) {
            this.bank_acct_no = bank_acct_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getWithdraw_desc() {
            return withdraw_desc;
        }

        public void setWithdraw_desc(String withdraw_desc) {
            this.withdraw_desc = withdraw_desc;
        }
    }
}
