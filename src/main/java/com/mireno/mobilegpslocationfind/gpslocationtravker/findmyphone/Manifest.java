/*
 * Holds the custom permission name that Main_at requires of anyone sending its three broadcast
 * actions.
 */
package com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.mireno.mobilegpslocationfind.gpslocationtravker.findmyphone.permission.C2D_MESSAGE";
    }
}
