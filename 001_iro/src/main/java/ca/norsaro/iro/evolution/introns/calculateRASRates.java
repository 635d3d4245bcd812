package ca.norsaro.iro.evolution.introns;

import ca.norsaro.iro.banality.BasicExecutable;
import ca.norsaro.iro.banality.Verbose;
import ca.norsaro.iro.evolution.Parser;
import ca.norsaro.iro.evolution.TreeNode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.Hashtable;

/**
 * Estimate intron gain and loss rates, given a table of intron presence
 * by taxon for an intron family, and a phylogenetic tree. This program reads
 * both the tables and the tree, estimates the likelihood as a function of the
 * rates, optimize the gain and loss rates, and reports these rates.
 *
 * All arguments are required in the precise order:
 * <PRE>
 * $0 table-file tree-file
 * </PRE>
 */
public class calculateRASRates extends BasicExecutable {

    static double MIN_GAIN_RATE_MULTIPLIER = 0.1;
    static int NUM_LOW_GAIN_RATES = 0;
    static double MAX_GAIN_RATE_MULTIPLIER = 10.0;
    static int NUM_HIGH_GAIN_RATES = 0;
    static double MIN_LOSS_RATE_MULTIPLIER = 0.1;
    static int NUM_LOW_LOSS_RATES = 0;
    static double MAX_LOSS_RATE_MULTIPLIER = 10.0;
    static int NUM_HIGH_LOSS_RATES = 0;
    static boolean WANT_ZERO_GAIN = false;
    static boolean COMMON_ROOT_PRESENCE = true;
    static int OPTIMIZE_ROUND = 1000;
    static double OPTIMIZE_EPS = 0.001;
    static String INITIAL_MODEL = null;
    static String EDGE_RATE_CONSTRAINTS = null;

    private Hashtable Input_intron_table;

    /** Constructor. */
    calculateRASRates () {
    } // constructor

    /** Retrieve the table from the input file.
        @return a table, indexed by species name, giving presence
        string for the species.
    */
    Hashtable getInputIntronTable () {
        return Input_intron_table;
    } // getInputIntronTable


    /** Parse input table. Read a table from a reader of a tab-separated
        intron table of species.  Build the table as a Hashtable
        object mapping species identifiers (the value in the first
        column of the file) to presence-absence vector (the string
        value of the second column).  Build
        and return a table, where each row is the presence-absence
        vector for a site, and each column is the presence-absence for
        a species. All the strings and tree should be valid entries
        (checked by the calling program).

        @param reader a character stream with the intron presence table
        @param tree the tree whose leaves are the species
        @return a table of characters, each row is a site (an orthologous
        family), each column is the presence for a species.
    */
    char[][] readTable (Reader reader, TreeWithRates tree)
        throws IOException
    {
        BufferedReader R = new BufferedReader (reader);
        Input_intron_table = new Hashtable();

        // -1 means no data line has been seen yet. The site count comes from the first data line
        // only. If the file has no data line, it stays -1 and the allocation below throws
        // NegativeArraySizeException.
        int num_data_points = - 1;
        String line = null;
        do {
            line = R.readLine ();
            if (line != null) {
                // Search for first non-whitespace.
                int pos = 0;
                while (pos < line.length()
                       && Character.isWhitespace (line.charAt (pos))) {
                    ++pos;
                } // find first non-whitespace
                // Blank lines and lines whose first non-blank character is '#' are skipped.
                // continue jumps to the while test, and since line is not null, reading goes on.
                if (pos == line.length() || line.charAt (pos) == '#') continue;

                // Line has a species entry.
                String split[] = line.substring (pos).split("\\s+");
                String name = split[0];

                // Every data line needs a second column. A later line with the same name replaces
                // the earlier entry.
                String introns = split[1];
                Input_intron_table.put (name, introns);
                if (num_data_points == -1) {
                    num_data_points = introns.length();
                }
            } // line not null
        } while (line != null);
        R.close();

        int num_leaves = tree.getLeaves().length;
        Verbose.message ("cRR.rT "+num_leaves+" species, "
                         + num_data_points+" sites");

        char presence_data[][] = new char [num_data_points] [num_leaves];
        // Column leaf_idx is filled from tree.getNode(leaf_idx), so column order follows the
        // tree's node numbering for indices below the leaf count. Table entries for names not
        // among these nodes are ignored.
        for (int leaf_idx = 0; leaf_idx < num_leaves; leaf_idx++) {
            String leaf_name = tree.getNode(leaf_idx).getName();

            // Get data for this leaf from table.
            if (! Input_intron_table.containsKey (leaf_name)) {
                System.err.println ("Leaf '"+leaf_name+"' has no data in the table");
                System.err.println ("The table has data only for the following");
                String data_entries [] = (String [])
                    Input_intron_table.keySet().toArray (new String[0]);
                Arrays.sort (data_entries);
                for (int idx = 0; idx < data_entries.length; idx++) {
                    System.err.println (data_entries [idx]);
                }
                throw new IllegalArgumentException ("Missing data or misspelled taxon name "+leaf_name);
            } // missing leaf
            String species_data = (String) Input_intron_table.get (leaf_name);
            String species_data_display = "[none]";
            // Only the first 25 characters are logged, so long presence strings stay on one line.
            if (species_data != null && species_data.length() <= 25) {
                species_data_display = species_data;
            } else {
                species_data_display = species_data.substring (0,25) + "...";
            }
            Verbose.message ("cRR.rT leaf "+leaf_idx+" '"+leaf_name+"'\t"+species_data_display);

            // Copy data.
            for (int i = 0; i < num_data_points; i++) {
                // Each row must be at least as long as the first data row, or charAt throws. Any
                // extra characters are ignored.
                presence_data [i][leaf_idx] = species_data.charAt (i);
            }
        } // for each leaf

        return presence_data;
    } // readTable


