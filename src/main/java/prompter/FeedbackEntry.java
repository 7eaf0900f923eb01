/*
 * One sent feedback report as the feedback store keeps it: the ticket id the service gave it and
 * the link to its page, the report's text and kind, when it was written, its status and the label
 * shown for it, and when it was stored (milliseconds).
 */
package prompter;

public final class FeedbackEntry {
    public final String id;
    public final String link;
    public final String text;
    public final String kind;
    public final String createdAt;
    public final String status;
    public final String label;
    public final long time;

    public FeedbackEntry(String id, String link, String text, String kind, String createdAt, String status,
            String label, long time) {
        this.id = id;
        this.link = link;
        this.text = text;
        this.kind = kind;
        this.createdAt = createdAt;
        this.status = status;
        this.label = label;
        this.time = time;
    }
}
