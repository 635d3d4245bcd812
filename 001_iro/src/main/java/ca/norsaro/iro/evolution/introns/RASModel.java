package ca.norsaro.iro.evolution.introns;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Rates-across-sites model of intron gain and loss. Each site belongs to
 * one rate class; a class multiplies the gain rates of every edge by one
 * of the gain levels and the loss rates by one of the loss levels. Every
 * class has its proportion among the sites and its prior of intron
 * presence at the root. The edge rates are those of the main tree.
 *
 * Classes are numbered gain level first: class
 * gain_idx*getNumLossLevels()+loss_idx.
 */
public class RASModel {

    private final TreeWithRates tree;
    private final double[] gain_levels;
    private final double[] loss_levels;
    private final double[] class_proportion;
    private final double[] class_root_prior;

    /**
     * A model with equal class proportions.
     * @param tree the main tree, whose edge rates the model uses (not a copy)
     * @param root_prior presence prior at the root, for every class
     * @param gain_levels gain rate multipliers
     * @param loss_levels loss rate multipliers
     */
    public RASModel (TreeWithRates tree, double root_prior, double[] gain_levels, double[] loss_levels) {
        this.tree = tree;
        this.gain_levels = gain_levels.clone ();
        this.loss_levels = loss_levels.clone ();
        int num_classes = gain_levels.length * loss_levels.length;
        class_proportion = new double[num_classes];
        class_root_prior = new double[num_classes];
        java.util.Arrays.fill (class_proportion, 1.0 / num_classes);
        setClassRootPriors (root_prior);
    } // constructor

    public TreeWithRates getMainTree () { return tree; }

    public int getNumClasses () { return class_proportion.length; }

    public int getNumGainLevels () { return gain_levels.length; }

    public int getNumLossLevels () { return loss_levels.length; }

    public double getGainRateMultiplier (int level) { return gain_levels[level]; }

    public double getLossRateMultiplier (int level) { return loss_levels[level]; }

    void setGainRateMultiplier (int level, double m) { gain_levels[level] = m; }

    void setLossRateMultiplier (int level, double m) { loss_levels[level] = m; }

    public double getClassRootPrior (int class_idx) { return class_root_prior[class_idx]; }

    void setClassRootPrior (int class_idx, double p) { class_root_prior[class_idx] = p; }

    /** Set the same presence prior at the root for all classes. */
    public void setClassRootPriors (double p) {
        java.util.Arrays.fill (class_root_prior, p);
    } // setClassRootPriors

    double getClassProportion (int class_idx) { return class_proportion[class_idx]; }

    void setClassProportion (int class_idx, double p) { class_proportion[class_idx] = p; }

    /** Set the gain rate on the edge into node node_idx of the main tree (getDFT order). */
    public void setNodeGainRate (int node_idx, double rate) {
        tree.getNode (node_idx).setGainRate (rate);
    } // setNodeGainRate

    /** Set the loss rate on the edge into node node_idx of the main tree (getDFT order). */
    public void setNodeLossRate (int node_idx, double rate) {
        tree.getNode (node_idx).setLossRate (rate);
    } // setNodeLossRate

    /**
     * Transition probabilities of a class, indexed [node][from][to] in
     * getDFT order; the root's entry is not used.
     */
    double[][][] getTransitionProbabilities (int class_idx) {
        double gain_m = gain_levels[class_idx / loss_levels.length];
        double loss_m = loss_levels[class_idx % loss_levels.length];
        NodeWithRates[] node = tree.getDFT ();
        double[][][] P = new double[node.length][][];
        for (int i = 0; i < node.length; i++) {
            P[i] = node[i].getTransitionProbabilities (gain_m, loss_m);
        }
        return P;
    } // getTransitionProbabilities

    /**
     * The model as plain text, one item a line with tab-separated fields:
     * <pre>
     * gain  m0 m1 ...                            gain levels
     * loss  m0 m1 ...                            loss levels
     * class gain_idx loss_idx proportion root_prior   one line per class
     * node  idx length gain_rate loss_rate name  one line per node, getDFT order
     * </pre>
     * readRates reads it back.
     */
    public String tableRates () {
        StringBuilder sb = new StringBuilder ();
        sb.append ("gain");
        for (double m : gain_levels) sb.append ('\t').append (m);
        sb.append ("\nloss");
        for (double m : loss_levels) sb.append ('\t').append (m);
        sb.append ('\n');
        for (int c = 0; c < class_proportion.length; c++) {
            sb.append ("class\t").append (c / loss_levels.length).append ('\t').append (c % loss_levels.length)
                .append ('\t').append (class_proportion[c]).append ('\t').append (class_root_prior[c]).append ('\n');
        }
        NodeWithRates[] node = tree.getDFT ();
        for (int i = 0; i < node.length; i++) {
            sb.append ("node\t").append (i).append ('\t').append (node[i].getLength ())
                .append ('\t').append (node[i].getGainRate ()).append ('\t').append (node[i].getLossRate ())
                .append ('\t').append (node[i].getTaxonName ()).append ('\n');
        }
        return sb.toString ();
    } // tableRates

    /**
     * Read a model written by tableRates. Blank lines and lines starting
     * with '#' are skipped. The edge lengths and rates are set on the
     * given tree, which becomes the main tree.
     */
    public static RASModel readRates (Reader reader, TreeWithRates tree) throws IOException {
        BufferedReader R = new BufferedReader (reader);
        double[] gain = null;
        double[] loss = null;
        RASModel model = null;
        int num_nodes = 0;
        String line;
        while ((line = R.readLine ()) != null) {
            line = line.trim ();
            if (line.length () == 0 || line.startsWith ("#")) continue;
            String[] field = line.split ("\t");
            if (field[0].equals ("gain") || field[0].equals ("loss")) {
                double[] levels = new double[field.length - 1];
                for (int j = 0; j < levels.length; j++) levels[j] = Double.parseDouble (field[j + 1]);
                if (field[0].equals ("gain")) gain = levels; else loss = levels;
            } else if (field[0].equals ("class") && gain != null && loss != null) {
                if (model == null) model = new RASModel (tree, 0.0, gain, loss);
                int c = Integer.parseInt (field[1]) * loss.length + Integer.parseInt (field[2]);
                model.class_proportion[c] = Double.parseDouble (field[3]);
                model.class_root_prior[c] = Double.parseDouble (field[4]);
            } else if (field[0].equals ("node") && model != null) {
                NodeWithRates N = tree.getNode (Integer.parseInt (field[1]));
                if (!N.getTaxonName ().equals (field[5])) {
                    throw new IOException ("Rates file has node '" + field[5] + "' where the tree has '" + N.getTaxonName () + "'");
                }
                N.setLength (Double.parseDouble (field[2]));
                N.setRates (Double.parseDouble (field[3]), Double.parseDouble (field[4]));
                num_nodes++;
            } else {
                throw new IOException ("Cannot parse rates line '" + line + "'");
            }
        }
        R.close ();
        if (model == null || num_nodes != tree.getNumNodes ()) {
            throw new IOException ("Rates file does not describe every node of the tree");
        }
        return model;
    } // readRates

} // class RASModel
