/*
 * The state of the feedback screen: whether a report is being sent, the store of sent reports,
 * the last accepted result, the attachment (the report under review, to be sent), the message
 * being written, and the error of the last failed send.
 */
package prompter;

import storage.FeedbackStore;

public final class FeedbackViewModel {
    public final FeedbackStore store;
    public final R.h0_2 sending = R.s_2.v(Boolean.FALSE);
    public final R.h0_2 accepted = R.s_2.v(null);
    public final R.h0_2 attachment = R.s_2.v(null);
    public final R.h0_2 message = R.s_2.v("");
    public final R.h0_2 error = R.s_2.v(null);

    public FeedbackViewModel(FeedbackStore store) {
        this.store = store;
    }
}
