/*
 * One sent feedback report as the feedback store keeps it, and the ticket the support screen's
 * list shows for it: the ticket id the service gave it (the ticket's title), the report's text
 * (its subject), its kind, when it was written, the label shown for its status (the ticket's
 * status) and the link to its page; besides these, the status itself (code: new, fixed,
 * closed...) and when it was stored (milliseconds).
 */
package prompter;

import app.prompter.FeedbackTicket;

public final class FeedbackEntry extends FeedbackTicket {
    public final String id;
    public final String code;
    public final long time;

    public FeedbackEntry(String id, String link, String text, String kind, String createdAt, String status,
            String label, long time) {
        super(id, text, kind, createdAt, label, link);
        this.id = id;
        this.code = status;
        this.time = time;
    }
}
