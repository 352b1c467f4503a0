/*
 * The platform vibrator, stored by MainActivity when it is created and used by the process run.
 */
package com.evdanex.tools.veltavik

import android.os.Vibrator

var vibrator: Vibrator? = null
