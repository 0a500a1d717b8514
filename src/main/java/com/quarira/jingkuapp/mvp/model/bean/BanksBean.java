package com.quarira.jingkuapp.mvp.model.bean;

public class BanksBean {

    public static class RechargeListBean {
    }
}
