/*
 * Holds the collaborators fixed at construction for dispatching events: an executor, a backend
 * registry, an event store, an uploader and a scheduler. EventDispatchTask reads backends and
 * scheduler from it and logs through the static logger.
 */
package transport.dispatch;

import events.EventRuntime;

import backend.BackendRegistry;

import persistence.EventStore;

import schedule.Scheduler;
import upload.Uploader;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportRuntime implements Dispatcher {

    /**
     * Named after EventRuntime rather than this class, so messages appear under that logger name.
     */
    public static final Logger logger = Logger.getLogger(EventRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry backends;
    public final EventStore store;
    public final Scheduler scheduler;
    public final Uploader uploader;

    public TransportRuntime(
            Executor executor,
            BackendRegistry backends,
            EventStore store,
            Uploader uploader,
            Scheduler scheduler) {
        this.executor = executor;
        this.backends = backends;
        this.store = store;
        this.uploader = uploader;
        this.scheduler = scheduler;
    }

}
