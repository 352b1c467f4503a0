/*
 * Continuation object for the suspending doesProcessWithIdExist call: it keeps the state label and
 * the last result, and re-enters that call with itself when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evdanex.tools.veltavik.data.persistence

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending doesProcessWithIdExist call.
class VeltaVikProcessRepositoryDoesProcessWithIdExistContinuation(
    val repository: VeltaVikRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var label: Int = 0

    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit on label so the re-entered call can tell a resumption from a fresh
        // call.
        this.label = this.label or Int.MIN_VALUE
        return repository.doesProcessWithIdExist(0, this)
    }
}
