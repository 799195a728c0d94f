package com.talvovex.livingdeadcitypaid;

/**
 * Wrapper class that exposes the Manifest attributes of an Android application as constants.
 * This allows constructs like {@code Manifest.permission.PERMISSION_NAME} to be used for
 * performing permission checks.
 * 
 */
public final class Manifest {

  /**
   * Permissions that a caller needs to be granted for this application.
   */
  public static final class permission {

    /**
     * Signature-level permission name for cloud-to-device messages; the string must equal the
     * application package plus this suffix.
     */
    public static final String C2D_MESSAGE = "com.talvovex.livingdeadcitypaid.permission.C2D_MESSAGE";
  }
}
