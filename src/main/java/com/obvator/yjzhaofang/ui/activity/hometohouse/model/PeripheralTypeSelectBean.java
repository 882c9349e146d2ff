/*
 * Pairs a string with a boolean selection flag, both set through the only constructor and changed
 * later through setters; with no no-arg constructor, callers must supply both values.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

public class PeripheralTypeSelectBean
{
    private boolean isSelect;
    private String mpreheral;

    public PeripheralTypeSelectBean(boolean isSelect, String mpreheral)
    {
        this.isSelect = isSelect;
        this.mpreheral = mpreheral;
    }

    public String getMpreheral() {
        return mpreheral;
    }

    public void setMpreheral(String mpreheral) {
        this.mpreheral = mpreheral;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
