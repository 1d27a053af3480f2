package paysupport

/** Bus event without data: the server refused the order for a pay limit (codes 4011/4012). */
class PayLimitEvent
