package ca.norsaro.iro.evolution.introns;

import ca.norsaro.iro.banality.Verbose;
import ca.norsaro.iro.evolution.Parser;
import ca.norsaro.iro.evolution.TreeNode;

import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 * Posterior probabilities of a site's history under a rates-across-sites
 * model: the rate class, intron presence at each node, and the expected
 * numbers of gains and losses on each edge. Sites with no intron present,
 * and sites with too many '?' leaves, are left out.
 *
 * Arguments of gogo, in this order:
 * <PRE>
 * table_file tree_file rates_file
 * </PRE>
 */
public class computeRASPosteriors {

    /** Sites with more than this fraction of the leaves '?' are left out. */
    public static double MAX_AMBIGUOUS_FRACTION = 1.0;

    private RASModel model;
    private int[] profile_idx;
    private int num_sites;
    /** Index of the all-absent profile, after the profiles of the sites kept. */
    private int absent_idx;
    /** [profile][class] */
    private double[][] class_posterior;
    /** [profile][node] {presence at node, gain on edge into node, loss on edge into node} */
    private double[][][] events;
    private double all_absent_probability;

    /** Only for gogo. */
    public computeRASPosteriors () {
    } // constructor

    /**
     * Compute the posteriors of every site.
     * @param presence_data one row per site, one column per leaf in the order of the model's tree
     */
    public computeRASPosteriors (char[][] presence_data, RASModel model) {
        init (presence_data, model);
    } // constructor

    private void init (char[][] presence_data, RASModel model) {
        this.model = model;
        TreeWithRates tree = model.getMainTree ();
        Vector<PhyleticProfileLikelihood> profiles = new Vector<PhyleticProfileLikelihood> ();
        profile_idx = PhyleticProfileLikelihood.indexProfiles (presence_data, tree, MAX_AMBIGUOUS_FRACTION, 1, profiles);
        num_sites = 0;
        for (int p : profile_idx) if (p >= 0) num_sites++;
        absent_idx = profiles.size () - 1;

        int num_classes = model.getNumClasses ();
        int num_nodes = tree.getNumNodes ();
        class_posterior = new double[profiles.size ()][num_classes];
        events = new double[profiles.size ()][num_nodes][3];
        double[][][] class_events = new double[num_classes][num_nodes][3];
        double[][][][] transition = new double[num_classes][][][];
        for (int c = 0; c < num_classes; c++) transition[c] = model.getTransitionProbabilities (c);
        for (int p = 0; p < profiles.size (); p++) {
            double total = 0.0;
            for (int c = 0; c < num_classes; c++) {
                double L = classEvents (profiles.get (p), c, transition[c], class_events[c]);
                class_posterior[p][c] = model.getClassProportion (c) * L;
                total += class_posterior[p][c];
            }
            if (p == absent_idx) all_absent_probability = total;
            // The classes' values are summed with the weights of total, in the same order, so that a
            // value certain in every class (a leaf observed '0' or '1') stays exactly 0 or 1.
            for (int c = 0; c < num_classes; c++) {
                if (class_posterior[p][c] == 0.0) continue;
                for (int i = 0; i < num_nodes; i++) {
                    for (int k = 0; k < 3; k++) events[p][i][k] += class_posterior[p][c] * class_events[c][i][k];
                }
            }
            for (int c = 0; c < num_classes; c++) class_posterior[p][c] /= total;
            for (int i = 0; i < num_nodes; i++) {
                for (int k = 0; k < 3; k++) events[p][i][k] /= total;
            }
        }
        Verbose.message ("cRP " + num_sites + " sites kept of " + presence_data.length + ", all-absent " + all_absent_probability);
    } // init

