/*
 * Data holder for loaded settings: ids, face images, URLs, two int states and nine im, pay and we
 * strings. Only the first group has getters and setters; the nine strings are read and written as
 * public fields.
 */
package com.prinovik.me.dr_bean;

public class DRLoadDataBean {

  public String getFileKey() {
    return fileKey;
  }

  public void setFileKey(String fileKey) {
    this.fileKey = fileKey;
  }

  public String fileKey;
  public long uniqueId;
  public String backFace;
  public String face;
  /**
   * The only field with a default value, so staticUrl is non-null on a fresh instance until a
   * setter or assignment replaces it, possibly with null.
   */
  public String staticUrl = "http://cdn.example//subpackage/";
  public String protocolUrl;

  public String getBackFace() {
    return backFace;
  }

  public void setBackFace(String backFace) {
    this.backFace = backFace;
  }

  public String getFace() {
    return face;
  }

  public void setFace(String face) {
    this.face = face;
  }

  public String getStaticUrl() {
    return staticUrl;
  }

  public void setStaticUrl(String staticUrl) {
    this.staticUrl = staticUrl;
  }

  public String getProtocolUrl() {
    return protocolUrl;
  }

  public void setProtocolUrl(String protocolUrl) {
    this.protocolUrl = protocolUrl;
  }

  public long getUniqueId() {
    return uniqueId;
  }

  public void setUniqueId(long uniqueId) {
    this.uniqueId = uniqueId;
  }

  /**
   * Both state fields are ints, so an unset state reads as 0 rather than null.
   */
  public int backState;

  public int getBackState() {
    return backState;
  }

  public void setBackState(int backState) {
    this.backState = backState;
  }

  public int getForceState() {
    return forceState;
  }

  public void setForceState(int forceState) {
    this.forceState = forceState;
  }

  public int forceState;



  public String imId;
  public String imSign ;

  public String imKey ;

  public String payId ;
  public String paySign ;
  public String payKey;

  public String weId ;

  public String weSign ;

  public String weKey ;

  @Override
  public String toString() {
    // Prints all seventeen fields in declaration order, except fileKey, which comes after
    // forceState. Null strings print as the text null.
    return "DRLoadDataBean{" +
        "uniqueId=" + uniqueId +
        ", backFace='" + backFace + '\'' +
        ", face='" + face + '\'' +
        ", staticUrl='" + staticUrl + '\'' +
        ", protocolUrl='" + protocolUrl + '\'' +
        ", backState=" + backState +
        ", forceState=" + forceState +
        ", fileKey='" + fileKey + '\'' +

        ", imId='" + imId + '\'' +
        ", imSign='" + imSign + '\'' +
        ", imKey='" + imKey + '\'' +
        ", payId='" + payId + '\'' +
        ", paySign='" + paySign + '\'' +
        ", payKey='" + payKey + '\'' +
        ", weId='" + weId + '\'' +
        ", weSign='" + weSign + '\'' +
        ", weKey='" + weKey + '\'' +
        '}';
  }
}
