/*
 * Holds IDs for XML resources under type byte 0x15. The entries run from 0x0001 to 0x0006 and then
 * jump to 0x0009, so no ID can be derived from a field's position. A private constructor prevents
 * instances.
 */
package perfect.planet;

public final class R$xml {
  public static final int appsflyer_backup_rules = 0x7f150001;

  public static final int appsflyer_data_extraction_rules = 0x7f150002;

  public static final int com_android_billingclient_phenotype = 0x7f150003;

  public static final int ga_ad_services_config = 0x7f150004;

  public static final int gma_ad_services_config = 0x7f150005;

  public static final int image_share_filepaths = 0x7f150006;

  public static final int remote_config_defaults = 0x7f150009;

  private R$xml() {}
}
