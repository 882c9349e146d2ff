/*
 * Callback contract that receives a key code and returns a boolean result.
 */
package com.obvator.yjzhaofang.interfacer;

public interface OnKeyDownListener {
  public   boolean keyDownListener(int keyCode);
}
