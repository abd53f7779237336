package com.obraro.streetviewmap.database;

import a2.d_2;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o2.j_2;

import r8.CamDao;
import r8.CamDao2;

import w1.e0_2;
import w1.m_2;

import x1.a_2;

public final class CamDatabase_Impl extends CamDatabase {
    public volatile CamDao camDao;
    public volatile CamDao2 recentCamDao;

    @Override
    public final m_2 d() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // Passes two empty maps and the two table names, cam_table and cam_recent.
        return new m_2(this, map, map2, "cam_table", "cam_recent");
    }

    @Override
    public final d_2 e(w1.d_2 configuration) {
        e0_2 delegate = new e0_2(configuration,
            new j_2(this, 2, 1),
            "6dd02479ad5b44e54bcfaf370bb73247",
            "8df8118e4eb77daa3ac89dda10d85f92");
        Context context = configuration.b;
        // A null configuration.b ends in IllegalArgumentException instead of building the helper.
        if (context != null) {
            return configuration.a.o(new a2.b_2(context, configuration.c, delegate, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List f() {
        // Arrays.asList over an empty array gives a fixed-size empty list, so calling add on it
        // throws.
        return Arrays.asList(new a_2[0]);
    }

    @Override
    public final Set g() {
        return new HashSet();
    }

    @Override
    public final Map h() {
        HashMap map = new HashMap();
        // Both DAO classes map to empty lists.
        map.put(CamDao.class, Collections.emptyList());
        map.put(CamDao2.class, Collections.emptyList());
        return map;
    }

    @Override
    public final CamDao camDao() {
        CamDao camDao2;
        // Double-checked locking. This unlocked read skips the monitor once the DAO exists. The
        // second check under synchronized(this) stops two threads from each creating one. The
        // volatile field makes the new instance visible to other threads.
        if (this.camDao != null) {
            return this.camDao;
        }
        synchronized (this) {
            if (this.camDao == null) {
                this.camDao = new CamDao(this);
            }
            // The value is read inside the lock so the result is the instance set or found there.
            camDao2 = this.camDao;
        }
        return camDao2;
    }

    @Override
    public final CamDao2 recentCamDao() {
        CamDao2 camDao02;
        // This follows the same pattern as camDao() and also locks on this, so the two getters
        // share one monitor.
        if (this.recentCamDao != null) {
            return this.recentCamDao;
        }

        synchronized (this) {
            if (this.recentCamDao == null) {
                this.recentCamDao = new CamDao2(this);
            }
            camDao02 = this.recentCamDao;
        }
        return camDao02;
    }
}
