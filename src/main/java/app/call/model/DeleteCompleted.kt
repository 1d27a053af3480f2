package app.call.model

/** Bus event without data: a delete finished. */
class DeleteCompleted
