/*
 * Stand-in for AndroidX's task that delivers an event to an activity on the activity's executor:
 * run hands the event to the activity.
 */
package app.host;

public final class EventTask implements Runnable {
    public final ActivityEvent event;
    public final BaseActivity activity;

    public EventTask(ActivityEvent event, BaseActivity activity) {
        this.event = event;
        this.activity = activity;
    }

    @Override
    public void run() {
        event.dispatch(activity);
    }
}
