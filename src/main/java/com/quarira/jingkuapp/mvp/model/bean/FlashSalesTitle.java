/*
 * Holds a status code, a list of BonusCategoryBean entries under data and a list of MyBanner
 * entries under bannerone, with plain accessors. Either list is null until set, and the getters
 * return the stored lists themselves.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyBanner;

import java.util.List;

public class FlashSalesTitle {
    /**
     * status : 200
     * data : [("id":"2","name":"箭牌"),("id":"20","name":"八达"),("id":"22","name":"康耐视"),("id":"23","name":"麦斯康/AMSCON"),("id":"42","name":"艾惟"),("id":"46","name":"百通"),("id":"64","name":"CHINCAN"),("id":"74","name":"大宝"),("id":"144","name":"康耐视/COGNEX"),("id":"174","name":"罗宾汉姆")]
     */

    private int status;
    private List<BonusCategoryBean> data;
    /**
     * bannerone has no entry in the sample above, so it may be absent and read as null.
     */
    private List<MyBanner> bannerone;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<BonusCategoryBean> getData() {
        return data;
    }

    public void setData(List<BonusCategoryBean> data) {
        this.data = data;
    }

    public List<MyBanner> getBannerone() {
        return bannerone;
    }

    public void setBannerone(List<MyBanner> bannerone) {
        this.bannerone = bannerone;
    }

}
