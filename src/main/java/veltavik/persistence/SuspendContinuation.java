package veltavik.persistence;

import continuations.SuspendFrame;

import database.FTTimerModel;

/**
 * Continuation frame for one model.load call; label and result keep its state between resumes.
 */
public final class SuspendContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final FTTimerModel model;

    public SuspendContinuation(FTTimerModel fTTimerModel, SuspendFrame completion) {
        super(completion);
        this.model = fTTimerModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value this frame was resumed with.
        this.result = obj;
        // Mark this continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.model.load(0L, this);
    }
}
