/*
 * Wraps a reflected method with an int call type and makes the method accessible once, at
 * construction. Equality and hashing look only at the call type and the method name. As set or map
 * keys, overloads of one name, or same-named methods of different classes, therefore collapse into
 * one entry.
 */
package androidx.lifecycle;

import java.lang.reflect.Method;

/**
 * Pairs a call type with a reflected method; two instances are equal when the call type and the
 * method name match, whatever the declaring class or parameters.
 */
public final class MethodReference {
    public final int callType;
    public final Method method;

    public MethodReference(int callType, Method method) {
        this.callType = callType;
        this.method = method;
        // Set once here so later reflective calls reach non-public methods.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodReference)) {
            return false;
        }
        MethodReference other = (MethodReference) obj;
        // Differing call types are unequal before any name is compared, e.g. call types 1 and 2
        // with the same method name.
        if (this.callType == other.callType) {
            return this.method.getName().equals(other.method.getName());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals by using only the call type and the name, e.g. 2 and "a" give 2 * 31 +
        // "a".hashCode().
        return (this.callType * 31) + this.method.getName().hashCode();
    }
}
