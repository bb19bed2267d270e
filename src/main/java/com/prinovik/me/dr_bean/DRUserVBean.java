/*
 * Serializable item holding an id, a text payload and like state. The two-argument constructor
 * fills like_nums randomly, while the four-argument constructor takes it as given and the
 * no-argument one leaves it at 0.
 */
package com.prinovik.me.dr_bean;

import java.io.Serializable;
import java.util.Random;

public class DRUserVBean implements Serializable  {
    public long id;
    public int like_nums;
    public boolean isLiked;

  public boolean isLiked() {
    return isLiked;
  }

  public void setLiked(boolean liked) {
    isLiked = liked;
  }

  public String userStr;
    public  String getUserStr() {
    return userStr;
  }

  public void setUserStr(String userStr) {
    this.userStr = userStr;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public int getLike_nums() {
    return like_nums;
  }

  public void setLike_nums(int like_nums) {
    this.like_nums = like_nums;
  }



    public int getIslicke() {
    return islicke;
  }

  public void setIslicke(int islicke) {
    this.islicke = islicke;
  }

  public boolean isLikeis() {
    return likeis;
  }

  public void setLikeis(boolean likeis) {
    this.likeis = likeis;
  }

  /**
   * islicke and likeis are separate from isLiked and like_nums. No constructor sets them, and
   * toString does not print them.
   */
  public int islicke;

    public boolean likeis;

    @Override
    public String toString() {
        return "DRUserVBean{" +
            "id=" + id +
            ", like_nums=" + like_nums +
            ", isLiked=" + isLiked +
            ", userStr='" + userStr + '\'' +
            '}';
    }

  public DRUserVBean(long id, String userStr) {
    // A new Random is made on each call. nextInt(3000) gives 0 to 2999 inclusive, so a fresh item
    // might show 1874 likes but never 3000, and it always starts as not liked.
    Random random = new Random();
    this.id = id;
    this.userStr = userStr;
    this.isLiked = false;
    this.like_nums = random.nextInt(3000);
  }


  public DRUserVBean(){}
  public DRUserVBean(long id, int like_nums, boolean isLiked,String userStr) {
    this.id = id;
    this.like_nums = like_nums;
    this.isLiked = isLiked;
    this.userStr=userStr;
  }

}
