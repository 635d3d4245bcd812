package ca.norsaro.iro.evolution.malin.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;

/**
 * Layout for a JLayeredPane: the "CENTER" component fills the pane and the "NORTH" component lies
 * over its top, across the whole width at its preferred height. Components are named through
 * addLayoutComponent(String, Component), since the pane's add takes the layer as constraint.
 */
public class LayeredBorderLayout
    implements LayoutManager2
{
    public void addLayoutComponent(String name, Component comp)
    {
	if ("CENTER".equals(name))
	    center = comp;
	else if ("NORTH".equals(name))
	    north = comp;
    }

    /**
     * JLayeredPane.add passes the layer (an Integer) here, which does not name a place.
     */
    public void addLayoutComponent(Component comp, Object constraints)
    {
	if (constraints instanceof String)
	    addLayoutComponent((String) constraints, comp);
    }

    public void removeLayoutComponent(Component comp)
    {
	if (comp == center)
	    center = null;
	if (comp == north)
	    north = null;
    }

    public void layoutContainer(Container parent)
    {
	Insets I = parent.getInsets();
	int w = parent.getWidth() - I.left - I.right;
	int h = parent.getHeight() - I.top - I.bottom;
	if (center != null)
	    center.setBounds(I.left, I.top, w, h);
	if (north != null)
	    north.setBounds(I.left, I.top, w, north.getPreferredSize().height);
    }

    public Dimension preferredLayoutSize(Container parent)
    {
	return layoutSize(parent, center == null ? null : center.getPreferredSize(),
			  north == null ? null : north.getPreferredSize());
    }

    public Dimension minimumLayoutSize(Container parent)
    {
	return layoutSize(parent, center == null ? null : center.getMinimumSize(),
			  north == null ? null : north.getMinimumSize());
    }

    public Dimension maximumLayoutSize(Container target)
    {
	return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * The two components overlap, so the larger of their sizes, plus the insets.
     */
    private Dimension layoutSize(Container parent, Dimension center_size, Dimension north_size)
    {
	Dimension D = new Dimension();
	if (center_size != null)
	    D.setSize(center_size);
	if (north_size != null)
	    D.setSize(Math.max(D.width, north_size.width), Math.max(D.height, north_size.height));
	Insets I = parent.getInsets();
	D.width += I.left + I.right;
	D.height += I.top + I.bottom;
	return D;
    }

    public float getLayoutAlignmentX(Container target)
    {
	return 0.5f;
    }

    public float getLayoutAlignmentY(Container target)
    {
	return 0.5f;
    }

    public void invalidateLayout(Container target)
    {
    }

    private Component center;
    private Component north;
}
