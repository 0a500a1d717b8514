/*
 * Holds one goods line's price, image, count, name and parameter strings, all private with no
 * accessors.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

import java.util.List;

public class GoodsList {

    private String price;
    private String image;
    private String num;
    private String name;
    private List<String> paramsList;

}
