/*
 * Builds TreePanels from small Newick trees, lays them out without showing them, and checks node
 * positions and tooltips. paintedPanel runs the same layout steps a painting subclass runs.
 * location then finds a node's point by name, relying on the node array and
 * displayed_node_location sharing indices. Assertions compare positions with each other rather
 * than with fixed pixels.
 */
package ca.norsaro.iro.evolution.malin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ca.norsaro.iro.evolution.Parser;
import ca.norsaro.iro.evolution.TreeNode;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.io.StringReader;

import org.junit.Test;

public class TreePanelTest
{
    private TreePanel paintedPanel(String newick, boolean use_edge_length) throws Exception
    {
	TreeNode root = Parser.readNewick(new StringReader(newick));
	TreePanel panel = new TreePanel(root, TreePanel.LayoutStyle.PHENOGRAM, use_edge_length, false);
	panel.setSize(400, 300);
	// as a subclass's paintComponent does before plotting
	panel.calculateDisplayedNodeLocations();
	panel.rebuildPointSet();
	return panel;
    }

    /**
     * A linear search by node name; a name missing from the tree throws AssertionError carrying
     * that name, which fails the test.
     */
    private Point2D location(TreePanel panel, String name)
    {
	for (int i = 0; i < panel.node.length; i++)
	    if (name.equals(panel.node[i].getName()))
		return panel.displayed_node_location[i];
	throw new AssertionError(name);
    }

    /**
     * Leaves left to right in order, a parent below and halfway between its first and last
     * child, height by edge length.
     */
    @Test
    public void phenogramByEdgeLength() throws Exception
    {
	TreePanel panel = paintedPanel("((A:1,B:3,C:2)X:1,D:2)R;", true);
	Point2D A = location(panel, "A"), B = location(panel, "B"), C = location(panel, "C"),
	    D = location(panel, "D"), X = location(panel, "X"), R = location(panel, "R");

	assertTrue(A.getX() < B.getX() && B.getX() < C.getX() && C.getX() < D.getX());
	assertEquals((A.getX() + C.getX()) / 2, X.getX(), 1e-9);
	assertEquals((X.getX() + D.getX()) / 2, R.getX(), 1e-9);

	// heights above the root in proportion to the distance from it: A 2, B 4, C 3, D 2, X 1
	double unit = R.getY() - X.getY();
	assertTrue(unit > 0);
	assertEquals(2 * unit, R.getY() - A.getY(), 1e-9);
	assertEquals(4 * unit, R.getY() - B.getY(), 1e-9);
	assertEquals(3 * unit, R.getY() - C.getY(), 1e-9);
	assertEquals(2 * unit, R.getY() - D.getY(), 1e-9);
	// The expected 4 is B's distance from the root, the largest in this tree.
	assertEquals(4, panel.tree_size[0], 1e-9);
	assertEquals(3, panel.tree_size[1], 1e-9);
    }

    @Test
    public void edgesCountedWithoutLengths() throws Exception
    {
	// With use_edge_length false each edge counts as one unit whatever its length. So A sits two
	// steps above R and X one step above, making R to X equal X to A. C, at depth 1 like X, gets
	// X's height although their lengths are 0.2 and 7.
	TreePanel panel = paintedPanel("((A:5,B:0.1)X:7,C:0.2)R;", false);
	Point2D A = location(panel, "A"), C = location(panel, "C"), X = location(panel, "X"),
	    R = location(panel, "R");
	assertEquals(R.getY() - X.getY(), X.getY() - A.getY(), 1e-9);
	assertEquals(X.getY(), C.getY(), 1e-9);
    }

    @Test
    public void tooltipNamesClosestNode() throws Exception
    {
	TreePanel panel = paintedPanel("((A:1,B:1)X:1,C:2)R;", true);
	panel.setCloseRadius(10);
	Point2D B = location(panel, "B");
	Point2D X = location(panel, "X");
	// B's offset (4, -3) lies 5 pixels away and X's offset (-2, 5) about 5.4, both inside radius
	// 10. The point 20 pixels below X is expected to be near no node.
	assertEquals("B", panel.getToolTipText(move(panel, B.getX() + 4, B.getY() - 3)));
	assertEquals("X", panel.getToolTipText(move(panel, X.getX() - 2, X.getY() + 5)));
	assertNull(panel.getToolTipText(move(panel, X.getX(), X.getY() + 20)));
    }

    /**
     * The int casts truncate, so the event point can sit up to a pixel off the requested offset;
     * time, modifiers and click count are all zero.
     */
    private MouseEvent move(TreePanel panel, double x, double y)
    {
	return new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, (int) x, (int) y, 0, false);
    }
}
