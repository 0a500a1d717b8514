package com.quarira.jingkuapp.mvp.model.bean;

public class AddressChildX extends AddressChild {
}