    /** Check and assign constraints on edge rates. Read comma
        separated list of entries, each a taxon name followed by
        colon-separated gain and/or loss constraints, given as
        'L' or 'G' with an optional fixed value ('Lxxx', 'Gxxx').

        @param L The likelihood object containing rates.
        @param tree The tree of species, containing rate information.
    */
    private void checkEdgeConstraints (ML L, TreeWithRates tree) {
        // With no -fixrate switch nothing is marked fixed, and setOptimizationFixedEdgeRates is
        // not called at all.
        if (EDGE_RATE_CONSTRAINTS == null) return;
        // Format is comma-separated entries, each a node name and then one or more colon-separated
        // fields, for example "A:L:G0.2,B:L0". A bare L or G fixes that rate at its current value;
        // a number after it sets the value first.
        String fixed [] = EDGE_RATE_CONSTRAINTS.split (",");
        NodeWithRates[] node = tree.getDFT();
        boolean fix_gain[] = new boolean [node.length];
        boolean fix_loss[] = new boolean [node.length];

        for (int i = 0; i < fixed.length; i++) {
            int first_colon = fixed[i].indexOf (':');
            if (first_colon == -1) {
                throw new IllegalArgumentException ("Cannot parse fixed edge rate constraint '"+fixed[i]+"'");
            }
            String taxon_name = fixed[i].substring (0, first_colon).trim();
            int taxon_idx = - 1;
            // Nodes are found by name in getDFT order, the first match wins, and taxon_idx is also
            // the index into fix_gain and fix_loss.
            for (int j = 0; j < node.length; j++) {
                if (taxon_name.equals (node[j].getName())) {
                    taxon_idx = j;
                    break;
                }
            }
            if (taxon_idx == -1) {
                throw new IllegalArgumentException ("Cannot find node '"+taxon_name+"' of constraint '"+fixed[i]+"'");
            }

            String taxon_constraint = null;
            do {
                int second_colon = fixed[i].indexOf (':', first_colon + 1);
                if (second_colon == -1) {
                    // No more colon. Use end of string.
                    second_colon = fixed[i].length();
                }
                taxon_constraint = fixed[i].substring (first_colon + 1, second_colon).trim();
                // Each field must be non-empty and start with L or G. An empty field, such as the
                // one after a trailing colon, fails on charAt(0).
                if (taxon_constraint.charAt(0) == 'L') {
                    fix_loss [taxon_idx] = true;
                    if (taxon_constraint.length() > 1) {
                        double value = Double.parseDouble (taxon_constraint.substring (1));
                        L.getModel().setNodeLossRate (taxon_idx, value);
                        Verbose.message  ("cRR.cEC "+taxon_name+"\tfixed loss at "+value);
                    } else {
                        Verbose.message  ("cRR.cEC "+taxon_name+"\tfixed loss");
                    }
                } else if (taxon_constraint.charAt(0) == 'G') {
                    fix_gain [taxon_idx] = true;
                    if (taxon_constraint.length() > 1) {
                        double value = Double.parseDouble (taxon_constraint.substring (1));
                        L.getModel().setNodeGainRate (taxon_idx, value);
                        Verbose.message  ("cRR.cEC "+taxon_name+"\tfixed gain at "+value);
                    } else {
                        Verbose.message  ("cRR.eCC "+taxon_name+"\tfixed gain");
                    }
                } else {
                    throw new IllegalArgumentException ("Cannot parse constraint (waiting for L or G) "+fixed[i]);
                }
                // Move to the next field. The loop ends once the last field, which runs to the end
                // of the entry, has been read.
                first_colon = second_colon;
            } while (first_colon < fixed[i].length());
        }

        L.setOptimizationFixedEdgeRates (fix_loss, fix_gain);
    } // checkEdgeConstraints



