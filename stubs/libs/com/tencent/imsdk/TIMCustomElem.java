// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62): its native library can't load on the JVM test host; a custom element carrying the app's bytes in ext; nothing sets data, so it reads as empty, like an unset ext.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {

    private byte[] data = new byte[0];
    private byte[] ext = new byte[0];

    public byte[] getData() {
        return data;
    }

    public byte[] getExt() {
        return ext;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }
}
