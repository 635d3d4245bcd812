package ca.norsaro.iro.evolution.sequence;

import ca.norsaro.iro.banality.Verbose;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;
import java.util.zip.GZIPInputStream;

/**
 * Provides methods to store/parse Amino Acid Sequences,
 * specifically in Fasta format.
 */
public class AminoAcidSequence {
    
    private String name;
    private Vector sequence;
    
    public AminoAcidSequence () {
        this ("[none]");
    }
    
    /**
     * Calling setSequence creates the residue Vector through clearSequence, so every other method
     * can assume it is non-null.
     */
    public AminoAcidSequence (String name) {
        this.name = name;
        setSequence ("");
    }
    
    /** Adds a residue to the sequence */
    public void addResidue (AminoAcid aa) {
        // Each change to the residues clears the flag so that computePatches rebuilds its table on
        // the next call.
        sequence.add (aa);
        hydrophobe_patches_computed = false;
    }
    
    /** Deletes a residue from the sequence
     *  @param pos Residue position in the sequence (starting from 0) */
    public void deleteResidue (int pos) {
        sequence.removeElementAt (pos);
        hydrophobe_patches_computed = false;
    }
    
    /** Insert a residue at a given position, shifting existing positions upward.
     *  @param pos Residue position in the sequence (starting from 0) */
    public void insertResidue (int pos, AminoAcid aa) {
        sequence.insertElementAt (aa, pos);
        hydrophobe_patches_computed = false;
    }
    
    /** Stores a residue at a given position.
     *  @param pos Residue position in the sequence (starting from 0) */
    public void setResidue (int pos, AminoAcid aa) {
        sequence.setElementAt (aa, pos);
        hydrophobe_patches_computed = false;
    }
    
    
    /** Add a string of residues corresponding to a protein sequence to the current sequence.  
     * Each character is an amino acid code. */
    public void addSequence (String seq) { 
        for (int pos = 0; pos<seq.length(); pos++) {
            char res = seq.charAt (pos);
            // Unlike readFasta, this keeps whatever getResidue returns, including AminoAcid.NULL,
            // so the length always grows by seq.length().
            addResidue (AminoAcid.getResidue (res));
        }
    }
    
    /** Removes all residues from the sequence */
    public void clearSequence () {
        sequence = new Vector ();
        hydrophobe_patches_computed = false;
    }
    
    /** Retrieves the sequence as a string of one-letter codes */
    public String getSequence () {
        StringBuffer sb = new StringBuffer ();
        for (int i = 0; i<sequence.size(); i++) {
            AminoAcid res = getResidue (i);
            sb.append (res.getCode());
        }
        return sb.toString();
    }
    
    /** Stores the protein sequence, which table of residues from a string of 
     * one-letter residue codes. */
    public void setSequence (String seq) { 
        clearSequence ();
        addSequence (seq);
    }
    
    
    /** 
     * Retrieves thename of the sequence.  In the case of fasta
     * records, the name cannot contian any newlines in it (although
     * the fasta's "comment string" may span multiple lines). */
    public String getName () { return name; }
    
