/*
 * Holds integer Android resource ids for drawables. Most are set in their declarations, but eight
 * are blank finals that get their values in the static block below.
 */
package kr.co.dorlaro.coviad;

public final class R$drawable {
  public static final int ad_background = 2131230888;
  
  public static final int covi = 2131231495;
  
  public static final int fullscreen_96x96 = 2131231563;
  
  public static final int ic_arrow_back = 2131231629;
  
  public static final int ic_arrow_back_shadow = 2131231631;
  
  public static final int ic_circle;
  
  public static final int ic_covi = 2131231665;
  
  public static final int ic_covi_ = 2131231666;
  
  public static final int ic_covi_icon = 2131231667;
  
  public static final int ic_covi_logo_black;
  
  public static final int ic_fullscreen = 2131231676;
  
  public static final int ic_fullscreen_shadow = 2131231677;
  
  public static final int ic_pause;
  
  public static final int ic_pause_circle_outline = 2131231719;
  
  public static final int ic_play;
  
  public static final int ic_play_circle_outline = 2131231728;
  
  public static final int ic_replay;
  
  public static final int ic_volume_off = 2131231769;
  
  public static final int ic_volume_off_shadow = 2131231770;
  
  public static final int ic_volume_up = 2131231771;
  
  public static final int ic_volume_up_shadow = 2131231772;
  
  public static final int mute_96x96;
  
  public static final int radius;
  
  public static final int unmute_96x96;
  
  static {
    // These fields are not assigned in their declarations, so they are not compile-time constants.
    // Code that reads them fetches the value from this class at run time and cannot use them as
    // switch case labels. The block runs once, when the class is initialized.
    ic_covi_logo_black = 2131231668;
    radius = 2131232100;
    ic_circle = 2131231656;
    ic_replay = 2131231747;
    ic_pause = 2131231718;
    ic_play = 2131231727;
    unmute_96x96 = 2131232402;
    mute_96x96 = 2131232034;
  }
}
