/*
 * Partial IndexedPointSet on AbstractSet whose add overloads forward to one another; closestPoint
 * without a limit searches with an infinite maximum distance.
 */
package ca.norsaro.iro.evolution.malin.ui;

import java.util.AbstractSet;

public abstract class AbstractPointSet extends AbstractSet
implements IndexedPointSet 
{
    /**
     * These two overloads call each other, so a subclass must override at least one of them.
     */
    public boolean add(int point_index, double x, double y)
    { return add(new IndexedPoint(point_index, x, y)); }

    public boolean add(IndexedPoint p)
    { return add(p.getIndex(), p.getX(), p.getY()); }

    public boolean add(Object o)
    {
	if (o instanceof IndexedPoint)
	    return add((IndexedPoint) o); 
	else 
	    return false;
    }

    public IndexedPoint closestPoint(double x, double y)
    { return closestPoint(x, y, Double.POSITIVE_INFINITY); }
}
