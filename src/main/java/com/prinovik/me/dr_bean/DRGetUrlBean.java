/*
 * Holds four string values, two domain values and two pact values, each with a getter and setter.
 * All stay null until set, and the class has no logic of its own.
 */
package com.prinovik.me.dr_bean;

public class DRGetUrlBean {

  public String domain_url;
  public String domain_url2;
  public String pact_url;
  public String pact_url1;

  public String getDomain_url() {
    return domain_url;
  }

  public void setDomain_url(String domain_url) {
    this.domain_url = domain_url;
  }

  public String getDomain_url2() {
    return domain_url2;
  }

  public void setDomain_url2(String domain_url2) {
    this.domain_url2 = domain_url2;
  }

  public String getPact_url() {
    return pact_url;
  }

  public void setPact_url(String pact_url) {
    this.pact_url = pact_url;
  }

  public String getPact_url1() {
    return pact_url1;
  }

  public void setPact_url1(String pact_url1) {
    this.pact_url1 = pact_url1;
  }
}