    /**
     * Posteriors within a class, from the likelihoods below and above each
     * node. Each node's joint probabilities are divided by their own sum,
     * which is the likelihood up to rounding.
     * @param P the class's transition probabilities [node][from][to]
     * @param E receives {presence, gain, loss} per node
     * @return the profile's likelihood in the class
     */
    private double classEvents (PhyleticProfileLikelihood profile, int class_idx, double[][][] P, double[][] E) {
        profile.updateConditionalLikelihoods (P);
        NodeWithRates[] node = model.getMainTree ().getDFT ();
        double root_prior = model.getClassRootPrior (class_idx);
        int root = E.length - 1;
        double[] U = profile.getUpperLikelihood (node[root], P, root_prior);
        double[] C = profile.conditional[root];
        double L = U[0] * C[0] + U[1] * C[1];
        E[root][0] = U[1] * C[1] / L;
        E[root][1] = E[root][2] = 0.0;
        for (int i = 0; i < root; i++) {
            U = profile.getUpperLikelihood (node[i], P, root_prior);
            C = profile.conditional[i];
            double[][] joint = new double[2][2];
            for (int s = 0; s < 2; s++) {
                for (int t = 0; t < 2; t++) joint[s][t] = U[s] * P[i][s][t] * C[t];
            }
            double sum = (joint[0][0] + joint[1][0]) + (joint[0][1] + joint[1][1]);
            E[i][0] = (joint[0][1] + joint[1][1]) / sum;
            E[i][1] = joint[0][1] / sum;
            E[i][2] = joint[1][0] / sum;
        }
        return L;
    } // classEvents

    /** Number of sites kept. */
    public int getNumSites () { return num_sites; }

    /** Profile index of a site, or -1 for a site left out. */
    public int getProfileIndex (int site) { return profile_idx[site]; }

    /** Profile index of a site with no intron at any leaf. */
    public int getProfileIndexForAbsentSites () { return absent_idx; }

    /**
     * @return {posterior probability of presence at N, expected gains on
     * the edge into N, expected losses on it}; no gain or loss at the root
     */
    public double[] probabilityEvents (int profile_idx, NodeWithRates N) {
        return events[profile_idx][N.index];
    } // probabilityEvents

    /** Posterior probabilities of the rate classes at a site kept. */
    public double[] getSitePosteriors (int site) {
        return class_posterior[profile_idx[site]];
    } // getSitePosteriors

    /** Probability of a site with no intron at any leaf. */
    public double getAllAbsentProbability () { return all_absent_probability; }

    /**
     * Read the table, tree and rates files and print one tab-separated
     * line per site kept, under a header line: site, class posteriors,
     * profile, present, ambiguous, expected losses and gains over the tree,
     * presence at each node, losses and gains on each edge.
     */
    public void gogo (String args[]) throws IOException, Parser.ParseException {
        TreeNode tmp_root;
        try (FileReader tree_reader = new FileReader (args[1])) {
            tmp_root = Parser.readNewick (tree_reader);
        }
        TreeWithRates tree = new TreeWithRates (NodeWithRates.transformTree (tmp_root));
        char presence_data[][];
        try (FileReader table_reader = new FileReader (args[0])) {
            presence_data = new calculateRASRates ().readTable (table_reader, tree);
        }
        try (FileReader rates_reader = new FileReader (args[2])) {
            init (presence_data, RASModel.readRates (rates_reader, tree));
        }

        NodeWithRates[] node = tree.getDFT ();
        StringBuilder header = new StringBuilder ("site");
        for (int c = 0; c < model.getNumClasses (); c++) header.append ("\tprob").append (c);
        header.append ("\tprofile\tpresent\tambiguous\tlost\tgained");
        for (int i = 0; i < node.length; i++) header.append ('\t').append (node[i].getTaxonName ()).append ("-present");
        for (int i = 0; i < node.length - 1; i++) header.append ('\t').append (node[i].getTaxonName ()).append ("-loss");
        for (int i = 0; i < node.length - 1; i++) header.append ('\t').append (node[i].getTaxonName ()).append ("-gain");
        System.out.println (header);

        for (int site = 0; site < presence_data.length; site++) {
            int p = profile_idx[site];
            if (p < 0) continue;
            double lost = 0.0;
            double gained = 0.0;
            for (int i = 0; i < node.length - 1; i++) {
                lost += events[p][i][2];
                gained += events[p][i][1];
            }
            StringBuilder line = new StringBuilder ().append (site);
            for (double x : class_posterior[p]) line.append ('\t').append (x);
            line.append ('\t').append (presence_data[site])
                .append ('\t').append (PhyleticProfileLikelihood.countPresent (presence_data[site]))
                .append ('\t').append (PhyleticProfileLikelihood.countAmbiguous (presence_data[site]))
                .append ('\t').append (lost).append ('\t').append (gained);
            for (int i = 0; i < node.length; i++) line.append ('\t').append (events[p][i][0]);
            for (int i = 0; i < node.length - 1; i++) line.append ('\t').append (events[p][i][2]);
            for (int i = 0; i < node.length - 1; i++) line.append ('\t').append (events[p][i][1]);
            System.out.println (line);
        }
    } // gogo

} // class computeRASPosteriors
