/*
 * Runs one process and the processes it chains to. On creation it builds the steps (lead-in,
 * one step per second of the process with its sounds, the end sound, the pause before the chain,
 * then the next process, or a jump back when the chain loops) and runs them on a coroutine job,
 * one second per display step. The run can be paused, resumed, moved on with "Next" and stopped.
 */
package com.evdanex.tools.veltavik.ui.process.run

import android.os.VibrationEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdanex.tools.veltavik.audio.SoundPoolHolder
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import com.evdanex.tools.veltavik.steps.ProcessDisplayStepAction
import com.evdanex.tools.veltavik.steps.ProcessGotoAction
import com.evdanex.tools.veltavik.steps.ProcessJumpbackAction
import com.evdanex.tools.veltavik.steps.ProcessLeadInDisplayStepAction
import com.evdanex.tools.veltavik.steps.ProcessPauseDisplayStepAction
import com.evdanex.tools.veltavik.steps.ProcessSoundAction
import com.evdanex.tools.veltavik.steps.ProcessStartAction
import com.evdanex.tools.veltavik.steps.ProcessStepAction
import com.evdanex.tools.veltavik.vibrator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Builds a flat list of steps once, in the coroutine started from init, then walks it by index.
 * Only display steps hold the walk, one second each; start, sound, goto and jumpback steps pass at
 * once. The UI sees the walk only through engineState. next() leaves a target in targetStep for
 * the wait and the loop, pauseOrResume flips the flag the wait suspends on, and stop cancels the
 * job before isDone can be set.
 */
