package com.obvator.yjzhaofang.base;

/**
 * The base of the new-house list screen; it offers the same title bar and page handling as
 * BaseActivity.
 */
public abstract class BaseActivity1 extends BaseActivity {
}
