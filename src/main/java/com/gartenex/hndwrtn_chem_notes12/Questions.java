/*
 * Builds the ten questions for the chapter index passed in the "ChapterNumber" extra and, on first
 * creation only, hands them to a QuestionFragment with that index. The list is rebuilt every time
 * the screen is created. The position in the running test and the answers given live in the static
 * QuestionChapters.questnNum and userData, which QuestionChapters clears before a test begins, so
 * they survive from one Questions instance to the next.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * One question of a chapter test (the int extra "ChapterNumber", from 0). QuestionFragment shows
 * the question at QuestionChapters.questnNum and opens a new Questions screen for the next one.
 */
public class Questions extends AppCompatActivity {
    /**
     * The answers given so far in the running test, one per question in order.
     */
    public static ArrayList<QuestoionClass> userData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        // getExtras() is null when the screen is started without extras, and this line then
        // throws. A bundle without the key gives 0, which loads the chapter 0 test.
        // QuestionChapters sends the 0-based list position, so its third row arrives as 2.
        int chapterNo = getIntent().getExtras().getInt("ChapterNumber");
        // Uses the same chapters array as the list in QuestionChapters. An index outside that
        // array throws here, before any question is built.
        getSupportActionBar().setTitle(getResources().getStringArray(R.array.chapters)[chapterNo]);

