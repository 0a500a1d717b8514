/*
 * Pairs a list of integers (member) with a list of spec strings. toString prints both lists, and
 * the no-argument constructor leaves both fields null.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

import java.util.List;

public class GoodsNumber {

    private List<Integer> member;
    private List<String> spec;

    public GoodsNumber(List<Integer> member, List<String> spec) {
        this.member = member;
        this.spec = spec;
    }

    @Override
    public String toString() {
        return "GoodsNumber{" +
                "member=" + member +
                ", spec=" + spec +
                '}';
    }

    public GoodsNumber() {
    }

}
