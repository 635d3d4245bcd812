/*
 * Set of indexed 2D points with lookup by index, nearest-point search with an optional distance
 * cap, and listing of points inside a rectangle.
 */
package ca.norsaro.iro.evolution.malin;

import java.awt.Rectangle;
import java.util.List;

public interface IndexedPointSet
    extends java.util.Set
{ boolean add(int point_index, double x, double y);

  boolean add(IndexedPoint p);

  IndexedPoint get(int index);

  IndexedPoint closestPoint(double x, double y);

  IndexedPoint closestPoint(double x, double y, double max_distance);

  List<IndexedPoint> withinRectangle(Rectangle r);
}
