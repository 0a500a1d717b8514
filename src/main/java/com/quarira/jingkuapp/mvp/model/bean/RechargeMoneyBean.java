/*
 * Carries a recharge result: status, info and a PingxxBean whose only field, charge, is kept as a
 * single String and returned unchanged; nothing here parses it.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class RechargeMoneyBean {

    private String info;
    private PingxxBean pingxx;
    private int status;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public PingxxBean getPingxx() {
        return pingxx;
    }

    public void setPingxx(PingxxBean pingxx) {
        this.pingxx = pingxx;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The pingxx field stays null until set, so getPingxx().getCharge() needs a null check on the
     * first step.
     */
    public static class PingxxBean {

        private String charge;

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }
    }
}
