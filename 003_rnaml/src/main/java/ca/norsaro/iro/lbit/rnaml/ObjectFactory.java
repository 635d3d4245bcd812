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
        rootElements.put("alpha", AlphaImpl.class);
        rootElements.put("alt-loc", AltLocImpl.class);
        rootElements.put("atom", AtomImpl.class);
        rootElements.put("atom-type", AtomTypeImpl.class);
        rootElements.put("author", AuthorImpl.class);
        rootElements.put("base", BaseImpl.class);
        rootElements.put("base-pair-id", BasePairIdImpl.class);
        rootElements.put("base-torsion-angles", BaseTorsionAnglesImpl.class);
        rootElements.put("base-type", BaseTypeImpl.class);
        rootElements.put("beta", BetaImpl.class);
        rootElements.put("bond-orientation", BondOrientationImpl.class);
        rootElements.put("book-title", BookTitleImpl.class);
        rootElements.put("charge", ChargeImpl.class);
        rootElements.put("chi", ChiImpl.class);
        rootElements.put("class", ClazzImpl.class);
        rootElements.put("coordinates", CoordinatesImpl.class);
        rootElements.put("database", DatabaseImpl.class);
        rootElements.put("date", DateImpl.class);
        rootElements.put("day", DayImpl.class);
        rootElements.put("delta", DeltaImpl.class);
        rootElements.put("domain", DomainImpl.class);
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
        rootElements.put("identity", IdentityImpl.class);
        rootElements.put("insertion", InsertionImpl.class);
        rootElements.put("issue", IssueImpl.class);
        rootElements.put("journal", JournalImpl.class);
        rootElements.put("kingdom", KingdomImpl.class);
        rootElements.put("last-name", LastNameImpl.class);
        rootElements.put("length", LengthImpl.class);
        rootElements.put("mean", MeanImpl.class);
        rootElements.put("method", MethodImpl.class);
        rootElements.put("model-id", ModelIdImpl.class);
        rootElements.put("modified-type", ModifiedTypeImpl.class);
        rootElements.put("month", MonthImpl.class);
        rootElements.put("name", NameImpl.class);
        rootElements.put("nu0", Nu0Impl.class);
        rootElements.put("nu1", Nu1Impl.class);
        rootElements.put("nu2", Nu2Impl.class);
        rootElements.put("nu3", Nu3Impl.class);
        rootElements.put("nu4", Nu4Impl.class);
        rootElements.put("numbering-range", NumberingRangeImpl.class);
        rootElements.put("numbering-system", NumberingSystemImpl.class);
        rootElements.put("numbering-table", NumberingTableImpl.class);
        rootElements.put("occupancy", OccupancyImpl.class);
        rootElements.put("order", OrderImpl.class);
        rootElements.put("pages", PagesImpl.class);
        rootElements.put("person", PersonImpl.class);
        rootElements.put("phylum", PhylumImpl.class);
        rootElements.put("position", PositionImpl.class);
        rootElements.put("prog-name", ProgNameImpl.class);
        rootElements.put("prog-version", ProgVersionImpl.class);
        rootElements.put("pseudoknot", PseudoknotImpl.class);
        rootElements.put("pubmed-id", PubmedIdImpl.class);
        rootElements.put("pucker", PuckerImpl.class);
        rootElements.put("range", RangeImpl.class);
        rootElements.put("resolution", ResolutionImpl.class);
        rootElements.put("revision", RevisionImpl.class);
        rootElements.put("seg-id", SegIdImpl.class);
        rootElements.put("seg-name", SegNameImpl.class);
        rootElements.put("seq-data", SeqDataImpl.class);
        rootElements.put("species", SpeciesImpl.class);
        rootElements.put("start", StartImpl.class);
        rootElements.put("strain", StrainImpl.class);
        rootElements.put("strand", StrandImpl.class);
        rootElements.put("strand-orientation", StrandOrientationImpl.class);
        rootElements.put("surface-value", SurfaceValueImpl.class);
        rootElements.put("taxonomy", TaxonomyImpl.class);
        rootElements.put("temp-factor", TempFactorImpl.class);
        rootElements.put("title", TitleImpl.class);
        rootElements.put("url", UrlImpl.class);
        rootElements.put("volume", VolumeImpl.class);
        rootElements.put("weight", WeightImpl.class);
        rootElements.put("year", YearImpl.class);
        rootElements.put("zeta", ZetaImpl.class);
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

    public Alpha createAlpha() {
        return new AlphaImpl();
    }

    public AltLoc createAltLoc() {
        return new AltLocImpl();
    }

    public Atom createAtom() {
        return new AtomImpl();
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

    public BasePairId createBasePairId() {
        return new BasePairIdImpl();
    }

    public BasePairIdT createBasePairIdT() {
        return new BasePairIdTImpl();
    }

    public BaseT createBaseT() {
        return new BaseTImpl();
    }

    public BaseTorsionAngles createBaseTorsionAngles() {
        return new BaseTorsionAnglesImpl();
    }

    public BaseTorsionAnglesT createBaseTorsionAnglesT() {
        return new BaseTorsionAnglesTImpl();
    }

    public BaseType createBaseType() {
        return new BaseTypeImpl();
    }

    public Beta createBeta() {
        return new BetaImpl();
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

    public Clazz createClazz() {
        return new ClazzImpl();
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

    public Date createDate() {
        return new DateImpl();
    }

    public DateT createDateT() {
        return new DateTImpl();
    }

    public Day createDay() {
        return new DayImpl();
    }

    public Delta createDelta() {
        return new DeltaImpl();
    }

    public Domain createDomain() {
        return new DomainImpl();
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

    public Identity createIdentity() {
        return new IdentityImpl();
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

    public Method createMethod() {
        return new MethodImpl();
    }

    public MethodT createMethodT() {
        return new MethodTImpl();
    }

    public ModelId createModelId() {
        return new ModelIdImpl();
    }

    public ModelIdT createModelIdT() {
        return new ModelIdTImpl();
    }

    public ModifiedType createModifiedType() {
        return new ModifiedTypeImpl();
    }

    public Month createMonth() {
        return new MonthImpl();
    }

    public Name createName() {
        return new NameImpl();
    }

    public Nu0 createNu0() {
        return new Nu0Impl();
    }

    public Nu1 createNu1() {
        return new Nu1Impl();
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

    public NumberingSystem createNumberingSystem() {
        return new NumberingSystemImpl();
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

    public Pages createPages() {
        return new PagesImpl();
    }

    public Person createPerson() {
        return new PersonImpl();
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

    public ProgName createProgName() {
        return new ProgNameImpl();
    }

    public ProgVersion createProgVersion() {
        return new ProgVersionImpl();
    }

    public Pseudoknot createPseudoknot() {
        return new PseudoknotImpl();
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

    public Range createRange() {
        return new RangeImpl();
    }

    public Resolution createResolution() {
        return new ResolutionImpl();
    }

    public ResolutionT createResolutionT() {
        return new ResolutionTImpl();
    }

    public Revision createRevision() {
        return new RevisionImpl();
    }

    public RevisionT createRevisionT() {
        return new RevisionTImpl();
    }

    public SegId createSegId() {
        return new SegIdImpl();
    }

    public SegName createSegName() {
        return new SegNameImpl();
    }

    public SeqData createSeqData() {
        return new SeqDataImpl();
    }

    public SeqDataT createSeqDataT() {
        return new SeqDataTImpl();
    }

    public Species createSpecies() {
        return new SpeciesImpl();
    }

    public Start createStart() {
        return new StartImpl();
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

    public Taxonomy createTaxonomy() {
        return new TaxonomyImpl();
    }

    public TaxonomyT createTaxonomyT() {
        return new TaxonomyTImpl();
    }

    public TempFactor createTempFactor() {
        return new TempFactorImpl();
    }

    public Title createTitle() {
        return new TitleImpl();
    }

    public Url createUrl() {
        return new UrlImpl();
    }

    public Volume createVolume() {
        return new VolumeImpl();
    }

    public Weight createWeight() {
        return new WeightImpl();
    }

    public Year createYear() {
        return new YearImpl();
    }

    public Zeta createZeta() {
        return new ZetaImpl();
    }
}
