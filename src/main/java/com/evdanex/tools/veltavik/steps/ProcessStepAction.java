/*
 * Common base for every step action, which gives each one a process name.
 */
package com.evdanex.tools.veltavik.steps;

public abstract class ProcessStepAction {
    public final String processName;

    public ProcessStepAction(String processName) {
        this.processName = processName;
    }
}