    /** Run the computation. Load intron presence data and initial
        model and optimize rates. Print summary table of optimized
        rates. */
    private void go (String args[])
        throws IOException, Parser.ParseException // arguments
    {
        // Any argument count other than two prints the usage line and exits with status 99. This
        // is also how -h works, by passing an empty array.
        if (args.length != 2) {
            System.err.println ("Call as $0 table_file tree_file");
            System.exit (99);
        }
        reportLaunch (args);
        gogo (args);
    } // go


    /** Run the computation.
        @see #go */
    void gogo (String args[])
        throws IOException, Parser.ParseException // arguments
    {
        String table_file = args[0];
        String tree_file = args[1];

        // The tree is read before the table because readTable sizes and orders its columns by the
        // tree's leaves.
        TreeNode tmp_root;
        try (FileReader tree_reader = new FileReader (tree_file)) {
            tmp_root = Parser.readNewick (tree_reader);
        }
        NodeWithRates root = NodeWithRates.transformTree (tmp_root);
        TreeWithRates tree = new TreeWithRates (root);
        char presence_data[][] = readTable (new FileReader (table_file), tree);

        ML L = null;
        if (INITIAL_MODEL == null) {

            // Default model, just 1-level loss and gain.
            // Initialize, optimize, tabulate rates.
            double[] loss_rate_multipliers = new double [1]; loss_rate_multipliers[0] = 1.0;
            double[] gain_rate_multipliers = new double [1]; gain_rate_multipliers[0] = 1.0;
            L = new ML (presence_data, tree, gain_rate_multipliers, loss_rate_multipliers);
            Verbose.message ("cRR.go L initial "+L.getLogLikelihood(false)+" corrected "+L.getLogLikelihood(true)+" all-absent "+L.getAbsentPatternProbability(0));
            // The first pass is shorter and looser than the final one. With the defaults of 1000
            // rounds and eps 0.001, it runs min(200, 500) = 200 rounds at tolerance sqrt(0.001),
            // about 0.0316.
            L.setOptimizationParameters (Math.min (200, OPTIMIZE_ROUND / 2), Math.sqrt (OPTIMIZE_EPS));
            // Constraints must be applied before optimize(). They are applied again on each new ML
            // object, because marks set on this one do not carry over.
            checkEdgeConstraints (L, tree);
            L.optimize();
            Verbose.message ("cRR.go profile updates "+PhyleticProfileLikelihood.uCL_calls
                             + ", /node "+PhyleticProfileLikelihood.uCL_calls_node);
            double p0 = L.getAbsentPatternProbability();
            Verbose.message ("cRR.go L final "+L.getLogLikelihood(false)+" corrected "+L.getLogLikelihood(true)+" all-absent "+p0);
            Verbose.message ("cRR.go predicted missing "+L.expectedMissingSites() + " p0 "+p0);

            if (L.getModel().getNumClasses() != 1) {
                System.out.println ("#constant tree "+root.newickTree());
                for (int node_idx = 0; node_idx < tree.getDFT().length; node_idx++) {
                    NodeWithRates N = tree.getNode (node_idx);
                    tree.getNode (node_idx).setRates (N.getProbability (false, true),
                                                      N.getProbability (true, false));
                    System.out.println ("#constant\t"
                                        + N.getProbability (false, true)+"\t"
                                        + N.getProbability (true, false)+"\t"
                                        + "// "+N);
                }
                System.out.println ("#constant "+L.getModel().getClassRootPrior(0)+" // intron presence at root");
            }

        } else {

            RASModel model = RASModel.readRates (new FileReader (INITIAL_MODEL), tree);
            L = new ML (presence_data, model);
            double p0 = L.getAbsentPatternProbability();
            Verbose.message ("cRR.go L start-with "+L.getLogLikelihood(false)+" corrected "+L.getLogLikelihood(true)+" all-absent "+p0);
        }

        // Only a one-class model, whether the default or a loaded one, is widened into multiple
        // rate levels. A model that already has several classes is optimized as it is.
        if (L.getModel().getNumClasses() == 1) {

            double[] loss_rate_multipliers = new double[NUM_HIGH_LOSS_RATES + NUM_LOW_LOSS_RATES + 1];
            for (int lidx = 0; lidx < NUM_LOW_LOSS_RATES; lidx++) {
                // Low levels are spaced geometrically below 1.0 and ordered from smallest to
                // largest: MIN^(k/n) for k = n down to 1. With MIN 0.1 and n = 2 this gives 0.1
                // and 0.316. When n is 0 the loop body never runs, so nothing divides by zero.
                double loss = Math.exp (Math.log (MIN_LOSS_RATE_MULTIPLIER) * (NUM_LOW_LOSS_RATES-lidx) / NUM_LOW_LOSS_RATES);
                loss_rate_multipliers[lidx] = loss;
            }
            loss_rate_multipliers[NUM_LOW_LOSS_RATES] = 1.0;
            for (int lidx = 0; lidx < NUM_HIGH_LOSS_RATES; lidx++) {
                // High levels are MAX^(k/n) for k = 1 to n, so with MAX 10 and n = 2 they are 3.16
                // and 10. The whole array stays ascending around the 1.0 in the middle.
                double loss = Math.exp (Math.log (MAX_LOSS_RATE_MULTIPLIER) * (lidx+1) / NUM_HIGH_LOSS_RATES);
                loss_rate_multipliers[NUM_LOW_LOSS_RATES + 1 + lidx] = loss;
            }

            // The optional zero-gain level takes index 0, and every other gain level is shifted up
            // by gbase.
            double[] gain_rate_multipliers = new double[NUM_HIGH_GAIN_RATES + NUM_LOW_GAIN_RATES + 1
                                                        + (WANT_ZERO_GAIN ? 1 : 0)];
            int gbase = 0;
            if (WANT_ZERO_GAIN) {
                gain_rate_multipliers[0] = 0.0;
                gbase = 1;
            }
            for (int gidx = 0; gidx < NUM_LOW_GAIN_RATES; gidx++) {
                double gain = Math.exp (Math.log (MIN_GAIN_RATE_MULTIPLIER) * (NUM_LOW_GAIN_RATES-gidx) / NUM_LOW_GAIN_RATES);
                gain_rate_multipliers[gidx + gbase] = gain;
            }
            gain_rate_multipliers[NUM_LOW_GAIN_RATES + gbase] = 1.0;
            for (int gidx = 0; gidx < NUM_HIGH_GAIN_RATES; gidx++) {
                double gain = Math.exp (Math.log (MAX_GAIN_RATE_MULTIPLIER) * (gidx+1) / NUM_HIGH_GAIN_RATES);
                gain_rate_multipliers[NUM_LOW_GAIN_RATES + 1 + gbase + gidx] = gain;
            }

            // The root presence prior of class 0 carries over into the multi-level model.
            double root_presence = L.getModel().getClassRootPrior(0);
            L = new ML (presence_data, tree, root_presence, gain_rate_multipliers, loss_rate_multipliers);
        }

        Verbose.message ("cRR.go L initial/multi "+L.getLogLikelihood(false)+" corrected "+L.getLogLikelihood(true));
        L.setOptimizationParameters (OPTIMIZE_ROUND, OPTIMIZE_EPS);
        // This must be set before optimize() for it to take effect.
        L.COMMON_ROOT_PRESENCE = COMMON_ROOT_PRESENCE;
        checkEdgeConstraints (L, tree);
        L.optimize();

        System.out.println ("#tree "+root.newickTree());
        System.out.print (L.getModel().tableRates ());
        double p0 = L.getAbsentPatternProbability();
        Verbose.message ("cRR.go predicted missing "+L.expectedMissingSites() + " p0 "+p0);

        // Bayesian Information Criterion = 0.5 * nparams * log(nobs) - logL
        // The -logL is computed below, for now let's compute effective parameters.
        int nsites = L.getNumSites();
        // Effective parameter count is (gain levels + 1) * (loss levels + 1) - 4. One gain and one
        // loss level give 0. Three of each give 16 - 4 = 12.
        int nparams = (L.getModel().getNumGainLevels() + 1) * (L.getModel().getNumLossLevels() + 1) - 4;
        // BIC penalty is 0.5 * nparams * ln(nsites). For 12 parameters and 1000 sites that is 6 *
        // 6.908, about 41.4. The reported score is logL minus the penalty.
        double BIC_penalty = (nparams) * Math.log (nsites) * 0.5;
        double logL = L.getLogLikelihood(true);
        Verbose.message ("cRR.go L final/multi "+L.getLogLikelihood(false)+" corrected "
                         + logL + " BIC penalty "+BIC_penalty+" ("+nparams+" rate params, "+nsites+" sites)"
                         + " score "+(logL - BIC_penalty));
    } // gogo


