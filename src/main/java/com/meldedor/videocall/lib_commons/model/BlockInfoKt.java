/*
 * Builds a BlockInfo by merging a UserInfo's fields into a fresh instance.
 */
package com.meldedor.videocall.lib_commons.model;

public final class BlockInfoKt {
    public static final BlockInfo toBlockInfo(UserInfo userInfo) {
        BlockInfo blockInfo = new BlockInfo();
        blockInfo.mergeUserInfo(userInfo);
        return blockInfo;
    }
}
