/*
 * Step action that carries only the inherited process name, with no extra data.
 */
package com.evdanex.tools.veltavik.steps;

public final class ProcessGotoAction extends ProcessStepAction {
    public ProcessGotoAction(String processName) {
        super(processName);
    }
}
