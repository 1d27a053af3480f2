package model;

/** Which fans list a page shows: by fan count (intimacy) or the fans online now. Each loads pages of 20. */
public enum FansListType {
    FansNum,
    FansOnline
}
