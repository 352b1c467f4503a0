/*
 * Wraps a process list in one root object that kotlinx.serialization can encode.
 */
package com.evdanex.tools.veltavik.data.persistence.tools

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import kotlinx.serialization.Serializable

@Serializable
data class RootData(
	val processes: List<VeltaVikProcess>
)
