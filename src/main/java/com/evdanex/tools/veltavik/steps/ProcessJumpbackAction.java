/*
 * Step action that names a process and a step number. The number is stored without any range
 * check.
 */
package com.evdanex.tools.veltavik.steps;

public final class ProcessJumpbackAction extends ProcessStepAction {
    public final int stepNumber;

    public ProcessJumpbackAction(String processName, int stepNumber) {
        super(processName);
        this.stepNumber = stepNumber;
    }
}
