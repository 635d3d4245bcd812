/*
 * Pairs a data value with an associated file and a settable dirty flag; all three can be replaced
 * through setters.
 */
package ca.norsaro.iro.evolution.malin;

import java.io.File;

public class DataFile<Datatype> {

    public DataFile(Datatype data, File associated_file) {
        this.data = data;
        this.associated_file = associated_file;
        // Starts dirty when there is no file or the file has no parent; for example new
        // File("a.txt") has a null parent, so dirty is true.
        setDirty(associated_file == null || associated_file.getParent() == null);
    }

    public DataFile(Datatype data) {
        this(data, null);
    }

    public File getFile() {
        return associated_file;
    }

    public Datatype getData() {
        return data;
    }

    public void setFile(File file) {
        associated_file = file;
    }

    public void setData(Datatype data) {
        this.data = data;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    private Datatype data;
    private File associated_file;
    private boolean dirty;
}
