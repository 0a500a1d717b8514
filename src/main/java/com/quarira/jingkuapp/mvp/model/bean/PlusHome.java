/*
 * Wraps a status int around a ResponseBean that holds two lists of MyPlusBonus, bonus and
 * shipping. The two lists share an element type but are separate references, and each is null
 * until set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyPlusBonus;

import java.util.List;

public class PlusHome {

    private ResponseBean response;
    private int status;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * getBonus and getShipping return the stored lists directly, so changes made through them
     * alter this response.
     */
    public static class ResponseBean {

        private List<MyPlusBonus> bonus;
        private List<MyPlusBonus> shipping;

        public List<MyPlusBonus> getBonus() {
            return bonus;
        }

        public void setBonus(List<MyPlusBonus> bonus) {
            this.bonus = bonus;
        }

        public List<MyPlusBonus> getShipping() {
            return shipping;
        }

        public void setShipping(List<MyPlusBonus> shipping) {
            this.shipping = shipping;
        }
    }
}
