package ca.norsaro.iro.evolution.malin;

import java.awt.geom.Point2D;

/**
 * A point of the plane that carries the index of what it stands for.
 */
public class IndexedPoint extends Point2D.Double
{
    public IndexedPoint(int index, double x, double y)
    {
	super(x, y);
	this.index = index;
    }

    public int getIndex()
    { return index; }

    private int index;
}
