// Stand-in for the photo-movie utilities' filter entry: a named filter with its preview image.
package com.stark.pmu.bean;

public class FilterItem {

    public String name;
    public int imgRes;
    private boolean selected;

    public FilterItem(String name, int imgRes) {
        this.name = name;
        this.imgRes = imgRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
