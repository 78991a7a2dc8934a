/*
 * Holds one plural-string resource ID, 0x7f100000, which is entry 0 of type byte 0x10.
 */
package perfect.planet;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f100000;

  private R$plurals() {}
}
