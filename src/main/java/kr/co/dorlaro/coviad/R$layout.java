/*
 * Holds one Android layout resource id, assigned at class initialization.
 */
package kr.co.dorlaro.coviad;

public final class R$layout {
  public static final int video_player_view;
  
  static {
    video_player_view = 2131559184;
  }
}
