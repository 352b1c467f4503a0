/*
 * Room database base class that exposes the data access object for processes.
 */
package com.evdanex.tools.veltavik.data.persistence;

import androidx.room.RoomDatabase;

public abstract class VeltaVikProcessRoomDatabase extends RoomDatabase {
    public abstract VeltaVikProcessDAO_Impl processDAO();
}
