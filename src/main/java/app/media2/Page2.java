/*
 * Value type for a page of music rows: callers send pageSize and page as a request, and the loader
 * returns it with page advanced and full set when the page came back complete. Equality and
 * hashing use all three fields, and toString appends them after a decoded label.
 */
package app.media2;

import activity.CommonHelper;

import app.crypto.MediaHelper;

public final class Page2 {
    public final int pageSize;
    public final int page;
    public final boolean full;

    public Page2(int pageSize, int page, boolean full) {
        this.pageSize = pageSize;
        this.page = page;
        this.full = full;
    }

    @Override
    public final String toString() {
        String key = MediaHelper.decodeText("NqecnSwgt{Rcig*nkokv?");
        StringBuilder builder = new StringBuilder();
        builder.append(key);
        // The int fields are widened to long for appendLongThen, and each value is followed by the
        // next decoded label.
        CommonHelper.appendLongThen(builder, pageSize, ". pwo?");
        CommonHelper.appendLongThen(builder, page, ". jcuOqtg?");
        return CommonHelper.appendBoolChar(builder, full, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Page2)) {
                return false;
            }
            Page2 other = (Page2) obj;
            if (this.pageSize != other.pageSize) {
                return false;
            }
            if (this.page != other.page) {
                return false;
            }
            return this.full == other.full;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, pageSize 20, page 3 and full true give (620 + 3) * 31 + 1 = 19314.
        int result = (this.pageSize * 31 + this.page) * 31;
        boolean val = this.full;
        int fullInt = val ? 1 : 0;
        if (fullInt != 0) fullInt = 1;
        return fullInt + result;
    }
}