    /** Parse arguments. Parse switches and arguments, load intron
        presence data.
        @see #go
    */
    public static void main (String args[]) {
        Verbose.setVerbose (false);
        calculateRASRates O = new calculateRASRates();

        int num_switches = 0;
        try {
            // Switches come in "-name value" pairs before the positional arguments. The first
            // token without a leading '-' ends switch parsing, so the table file name cannot start
            // with '-'.
            while (args.length > 2*num_switches && args[2*num_switches].startsWith ("-")) {
                String arg_switch = args[2*num_switches].substring(1);
                // -h passes no arguments to go, which prints the usage line and exits.
                if (arg_switch.equals ("h")) O.go (new String[0]);
                if (args.length == 2 * num_switches + 1) {
                    throw new IllegalArgumentException ("Missing argument for switch "+args[2*num_switches]);
                }
                final String arg_value = args[2*num_switches+1];
                if (arg_switch.equals ("v")) {
                    // Any value other than exactly "true" turns the option off. The same holds for
                    // zero-gain and common-root.
                    Verbose.setVerbose (arg_value.equals("true"));
                } else if (arg_switch.equals ("low-loss-levels")) {
                    NUM_LOW_LOSS_RATES = Integer.parseInt (arg_value);
                } else if (arg_switch.equals ("high-loss-levels")) {
                    NUM_HIGH_LOSS_RATES = Integer.parseInt (arg_value);
                } else if (arg_switch.equals ("low-gain-levels")) {
                    NUM_LOW_GAIN_RATES = Integer.parseInt (arg_value);
                } else if (arg_switch.equals ("high-gain-levels")) {
                    NUM_HIGH_GAIN_RATES = Integer.parseInt (arg_value);
                } else if (arg_switch.equals ("min-loss-factor")) {
                    MIN_LOSS_RATE_MULTIPLIER = Double.parseDouble (arg_value);
                } else if (arg_switch.equals ("max-loss-factor")) {
                    MAX_LOSS_RATE_MULTIPLIER = Double.parseDouble (arg_value);
                } else if (arg_switch.equals ("min-gain-factor")) {
                    MIN_GAIN_RATE_MULTIPLIER = Double.parseDouble (arg_value);
                } else if (arg_switch.equals ("max-gain-factor")) {
                    MAX_GAIN_RATE_MULTIPLIER = Double.parseDouble (arg_value);
                } else if (arg_switch.equals ("zero-gain")) {
                    WANT_ZERO_GAIN = arg_value.equals("true");
                } else if (arg_switch.equals ("common-root")) {
                    COMMON_ROOT_PRESENCE = arg_value.equals("true");
                } else if (arg_switch.equals ("opt-round")) {
                    OPTIMIZE_ROUND = Integer.parseInt (arg_value);
                } else if (arg_switch.equals ("opt-eps")) {
                    OPTIMIZE_EPS = Double.parseDouble (arg_value);
                } else if (arg_switch.equals ("ambiguous")) {
                    ML.MAX_AMBIGUOUS_FRACTION = Double.parseDouble (arg_value);
                } else if (arg_switch.equals ("start-with")) {
                    INITIAL_MODEL = arg_value;
                } else if (arg_switch.equals ("min-present")) {
                    ML.MIN_PRESENT = Integer.parseInt (arg_value);
                } else if (arg_switch.equals ("fixrate")) {
                    EDGE_RATE_CONSTRAINTS = new String (arg_value);
                } else {
                    throw new IllegalArgumentException
                        ("Switch not recognized: '"+args[2*num_switches]+"'");
                }
                ++num_switches;
            } // switches

            // Process arguments
            String rest[] = new String [args.length - 2*num_switches];
            for (int j = 0; j < rest.length; j++) {
                rest[j] = args[2*num_switches+j];
            }
            O.go (rest);

        } catch (Exception E) {
            // Any exception from parsing, reading or optimizing ends here in die().
            die (E);
        } // catch
    } // main

} // class calculateRASRates
