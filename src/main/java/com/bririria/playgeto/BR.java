/*
 * Gives each binding variable name a fixed int id that binding classes pass to setVariable and to
 * change notifications. The ids run from 1 to 40 in alphabetical order after the reserved 0, so
 * adding or renaming a variable shifts every later id, and BR and the mapper's lookup must then
 * change together.
 */
package com.bririria.playgeto;

/**
 * Ids of the data binding variables and observable properties the binding classes use. The
 * values match InnerBrLookup in DataBinderMapperImpl (0 = _all, then alphabetical).
 */
public class BR {
  /**
   * Id 0 is reserved: a change reported with it means any property of the source may have changed.
   */
  public static final int _all = 0;

  public static final int allowLogin = 1;

  public static final int approvalNumber = 2;

  public static final int creditCompany = 3;

  public static final int firstItem = 4;

  public static final int hasMinUseTime = 5;

  public static final int hasOtherShop = 6;

  public static final int icon = 7;

  public static final int image = 8;

  public static final int latestVisitDate = 9;

  public static final int loggedIn = 10;

  public static final int loginDate = 11;

  public static final int minUseTime = 12;

  public static final int paymentAmount = 13;

  public static final int paymentDate = 14;

  public static final int paymentMethod = 15;

  public static final int paymentStatus = 16;

  public static final int paymentType = 17;

  public static final int pcShopName = 18;

  public static final int point = 19;

  public static final int productHours = 20;

  public static final int productMinutes = 21;

  public static final int productName = 22;

  public static final int productPrice = 23;

  public static final int refreshTime = 24;

  public static final int remainHours = 25;

  public static final int remainMinutes = 26;

  public static final int revalidate = 27;

  public static final int seatNumber = 28;

  public static final int secondItem = 29;

  public static final int shopAddress = 30;

  public static final int shopName = 31;

  public static final int shopUserId = 32;

  public static final int text = 33;

  public static final int thirdItem = 34;

  public static final int title = 35;

  public static final int usageFee = 36;

  public static final int usageTime = 37;

  public static final int userId = 38;

  public static final int userName = 39;

  /**
   * The highest id, 40; a variable sorting after viewModel would take 41, while one sorting
   * earlier renumbers all that follow it.
   */
  public static final int viewModel = 40;
}
