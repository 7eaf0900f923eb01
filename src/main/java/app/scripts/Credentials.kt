/*
 * The id and secret the feedback service gave this phone when it registered. FeedbackClient keeps
 * them in feedback_client.json, names the client by its id and signs each request with the secret.
 */
package app.scripts

/** This phone's credentials with the feedback service. */
class Credentials(val clientId: String, val clientSecret: String)
