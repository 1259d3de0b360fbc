/*
 * Base for suspend lambda objects. The completion they belong to is always passed in, and
 * subclasses supply copying and the body.
 */
package tasks;

import continuations.Continuation;

/**
 * A suspend lambda: createCopy binds a copy to a continuation and applyColor runs the body. Nothing
 * here suspends, so the arity and the completion are not kept.
 */
public abstract class SuspendLambdaBase implements Continuation {
    /**
     * Both arguments are ignored, so subclasses keep whatever they need themselves.
     */
    protected SuspendLambdaBase(int arity, Continuation completion) {
    }

    public abstract Continuation createCopy(Continuation completion, Object value);

    public abstract Object applyColor(Object result);
}
