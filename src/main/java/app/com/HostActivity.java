/*
 * Declares an activity that adds nothing to ComponentActivity and inherits all of its behaviour.
 */
package app.com;

public class HostActivity extends androidx.activity.ComponentActivity {}
