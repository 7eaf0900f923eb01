/*
 * Declares an empty interface with no methods, so implementing it adds no members.
 */
package app.prompter;

public interface LookListener {}
