/*
 * Tests AminoAcidSequence on one small three-sequence alignment. They cover column sums printed by
 * main for plain and gzipped files, FASTA reading with CRLF line ends, and how gaps, dots and case
 * are stored.
 */
package ca.norsaro.iro.evolution.sequence;

import static org.junit.Assert.assertEquals;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

public class AminoAcidSequenceTest {

    /**
     * s1 is split over two lines, and s3 has a lower-case c and a gap; the columns are six wide.
     */
    private static final String FASTA = ">s1 first\nACDE-\nW\n>s2\nACDEFW\n>s3\nAcDGF-\n";

    /**
     * System.out is swapped for a buffer and restored in finally, so a failing main does not leave
     * later tests printing into the buffer.
     */
    private static String columnSums (File file) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream ();
        System.setOut (new PrintStream (buf, true));
        try {
            AminoAcidSequence.main (new String[] {file.getPath ()});
        } finally {
            System.setOut (out);
        }
        return buf.toString ();
    }

    private static File write (String name, boolean gzip) throws Exception {
        File f = File.createTempFile ("aln", name);
        f.deleteOnExit ();
        OutputStream os = new FileOutputStream (f);
        // The gzip stream wraps the file stream and close finishes its trailer, so both files
        // carry the same text and must print the same sums.
        if (gzip) os = new GZIPOutputStream (os);
        os.write (FASTA.getBytes (StandardCharsets.US_ASCII));
        os.close ();
        return f;
    }

    @Test
    public void sumsOfPairsByColumn () throws Exception {
        // By hand: AAA 3*58; CCc 3*224; DDD 3*111; EEG 85-17-17; -FF 0+0+144; WW- 289.
        String expected = "\t 174.0\t 672.0\t 333.0\t 51.0\t 144.0\t 289.0" + System.lineSeparator ();
        assertEquals (expected, columnSums (write (".fasta", false)));
        assertEquals (expected, columnSums (write (".fasta.gz", true)));
    }

    @Test
    public void windowsLineEndsStayOutOfNames () throws Exception {
        // Each "\n" becomes "\r\n". The name must keep its '>' and description without a trailing
        // '\r', and the sequence must join across lines.
        byte[] crlf = FASTA.replace ("\n", "\r\n").getBytes (StandardCharsets.US_ASCII);
        AminoAcidSequence[] read = AminoAcidSequence.readFasta (new BufferedInputStream (new ByteArrayInputStream (crlf)));
        assertEquals (">s1 first", read[0].getName ());
        assertEquals ("ACDE-W", read[0].getSequence ());
    }

    @Test
    public void gapsAndBlanksAreNotResidues () {
        AminoAcidSequence s = new AminoAcidSequence ("x");
        // The expected result shows setSequence upper-casing letters and storing '.' as '-'.
        // removeGaps then keeps only A and C, with X dropped as well.
        s.setSequence ("a-C.X");
        assertEquals ("A-C-X", s.getSequence ());
        assertEquals ("AC", s.removeGaps ().getSequence ());
        assertEquals (AminoAcid.NULL, AminoAcid.getResidue ('\n'));
    }
}
