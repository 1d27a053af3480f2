package app.call.model

/** Bus event without data: a payment order was created. */
class OrderCreatedEvent
