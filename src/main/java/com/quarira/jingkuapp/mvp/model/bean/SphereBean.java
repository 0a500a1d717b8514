/*
 * Wraps one string list whose getter and setter pass the same reference, which stays null until
 * set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class SphereBean {

    private List<String> mirror_ball_list;

    public List<String> getMirror_ball_list() {
        return mirror_ball_list;
    }

    public void setMirror_ball_list(List<String> mirror_ball_list) {
        this.mirror_ball_list = mirror_ball_list;
    }
}
