package ca.norsaro.iro.evolution.introns;

import java.util.Vector;

/**
 * A rooted tree of NodeWithRates nodes, with its nodes numbered in a
 * fixed order: the leaves first from left to right, then the inner nodes
 * in postorder, so that the root is last and every node comes after its
 * children.
 */
public class TreeWithRates {

    private final NodeWithRates root;
    private final NodeWithRates[] nodes;
    private final NodeWithRates[] leaves;
    /** Indices of each node's children, in getDFT order. */
    final int[][] child_index;

    public TreeWithRates (NodeWithRates root) {
        this.root = root;
        Vector<NodeWithRates> leaf_list = new Vector<NodeWithRates> ();
        Vector<NodeWithRates> inner_list = new Vector<NodeWithRates> ();
        collect (root, leaf_list, inner_list);
        leaves = leaf_list.toArray (new NodeWithRates[0]);
        leaf_list.addAll (inner_list);
        nodes = leaf_list.toArray (new NodeWithRates[0]);
        for (int i = 0; i < nodes.length; i++) nodes[i].index = i;
        child_index = new int[nodes.length][];
        for (int i = 0; i < nodes.length; i++) {
            child_index[i] = new int[nodes[i].getNumChildren ()];
            for (int c = 0; c < child_index[i].length; c++) child_index[i][c] = ((NodeWithRates) nodes[i].getChild (c)).index;
        }
    } // constructor

    private static void collect (NodeWithRates N, Vector<NodeWithRates> leaf_list, Vector<NodeWithRates> inner_list) {
        if (N.isLeaf ()) {
            leaf_list.add (N);
        } else {
            for (int c = 0; c < N.getNumChildren (); c++) {
                collect ((NodeWithRates) N.getChild (c), leaf_list, inner_list);
            }
            inner_list.add (N);
        }
    } // collect

    /** All nodes: the leaves left to right, then the inner nodes, the root last. */
    public NodeWithRates[] getDFT () { return nodes; }

    public NodeWithRates getNode (int idx) { return nodes[idx]; }

    public NodeWithRates[] getLeaves () { return leaves; }

    public int getNumLeaves () { return leaves.length; }

    public int getNumNodes () { return nodes.length; }

    public NodeWithRates getRoot () { return root; }

} // class TreeWithRates
