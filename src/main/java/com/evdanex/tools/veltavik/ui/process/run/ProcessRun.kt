/*
 * The run screen: the name of the running process, what it does now (lead-in, pause or the
 * process with its interval) as big timer texts, a pulsing "Paused" icon while paused, and the
 * Resume/Pause and Next buttons. Back stops the run; a finished run calls onFinish.
 */
package com.evdanex.tools.veltavik.ui.process.run

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evdanex.tools.veltavik.R
import com.evdanex.tools.veltavik.steps.ProcessDisplayStepAction
import com.evdanex.tools.veltavik.steps.ProcessLeadInDisplayStepAction
import com.evdanex.tools.veltavik.steps.ProcessPauseDisplayStepAction
import com.evdanex.tools.veltavik.ui.customComponents.BigTimerText
import com.evdanex.tools.veltavik.ui.customComponents.BodyText
import com.evdanex.tools.veltavik.ui.customComponents.HeaderText
import com.evdanex.tools.veltavik.ui.customComponents.IconSpacer
import com.evdanex.tools.veltavik.ui.customComponents.MediumTimerAndIntervalText
import com.evdanex.tools.veltavik.ui.customComponents.SmallBodyText
import com.evdanex.tools.veltavik.ui.customComponents.VeltaVikTopBar

/**
 * Collects the view model's UI state and draws one of three cases: an error message, nothing while
 * loading, or the running process with its controls. All timing lives in the view model. The
 * buttons and the paused icon only call pauseOrResume, next and stop. The screen leaves through
 * onFinish, either when the state reports isDone or after Back has stopped the run.
 */
@Composable
fun ProcessRun(onFinish: () -> Unit, viewModel: ProcessRunViewModel) {
    val state by viewModel.processRunUIState.collectAsStateWithLifecycle()
    // Null while loading or on error, so the bottom bar and the finish check act only on a running
    // state.
    val success = state as? ProcessRunUIState.SUCCESS
    // Keyed on isDone, the effect restarts only when that value changes, so onFinish fires once at
    // the end rather than on each per-second recomposition.
    LaunchedEffect(success?.isDone) { if (success?.isDone == true) onFinish() }
    Scaffold(
        topBar = {
            VeltaVikTopBar(showBack = true, showMenu = false, items = emptyList(), onBack = { viewModel.stop(); onFinish() }, onSelect = {})
        },
        bottomBar = {
            if (success != null) BottomAppBar {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    Button(onClick = viewModel::pauseOrResume) { ResumeOrPauseContent(success.isPaused) }
                    // Next is enabled while the current step lies before the last jump target.
                    // With a 2 s lead-in and a 3 s process, the steps are 0 start, 1 and 2
                    // lead-in, and 3 to 5 process. The targets are 1 and 3, so Next greys out once
                    // step 3 begins. A null step counts as 0.
                    Button(onClick = viewModel::next, enabled = (success.currentStepNumber ?: 0) < success.maxJumpTarget) {
                        Icon(painterResource(R.drawable.skip_next_24px), "Next")
                        IconSpacer()
                        Text("Next")
                    }
                }
            }
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).padding(16.dp).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Copying the delegated state into a local val lets the when branches smart-cast it.
            when (val current = state) {
                is ProcessRunUIState.ERROR -> BodyText(current.message)
                is ProcessRunUIState.LOADING -> {}
                is ProcessRunUIState.SUCCESS -> {
                    // The engine keeps the last display action across steps that have none, so a
                    // start, sound or goto step leaves the previous timer showing.
                    val action = current.displayAction
                    // With no action yet, the header falls back to the process the run was opened
                    // for; afterwards it follows whichever chained process is running.
                    HeaderText(action?.processName ?: current.process.name)
                    when (action) {
                        is ProcessLeadInDisplayStepAction -> {
                            SmallBodyText("Lead-in")
                            BigTimerText(action.currentLeadInTime.toLong(), true)
                        }
                        is ProcessPauseDisplayStepAction -> {
                            SmallBodyText("Pause")
                            BigTimerText(action.currentPauseTime.toLong(), true)
                        }
                        is ProcessDisplayStepAction -> {
                            val processTime = action.currentProcessTime.toLong()
                            val intervalTime = action.currentIntervalTime.toLong()
                            // The interval-central preference swaps the two times: it decides
                            // which one gets the big text and which goes on the medium line with
                            // the parameters.
                            BigTimerText(if (current.focusOnIntervalTime) intervalTime else processTime, true)
                            MediumTimerAndIntervalText(
                                if (current.focusOnIntervalTime) processTime else intervalTime, false, action.processParameters
                            )
                        }
                        else -> {}
                    }
                    // Shown only while paused, so its click through pauseOrResume always resumes.
                    if (current.isPaused) PausedIcon(viewModel::pauseOrResume)
                }
            }
        }
    }
}

@Composable
private fun ResumeOrPauseContent(isPaused: Boolean) {
    val label = if (isPaused) "Resume" else "Pause"
    Icon(painterResource(if (isPaused) R.drawable.resume_24px else R.drawable.pause_24px), label)
    IconSpacer()
    Text(label)
}

// The tint cycles each second between the tertiary colour and a faded secondary; a click resumes.
@Composable
private fun PausedIcon(onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        // infiniteRepeatable restarts by default, so each second the tint moves from tertiary to
        // the faded secondary and then jumps back instead of fading in reverse.
        val tint by rememberInfiniteTransition().animateColor(
            MaterialTheme.colorScheme.tertiary,
            MaterialTheme.colorScheme.secondary.copy(alpha = 0.2f),
            infiniteRepeatable(tween(1000, easing = LinearEasing)),
            label = "color",
        )
        Icon(painterResource(R.drawable.pause_filled_24px), "Paused", Modifier.size(220.dp).clickable(onClick = onClick), tint)
    }
}
