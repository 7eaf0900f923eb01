/*
 * Stand-in for an AndroidX activity event: dispatch delivers it to the activity it is for.
 */
package app.host;

public interface ActivityEvent {
    void dispatch(BaseActivity activity);
}
