/*
 * Something that can be rescaled to a percentage zoom and hands out the component to display.
 */
package ca.norsaro.iro.evolution.malin.ui;

import java.awt.Component;

public interface Zoomable
{
    void setZoom(int zoom_in_percent);

    Component getComponent();
}
