/*
 * Defines a preset VeltaVikProcess and a list of two processes built from it.
 */
package com.evdanex.tools.veltavik.data.persistence.tools

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import kotlin.time.DurationUnit
import kotlin.time.toDuration

val DEFAULT_PROCESS = VeltaVikProcess(
	"Process 1",
	30.toDuration(DurationUnit.SECONDS),
	5.toDuration(DurationUnit.SECONDS),
	true,
	1L,
	true,
	2L,
	true,
	3L,
	false,
	false,
	5.toDuration(DurationUnit.SECONDS),
	false,
	false,
	5.toDuration(DurationUnit.SECONDS),
	2L,
	false,
	false,
	1L
)

/**
 * The second entry copies the first, changing only its name and uid.
 */
val processes = listOf(
	DEFAULT_PROCESS,
	DEFAULT_PROCESS.copy(name = "Process 2", uid = 2L)
)
