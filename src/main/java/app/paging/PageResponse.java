/*
 * Gson model of one page of results: a list, a has-more flag, a total count and a rules string,
 * each read from its matching JSON key.
 */
package app.paging;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PageResponse<T> {

  @SerializedName("list")
  private List<? extends T> list = null;

  @SerializedName("has_more")
  private boolean hasMore = false;

  @SerializedName("total")
  private int total = 0;

  @SerializedName("rules")
  private String rules = null;

  public final List<T> getList() {
    // Unchecked cast; list stays null when the JSON has no list key.
    return (List<T>) this.list;
  }

  public final String getRules() {
    return rules;
  }
}