        // Each entry is the number, the question, four options and the correct option's text.
        ArrayList<QuestoionClass> queData = new ArrayList<>();
        // There is one branch per chapter index from 0 to 11. Any other index matches none and
        // leaves queData empty, and the empty list still goes to the fragment. In every row the
        // last argument repeats one of the four options word for word. The correct option's
        // position varies, so an edited option needs its answer edited too. Rows are numbered 1 to
        // 10 in list order, so list index equals number minus 1: questnNum 0 shows row 1 and
        // questnNum 9 shows row 10.
        if (chapterNo == 0) {
            queData.add(new QuestoionClass(1, "Which of these is an amorphous solid?", "Quartz", "Glass", "Diamond", "Sodium chloride", "Glass"));
            // Simple cubic: each atom touches one neighbour along each of plus and minus x, y and
            // z, so 2 × 3 = 6.
            queData.add(new QuestoionClass(2, "The coordination number of an atom in a simple cubic lattice is", "4", "6", "8", "12", "6"));
            // Body-centred cubic: 8 corners × 1/8 + 1 centre atom = 2.
            queData.add(new QuestoionClass(3, "How many atoms does a body centred cubic unit cell contain?", "1", "2", "4", "6", "2"));
            // Face-centred cubic: 8 corners × 1/8 + 6 faces × 1/2 = 1 + 3 = 4.
            queData.add(new QuestoionClass(4, "How many atoms does a face centred cubic unit cell contain?", "2", "3", "4", "8", "4"));
            // With the cell edge a = 2√2 r, the four spheres fill 4 × (4/3)πr³ / (2√2 r)³ ≈ 16.76
            // / 22.63 ≈ 0.74 of the cell.
            queData.add(new QuestoionClass(5, "The packing efficiency of a face centred cubic lattice is about", "52%", "68%", "74%", "90%", "74%"));
            queData.add(new QuestoionClass(6, "Schottky defect lowers the crystal's", "Density", "Volume", "Mass number", "Colour", "Density"));
            queData.add(new QuestoionClass(7, "F-centres in alkali halides are", "Anion vacancies holding electrons", "Extra cations", "Interstitial anions", "Impurity atoms", "Anion vacancies holding electrons"));
            // Boron has three valence electrons to silicon's four, so each boron atom leaves a
            // hole, a positive carrier.
            queData.add(new QuestoionClass(8, "Silicon doped with boron gives a", "n-type semiconductor", "p-type semiconductor", "Conductor", "Insulator", "p-type semiconductor"));
            queData.add(new QuestoionClass(9, "Which is a covalent network solid?", "Ice", "Dry ice", "Diamond", "Iodine", "Diamond"));
            // Rock salt has 6:6 coordination: each ion sits at the centre of an octahedron of the
            // other kind.
            queData.add(new QuestoionClass(10, "In NaCl each Na+ ion is surrounded by how many Cl- ions?", "4", "6", "8", "12", "6"));
        } else if (chapterNo == 1) {
            // Chapter index 1, the second row of the chapter list. Molality is measured per
            // kilogram of solvent, a mass, which is why row 9 picks it as the quantity that does
            // not change with temperature.
            queData.add(new QuestoionClass(1, "Molality is the number of moles of solute in", "1 L of solution", "1 kg of solvent", "1 kg of solution", "1 L of solvent", "1 kg of solvent"));
            queData.add(new QuestoionClass(2, "Which is a colligative property?", "Osmotic pressure", "Density", "Viscosity", "Surface tension", "Osmotic pressure"));
            queData.add(new QuestoionClass(3, "Henry's law relates the solubility of a gas to its", "Temperature", "Partial pressure", "Molar mass", "Volume", "Partial pressure"));
            // NaCl splits into Na+ and Cl-, two particles per formula unit, so i = 2.
            queData.add(new QuestoionClass(4, "The van't Hoff factor of NaCl at complete dissociation is", "1", "2", "3", "4", "2"));
            queData.add(new QuestoionClass(5, "Adding a non-volatile solute to a solvent", "Raises its vapour pressure", "Lowers its vapour pressure", "Lowers its boiling point", "Raises its freezing point", "Lowers its vapour pressure"));
            queData.add(new QuestoionClass(6, "Solutions with the same osmotic pressure are called", "Hypertonic", "Hypotonic", "Isotonic", "Ideal", "Isotonic"));
            queData.add(new QuestoionClass(7, "A mixture of ethanol and water shows", "Positive deviation from Raoult's law", "Negative deviation from Raoult's law", "No deviation", "Ideal behaviour", "Positive deviation from Raoult's law"));
            queData.add(new QuestoionClass(8, "Reverse osmosis is used for", "Desalination of sea water", "Making alloys", "Refining metals", "Cracking oil", "Desalination of sea water"));
            queData.add(new QuestoionClass(9, "Which does not change with temperature?", "Molarity", "Molality", "Normality", "Volume percent", "Molality"));
            queData.add(new QuestoionClass(10, "The cryoscopic constant is linked to the", "Elevation of boiling point", "Depression of freezing point", "Osmotic pressure", "Vapour pressure", "Depression of freezing point"));
        } else if (chapterNo == 2) {
            // Chapter index 2, the third row of the chapter list.
            queData.add(new QuestoionClass(1, "In a galvanic cell oxidation takes place at the", "Cathode", "Anode", "Salt bridge", "Electrolyte", "Anode"));
            // The standard hydrogen electrode is zero by definition, and other electrode
            // potentials are measured against it.
            queData.add(new QuestoionClass(2, "The standard electrode potential of the hydrogen electrode is", "0 V", "1 V", "-1 V", "0.34 V", "0 V"));
            // One mole of electrons carries 6.022 × 10^23 × 1.602 × 10^-19 C ≈ 96 485 C, which the
            // options round to 96500.
            queData.add(new QuestoionClass(3, "One faraday of charge is about", "96500 C", "9650 C", "6.02 C", "1 C", "96500 C"));
            queData.add(new QuestoionClass(4, "The SI unit of molar conductivity is", "S m2 mol-1", "S m-1", "Ohm m", "S", "S m2 mol-1"));
            queData.add(new QuestoionClass(5, "Molar conductivity of an electrolyte on dilution", "Decreases", "Increases", "Stays the same", "Becomes zero", "Increases"));
            queData.add(new QuestoionClass(6, "The electrolyte of the lead storage battery is", "Dilute H2SO4", "KOH", "NH4Cl paste", "HCl", "Dilute H2SO4"));
            queData.add(new QuestoionClass(7, "Rusting of iron is an example of", "Corrosion", "Electrolysis", "Reduction only", "Sublimation", "Corrosion"));
            queData.add(new QuestoionClass(8, "The Nernst equation relates electrode potential to", "Concentration", "Colour", "Mass", "Density", "Concentration"));
            queData.add(new QuestoionClass(9, "The fuel in the Apollo fuel cell was", "Hydrogen", "Methane", "Petrol", "Coal", "Hydrogen"));
            // From ΔG = -nFE, a positive E gives a negative ΔG.
            queData.add(new QuestoionClass(10, "A cell reaction is spontaneous when its EMF is", "Negative", "Zero", "Positive", "Undefined", "Positive"));
        } else if (chapterNo == 3) {
            // Chapter index 3.
            queData.add(new QuestoionClass(1, "Adsorption is always", "Endothermic", "Exothermic", "Thermoneutral", "Reversible only", "Exothermic"));
            queData.add(new QuestoionClass(2, "Physical adsorption is held by", "Van der Waals forces", "Covalent bonds", "Ionic bonds", "Metallic bonds", "Van der Waals forces"));
            queData.add(new QuestoionClass(3, "Milk is a colloid of", "Fat dispersed in water", "Water in fat", "Gas in liquid", "Solid in gas", "Fat dispersed in water"));
            queData.add(new QuestoionClass(4, "The Tyndall effect is due to", "Scattering of light", "Absorption of light", "Reflection of sound", "Charge on particles", "Scattering of light"));
            queData.add(new QuestoionClass(5, "The zig-zag motion of colloidal particles is called", "Brownian movement", "Electrophoresis", "Dialysis", "Coagulation", "Brownian movement"));
            // By the Hardy-Schulze rule, the higher the charge of the oppositely charged ion, the
            // stronger the coagulation: Al3+ beats Ba2+, which beats Na+ and K+.
            queData.add(new QuestoionClass(6, "Which ion coagulates a negative sol best?", "Na+", "Ba2+", "Al3+", "K+", "Al3+"));
            queData.add(new QuestoionClass(7, "In the Haber process the catalyst is", "Iron", "Platinum", "Nickel", "Vanadium pentoxide", "Iron"));
            queData.add(new QuestoionClass(8, "Soap solutions above the CMC form", "Micelles", "Gels", "Foams only", "Crystals", "Micelles"));
            queData.add(new QuestoionClass(9, "Fog is a colloid of", "Liquid in gas", "Gas in liquid", "Solid in gas", "Liquid in solid", "Liquid in gas"));
            queData.add(new QuestoionClass(10, "Freundlich isotherm relates adsorption to", "Pressure", "Colour", "Volume of vessel", "Atomic number", "Pressure"));
        } else if (chapterNo == 4) {
            // Chapter index 4.
            queData.add(new QuestoionClass(1, "Froth floatation is used to concentrate", "Sulphide ores", "Oxide ores", "Carbonate ores", "Native metals", "Sulphide ores"));
            queData.add(new QuestoionClass(2, "Heating an ore strongly in air is called", "Roasting", "Calcination", "Leaching", "Smelting", "Roasting"));
            queData.add(new QuestoionClass(3, "Bauxite is an ore of", "Iron", "Aluminium", "Copper", "Zinc", "Aluminium"));
            queData.add(new QuestoionClass(4, "Cryolite is added in the electrolysis of alumina to", "Lower its melting point", "Raise its melting point", "Oxidise it", "Colour it", "Lower its melting point"));
            queData.add(new QuestoionClass(5, "Zone refining gives very pure", "Germanium", "Iron", "Lead", "Mercury", "Germanium"));
            queData.add(new QuestoionClass(6, "The Mond process refines", "Nickel", "Zirconium", "Copper", "Silver", "Nickel"));
            queData.add(new QuestoionClass(7, "Haematite is an ore of", "Iron", "Copper", "Zinc", "Tin", "Iron"));
            queData.add(new QuestoionClass(8, "In the blast furnace, iron oxide is reduced mainly by", "Carbon monoxide", "Hydrogen", "Aluminium", "Sodium", "Carbon monoxide"));
            queData.add(new QuestoionClass(9, "Blister copper owes its look to escaping", "SO2", "CO2", "O2", "N2", "SO2"));
            queData.add(new QuestoionClass(10, "Gold and silver are leached with a dilute solution of", "NaCN", "HCl", "NaOH", "H2SO4", "NaCN"));
        } else if (chapterNo == 5) {
            // Chapter index 5.
            queData.add(new QuestoionClass(1, "Which hydride of group 15 is the strongest base?", "NH3", "PH3", "AsH3", "BiH3", "NH3"));
            // Six bonding pairs around sulphur and no lone pair give an octahedron.
            queData.add(new QuestoionClass(2, "The shape of the SF6 molecule is", "Octahedral", "Tetrahedral", "Trigonal planar", "Linear", "Octahedral"));
            queData.add(new QuestoionClass(3, "Ozone is an allotrope of", "Oxygen", "Nitrogen", "Sulphur", "Carbon", "Oxygen"));
            queData.add(new QuestoionClass(4, "Sulphuric acid is made by the", "Contact process", "Haber process", "Ostwald process", "Solvay process", "Contact process"));
            queData.add(new QuestoionClass(5, "Nitric acid is made by the", "Ostwald process", "Contact process", "Deacon process", "Bayer process", "Ostwald process"));
            queData.add(new QuestoionClass(6, "The most electronegative element is", "Fluorine", "Chlorine", "Oxygen", "Nitrogen", "Fluorine"));
            queData.add(new QuestoionClass(7, "Which noble gas is used in diving apparatus?", "Helium", "Neon", "Argon", "Krypton", "Helium"));
            queData.add(new QuestoionClass(8, "Bleaching by chlorine works through", "Oxidation", "Reduction", "Hydrolysis", "Dehydration", "Oxidation"));
            queData.add(new QuestoionClass(9, "The first noble gas compound made was a compound of", "Xenon", "Helium", "Argon", "Radon", "Xenon"));
            queData.add(new QuestoionClass(10, "White phosphorus is kept under", "Water", "Kerosene", "Alcohol", "Air", "Water"));
        } else if (chapterNo == 6) {
            // Chapter index 6. The charges sum to zero: 4(+1) + x + 6(-1) = 0, so x = +2.
            queData.add(new QuestoionClass(1, "The oxidation state of iron in K4[Fe(CN)6] is", "+2", "+3", "0", "+4", "+2"));
            // Two nitrogens and four carboxylate oxygens bind, six donor atoms in all.
            queData.add(new QuestoionClass(2, "EDTA is a ligand that is", "Hexadentate", "Monodentate", "Bidentate", "Tridentate", "Hexadentate"));
            // Six NH3 ligands, each binding through one nitrogen, give 6.
            queData.add(new QuestoionClass(3, "The coordination number of cobalt in [Co(NH3)6]3+ is", "3", "4", "6", "8", "6"));
            queData.add(new QuestoionClass(4, "Which is an ambidentate ligand?", "NO2-", "NH3", "H2O", "Cl-", "NO2-"));
            queData.add(new QuestoionClass(5, "Chlorophyll contains", "Magnesium", "Iron", "Cobalt", "Copper", "Magnesium"));
            queData.add(new QuestoionClass(6, "Haemoglobin contains", "Iron", "Magnesium", "Cobalt", "Zinc", "Iron"));
            queData.add(new QuestoionClass(7, "Vitamin B12 contains", "Cobalt", "Iron", "Nickel", "Manganese", "Cobalt"));
            queData.add(new QuestoionClass(8, "The theory of coordination compounds was given by", "Werner", "Dalton", "Bohr", "Pauling", "Werner"));
            queData.add(new QuestoionClass(9, "The crystal field splitting in an octahedral field gives", "t2g and eg sets", "Only one set", "Three sets", "No splitting", "t2g and eg sets"));
            queData.add(new QuestoionClass(10, "The shape of [Ni(CO)4] is", "Tetrahedral", "Square planar", "Octahedral", "Linear", "Tetrahedral"));
        } else if (chapterNo == 7) {
            // Chapter index 7.
            queData.add(new QuestoionClass(1, "An SN2 reaction goes with", "Inversion of configuration", "Retention of configuration", "Racemisation", "No change", "Inversion of configuration"));
            queData.add(new QuestoionClass(2, "Tertiary alkyl halides react mainly by", "SN1", "SN2", "Addition", "Free radicals", "SN1"));
            queData.add(new QuestoionClass(3, "Chloroform is stored in dark bottles because it forms", "Phosgene", "Methane", "Ethanol", "Chlorine gas", "Phosgene"));
            queData.add(new QuestoionClass(4, "Alkyl halide with sodium in dry ether gives an alkane: the", "Wurtz reaction", "Sandmeyer reaction", "Finkelstein reaction", "Swarts reaction", "Wurtz reaction"));
            queData.add(new QuestoionClass(5, "Alkyl halide with alcoholic KOH mainly gives", "Alkene", "Alcohol", "Ether", "Ketone", "Alkene"));
            queData.add(new QuestoionClass(6, "DDT is a", "Pesticide", "Dye", "Drug", "Polymer", "Pesticide"));
            queData.add(new QuestoionClass(7, "Freons are compounds of", "Chlorine and fluorine", "Iodine only", "Bromine and nitrogen", "Sulphur", "Chlorine and fluorine"));
            queData.add(new QuestoionClass(8, "Alkyl chloride with NaI in acetone is the", "Finkelstein reaction", "Swarts reaction", "Wurtz reaction", "Fittig reaction", "Finkelstein reaction"));
            // CH3Br has the least crowded carbon for the backside attack.
            queData.add(new QuestoionClass(9, "Which reacts fastest by SN2?", "CH3Br", "(CH3)3CBr", "(CH3)2CHBr", "C6H5Br", "CH3Br"));
            queData.add(new QuestoionClass(10, "Aryl halides resist nucleophilic substitution because of", "Resonance", "Their low mass", "Hydrogen bonds", "Their colour", "Resonance"));
        } else if (chapterNo == 8) {
            // Chapter index 8.
            queData.add(new QuestoionClass(1, "Lucas test tells apart", "Primary, secondary and tertiary alcohols", "Aldehydes and ketones", "Amines", "Acids and bases", "Primary, secondary and tertiary alcohols"));
            queData.add(new QuestoionClass(2, "Phenol is more acidic than ethanol because the phenoxide ion is", "Resonance stabilised", "Larger", "Heavier", "Coloured", "Resonance stabilised"));
            queData.add(new QuestoionClass(3, "Oxidation of a primary alcohol first gives an", "Aldehyde", "Ketone", "Ether", "Alkane", "Aldehyde"));
            queData.add(new QuestoionClass(4, "Oxidation of a secondary alcohol gives a", "Ketone", "Aldehyde", "Carboxylic acid", "Ester", "Ketone"));
            queData.add(new QuestoionClass(5, "Phenol with bromine water gives", "2,4,6-Tribromophenol", "Bromobenzene", "Benzoic acid", "Picric acid", "2,4,6-Tribromophenol"));
            queData.add(new QuestoionClass(6, "Ethers are made from alkyl halides and alkoxides by the", "Williamson synthesis", "Kolbe reaction", "Reimer-Tiemann reaction", "Aldol reaction", "Williamson synthesis"));
            queData.add(new QuestoionClass(7, "Wood spirit is", "Methanol", "Ethanol", "Propanol", "Glycerol", "Methanol"));
            queData.add(new QuestoionClass(8, "Phenol with chloroform and NaOH gives salicylaldehyde: the", "Reimer-Tiemann reaction", "Kolbe reaction", "Cannizzaro reaction", "Wurtz reaction", "Reimer-Tiemann reaction"));
            // 443 K is 443 - 273 = 170 °C.
            queData.add(new QuestoionClass(9, "Ethanol dehydrated by hot concentrated H2SO4 at 443 K gives", "Ethene", "Ethyne", "Ethane", "Ethanal", "Ethene"));
            queData.add(new QuestoionClass(10, "Ethers are cleaved by", "HI", "NaOH", "Water", "NaCl", "HI"));
        } else if (chapterNo == 9) {
            // Chapter index 9.
            queData.add(new QuestoionClass(1, "The carbylamine test detects", "Primary amines", "Secondary amines", "Tertiary amines", "Amides", "Primary amines"));
            queData.add(new QuestoionClass(2, "Hinsberg's reagent is", "Benzenesulphonyl chloride", "Benzoyl chloride", "Acetyl chloride", "Nitrous acid", "Benzenesulphonyl chloride"));
            queData.add(new QuestoionClass(3, "Aniline is less basic than methylamine because its lone pair is", "Delocalised into the ring", "Absent", "Protonated", "On oxygen", "Delocalised into the ring"));
            // 273 to 278 K is 0 to 5 °C.
            queData.add(new QuestoionClass(4, "Diazonium salts are made at", "273-278 K", "373 K", "500 K", "Room temperature only", "273-278 K"));
            queData.add(new QuestoionClass(5, "The Gabriel synthesis gives", "Primary amines", "Secondary amines", "Tertiary amines", "Nitriles", "Primary amines"));
            // For example, acetamide CH3CONH2 (two carbons) gives methylamine CH3NH2 (one carbon).
            queData.add(new QuestoionClass(6, "Hoffmann bromamide degradation turns an amide into an amine with", "One carbon less", "One carbon more", "The same carbons", "Two carbons more", "One carbon less"));
            queData.add(new QuestoionClass(7, "Nitrobenzene reduced with Sn and HCl gives", "Aniline", "Phenol", "Benzene", "Nitrosobenzene", "Aniline"));
            queData.add(new QuestoionClass(8, "Benzenediazonium chloride with CuCl gives chlorobenzene: the", "Sandmeyer reaction", "Gattermann-Koch reaction", "Etard reaction", "Perkin reaction", "Sandmeyer reaction"));
            queData.add(new QuestoionClass(9, "Azo dyes are made by", "Coupling reactions", "Hydrolysis", "Esterification", "Cracking", "Coupling reactions"));
            queData.add(new QuestoionClass(10, "Amines are basic because nitrogen has a", "Lone pair", "Positive charge", "Double bond", "Free radical", "Lone pair"));
        } else if (chapterNo == 10) {
            // Chapter index 10.
            queData.add(new QuestoionClass(1, "The monomer of natural rubber is", "Isoprene", "Ethene", "Styrene", "Chloroprene", "Isoprene"));
            // Both monomers, hexamethylenediamine and adipic acid, have six carbons, hence the
            // 6,6.
            queData.add(new QuestoionClass(2, "Nylon-6,6 is a", "Polyamide", "Polyester", "Polyolefin", "Polysaccharide", "Polyamide"));
            queData.add(new QuestoionClass(3, "Terylene is a", "Polyester", "Polyamide", "Rubber", "Protein", "Polyester"));
            queData.add(new QuestoionClass(4, "Bakelite is made from phenol and", "Formaldehyde", "Ethylene", "Urea", "Acetone", "Formaldehyde"));
            queData.add(new QuestoionClass(5, "Vulcanisation of rubber uses", "Sulphur", "Chlorine", "Oxygen", "Carbon", "Sulphur"));
            queData.add(new QuestoionClass(6, "Teflon is a polymer of", "Tetrafluoroethene", "Vinyl chloride", "Ethene", "Propene", "Tetrafluoroethene"));
            queData.add(new QuestoionClass(7, "PVC is made from", "Vinyl chloride", "Styrene", "Acrylonitrile", "Ethene", "Vinyl chloride"));
            queData.add(new QuestoionClass(8, "A biodegradable polymer is", "PHBV", "Polythene", "PVC", "Teflon", "PHBV"));
            queData.add(new QuestoionClass(9, "Neoprene is a polymer of", "Chloroprene", "Isoprene", "Butadiene", "Styrene", "Chloroprene"));
            queData.add(new QuestoionClass(10, "Ziegler-Natta catalyst is used to make", "High density polythene", "Nylon", "Bakelite", "Glyptal", "High density polythene"));
        } else if (chapterNo == 11) {
            // Chapter index 11, the last branch. An index of 12 or more falls through every
            // branch.
            queData.add(new QuestoionClass(1, "Aspirin is an", "Analgesic", "Antacid", "Antibiotic", "Antiseptic", "Analgesic"));
            queData.add(new QuestoionClass(2, "Penicillin is an", "Antibiotic", "Antacid", "Analgesic", "Antihistamine", "Antibiotic"));
            queData.add(new QuestoionClass(3, "An antacid neutralises excess", "Stomach acid", "Blood sugar", "Body heat", "Salt", "Stomach acid"));
            queData.add(new QuestoionClass(4, "Saccharin is an artificial", "Sweetener", "Preservative", "Antioxidant", "Colour", "Sweetener"));
            queData.add(new QuestoionClass(5, "Dettol is an", "Antiseptic", "Antibiotic", "Analgesic", "Antacid", "Antiseptic"));
            queData.add(new QuestoionClass(6, "Sodium benzoate is used as a food", "Preservative", "Sweetener", "Colour", "Flavour", "Preservative"));
            queData.add(new QuestoionClass(7, "Synthetic detergents work well in", "Hard water", "Only soft water", "Only hot water", "Oil", "Hard water"));
            queData.add(new QuestoionClass(8, "Soaps are sodium salts of", "Fatty acids", "Amino acids", "Mineral acids", "Sugars", "Fatty acids"));
            queData.add(new QuestoionClass(9, "A tranquilliser treats", "Stress and anxiety", "Infection", "Acidity", "Pain only", "Stress and anxiety"));
            queData.add(new QuestoionClass(10, "BHT is added to food as an", "Antioxidant", "Sweetener", "Antacid", "Antibiotic", "Antioxidant"));
        }

        // On recreation, as after a rotation, the FragmentManager restores the fragment it already
        // holds. Adding another here would stack a second QuestionFragment in frmQuestions.
        if (savedInstanceState == null) {
            // The fragment receives this activity, the whole list and the chapter index. Which row
            // it shows comes from QuestionChapters.questnNum, not from this screen.
            getSupportFragmentManager().beginTransaction().add(R.id.frmQuestions, new QuestionFragment(this, queData, chapterNo)).commit();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate, so classes stored there can load.
        MultiDex.install(this);
    }
}
