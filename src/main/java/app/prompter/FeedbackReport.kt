/*
 * One feedback report as the user wrote it, with what FeedbackClient sends along with it: the
 * device's system values and the time on the phone's clock when it was written.
 */
package app.prompter

/** A feedback report for FeedbackClient.submitReport. */
data class FeedbackReport(
    val kind: String,
    val title: String,
    val body: String,
    /** May be blank; contact is only allowed when an address is given. */
    val email: String,
    val allowContact: Boolean,
    val system: Map<String, String>,
    val clientTime: String,
)
