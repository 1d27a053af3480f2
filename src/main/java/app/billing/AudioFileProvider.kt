package app.billing

/**
 * The per-service object BillingService builds lazily (serviceLazy) around itself. Nothing in the
 * tree reads it beyond construction, so it holds only its service.
 */
class AudioFileProvider(val billingService: BillingService)
