/*
 * Pairs a name with an int image; both are fixed by the constructor and can only be read through
 * getters.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

/**
 * 首页菜单入口：名称和图标资源id（0表示用默认图标）。
 */
public class ModelHomeEntrance {
    private String name;
    private int image;

    public ModelHomeEntrance(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
