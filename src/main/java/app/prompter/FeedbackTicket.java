/*
 * A feedback report as the support screen's ticket list shows it: its title and subject, its kind
 * (bug, feature or question), when it was sent (an ISO date and time), the status the service gives
 * it and the link to its page, empty when there is none.
 */
package app.prompter;

public class FeedbackTicket {
    public final String title;
    public final String subject;
    public final String type;
    public final String sentAt;
    public final String status;
    public final String link;

    public FeedbackTicket(String title, String subject, String type, String sentAt, String status, String link) {
        this.title = title;
        this.subject = subject;
        this.type = type;
        this.sentAt = sentAt;
        this.status = status;
        this.link = link;
    }
}
