/*
 * One Function1 class whose id, fixed at construction, picks among four actions. These are parsing
 * numeric text input, adding process items to a grid scope, removing a pending ResumeTask from the
 * main handler, and releasing a lock. The callback and state fields are untyped and are cast per
 * id. The two-argument constructor sets id 1, with the StateHolder as state and the Task as
 * callback.
 */
package app.importdata;

import activity.ResumeTask;
import app.timer.ui.ProcessGridItem;
import app.timer.ui.ProcessTimingLambdas;
import checks.NullChecks;
import composition.StateHolder;
import grid.GridInterval;
import grid.GridScope;
import grid.SpanProvider;
import grid.TypeProvider;
import handlers.MainHandlerDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.TrackedLambda;
import sync.SimpleLock;
import tasks.Task;

import android.text.TextUtils;

import java.util.List;

public final class InputChangeHandler implements Function1 {
    public final int id;
    public final Object callback;
    public final Object state;

    public InputChangeHandler(int id, Object callback, Object state) {
        this.id = id;
        this.callback = callback;
        this.state = state;
    }

    public InputChangeHandler(StateHolder stateHolder, Task task) {
        this.id = 1;
        this.state = stateHolder;
        this.callback = task;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0: {
                String raw = (String) arg;
                NullChecks.checkParameter(raw, "raw");
                StateHolder stateHolder = (StateHolder) this.state;
                // The raw text is stored before validation, so the holder keeps whatever was typed
                // even when nothing is forwarded.
                stateHolder.setValue(raw);
                // isDigitsOnly returns true for an empty string, hence the length test. "12a" is
                // stored but not forwarded; "123" sends 123. Digits past the int range are stored
                // but not forwarded either.
                if (raw.length() > 0 && TextUtils.isDigitsOnly(raw)) {
                    // Leading zeros are accepted, so "007" is forwarded to the Function1 callback
                    // as 7.
                    Integer intValue;
                    try {
                        intValue = Integer.parseInt((String) stateHolder.getValue());
                    } catch (NumberFormatException outOfIntRange) {
                        return Unit.INSTANCE;
                    }
                    ((Function1) this.callback).invoke(intValue);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GridScope gridScope = (GridScope) arg;
                NullChecks.checkParameter(gridScope, "$this$LazyVerticalGrid");
                StateHolder stateHolder = (StateHolder) this.state;
                List processes = (List) stateHolder.getValue();
                // A null list adds no interval, but the single trailing item below is still added.
                if (processes != null) {
                    int size = processes.size();
                    // Every grid item shares this StateHolder and Task; the interval is registered
                    // with the list's current size as its first argument.
                    ProcessGridItem gridItem = new ProcessGridItem(stateHolder, (Task) this.callback);
                    TrackedLambda itemContent = new TrackedLambda(gridItem, true, -597964382);
                    TypeProvider contentType = TypeProvider.DEFAULT;
                    GridInterval interval = new GridInterval(null, SpanProvider.DEFAULT, contentType, itemContent);
                    gridScope.intervals.add(size, interval);
                }
                // Runs on every invocation, after the process interval when there is one.
                GridScope.addItem(gridScope, null, ProcessTimingLambdas.ITEM_CONTENT, 7);
                return Unit.INSTANCE;
            }
            // Removes the ResumeTask held in state from the main handler's queue, so a posted run
            // that has not started yet is dropped.
            case 2: {
                ((MainHandlerDispatcher) this.callback).handler.removeCallbacks((ResumeTask) this.state);
                return Unit.INSTANCE;
            }
            // Every id other than 0, 1 and 2 releases the SimpleLock held in callback, passing
            // null.
            default: {
                ((SimpleLock) this.callback).release(null);
                return Unit.INSTANCE;
            }
        }
    }
}
