/*
 * Checks LayeredBorderLayout on a JLayeredPane: the pane's preferred size comes from the center
 * component alone, and after layout the center fills the whole pane while the north component
 * spans the top at its preferred height, in the higher palette layer.
 */
package ca.norsaro.iro.evolution.malin.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLayeredPane;
import javax.swing.JPanel;

import org.junit.Test;

public class LayeredBorderLayoutTest
{
    /**
     * Placed as HistoryDisplay does: named through the layout, added with the layer as constraint.
     */
    @Test
    public void centerFillsAndNorthLiesOnTop()
    {
	JLayeredPane layers = new JLayeredPane();
	LayeredBorderLayout layout = new LayeredBorderLayout();
	layers.setLayout(layout);
	JPanel center = new JPanel();
	center.setPreferredSize(new Dimension(200, 150));
	JPanel north = new JPanel();
	north.setPreferredSize(new Dimension(50, 30));
	// Each component is named to the layout first; the pane's add then gets the layer, not a
	// position name, as its constraint.
	layout.addLayoutComponent("CENTER", center);
	layers.add(center, JLayeredPane.DEFAULT_LAYER);
	layout.addLayoutComponent("NORTH", north);
	layers.add(north, JLayeredPane.PALETTE_LAYER);

	assertEquals(new Dimension(200, 150), layers.getPreferredSize());
	layers.setSize(300, 200);
	layers.doLayout();
	assertEquals(new Rectangle(0, 0, 300, 200), center.getBounds());
	assertEquals(new Rectangle(0, 0, 300, 30), north.getBounds());
    }
}
