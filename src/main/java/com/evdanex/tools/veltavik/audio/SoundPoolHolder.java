/*
 * Static holder shared across the app for one SoundPool, a readiness flag and a sound map.
 */
package com.evdanex.tools.veltavik.audio;

import android.media.SoundPool;

import java.util.HashMap;

public abstract class SoundPoolHolder {
    public static boolean isReady;
    public static SoundPool soundPool;
    public static final HashMap soundMap = new HashMap();
}
