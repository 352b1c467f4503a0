/*
 * Display step for the pause phase. It holds the current pause time, the process name and a
 * parameter string, stored unchanged.
 */
package com.evdanex.tools.veltavik.steps;

public final class ProcessPauseDisplayStepAction extends ProcessStepAction {
    public final int currentPauseTime;
    public final String processParameters;

    public ProcessPauseDisplayStepAction(int currentPauseTime, String processName, String processParameters) {
        super(processName);
        this.processParameters = processParameters;
        this.currentPauseTime = currentPauseTime;
    }
}
