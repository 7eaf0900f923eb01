/*
 * The markup match under the name the transcript parser builds it by: a tags.Ticket.
 */
package util;

public final class Ticket extends tags.Ticket {

    public Ticket(Object value, int extent, int kind) {
        super(value, extent, kind);
    }
}
