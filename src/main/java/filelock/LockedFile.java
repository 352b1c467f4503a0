/*
 * Gives every instance built with the same name the same ReentrantLock, kept in the static LOCKS
 * map that is guarded by the MONITOR object, and optionally a d2.a_2 whose f field is set from the
 * name.
 */
package filelock;

import O4.d_2;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class LockedFile {

    public static final d_2 MONITOR = new d_2();
    public static final LinkedHashMap LOCKS = new LinkedHashMap();

    public final ReentrantLock lock;

    public final d2.a_2 file;

    public LockedFile(String name, boolean useFileLock) {
        ReentrantLock reentrantLock;
        // One shared lock per name, created on first use.
        synchronized (MONITOR) {
            LinkedHashMap linkedHashMap = LOCKS;
            Object sharedLock = linkedHashMap.get(name);
            if (sharedLock == null) {
                sharedLock = new ReentrantLock();
                linkedHashMap.put(name, sharedLock);
            }
            reentrantLock = (ReentrantLock) sharedLock;
        }
        this.lock = reentrantLock;
        d2.a_2 fileLock;
        // With useFileLock set, the name "db" gives f = "db.lck", and a null name throws
        // NullPointerException from concat. Without it, a null name is still a valid map key and
        // gets one shared lock.
        if (useFileLock) {
            fileLock = new d2.a_2();
            fileLock.f = name.concat(".lck");
        } else {
            fileLock = null;
        }
        this.file = fileLock;
    }
}
