// Stand-in for OkGo (com.lzy.net:okgo, not served on Maven Central): download progress.
package com.lzy.okgo.model;

public class Progress {

    public float fraction;
    public long totalSize;
}
