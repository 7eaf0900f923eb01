/*
 * Stand-in for the one kind of Segment content the code tests for, under the name it uses.
 */
package voice;

public class SpokenSegment implements Segment {
}
