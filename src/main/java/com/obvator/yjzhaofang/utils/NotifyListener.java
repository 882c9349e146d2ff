/*
 * Callback interface with two hooks: start(), and end() taking an int flag.
 */
package com.obvator.yjzhaofang.utils;

public interface NotifyListener {

	void start();
	void end(int flag);
}
