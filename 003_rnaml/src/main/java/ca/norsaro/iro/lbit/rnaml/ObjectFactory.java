package ca.norsaro.iro.lbit.rnaml;

import ca.norsaro.iro.lbit.rnaml.impl.*;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the content objects of the RNAML binding, and tells the unmarshaller which class
 * reads a document from the name of its root element.
 */
public class ObjectFactory {

    /**
     * Impl class of each element that may stand as the root of a document, by element name.
     */
    public static final Map<String, Class<?>> rootElements = new HashMap<String, Class<?>>();

    static {
        rootElements.put("affiliation", AffiliationImpl.class);
        rootElements.put("alignment-id", AlignmentIdImpl.class);
        rootElements.put("atom-type", AtomTypeImpl.class);
        rootElements.put("author", AuthorImpl.class);
        rootElements.put("base", BaseImpl.class);
        rootElements.put("bond-orientation", BondOrientationImpl.class);
        rootElements.put("book-title", BookTitleImpl.class);
        rootElements.put("charge", ChargeImpl.class);
        rootElements.put("chi", ChiImpl.class);
        rootElements.put("coordinates", CoordinatesImpl.class);
        rootElements.put("database", DatabaseImpl.class);
        rootElements.put("edge-3p", Edge3PImpl.class);
        rootElements.put("edge-5p", Edge5PImpl.class);
        rootElements.put("editor", EditorImpl.class);
        rootElements.put("element", ElementImpl.class);
        rootElements.put("end", EndImpl.class);
        rootElements.put("entry", EntryImpl.class);
        rootElements.put("epsilon", EpsilonImpl.class);
        rootElements.put("family", FamilyImpl.class);
        rootElements.put("file", FileImpl.class);
        rootElements.put("first-name", FirstNameImpl.class);
        rootElements.put("gamma", GammaImpl.class);
        rootElements.put("genus", GenusImpl.class);
        rootElements.put("glycosyl", GlycosylImpl.class);
        rootElements.put("helix-id", HelixIdImpl.class);
        rootElements.put("insertion", InsertionImpl.class);
        rootElements.put("issue", IssueImpl.class);
        rootElements.put("journal", JournalImpl.class);
        rootElements.put("kingdom", KingdomImpl.class);
        rootElements.put("last-name", LastNameImpl.class);
        rootElements.put("length", LengthImpl.class);
        rootElements.put("mean", MeanImpl.class);
        rootElements.put("modified-type", ModifiedTypeImpl.class);
        rootElements.put("nu2", Nu2Impl.class);
        rootElements.put("nu3", Nu3Impl.class);
        rootElements.put("nu4", Nu4Impl.class);
        rootElements.put("numbering-range", NumberingRangeImpl.class);
        rootElements.put("numbering-table", NumberingTableImpl.class);
        rootElements.put("occupancy", OccupancyImpl.class);
        rootElements.put("order", OrderImpl.class);
        rootElements.put("phylum", PhylumImpl.class);
        rootElements.put("position", PositionImpl.class);
        rootElements.put("pubmed-id", PubmedIdImpl.class);
        rootElements.put("pucker", PuckerImpl.class);
        rootElements.put("seg-id", SegIdImpl.class);
        rootElements.put("seg-name", SegNameImpl.class);
        rootElements.put("species", SpeciesImpl.class);
        rootElements.put("strain", StrainImpl.class);
        rootElements.put("strand", StrandImpl.class);
        rootElements.put("strand-orientation", StrandOrientationImpl.class);
        rootElements.put("surface-value", SurfaceValueImpl.class);
        rootElements.put("temp-factor", TempFactorImpl.class);
        rootElements.put("volume", VolumeImpl.class);
        rootElements.put("weight", WeightImpl.class);
    }

    public Affiliation createAffiliation() {
        return new AffiliationImpl();
    }

    public AlignmentId createAlignmentId() {
        return new AlignmentIdImpl();
    }

    public AlignmentIdT createAlignmentIdT() {
        return new AlignmentIdTImpl();
    }

    public AtomT createAtomT() {
        return new AtomTImpl();
    }

    public AtomType createAtomType() {
        return new AtomTypeImpl();
    }

    public Author createAuthor() {
        return new AuthorImpl();
    }

    public AuthorT createAuthorT() {
        return new AuthorTImpl();
    }

    public Base createBase() {
        return new BaseImpl();
    }

    public BasePairIdT createBasePairIdT() {
        return new BasePairIdTImpl();
    }

    public BaseT createBaseT() {
        return new BaseTImpl();
    }

    public BaseTorsionAnglesT createBaseTorsionAnglesT() {
        return new BaseTorsionAnglesTImpl();
    }

    public BondOrientation createBondOrientation() {
        return new BondOrientationImpl();
    }

