/*
 * Checks the intron rate model end to end. A fit run through the command-line program must raise
 * the log-likelihood well above its default start, and a two-leaf likelihood must match values
 * worked by hand. A rates table must read back unchanged and must be refused for a tree of another
 * shape. Optimization must keep the rates marked as fixed and must return NaN when the thread is
 * interrupted.
 */
package ca.norsaro.iro.evolution.introns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ca.norsaro.iro.evolution.Parser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.Test;

/** The intron rate model, its likelihood and its optimization. */
public class RatesTest {

    /**
     * Turns a file under the /introns/ classpath folder into a filesystem path, because
     * calculateRASRates takes file names; a missing resource makes getResource return null, so the
     * call fails.
     */
    static String resource (String name) throws Exception {
        return new File (RatesTest.class.getResource ("/introns/" + name).toURI ()).getPath ();
    } // resource

    /**
     * Parses the Newick string and wraps every node as a NodeWithRates, the form that RASModel and
     * ML work on.
     */
    static TreeWithRates readTree (String newick) throws Exception {
        return new TreeWithRates (NodeWithRates.transformTree (Parser.readNewick (new StringReader (newick))));
    } // readTree

    /** Two leaves A:1 and B:2, gain 0.2 and loss 0.3 on both edges, root presence 0.3. */
    static RASModel twoLeafModel () throws Exception {
        TreeWithRates tree = readTree ("(A:1,B:2);");
        // Indices 0 and 1 are leaves A and B; the hand-worked test reads node 0's transition
        // probability as A's.
        tree.getNode (0).setRates (0.2, 0.3);
        tree.getNode (1).setRates (0.2, 0.3);
        return new RASModel (tree, 0.3, new double[] {1.0}, new double[] {1.0});
    } // twoLeafModel

    @Test
    public void calculateRASRatesPrintsTheFittedModel () throws Exception {
        // System.out is swapped for a buffer to capture the printed model, and the finally puts it
        // back even if gogo throws, so later output is not swallowed.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream ();
        System.setOut (new PrintStream (buffer));
        try {
            new calculateRASRates ().gogo (new String[] {resource ("table6.txt"), resource ("tree6.nwk")});
        } finally {
            System.setOut (out);
        }
        String printed = buffer.toString ();
        // The printed model opens with its tree, with the branch lengths of tree6.nwk.
        assertTrue (printed.startsWith ("#tree ((A:0.5,B:0.4):0.3,"));

        // The tree is read again from the file so that the table can be parsed and the
        // single-class default start scored against it.
        TreeWithRates tree = new TreeWithRates (NodeWithRates.transformTree
            (Parser.readNewick (new FileReader (resource ("tree6.nwk")))));
        char[][] data = new calculateRASRates ().readTable (new FileReader (resource ("table6.txt")), tree);
        double initial = new ML (data, tree, new double[] {1.0}, new double[] {1.0}).getLogLikelihood (true);
        // readRates reads the whole printed output, header lines included, back into a model for
        // the same tree.
        ML fitted = new ML (data, RASModel.readRates (new StringReader (printed), tree));
        assertEquals (100, fitted.getNumSites ());
        // The default start is far from the fit on this table (-454.0 against -373.8).
        assertTrue (fitted.getLogLikelihood (true) > initial + 50.0);
    } // calculateRASRatesPrintsTheFittedModel

    @Test
    public void tableLinesMayBeIndented () throws Exception {
        // Rows are leaves and columns are sites in the text, but the result is indexed
        // [site][leaf]: leaf A's row "10" gives '1' at site 0 and '0' at site 1.
        char[][] data = new calculateRASRates ().readTable (new StringReader ("  A 10\n\tB 01\n"), readTree ("(A,B);"));
        assertEquals ("10", new String (new char[] {data[0][0], data[1][0]}));
        assertEquals ("01", new String (new char[] {data[0][1], data[1][1]}));
    } // tableLinesMayBeIndented

