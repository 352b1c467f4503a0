/*
 * Data access for the VeltaVikProcess table; VeltaVikProcessDAO_Impl implements it on Room.
 */
package com.evdanex.tools.veltavik.data.persistence

import kotlinx.coroutines.flow.Flow

interface VeltaVikProcessDAO {
    suspend fun insert(veltaVikProcess: VeltaVikProcess)

    suspend fun update(veltaVikProcess: VeltaVikProcess)

    suspend fun delete(veltaVikProcess: VeltaVikProcess)

    suspend fun getVeltaVikProcess(id: Long): VeltaVikProcess?

    suspend fun getAllProcesses(): List<VeltaVikProcess>

    /** Empties the table, for an import that replaces every stored process. */
    suspend fun deleteAllProcesses()

    /** Emits the process with this uid, or null, again after every change of the table. */
    fun observeProcess(id: Long): Flow<VeltaVikProcess?>

    /** Emits every process, ordered by uid, again after every change of the table. */
    fun observeAllProcesses(): Flow<List<VeltaVikProcess>>
}