    public BookTitle createBookTitle() {
        return new BookTitleImpl();
    }

    public Charge createCharge() {
        return new ChargeImpl();
    }

    public Chi createChi() {
        return new ChiImpl();
    }

    public Coordinates createCoordinates() {
        return new CoordinatesImpl();
    }

    public CoordinatesT createCoordinatesT() {
        return new CoordinatesTImpl();
    }

    public Database createDatabase() {
        return new DatabaseImpl();
    }

    public DateT createDateT() {
        return new DateTImpl();
    }

    public Edge3P createEdge3P() {
        return new Edge3PImpl();
    }

    public Edge5P createEdge5P() {
        return new Edge5PImpl();
    }

    public Editor createEditor() {
        return new EditorImpl();
    }

    public Element createElement() {
        return new ElementImpl();
    }

    public End createEnd() {
        return new EndImpl();
    }

    public Entry createEntry() {
        return new EntryImpl();
    }

    public Epsilon createEpsilon() {
        return new EpsilonImpl();
    }

    public Family createFamily() {
        return new FamilyImpl();
    }

    public File createFile() {
        return new FileImpl();
    }

    public FirstName createFirstName() {
        return new FirstNameImpl();
    }

    public Gamma createGamma() {
        return new GammaImpl();
    }

    public Genus createGenus() {
        return new GenusImpl();
    }

    public Glycosyl createGlycosyl() {
        return new GlycosylImpl();
    }

    public HelixId createHelixId() {
        return new HelixIdImpl();
    }

    public HelixIdT createHelixIdT() {
        return new HelixIdTImpl();
    }

    public IdentityT createIdentityT() {
        return new IdentityTImpl();
    }

    public Insertion createInsertion() {
        return new InsertionImpl();
    }

    public Issue createIssue() {
        return new IssueImpl();
    }

    public Journal createJournal() {
        return new JournalImpl();
    }

    public Kingdom createKingdom() {
        return new KingdomImpl();
    }

    public LastName createLastName() {
        return new LastNameImpl();
    }

    public Length createLength() {
        return new LengthImpl();
    }

    public Mean createMean() {
        return new MeanImpl();
    }

    public MethodT createMethodT() {
        return new MethodTImpl();
    }

    public ModelIdT createModelIdT() {
        return new ModelIdTImpl();
    }

    public ModifiedType createModifiedType() {
        return new ModifiedTypeImpl();
    }

    public Nu2 createNu2() {
        return new Nu2Impl();
    }

    public Nu3 createNu3() {
        return new Nu3Impl();
    }

    public Nu4 createNu4() {
        return new Nu4Impl();
    }

    public NumberingRange createNumberingRange() {
        return new NumberingRangeImpl();
    }

    public NumberingRangeT createNumberingRangeT() {
        return new NumberingRangeTImpl();
    }

    public NumberingSystemT createNumberingSystemT() {
        return new NumberingSystemTImpl();
    }

    public NumberingTable createNumberingTable() {
        return new NumberingTableImpl();
    }

    public NumberingTableT createNumberingTableT() {
        return new NumberingTableTImpl();
    }

    public Occupancy createOccupancy() {
        return new OccupancyImpl();
    }

    public Order createOrder() {
        return new OrderImpl();
    }

    public PersonT createPersonT() {
        return new PersonTImpl();
    }

    public Phylum createPhylum() {
        return new PhylumImpl();
    }

    public Position createPosition() {
        return new PositionImpl();
    }

    public PseudoknotT createPseudoknotT() {
        return new PseudoknotTImpl();
    }

    public PubmedId createPubmedId() {
        return new PubmedIdImpl();
    }

    public Pucker createPucker() {
        return new PuckerImpl();
    }

    public ResolutionT createResolutionT() {
        return new ResolutionTImpl();
    }

    public SegId createSegId() {
        return new SegIdImpl();
    }

    public SegName createSegName() {
        return new SegNameImpl();
    }

    public SeqDataT createSeqDataT() {
        return new SeqDataTImpl();
    }

    public Species createSpecies() {
        return new SpeciesImpl();
    }

    public Strain createStrain() {
        return new StrainImpl();
    }

    public Strand createStrand() {
        return new StrandImpl();
    }

    public StrandOrientation createStrandOrientation() {
        return new StrandOrientationImpl();
    }

    public SurfaceValue createSurfaceValue() {
        return new SurfaceValueImpl();
    }

    public TaxonomyT createTaxonomyT() {
        return new TaxonomyTImpl();
    }

    public TempFactor createTempFactor() {
        return new TempFactorImpl();
    }

    public Volume createVolume() {
        return new VolumeImpl();
    }

    public Weight createWeight() {
        return new WeightImpl();
    }
}
