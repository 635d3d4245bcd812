/*
 * Maps the root element name of an RNAML document to the implementation class that reads it, and
 * builds empty binding objects through one creation method per interface type. The name table is a
 * static HashMap filled once by the static initializer. Lookup is by exact, case-sensitive name,
 * and a name with no entry gives null. Each creation method returns a new instance of the matching
 * Impl class, typed as its interface; the factory keeps no state of its own. Types whose names end
 * in T have creation methods but no root entry.
 */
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
        // Keys are element names as written in documents, lower case and hyphenated; values are
        // Impl classes. Neither is derived from the other, so each pair is written out by hand.
        rootElements.put("affiliation", AffiliationImpl.class);
        // A put on a key already present replaces its class, so each name must appear once; a
        // repeated name would silently drop the earlier entry.
        rootElements.put("ali-sequence", AliSequenceImpl.class);
        rootElements.put("alignment", AlignmentImpl.class);
        rootElements.put("alignment-id", AlignmentIdImpl.class);
        rootElements.put("alpha", AlphaImpl.class);
        rootElements.put("alt-loc", AltLocImpl.class);
        rootElements.put("analysis", AnalysisImpl.class);
        rootElements.put("atom", AtomImpl.class);
        rootElements.put("atom-type", AtomTypeImpl.class);
        rootElements.put("author", AuthorImpl.class);
        rootElements.put("base", BaseImpl.class);
        rootElements.put("base-conformation", BaseConformationImpl.class);
        rootElements.put("base-id", BaseIdImpl.class);
        // Digits and suffixes stay in the element name as written: "base-id-3p" is read through
        // BaseId3PImpl and "base-id-5p" through BaseId5PImpl.
        rootElements.put("base-id-3p", BaseId3PImpl.class);
        rootElements.put("base-id-5p", BaseId5PImpl.class);
        rootElements.put("base-pair", BasePairImpl.class);
        rootElements.put("base-pair-id", BasePairIdImpl.class);
        rootElements.put("base-stack", BaseStackImpl.class);
        rootElements.put("base-torsion-angles", BaseTorsionAnglesImpl.class);
        rootElements.put("base-triple", BaseTripleImpl.class);
        rootElements.put("base-type", BaseTypeImpl.class);
        rootElements.put("beta", BetaImpl.class);
        rootElements.put("bond-orientation", BondOrientationImpl.class);
        rootElements.put("book-title", BookTitleImpl.class);
        rootElements.put("charge", ChargeImpl.class);
        rootElements.put("chi", ChiImpl.class);
        // The element named "class" is read by ClazzImpl, the same class that createClazz builds.
        rootElements.put("class", ClazzImpl.class);
        rootElements.put("consensus-molecule", ConsensusMoleculeImpl.class);
        rootElements.put("coordinates", CoordinatesImpl.class);
        rootElements.put("database", DatabaseImpl.class);
        rootElements.put("database-entry", DatabaseEntryImpl.class);
        rootElements.put("date", DateImpl.class);
        rootElements.put("day", DayImpl.class);
        rootElements.put("delta", DeltaImpl.class);
        rootElements.put("distance-constraint", DistanceConstraintImpl.class);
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
        rootElements.put("free-energy", FreeEnergyImpl.class);
        rootElements.put("gamma", GammaImpl.class);
        rootElements.put("genus", GenusImpl.class);
        rootElements.put("glycosyl", GlycosylImpl.class);
        // "helix" and "helix-id" are separate keys with separate classes, each usable as a root
        // name on its own.
        rootElements.put("helix", HelixImpl.class);
        rootElements.put("helix-id", HelixIdImpl.class);
        rootElements.put("identity", IdentityImpl.class);
        rootElements.put("insertion", InsertionImpl.class);
        rootElements.put("interactions", InteractionsImpl.class);
        rootElements.put("issue", IssueImpl.class);
        rootElements.put("journal", JournalImpl.class);
        rootElements.put("kingdom", KingdomImpl.class);
        rootElements.put("last-name", LastNameImpl.class);
        rootElements.put("length", LengthImpl.class);
        rootElements.put("mean", MeanImpl.class);
        rootElements.put("method", MethodImpl.class);
        rootElements.put("model", ModelImpl.class);
        rootElements.put("model-id", ModelIdImpl.class);
        rootElements.put("model-info", ModelInfoImpl.class);
        rootElements.put("modification", ModificationImpl.class);
        rootElements.put("modified-type", ModifiedTypeImpl.class);
        rootElements.put("molecule", MoleculeImpl.class);
        rootElements.put("molecule-class", MoleculeClassImpl.class);
        rootElements.put("molecule-id", MoleculeIdImpl.class);
        rootElements.put("month", MonthImpl.class);
        rootElements.put("name", NameImpl.class);
        // "nu0" to "nu4" each map to a class of their own rather than to one shared class with an
        // index.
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
        rootElements.put("path", PathImpl.class);
        rootElements.put("person", PersonImpl.class);
        rootElements.put("phylum", PhylumImpl.class);
        rootElements.put("position", PositionImpl.class);
        rootElements.put("prog-name", ProgNameImpl.class);
        rootElements.put("prog-version", ProgVersionImpl.class);
        rootElements.put("program", ProgramImpl.class);
        rootElements.put("pseudoknot", PseudoknotImpl.class);
        // Acronyms keep only their first capital in class names, as PubmedIdImpl for "pubmed-id"
        // here and UrlImpl for "url".
        rootElements.put("pubmed-id", PubmedIdImpl.class);
        rootElements.put("pucker", PuckerImpl.class);
        rootElements.put("range", RangeImpl.class);
        rootElements.put("reference", ReferenceImpl.class);
        rootElements.put("resolution", ResolutionImpl.class);
        rootElements.put("revision", RevisionImpl.class);
        // "rnaml" is one key among the others; nothing in the map requires a document to start
        // with that element.
        rootElements.put("rnaml", RnamlImpl.class);
        rootElements.put("secondary-structure-display", SecondaryStructureDisplayImpl.class);
        rootElements.put("seg-id", SegIdImpl.class);
        rootElements.put("seg-name", SegNameImpl.class);
        rootElements.put("segment", SegmentImpl.class);
        rootElements.put("seq-annotation", SeqAnnotationImpl.class);
        rootElements.put("seq-data", SeqDataImpl.class);
        rootElements.put("sequence", SequenceImpl.class);
        rootElements.put("single-strand", SingleStrandImpl.class);
        rootElements.put("species", SpeciesImpl.class);
        // Short hyphenated parts are capitalized one by one, so "ss-base-coord" becomes
        // SsBaseCoordImpl.
        rootElements.put("ss-base-coord", SsBaseCoordImpl.class);
        rootElements.put("start", StartImpl.class);
        rootElements.put("str-annotation", StrAnnotationImpl.class);
        rootElements.put("strain", StrainImpl.class);
        rootElements.put("strand", StrandImpl.class);
        rootElements.put("strand-orientation", StrandOrientationImpl.class);
        rootElements.put("structure", StructureImpl.class);
        rootElements.put("surface-constraint", SurfaceConstraintImpl.class);
        rootElements.put("surface-value", SurfaceValueImpl.class);
        rootElements.put("taxonomy", TaxonomyImpl.class);
        rootElements.put("temp-factor", TempFactorImpl.class);
        rootElements.put("title", TitleImpl.class);
        rootElements.put("url", UrlImpl.class);
        rootElements.put("volume", VolumeImpl.class);
        rootElements.put("weight", WeightImpl.class);
        rootElements.put("year", YearImpl.class);
        // Because the map is filled in the static initializer, the first access to rootElements
        // from another class runs this whole block before its lookup.
        rootElements.put("zeta", ZetaImpl.class);
    }

    /**
     * Each call returns a new AffiliationImpl, so two calls never share an object, and the caller
     * fills in its content.
     */
    public Affiliation createAffiliation() {
        return new AffiliationImpl();
    }

    /**
     * AliSequence and AliSequenceT are different types with different Impl classes;
     * createAliSequence never returns the T form.
     */
    public AliSequence createAliSequence() {
        return new AliSequenceImpl();
    }

    /**
     * AliSequenceT, like every other type here whose name ends in T, can be built through this
     * factory. It is never the value rootElements gives for a root name.
     */
    public AliSequenceT createAliSequenceT() {
        return new AliSequenceTImpl();
    }

    public Alignment createAlignment() {
        return new AlignmentImpl();
    }

    public AlignmentId createAlignmentId() {
        return new AlignmentIdImpl();
    }

    /**
     * The methods follow the alphabetical order of the type name, so a T method comes right after
     * its plain namesake when the names sort that way, as AlignmentIdT after AlignmentId.
     */
    public AlignmentIdT createAlignmentIdT() {
        return new AlignmentIdTImpl();
    }

    /**
     * AlignmentT sorts after AlignmentIdT because 'I' comes before 'T', which is why it does not
     * stand beside createAlignment.
     */
    public AlignmentT createAlignmentT() {
        return new AlignmentTImpl();
    }

    public Alpha createAlpha() {
        return new AlphaImpl();
    }

    public AltLoc createAltLoc() {
        return new AltLocImpl();
    }

    public Analysis createAnalysis() {
        return new AnalysisImpl();
    }

    public AnalysisT createAnalysisT() {
        return new AnalysisTImpl();
    }

    /**
     * The Impl is built with its no-argument constructor, so the new object starts with whatever
     * that constructor sets, before any content is added.
     */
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

    public BaseConformation createBaseConformation() {
        return new BaseConformationImpl();
    }

    public BaseConformationT createBaseConformationT() {
        return new BaseConformationTImpl();
    }

    public BaseId createBaseId() {
        return new BaseIdImpl();
    }

    /**
     * The method name keeps the digit and suffix of the element name "base-id-3p", matching its
     * root entry.
     */
    public BaseId3P createBaseId3P() {
        return new BaseId3PImpl();
    }

    public BaseId3PT createBaseId3PT() {
        return new BaseId3PTImpl();
    }

    public BaseId5P createBaseId5P() {
        return new BaseId5PImpl();
    }

    public BaseId5PT createBaseId5PT() {
        return new BaseId5PTImpl();
    }

    public BaseIdT createBaseIdT() {
        return new BaseIdTImpl();
    }

    public BasePair createBasePair() {
        return new BasePairImpl();
    }

    public BasePairId createBasePairId() {
        return new BasePairIdImpl();
    }

    public BasePairIdT createBasePairIdT() {
        return new BasePairIdTImpl();
    }

    public BasePairT createBasePairT() {
        return new BasePairTImpl();
    }

    public BaseStack createBaseStack() {
        return new BaseStackImpl();
    }

    public BaseStackT createBaseStackT() {
        return new BaseStackTImpl();
    }

    /**
     * BaseT sorts ahead of BaseTorsionAngles, so it sits between the BaseStack and
     * BaseTorsionAngles methods rather than beside createBase.
     */
    public BaseT createBaseT() {
        return new BaseTImpl();
    }

    public BaseTorsionAngles createBaseTorsionAngles() {
        return new BaseTorsionAnglesImpl();
    }

    public BaseTorsionAnglesT createBaseTorsionAnglesT() {
        return new BaseTorsionAnglesTImpl();
    }

    public BaseTriple createBaseTriple() {
        return new BaseTripleImpl();
    }

    public BaseTripleT createBaseTripleT() {
        return new BaseTripleTImpl();
    }

    /**
     * BaseType is not a T type: its name ends in "Type", and it does have a root entry,
     * "base-type".
     */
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

    /**
     * Clazz is the type behind the element named "class" in rootElements.
     */
    public Clazz createClazz() {
        return new ClazzImpl();
    }

    public ConsensusMolecule createConsensusMolecule() {
        return new ConsensusMoleculeImpl();
    }

    public ConsensusMoleculeT createConsensusMoleculeT() {
        return new ConsensusMoleculeTImpl();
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

    public DatabaseEntry createDatabaseEntry() {
        return new DatabaseEntryImpl();
    }

    public DatabaseEntryT createDatabaseEntryT() {
        return new DatabaseEntryTImpl();
    }

    /**
     * Date here is this package's binding type, since only HashMap and Map are imported from
     * java.util.
     */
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

    public DistanceConstraint createDistanceConstraint() {
        return new DistanceConstraintImpl();
    }

    public DistanceConstraintT createDistanceConstraintT() {
        return new DistanceConstraintTImpl();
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

    /**
     * Element resolves to the binding type of this package; no other Element type is imported
     * here.
     */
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

    /**
     * File is the binding type of this package, not java.io.File, which this class does not
     * import.
     */
    public File createFile() {
        return new FileImpl();
    }

    public FirstName createFirstName() {
        return new FirstNameImpl();
    }

    public FreeEnergy createFreeEnergy() {
        return new FreeEnergyImpl();
    }

    public FreeEnergyT createFreeEnergyT() {
        return new FreeEnergyTImpl();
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

    public Helix createHelix() {
        return new HelixImpl();
    }

    public HelixId createHelixId() {
        return new HelixIdImpl();
    }

    public HelixIdT createHelixIdT() {
        return new HelixIdTImpl();
    }

    public HelixT createHelixT() {
        return new HelixTImpl();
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

    public Interactions createInteractions() {
        return new InteractionsImpl();
    }

    public InteractionsT createInteractionsT() {
        return new InteractionsTImpl();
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

    /**
     * Method is this package's type; java.lang.reflect.Method is not imported, so the name is not
     * ambiguous here.
     */
    public Method createMethod() {
        return new MethodImpl();
    }

    public MethodT createMethodT() {
        return new MethodTImpl();
    }

    public Model createModel() {
        return new ModelImpl();
    }

    public ModelId createModelId() {
        return new ModelIdImpl();
    }

    public ModelIdT createModelIdT() {
        return new ModelIdTImpl();
    }

    public ModelInfo createModelInfo() {
        return new ModelInfoImpl();
    }

    public ModelInfoT createModelInfoT() {
        return new ModelInfoTImpl();
    }

    /**
     * Model has three T companions, ModelIdT, ModelInfoT and ModelT, each built by its own method
     * from its own Impl class.
     */
    public ModelT createModelT() {
        return new ModelTImpl();
    }

    public Modification createModification() {
        return new ModificationImpl();
    }

    public ModificationT createModificationT() {
        return new ModificationTImpl();
    }

    public ModifiedType createModifiedType() {
        return new ModifiedTypeImpl();
    }

    public Molecule createMolecule() {
        return new MoleculeImpl();
    }

    public MoleculeClass createMoleculeClass() {
        return new MoleculeClassImpl();
    }

    public MoleculeClassT createMoleculeClassT() {
        return new MoleculeClassTImpl();
    }

    public MoleculeId createMoleculeId() {
        return new MoleculeIdImpl();
    }

    public MoleculeIdT createMoleculeIdT() {
        return new MoleculeIdTImpl();
    }

    public MoleculeT createMoleculeT() {
        return new MoleculeTImpl();
    }

    public Month createMonth() {
        return new MonthImpl();
    }

    public Name createName() {
        return new NameImpl();
    }

    /**
     * Nu0 to Nu4 are five separate types, each with its own method and its own root name.
     */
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

    /**
     * NumberingRange, NumberingSystem and NumberingTable each come with a T type, built by the six
     * methods from here on.
     */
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

    /**
     * Path is this package's binding type, not java.nio.file.Path, which is not imported.
     */
    public Path createPath() {
        return new PathImpl();
    }

    public PathT createPathT() {
        return new PathTImpl();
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

    public Program createProgram() {
        return new ProgramImpl();
    }

    public ProgramT createProgramT() {
        return new ProgramTImpl();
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

    /**
     * Range has no T type, and its root name "range" is distinct from "numbering-range", which
     * NumberingRangeImpl reads.
     */
    public Range createRange() {
        return new RangeImpl();
    }

    public Reference createReference() {
        return new ReferenceImpl();
    }

    public ReferenceT createReferenceT() {
        return new ReferenceTImpl();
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

    /**
     * Builds the object that rootElements maps to "rnaml"; its T type, just below, has no root
     * entry.
     */
    public Rnaml createRnaml() {
        return new RnamlImpl();
    }

    public RnamlT createRnamlT() {
        return new RnamlTImpl();
    }

    public SecondaryStructureDisplay createSecondaryStructureDisplay() {
        return new SecondaryStructureDisplayImpl();
    }

    public SecondaryStructureDisplayT createSecondaryStructureDisplayT() {
        return new SecondaryStructureDisplayTImpl();
    }

    public SegId createSegId() {
        return new SegIdImpl();
    }

    public SegName createSegName() {
        return new SegNameImpl();
    }

    public Segment createSegment() {
        return new SegmentImpl();
    }

    public SegmentT createSegmentT() {
        return new SegmentTImpl();
    }

    public SeqAnnotation createSeqAnnotation() {
        return new SeqAnnotationImpl();
    }

    public SeqAnnotationT createSeqAnnotationT() {
        return new SeqAnnotationTImpl();
    }

    public SeqData createSeqData() {
        return new SeqDataImpl();
    }

    public SeqDataT createSeqDataT() {
        return new SeqDataTImpl();
    }

    /**
     * Sequence and AliSequence are separate types with separate roots, "sequence" and
     * "ali-sequence".
     */
    public Sequence createSequence() {
        return new SequenceImpl();
    }

    public SequenceT createSequenceT() {
        return new SequenceTImpl();
    }

    public SingleStrand createSingleStrand() {
        return new SingleStrandImpl();
    }

    public SingleStrandT createSingleStrandT() {
        return new SingleStrandTImpl();
    }

    public Species createSpecies() {
        return new SpeciesImpl();
    }

    public SsBaseCoord createSsBaseCoord() {
        return new SsBaseCoordImpl();
    }

    public SsBaseCoordT createSsBaseCoordT() {
        return new SsBaseCoordTImpl();
    }

    public Start createStart() {
        return new StartImpl();
    }

    public StrAnnotation createStrAnnotation() {
        return new StrAnnotationImpl();
    }

    public StrAnnotationT createStrAnnotationT() {
        return new StrAnnotationTImpl();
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

    public Structure createStructure() {
        return new StructureImpl();
    }

    public StructureT createStructureT() {
        return new StructureTImpl();
    }

    public SurfaceConstraint createSurfaceConstraint() {
        return new SurfaceConstraintImpl();
    }

    public SurfaceConstraintT createSurfaceConstraintT() {
        return new SurfaceConstraintTImpl();
    }

    /**
     * SurfaceValue has no T companion, unlike SurfaceConstraint just above it.
     */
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

    /**
     * Zeta ends the alphabetical run of methods, as "zeta" ends the puts in rootElements.
     */
    public Zeta createZeta() {
        return new ZetaImpl();
    }
}
