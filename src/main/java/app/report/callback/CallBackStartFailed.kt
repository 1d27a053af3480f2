package app.report.callback

/** Bus event without data; CallBackActivity posts it when its call-back screen opens. */
class CallBackStartFailed
