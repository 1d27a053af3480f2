// Stand-in for Tencent Matrix's plugin base (APM; not served): a tagged plugin bound to the application.
package com.tencent.matrix.plugin;

import android.app.Application;

public abstract class Plugin {
    private Application application;

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public abstract String getTag();
}
