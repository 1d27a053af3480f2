package app.issue

/** The outcome of an IssueRequest: resultCode 0 is success, message says what happened. */
class IssueResult(
    val request: IssueRequest,
    val resultCode: Int = 0,
    val message: String? = null,
)
