/*
 * Holds IDs for three raw file resources under type byte 0x11, with entries 0 to 2, and is never
 * instantiated.
 */
package perfect.planet;

public final class R$raw {
  public static final int com_android_billingclient_heterodyne_info = 0x7f110000;

  public static final int com_android_billingclient_registration_info = 0x7f110001;

  public static final int firebase_common_keep = 0x7f110002;

  private R$raw() {}
}
