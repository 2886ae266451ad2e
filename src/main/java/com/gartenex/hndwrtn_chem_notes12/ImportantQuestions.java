/*
 * Shows one chapter's short-answer chemistry questions, chosen by an integer passed in the
 * launching intent, with a banner ad and a full-screen ad around the list. onCreate reads the
 * chapter number, sets the action-bar title, starts loading both ads, fills queData with that
 * chapter's entries and hands the list to an adapter on the ListView. Leaving the screen by the
 * system back key or the action-bar up arrow follows one rule. If the full-screen ad has loaded it
 * is shown and its close callback finishes the activity; otherwise the list is cleared and the
 * activity finishes at once. The banner is released in onDestroy, and attachBaseContext installs
 * MultiDex before onCreate runs.
 */
package com.gartenex.hndwrtn_chem_notes12;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Activity that lists one chapter's question-and-answer pairs; the data, the banner and the
 * full-screen ad are kept as fields because the back and up handlers and onDestroy need them after
 * onCreate returns.
 */
public class ImportantQuestions extends AppCompatActivity {

    /**
     * ListView from the layout that displays queData through customQuestnAnswrAdapter; it is
     * assigned in onCreate, so it is null until setContentView and findViewById have run.
     */
    ListView lstImpQuestn;

    /**
     * Both hold the chapter number from the intent extra "ChapterNumber"; onCreate copies
     * ChapterNo into chapterNumber, and chapterNumber is the one that picks the title and the
     * question set, while onResume rewrites only ChapterNo.
     */
    int ChapterNo,chapterNumber;

    /**
     * Entries for the current chapter, built once in onCreate; it starts empty, so a chapter
     * number with no matching branch leaves it empty. It is cleared on every exit path right
     * before finish().
     */
    ArrayList<Answers> queData=new ArrayList<>();
    /**
     * Adapter built over queData once the chapter's entries are in place, with this activity
     * passed as its context.
     */
    CustomQuestnAnswrAdapter customQuestnAnswrAdapter;
    /**
     * Container around the banner, looked up only inside the banner's onAdLoaded callback, so it
     * stays null until a banner has loaded.
     */
    ConstraintLayout conQuestAnsnAd;

    /**
     * Banner view, loaded in onCreate and destroyed in onDestroy.
     */
    private AdView QueAnsAdView;

