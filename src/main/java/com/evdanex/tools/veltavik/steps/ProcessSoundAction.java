/*
 * Step action that holds a sound id for a process.
 */
package com.evdanex.tools.veltavik.steps;

public final class ProcessSoundAction extends ProcessStepAction {
    public final byte soundId;

    public ProcessSoundAction(String processName, long id) {
        super(processName);
        // Narrowing to byte keeps only the low eight bits of the id.
        this.soundId = (byte) id;
    }
}
