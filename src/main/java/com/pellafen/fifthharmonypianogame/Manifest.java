/*
 * Exposes one permission name, built from the package name, as a compile-time string constant.
 */
package com.pellafen.fifthharmonypianogame;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.pellafen.fifthharmonypianogame.permission.C2D_MESSAGE";
    }
}
