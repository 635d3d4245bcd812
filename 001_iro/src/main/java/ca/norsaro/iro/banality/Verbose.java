package ca.norsaro.iro.banality;

/**
 * Diagnostic messages, written to standard error only when verbose
 * output is switched on.
 */
public class Verbose {

    private static boolean verbose = false;

    /** Switch diagnostic messages on or off. */
    public static void setVerbose (boolean on) {
        verbose = on;
    } // setVerbose

    /** Write a message to standard error, if verbose. */
    public static void message (String msg) {
        if (verbose) System.err.println (msg);
    } // message

} // class Verbose
