// Stand-in for Kongzue DialogV3 (not served on Maven Central): only the tip type enum the app passes around.
package com.kongzue.dialog.v3;

public class TipDialog {

    public enum TYPE {
        SUCCESS, WARNING, ERROR, OTHER
    }
}
