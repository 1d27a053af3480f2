package events

/** Bus event without data: a web page asked to open the quality review (ComInfoJsImp.startQualityReview). */
class QualityReviewEvent
