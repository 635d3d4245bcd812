package ca.norsaro.iro.evolution.malin.ui;

import java.util.Enumeration;
import java.util.EventObject;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Lists the loaded items as a tree: each item sits under the item it was made from. One item at
 * a time is selected; the selection goes to the BrowserSelectionListeners.
 */
public class Browser
    extends JScrollPane
    implements TreeSelectionListener
{
    public Browser()
    {
	items = new DefaultMutableTreeNode();
	items_model = new DefaultTreeModel(items);
	items_tree = new JTree(items_model);
	items_tree.setRootVisible(false);
	items_tree.setShowsRootHandles(true);
	items_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	items_tree.addTreeSelectionListener(this);
	setViewportView(items_tree);
    }

    /**
     * Adds item under parent_item (at the top when null) and selects it.
     */
    public void addItem(Object parent_item, Object item)
    {
	DefaultMutableTreeNode parent = (parent_item == null ? items : findNode(parent_item));
	DefaultMutableTreeNode node = new DefaultMutableTreeNode(item);
	items_model.insertNodeInto(node, parent, parent.getChildCount());
	items_tree.setSelectionPath(new TreePath(node.getPath()));
    }

    /**
     * Redraws the label of an item, e.g. after it was saved.
     */
    public void itemChanged(Object item)
    {
	items_model.nodeChanged(findNode(item));
    }

    /**
     * The selected item and the items above it, top first; empty when nothing is selected.
     */
    public Object[] getSelectedPath()
    {
	TreePath path = items_tree.getSelectionPath();
	if (path == null)
	    return new Object[0];
	Object[] nodes = path.getPath();
	Object[] selected = new Object[nodes.length - 1];
	for (int j = 1; j < nodes.length; j++)
	    selected[j - 1] = ((DefaultMutableTreeNode) nodes[j]).getUserObject();
	return selected;
    }

    public void addBrowserSelectionListener(BrowserSelectionListener L)
    {
	listenerList.add(BrowserSelectionListener.class, L);
    }

    public void valueChanged(TreeSelectionEvent e)
    {
	Object[] path = getSelectedPath();
	PrimaryItemSelectionEvent E = new PrimaryItemSelectionEvent(this, path.length == 0 ? null : path[path.length - 1]);
	for (BrowserSelectionListener L : listenerList.getListeners(BrowserSelectionListener.class))
	    L.valueChanged(E);
    }

    private DefaultMutableTreeNode findNode(Object item)
    {
	Enumeration<?> nodes = items.breadthFirstEnumeration();
	while (nodes.hasMoreElements())
	{
	    DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
	    if (node.getUserObject() == item)
		return node;
	}
	return null;
    }

    private DefaultMutableTreeNode items;
    private DefaultTreeModel items_model;
    private JTree items_tree;

    /**
     * The selection of a new primary item (null when nothing is selected).
     */
    public static class PrimaryItemSelectionEvent
	extends EventObject
    {
	public PrimaryItemSelectionEvent(Browser source, Object item)
	{
	    super(source);
	    this.item = item;
	}

	public Object getItem()
	{ return item; }

	private Object item;
    }
}
