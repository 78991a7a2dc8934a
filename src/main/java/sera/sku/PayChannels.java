/*
 * Holds the payment channels for one country and language pair. Country and language are fixed by
 * the constructor, and the channel list is set afterwards. Channel adds payScene and readScene to
 * the library's PayChannel and fills its inherited icon field.
 */
package sera.sku;

import com.cyririx.lib.bean.PayChannel;

import java.util.List;

public class PayChannels {
  private String country;
  private String language;
  /**
   * Stays null until setPayChannel is called, because the constructor leaves it unset.
   */
  private List<Channel> payChannel;

  public PayChannels(String country, String language) {
    this.country = country;
    this.language = language;
  }

  public String getCountry() {
    return country;
  }

  public String getLanguage() {
    return language;
  }

  public List<Channel> getPayChannel() {
    return payChannel;
  }

  /**
   * Keeps the list passed in as it is, without making a copy.
   */
  public void setPayChannel(List<Channel> payChannel) {
    this.payChannel = payChannel;
  }

  public static class Channel extends PayChannel {
    public int payScene;
    public int readScene;

    public Channel(String payname, String icon, String currency) {
      // Arguments go to the superclass in reverse order, currency first and then payname, so
      // swapping them here would mix up the two values.
      super(currency, payname);
      this.icon = icon;
    }
  }
}
