// Stand-in for the in-house payment SDK's list header row (com.sfhw.yapsdk): a section title.
package com.sfhw.yapsdk.yap.model;

public class HeaderListData {
    public String title;

    public HeaderListData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
