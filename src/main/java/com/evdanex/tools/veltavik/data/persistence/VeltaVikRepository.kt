/*
 * The one place where view models read and write processes. Hilt's view model component builds
 * one over the application's DAO for each view model that needs it.
 */
package com.evdanex.tools.veltavik.data.persistence

import kotlinx.coroutines.flow.Flow

class VeltaVikRepository(val processDao: VeltaVikProcessDAO) {
    /** Every stored process, kept current. */
    val allProcesses: Flow<List<VeltaVikProcess>> = processDao.observeAllProcesses()

    /** The processes that a single process is shown among, for choosing the next one. */
    val context: Flow<List<VeltaVikProcess>> = allProcesses

    fun getProcesses(): Flow<List<VeltaVikProcess>> = allProcesses

    fun observeProcesses(): Flow<List<VeltaVikProcess>> = allProcesses

    fun observeProcess(uid: Long): Flow<VeltaVikProcess?> = processDao.observeProcess(uid)

    suspend fun getAllProcesses(): List<VeltaVikProcess> = processDao.getAllProcesses()

    suspend fun getProcessByUid(uid: Long): VeltaVikProcess? = processDao.getVeltaVikProcess(uid)

    suspend fun doesProcessWithIdExist(uid: Long): Boolean = getProcessByUid(uid) != null

    suspend fun insert(process: VeltaVikProcess) = processDao.insert(process)

    suspend fun update(process: VeltaVikProcess) = processDao.update(process)

    suspend fun delete(process: VeltaVikProcess) = processDao.delete(process)
}
