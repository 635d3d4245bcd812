/*
 * Shape that paints a point marker at given coordinates, with settable size, outline colour, fill
 * colour and filling, and a paint overload taking two extra colours.
 */
package ca.norsaro.iro.evolution.malin.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Shape;

public interface PointDisplay
    extends Shape
{ 
  void setSize(int size);

  void setDrawColor(Color draw_color);

  void setFillColor(Color fill_color);

  void setFilled(boolean filled);

  void paint(Graphics g, int x, int y, Color clip_draw_color,
	     Color clip_fill_color);

  void paint(Graphics g, int x, int y);
}
