// Stand-in for the NetEase IM SDK (network diagnosis part): told the result of a diagnosis task.
package com.netease.yunxin.artemis.Artemis;

public interface YXArtemisRunTaskCallback {
    void onCompleted(String result);
}