    /** 
     * Sets the name of the sequence.   In the case of fasta
     * records, the name cannot contian any newlines in it (although
     * the fasta's "comment string" may span multiple lines). */
    public void setName (String S) { name = S; }
    
    
    /**
     * Attempts to parse the description name of the sequence to extract
     * a string value tagged by the given tag.  Returns null if no such
     * tag is present.  Tags in the description string have the form: <br>
     * <b>/tag=simple_value</b> <br>
     * or <br>
     * <b>/tag='value that may contain spaces'</b> <br>
     * or <br>
     * <b>/tag="value that may contain spaces"</b><p>
     * 
     * For the time being, prefix matching of tags isn't important. These
     * rules all hold: <br>
     * &nbsp;&nbsp;&nbsp;- spaces inside tag names are illegal <br>
     * &nbsp;&nbsp;&nbsp;- multiple tage with the same tag name is illegal <br>
     */
    public String getTagValue (String tag) {
        // Only the first occurrence is used. A missing tag gives null, while "/tag=" followed by
        // whitespace or the end of the name gives "".
        int tag_loc = name.indexOf ("/"+tag+"=");
        if (tag_loc == -1) return null;
        // Skips the slash, the tag and the '='. For "/len='a b'" and tag "len", 2+3 lands on the
        // opening quote.
        tag_loc += 2 + tag.length();
        StringBuffer sb = new StringBuffer();
        int name_length = name.length();
        // The '0' marks an unquoted value, because quote is only ever set to ' or ".
        char quote = '0';
        for (int i = 0; tag_loc+i<name_length; i++) {
            char c = name.charAt (tag_loc+i);
            if ((i == 0) && ((c == '\'') || (c == '"'))) quote = c;
            else if (quote == '0') {
                if (Character.isWhitespace (c)) break;
                sb.append (c);
            } else {
                // A value with no closing quote runs to the end of the name.
                if (c == quote) break;
                sb.append (c);
            }
        }
        return sb.toString();
    }
    
    
    /** Retrieves the residue at position pos.  (The first position is position 0.) */
    public AminoAcid getResidue (int pos) {
        return (AminoAcid)sequence.get (pos);
    }
    
    
    /** Retrieves the number of residues in the sequence. */
    public int getLength () {
        return sequence.size ();
    }
    
    
    /** Removes all gap residues from the sequence, returning a new sequence. */
    public AminoAcidSequence removeGaps () {
        AminoAcidSequence s = new AminoAcidSequence (name);
        for (int pos = 0; pos<getLength(); pos++) {
            AminoAcid aa = getResidue (pos);
            // Keeps only residues for which isRegularResidue holds, so every other residue is
            // dropped, not just gaps. The copy keeps this sequence's name.
            if (aa.isRegularResidue()) s.addResidue (aa);
        }
        return s;
    }
    
    
    private boolean hydrophobe_patches_computed = false;
    private int HYDROPHOBE_PATCH_WINDOW = 5;
    private boolean[] is_in_hydrophobe_patch;
    
    /** Computes the hydrophobe patch structure */
    private void computePatches () {
        // The result is cached until a mutator clears the flag.
        if (hydrophobe_patches_computed) return;
        int n=getLength();
        is_in_hydrophobe_patch = new boolean[n];
        hydrophobe_patches_computed = true;
        boolean previous_hydro = false;
        int set_idx = 0;
        // A residue is marked only when it lies in a run of at least HYDROPHOBE_PATCH_WINDOW
        // consecutive hydrophobes. With window 5, "+++++." marks the first five and "++++" marks
        // none. set_idx is the run start, or the next index to mark once the run is long enough.
        for (int check_idx=0; check_idx<n; check_idx++) {
            boolean current_hydro = getResidue (check_idx).isHydrophobe();
            if (previous_hydro) {
                if (current_hydro) {
                    if (check_idx == set_idx)  {
                        is_in_hydrophobe_patch [set_idx++] = true;
                    } else if (set_idx == (check_idx-HYDROPHOBE_PATCH_WINDOW + 1)){
                        while (set_idx <= check_idx) is_in_hydrophobe_patch [set_idx++] = true;
                    }
                } else {
                    set_idx = check_idx+1;
                    previous_hydro = current_hydro;
                }
            } else {
                previous_hydro = current_hydro;
                set_idx = check_idx;
            }
        }
        hydrophobe_patches_computed = true;
        // Prints the hydrophobe map ('+') and the patch map ('P') to standard output on every
        // fresh computation.
        System.out.print ("#**AAS.cP [");
        for (int i=0; i<n; i++) System.out.print (getResidue (i).isHydrophobe() ? '+' : '.');
        System.out.println (']');
        System.out.print ("#**AAS.cP [");
        for (int i=0; i<n; i++) System.out.print (is_in_hydrophobe_patch[i] ? 'P' : ' ');
        System.out.println (']');
    }
    
    
    
    
    /** 
     * Writes the sequence in FASTA sequence format. */
    public void writeFasta (BufferedWriter W) throws IOException {
        writeFasta (W, 50);
    }
    
    /** Writes the sequence in FASTA sequence format, specifying a maximum line length in characters. */
    public void writeFasta (BufferedWriter W, int line_length) throws IOException {
        // The name is written as-is. Names read by readFasta already start with '>'.
        W.write (name);
        W.newLine ();
        int seq_len = getLength ();
        // Each line holds at most line_length residues. An empty sequence writes only the name
        // line.
        for (int pos=0; pos<seq_len; pos+=line_length) {
            int pos_to = Math.min( pos+line_length, seq_len);
            for (int i=pos; i<pos_to; i++) {
                AminoAcid res = getResidue (i);
                W.write (res.getCode());
            }
            W.newLine ();
        }
    }
    
    
    
    
    /** Read in any number of sequences from a multi-FASTA formatted file. */
    public static AminoAcidSequence[] readFasta (String file_name) throws IOException {
        BufferedInputStream BIS = guessStream (file_name);
        AminoAcidSequence[] AAS;
        try {
            AAS = readFasta (BIS);
        } finally {
            // On success the stream overload has already closed this stream; on an error it has not.
            BIS.close();
        }
        return AAS;
    }
    
