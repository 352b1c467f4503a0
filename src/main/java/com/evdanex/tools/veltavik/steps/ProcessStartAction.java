/*
 * Step action that pairs a process name with the numeric id of a process.
 */
package com.evdanex.tools.veltavik.steps;

public final class ProcessStartAction extends ProcessStepAction {
    public final long processID;

    public ProcessStartAction(String processName, long processID) {
        super(processName);
        this.processID = processID;
    }
}
