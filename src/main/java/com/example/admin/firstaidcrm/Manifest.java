/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.example.admin.firstaidcrm;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.admin.firstaidcrm.permission.C2D_MESSAGE";
    }
}
