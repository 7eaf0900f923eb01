/*
 * How FeedbackClient.submitReport says one report ended: the service accepted it and gave a ticket
 * and a page where its status can be followed, or it was not accepted, with a message for the user.
 */
package app.prompter

/** The outcome of sending one feedback report. */
sealed class SubmitResult

/** The service took the report under this ticket; statusUrl is where its status can be seen. */
data class AcceptedResult(val ticket: String, val statusUrl: String) : SubmitResult()

/** The report was not taken; the message says why, in words for the user. */
data class FailureResult(val message: String) : SubmitResult()
