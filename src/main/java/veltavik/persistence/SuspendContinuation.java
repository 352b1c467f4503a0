/*
 * Keeps the state of a suspended FTTimerModel.load call: on resume, invokeSuspend stores the
 * delivered result, sets the top bit of label, and calls load(0L, this) again, passing itself as
 * the continuation.
 */
package veltavik.persistence;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import database.FTTimerModel;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FTTimerModel model;

    public SuspendContinuation(FTTimerModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.model.load(0L, this);
    }
}
