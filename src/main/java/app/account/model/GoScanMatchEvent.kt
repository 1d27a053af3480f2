package app.account.model

/** Bus event without data: the home screen should go to the match scan. */
class GoScanMatchEvent