    /**
     * Sets up the whole screen in one pass: layout, chapter number and title, both ads, then the
     * chapter's entries and finally the adapter. The entries must be in queData before the adapter
     * is attached at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; those lookups search the view tree that this
        // layout creates.
        setContentView(R.layout.activity_important_questions);

        lstImpQuestn=findViewById(R.id.lstImpQuestn);

        // Bundle.getInt returns 0 when the key is absent, so a launch without "ChapterNumber"
        // gives chapter 0. That value matches none of the branches below, so the list is empty and
        // the title reads "Chapter 0".
        ChapterNo=getIntent().getExtras().getInt("ChapterNumber");
        chapterNumber=ChapterNo;
        // The title is built by string concatenation; for example, chapter 3 gives "Chapter 3".
        getSupportActionBar().setTitle("Chapter "+chapterNumber);
        //Enable backButton in ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //---------------------------Ads------------------------------//

        QueAnsAdView = findViewById(R.id.QueAnsAdView);
        // A plain request with no targeting options added.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading finishes later, outside this call; the listener set next is what reacts to a
        // successful result.
        QueAnsAdView.loadAd(adRequest);

        // Reveals the banner's container only once a banner has actually been served; if loading
        // fails, onAdLoaded is not called and the container keeps whatever visibility the layout
        // gave it.
        QueAnsAdView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                // The lookup happens inside the callback, so conQuestAnsnAd is first assigned on a
                // successful load and is looked up again on any later load.
                conQuestAnsnAd=findViewById(R.id.conQuestAnsnAd);
                conQuestAnsnAd.setVisibility(View.VISIBLE);
            }
        });

        //---------------------Interstitial Ad Code-------------------//

        mInterstitialAd  = new InterstitialAd(this);
        // Unit id for the full-screen ad; it has to be set before loadAd is called at the end of
        // this block.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Builder for the full-screen request; build() is called only when loadAd runs below,
        // after the listener is in place.
        AdRequest.Builder builder = new AdRequest.Builder();
        // The listener is attached before loadAd, so it is in place for every callback of this
        // request. onAdClosed is where the activity actually finishes whenever an exit handler
        // chose to show the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            // Empty body: readiness is checked with isLoaded() at the moment the user leaves
            // instead of being tracked here.
            @Override
            public void onAdLoaded() {

            }

            // Called when the user dismisses the full-screen ad. The ad is only shown from the two
            // exit handlers, so closing it completes the exit they started, with the same
            // clear-then-finish steps they use when no ad is ready.
            @Override
            public void onAdClosed()
            {
                queData.clear();
                finish();
            }
        });
        // Loaded once per onCreate; nothing reloads it after it closes, because closing it ends
        // the activity.
        mInterstitialAd.loadAd(builder.build());

        // Picks the question set by chapterNumber. Chapters 1, 2, 3, 4 and 6 each add ten entries
        // and chapter 5 adds six, numbered from 1 in the order they are added.
        if(chapterNumber==1)
        {
            // Each Answers entry takes a running number, the question text and the answer text, in
            // that order. The numbers are literals, so inserting or removing an entry means
            // adjusting the numbers of the entries after it by hand.
            queData.add(new Answers(1,"Name a liquefied metal which expands on solidification?","Gallium (Ga) is a silvery white metal, liquid at room temp. It expands by 3.1% on solidifica-tion."));
            queData.add(new Answers(2,"How many number of molecules per unit cell which crystallizes in the form of end face centred (monoclinic) lattice with a molecule at each lattice?","2."));
            queData.add(new Answers(3,"What is the coordination number of carbon, in diamond ?","4 and its unit cell has 8 atoms. [The space lattice of diamond is FCC] "));
            queData.add(new Answers(4,"Name the solid which has weakest intermolecular force ?","Ice"));
            queData.add(new Answers(5,"Arrange the following types of interactions in correct order of their increasing strength : Covalent, hydrogen bonding, Vander Waals, dipole dipole","Vander Waals < dipole dipole < hydrogen bonding < covalent."));
            queData.add(new Answers(6,"Give reason for the appearance of colour in alkali metal halides.","Due to F-centres. "));
            queData.add(new Answers(7,"Which type of defect occur in Ag Br ?","Schottky defect and Frekel defect."));
            queData.add(new Answers(8,"Give one example of doping which produces p-type of semi-conductors. ","Ge doped with Al. "));
            queData.add(new Answers(9,"Out of (a) Graphite and (b) Carborundum which one is harder ? ","Carborundum."));
            queData.add(new Answers(10,"How can a material be made amorphous ?","By melting the material and by cooling it rapidly."));
        }
        else if(chapterNumber==2)
        {
            queData.add(new Answers(1,"The vapour pressure of deliquescent substance is less or more than that of water vapours in air ? ","Less than that of water vapours in air. "));
            // The answer argument is split across two source lines with string concatenation; the
            // two pieces are joined into a single answer string.
            queData.add(new Answers(2,"If \uf061 is the degree of dissociation of Na2SO4 then write the Vant Hoff factor used for calculating the molecular mass.","" +
                    "\uf061 = i \u2013 1 / m \u2013 1 \uf061 (m \u2013 1) = i \u2013 1 1 + \uf061 (m \u2013 1) = i i = 1 + \uf061 (3 \u2013 1) = 1 + 2 \uf061."));
            queData.add(new Answers(3,"If 6.023 \u00d7 1020 molecules of urea are present in 100 ml of its soln. then what is the conc. of urea soln. ? ","" +
                    "N0 = 6.023 \u00d7 1023 = 1 mol 6.023 \u00d7 1020 molecules = 0.001 mol in 10 ml M = N 1000 v \uf0b4 = .001 1000 10 1000 \uf0b4 \uf0b4 = 0.01 M. "));
            queData.add(new Answers(4,"Why camphor is used in molecular mass determination ? ","Because it has very high cryoscopic constant. It has large depression in m. p. when an organic solute is dissolved in it."));
            queData.add(new Answers(5,"0.004 M soln of Na2SO4 is isotonic with 0.01 M soln of glucose at the temp. What is the apparent degree of dissociation of Na2SO4 ?","75%"));
            queData.add(new Answers(6,"What happen when mango is placed in dilute aqueous soln of HCl ?","When mango is placed in dilute aqueous soln. of HCl it swells. "));
            queData.add(new Answers(7,"Out of (a) 200 ml of 2 M NaCl Soln and (b) 200 ml of 1 M glucose Soln. which one has higher osmotic pressure ?","" +
                    "(a) 200 ml of 2 M NaCl Soln. NaCl is an electrolyte which dissolve to give ions. Glucose and urea are non electrolytes. Thus glucose has minimum conc. and hence minimum osmotic pressure. "));
            queData.add(new Answers(8,"Out of (a) 0.01 M KNO3 (b) 0.01 M Na2SO4 which aqueous soln. will exhibit high B. P. ?","(b) 0.01 M Na2SO4 "));
            queData.add(new Answers(9,"Out of (a) 1 M CaCl2 (b) 1 M AlCl3 which aqueous soln. will show max. vapour pressure at 300 K ?","" +
                    "(a) 1 M CaCl2 , if we assume 100% dissociation, i for CaCl2 = 3 and AlCl3 = 4 and relative lowering of V. P. is directly proportional to i."));
            queData.add(new Answers(10,"Out of (a) HNO3 + H2O and (b) C6H6 + C6H5CH3 which will form max. boiling azeotrope ? ","(a) HNO3 + H2O."));
        }
        else if(chapterNumber==3)
        {
            // From chapter 3 on, many answers carry \n line breaks inside the string so that
            // definitions, formulas and numbered points sit on separate lines of one answer.
            queData.add(new Answers(1,"What is electrochemical equivalent?","" +
                    "From Faraday\u2019s first law:\nW \u221d Q\nor, W \u221d It [\u2235 Q = It]\n\u2234W = ZIt\nHere, Z is the constant called electrochemical equivalent (E.C.E.). If I = 1 ampere, t = 1 second, then:\nW = Z\nSo, electrochemical equivalent is defined as the weight of the substance deposited or liberated by passing a current of one ampere in one second.\n"));
            queData.add(new Answers(2,"How does specific conductance decreases and equivalent conductance increase with dilution.","" +
                    "The conductance of a conductor having unit length and unit area is called as specific conductance. As the solution is diluted, the number of ions present in the solution per unit length and area decreases. Hence, the specific conductance decreases with dilution.\nEquivalent conductance is the conductance of all ions produced by 1 gram equivalent of electrolyte in any of its solution. As the solution is diluted, the degree of ionization of weak electrolyte increases thereby increasing the number of ions.  In case of strong electrolyte, inter ionic interaction decreases and mobility of the ions increases. So, equivalent conductance of any electrolyte increases with dilution.\n"));
            queData.add(new Answers(3,"What is standard electrode potential ?","" +
                    "The potential difference developed at the metal solution interface when a metal strip is dipped inside its molar electrolytic solution at 25oC and 1 atmospheric pressure is  called standard electrode potential. It is represented by Eo."));
            queData.add(new Answers(4,"Define the term:\na. Cell constant\nb. Molar conductance\n","" +
                    "a. Cell constant: The ratio of distance between two electrodes and area of the cross section of the electrodes is called cell constant.\ni.e., Cell constant = l/A\nb. Molar conductance: The conductance of the solution containing one mole of electrolyte in the given volume of solution is called molar conductance. It is denoted by \u03bc.\n"));
            queData.add(new Answers(5,"Can a nickel spatula be used to stir copper sulphate solution?","" +
                    "The standard reduction potential of nickel is less than that of copper. So, nickel is more reactive than copper. Thus, when nickel is used to stir copper, nickel will dissolve to precipitate copper. So, nickel spatula cannot be used stir copper sulphate solution."));
            queData.add(new Answers(6,"What is Standard Hydrogen Electrode (SHE) ? Mention one application of SHE.","" +
                    "The standard hydrogen electrode, is a redox electrode which forms the basis of the thermodynamic scale of oxidation-reduction potentials.\nIt is used as a reference electrode\n"));
            queData.add(new Answers(7,"Standard Hydrogen Electrode acts as both anode and cathode. Give reason.","" +
                    "The oxidation and reduction in the Standard Hydrogen Electrode take place in platinum foil. So, it acts as cathode as well as anode."));
            queData.add(new Answers(8,"What do you mean by single electrode potential? How does it arise? Name any two factors that affect the magnitude of single electrode potential.","" +
                    "When a metal rod is made in contact with its own ion solution, then a potential difference is created. This potential difference is called single electrode potential. It arises due to the formation of electric double layer. The two factors affecting single electrode potential are:\n(i). Temperature\n(ii). Concentration of metal ions in its solution\n"));
            queData.add(new Answers(9,"What is electrochemical series? What are the applications of electrochemical series.","" +
                    "The sequential arrangement of various electrodes in the order of increasing standard reduction potential  is called electrochemical series. Application of electrochemical series are as follows:\n\u2022\tTo calculate the standard cell potential of a cell.\n\u2022\tTo determine the relative strength of oxidizing and reducing agent.\n\u2022\tTo predict the feasibility of reaction.\n"));
            queData.add(new Answers(10,"What is oxidation and reduction potential?","" +
                    "The measure of tendency of an electrode to lose electron when it is dipped in a solution containing ions is called oxidation potential.\nThe measure of tendency of an electrode to gain electron when it its dipped in a solution containing ions is called reduction potential.\n"));
        }
        else if(chapterNumber==4)
        {
            // Chapter 4 answers run to several paragraphs; each is still one Answers object with
            // one question and one answer string.
            queData.add(new Answers(1,"Differentiate between the phenomenon of adsorption and absorption.\nGive one example for each.\n","" +
                    "The surface phenomenon of crowding up of molecules of a substance at the base surface rather than in the mass (bulk) of a solid or liquid is called Adsorption. Adsorbate is the substance that gets adsorbed and theadsorbent is the substance on whose surface the adsorption takes   place. Here, the concentration of the adsorbate on the surface of the adsorbent increases. The concentration of the substance remains at the surface only in the case of adsorption. It does not penetrate through the surface to the bulk of the solid or liquid. For example, on dipping a chalk stick into an ink solution, there is only a color changeon its surface and it will be found to be white from inside when the chalk stick is broken.\nOn the other hand, the process of absorption is a bulk phenomenon. In absorption, the substance gets uniformly distributed throughout the bulk of the solid or liquid.\n"));
            queData.add(new Answers(2,"Why are finely divided substances more effective as adsorbent? Give reasons.","" +
                    "Adsorption is directly proportional to thesurface area as adsorption is surface phenomenon. A finely divided substance behaves as a good adsorbent becauseit has a large surface area. Both physisorption andchemisorption increase with an increase in the surface area."));
            queData.add(new Answers(3,"Determine the factors which accelerates the adsorption of a gas on a solid?","" +
                    "Rate of adsorption of a gas on a solid surface depends on various factors:\n(1) Nature of the gas:\nThere is a strong Van der Waal\u2019s forces in easily liquefiable gases hence, easily liquefiable gases such as NH3, HCl etc. are adsorbed to a great extent in comparison to gases such as H2, O2 etc.\n(2) Surface area of the solid\nThe adsorption rate of a gas on the solid surface increases with the increase in the surface area of the adsorbent.\n(3) Effect of pressure\nAdsorption increases with an increase in pressure and, as a result adsorption is a reversible process and is accompanied by a decrease in pressure\n(4) Effect of temperature\nAdsorption is an exothermic process. Thus, in accordance with Le-Chatelier\u2019s principle, the magnitude of adsorption decreases with an increase in temperature.\n"));
            queData.add(new Answers(4,"What do you mean by adsorption isotherm? Describe Freundlich adsorption isotherm.","" +
                    "The adsorption isotherm is the plot between the extent of adsorption (xm)against the pressure of gas (P) at constant temperature (T).\nFreundlich adsorption isotherm:\nAn empirical relationship between the quantity of gas adsorbed by the unit mass of solid adsorbent and pressure at a specific temperature is given by Freundlich adsorption isotherm.\nxm reaches the maximum value at pressure Ps, observed from the given plot. Ps is called the saturation pressure. Three cases arise from the graph now.\nCase I- At low pressure:\nThe pressure in the straight and sloping plot is directly proportional to\nxm i.e. xm\u03b1P\nxm = kP     (k is constant)\nCase II- At high pressure:\nxm becomes independent of P values when pressure exceeds the saturated pressure,\nxm\u03b1Po\nxm = kPo\nCase lll \u2013 At intermediate pressure:\nxm depends on P raised to the powers between 0 and 1, at intermediate pressure. This relationship is known as the Freundlich adsorption isotherm.\nxm\u03b1P1n\nxm\u03b1P1n = KP1n      n > 1\nNow, taking log:\nlogxm=logk+1nlogP\nOn plotting the graph between log(xm) and log P, a straight line is obtained with the slope equal to 1n\n"));
            queData.add(new Answers(5,"What do you understand by activation of adsorbent? How is it achieved?","" +
                    "Increasing the adsorbing power of the adsorbent is known as activating an adsorbent.\nAdsorbents are activated by the following ways:\n(i) The surface area of the adsorbent can be increased. Breaking it into smaller pieces or powdering it, is one way of doing it.\n(ii)  Activation of the adsorbent can be done by some specific treatments. For example, wood charcoal\u2019s activated is done by heating it between 650 K and 1330 K in vacuum or air. It expels all the gases absorbed or adsorbed and thus, creates a space for adsorption of gases.\n"));
            queData.add(new Answers(6,"Discuss the role played by adsorption in heterogeneous catalysis?","" +
                    "Heterogeneous catalysis:  It is catalytic process which involves the presence of catalyst and reactants in different phases. The adsorption theory explains this type of heterogeneous catalytic action. The mechanism of catalysis involves the following steps:\n(i) The reactant molecules are adsorbed on the catalyst surface.\n(ii) The formation of an intermediate is caused by occurrence of a chemical reaction.\n(iii) The products are desorped from the catalyst surface\n(iv) The products are diffused away from the catalyst surface.\nIn this process, the catalyst is present in the solid state and the reactants are usually present in the gaseous state. Gaseous molecules are then adsorbed on the surface of the catalyst. The rate of reaction increases when the concentration of reactants on the surface of the catalyst increases. In such reactions, the products have very less affinity for the catalyst and are quickly desorbed, thereby making the surface free for other reactants.\n"));
            queData.add(new Answers(7,"Why is adsorption exothermic?","" +
                    "Adsorption is always exothermic. This statement can be explained in two ways.\n(i) The residual forces on the surface of the adsorbent are decreased due to adsorption. As a result, the surface energy of the adsorbent is also reduced. Therefore, adsorption is always exothermic.\n(ii) \u2206H of adsorption is always negative. The movement of a gas is restricted when it is adsorbed on a solid surface. This leads to a decrease in the entropy of the gas i.e., \u2206S is negative. Now for a process to be spontaneous, \u2206G should be negative.\nTherefore, \u0394G=\u0394H\u2013T\u0394S\nSince, \u2206S is negative, \u2206H has to be negative to make \u2206G negative. Hence, adsorption is always exothermic.\n"));
            queData.add(new Answers(8,"How does pressure and temperature affect the adsorption of gases on solids.","" +
                    "Effect of pressure:\nAdsorption increases with an increase in pressure, since adsorption is a reversible process and is accompanied by a decrease in pressure.\nEffect of temperature:\nIn accordance with Le-Chatelier\u2019s principle, the magnitude of adsorption decreases with an increase in temperature. Thus, adsorption is an exothermic process.\n"));
            queData.add(new Answers(9,"What do you mean by lyophilic and lyophobic sols? Give one example of each type. Hydrophobic sols easily coagulated. Explain why?","" +
                    "(i) Lyophilic sols: Lyophilic sols are colloidal sols that are formed by mixing substances such as gum, gelatin, starch, etc. with a suitable liquid (dispersion medium). These sols are reversible in nature i.e., if two constituents of a sol are separated by any process, such as evaporation, then the sol can be prepared again simply by shaking the mixture of dispersion medium and dispersion phase.\n(ii) Lyophobic sols: Colloidal sols are not formed, when substances such as metals and their sulphides are mixed with the dispersion medium. Only special methods are used to prepare their colloidal sols. Such sols are called lyophobic sols. These sols are irreversible in nature. For example: sols of metals.\nNow, two things determine the stability of hydrophilic sols \u2013 the salvation of a colloidal particle and the presence of a gas.\nAt the same time, the presence of a charge determines the stability of a hydrophobic sol. Therefore, the former is much more stable than the latter. If the charge of hydrophobic sols is removed (by addition of electrolytes), then the particles present in them come closer and form aggregates, leading to precipitation.\n"));
            queData.add(new Answers(10,"Differentiate between multi-molecular and macromolecular colloids? Give one example of each. How are these two types of colloids different from associated colloids?","" +
                    "(i) In multi-molecular colloids, the colloidal particles are an aggregate of atoms or small molecules with a diameter of less than 1 nm. Van der Waal\u2019s forces of attraction are responsible to hold together the molecules in the aggregate. Examples of such colloids include gold sol and sulphur sol.\n(ii) In macro-molecular colloids, Large molecules having colloidal dimensions is the shape of the colloidal particles. These particles have a high molecular mass. Sol is obtained on dissolving these particles in a liquid. For example: starch, nylon, cellulose, etc.\n(iii) At low concentrations certain substances tend to behave like normal electrolytes. However, at higher concentrations, due to the formation of aggregated particles these substances behave like colloidal solutions. Such colloids are called aggregated colloids.\n"));
        }
        else if(chapterNumber==5)
        {
            // Chapter 5 holds only six entries, numbered 1 to 6, so its list is shorter than those
            // of the other chapters.
            queData.add(new Answers(1,"Copper can be extracted by hydrometallurgy but not zinc. Explain.","" +
                    "The reduction potentials of zinc and iron are lower than that of copper. In hydrometallurgy, zinc and iron can be used to displace copper from their solution.\n \nBut to displace zinc, more reactive metals i.e., metals having lower reduction potentials than zinc such as Mg, Ca, K, etc. are required. But all these metals react with water with the evolution of  gas.\n \nAs a result, these metals cannot be used in hydrometallurgy to extract zinc.\nHence, copper can be extracted by hydrometallurgy but not zinc.\n"));
            queData.add(new Answers(2,"What is the role of depressant in froth floatation process?","" +
                    "In the froth floatation process, the role of the depressants is to separate two sulphide ores by selectively preventing one ore from forming froth. For example, to separate two sulphide ores (ZnS and Pbs), NaCN is used as a depressant which selectively allows PbS to come with froth, but prevents ZnS from coming to froth. This happens because NaCN reacts with ZnS to form  .\n \n"));
            queData.add(new Answers(3,"Why is the extraction of copper from pyrites more difficult than that from its oxide ore through reduction?","" +
                    "The Gibbs free energy of formation  of  is less than that of  and . Therefore,  and C cannot reduce  to Cu.\nOn the other hand, the Gibbs free energy of formation of  is greater than that of CO. Hence, C can reduce   to Cu.\n \nHence, the extraction of copper from its pyrite ore is difficult than from its oxide ore through reduction.\n"));
            queData.add(new Answers(4,"Name the common elements present in the anode mud in electrolytic refining of copper. Why are they so present?","" +
                    "In electrolytic refining of copper, the common elements present in anode mud are selenium, tellurium, silver, gold, platinum, and antimony.\nThese elements are very less reactive and are not affected during the purification process. Hence, they settle down below the anode as anode mud.\n"));
            queData.add(new Answers(5,"What is meant by the term \u201cchromatography\u201d?","" +
                    "Chromatography is a collective term used for a family of laboratory techniques for the separation of mixtures. The term is derived from Greek words \u2018chroma\u2019 meaning \u2018colour\u2019 and \u2018graphein\u2019 meaning \u2018to write\u2019. Chromatographic techniques are based on the principle that different components are absorbed differently on an absorbent. There are several chromatographic techniques such as paper chromatography, column chromatography, gas chromatography, etc."));
            queData.add(new Answers(6,"What criterion is followed for the selection of the stationary phase in chromatography?","" +
                    "The stationary phase is selected in such a way that the components of the sample have different solubility\u2019s in the phase. Hence, different components have different rates of movement through the stationary phase and as a result, can be separated from each other."));
        }
        else if(chapterNumber==6)
        {
            // Chapter 6 is the last case handled; any chapterNumber above 6 or below 1 falls
            // through every branch and leaves queData empty.
            queData.add(new Answers(1,"Why are pentahalides more covalent than trihalides?","" +
                    "In pentahalides, the oxidation state is +5 and in trihalides, the oxidation state is +3. Since the metal ion with a high charge has more polarizing power, pentahalides are more covalent than trihalides."));
            queData.add(new Answers(2,"Why is BiH3 the strongest reducing agent amongst all the hydrides of Group 15 elements?",
                    "As we move down a group, the atomic size increases and the stability of the hydrides of group 15 elements decreases. Since the stability of hydrides decreases on moving from NH3 to BiH3, the reducing character of the hydrides increases on moving from NH3 to BiH3."));
            queData.add(new Answers(3,"Why is N2 less reactive at room temperature?","" +
                    "The two N atoms in N2 are bonded to each other by very strong triple covalent bonds. The bond dissociation energy of this bond is very high. As a result, N2  is less reactive at room temperature."));
            queData.add(new Answers(4,"Write the order of thermal stability of the hydrides of Group 16 elements.","" +
                    "The thermal stability of hydrides decreases on moving down the group. This is due to a decrease in the bond dissociation enthalpy (H-E) of hydrides on moving down the group."));
            queData.add(new Answers(5,"Why is H2O a liquid and H2S a gas?","" +
                    "H2O has oxygen as the central atom. Oxygen has smaller size and higher electronegativity as compared to sulphur. Therefore, there is extensive hydrogen bonding in H2O , which is absent in H2S . Molecules of H2S are held together only by weak van der Waal\u2019s forces of attraction.\nHence, H2O exists as a liquid while H2S as a gas.\n"));
            queData.add(new Answers(6,"Which of the following does not react with oxygen directly? Zn, Ti, Pt, Fe","Pt is a noble metal and does not react very easily. All other elements, Zn, Ti, Fe, are quite reactive. Hence, oxygen does not react with platinum (Pt) directly."));
            queData.add(new Answers(7,"Mention three areas in which H2SO4 plays an important role.","" +
                    "Sulphuric acid is an important industrial chemicaland is used for a lot of purposes. Some important uses of sulphuric acid are given below.\n(i) It is used in fertilizer industry. It is used to make various fertilizers such as ammonium sulphate and calcium super phosphate.\n(ii) It is used in the manufacture of pigments, paints, and detergents.\n(iii) It is used in the manufacture of storage batteries.\n"));
            queData.add(new Answers(8,"Considering the parameters such as bond dissociation enthalpy, electron gain enthalpy and hydration enthalpy, compare the oxidising power of F2 and Cl2 .","" +
                    "Fluorine is a much stronger oxidizing agent than chlorine. The oxidizing power depends on three factors.\n1. Bond dissociation energy\n2. Electron gain enthalpy\n3. Hydration enthalpy\nThe electron gain enthalpy of chlorine is more negative than that of fluorine. However, the bond dissociation energy of fluorine is much lesser than that of chlorine. Also, because of its small size, the hydration energy of fluorine is much higher than that of chlorine. Therefore, the latter two factors more than compensate for the less negative electron gain enthalpy of fluorine. Thus, fluorine is a much stronger oxidizing agent than chlorine.\n"));
            queData.add(new Answers(9,"Give two examples to show the anomalous behaviour of fluorine.","" +
                    "Anomalous behaviour of fluorine\n(i) It forms only one oxoacid as compared to other halogens that form a number of oxoacids.\n(ii) Ionisation enthalpy, electronegativity, and electrode potential of fluorine are much higher than expected.\n"));
            queData.add(new Answers(10,"Why is helium used in diving apparatus?","" +
                    "Air contains a large amount of nitrogen and the solubility of gases in liquids increases with increase in pressure. When sea divers dive deep into the sea, large amount of nitrogen dissolves in their blood. When they come back to the surface, solubility of nitrogen decreases and it separates from the blood and forms small air bubbles. This leads to a dangerous medical condition called bends. Therefore, air in oxygen cylinders used for diving is diluted with helium gas. This is done as He is sparingly less soluble in blood."));
        }

        // The adapter is created only after the branch has filled queData, so it starts with the
        // full chapter and no change notification is needed for these entries.
        // ImportantQuestions.this names the activity explicitly as the context from inside
        // onCreate.
        customQuestnAnswrAdapter=new CustomQuestnAnswrAdapter(ImportantQuestions.this,queData);
        // Attaching the adapter is what lets the ListView build its rows; until this line it has
        // nothing to show.
        lstImpQuestn.setAdapter(customQuestnAnswrAdapter);

    }

    /**
     * Reads the chapter extra again on each resume. Only ChapterNo is updated, so chapterNumber,
     * and with it the title and list set up in onCreate, stay as they were.
     */
    @Override
    protected void onResume() {

        super.onResume();

        ChapterNo=getIntent().getExtras().getInt("ChapterNumber");

    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Releases the banner view's resources before the superclass teardown runs.
     */
    @Override
    protected void onDestroy() {
        QueAnsAdView.destroy();
        super.onDestroy();
    }

    /**
     * Runs before onCreate. super.attachBaseContext must come first so the base context is set,
     * and only then can MultiDex.install use this context to load the app's extra dex files.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    /**
     * Full-screen ad created and loaded in onCreate and read by both exit handlers; as a field it
     * exists for the whole activity even though it is declared after the methods that use it.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * System back key. If the full-screen ad is ready it is shown and the activity stays open
     * until onAdClosed finishes it; otherwise the list is cleared and the activity finishes at
     * once. super.onBackPressed is not called, so these two paths are how back leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // isLoaded() is false while the request is still pending or after it has failed, so a back
        // press made soon after opening the screen can exit without any ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // With no ad ready nothing is shown, so the same two steps that onAdClosed performs
            // happen here directly.
            queData.clear();
            finish();
        }
    }
    /**
     * Handles action-bar items; the up arrow enabled in onCreate arrives here with the id
     * android.R.id.home.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())
        {
            case android.R.id.home:

                // Same exit rule as onBackPressed, so the up arrow and the back key behave alike;
                // the two copies have to be changed together.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    queData.clear();
                    finish();
                }
                // Returning true marks the up event as handled, so the superclass does not also
                // act on it.
                return true;
            default:
                // Any other item goes to the superclass, and its result is returned unchanged.
                return super.onOptionsItemSelected(item);
        }

    }
}
