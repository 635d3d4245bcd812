/*
 * Checks that Parser.readNewick reads names, quoted labels, bracketed comments and edge lengths
 * into linked TreeNode objects, and that newickTree writes them back in a form that parses to the
 * same text. It also checks that badly formed inputs raise Parser.ParseException.
 */
package ca.norsaro.iro.evolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;

import org.junit.Test;

public class ParserTest {

    @Test
    public void readsNamesAndLengths () throws Exception {
        // The input mixes a quoted label with a space, a bracketed comment before D, and an
        // exponent length, so one tree covers each of these cases.
        TreeNode root = Parser.readNewick (new StringReader ("((A:0.1,'B c':0.25)AB:0.5, [note] D:1e-1)Root;"));
        assertEquals ("Root", root.getName ());
        assertEquals (2, root.getNumChildren ());
        TreeNode AB = root.getChild (0);
        assertEquals ("AB", AB.getName ());
        assertEquals (0.5, AB.getLength (), 0.0);
        assertEquals ("B c", AB.getChild (1).getName ());
        assertEquals (0.25, AB.getChild (1).getLength (), 0.0);
        assertTrue (AB.getChild (0).isLeaf ());
        assertEquals (AB, AB.getChild (0).getParent ());
        assertEquals (0.1, root.getChild (1).getLength (), 0.0);
        // Written out, the tree reads back the same.
        String newick = root.newickTree ();
        // The comment is dropped, 1e-1 is written back as 0.1, and the label with a space keeps
        // its quotes.
        assertEquals ("((A:0.1,'B c':0.25)AB:0.5,D:0.1)Root;", newick);
        assertEquals (newick, Parser.readNewick (new StringReader (newick)).newickTree ());
    }

    @Test
    public void malformedTreesAreRefused () throws Exception {
        // The inputs lack the closing parenthesis and semicolon, lack the semicolon, have a
        // non-numeric length, have an empty child, or have an unclosed quote.
        String[] bad = {"(A:0.1,B:0.2", "(A,B)", "(A:x,B);", "(A,,B);", "(A,'B);"};
        for (String s : bad) {
            try {
                Parser.readNewick (new StringReader (s));
                fail ("accepted " + s);
            } catch (Parser.ParseException expected) {
            }
        }
    }
}
