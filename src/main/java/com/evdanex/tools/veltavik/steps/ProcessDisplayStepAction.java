/*
 * Display step for the timed phase of a process. It holds the seconds left of the process and of
 * the current interval, the process name and a parameter string, all stored exactly as given.
 */
package com.evdanex.tools.veltavik.steps;

public final class ProcessDisplayStepAction extends ProcessStepAction {
    public final int currentProcessTime;
    public final int currentIntervalTime;
    public final String processParameters;

    public ProcessDisplayStepAction(int currentProcessTime, int currentIntervalTime, String processName, String processParameters) {
        super(processName);
        this.processParameters = processParameters;
        this.currentProcessTime = currentProcessTime;
        this.currentIntervalTime = currentIntervalTime;
    }
}
