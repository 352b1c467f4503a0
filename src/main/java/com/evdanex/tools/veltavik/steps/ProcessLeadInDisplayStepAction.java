/*
 * Display step for the lead-in phase. It holds the current lead-in time, the process name and a
 * parameter string, all stored exactly as given.
 */
package com.evdanex.tools.veltavik.steps;

public final class ProcessLeadInDisplayStepAction extends ProcessStepAction {
    public final int currentLeadInTime;
    public final String processParameters;

    public ProcessLeadInDisplayStepAction(int currentLeadInTime, String processName, String processParameters) {
        super(processName);
        this.processParameters = processParameters;
        this.currentLeadInTime = currentLeadInTime;
    }
}
