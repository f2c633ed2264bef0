/*
 * Holds one Android raw resource id, assigned at class initialization.
 */
package kr.co.dorlaro.coviad;

public final class R$raw {
  public static final int omsdk_v1;
  
  static {
    omsdk_v1 = 2131951638;
  }
}
