package ca.norsaro.iro.evolution;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;

/**
 * Reads phylogenetic trees in Newick format: nested parenthesized
 * children, node names (plain or in single quotes), edge lengths after
 * ':', comments in square brackets, ended by ';'.
 */
public class Parser {

    /** Malformed tree description. */
    public static class ParseException extends Exception {
        public ParseException (String message) {
            super (message);
        }
    } // class ParseException

    private final PushbackReader input;

    private Parser (Reader reader) {
        input = new PushbackReader (reader);
    } // constructor

    /**
     * Read one tree in Newick format.
     * @param reader character stream holding the tree
     * @return the root of the tree
     */
    public static TreeNode readNewick (Reader reader) throws IOException, ParseException {
        Parser P = new Parser (reader);
        TreeNode root = P.readSubtree ();
        if (P.next () != ';') throw new ParseException ("Missing ';' at end of tree");
        return root;
    } // readNewick

    private TreeNode readSubtree () throws IOException, ParseException {
        TreeNode node = new TreeNode ();
        int c = next ();
        if (c == '(') {
            do {
                node.addChild (readSubtree ());
                c = next ();
            } while (c == ',');
            if (c != ')') throw new ParseException ("Expected ',' or ')' but found " + describe (c));
        } else {
            input.unread (c);
        }
        String name = readName ();
        if (name.length () > 0) node.setName (name);
        c = next ();
        if (c == ':') {
            skipBlanks ();
            StringBuilder sb = new StringBuilder ();
            for (c = input.read (); c != -1 && "(),:;[".indexOf (c) < 0 && !Character.isWhitespace (c); c = input.read ())
                sb.append ((char) c);
            if (c != -1) input.unread (c);
            try {
                node.setLength (Double.parseDouble (sb.toString ()));
            } catch (NumberFormatException E) {
                throw new ParseException ("Bad edge length '" + sb + "'");
            }
        } else if (c != -1) {
            input.unread (c);
        }
        if (node.isLeaf () && node.getName () == null) throw new ParseException ("Leaf without a name before " + describe (next ()));
        return node;
    } // readSubtree

    private String readName () throws IOException, ParseException {
        skipBlanks ();
        StringBuilder sb = new StringBuilder ();
        int c = input.read ();
        if (c == '\'') {
            while (true) {
                c = input.read ();
                if (c == -1) throw new ParseException ("Unterminated quoted name '" + sb);
                if (c == '\'') {
                    c = input.read ();
                    if (c != '\'') break; // '' stands for a quote
                }
                sb.append ((char) c);
            }
        } else {
            while (c != -1 && "(),:;[".indexOf (c) < 0 && !Character.isWhitespace (c)) {
                sb.append ((char) c);
                c = input.read ();
            }
        }
        if (c != -1) input.unread (c);
        return sb.toString ();
    } // readName

    /** Next character that is not blank and not in a comment; -1 at end of input. */
    private int next () throws IOException, ParseException {
        skipBlanks ();
        return input.read ();
    } // next

    private void skipBlanks () throws IOException, ParseException {
        while (true) {
            int c = input.read ();
            if (c == '[') {
                do {
                    c = input.read ();
                    if (c == -1) throw new ParseException ("Unterminated comment");
                } while (c != ']');
            } else if (c == -1 || !Character.isWhitespace (c)) {
                if (c != -1) input.unread (c);
                return;
            }
        }
    } // skipBlanks

    private static String describe (int c) {
        return c == -1 ? "end of input" : "'" + (char) c + "'";
    } // describe

} // class Parser
