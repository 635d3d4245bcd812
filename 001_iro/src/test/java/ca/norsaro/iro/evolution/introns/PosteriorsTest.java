/*
 * Tests computeRASPosteriors from end to end. One test runs gogo on files and reads its printed
 * table. Others build small models in memory and compare posteriors and the all-absent probability
 * with values worked out by hand. The last test checks how IntronTable orders leaves and reads its
 * map. RatesTest provides the shared trees, resources and the two-leaf model.
 */
package ca.norsaro.iro.evolution.introns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import ca.norsaro.iro.evolution.Parser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Posteriors of site histories, and the intron table. */
public class PosteriorsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder ();

    @Test
    public void computeRASPosteriorsPrintsOneLinePerSite () throws Exception {
        String tree_file = RatesTest.resource ("tree6.nwk");
        TreeWithRates tree = new TreeWithRates (NodeWithRates.transformTree (Parser.readNewick (new FileReader (tree_file))));
        File rates = folder.newFile ("rates.txt");
        try (FileWriter W = new FileWriter (rates)) {
            // Two gain levels and one loss level give two classes. tableRates writes the file so
            // that gogo can read it back through readRates.
            W.write (new RASModel (tree, 0.5, new double[] {1.0, 2.0}, new double[] {1.0}).tableRates ());
        }
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream ();
        // gogo prints to System.out, so output goes to a buffer and the old stream is put back in
        // finally.
        System.setOut (new PrintStream (buffer));
        try {
            new computeRASPosteriors ().gogo (new String[] {RatesTest.resource ("table6.txt"), tree_file, rates.getPath ()});
        } finally {
            System.setOut (out);
        }
        String[] line = buffer.toString ().split ("\n");
        // The output has one header line plus one line for each site kept.
        assertEquals (101, line.length);
        // 1 + 2 classes + 5 + 10 nodes + 2 * 9 edges
        assertEquals (36, line[0].split ("\t").length);
        // The columns are site, two class columns and five summary columns, so column 8 is the
        // first presence column, for leaf A at node 0.
        assertEquals ("A-present", line[0].split ("\t")[8]);
        // Site 3 has leaf A unknown, B absent, C present.
        String[] site3 = line[4].split ("\t");
        assertArrayEquals (new String[] {"3", "?01010", "2", "1"}, new String[] {site3[0], site3[3], site3[4], site3[5]});
        // A leaf observed as '0' or '1' is certain in every class, and the weighted sum in init
        // keeps it at exactly 0.0 or 1.0.
        assertEquals ("0.0", site3[9]);
        assertEquals ("1.0", site3[10]);
        assertFalse (site3[8].equals ("0.0") || site3[8].equals ("1.0"));
    } // computeRASPosteriorsPrintsOneLinePerSite

    @Test
    public void posteriorsOfTwoLeavesByHand () throws Exception {
        // Profile "10": the root is present with probability 0.3*P11(A)*P10(B) / P("10") = 0.513606;
        // then B lost it, otherwise A gained it (see RatesTest for the transition probabilities).
        char[][] data = {{'1', '0'}, {'0', '0'}};
        RASModel model = RatesTest.twoLeafModel ();
        computeRASPosteriors P = new computeRASPosteriors (data, model);
        assertEquals (1, P.getNumSites ());
        // The all-absent site has no present leaf, so indexProfiles with min_present 1 leaves it
        // out.
        assertEquals (-1, P.getProfileIndex (1));
        double root = 0.5136058546760408;
        TreeWithRates tree = model.getMainTree ();
        int p = P.getProfileIndex (0);
        // Leaf A is present, so it gained the intron exactly when the root was absent, with
        // probability 1 - root.
        assertArrayEquals (new double[] {1.0, 1.0 - root, 0.0}, P.probabilityEvents (p, tree.getNode (0)), 1e-12);
        assertArrayEquals (new double[] {0.0, 0.0, root}, P.probabilityEvents (p, tree.getNode (1)), 1e-12);
        assertEquals (root, P.probabilityEvents (p, tree.getRoot ())[0], 1e-12);
        // The all-absent profile is still scored as the last profile, even though no site uses it.
        assertEquals (0.4675532412856991, P.getAllAbsentProbability (), 1e-12);
    } // posteriorsOfTwoLeavesByHand

    @Test
    public void ambiguousSitesLeftOutAndClassPosteriors () throws Exception {
        char[][] data = {{'1', '?'}, {'1', '1'}};
        RASModel model = new RASModel (RatesTest.twoLeafModel ().getMainTree (), 0.3, new double[] {1.0}, new double[] {1.0, 10.0});
        double saved = computeRASPosteriors.MAX_AMBIGUOUS_FRACTION;
        // MAX_AMBIGUOUS_FRACTION is static and shared by every test, so it is restored in finally.
        // At 0.0, any '?' puts the count above 0 and the site is left out.
        computeRASPosteriors.MAX_AMBIGUOUS_FRACTION = 0.0;
        try {
            computeRASPosteriors P = new computeRASPosteriors (data, model);
            assertEquals (-1, P.getProfileIndex (0));
            assertEquals (1, P.getNumSites ());
            // Shared presence is likelier at the low loss level.
            double[] posteriors = P.getSitePosteriors (1);
            assertEquals (1.0, posteriors[0] + posteriors[1], 1e-12);
            assertEquals (true, posteriors[0] > posteriors[1]);
        } finally {
            computeRASPosteriors.MAX_AMBIGUOUS_FRACTION = saved;
        }
    } // ambiguousSitesLeftOutAndClassPosteriors

    @Test
    public void intronTableFollowsTheTreeAndItsMap () throws Exception {
        TreeWithRates tree = RatesTest.readTree ("((B,C),A);");
        IntronTable T = new IntronTable (new StringReader ("A 10\nB 01\nC ?1\n"), tree, new StringReader ("fam1 12\nfam2\t7\n"));
        // Leaves come in tree order B, C, A, so column 0 of the rows reads '0', '?', '1'.
        assertArrayEquals (new char[] {'0', '?', '1'}, T.getPresenceData ()[0]);
        assertArrayEquals (new String[] {"fam2", "7"}, T.getMap (1));
        // With a null map reader, the table reports itself as not mapped.
        assertFalse (new IntronTable (new StringReader ("A 1\nB 0\nC 1\n"), tree, null).isMapped ());
    } // intronTableFollowsTheTreeAndItsMap

} // class PosteriorsTest
