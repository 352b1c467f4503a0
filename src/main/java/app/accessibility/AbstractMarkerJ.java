/*
 * Declares an abstract subclass of Launcher that adds no members.
 */
package app.accessibility;

import launch.Launcher;

public abstract class AbstractMarkerJ extends Launcher {}
