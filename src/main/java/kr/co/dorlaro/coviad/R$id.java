/*
 * Holds Android resource ids for two views; player_view is assigned at class initialization.
 */
package kr.co.dorlaro.coviad;

public final class R$id {
  public static final int display_webview = 2131362600;
  
  public static final int player_view;
  
  static {
    player_view = 2131363576;
  }
}
