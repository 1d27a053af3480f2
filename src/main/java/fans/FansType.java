package fans;

/** Which fans list is shown: by count (LoadFansByNumTask) or those online (LoadOnlineFansTask). */
public enum FansType {
    FansNum,
    FansOnline
}
