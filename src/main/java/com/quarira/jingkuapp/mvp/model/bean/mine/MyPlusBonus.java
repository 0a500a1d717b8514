/*
 * Holds bonus, describe and total as strings plus a boolean receive flag. receive reads false
 * until set and the strings stay null, so any numeric use of bonus or total requires parsing by
 * the caller.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

public class MyPlusBonus {

    private String bonus;
    private String describe;
    private String total;
    private boolean receive;

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