    /** Read in any number of sequences from a multi-FASTA formatted stream. */
    public static AminoAcidSequence[] readFasta (BufferedInputStream BIS) throws IOException {
        long T0 = System.currentTimeMillis();
        Vector sequences = new Vector ();
        byte[] buf = new byte[16384];
        boolean within_comment = false;
        byte b_gt = (byte)'>';
        byte b_nl = (byte)'\n';
        byte b_cr = (byte)'\r';
        StringBuffer comment_buf = null;  // keeps the partial comment buffer
        AminoAcidSequence current_seq = null; // keeps the current sequence
        boolean not_done = true;
        int sequence_length = 0;
        // Parser state is kept across 16384-byte reads, so a record may span chunk boundaries.
        while (true) {
            int sz = BIS.read (buf, 0, buf.length);
            if (sz == -1) break;  // end-of-file, quit
            for (int i=0; i<sz; i++) {
                // Each '>' starts a new header buffer, which discards any header text collected
                // before it on the same line.
                if (buf[i] == b_gt) { // in comment mode, get comment into comment_buf
                    within_comment = true;
                    comment_buf = new StringBuffer();
                } else if (buf[i] == b_nl) { 
                    if (within_comment) {
                        // A record is created only when its header line ends. The name is
                        // everything from '>' up to the '\n'.
                        current_seq = new AminoAcidSequence (comment_buf.toString());
                        sequences.add (current_seq);
                    }
                    within_comment = false;
                }
                if (within_comment) {
                    if (buf[i] != b_cr) comment_buf.append ((char)buf[i]);
                } else {
                    AminoAcid res = AminoAcid.getResidue ((char)buf[i]);
                    // Characters that map to AminoAcid.NULL are skipped.
                    if (res != AminoAcid.NULL) {
                        current_seq.addResidue (res);
                        sequence_length++;
                    }
                }
            }
        }
        // Closes the caller's stream.
        BIS.close ();
        T0 = System.currentTimeMillis() - T0;
        // Rounds to one decimal in millions. 1,234,567 residues gives (int)(12.35+0.5)/10 = 1.2.
        double sizeM = (int)(10.0*sequence_length/(1.0e6)+0.5) / 10.0;
        Verbose.message ("AAS.rF read multi-fasta with " + sequences.size() + " sequences of total length " + sequence_length + " (" + sizeM + "M) in " + T0*0.001 + " s.");
        return (AminoAcidSequence[])sequences.toArray (new AminoAcidSequence[0]);
    }
    
    /** Given a filename, produces an appropriate InputStream (gziped if '.gz' filename) */
    public static BufferedInputStream guessStream (String file_name) throws IOException {
        InputStream base;
        base = new FileInputStream (file_name);
        // The ".gz" suffix check is case-sensitive.
        if (file_name.endsWith(".gz")) {
            try {
                base = new GZIPInputStream (base);
            } catch (IOException e) {
                base.close();
                throw e;
            }
        }
        return new BufferedInputStream (base);
    }    
    
    public static void main (String[] args) throws IOException {
        Verbose.setVerbose (true);
        AminoAcidSequence[] seq = readFasta (args[0]);
        AAMatchScore M = AAMatchScore.Scores_VTML240_60bits();
        // Every sequence is read at the columns of seq[0], so all are expected to be aligned to at
        // least that length.
        int len = seq[0].getLength();
        for (int pos=0; pos<len; pos++) {
            double s = 0.0;
            // Sums the score over every unordered pair in the column. Four sequences give 6 pairs.
            for (int i=0; i<seq.length; i++) {
                for (int j=i+1; j<seq.length; j++) {
                    s+= M.getScore (seq[i].getResidue (pos),
                            seq[j].getResidue (pos));
                }
            }
            System.out.print ("\t "+s);
            // Ends a line after every tenth column and after the last column.
            if ((pos % 10 == 9) || (pos == len-1)) System.out.println ();
        }
    }
}
