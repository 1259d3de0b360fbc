package androidx.lifecycle;

import java.lang.reflect.Method;

/**
 * Pairs an int with a reflected method; two instances are equal when the int and the method name
 * match, whatever the declaring class or parameters.
 */
public final class Yaaystdqosybnfwnqblvjsidkflea {
    public final int Qaqjaivpbkfbvmtkwbeegqy;
    public final Method Axakyvhvqndkgauinzrnkqzayfnxkfuqq;

    public Yaaystdqosybnfwnqblvjsidkflea(int i, Method method) {
        this.Qaqjaivpbkfbvmtkwbeegqy = i;
        this.Axakyvhvqndkgauinzrnkqzayfnxkfuqq = method;
        // Set once here so later reflective calls reach non-public methods.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Yaaystdqosybnfwnqblvjsidkflea)) {
            return false;
        }
        Yaaystdqosybnfwnqblvjsidkflea other = (Yaaystdqosybnfwnqblvjsidkflea) obj;
        if (this.Qaqjaivpbkfbvmtkwbeegqy == other.Qaqjaivpbkfbvmtkwbeegqy) {
            return this.Axakyvhvqndkgauinzrnkqzayfnxkfuqq.getName().equals(other.Axakyvhvqndkgauinzrnkqzayfnxkfuqq.getName());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals by using only the int and the name, e.g. 2 and "a" give 2 * 31 +
        // "a".hashCode().
        return (this.Qaqjaivpbkfbvmtkwbeegqy * 31) + this.Axakyvhvqndkgauinzrnkqzayfnxkfuqq.getName().hashCode();
    }
}
