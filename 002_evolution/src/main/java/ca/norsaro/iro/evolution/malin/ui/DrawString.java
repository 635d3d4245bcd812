package ca.norsaro.iro.evolution.malin.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Text placement helpers; y is always the baseline.
 */
public class DrawString
{
    /**
     * Draws s horizontally centered on x.
     */
    public static void drawCenteredString(Graphics g, String s, int x, int y)
    {
	g.drawString(s, x - g.getFontMetrics().stringWidth(s) / 2, y);
    }

    /**
     * Draws s starting at (x, y), turned by angle (radians, clockwise on screen): a negative angle
     * makes the text rise to the right.
     */
    public static void drawRotatedStringLeft(Graphics2D g, String s, int x, int y, double angle)
    {
	Graphics2D g2 = (Graphics2D) g.create();
	g2.translate(x, y);
	g2.rotate(angle);
	g2.drawString(s, 0, 0);
	g2.dispose();
    }
}
