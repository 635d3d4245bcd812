package ca.norsaro.iro.evolution.malin.ui;

import ca.norsaro.iro.evolution.TreeNode;
import ca.norsaro.iro.evolution.malin.AbstractPointSet;
import ca.norsaro.iro.evolution.malin.IndexedPoint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.ToolTipManager;

/**
 * Draws a rooted tree. Nodes are laid out in tree coordinates: x is the leaf rank (0 to
 * tree_size[1], inner nodes halfway between their first and last child), y the distance from the
 * root (0 to tree_size[0]). getDisplayTransform maps them onto the panel, root at the bottom.
 * A subclass draws the tree in its paintComponent: calculateDisplayedNodeLocations, rebuildPointSet,
 * then the plot methods, adding its own marks; it tells more about a node through
 * getToolTipTextForPoint.
 */
public class TreePanel
    extends JPanel
    implements Zoomable
{
    public enum LayoutStyle { PHENOGRAM }

    /**
     * @param use_edge_length depth by edge length, otherwise by number of edges
     * @param align_leaves all leaves at the depth of the deepest one
     */
    public TreePanel(TreeNode root, LayoutStyle layout_style, boolean use_edge_length,
		     boolean align_leaves)
    {
	List<TreeNode> nodes = new ArrayList<TreeNode>();
	addSubtree(root, nodes);
	node = nodes.toArray(new TreeNode[nodes.size()]);

	// Preorder puts every parent before its children and the leaves in their order.
	node_location = new Point2D[node.length];
	tree_size = new double[2];
	int num_leaves = 0;
	for (int i = 0; i < node.length; i++)
	{
	    TreeNode N = node[i];
	    double y = 0;
	    if (!N.isRoot())
		y = node_location[getDisplayNodeIndex(N.getParent())].getY()
		    + (use_edge_length ? N.getLength() : 1);
	    node_location[i] = new Point2D.Double(N.isLeaf() ? num_leaves++ : 0, y);
	    tree_size[0] = Math.max(tree_size[0], y);
	}
	tree_size[1] = num_leaves - 1;
	// backwards, so children are placed before their parent
	for (int i = node.length - 1; i >= 0; i--)
	{
	    TreeNode N = node[i];
	    if (N.isLeaf())
	    {
		if (align_leaves)
		    node_location[i].setLocation(node_location[i].getX(), tree_size[0]);
	    }
	    else
	    {
		double first_x = node_location[getDisplayNodeIndex(N.getChild(0))].getX();
		double last_x = node_location[getDisplayNodeIndex(N.getChild(N.getNumChildren() - 1))].getX();
		node_location[i].setLocation((first_x + last_x) / 2, node_location[i].getY());
	    }
	}

	displayed_node_location = new Point2D[node.length];
	ToolTipManager.sharedInstance().registerComponent(this);
    }

    private void addSubtree(TreeNode N, List<TreeNode> nodes)
    {
	node_index.put(N, nodes.size());
	nodes.add(N);
	for (int c = 0; c < N.getNumChildren(); c++)
	    addSubtree(N.getChild(c), nodes);
    }

    /**
     * The nodes in preorder: the root first, then each child's subtree in turn.
     */
    protected TreeNode[] node;

    /**
     * {depth of the deepest node, rank of the last leaf}
     */
    protected double[] tree_size;

    /**
     * Panel positions of node[], as set by calculateDisplayedNodeLocations.
     */
    protected Point2D[] displayed_node_location;

    protected Color EDGE_COLOR = Color.BLACK;

    private Point2D[] node_location;
    private Map<TreeNode, Integer> node_index = new HashMap<TreeNode, Integer>();
    private NodePointSet point_set = new NodePointSet();
    private double close_radius = 2 * NODE_RADIUS;

    private static final int NODE_RADIUS = 3;
    private static final int LEAF_SPACING = 30;
    private static final int TREE_HEIGHT = 300;
    // room for the leaf names above and to the right of the tree
    private static final int NAME_MARGIN = 80;
    private static final int PAD = 10;

    /**
     * Position of N in node[].
     */
    protected int getDisplayNodeIndex(TreeNode N)
    {
	return node_index.get(N).intValue();
    }

    /**
     * Tooltips name the node within this distance (in pixels) of the mouse.
     */
    public void setCloseRadius(double close_radius)
    {
	this.close_radius = close_radius;
    }

    /**
     * Maps tree coordinates onto the panel as it is sized now: leaves half a column from the left,
     * root PAD above the bottom, the deepest node NAME_MARGIN below the top.
     */
    protected AffineTransform getDisplayTransform()
    {
	double x_stretch = (getWidth() - NAME_MARGIN) / (1 + tree_size[1]);
	double y_stretch = (getHeight() - NAME_MARGIN - PAD) / tree_size[0];

	AffineTransform plot_transform = new AffineTransform();
	plot_transform.translate(x_stretch / 2, getHeight() - PAD);
	plot_transform.scale(x_stretch, -y_stretch);
	return plot_transform;
    }

    protected void calculateDisplayedNodeLocations()
    {
	getDisplayTransform().transform(node_location, 0, displayed_node_location, 0, node.length);
    }

    /**
     * Refills the tooltip point set from displayed_node_location.
     */
    protected void rebuildPointSet()
    {
	point_set.clear();
	for (int i = 0; i < node.length; i++)
	    point_set.add(i, displayed_node_location[i].getX(), displayed_node_location[i].getY());
    }

    /**
     * Each edge goes across at the parent's height, then along to the child.
     */
    protected void plotEdges(Graphics g)
    {
	g.setColor(EDGE_COLOR);
	for (int i = 0; i < node.length; i++)
	    if (!node[i].isRoot())
	    {
		Point2D N = displayed_node_location[i];
		Point2D P = displayed_node_location[getDisplayNodeIndex(node[i].getParent())];
		g.drawLine((int) P.getX(), (int) P.getY(), (int) N.getX(), (int) P.getY());
		g.drawLine((int) N.getX(), (int) P.getY(), (int) N.getX(), (int) N.getY());
	    }
    }

    protected void plotNodes(Graphics g)
    {
	g.setColor(EDGE_COLOR);
	for (int i = 0; i < node.length; i++)
	    g.fillOval((int) displayed_node_location[i].getX() - NODE_RADIUS,
		       (int) displayed_node_location[i].getY() - NODE_RADIUS,
		       2 * NODE_RADIUS, 2 * NODE_RADIUS);
    }

    /**
     * Leaf names, rising to the right from above each leaf.
     */
    protected void plotNodeNames(Graphics g)
    {
	g.setColor(Color.BLACK);
	for (int i = 0; i < node.length; i++)
	    if (node[i].isLeaf())
		DrawString.drawRotatedStringLeft((Graphics2D) g, node[i].getName(),
						 (int) displayed_node_location[i].getX(),
						 (int) displayed_node_location[i].getY() - 2 * NODE_RADIUS,
						 -Math.PI / 2.5);
    }

    /**
     * @param p the node closest to (x, y) within the close radius, or null
     */
    protected String getToolTipTextForPoint(int x, int y, IndexedPoint p)
    {
	if (p == null)
	    return getToolTipText();
	return node[p.getIndex()].newickName();
    }

    public String getToolTipText(MouseEvent e)
    {
	IndexedPoint p = point_set.closestPoint(e.getX(), e.getY(), close_radius);
	return getToolTipTextForPoint(e.getX(), e.getY(), p);
    }

    /**
     * The size at 100%, unless one was set.
     */
    public Dimension getPreferredSize()
    {
	if (isPreferredSizeSet())
	    return super.getPreferredSize();
	return new Dimension((int) ((1 + tree_size[1]) * LEAF_SPACING) + NAME_MARGIN,
			     TREE_HEIGHT + NAME_MARGIN + PAD);
    }

    /**
     * Scales the size that getPreferredSize gives when none is set.
     */
    public void setZoom(int zoom_in_percent)
    {
	setPreferredSize(null);
	Dimension D = getPreferredSize();
	setPreferredSize(new Dimension(D.width * zoom_in_percent / 100,
				       D.height * zoom_in_percent / 100));
	revalidate();
	repaint();
    }

    public Component getComponent()
    {
	return this;
    }

    /**
     * Points kept by index, in the order added.
     */
    private static class NodePointSet
	extends AbstractPointSet
    {
	public boolean add(IndexedPoint p)
	{
	    return points.put(p.getIndex(), p) == null;
	}

	public IndexedPoint get(int index)
	{
	    return points.get(index);
	}

	public IndexedPoint closestPoint(double x, double y, double max_distance)
	{
	    IndexedPoint closest = null;
	    double closest_distance = max_distance;
	    for (IndexedPoint p : points.values())
		if (p.distance(x, y) <= closest_distance)
		{
		    closest = p;
		    closest_distance = p.distance(x, y);
		}
	    return closest;
	}

	public List<IndexedPoint> withinRectangle(Rectangle r)
	{
	    List<IndexedPoint> within = new ArrayList<IndexedPoint>();
	    for (IndexedPoint p : points.values())
		if (r.contains(p))
		    within.add(p);
	    return within;
	}

	public Iterator iterator()
	{
	    return points.values().iterator();
	}

	public int size()
	{
	    return points.size();
	}

	private Map<Integer, IndexedPoint> points = new LinkedHashMap<Integer, IndexedPoint>();
    }
}
