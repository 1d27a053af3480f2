/*
 * Contract for route parameter keys: each yields its string form through getValue.
 */
package com.meldedor.videocall.lib_commons.model;

public interface RouterParam {
    String getValue();
}
