// Stand-in for update-app of com.vector (com.qianwen:update-app, not served on Maven Central): turns the server's answer into an UpdateAppBean and hears when there is no update.
package com.vector.update_app;

public abstract class UpdateCallback {

    protected abstract UpdateAppBean parseJson(String json);

    protected void noNewApp(String error) {
    }
}
