/*
 * Stand-in for kotlinx.coroutines' ChannelResult.Failed under the name the code uses: what
 * MessageQueue.poll gives when it has no element.
 */
package app.channels;

public class FailedResult {
}
