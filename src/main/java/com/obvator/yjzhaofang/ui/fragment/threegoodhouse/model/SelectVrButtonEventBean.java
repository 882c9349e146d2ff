/*
 * Immutable event holding one flag, set once in the constructor; no setter can change it
 * afterwards.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model;

public class SelectVrButtonEventBean {
    private boolean isSelectVrButton;

    public SelectVrButtonEventBean(boolean isSelectVrButton) {
        this.isSelectVrButton = isSelectVrButton;
    }

    public boolean isSelectVrButton() {
        return isSelectVrButton;
    }
}
