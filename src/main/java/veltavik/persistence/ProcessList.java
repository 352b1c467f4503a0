/*
 * Mutable holder for a single untyped List in the public field items.
 */
package veltavik.persistence;

import java.util.List;

public final class ProcessList {

    public List items;
}
