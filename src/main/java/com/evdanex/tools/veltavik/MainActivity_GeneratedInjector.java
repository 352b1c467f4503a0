/*
 * Marker interface that the activity's component is cast to. It has no members.
 */
package com.evdanex.tools.veltavik;

public interface MainActivity_GeneratedInjector {
}
