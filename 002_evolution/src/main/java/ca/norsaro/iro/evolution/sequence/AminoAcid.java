package ca.norsaro.iro.evolution.sequence;

/**
 * Amino acid residues by one-letter code: the twenty regular residues,
 * an unknown or ambiguous residue (X, B, Z, J, U, O), an alignment gap
 * ('-' or '.'), and NULL for characters that stand for no residue
 * (white space, digits, line ends).
 */
public enum AminoAcid {
    // The regular residues come first, in the order of the score matrices.
    ALA ('A'), CYS ('C'), ASP ('D'), GLU ('E'), PHE ('F'), GLY ('G'), HIS ('H'),
    ILE ('I'), LYS ('K'), LEU ('L'), MET ('M'), ASN ('N'), PRO ('P'), GLN ('Q'),
    ARG ('R'), SER ('S'), THR ('T'), VAL ('V'), TRP ('W'), TYR ('Y'),
    UNKNOWN ('X'), GAP ('-'), NULL (' ');

    /** Residues with positive hydropathy on the Kyte-Doolittle scale. */
    private static final String HYDROPHOBES = "ACFILMV";

    private final char code;

    private AminoAcid (char code) {
        this.code = code;
    }

    /** One-letter code of the residue. */
    public char getCode () { return code; }

    /** Whether this is one of the twenty regular residues. */
    public boolean isRegularResidue () { return ordinal () < UNKNOWN.ordinal (); }

    public boolean isHydrophobe () { return isRegularResidue () && HYDROPHOBES.indexOf (code) >= 0; }

    /** The residue for a one-letter code, in either case. */
    public static AminoAcid getResidue (char c) {
        char C = Character.toUpperCase (c);
        for (int i = 0; i < UNKNOWN.ordinal (); i++) {
            if (VALUES[i].code == C) return VALUES[i];
        }
        if (C == '-' || C == '.') return GAP;
        if (C >= 'A' && C <= 'Z' || C == '*') return UNKNOWN;
        return NULL;
    }

    private static final AminoAcid[] VALUES = values ();
}
