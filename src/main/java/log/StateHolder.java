/*
 * Final class with no members, used only as a value to pass around.
 */
package log;

public final class StateHolder {
}
