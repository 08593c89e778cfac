// Stand-in for MPAndroidChart 3.x's Description (not served here): a text the LineChart stand-in
// draws at the bottom right of its data area.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * The text is empty by default, whereas MPAndroidChart starts with "Description Label".
     */
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
