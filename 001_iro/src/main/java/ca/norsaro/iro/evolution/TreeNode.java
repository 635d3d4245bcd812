package ca.norsaro.iro.evolution;

import java.util.Vector;

/**
 * A node of a rooted phylogenetic tree: a name, the length of the
 * edge into the node, the parent and the children in order.
 */
public class TreeNode {

    private String name;
    private double length;
    private TreeNode parent;
    private Vector<TreeNode> children = new Vector<TreeNode> ();

    public TreeNode () {
    } // constructor

    public String getName () { return name; }

    public void setName (String name) { this.name = name; }

    /** Length of the edge into this node. */
    public double getLength () { return length; }

    public void setLength (double length) { this.length = length; }

    public TreeNode getParent () { return parent; }

    public int getNumChildren () { return children.size (); }

    public TreeNode getChild (int idx) { return children.get (idx); }

    /** Attach a node as the last child of this one. */
    public void addChild (TreeNode child) {
        child.parent = this;
        children.add (child);
    } // addChild

    public boolean isLeaf () { return children.isEmpty (); }

    public boolean isRoot () { return parent == null; }

    /**
     * The node's name as written in Newick format, quoted when it holds
     * characters that Newick reserves. An unnamed inner node is named by
     * its subtree, without edge lengths.
     */
    public String newickName () {
        if (name == null || name.length () == 0) {
            if (isLeaf ()) return "";
            StringBuilder sb = new StringBuilder ("(");
            for (int c = 0; c < children.size (); c++) {
                if (c > 0) sb.append (',');
                sb.append (children.get (c).newickName ());
            }
            return sb.append (')').toString ();
        }
        for (int i = 0; i < name.length (); i++) {
            char ch = name.charAt (i);
            if (Character.isWhitespace (ch) || "(),:;'[]".indexOf (ch) >= 0)
                return "'" + name.replace ("'", "''") + "'";
        }
        return name;
    } // newickName

    /** The subtree rooted here in Newick format, with names and edge lengths, ended by ';'. */
    public String newickTree () {
        StringBuilder sb = new StringBuilder ();
        appendNewick (sb);
        return sb.append (';').toString ();
    } // newickTree

    private void appendNewick (StringBuilder sb) {
        if (!isLeaf ()) {
            sb.append ('(');
            for (int c = 0; c < children.size (); c++) {
                if (c > 0) sb.append (',');
                children.get (c).appendNewick (sb);
            }
            sb.append (')');
        }
        if (name != null) sb.append (newickName ());
        if (!isRoot ()) sb.append (':').append (length);
    } // appendNewick

    public String toString () {
        return (name == null ? "" : name) + ":" + length;
    } // toString

} // class TreeNode
