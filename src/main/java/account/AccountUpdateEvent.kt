package account

/** Bus event without data: the account changed (a VIP reward was granted) and should be read again. */
class AccountUpdateEvent
