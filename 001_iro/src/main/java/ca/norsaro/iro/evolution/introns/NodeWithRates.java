package ca.norsaro.iro.evolution.introns;

import ca.norsaro.iro.evolution.TreeNode;

/**
 * A node of a phylogenetic tree with intron gain and loss rates on the
 * edge into the node. Intron presence changes along the edge as a
 * two-state Markov process: absence turns to presence at the gain rate,
 * presence to absence at the loss rate, over a time equal to the edge
 * length.
 */
public class NodeWithRates extends TreeNode {

    /** Rates given to the edges of a plain tree by transformTree. */
    static final double DEFAULT_GAIN_RATE = 0.1;
    static final double DEFAULT_LOSS_RATE = 0.1;

    private double gain_rate;
    private double loss_rate;

    /** Index of the node in its tree's getDFT() order, set by TreeWithRates. */
    int index;

    /**
     * Copy a tree into NodeWithRates nodes. The rates of a NodeWithRates
     * are copied; a plain node gets the default rates, and an edge without
     * a length (0 after parsing) gets unit length.
     * @param N root of the tree to copy
     * @return root of the copy
     */
    public static NodeWithRates transformTree (TreeNode N) {
        NodeWithRates copy = new NodeWithRates ();
        copy.setName (N.getName ());
        if (N instanceof NodeWithRates) {
            NodeWithRates R = (NodeWithRates) N;
            copy.setLength (R.getLength ());
            copy.setRates (R.gain_rate, R.loss_rate);
        } else {
            copy.setLength (N.getLength () == 0.0 ? 1.0 : N.getLength ());
            copy.setRates (DEFAULT_GAIN_RATE, DEFAULT_LOSS_RATE);
        }
        for (int c = 0; c < N.getNumChildren (); c++) {
            copy.addChild (transformTree (N.getChild (c)));
        }
        return copy;
    } // transformTree

    public double getGainRate () { return gain_rate; }

    public double getLossRate () { return loss_rate; }

    public void setGainRate (double gain_rate) { this.gain_rate = gain_rate; }

    public void setLossRate (double loss_rate) { this.loss_rate = loss_rate; }

    public void setRates (double gain_rate, double loss_rate) {
        this.gain_rate = gain_rate;
        this.loss_rate = loss_rate;
    } // setRates

    /** The node's name, or for an unnamed inner node its subtree in Newick format. */
    public String getTaxonName () {
        String name = getName ();
        return (name == null || name.length () == 0) ? newickName () : name;
    } // getTaxonName

    /**
     * Transition probability along the edge into this node.
     * @param from presence at the parent
     * @param to presence at this node
     */
    public double getProbability (boolean from, boolean to) {
        return getTransitionProbabilities (1.0, 1.0)[from ? 1 : 0][to ? 1 : 0];
    } // getProbability

    /**
     * Transition probabilities along the edge into this node, indexed
     * [from][to] with 0 for absence and 1 for presence, with the gain and
     * loss rates multiplied by the given factors.
     */
    double[][] getTransitionProbabilities (double gain_multiplier, double loss_multiplier) {
        double gain = gain_rate * gain_multiplier;
        double loss = loss_rate * loss_multiplier;
        double total = gain + loss;
        // Probability of at least one event of either kind; 0 for an edge without change.
        double change = (total == 0.0) ? 0.0 : -Math.expm1 (-total * getLength ());
        double p01 = (total == 0.0) ? 0.0 : gain / total * change;
        double p10 = (total == 0.0) ? 0.0 : loss / total * change;
        return new double[][] {{1.0 - p01, p01}, {p10, 1.0 - p10}};
    } // getTransitionProbabilities

} // class NodeWithRates
