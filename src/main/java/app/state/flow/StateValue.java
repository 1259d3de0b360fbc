/*
 * Holds one mutable object reference with a plain getter and setter; it is unsynchronised and null
 * until first set.
 */
package app.state.flow;

/** A value held as screen state. */
public final class StateValue {
    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
