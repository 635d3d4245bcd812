package ca.norsaro.iro.evolution.introns;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Likelihood of one intron presence profile (one character per leaf, in
 * the tree's leaf order) by Felsenstein's pruning. A leaf with '0' has no
 * intron, a leaf with '?' is unknown and sums over both states, any other
 * character is a present intron.
 */
public class PhyleticProfileLikelihood {

    /** Number of updates of the conditional likelihoods, over all profiles. */
    public static int uCL_calls = 0;
    /** Number of node updates of the conditional likelihoods, over all profiles. */
    public static int uCL_calls_node = 0;

    private final char[] profile;
    private final TreeWithRates tree;

    /**
     * Conditional likelihoods from the last update, [node][state] in getDFT
     * order: the probability of the profile at the leaves below the node,
     * given the node's state (0 absent, 1 present).
     */
    final double[][] conditional;

    PhyleticProfileLikelihood (char[] profile, TreeWithRates tree) {
        this.profile = profile;
        this.tree = tree;
        conditional = new double[tree.getNumNodes ()][2];
    } // constructor

    /**
     * Probability of the profile.
     * @param transition transition probabilities [node][from][to]
     * @param root_prior probability of presence at the root
     */
    double getLikelihood (double[][][] transition, double root_prior) {
        updateConditionalLikelihoods (transition);
        double[] C = conditional[conditional.length - 1];
        return (1.0 - root_prior) * C[0] + root_prior * C[1];
    } // getLikelihood

    /** Fill conditional[][] from the leaves up, children before parents. */
    void updateConditionalLikelihoods (double[][][] transition) {
        uCL_calls++;
        NodeWithRates[] node = tree.getDFT ();
        int num_leaves = tree.getNumLeaves ();
        for (int i = 0; i < node.length; i++) {
            uCL_calls_node++;
            double[] C = conditional[i];
            if (i < num_leaves) {
                C[0] = (profile[i] == '0' || profile[i] == '?') ? 1.0 : 0.0;
                C[1] = (profile[i] == '0') ? 0.0 : 1.0;
            } else {
                C[0] = C[1] = 1.0;
                for (int child : tree.child_index[i]) {
                    double[][] P = transition[child];
                    double[] Cc = conditional[child];
                    C[0] *= P[0][0] * Cc[0] + P[0][1] * Cc[1];
                    C[1] *= P[1][0] * Cc[0] + P[1][1] * Cc[1];
                }
            }
        }
    } // updateConditionalLikelihoods

    /**
     * Likelihood from above at a node, from up-to-date conditional
     * likelihoods, by state: for a node other than the root, the
     * probability of the profile at the leaves not below the node, with the
     * node's parent in that state; for the root, its prior.
     */
    double[] getUpperLikelihood (NodeWithRates N, double[][][] transition, double root_prior) {
        if (N.isRoot ()) return new double[] {1.0 - root_prior, root_prior};
        NodeWithRates parent = (NodeWithRates) N.getParent ();
        double[] U = getUpperLikelihood (parent, transition, root_prior);
        double[] x = new double[2];
        for (int s = 0; s < 2; s++) {
            // probability of the leaves not below the parent, with the parent in state s
            x[s] = parent.isRoot () ? U[s] : U[0] * transition[parent.index][0][s] + U[1] * transition[parent.index][1][s];
            for (int sib : tree.child_index[parent.index]) {
                if (sib != N.index) x[s] *= transition[sib][s][0] * conditional[sib][0] + transition[sib][s][1] * conditional[sib][1];
            }
        }
        return x;
    } // getUpperLikelihood

    /** Number of leaves with '?' in the profile. */
    public static int countAmbiguous (char[] profile) {
        int n = 0;
        for (char c : profile) if (c == '?') n++;
        return n;
    } // countAmbiguous

    /** Number of leaves with a present intron in the profile (neither '0' nor '?'). */
    public static int countPresent (char[] profile) {
        int n = 0;
        for (char c : profile) if (c != '0' && c != '?') n++;
        return n;
    } // countPresent

    /**
     * Index the distinct profiles among the sites kept: those with at most
     * max_ambiguous_fraction of the leaves '?' and at least min_present
     * leaves present.
     * @param profiles receives one PhyleticProfileLikelihood per distinct profile, then one for
     * the all-absent profile, last
     * @return for every site, the index of its profile, or -1 for a site left out
     */
    static int[] indexProfiles (char[][] presence_data, TreeWithRates tree, double max_ambiguous_fraction,
                                int min_present, Vector<PhyleticProfileLikelihood> profiles) {
        Hashtable<String, Integer> seen = new Hashtable<String, Integer> ();
        int[] profile_idx = new int[presence_data.length];
        for (int site = 0; site < presence_data.length; site++) {
            char[] profile = presence_data[site];
            profile_idx[site] = -1;
            if (countAmbiguous (profile) > max_ambiguous_fraction * profile.length
                || countPresent (profile) < min_present) continue;
            String key = new String (profile);
            if (!seen.containsKey (key)) {
                seen.put (key, profiles.size ());
                profiles.add (new PhyleticProfileLikelihood (profile, tree));
            }
            profile_idx[site] = seen.get (key);
        }
        char[] absent = new char[tree.getNumLeaves ()];
        java.util.Arrays.fill (absent, '0');
        profiles.add (new PhyleticProfileLikelihood (absent, tree));
        return profile_idx;
    } // indexProfiles

} // class PhyleticProfileLikelihood
