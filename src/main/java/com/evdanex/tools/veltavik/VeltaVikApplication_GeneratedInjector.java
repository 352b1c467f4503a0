/*
 * Marker interface that the application component is cast to. It declares no members.
 */
package com.evdanex.tools.veltavik;

public interface VeltaVikApplication_GeneratedInjector {
}
