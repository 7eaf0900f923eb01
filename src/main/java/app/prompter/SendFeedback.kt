/*
 * Sends one feedback report through FeedbackClient off the main thread, then hands how it ended
 * to onResult (the support screen's ZalvalixLambda kind 13) back on the caller's thread.
 */
package app.prompter

import app.feedback.FeedbackClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sends the report, letting the client resend it twice, and hands on the result.
suspend fun SendFeedback(client: FeedbackClient, report: FeedbackReport, onResult: V3.c_2) {
    val result = withContext(Dispatchers.IO) { client.submitReport(report, 2) }
    onResult.h(result)
}
