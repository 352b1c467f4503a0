/*
 * Adapts a navigation callback to a no-argument action by passing it the captured process's uid,
 * which may be null.
 */
package com.evdanex.tools.veltavik.ui.process.list

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

public class ProcessNavigateToDetails(
    public final val `$onNavigateToDetails`: (Long?) -> Unit,
    public final val `$veltaVikProcess`: VeltaVikProcess,
) : Function0<Unit> {
    public override operator fun invoke() {
        this.`$onNavigateToDetails`(this.`$veltaVikProcess`.uid)
    }
}