@HiltViewModel(assistedFactory = ProcessRunViewModel.Factory::class)
class ProcessRunViewModel @AssistedInject constructor(
    @Assisted private val processId: Long,
    private val repository: VeltaVikRepository,
    private val preferencesManager: VeltaVikPreferencesManager,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(processId: Long): ProcessRunViewModel
    }

    private val engineState = MutableStateFlow(ProcessRunEngineState.INIT)
    private var nextTargets: List<Int> = emptyList()
    /**
     * A pending jump from next(); the run loop uses it after the current step and then clears it,
     * and null means none.
     */
    private var targetStep: Int? = null
    private var vibrate = false
    var job: Job? = null

    /**
     * Stays LOADING until the process, engine and preferences flows have each emitted; a process
     * that is not found gives ERROR.
     */
    val processRunUIState: StateFlow<ProcessRunUIState> = combine(
        repository.observeProcess(processId), engineState, preferencesManager.userEditablePreferences
    ) { process, engine, preferences ->
        if (process == null) ProcessRunUIState.ERROR("Process $processId not found")
        else ProcessRunUIState.SUCCESS(
            process, preferences.intervalTimeIsCentral, engine.hasLoop, engine.steps.size, engine.maxJumpTarget,
            engine.hasHours, engine.currentStepNumber, engine.currentDisplayAction, engine.isPaused, engine.isDone
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ProcessRunUIState.LOADING)

    init {
        // The build runs inside the job, so stop() also cancels it if it has not finished.
        job = viewModelScope.launch { run(buildSteps()) }
    }

    private suspend fun buildSteps(): List<UIProcessRunStep> {
        // Preferences are read once here, so changes to vibration or the pre-beep count do not
        // reach a run already built.
        val preferences = preferencesManager.userEditablePreferences.first()
        vibrate = preferences.vibrateEnabled
        val steps = mutableListOf<UIProcessRunStep>()
        // Maps each process id to the index of its start step; meeting an id a second time means
        // the chain loops.
        val starts = mutableMapOf<Long, Int>()
        var hasLoop = false
        var hasHours = false
        var id: Long? = processId
        while (id != null) {
            val process = repository.observeProcess(id).first() ?: break
            val name = process.name
            // The jumpback returns to that process's start step, so a looping chain runs until
            // stopped and never reaches isDone.
            starts[id]?.let {
                steps += UIProcessRunStep(listOf(ProcessJumpbackAction(name, it)))
                hasLoop = true
                break
            }
            starts[id] = steps.size
            val parameters = "${process.processDuration}/${process.intervalDuration}"
            steps += UIProcessRunStep(listOf(ProcessStartAction(name, process.uid)))
            val leadIn = process.leadInDuration?.inWholeSeconds?.takeIf { process.hasLeadIn } ?: 0
            for (time in leadIn downTo 1) {
                val sound = if (process.hasLeadInSound) listOf(ProcessSoundAction(name, 3)) else emptyList()
                steps += UIProcessRunStep(listOf(ProcessLeadInDisplayStepAction(time.toInt(), name, parameters)) + sound, time == leadIn)
            }
            val total = process.processDuration.inWholeSeconds
            val interval = process.intervalDuration.inWholeSeconds
            for (elapsed in 0 until total) {
                // The boundary is the next multiple of the interval, capped at the total. With
                // total 12 and interval 5, elapsed 7 gives min(12, 10) = 10 and left 3, and
                // elapsed 11 gives min(12, 15) = 12 and left 1. A zero interval makes the whole
                // process one span.
                val boundary = if (interval > 0) minOf(total, (elapsed / interval + 1) * interval) else total
                val left = boundary - elapsed
                // The first matching branch decides. So at second 0 and on each interval boundary,
                // a disabled sound yields null and that second stays silent, even with pre-beeps
                // or metronome on.
                val sound = when {
                    elapsed == 0L -> process.soundStartId.takeIf { process.hasSoundStart }
                    interval > 0 && elapsed % interval == 0L -> process.soundIntervalId.takeIf { process.hasSoundInterval }
                    process.hasPreBeeps && left <= preferences.numberOfPreBeeps -> 3L
                    process.hasSoundMetronome -> 4L
                    else -> null
                }
                steps += UIProcessRunStep(
                    listOf(ProcessDisplayStepAction((total - elapsed).toInt(), left.toInt(), name, parameters)) +
                        listOfNotNull(sound?.let { ProcessSoundAction(name, it) }),
                    elapsed == 0L
                )
            }
            if (process.hasSoundEnd && process.soundEndId != null) {
                steps += UIProcessRunStep(listOf(ProcessSoundAction(name, process.soundEndId)))
            }
            // A lead-in or process of 3600 s or more anywhere in the chain sets hasHours; pauses
            // are not counted.
            hasHours = hasHours || maxOf(leadIn, total) >= 3600
            if (!process.hasAutoChain) break
            // hasPauseBeforeChain is nullable, so only an explicit true adds the pause.
            val pause = process.pauseDuration?.inWholeSeconds?.takeIf { process.hasPauseBeforeChain == true } ?: 0
            for (time in pause downTo 1) {
                steps += UIProcessRunStep(listOf(ProcessPauseDisplayStepAction(time.toInt(), name, parameters)), time == pause)
            }
            steps += UIProcessRunStep(listOf(ProcessGotoAction(name)))
            id = process.gotoId
        }
        // Jump targets are the first second of each lead-in, process and pause phase; a chain with
        // none gives an empty list and maxJumpTarget 0.
        nextTargets = steps.indices.filter { steps[it].isJumpTarget }
        engineState.update {
            it.copy(hasLoop = hasLoop, maxJumpTarget = nextTargets.maxOrNull() ?: 0, hasHours = hasHours, steps = steps, isRunning = true)
        }
        return steps
    }

    private suspend fun run(steps: List<UIProcessRunStep>) {
        var index = 0
        while (index < steps.size) {
            val step = steps[index]
            var next = index + 1
            engineState.update { it.copy(currentStepNumber = index, currentDisplayAction = step.displayAction ?: it.currentDisplayAction) }
            for (action in step.actions) {
                when (action) {
                    is ProcessSoundAction -> play(action.soundId.toLong())
                    is ProcessJumpbackAction -> next = action.stepNumber
                    else -> {}
                }
            }
            if (step.displayAction != null) waitOneSecond()
            // A target from next() overrides both index + 1 and a jumpback, and it is cleared so
            // it acts once.
            targetStep?.let { next = it }
            targetStep = null
            index = next
        }
        engineState.update { it.copy(isRunning = false, isDone = true) }
    }

    // Counts one second in tenths, holding while paused and ending early when "Next" set a target.
    private suspend fun waitOneSecond() {
        repeat(10) {
            // Checked before every tenth, so a pause takes hold within 100 ms and paused time is
            // not counted. A Next pressed while paused takes effect on resume.
            engineState.first { !it.isPaused }
            if (targetStep != null) return
            delay(100)
        }
    }

    private fun play(soundId: Long) {
        // Before the pool is ready, neither sound nor vibration happens; an id missing from the
        // map skips only the sound.
        if (!SoundPoolHolder.isReady) return
        (SoundPoolHolder.soundMap[soundId] as? Int)?.let { SoundPoolHolder.soundPool.play(it, 1f, 1f, 1, 0, 1f) }
        if (vibrate) vibrator?.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    fun pauseOrResume() {
        engineState.update { it.copy(isPaused = !it.isPaused) }
    }

    // Jump to the first target step after the current one.
    fun next() {
        Timber.d("'Next' pressed...")
        val current = engineState.value.currentStepNumber ?: return
        // The elvis return comes before the assignment, so with no later target an earlier pending
        // target stays. With targets [1, 3] and current step 2, the target becomes 3.
        targetStep = nextTargets.firstOrNull { it > current } ?: return
        Timber.d("Target for next is step $targetStep")
    }

    fun stop() {
        // isDone stays false, so the screen's finish effect never fires; Back calls onFinish
        // itself.
        engineState.update { it.copy(isRunning = false) }
        job?.cancel()
        Timber.d("Cancelling job...")
    }
}
