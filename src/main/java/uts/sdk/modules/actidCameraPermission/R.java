package uts.sdk.modules.actidCameraPermission;

/**
 * Automatic generated R.java file for package uts.sdk.modules.actidCameraPermission
 */
public final class R {

  private R() {}

}
