// Stand-in for the in-house payment SDK's installed payment app entry (com.sfhw.yapsdk): package, label and icon.
package com.sfhw.yapsdk.yap.model;

import android.graphics.drawable.Drawable;

public class IpuClient {
    public String packageName;
    public String name;
    public Drawable icon;

    public IpuClient(String packageName, String name, Drawable icon) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
    }
}
