/*
 * Holder pairing a data value with an associated file, both replaceable through setters.
 */
package ca.norsaro.iro.evolution.malin.ui;

import java.io.File;

public class DataFile<Datatype> {

    /**
     * The file may be null; the one-argument constructor passes null for data not yet tied to a
     * file.
     */
    public DataFile(Datatype data, File associated_file) {
        this.data = data;
        this.associated_file = associated_file;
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


    private Datatype data;
    private File associated_file;
}
