package com.velnomex.manhua.bean;

import com.cyririx.lib.bean.PayChannel;

import java.util.List;

public class PayConfigBean {
  private String country;
  private String language;
  /**
   * Stays null until setPayChannel is called, because the constructor leaves it unset.
   */
  private List<PayChannelBean> payChannel;

  public PayConfigBean(String country, String language) {
    this.country = country;
    this.language = language;
  }

  public String getCountry() {
    return country;
  }

  public String getLanguage() {
    return language;
  }

  public List<PayChannelBean> getPayChannel() {
    return payChannel;
  }

  public void setPayChannel(List<PayChannelBean> payChannel) {
    this.payChannel = payChannel;
  }

  public static class PayChannelBean extends PayChannel {
    public int pay_scene;
    public int read_scene;

    public PayChannelBean(String payname, String icon, String currency) {
      // Arguments go to the superclass in reverse order, currency first and then payname, so
      // swapping them here would mix up the two values.
      super(currency, payname);
      this.icon = icon;
    }
  }
}
