package ca.norsaro.iro.banality;

/**
 * Common parts of the command-line programs: reporting the launch
 * and ending on an error.
 */
public class BasicExecutable {

    /** Report the program and its arguments as a comment line on standard output. */
    protected void reportLaunch (String args[]) {
        StringBuilder sb = new StringBuilder ("# ");
        sb.append (getClass().getName());
        for (String arg : args) sb.append (' ').append (arg);
        System.out.println (sb);
    } // reportLaunch

    /** Report the error on standard error and exit with a non-zero status. */
    public static void die (Exception E) {
        System.err.println ("ERROR: " + E);
        Verbose.message (java.util.Arrays.toString (E.getStackTrace ()));
        System.exit (1);
    } // die

} // class BasicExecutable
