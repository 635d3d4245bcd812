/*
 * Builds a molecule with identity, sequence and one base pair from factory objects, marshals it
 * and reads the text back, checking that every value and the molecule reference survive. A second
 * test reads a stored tRNA file and checks its sequence length and free energy. List elements come
 * back needing casts to the T types.
 */
package ca.norsaro.iro.lbit.rnaml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.junit.Test;
import org.xml.sax.InputSource;

/**
 * Whole RNAML documents: a molecule with its identity, sequence and structure.
 */
public class DocumentTest {

    private final JAXBContext context = JAXBContext.newInstance("ca.norsaro.iro.lbit.rnaml");

    public DocumentTest() throws JAXBException {
    }

    @Test
    public void writesABuiltDocumentAndReadsItBack() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        Molecule molecule = factory.createMolecule();
        // This id is the text the base pair's molecule reference is written as.
        molecule.setId("phe");
        Identity identity = factory.createIdentity();
        identity.setName("tRNA-Phe");
        molecule.setIdentity(identity);
        Sequence sequence = factory.createSequence();
        SeqData seqData = factory.createSeqData();
        seqData.setValue("GCGGAUUUAG");
        sequence.setSeqData(seqData);
        molecule.getSequence().add(sequence);

        BasePair pair = factory.createBasePair();
        BaseId5P end5 = factory.createBaseId5P();
        end5.setBaseId(baseId(factory, 1));
        MoleculeId moleculeId = factory.createMoleculeId();
        // The reference holds the molecule object itself rather than its id text; when written,
        // the serializer turns it into the referee's id.
        moleculeId.setRef(molecule);
        end5.getBaseId().setMoleculeId(moleculeId);
        pair.setBaseId5P(end5);
        // Only the 5' end gets a molecule id; the 3' end carries just its position.
        BaseId3P end3 = factory.createBaseId3P();
        end3.setBaseId(baseId(factory, 10));
        pair.setBaseId3P(end3);
        StrAnnotation annotation = factory.createStrAnnotation();
        // The pair goes into a list that mixes several annotation kinds, so it is read back below
        // by index and cast.
        annotation.getBaseConformationOrBasePairOrBaseTriple().add(pair);
        Model model = factory.createModel();
        model.setStrAnnotation(annotation);
        Structure structure = factory.createStructure();
        structure.getModel().add(model);
        molecule.setStructure(structure);

        Rnaml rnaml = factory.createRnaml();
        rnaml.setVersion("1.1");
        rnaml.getMoleculeOrMoleculeClassOrInteractions().add(molecule);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(rnaml, xml);

        // The marshalled text is unmarshalled in full, so the molecule and its reference come from
        // the same read document.
        Rnaml read = (Rnaml) context.createUnmarshaller().unmarshal(new InputSource(new StringReader(xml.toString())));
        MoleculeT readMolecule = (MoleculeT) read.getMoleculeOrMoleculeClassOrInteractions().get(0);
        assertEquals("phe", readMolecule.getId());
        assertEquals("tRNA-Phe", readMolecule.getIdentity().getName());
        assertEquals("GCGGAUUUAG", ((SequenceT) readMolecule.getSequence().get(0)).getSeqData().getValue());
        ModelT readModel = (ModelT) readMolecule.getStructure().getModel().get(0);
        BasePairT readPair = (BasePairT) readModel.getStrAnnotation().getBaseConformationOrBasePairOrBaseTriple().get(0);
        assertEquals(BigInteger.valueOf(1), readPair.getBaseId5P().getBaseId().getPosition());
        assertEquals(BigInteger.valueOf(10), readPair.getBaseId3P().getBaseId().getPosition());
        // assertSame requires the reference to resolve to the very molecule object of the read
        // document, not to the built one or to a copy.
        assertSame(readMolecule, readPair.getBaseId5P().getBaseId().getMoleculeId().getRef());
    }

    /**
     * Makes a base id with only its position set; the caller adds a molecule id where one is
     * needed.
     */
    private static BaseIdT baseId(ObjectFactory factory, int position) {
        BaseIdT baseId = factory.createBaseIdT();
        baseId.setPosition(BigInteger.valueOf(position));
        return baseId;
    }

    @Test
    public void readsAFile() throws Exception {
        Rnaml rnaml = (Rnaml) context.createUnmarshaller().unmarshal(getClass().getResource("trna.xml"));
        MoleculeT molecule = (MoleculeT) rnaml.getMoleculeOrMoleculeClassOrInteractions().get(0);
        assertEquals("tRNA-Phe", molecule.getIdentity().getName());
        // Counts the characters of the seq-data text exactly as unmarshalled.
        assertEquals(76, ((SequenceT) molecule.getSequence().get(0)).getSeqData().getValue().length());
        ModelT model = (ModelT) molecule.getStructure().getModel().get(0);
        FreeEnergyT energy = (FreeEnergyT) model.getModelInfo().getFreeEnergy().get(0);
        // A delta of 0 demands exact equality, which holds when the file's text parses to the same
        // float as the literal.
        assertEquals(-21.6f, energy.getValue(), 0f);
    }
}