    @Test
    public void likelihoodOfTwoLeavesByHand () throws Exception {
        // P(0->1) = g/(g+l) (1-exp(-(g+l)t)), P(1->0) = l/(g+l) (1-exp(-(g+l)t)) with g+l = 0.5:
        // A (t=1): 0.157388, 0.236082; B (t=2): 0.252848, 0.379272.
        // "10": 0.7*P01(A)*P00(B) + 0.3*P11(A)*P10(B) = 0.169235
        // "1?": 0.7*P01(A) + 0.3*P11(A) = 0.339347
        // "00": 0.7*P00(A)*P00(B) + 0.3*P10(A)*P10(B) = 0.467553
        ML L = new ML (new char[][] {{'1', '0'}, {'1', '?'}}, twoLeafModel ());
        // For A, g/(g+l) = 0.4 and 1 - exp(-0.5) = 0.393469, so P(0->1) = 0.157388.
        assertEquals (0.15738773611494664, L.getModel ().getMainTree ().getNode (0).getProbability (false, true), 1e-12);
        // The unconditioned log-likelihood is the sum of the logs of the two site probabilities,
        // "10" and "1?".
        assertEquals (Math.log (0.1692347028314451) + Math.log (0.3393469340287366), L.getLogLikelihood (false), 1e-12);
        assertEquals (0.4675532412856991, L.getAbsentPatternProbability (), 1e-12);
        // Conditioning on a site not being all absent subtracts log(1 - P("00")) once per site,
        // twice for these two sites.
        assertEquals (L.getLogLikelihood (false) - 2.0 * Math.log (1.0 - 0.4675532412856991), L.getLogLikelihood (true), 1e-12);
    } // likelihoodOfTwoLeavesByHand

    @Test
    public void ratesFileReadsBackWhatItWrites () throws Exception {
        String newick = "((A:0.5,B:0.4):0.3,C:0.6);";
        TreeWithRates tree = readTree (newick);
        RASModel model = new RASModel (tree, 0.25, new double[] {0.0, 1.0}, new double[] {0.1, 1.0, 3.7});
        // 0.1/3.0 and 1e-7 have no short decimal form, so the table must print enough digits to
        // read back identically.
        model.setClassProportion (1, 0.1 / 3.0);
        model.setClassRootPrior (4, 0.6);
        model.setNodeGainRate (2, 0.123456789);
        model.setNodeLossRate (3, 1e-7);
        String table = model.tableRates ();
        // What calculateRASRates prints before the table.
        String printed = "# ca.norsaro.iro.evolution.introns.calculateRASRates t f\n#tree " + newick + "\n" + table;
        // The check compares the printed tables, so any rounding in writing or reading shows up as
        // a difference.
        assertEquals (table, RASModel.readRates (new StringReader (printed), readTree (newick)).tableRates ());
    } // ratesFileReadsBackWhatItWrites

    @Test(expected = java.io.IOException.class)
    public void ratesFileOfAnotherTreeIsRefused () throws Exception {
        String table = new RASModel (readTree ("((A,B),C);"), 0.5, new double[] {1.0}, new double[] {1.0}).tableRates ();
        // The leaves are the same but the topology differs, so readRates throws IOException.
        RASModel.readRates (new StringReader (table), readTree ("((A,C),B);"));
    } // ratesFileOfAnotherTreeIsRefused

    @Test
    public void optimizationKeepsFixedRates () throws Exception {
        RASModel model = twoLeafModel ();
        ML L = new ML (new char[][] {{'1', '0'}, {'1', '1'}, {'0', '1'}, {'1', '1'}}, model);
        double before = L.getLogLikelihood (true);
        // Arrays without the root's entry, as OptimizationUI passes them.
        L.setOptimizationFixedEdgeRates (new boolean[] {true, false}, new boolean[] {false, false});
        double after = L.optimize ();
        assertTrue (after > before);
        // optimize returns the conditioned log-likelihood of the model it leaves behind.
        assertEquals (after, L.getLogLikelihood (true), 1e-12);
        // A tolerance of 0 requires the fixed rate to stay exactly 0.3.
        assertEquals (0.3, model.getMainTree ().getNode (0).getLossRate (), 0.0);
        assertTrue (model.getMainTree ().getNode (1).getLossRate () != 0.3);
    } // optimizationKeepsFixedRates

    @Test
    public void interruptedOptimizationReturnsNaN () throws Exception {
        ML L = new ML (new char[][] {{'1', '0'}}, twoLeafModel ());
        // The interrupt flag is set before optimize starts, so optimize returns NaN.
        Thread.currentThread ().interrupt ();
        try {
            assertTrue (Double.isNaN (L.optimize ()));
        } finally {
            // Thread.interrupted() clears the flag again so that later tests running on this
            // thread are not interrupted.
            Thread.interrupted ();
        }
    } // interruptedOptimizationReturnsNaN

} // class RatesTest
